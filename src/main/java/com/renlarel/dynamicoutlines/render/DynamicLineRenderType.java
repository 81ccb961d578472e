/*
 * Only a static accessor with no state, as the private constructor blocks instances; get returns
 * class_12249.method_76015's result.
 */
package com.renlarel.dynamicoutlines.render;

import net.minecraft.class_12249;
import net.minecraft.class_1921;

public final class DynamicLineRenderType {
    private DynamicLineRenderType() {
    }

    public static class_1921 get() {
        return class_12249.method_76015();
    }
}
