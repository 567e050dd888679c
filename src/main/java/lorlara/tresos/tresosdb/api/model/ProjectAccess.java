package lorlara.tresos.tresosdb.api.model;

import lorlara.tresos.datamodel2.api.model.DCtxt;
import lorlara.tresos.launcher2.project.IModelExtender;
import lorlara.tresos.launcher2.project.ProjectManager;
import lorlara.tresos.launcher2.project.TresosProject;
import lorlara.tresos.launcher2.project.TresosProjectTemplate;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.api.util.Pair;
import lorlara.tresos.lib2.platform.Startup;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.internal.merge.TDBModelMergeFactory;
import lorlara.tresos.tresosdb.api.internal.util.AbstractSystemModelExtender;
import lorlara.tresos.tresosdb.api.internal.util.ProjectSystemUtils;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Static helpers that address projects by their internal name and report problems through the
 * passed status.
 */
public class ProjectAccess {
	/**
	 * {@link DataModelAccess#NAME_SYSTEM_MODEL}
	 *
	 */
	@Deprecated
	public static final String NAME_SYSTEM_MODEL = DataModelAccess.NAME_SYSTEM_MODEL;

	/**
	 * {@link DataModelAccess#PATH_SYSTEM_MODEL}
	 *
	 */
	@Deprecated
	public static final String PATH_SYSTEM_MODEL = DataModelAccess.PATH_SYSTEM_MODEL;


	/**
	 * Uses the merge implementation registered under TDBModelMergeFactory.ID.
	 */
	public static void merge(String projectName, IEntity entity, String name, IMergeOptions options, IProgressMonitor monitor, APIOperationStatus status) {
		merge(projectName, entity, name, TDBModelMergeFactory.ID, options, monitor, status);
	}

	/**
	 * Merge an entity into a model, addressed by unique model name
	 * @param projectName the internal name of the projects *.tresos* file
	 * @param entity the entity to be merged to a target model
	 * @param name the names of the model to be substituted (e.g. a configuration name). The model extender has to be a @link{AbstractSystemModelExtender}
	 * @param modelMergeID ID of the IModelMerge to be used
	 * @param options merge behaviour options and settings
	 * @param monitor {@link lorlara.tresos.tresosdb.api.merge.IModelMerge#merge(IEntity, IEntity, IMergeOptions, IProgressMonitor, OperationStatus)}
	 * @param status status object. The success status can be tested with status.isOk()
	 */
	public static void merge(String projectName, IEntity entity, String name, String modelMergeID, IMergeOptions options, IProgressMonitor monitor, APIOperationStatus status) {
		// load project
		TresosProject project = getAndLoadTresosProject(projectName, status);
		// The project is returned even if loading it failed, so the status, not a null check,
		// decides whether to go on.
		if (!status.isOk()) {
			return;
		}

		// check if model extender is present
		AbstractSystemModelExtender systemModelExtender = getSystemModelExtender(project, entity.dbGetFactory(), status);
		if (!status.isOk()) {
			return;
		}

		// A separate status lets the merge result be wrapped before it is added to the caller's
		// status.
		OperationStatus mergeStatus = OperationStatus.getOkStatus();
		systemModelExtender.merge(modelMergeID, entity, options, monitor, mergeStatus);
		// An error wraps the details in MERGE_FAILED. A result that is OK but not absolutely OK
		// only attaches the details.
		if (!mergeStatus.isAbsolutelyOk()) {
			if (!mergeStatus.isOk()) {
				APIOperationStatus failureStatus = TresosDBAPIOperationStatus.MERGE_FAILED();
				failureStatus.addSubStati(mergeStatus);
				status.addStatus(failureStatus);
			} else {
				status.addSubStati(mergeStatus);
			}
		}
	}

	public static void substitute(String projectName, IEntity entity, String name, IProgressMonitor monitor, APIOperationStatus status) {
		// load project
		TresosProject project = getAndLoadTresosProject(projectName, status);
		if (!status.isOk()) {
			return;
		}

		// check if model extender is present
		AbstractSystemModelExtender systemModelExtender = getSystemModelExtender(project, entity.dbGetFactory(), status);
		if (!status.isOk()) {
			return;
		}

		OperationStatus substituteStatus = OperationStatus.getOkStatus();
		systemModelExtender.substitute(entity, monitor, substituteStatus);
		// Same reporting rule as in merge, with SUBSTITUTE_FAILED.
		if (!substituteStatus.isAbsolutelyOk()) {
			if (!substituteStatus.isOk()) {
				APIOperationStatus failureStatus = TresosDBAPIOperationStatus.SUBSTITUTE_FAILED();
				failureStatus.addSubStati(substituteStatus);
				status.addStatus(failureStatus);
			} else {
				status.addSubStati(substituteStatus);
			}
		}
	}

	/**
	 * Gets the project identified by projectName and loads it if necessary
	 * @param projectName internal name of the project
	 * @param status operation status
	 * @return loaded project, or null
	 */
	private static TresosProject getAndLoadTresosProject(String projectName,
			APIOperationStatus status) {
		TresosProject project = ProjectManager.getTresosProject(projectName);
		if (project == null) {
			status.addStatus(TresosDBAPIOperationStatus.PROJECT_NOT_FOUND(projectName));
			return null;
		}
		// Unlike getLoadedProject, this loads the project instead of reporting an error.
		if (!project.isLoaded()) {
			// if project is not loaded, load it
			ProjectManager.loadProject(project, status);
		}
		return project;
	}

