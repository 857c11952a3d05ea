/*
 * RecyclerView adapter that shows news items in the row_news_feed layout through data binding.
 * Each row binds the item at its position as the layout's model. A tap on the row passes the item
 * to OnNewsClickListner.onClick. A tap on the like button builds a LikeRequest that flips the
 * current like state and passes it, with the position, to onLike. The listener does the network
 * call and any list update. setList only swaps the list reference, so rows don't redraw until a
 * notify call is made.
 */
package com.ixlevex.quitaddiction.news.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.quitaddiction.R;
import com.ixlevex.quitaddiction.databinding.RowNewsFeedBinding;
import com.ixlevex.quitaddiction.news.model.LikeRequest;
import com.ixlevex.quitaddiction.news.model.news.NewsItem;

import java.util.ArrayList;

public class NewsFeedAdapter extends RecyclerView.Adapter<NewsFeedAdapter.NewsFeedHolder> {
    Context context;
    private static final int VIEW_TYPE_LOADING = 0;
    private static final int VIEW_TYPE_NORMAL = 1;
    ArrayList<NewsItem> postFeedList = new ArrayList<>();
    OnNewsClickListner onNewsClickListner;
    boolean isDelete = false;

    public NewsFeedAdapter(Context context, ArrayList<NewsItem> postFeedList, OnNewsClickListner onPostClickListner) {
        this.context = context;
        // Keeps the caller's list instead of copying it, so changes the caller makes to that list
        // show here after a notify call.
        this.postFeedList = postFeedList;
        this.onNewsClickListner = onPostClickListner;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public void setList(ArrayList<NewsItem> list) {
        postFeedList = list;
    }

    @NonNull
    @Override
    public NewsFeedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout.
        return new NewsFeedHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_news_feed, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NewsFeedHolder holder, int position) {
        holder.binding.setModel(postFeedList.get(position));
        // Applies the binding right away, so a recycled row doesn't briefly show the previous
        // item's data.
        holder.binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {
        return postFeedList.size();
    }

    public class NewsFeedHolder extends RecyclerView.ViewHolder {
        RowNewsFeedBinding binding;

        public NewsFeedHolder(@NonNull View itemView) {
            super(itemView);
            // Attaches the generated binding to the already inflated row view. Both click handlers
            // below read it through this holder.
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A row being removed or rebound has no position, so the tap is dropped.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    onNewsClickListner.onClick(postFeedList.get(getAdapterPosition()));
                }
            });

            binding.like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same guard as the row click: a row with no adapter position ignores the tap.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    NewsItem feedItem = postFeedList.get(getAdapterPosition());
                    // The requested value is the opposite of the current state: isUserLiked "1"
                    // sends 0, anything else sends 1. The position lets the listener refresh just
                    // that row.
                    onNewsClickListner.onLike(new LikeRequest(feedItem.getFeedid(), 3, feedItem.isLike() ? 0 : 1), getAdapterPosition());
                }
            });
        }
    }

    public interface OnNewsClickListner {
        void onClick(NewsItem newsItem);

        void onLike(LikeRequest likeRequest, int position);
    }
}
