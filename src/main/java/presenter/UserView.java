package presenter;

import java.util.List;

import cn.calrorix.hh.base.net.model.GuardEntity;
import cn.calrorix.hh.base.net.model.UserEntity;
import cn.calrorix.hh.base.net.model.UserSwitchEntity;

/**
 * What UserPresenter answers to the profile screen.
 */
public interface UserView {
    void setUserInfo(UserEntity userEntity);

    void setSwitchList(List<UserSwitchEntity> switchList);

    void setGuardList(List<GuardEntity> guardList);

    void getRoomInfo(String roomId, String password, boolean isSecond);

    void followUser();

    void failed(String msg);

    void bye();
}
