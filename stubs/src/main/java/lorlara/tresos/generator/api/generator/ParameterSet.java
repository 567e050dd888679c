// Stand-in for the host studio's class of this name, holding only what this plug-in calls.
package lorlara.tresos.generator.api.generator;

/**
 * The parameters a generator is run with; this plug-in only passes it on.
 */
public class ParameterSet {
}
