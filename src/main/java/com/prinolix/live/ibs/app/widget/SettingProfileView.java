/*
 * A profile header with a circular picture, a user name and a view-profile label. The constructor
 * passes itself to the injector from its context, then inflates its layout and binds the three
 * views. The setters update those views; Picasso loads the photo from a URL or a file into the
 * circle, shows a placeholder while loading and scales the image to fill the view.
 */
package com.prinolix.live.ibs.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.prinolix.live.ibs.app.Injector;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.utils.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

public class SettingProfileView extends FrameLayout {

    @Bind(R.id.profile_picture)
    CircleImageView profilePicture;
    @Bind(R.id.profile_user_name)
    TextView userNameText;
    @Bind(R.id.view_profile_text)
    TextView viewProfileText;


    public SettingProfileView(Context context) {
        this(context, null);
    }

    public SettingProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            Injector.obtain(getContext()).inject(this);
        }
        LayoutInflater.from(context).inflate(R.layout.setting_profile_view, this);
        // Must follow inflate, since the bound ids exist only among the inflated children.
        ButterKnife.bind(this);
    }

    public void setUserName(String userName) {
        userNameText.setText(userName);
    }

    public void setUserPhotos(String url) {
        // A blank URL leaves the current image as it is.
        if (!StringUtils.isBlank(url)) {
            Picasso.with(getContext())
                    .load(url)
                    .placeholder(R.drawable.user_placeholder)
                    .fit()
                    .centerCrop()
                    .into(profilePicture);
        }
    }

    public void setUserPhotos(File file) {
        Picasso.with(getContext())
                .load(file)
                .placeholder(R.drawable.user_placeholder)
                .fit()
                .centerCrop()
                .into(profilePicture);
    }

    public void hideViewProfileText() {
        viewProfileText.setVisibility(GONE);
    }
}
