package app.ui;

import static org.junit.Assert.assertNotNull;

import com.santhoshveer.sancraft.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void starts() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.composition);
        System.out.println(activity.composition.root.print());
    }
}
