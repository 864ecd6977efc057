/*
 * Points Robolectric at the Chinese-market build. The runner swaps in a manifest factory made from
 * three properties: the manifest under src/main/cn, the packaged resources in target, and a
 * resource package name.
 */
package com.fentera.parkingcn;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.internal.DefaultManifestFactory;
import org.robolectric.internal.ManifestFactory;

import java.util.Properties;

/** Runs a test in the Chinese-market app: its own manifest and resource package. */
public class CnRunner extends RobolectricTestRunner {
	public CnRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected ManifestFactory getManifestFactory(Config config) {
		Properties props = new Properties();
		props.setProperty("android_merged_manifest", "src/main/cn/AndroidManifest.xml");
		props.setProperty("android_resource_apk", "target/parkingcn.ap_");
		// The resource package is com.fentera.parking, not this runner's own package, which is why
		// the tests import R from there.
		props.setProperty("android_custom_package", "com.fentera.parking");
		return new DefaultManifestFactory(props);
	}
}
