// Stand-in for the host studio's interface of this name, holding only what this plug-in calls.
package lorlara.tresos.launcher2.project;

/**
 * Constants of project validation; this plug-in uses none of them.
 */
public interface IProjectValidationConstants {
}
