/*
 * Shows a password-check indicator made of an icon and an optional status text. Three flags,
 * checked, danger and showText, are read from styled attributes. Each setter stores its flag and
 * calls updateViews, which derives the icon, text colour, text and visibility from the flags.
 * setGrayIcon changes only the icon's tint and is not undone by updateViews.
 */
package com.solsaza.vplate.app.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import styleable.ButtonViewStyleable;

import com.solsaza.vplate.R;

public class VplatePwdCheckView extends LinearLayout {

    public boolean checked = false;
    public boolean danger = false;
    public boolean showText = false;

    public TextView statusText;
    public ImageView icon;

    public VplatePwdCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.vplate_layout_pwdcheck_view, this, true);

        // Looked up by id after inflation, so the layout must contain txtOne and imgIcon.
        statusText = (TextView)findViewById(R.id.txtOne);
        icon = (ImageView)findViewById(R.id.imgIcon);


        statusText.setVisibility(GONE);

        TypedArray a = getContext().obtainStyledAttributes(
                attrs, ButtonViewStyleable.PWD_CHECK_VIEW);
        setTypeArray(a);
    }

    private void setTypeArray(TypedArray a){
        // Indices 0, 1 and 2 of PWD_CHECK_VIEW; each defaults to false.
        checked = a.getBoolean(0, false);
        danger = a.getBoolean(1, false);
        showText = a.getBoolean(2, false);

        updateViews();
        a.recycle();
    }

    public final void updateViews() {
        // The icon depends only on checked: the "on" drawable when checked, "off" otherwise,
        // whichever way danger is set.
        int resId = R.drawable.vplate_pwdcheck_on;
        if (danger) {
            resId = checked ? resId : R.drawable.vplate_pwdcheck_off;
        } else {
            resId = checked ? resId : R.drawable.vplate_pwdcheck_off;
        }
        icon.setImageResource(resId);

        // danger picks the red colour and the danger text; otherwise blue and the safe text.
        statusText.setTextColor(danger ? getContext().getResources().getColor(R.color.vplate_red_e54948) : getContext().getResources().getColor(R.color.vplate_blue_69b4ff));
        statusText.setText(danger ? getContext().getText(R.string.vplate_layout_pwdcheck_view_danger) : getContext().getText(R.string.vplate_layout_pwdcheck_view_safe));

        statusText.setVisibility(showText ? VISIBLE : GONE);
    }

    public void setCheck(boolean bCheck) {
        checked = bCheck;
        updateViews();
    }
    public void setDanger(boolean bDanger){
        danger = bDanger;
        updateViews();
    }

    /**
     * true tints the icon gray; false applies a transparent filter, which leaves the icon's own
     * colours showing.
     */
    public void setGrayIcon(boolean bEnable){
        if(bEnable) {
            icon.setColorFilter(getContext().getResources().getColor(R.color.vpalte_black_c2c2c2));
        } else {
            icon.setColorFilter(getContext().getResources().getColor(android.R.color.transparent));
        }
    }
    public void setShowText(boolean bShow){
        showText = bShow;
        updateViews();
    }
}
