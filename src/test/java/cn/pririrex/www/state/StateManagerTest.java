/*
 * Robolectric test that StateManager keeps a login, and later a logout, across a simulated
 * restart. restart() clears the private static defaultInstance by reflection, so the next
 * getDefaultInstance builds a new manager that can know the login only from what the previous one
 * stored. It depends on that field still being named defaultInstance.
 */
package cn.pririrex.www.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.entities.LogoutState;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StateManagerTest {

    /** A login survives a restart of the app; a logout does too. */
    @Test
    public void loginStateIsKeptAcrossARestart() throws Exception {
        LoginState login = new LoginState();
        login.set_id("u1");
        login.setNutk("nutk-1");
        StateManager.getDefaultInstance().post(login);

        StateManager restarted = restart();
        assertTrue(restarted.isLogin());
        assertEquals("u1", restarted.getLoginState().get_id());
        assertEquals("nutk-1", restarted.getLoginState().getNutk());

        // The logout is posted to the restarted instance, and a second restart must read it back
        // as logged out.
        restarted.post(new LogoutState());
        assertFalse(restart().isLogin());
    }

    private static StateManager restart() throws Exception {
        Field instance = StateManager.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        // The receiver is null because the field is static.
        instance.set(null, null);
        return StateManager.getDefaultInstance();
    }
}
