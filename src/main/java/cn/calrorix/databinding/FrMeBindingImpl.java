/*
 * Concrete binding that finds all twenty-nine views under the given root by their R.id constants
 * and hands them, in field order, to the abstract constructor with zero local fields. Each lookup
 * happens once, at construction, so later reads use the stored fields without searching the view
 * tree again.
 */
package cn.calrorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.chat.sa.app.R;

public class FrMeBindingImpl extends FrMeBinding {

    /**
     * Every id must be present in the layout under root, because findViewById returns null when
     * none matches. Ids are listed in the same order as the constructor parameters; keeping each
     * id beside its same-named parameter is what puts each view on the right field.
     */
    public FrMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.banner),
                root.findViewById(R.id.clTop),
                root.findViewById(R.id.ivEdit),
                root.findViewById(R.id.ivMedal),
                root.findViewById(R.id.ivNoble),
                root.findViewById(R.id.ivOfficial),
                root.findViewById(R.id.ivSetting),
                root.findViewById(R.id.ivWealth),
                root.findViewById(R.id.llFans),
                root.findViewById(R.id.llFocus),
                root.findViewById(R.id.llFoot),
                root.findViewById(R.id.llTags),
                root.findViewById(R.id.llVisitor),
                root.findViewById(R.id.prettyNumber),
                root.findViewById(R.id.recyclerView),
                root.findViewById(R.id.refreshLayout),
                root.findViewById(R.id.sexRoot),
                root.findViewById(R.id.tvFamily),
                root.findViewById(R.id.tvFansCount),
                root.findViewById(R.id.tvFollowCount),
                root.findViewById(R.id.tvFootCount),
                root.findViewById(R.id.tvNickname),
                root.findViewById(R.id.tvRoomIn),
                root.findViewById(R.id.tvShop),
                root.findViewById(R.id.tvStarLevel),
                root.findViewById(R.id.tvUnreadVisitor),
                root.findViewById(R.id.tvVisitorCount),
                root.findViewById(R.id.tvWallet),
                root.findViewById(R.id.userHead));
    }
}
