/*
 * Stand-in for the JPTabBar library (com.jpeng.jptabbar), which is not served here: marks the
 * field of the activity that JPTabBar reads its tabs from.
 */
package com.jpeng.jptabbar.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Titles {
}
