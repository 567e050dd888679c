/*
 * Supplies user-facing texts for system, ECU instance and model operations, each fetched by key
 * from a resource bundle that this class registers under a short name. The static initializer
 * registers the bundle when the class is first used, so every accessor below runs only after
 * registration. Each key has a constant and two accessors: one calls getLocalizedMessage and its
 * NONLS_ twin calls getMessage, both passing the bundle name, this class's loader, the key and an
 * argument array. The DUMMY overloads build text from arguments directly, joining them with ", "
 * and touching no bundle.
 */
package lorlara.tresos.tresosdb.api.internal.generated.nls;

import lorlara.tresos.lib2.nls.NLS;
import lorlara.tresos.lib2.util.ResourceHandler;

public class TresosDBNLS extends NLS {

	/**
	 * Short registration name, passed both to ResourceHandler and to every lookup below. The
	 * bundle path it maps to is only in the static block, so renaming this constant keeps lookups
	 * and registration in step, but the path string there must be edited separately.
	 */
	private static final String RESOURCE_BUNDLE = "tresosDBNLS"; //$NON-NLS-1$

	static {
		// Runs once, on first use of the class. Every accessor is a static method here, and
		// calling one forces class initialization first, so the bundle is always registered before
		// a lookup. The loader handed over is the same TresosDBNLS.class.getClassLoader() that
		// each accessor passes, so registration and lookup name the same loader.
		ResourceHandler.registerResourceBundle(
			RESOURCE_BUNDLE,
			"lorlara.tresos.tresosdb.api.internal.generated.resources.tresosDBNLS", //$NON-NLS-1$
			TresosDBNLS.class.getClassLoader());
	}

	/**
	 * Each ID_ value is the key looked up in the bundle and matches the constant name minus the
	 * ID_ prefix. Changing the string without changing the bundle's key breaks lookups for both
	 * accessors that use it.
	 */
	public static final String ID_MSG_NO_TLC_SELECTED = "MSG_NO_TLC_SELECTED"; //$NON-NLS-1$