	private static AbstractSystemModelExtender getSystemModelExtender(
			TresosProject project, ITresosDBFactory factory, APIOperationStatus status) {
		for (IModelExtender extender : project.getModelExtenders().values()) {
			if (!(extender instanceof AbstractSystemModelExtender)) {
				continue;
			}

			AbstractSystemModelExtender sysModExtender = (AbstractSystemModelExtender) extender;
			// The first extender whose factory is the same instance wins.
			if (sysModExtender.getTresosDBFactory() == factory) {
				return sysModExtender;
			}
		}
		status.addStatus(TresosDBAPIOperationStatus.NO_SYSTEMMODEL_FOUND());
		return null;
	}

	/**
	 * Gets a system and a ECU instance entity from the model, depending on what clazz it is.
	 * If projectName and clazz are correct, and the project is loaded, the system and ECU instance is returned.
	 * If for some reason something goes wrong a status is returned describing what went wrong.
	 * @param projectName Internal name of the project to be used to look up the system and ECU instance path. The name has to be without extension.
	 * @param clazz clazz gives information about which system (Autosar or EcucHw) has to be used.
	 * @param openSelectionDialog passed on to the selection of system and ECU instance, if the system information in the project properties is invalid
	 * @param status operation status. Can indicate, for example, that the project or the system
	 * you try to access does not exist.
	 * @return A Pair (ecuSystem,ecuInstance) is returned containing the system and the ECU Instance, if all works well.
	 * If something goes wrong, or if the user does not choose a system and ecuInstance, see {@link ProjectSystemUtils#chooseValues}, null is returned.
	 */
	public static Pair<IEntity, IEntity> getSystemAndEcuInstance(String projectName, Class<? extends IEntity> clazz, boolean openSelectionDialog, APIOperationStatus status) {
		// Does not load the project. An unloaded project ends here with PROJECT_NOT_LOADED.
		TresosProject project = getLoadedProject(projectName, status);
		if (project == null || !status.isOk()) {
			return null;
		}

		TresosProjectTemplate template = project.getTemplate(status);
		if (!status.isOk()) {
			// either template not found or not supported
			return null;
		}

		IEntity autosarRoot = getRootEntity(projectName, clazz, status);

		if (!status.isOk()) {
			return null;
		}

		String system = project.getSystemPath();
		String ecuInstance = project.getEcuInstancePath();

		OperationStatus validityStatus = OperationStatus.getOkStatus();
		boolean valid = ProjectSystemUtils.checkValidity(autosarRoot, system, ecuInstance, validityStatus);
		// If the stored system or ECU instance paths are invalid, headless runs report an error.
		// Otherwise the choice is delegated to chooseValues.
		if (!valid) {
			if (Startup.INSTANCE.isHeadless()) {
				status.addSubStati(validityStatus);
				// In Headless environment, the system and the ECU instance cannot be set
				// as the user shall not be asked for information...
				status.addStatus(TresosDBAPIOperationStatus.SYSTEM_ECUINSTANCE_CORRECT_SETTINGS_IN_PROPERTIES(projectName));
				return null;
			}

			Pair<IEntity, IEntity> ret =  ProjectSystemUtils.chooseValues(project, template, autosarRoot, openSelectionDialog, status);
			// The validity details are attached only when the choice failed or nothing was chosen.
			if (!status.isOk() || ret == null) {
				status.addSubStati(validityStatus);
			}
			return ret;
		}

		// With valid settings, both entities are resolved by their AS paths from the root.
		return new Pair<IEntity, IEntity>(DataModelAccess.getEntityByASPath(autosarRoot, system), DataModelAccess.getEntityByASPath(autosarRoot, ecuInstance));
	}

	/**
	 * Returns a {@link TresosProject} instance and checks if the project is loaded
	 * @param projectName internal name of the project
	 * @param status operation status
	 * @return the {@link TresosProject} instance or null
	 */
	private static TresosProject getLoadedProject(String projectName, APIOperationStatus status) {

		TresosProject project = ProjectManager.getTresosProject(projectName);
		if (project == null) {
			status.addStatus(TresosDBAPIOperationStatus.PROJECT_NOT_FOUND(projectName));
			return null;
		}

		if (!project.isLoaded()) {
			status.addStatus(TresosDBAPIOperationStatus.PROJECT_NOT_LOADED(projectName));
			return null;
		}
		return project;
	}

	/**
	 * The ASPaths pointing to the System objects in the complete system.
	 * @param root Root Entity
	 * @return a list holding the ASPaths
	 */
	public static List<String> getAvailableSystemPaths(IEntity root) {
		return ProjectSystemUtils.getSystemPaths(root);
	}

	/**
	 * The ASPaths pointing to the ECU Instances in the system.
	 * @param root Root Entity
	 * @param systemPath A system whose ECU Instances you want to get.
	 * @return a list holding the ASPaths
	 */
	public static List<String> getAvailableEcuInstancePaths(IEntity root, String systemPath) {
		return ProjectSystemUtils.getEcuInstancePathsForSystem(root, systemPath);
	}

	public static IEntity getRootEntity(String projectName, Class<? extends IEntity> clazz, APIOperationStatus status) {

		// get the loaded project
		TresosProject project = getLoadedProject(projectName, status);
		if (project == null || !status.isOk()) {
			return null;
		}

		// The root is looked up in the data model of the loaded project.
		DCtxt dCtxt = new DCtxt(project.getDataModel());
		return DataModelAccess.getRootFromAutosarModel(clazz, dCtxt);
	}
}
