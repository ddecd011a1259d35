package com.evnelia.color.pixel.digit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startsAppFromTheManifest() {
        assertSame(RuntimeEnvironment.getApplication(), App.getApp());
        assertEquals("yyb", App.getApp().getChannel());
        System.out.println("now=" + System.currentTimeMillis());
    }
}