	/**
	 * Keys with no placeholders pass a fresh empty Object array. This class stores no result, so
	 * each call delegates to the inherited lookup again.
	 */
	public static final String MSG_NO_TLC_SELECTED() { return getLocalizedMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_MSG_NO_TLC_SELECTED, new Object[0]); }
	/**
	 * Same four arguments as the method above; only the inherited call differs, getMessage instead
	 * of getLocalizedMessage.
	 */
	public static final String NONLS_MSG_NO_TLC_SELECTED() { return getMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_MSG_NO_TLC_SELECTED, new Object[0]); }

	public static final String ID_MSG_SYSTEM_ECUINSTANCE = "MSG_SYSTEM_ECUINSTANCE"; //$NON-NLS-1$

	public static final String MSG_SYSTEM_ECUINSTANCE() { return getLocalizedMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_MSG_SYSTEM_ECUINSTANCE, new Object[0]); }
	public static final String NONLS_MSG_SYSTEM_ECUINSTANCE() { return getMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_MSG_SYSTEM_ECUINSTANCE, new Object[0]); }

	public static final String ID_MSG_INSERT_SYSTEM_NAME = "MSG_INSERT_SYSTEM_NAME"; //$NON-NLS-1$

	public static final String MSG_INSERT_SYSTEM_NAME() { return getLocalizedMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_MSG_INSERT_SYSTEM_NAME, new Object[0]); }
	public static final String NONLS_MSG_INSERT_SYSTEM_NAME() { return getMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_MSG_INSERT_SYSTEM_NAME, new Object[0]); }

	public static final String ID_MSG_INVALID_SYSTEM_NAME = "MSG_INVALID_SYSTEM_NAME"; //$NON-NLS-1$

	public static final String MSG_INVALID_SYSTEM_NAME() { return getLocalizedMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_MSG_INVALID_SYSTEM_NAME, new Object[0]); }
	public static final String NONLS_MSG_INVALID_SYSTEM_NAME() { return getMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_MSG_INVALID_SYSTEM_NAME, new Object[0]); }

	public static final String ID_MSG_INSERT_ECUINSTANCE_NAME = "MSG_INSERT_ECUINSTANCE_NAME"; //$NON-NLS-1$

	public static final String MSG_INSERT_ECUINSTANCE_NAME() { return getLocalizedMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_MSG_INSERT_ECUINSTANCE_NAME, new Object[0]); }
	public static final String NONLS_MSG_INSERT_ECUINSTANCE_NAME() { return getMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_MSG_INSERT_ECUINSTANCE_NAME, new Object[0]); }

	public static final String ID_MSG_INVALID_ECUINSTANCE_NAME = "MSG_INVALID_ECUINSTANCE_NAME"; //$NON-NLS-1$

	public static final String MSG_INVALID_ECUINSTANCE_NAME() { return getLocalizedMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_MSG_INVALID_ECUINSTANCE_NAME, new Object[0]); }
	public static final String NONLS_MSG_INVALID_ECUINSTANCE_NAME() { return getMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_MSG_INVALID_ECUINSTANCE_NAME, new Object[0]); }

	/**
	 * Like the keys above, this one has two accessors that differ only in the inherited method
	 * they call.
	 */
	public static final String ID_MSG_SYSTEM_ECUINSTANCE_EQUAL = "MSG_SYSTEM_ECUINSTANCE_EQUAL"; //$NON-NLS-1$

	public static final String MSG_SYSTEM_ECUINSTANCE_EQUAL() { return getLocalizedMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_MSG_SYSTEM_ECUINSTANCE_EQUAL, new Object[0]); }
	public static final String NONLS_MSG_SYSTEM_ECUINSTANCE_EQUAL() { return getMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_MSG_SYSTEM_ECUINSTANCE_EQUAL, new Object[0]); }

	/**
	 * LABEL_ keys follow the same pattern: an ID constant, then the getLocalizedMessage accessor
	 * and its getMessage twin, each with an empty argument array.
	 */
	public static final String ID_LABEL_SYSTEM = "LABEL_SYSTEM"; //$NON-NLS-1$

	public static final String LABEL_SYSTEM() { return getLocalizedMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_LABEL_SYSTEM, new Object[0]); }
	public static final String NONLS_LABEL_SYSTEM() { return getMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_LABEL_SYSTEM, new Object[0]); }

	public static final String ID_LABEL_ECUINSTANCE = "LABEL_ECUINSTANCE"; //$NON-NLS-1$

	public static final String LABEL_ECUINSTANCE() { return getLocalizedMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_LABEL_ECUINSTANCE, new Object[0]); }
	public static final String NONLS_LABEL_ECUINSTANCE() { return getMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_LABEL_ECUINSTANCE, new Object[0]); }

	public static final String ID_LABEL_TLC = "LABEL_TLC"; //$NON-NLS-1$

	public static final String LABEL_TLC() { return getLocalizedMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_LABEL_TLC, new Object[0]); }
	public static final String NONLS_LABEL_TLC() { return getMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_LABEL_TLC, new Object[0]); }

	public static final String ID_LABEL_SYSTEM_CONFIG = "LABEL_SYSTEM_CONFIG"; //$NON-NLS-1$

	public static final String LABEL_SYSTEM_CONFIG() { return getLocalizedMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_LABEL_SYSTEM_CONFIG, new Object[0]); }
	public static final String NONLS_LABEL_SYSTEM_CONFIG() { return getMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_LABEL_SYSTEM_CONFIG, new Object[0]); }

	public static final String ID_LABEL_INFO_SYSTEM_ECUINSTANCE = "LABEL_INFO_SYSTEM_ECUINSTANCE"; //$NON-NLS-1$

	public static final String LABEL_INFO_SYSTEM_ECUINSTANCE() { return getLocalizedMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_LABEL_INFO_SYSTEM_ECUINSTANCE, new Object[0]); }
	public static final String NONLS_LABEL_INFO_SYSTEM_ECUINSTANCE() { return getMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_LABEL_INFO_SYSTEM_ECUINSTANCE, new Object[0]); }

	/**
	 * TITLE_ keys are built the same way as the LABEL_ keys, with no arguments.
	 */
	public static final String ID_TITLE_SELECT_SYSTEM_CONFIG = "TITLE_SELECT_SYSTEM_CONFIG"; //$NON-NLS-1$

	public static final String TITLE_SELECT_SYSTEM_CONFIG() { return getLocalizedMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_TITLE_SELECT_SYSTEM_CONFIG, new Object[0]); }
	public static final String NONLS_TITLE_SELECT_SYSTEM_CONFIG() { return getMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_TITLE_SELECT_SYSTEM_CONFIG, new Object[0]); }

	public static final String ID_TITLE_SELECT_SYSTEM_ECUINSTANCE = "TITLE_SELECT_SYSTEM_ECUINSTANCE"; //$NON-NLS-1$

	public static final String TITLE_SELECT_SYSTEM_ECUINSTANCE() { return getLocalizedMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_TITLE_SELECT_SYSTEM_ECUINSTANCE, new Object[0]); }
	public static final String NONLS_TITLE_SELECT_SYSTEM_ECUINSTANCE() { return getMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_TITLE_SELECT_SYSTEM_ECUINSTANCE, new Object[0]); }

	public static final String ID_TITLE_CREATE_SYSTEM_ECUINSTANCE = "TITLE_CREATE_SYSTEM_ECUINSTANCE"; //$NON-NLS-1$

	public static final String TITLE_CREATE_SYSTEM_ECUINSTANCE() { return getLocalizedMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_TITLE_CREATE_SYSTEM_ECUINSTANCE, new Object[0]); }
	public static final String NONLS_TITLE_CREATE_SYSTEM_ECUINSTANCE() { return getMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_TITLE_CREATE_SYSTEM_ECUINSTANCE, new Object[0]); }

	/**
	 * From here the TXT_ accessors take one project string each and pass it as the only element of
	 * the argument array, index 0.
	 */
	public static final String ID_TXT_INIT_MODEL = "TXT_INIT_MODEL"; //$NON-NLS-1$

	/**
	 * For example, TXT_INIT_MODEL("p1") calls getLocalizedMessage with the array {"p1"}, so "p1"
	 * is the value at position 0.
	 */
	public static final String TXT_INIT_MODEL(String project) { return getLocalizedMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_TXT_INIT_MODEL, new Object[] { project }); }
	/**
	 * The twin wraps the project in a one-element array the same way, so both accessors hand
	 * identical arguments to the lookup.
	 */
	public static final String NONLS_TXT_INIT_MODEL(String project) { return getMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_TXT_INIT_MODEL, new Object[] { project }); }

	public static final String ID_TXT_CREATE_MODEL = "TXT_CREATE_MODEL"; //$NON-NLS-1$

	public static final String TXT_CREATE_MODEL(String project) { return getLocalizedMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_TXT_CREATE_MODEL, new Object[] { project }); }
	public static final String NONLS_TXT_CREATE_MODEL(String project) { return getMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_TXT_CREATE_MODEL, new Object[] { project }); }

	public static final String ID_TXT_OPEN_MODEL = "TXT_OPEN_MODEL"; //$NON-NLS-1$

	public static final String TXT_OPEN_MODEL(String project) { return getLocalizedMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_TXT_OPEN_MODEL, new Object[] { project }); }
	public static final String NONLS_TXT_OPEN_MODEL(String project) { return getMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_TXT_OPEN_MODEL, new Object[] { project }); }

	public static final String ID_TXT_LOAD_MODEL = "TXT_LOAD_MODEL"; //$NON-NLS-1$

	public static final String TXT_LOAD_MODEL(String project) { return getLocalizedMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_TXT_LOAD_MODEL, new Object[] { project }); }
	public static final String NONLS_TXT_LOAD_MODEL(String project) { return getMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_TXT_LOAD_MODEL, new Object[] { project }); }

	/**
	 * This key and the TXT_ keys after it repeat the one-argument pattern. Only the key differs,
	 * so adding a new model message means copying the trio and adding the key to the bundle.
	 */
	public static final String ID_TXT_RELOAD_MODEL = "TXT_RELOAD_MODEL"; //$NON-NLS-1$

	public static final String TXT_RELOAD_MODEL(String project) { return getLocalizedMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_TXT_RELOAD_MODEL, new Object[] { project }); }
	public static final String NONLS_TXT_RELOAD_MODEL(String project) { return getMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_TXT_RELOAD_MODEL, new Object[] { project }); }

	public static final String ID_TXT_UNLOAD_MODEL = "TXT_UNLOAD_MODEL"; //$NON-NLS-1$

	public static final String TXT_UNLOAD_MODEL(String project) { return getLocalizedMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_TXT_UNLOAD_MODEL, new Object[] { project }); }
	public static final String NONLS_TXT_UNLOAD_MODEL(String project) { return getMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_TXT_UNLOAD_MODEL, new Object[] { project }); }

	public static final String ID_TXT_SAVE_MODEL = "TXT_SAVE_MODEL"; //$NON-NLS-1$

	public static final String TXT_SAVE_MODEL(String project) { return getLocalizedMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_TXT_SAVE_MODEL, new Object[] { project }); }
	public static final String NONLS_TXT_SAVE_MODEL(String project) { return getMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_TXT_SAVE_MODEL, new Object[] { project }); }

	public static final String ID_TXT_CLOSE_MODEL = "TXT_CLOSE_MODEL"; //$NON-NLS-1$

	public static final String TXT_CLOSE_MODEL(String project) { return getLocalizedMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_TXT_CLOSE_MODEL, new Object[] { project }); }
	public static final String NONLS_TXT_CLOSE_MODEL(String project) { return getMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_TXT_CLOSE_MODEL, new Object[] { project }); }

	public static final String ID_TXT_SHUTDOWN_MODEL = "TXT_SHUTDOWN_MODEL"; //$NON-NLS-1$

	public static final String TXT_SHUTDOWN_MODEL(String project) { return getLocalizedMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_TXT_SHUTDOWN_MODEL, new Object[] { project }); }
	public static final String NONLS_TXT_SHUTDOWN_MODEL(String project) { return getMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_TXT_SHUTDOWN_MODEL, new Object[] { project }); }

	public static final String ID_TXT_DELETE_MODEL = "TXT_DELETE_MODEL"; //$NON-NLS-1$

	public static final String TXT_DELETE_MODEL(String project) { return getLocalizedMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_TXT_DELETE_MODEL, new Object[] { project }); }
	public static final String NONLS_TXT_DELETE_MODEL(String project) { return getMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_TXT_DELETE_MODEL, new Object[] { project }); }

	/**
	 * The only key here whose accessors take more than one argument.
	 */
	public static final String ID_ERR_REFERENCING_NOT_PERSISTENT_ENTITY = "ERR_REFERENCING_NOT_PERSISTENT_ENTITY"; //$NON-NLS-1$

	/**
	 * Arguments go into the array in parameter order: className at 0, referenceName at 1,
	 * identifiable at 2, referencedClassName at 3. Reordering the parameters changes which value
	 * lands in which slot, even though the key and bundle stay the same.
	 */
	public static final String ERR_REFERENCING_NOT_PERSISTENT_ENTITY(String className, String referenceName, String identifiable, String referencedClassName) { return getLocalizedMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_ERR_REFERENCING_NOT_PERSISTENT_ENTITY, new Object[] { className, referenceName, identifiable, referencedClassName }); }
	/**
	 * Same four-element array, same order, as the method above.
	 */
	public static final String NONLS_ERR_REFERENCING_NOT_PERSISTENT_ENTITY(String className, String referenceName, String identifiable, String referencedClassName) { return getMessage(RESOURCE_BUNDLE, TresosDBNLS.class.getClassLoader(), ID_ERR_REFERENCING_NOT_PERSISTENT_ENTITY, new Object[] { className, referenceName, identifiable, referencedClassName }); }

	/**
	 * Returns the argument's own toString and reads no bundle. A null argument throws
	 * NullPointerException. A call with one non-array argument, such as DUMMY("x"), resolves here
	 * instead of to the varargs overload, because Java tries fixed-arity matches first; it returns
	 * "x".
	 */
	public static final String DUMMY(Object arg) {
		return arg.toString();
	}

	/**
	 * Chosen for zero arguments, for two or more, or for an Object[] argument, where Java prefers
	 * this more specific Object[] parameter. A null array, or any null element, throws
	 * NullPointerException at length or toString.
	 */
	public static final String DUMMY(Object... args) {
		// Holds the joined text; it is local and returned only as a String.
		StringBuffer result = new StringBuffer();
		// With no arguments the loop is skipped and the empty buffer's text is returned, so
		// DUMMY() yields "".
		if (args.length > 0) {
			// The first element goes in without a separator, so a separator is never placed before
			// the first element.
			result.append(args[0].toString());
			// Each later element is preceded by ", ", giving n-1 separators for n elements. For
			// DUMMY("a", 2, 'c'): "a" is appended, then i=1 adds ", 2" and i=2 adds ", c", giving
			// "a, 2, c".
			for (int i = 1; i < args.length; i++) {
				result.append(", ");
				result.append(args[i].toString());
			}
		}
		
		// Converts the buffer once, after all appends.
		return result.toString();
	}
}
