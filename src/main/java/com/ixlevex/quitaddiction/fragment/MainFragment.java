/*
 * Shows the user's saved addictions in a reorderable list backed by the DBHelper DAO, and keeps
 * that list, its empty-state text and the database in step. onCreateView builds the shared
 * addictionList, wires the adapter, the swipe/drag helper and the add button, then calls getData
 * to reload the list from the database. Each change path writes through the DAO or reloads from
 * it, then notifies addictionAdapter: adding via AddAddictionActivity, returning from
 * AddictionDetailsActivity, rename, icon change and delete. Results of launched activities come
 * back through activityLauncher callbacks rather than onActivityResult. The share option draws a
 * row view to a JPEG in app storage and hands it to a share chooser.
 */
package com.ixlevex.quitaddiction.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.quitaddiction.Interface.ItemClickListener;
import com.ixlevex.quitaddiction.Interface.ShareItemClickListener;
import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.activity.AddAddictionActivity;
import com.ixlevex.quitaddiction.activity.AddictionDetailsActivity;
import com.ixlevex.quitaddiction.adapter.AddictionAdapter;
import com.ixlevex.quitaddiction.adapter.DefaultAddictionAdapter;
import com.ixlevex.quitaddiction.databinding.DialogAddictionListBinding;
import com.ixlevex.quitaddiction.databinding.DialogRenameBinding;
import com.ixlevex.quitaddiction.databinding.FragmentMainBinding;
import com.ixlevex.quitaddiction.helper.DBHelper;
import com.ixlevex.quitaddiction.model.Addiction;
import com.ixlevex.quitaddiction.utils.BetterActivityResult;
import com.ixlevex.quitaddiction.utils.CustomTypeFace;
import com.ixlevex.quitaddiction.utils.SwipeAndDragHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class MainFragment extends Fragment {

    /**
     * Set in onCreateView and used by every view update below, so those methods rely on the view
     * having been created first.
     */
    FragmentMainBinding mainBinding;
    public AddictionAdapter addictionAdapter;
    /**
     * The code refreshes this list in place with clear and addAll rather than reassigning it, so
     * the object passed to AddictionAdapter in setAdapter stays the one being changed.
     */
    List<Addiction> addictionList;
    DBHelper dbHelper;
    /**
     * Created when the fragment is constructed, so it exists before any launch; each launch call
     * passes its own result callback.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        mainBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);

        // init must run first because it creates dbHelper, which the next line uses.
        init();
        // Replaces the empty list from init with the DAO result; getData reloads it again once the
        // adapter exists.
        addictionList = dbHelper.daoAccess().getAddiction();
        mainBinding.rvHabit.setLayoutManager(new LinearLayoutManager(getContext()));
        setAdapter();
        mainBinding.rvHabit.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down (dy > 0) hides the add button; scrolling up, or a dy of 0, shows
                // it again.
                if (dy > 0)
                    mainBinding.fabAdd.setVisibility(View.GONE);
                else
                    mainBinding.fabAdd.setVisibility(View.VISIBLE);
            }
        });
        mainBinding.fabAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), AddAddictionActivity.class);
                // Passes the current number of addictions, for example 3 when three rows are
                // shown.
                intent.putExtra("Size", addictionList.size());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // On RESULT_OK with data, the returned Addiction is appended to the end of the
                // list and the empty-state view is updated; a cancelled result or null data leaves
                // the list unchanged.
                activityLauncher.launch(intent, result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            Addiction addiction = (Addiction) data.getExtras().get("Addiction");
                            addictionList.add(addiction);
                            addictionAdapter.notifyDataSetChanged();
                            isDataAvailable();
                        }
                    }
                });
            }
        });
        // Runs after setAdapter because getData notifies addictionAdapter, which is still null
        // before that call.
        getData();
        return mainBinding.getRoot();
    }

    private void setAdapter() {
        // A row tap opens the details screen; the row's menu button offers rename, change icon,
        // delete or share for that position.
        addictionAdapter = new AddictionAdapter(getContext(), addictionList, new ShareItemClickListener() {
            @Override
            public void onClick(int position) {
                Addiction addiction = addictionList.get(position);
                Intent intent = new Intent(getContext(), AddictionDetailsActivity.class);
                intent.putExtra("AddictionDetail", addiction);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // A RESULT_OK with non-null data triggers a full reload from the DAO instead of
                // reading values back from the result; the empty-state view is not rechecked on
                // this path.
                activityLauncher.launch(intent, result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() != null) {
                            if (addictionList != null) {
                                addictionList.clear();
                                addictionList.addAll(dbHelper.daoAccess().getAddiction());
                            }
                            addictionAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public void onEdit(int position, View view, View viewParent) {
                PopupMenu menu = new PopupMenu(getContext(), view);
                menu.inflate(R.menu.option_menu);
                // Loads the regular font resource and applies it to every menu item's title before
                // the menu is shown.
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.regular);
                for (int i = 0; i < menu.getMenu().size(); i++) {
                    MenuItem mItem = menu.getMenu().getItem(i);
                    applyFont(mItem, typeface);
                }
                menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.rename:
                                openRenameDialog(position);
                                break;
                            case R.id.changeIcon:
                                openChangeIconDialog(position);
                                break;
                            // The note, reward and reason rows are deleted by the addiction's id
                            // before the item leaves the list, because each call reads
                            // addictionList.get(position); removing first would shift that index
                            // onto the next row.
                            case R.id.delete: {
                                dbHelper.daoAccess().deleteAddiction(addictionList.get(position));
                                dbHelper.daoAccess().deleteNote(addictionList.get(position).getAddictionId());
                                dbHelper.daoAccess().deleteReward(addictionList.get(position).getAddictionId());
                                dbHelper.daoAccess().deleteReason(addictionList.get(position).getAddictionId());
                                addictionList.remove(position);
                                isDataAvailable();
                                addictionAdapter.notifyDataSetChanged();
                            }
                            break;
                            case R.id.share:
                                takeScreenshot(viewParent);
                                break;
                        }
                        // Returning false reports the click as not consumed; each matched case has
                        // already run its action by then.
                        return false;
                    }
                });
                menu.show();
            }
        });
        // SwipeAndDragHelper receives the adapter and the adapter receives the resulting
        // ItemTouchHelper, so both are linked before the helper is attached to the RecyclerView.
        ItemTouchHelper.Callback callback = new SwipeAndDragHelper(addictionAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        addictionAdapter.setTouchHelper(touchHelper);
        mainBinding.rvHabit.setAdapter(addictionAdapter);
        touchHelper.attachToRecyclerView(mainBinding.rvHabit);
    }

    /**
     * Wraps the whole title, from index 0 to its length, in a CustomTypeFace span so the popup
     * item is drawn in tf.
     */
    private void applyFont(MenuItem mItem, Typeface tf) {
        SpannableString mNewTitle = new SpannableString(mItem.getTitle());
        mNewTitle.setSpan(new CustomTypeFace("", tf), 0, mNewTitle.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mItem.setTitle(mNewTitle);
    }

    private void init() {
        addictionList = new ArrayList<>();
        dbHelper = DBHelper.getInstance(getContext());
    }

    /**
     * A size of 0 shows txtNoData and hides rvHabit; any positive size does the reverse.
     */
    private void isDataAvailable() {
        if (addictionList.size() > 0) {
            mainBinding.txtNoData.setVisibility(View.GONE);
            mainBinding.rvHabit.setVisibility(View.VISIBLE);
        } else {
            mainBinding.txtNoData.setVisibility(View.VISIBLE);
            mainBinding.rvHabit.setVisibility(View.GONE);
        }
    }

    public void openChangeIconDialog(int position) {
        DialogAddictionListBinding addictionLisDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_addiction_list, null, false);
        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(addictionLisDialogBinding.getRoot());
        // Makes the window full width and content height with a transparent background; these
        // steps are skipped if the dialog has no window.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        String[] addictionIconName = getResources().getStringArray(R.array.addictionIconName);
        // The item is read once here, and the click handler below changes this same object.
        Addiction addiction = addictionList.get(position);
        // Icons are shown three per row, and the index i passed to the click callback indexes
        // addictionIconName directly.
        addictionLisDialogBinding.rvAddictionList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        DefaultAddictionAdapter iconAdapter = new DefaultAddictionAdapter(getContext(), addictionIconName, null, new ItemClickListener() {
            @Override
            public void onClick(int i) {
                // Stores the chosen icon's name, for example the third entry when i is 2, writes
                // the object back through the DAO, refreshes the list and closes the dialog.
                addiction.setIconName(addictionIconName[i]);
                dbHelper.daoAccess().updateAddiction(addiction);
                MainFragment.this.addictionAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }

            @Override
            public void onEdit(int position, View view) {

            }
        });
        addictionLisDialogBinding.rvAddictionList.setAdapter(iconAdapter);
        addictionLisDialogBinding.txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    public void openRenameDialog(final int position) {
        DialogRenameBinding renameBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_rename, null, false);
        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(renameBinding.getRoot());
        // Same window setup as the icon dialog: full width, content height, transparent
        // background.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);

        Addiction addiction = addictionList.get(position);
        renameBinding.etRename.setText(addiction.getAddictionName());
        renameBinding.txtSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whitespace-only input is rejected with an error on the field; otherwise the
                // untrimmed text is saved, so "  Smoking " keeps its spaces.
                if (!renameBinding.etRename.getText().toString().trim().isEmpty()) {
                    addiction.setAddictionName(renameBinding.etRename.getText().toString());
                    dbHelper.daoAccess().updateAddiction(addiction);
                    addictionAdapter.notifyDataSetChanged();
                    dialog.dismiss();
                } else {
                    renameBinding.etRename.setError("Enter name");
                }
            }
        });
        renameBinding.txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Reloads the full list from the DAO in place, updates the empty-state view and notifies the
     * adapter; it needs setAdapter to have run already.
     */
    public void getData() {
        addictionList.clear();
        addictionList.addAll(dbHelper.daoAccess().getAddiction());
        isDataAvailable();
        addictionAdapter.notifyDataSetChanged();
    }

    private void takeScreenshot(View rootView) {
        try {
            // Writes to a fixed name in the app's private files directory, so each share
            // overwrites the previous image.
            String mPath = getActivity().getFilesDir() + "/Image.jpg";
            // The drawing cache is on only around the capture; the bitmap is created from it
            // before the cache is switched off again.
            rootView.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
            rootView.setDrawingCacheEnabled(false);

            File imageFile = new File(mPath);

            FileOutputStream outputStream = new FileOutputStream(imageFile);
            int quality = 100;
            // 100 is the top of JPEG's 0 to 100 quality scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            outputStream.flush();
            outputStream.close();

            openScreenshot(imageFile);
        } catch (Throwable e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "Unable to share", Toast.LENGTH_LONG).show();
        }
    }

    private void openScreenshot(File imageFile) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        // The read grant lets the receiving app open the content URI placed in EXTRA_STREAM.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // File URIs can't be shared from API 24 on, so a content URI is used there
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), "com.ixlevex.quitaddiction.provider", imageFile));
        else
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imageFile));

        // If no activity can handle the chooser, a toast is shown instead of the share.
        try {
            startActivity(Intent.createChooser(intent, "Share File "));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), "No app to read File", Toast.LENGTH_LONG).show();
        }
    }

}
