/*
 * Fills in the dialog's views: each option gets a click handler that writes into the activity's
 * mSexTv and user, then closes the dialog.
 */
package com.solretro.app.view;

import com.solretro.app.R;
import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.NiceViewHolder;
import com.solretro.app.widget.nicedialog.ViewConvertListener;

class PersonalInfoSexListener extends ViewConvertListener {
    final PersonalInfoActivity activity;
    
    PersonalInfoSexListener(PersonalInfoActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
        // A tap on male_tv stores 1 as the sex and closes the dialog.
        holder.getView(R.id.male_tv).setOnClickListener(v -> {
            activity.mSexTv.setText("");
            activity.user.setSex(1);
            dialog.dismiss();
        });
        // A tap on female_tv does the same but stores 2.
        holder.getView(R.id.female_tv).setOnClickListener(v -> {
            activity.mSexTv.setText("");
            activity.user.setSex(2);
            dialog.dismiss();
        });
        // Cancel only closes the dialog and leaves both the text view and user unchanged.
        holder.getView(R.id.cancel_tv).setOnClickListener(v -> dialog.dismiss());
    }
}
