/*
 * Shows each string in the given list as a tappable account-menu row and turns a tap into an
 * action chosen by the row's position. A guest, as read from the stored userType preference, gets
 * one action: row 0 opens the login screen and closes this activity. Any other user gets five
 * actions: rows 0 to 3 each add a settings fragment, and row 4 logs out. The context must be a
 * FragmentActivity, because the fragment helper and finish() both cast it.
 */
package com.st.frpnew.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.st.frpnew.R;
import com.st.frpnew.activity.LoginActivity;
import com.st.frpnew.config.AppPrefrence;
import com.st.frpnew.fragments.ChangePasswordFragment;
import com.st.frpnew.fragments.dj_side.AccountSettingFragment;
import com.st.frpnew.fragments.dj_side.EditProfileFrag;
import com.st.frpnew.fragments.dj_side.FeedBackSetupFragment;
import com.st.frpnew.utils.SessionManagement;
import com.st.frpnew.views.CustomTextView;

import java.util.ArrayList;

public class AccountMenuAdapter extends RecyclerView.Adapter<AccountMenuAdapter.MenuViewHolder> { 
    private ArrayList<String> _list;
    private Context context;

    public AccountMenuAdapter(Context context,ArrayList<String> list){
        this.context = context;
        _list = list;
    }
    class MenuViewHolder extends RecyclerView.ViewHolder{
        ConstraintLayout parentLayout;
        CustomTextView textView;
        MenuViewHolder(View view){
            super(view);
            // The cast requires the row layout's root view to be a ConstraintLayout; otherwise
            // creating a holder throws ClassCastException.
            parentLayout = (ConstraintLayout)view;
            textView = view.findViewById(R.id.menu_text);
        }
    }
    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.new_top_menu_options,parent,false);
        return new MenuViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final MenuViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.textView.setText(_list.get(position));
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user type is read from preferences again on every tap, so a login change
                // takes effect without rebinding. For a guest, taps on rows other than 0 do
                // nothing.
                if(AppPrefrence.init(context).getString("userType").equalsIgnoreCase("guest")){
                    if(position ==0) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                        ((Activity)AccountMenuAdapter.this.context).finish();
                    }

                }else {
                    // The listener uses the position captured when the row was bound. Positions
                    // above 4 match no case and do nothing.
                    switch (position) {
                        case 0:
                            fragmentChangerForMenu(new EditProfileFrag(), "");
                            break;
                        case 1:
                            fragmentChangerForMenu(new ChangePasswordFragment(), "");
                            break;
                        case 2:
                            fragmentChangerForMenu(new FeedBackSetupFragment(), "");
                            break;
                        case 3:
                            fragmentChangerForMenu(new AccountSettingFragment(), "");
                            break;
                        case 4:
                            // Logout clears the stored login flag and the session before the login
                            // screen opens, and finish() removes this activity so Back does not
                            // return to it.
                            AppPrefrence.init(context).putBoolean("isLoggedIn",false);
                            SessionManagement.deleteSession();
                            context.startActivity(new Intent(context, LoginActivity.class));
                            ((Activity)AccountMenuAdapter.this.context).finish();
                            break;
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return _list.size();
    }
    
  /**
   * The fragment is added, not swapped in, so it stacks on top of whatever parent_layout_container
   * already holds. It gets an empty tag and no back-stack entry.
   */
  private void fragmentChangerForMenu(Fragment fragment, String tag){
        FragmentTransaction t = ((FragmentActivity)context).getSupportFragmentManager().beginTransaction();
        t.setCustomAnimations(R.anim.fade_in,R.anim.fade_out);
        t.add(R.id.parent_layout_container, fragment,tag).commit();
    }
}
