package run;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The screens a user reaches by touch from the start, on a phone of 360 by 740 dp: on each, every control and text
 * that shows has a size, lies on the screen (or in what scrolls it in) and takes the touch at its middle.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest extends RunApp {
    private static final String WALK = String.join("\n", "layout", "tap Skip", "layout", "tap HEALTHCARE", "layout",
            "tap Shop", "layout", "tap tooltip_text", "layout", "tap My card", "layout", "tap Basket", "layout",
            "tap More", "layout", "tap Sign in", "layout", "back", "tap Store finder", "layout", "quit");

    @Test
    @Override
    public void run() throws Exception {
        Backend.start();
        InputStream in = System.in;
        System.setIn(new ByteArrayInputStream(WALK.getBytes(StandardCharsets.UTF_8)));
        try {
            super.run();
        } finally {
            System.setIn(in);
        }
        assertEquals(List.of(), faults);
    }
}
