// Replacement for Cloth Config's AutoConfig: how an entry shows on the settings screen.
package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class ConfigEntry {
	/** The bounds of a whole-number entry's slider. */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.FIELD)
	public @interface BoundedDiscrete {
		long min() default 0;

		long max();
	}

	public static class Gui {
		/** An object whose entries are shown in a group. */
		@Retention(RetentionPolicy.RUNTIME)
		@Target(ElementType.FIELD)
		public @interface CollapsibleObject {
			boolean startExpanded() default false;
		}
	}
}
