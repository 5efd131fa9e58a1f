/*
 * Shows one news item from the extras put by NewsActivity.navigateToDetails, reports one view of
 * it to the server, and offers comment and like actions. onCreate binds views, injects the
 * service, fills the views from the extras, stores the id and then sends the view report. Comment
 * taps open CommentActivity for this id, and the like icon toggles locally.
 */
package com.prinolix.live.ibs.app.ui.news;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.data.api.request.sport.NewsViewsBody;
import com.prinolix.live.ibs.app.data.api.response.sport.SuccessResponses;
import com.prinolix.live.ibs.app.data.api.service.vacancy.vSportService;
import com.prinolix.live.ibs.app.ui.BaseActivityWithToolbar;
import com.prinolix.live.ibs.app.ui.comment.CommentActivity;
import com.prinolix.live.ibs.app.widget.HasBasicToolbar;
import com.prinolix.live.ibs.app.widget.ToolbarBasicView;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewsDetailsAcitivity extends BaseActivityWithToolbar implements HasBasicToolbar {
  @Bind(R.id.toolbar) ToolbarBasicView toolbar;
  @Bind(R.id.judul) TextView judul;
  @Bind(R.id.content) TextView content;
  @Bind(R.id.like_count) TextView likeCount;
  @Bind(R.id.comment_count) TextView commentCount;
  @Bind(R.id.image) ImageView image;
  @Bind(R.id.like_image) ImageView likeImage;
  private boolean isLike = false;
  private int id_news;

  @Inject
  vSportService service;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_news_details);
    ButterKnife.bind(this);
    Injector.obtain(this).inject(this);
    // getExtras() is used without a check, so the activity must be started with extras, as
    // navigateToDetails does.
    Picasso.with(this).load(getIntent().getExtras().getString("image")).into(image);
    judul.setText(getIntent().getExtras().getString("judul"));
    // content is parsed as HTML, so its markup is rendered rather than shown as text.
    content.setText(Html.fromHtml(getIntent().getExtras().getString("content")));
    likeCount.setText(getIntent().getExtras().getString("like"));
    commentCount.setText(getIntent().getExtras().getString("comment"));
    // A missing id reads as 0, and that 0 is what the view report and the comment screen then
    // receive.
    id_news = getIntent().getExtras().getInt("id", 0);
    // Must follow the id read, since the request body carries id_news.
    sendViewToServer();
    setupToolbar(toolbar);
    toolbar.setHasToolbarCallback(this);
    toolbar.setTitleLabel(getPageTitle());
  }

  private void sendViewToServer() {
    // Reports a count of 1 for this item. Both callbacks are empty, so the outcome does not reach
    // the screen.
    service.insertNewsView(new NewsViewsBody(id_news, 1), new Callback<SuccessResponses>() {
      @Override
      public void success(SuccessResponses successResponses, Response response) {

      }

      @Override
      public void failure(RetrofitError error) {

      }
    });
  }

  @OnClick({ R.id.comment_count, R.id.comment_image })
  public void onCommentClick() {
    Intent intent = new Intent(this, CommentActivity.class);
    intent.putExtra(CommentActivity.EXTRA_TYPE, CommentActivity.TYPE_NEWS);
    intent.putExtra(CommentActivity.EXTRA_ID, id_news);
    startActivity(intent);
  }

  @Override
  public String getPageTitle() {
    return "Detail Berita";
  }

  /**
   * Flips isLike and swaps between the filled and outline icons. The flag starts false on each
   * creation, so the first tap shows the filled icon.
   */
  @OnClick(R.id.like_image) public void onLike() {
    if (!isLike) {
      isLike = true;
      likeImage.setImageResource(R.drawable.icon_like);
    } else {
      isLike = false;
      likeImage.setImageResource(R.drawable.icon_like_outline);
    }
  }
}
