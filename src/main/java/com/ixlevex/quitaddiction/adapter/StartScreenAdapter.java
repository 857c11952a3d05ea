/*
 * Supplies ViewPager pages built from a list of StartScreenModel, one per item, each with a title,
 * message and icon from item_start_screen. instantiateItem adds the inflated view to the container
 * and returns that same view as the page key, which is why destroyItem can cast it back to remove
 * it and isViewFromObject compares by identity.
 */
package com.ixlevex.quitaddiction.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.databinding.ItemStartScreenBinding;
import com.ixlevex.quitaddiction.model.StartScreenModel;

import java.util.List;

public class StartScreenAdapter extends PagerAdapter {

    Context context;
    /**
     * Overwritten on each instantiateItem, so it only ever refers to the most recently created
     * page.
     */
    ItemStartScreenBinding startScreenBinding;
    List<StartScreenModel> startScreenList;

    public StartScreenAdapter(Context context, List<StartScreenModel> startScreenList) {
        this.context = context;
        this.startScreenList = startScreenList;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_start_screen,container,false);
        startScreenBinding = DataBindingUtil.bind(view);

        startScreenBinding.txtTitle.setText(startScreenList.get(position).getTitle());
        startScreenBinding.txtMsg.setText(startScreenList.get(position).getMsg());
        startScreenBinding.ivIcon.setImageDrawable(context.getResources().getDrawable(startScreenList.get(position).getImageResId()));
        // The view was inflated with attachToRoot false, so it must be added here or the page
        // would not appear.
        container.addView(view);
        return view;

    }

    @Override
    public int getCount() {
        return startScreenList.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;

        container.removeView(view);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }
}
