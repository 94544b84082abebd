/*
 * Supplies the pages of an onboarding ViewPager, one for each drawable in a fixed list of five
 * images. Each page inflates the same layout and fills a main title, a sub title and an image from
 * the same index of two string-array resources and the image list. The page view itself is the key
 * object returned to the pager, so isViewFromObject compares by identity.
 */
package com.qualato.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.qualato.R;

public class OnBoardingPagerAdapter extends PagerAdapter {
    private Context context;
    private int[] imageResIds;
    private String[] mainTitles;
    private String[] subTitles;

    public OnBoardingPagerAdapter(Context context) {
        this.context = context;
        mainTitles = context.getResources().getStringArray(R.array.on_boarding_screen_main_title);
        subTitles = context.getResources().getStringArray(R.array.on_boarding_screen_sub_title);
        imageResIds = new int[]{
                R.drawable.ic_on_boarding_1,
                R.drawable.ic_on_boarding_2,
                R.drawable.ic_on_boarding_3,
                R.drawable.ic_on_boarding_4,
                R.drawable.ic_on_boarding_5
        };
    }

    @Override
    public int getCount() {
        // The page count comes from the image list, so each title array must hold at least five
        // entries, or instantiateItem throws on the missing index.
        return imageResIds.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.item_on_boarding_1, container, false);

        TextView mainTitle = (TextView) itemView.findViewById(R.id.txt_main_title);
        TextView subTitle = (TextView) itemView.findViewById(R.id.txt_sub_title);
        ImageView imgOnBoarding = (ImageView) itemView.findViewById(R.id.img_on_boarding);

        mainTitle.setText(mainTitles[position]);
        subTitle.setText(subTitles[position]);
        imgOnBoarding.setImageResource(imageResIds[position]);

        // The view must be added to the container here because the pager does not add the returned
        // object itself.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast expects the page layout's root to be a ConstraintLayout.
        container.removeView((ConstraintLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
