/*
 * Finds the systems, ECU instances and top-level compositions in a model root of either the v1 or
 * v2 API, checks a configured system and ECU instance pair, and lets the user pick or create one
 * for a project. chooseValues is the entry point. When the model holds systems, it can open a
 * selection dialog built from collectSystemToEcuInstancePaths. When it holds no system but has
 * compositions, it opens a creation dialog whose result is found or built under the default
 * package by the V1 or V2 helpers. Both dialog paths end in storeValuesInProjectPreferences, which
 * writes the chosen paths into the template and updates the project. Every v1/v2 split is made by
 * instanceof on the root or system, and a root of neither kind gives empty results.
 */
package lorlara.tresos.tresosdb.api.internal.util;

import lorlara.tresos.launcher2.project.TresosProject;
import lorlara.tresos.launcher2.project.TresosProjectTemplate;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.api.util.Pair;
import lorlara.tresos.lib2.errorlog.ErrorLog;
import lorlara.tresos.lib2.util.InvalidOperationException;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.lib2.util.swt.RIR;
import lorlara.tresos.lib2.util.swt.UI;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.ui.CreateSystemAndEcuInstanceFromTLCDialog;
import lorlara.tresos.tresosdb.api.internal.model.ui.SelectSystemAndEcuInstanceDialog;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.DataModelAccess;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jface.dialogs.IDialogConstants;

public class ProjectSystemUtils {

    /**
     * Short name of the top-level package that the create helpers look up first and create only
     * when absent; systems and ECU instances made from a composition are placed in it.
     */
    public static final String DEFAULT_PACKAGE = "EB";
    
    /**
     * Name given to the system mapping created in both the v1 and the v2 path.
     */
    public static final String DEFAULT_SYSTEM_MAPPING = "DefaultSystemMapping";
    
    /**
     * Used as the name of the v2 root composition prototype and of the v1 software composition.
     */
    public static final String DEFAULT_ROOT_COMPOSITION_PROTOTYPE = "DefaultRootCompositionPrototype";
    
    private static final String DEFAULT_SWC_TO_ECU_MAPPING = "DefaultSwcToEcuMapping";
    
    /**
     * Custom attribute key set to "true" on each element the create helpers make, in both API
     * versions.
     */
    private static final String EB_ENTITY_TAG = "AdminDataSd.EB:ConnectionEditor0.Added0";
    
    /**
     * Entity kind names passed to NO_SUCH_ENTITY, so the status says which kind of path failed to
     * resolve.
     */
    private static final String ENTITY_ECU_INSTANCE = "EcuInstance";
    
    private static final String ENTITY_SYSTEM = "System";

    /**
     * Applied only to newly created v2 systems; the v1 path sets no version.
     */
    public static final String DEFAULT_SYSTEM_VERSION = "1.0.0";

    /**
     * Returns true only when systemPath resolves to a v1 or v2 system, that system has at least
     * one ECU instance, ecuInstancePath resolves, and one of the system's ECU instances has
     * exactly that path. Each failure adds one status entry and returns false. The checks run in
     * this order, so a system without ECU instances reports NO_ECUINSTANCES_FOR_SYSTEM even when
     * no ECU path is given. Example: system /P/Sys with ECUs /P/E1 and /P/E2 and ecuInstancePath
     * /P/E2 gives true, while an existing /P/E3 gives ECUINSTANCE_NOT_VALID_FOR_SYSTEM.
     */
    public static boolean checkValidity(final IEntity autosarRoot, final String systemPath,
            final String ecuInstancePath, final OperationStatus status) {
        
        // A null root returns false without adding a status entry.
        if (autosarRoot == null) {
            return false;
        }
        
        if (systemPath == null || systemPath.isEmpty()) {
            status.addStatus(TresosDBAPIOperationStatus.NO_SYSTEM_CONFIGURED());
            return false;
        } else {
            
            // Each branch that does not return assigns this, so it is always set before the second
            // try block reads it.
            Set<? extends IEntity> ecuInstances;
            
            try {
                final IEntity sysEntity =
                     DataModelAccess.getEntityByASPath(autosarRoot, systemPath);
                if (sysEntity == null) {
                    status.addStatus(
                            TresosDBAPIOperationStatus
                                    .NO_SUCH_ENTITY(ENTITY_SYSTEM, systemPath));
                    return false;
                } else if (sysEntity instanceof ISystem) {
                    // The v2 type is tested before the v1 type; anything else that resolves is
                    // reported as NOT_A_SYSTEM.
                    ecuInstances = ((ISystem) sysEntity).getEcuInstances();
                } else if (sysEntity instanceof lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem) {
                    final lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem system =
                            (lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem) sysEntity;
                    ecuInstances = system.getEcuInstances();
                } else {
                    status.addStatus(
                            TresosDBAPIOperationStatus
                                    .NOT_A_SYSTEM(systemPath));
                    return false;
                }
            } catch (TresosDBException ex) {
                status.addStatus(
                        TresosDBAPIOperationStatus.INVALID_SYSTEM_PATH(systemPath), ex);
                return false;
            }

            try {
                if (ecuInstances.isEmpty()) {
                    status.addStatus(TresosDBAPIOperationStatus
                            .NO_ECUINSTANCES_FOR_SYSTEM());
                    return false;
                } else if (ecuInstancePath == null || ecuInstancePath.isEmpty()) {
                    status.addStatus(TresosDBAPIOperationStatus
                            .NO_ECUINSTANCE_CONFIGURED());
                    return false;
                } else {
                    // Resolving first separates a path that names nothing (NO_SUCH_ENTITY) from an
                    // existing ECU instance that is not part of this system.
                    final IEntity ecuInstance =
                            DataModelAccess.getEntityByASPath(autosarRoot, ecuInstancePath);
                    if (ecuInstance == null) {
                        status.addStatus(
                                TresosDBAPIOperationStatus
                                        .NO_SUCH_ENTITY(ENTITY_ECU_INSTANCE,
                                                ecuInstancePath));
                        return false;
                    }
                    // Membership is plain string equality against each ECU instance's path, so the
                    // configured path must match character for character.
                    for (final IEntity ecu : ecuInstances) {
                        if (ecuInstancePath.equals(DataModelAccess
                                    .getASPath(ecu))) {
                            return true;
                        }
                    }
                    status.addStatus(
                            TresosDBAPIOperationStatus
                                    .ECUINSTANCE_NOT_VALID_FOR_SYSTEM());
                    return false;
                }
            } catch (TresosDBException ex) {
                status.addStatus(
                        TresosDBAPIOperationStatus.INVALID_ECU_INSTANCE_PATH(
                                        ecuInstancePath), ex);
                return false;
            }
        }
    }
    
    /**
     * Returns an unordered HashSet of system entities. ECU-extract systems are left out, by path
     * prefix for v2 roots and by category for v1 roots. A null root, or a root of neither type,
     * gives an empty set.
     */
    public static Set<IEntity> getAvailableSystems(final IEntity autosarRoot) {
        final Set<IEntity> systems = new HashSet<>();
        if (autosarRoot instanceof IAUTOSAR) {
            final Set<IEntity> entitiesByType = DataModelAccess.getEntitiesByType(autosarRoot, ISystem.class);
            for (IEntity iEntity : entitiesByType) {
                ISystem system = ((ISystem)iEntity);
                // The prefix test is on the full path: a system at /EcuExtract/Sys is dropped, but
                // one at /Pkg/EcuExtract/Sys is kept.
                String sysPath = DataModelAccess.getASPath(system);
                // systems of ECU extracts are not offered
                if (!sysPath.startsWith("/EcuExtract/")) {
                    systems.add(iEntity);                    
                }
            }
        } else if (autosarRoot instanceof lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR) {
            Set<IEntity> entitiesByType = DataModelAccess.getEntitiesByType(autosarRoot, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem.class);
            for (IEntity iEntity : entitiesByType) {
                // v1 systems are filtered by their category value ECU_EXTRACT rather than by where
                // they sit in the model.
                if (!"ECU_EXTRACT".equals(((lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem)iEntity).getCategory())) {
                    systems.add(iEntity);
                }
            }
        }
        return systems;
    }
    
    /**
     * Collects every ECU instance of the root's API version anywhere under the root, without
     * filtering. Other roots get the immutable empty set.
     */
    public static Set<IEntity> getAvailableEcuInstances(final IEntity autosarRoot) {
        Set<IEntity> ecuInstances = Collections.emptySet();
        if (autosarRoot instanceof IAUTOSAR) {
            ecuInstances = DataModelAccess.getEntitiesByType(autosarRoot, IEcuInstance.class);
        } else if (autosarRoot instanceof lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR) {
            ecuInstances = DataModelAccess.getEntitiesByType(autosarRoot, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance.class);
        }
        return ecuInstances;
    }
    
    /**
     * Returns every composition component type (v2) or composition type (v1) under the root,
     * without filtering. Other roots get the immutable empty set.
     */
    public static Set<IEntity> getAvailableTLCs(final IEntity autosarRoot) {
        Set<IEntity> compositions = Collections.emptySet();
        if (autosarRoot instanceof IAUTOSAR) {
            compositions = DataModelAccess.getEntitiesByType(autosarRoot, ICompositionSwComponentType.class);
        } else if (autosarRoot instanceof lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR) {
            compositions = DataModelAccess.getEntitiesByType(autosarRoot, ICompositionType.class);
        }
        return compositions;
    }
    
    /**
     * Returns null in three cases: no systems and no compositions (NO_VALUES_AVAILABLE is added),
     * systems exist but openSelectionDialogForSystemAndEcuInstance is false (nothing is added), or
     * the user cancels a dialog. Systems are checked first, so the create-from-composition dialog
     * appears only when the model has no selectable system.
     */
    public static Pair<IEntity, IEntity> chooseValues(TresosProject project, 
            TresosProjectTemplate template, final IEntity autosarRoot,
            boolean openSelectionDialogForSystemAndEcuInstance, final APIOperationStatus status) {
        if (ProjectSystemUtils.getSystemPaths(autosarRoot).isEmpty()) {
            if (ProjectSystemUtils.getTLCPaths(autosarRoot).isEmpty()) {
                status.addStatus(TresosDBAPIOperationStatus.NO_VALUES_AVAILABLE());
                return null;
            } else {
                return chooseTLCtoCreateDummyValues(project, template, autosarRoot, status);
            }
        } else {
            if (openSelectionDialogForSystemAndEcuInstance) {
                return chooseSystemAndEcuInstance(project, template, autosarRoot, status);
            } else {
                return null;
            }
        }
    }
    
    /**
     * Offers every system with its ECU instances. On OK the chosen paths are stored in the
     * project, and the returned pair is resolved from the paths the project then reports rather
     * than from the dialog's strings. Cancel returns null.
     */
    public static Pair<IEntity, IEntity> chooseSystemAndEcuInstance(final TresosProject project,
            final TresosProjectTemplate template, 
            final IEntity autosarRoot,
            final APIOperationStatus status) {
        final Pair<IEntity, IEntity> resultPair =
            (Pair<IEntity, IEntity>) UI.run(new RIR<Pair<IEntity, IEntity>>() {
                @Override
                public Pair<IEntity, IEntity> rr() throws Exception {
                    final SelectSystemAndEcuInstanceDialog dialog =
                            new SelectSystemAndEcuInstanceDialog(project, 
                                    collectSystemToEcuInstancePaths(autosarRoot));
                    if (dialog.open() == IDialogConstants.OK_ID) {
                        storeValuesInProjectPreferences(project, template, dialog.getSelectedSystem(), dialog.getSelectedEcuInstance(), status);
                        // Stops before resolving anything when the project update added a non-OK
                        // status.
                        if (!status.isOk()) {
                            return null;
                        }
                        // Reads the paths back from the project after the update, so the pair
                        // matches what the project holds.
                        final IEntity iSystem = DataModelAccess.getEntityByASPath(autosarRoot, project.getSystemPath());
                        final IEntity iEcuInstance = DataModelAccess.getEntityByASPath(autosarRoot, project.getEcuInstancePath());
                        return new Pair<IEntity, IEntity>(iSystem, iEcuInstance);
                    } else {
                        return null;
                    }
                }
            }, null);
        return resultPair;
    }

    /**
     * Maps each system path, in the sorted order of getSystemPaths, to its sorted ECU instance
     * paths; the LinkedHashMap keeps that order for the dialog. A system with no usable ECU
     * instances maps to an empty list.
     */
    private static Map<String, List<String>> collectSystemToEcuInstancePaths(
            IEntity autosarRoot) {
        final Map<String, List<String>> systemToEcuInstancePaths = new LinkedHashMap<>();
        
        for (final String systemPath : getSystemPaths(autosarRoot)) {
            final List<String> ecuInstancePaths =
                    ProjectSystemUtils.getEcuInstancePathsForSystem(autosarRoot, systemPath);
            systemToEcuInstancePaths.put(systemPath, ecuInstancePaths);
        }
        return systemToEcuInstancePaths;
    }
    
    /**
     * Handles a model with compositions but no system. The user picks a composition path and names
     * a system and an ECU instance, which are found or created in the default package. The
     * composition path is resolved with the type of the root's API version, v1 tested first, and
     * an unresolved path adds a status and returns null. The paths of the resulting pair are then
     * stored in the project.
     */
    private static Pair<IEntity, IEntity> chooseTLCtoCreateDummyValues(
            final TresosProject project, final TresosProjectTemplate template,
            final IEntity autosarRoot,
            final APIOperationStatus status) {
        final Pair<IEntity, IEntity> resultPair = (Pair<IEntity, IEntity>) UI.run(
            new RIR<Pair<IEntity, IEntity>>() {
            @Override
            public Pair<IEntity, IEntity> rr() throws Exception {
                final CreateSystemAndEcuInstanceFromTLCDialog dialog =
                        new CreateSystemAndEcuInstanceFromTLCDialog(ProjectSystemUtils.getTLCPaths(autosarRoot));
                
                if (dialog.open() == IDialogConstants.OK_ID) {
                    Pair<IEntity, IEntity> result = null;
                    String selectedTLC = dialog.getSelectedTLC();
                    String newSystemName = dialog.getNewSystemName();
                    String newEcuInstanceName = dialog.getNewEcuInstanceName();
                    if (autosarRoot instanceof lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR) {
                        ICompositionType topLevelComposition = DataModelAccess
                                .getEntityByASPath(autosarRoot, ICompositionType.class, selectedTLC);
                        if (topLevelComposition == null) {
                            status.addStatus(TresosDBOperationStatus.
                                    ECU_EXTRACT_FAILED_TO_FIND_ENTITY_WITH_SHORT_NAME_PATH("COMPOSITION-TYPE", selectedTLC));
                            return null;
                        }
                        result = getOrCreateDefaultSystemAndEcuInstanceV1((lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR) autosarRoot, topLevelComposition, newSystemName, newEcuInstanceName);
                    } else if (autosarRoot instanceof IAUTOSAR) {
                        final ICompositionSwComponentType topLevelComposition = DataModelAccess
                                .getEntityByASPath(autosarRoot, ICompositionSwComponentType.class, selectedTLC);
                        if (topLevelComposition == null) {
                            status.addStatus(TresosDBOperationStatus.
                                    ECU_EXTRACT_FAILED_TO_FIND_ENTITY_WITH_SHORT_NAME_PATH("COMPOSITION-TYPE", selectedTLC));
                            return null;
                        }
                        result = getOrCreateDefaultSystemAndEcuInstanceV2((IAUTOSAR) autosarRoot, topLevelComposition, newSystemName, newEcuInstanceName);
                    }
                    // Paths come from the entities just found or created, so when a name already
                    // existed in the default package, the path of the reused element is stored.
                    storeValuesInProjectPreferences(project, template, DataModelAccess.getASPath(result.getFirst()), DataModelAccess.getASPath(result.getLast()), status);
                    return result;
                } else {
                    return null;
                }
            }
        }, null);
        return resultPair;
    }

    /**
     * Writes both paths into the template before project.update so that the update receives them.
     * The status of a rejected update is copied into status, which callers check or pass on.
     */
    private static void storeValuesInProjectPreferences(
            TresosProject project, final TresosProjectTemplate template,
            final String selectedSystemPath, final String selectedEcuInstancePath, final APIOperationStatus status) {
        template.setSystemPath(selectedSystemPath);
        template.setEcuInstancePath(selectedEcuInstancePath);
        
        
        try {
            project.update(template, null, status);
        } catch (InvalidOperationException ex) {
            status.addStatus((OperationStatus) ex.getStatus());
        }
    }
    
    /**
     * Lists the paths of the systems from getAvailableSystems that still resolve from the root,
     * sorted. A path whose lookup throws is logged as a warning and left out instead of failing
     * the whole list.
     */
    public static List<String> getSystemPaths(final IEntity autosarRoot) {
        final List<String> availableSystems = new ArrayList<>();
        for (final IEntity sys : getAvailableSystems(autosarRoot)) {
            final String asPath = DataModelAccess.getASPath(sys);
            try {
                DataModelAccess.getEntityByASPath(autosarRoot, asPath);
            } catch (TresosDBException ex) {
                ErrorLog.INSTANCE.log(
                        TresosDBAPIOperationStatus.WARN_INVALID_SYSTEM_PATH(asPath));
                continue;
            }
            availableSystems.add(asPath);
        }
        sortItemsAlphabetically(availableSystems);
        return availableSystems;
    }

    /**
     * Returns the sorted ECU instance paths of one system. A null root, or a path that resolves to
     * something other than a system, yields an empty list, and so does a lookup that throws, after
     * logging. v2 ECU paths are resolved again and failures dropped, while v1 paths are added as
     * returned.
     */
    public static List<String> getEcuInstancePathsForSystem(
            final IEntity autosarRoot, final String systemPath) {
        final List<String> availableEcuInstancePaths = new ArrayList<>();
        
        IEntity sysEntity = null;
        
        // With a null root, sysEntity stays null, so neither instanceof matches and the empty list
        // is returned.
        if (autosarRoot != null) {
            try {
                sysEntity = DataModelAccess.getEntityByASPath(autosarRoot, systemPath);
            } catch (TresosDBException ex) {
                ErrorLog.INSTANCE.log(
                        TresosDBAPIOperationStatus.WARN_INVALID_SYSTEM_PATH(systemPath));
                return availableEcuInstancePaths;
            }
        }
        
        if (sysEntity instanceof ISystem) {
            for (final IEcuInstance ecu : ((ISystem) sysEntity).getEcuInstances()) {
                final String asPath = DataModelAccess.getASPath(ecu);
                try {
                    DataModelAccess.getEntityByASPath(autosarRoot, asPath);
                } catch (TresosDBException ex) {
                    ErrorLog.INSTANCE.log(
                            TresosDBAPIOperationStatus.WARN_INVALID_ECU_INSTANCE_PATH(asPath));
                    continue;
                }
                availableEcuInstancePaths.add(asPath);
            }
        } else if (sysEntity instanceof lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem) {
            for (final lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance ecu : ((lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem) sysEntity).getEcuInstances()) {
                availableEcuInstancePaths.add(DataModelAccess.getASPath(ecu));
            }
        }
        sortItemsAlphabetically(availableEcuInstancePaths);
        return availableEcuInstancePaths;
    }

    /**
     * Same resolve, log, skip and sort pattern as getSystemPaths, applied to every ECU instance in
     * the model rather than to those of one system.
     */
    public static List<String> getEcuInstancePaths(final IEntity autosarRoot) {
        final List<String> availableEcuInstancePaths = new ArrayList<>();
        for (final IEntity ecu : ProjectSystemUtils.getAvailableEcuInstances(autosarRoot)) {
            final String asPath = DataModelAccess.getASPath(ecu);
            try {
                DataModelAccess.getEntityByASPath(autosarRoot, asPath);
            } catch (TresosDBException ex) {
                ErrorLog.INSTANCE.log(
                        TresosDBAPIOperationStatus.WARN_INVALID_ECU_INSTANCE_PATH(asPath));
                continue;
            }
            availableEcuInstancePaths.add(asPath);
        }
        sortItemsAlphabetically(availableEcuInstancePaths);
        return availableEcuInstancePaths;
    }
    
    /**
     * Composition paths that the creation dialog offers and chooseValues tests for emptiness;
     * unresolvable ones are logged with WARN_INVALID_TLC_PATH and dropped.
     */
    public static List<String> getTLCPaths(final IEntity autosarRoot) {
        final List<String> availableTLCs = new ArrayList<>();
        for (final IEntity tlc : ProjectSystemUtils.getAvailableTLCs(autosarRoot)) {
            final String asPath = DataModelAccess.getASPath(tlc);
            try {
                DataModelAccess.getEntityByASPath(autosarRoot, asPath);
            } catch (TresosDBException ex) {
                ErrorLog.INSTANCE.log(
                        TresosDBAPIOperationStatus.WARN_INVALID_TLC_PATH(asPath));
                continue;
            }
            availableTLCs.add(asPath);
        }
        sortItemsAlphabetically(availableTLCs);
        return availableTLCs;
        
    }

    /**
     * Natural String order is case-sensitive: /Pkg/b sorts after /Pkg/Z because uppercase letters
     * come first.
     */
    private static void sortItemsAlphabetically(final List<String> items) {
        Collections.sort(items);
    }
    
    /**
     * Finds or creates the default package, then a system and an ECU instance with the caller's
     * names inside it, so repeating the call with the same names reuses them. An existing root
     * composition is kept as it is. A new one is set before the mapping is built because the
     * mapping's instance references take it as their context.
     */
    private static Pair<IEntity, IEntity> getOrCreateDefaultSystemAndEcuInstanceV2(
            final IAUTOSAR autosarRoot, final ICompositionSwComponentType topLevelComposition,
            final String systemName, final String ecuInstanceName) {
        final IARPackage asPkg = getOrCreateDefaultPackageV2(autosarRoot);
        final ISystem system = getOrCreateDefaultSystemV2(asPkg, systemName);
        final IEcuInstance ecuInstance = getOrCreateDefaultEcuInstanceV2(asPkg, ecuInstanceName);
        
        // Must come before createSwcToEcuMappingV2: each instance reference reads
        // system.getRootSoftwareComposition(), which would still be null for a fresh system.
        if (system.getRootSoftwareComposition() == null) {
            final IRootSwCompositionPrototype rootSwCompositionPrototype =
                    createRootSwCompositionPrototypeV2(topLevelComposition);
            system.setRootSoftwareComposition(rootSwCompositionPrototype);
        }
        createSwcToEcuMappingV2(topLevelComposition, system, ecuInstance);
        // Called whether the ECU instance is new or reused.
        system.addEcuInstance(ecuInstance);
        return new Pair<IEntity, IEntity>(system, ecuInstance);
    }

    /**
     * Looks the package up by short name among the root's top-level packages; only when it is
     * absent is one created, tagged and added.
     */
    private static IARPackage getOrCreateDefaultPackageV2(IAUTOSAR autosarRoot) {
        IARPackage asPkg =  autosarRoot.getArPackages().get(DEFAULT_PACKAGE);
        if (asPkg == null) {
            asPkg = TresosDBFactory.getInstance().createARPackage(DEFAULT_PACKAGE);
            asPkg.setCustomAttribute(EB_ENTITY_TAG, "true");
            autosarRoot.addArPackage(asPkg);
        }
        return asPkg;
    }

    /**
     * Lookup is by name within the default package only, so a system with the same name elsewhere
     * in the model is not found and a new one is created here.
     */
    private static ISystem getOrCreateDefaultSystemV2(IARPackage asPkg, final String systemName) {
        ISystem system = asPkg.getSystems().get(systemName);
        if (system == null) {
            system = TresosDBFactory.getInstance().createSystem(systemName);
            system.setCustomAttribute(EB_ENTITY_TAG, "true");
            system.setSystemVersion(DEFAULT_SYSTEM_VERSION);
            asPkg.addSystem(system);
        }
        return system;
    }

    /**
     * Like the system helper, this finds an existing ECU instance only inside the default package.
     */
    private static IEcuInstance getOrCreateDefaultEcuInstanceV2(IARPackage asPkg, final String ecuInstanceName) {
        IEcuInstance ecuInstance = asPkg.getEcuInstances().get(ecuInstanceName);
        if (ecuInstance == null) {
            ecuInstance = TresosDBFactory.getInstance().createEcuInstance(ecuInstanceName);
            ecuInstance.setCustomAttribute(EB_ENTITY_TAG, "true");
            asPkg.addEcuInstance(ecuInstance);
        }
        return ecuInstance;
    }

    /**
     * Builds a mapping only when the system has none: one system mapping holding one
     * SwcToEcuMapping that maps every component prototype of the composition to ecuInstance. A
     * system that already has any mapping is left untouched, even if that mapping assigns nothing
     * to this ECU instance.
     */
    private static void createSwcToEcuMappingV2(
            final ICompositionSwComponentType topLevelComposition,
            final ISystem system, final IEcuInstance ecuInstance) {
        if (system.getMappings().size() == 0) {
            final ISystemMapping systemMapping =
                    TresosDBFactory.getInstance().createSystemMapping(ProjectSystemUtils.DEFAULT_SYSTEM_MAPPING);
            systemMapping.setCustomAttribute(EB_ENTITY_TAG, "true");
            system.addMapping(systemMapping);
            final ISwcToEcuMapping swcToEcuMapping = TresosDBFactory.getInstance().createSwcToEcuMapping(DEFAULT_SWC_TO_ECU_MAPPING);
            swcToEcuMapping.setCustomAttribute(EB_ENTITY_TAG, "true");
            swcToEcuMapping.setEcuInstance(ecuInstance);
            systemMapping.addSwMapping(swcToEcuMapping);
            
            // One instance reference per component prototype: a composition with prototypes A and
            // B gives two references, each pairing its prototype with the system's root
            // composition.
            for (final ISwComponentPrototype swComponentPrototype : topLevelComposition.getComponents().values()) {
                final IComponentInSystemInstanceRef instanceRef = TresosDBFactory.getInstance().createComponentInSystemInstanceRef();
                instanceRef.setCustomAttribute(EB_ENTITY_TAG, "true");
                swcToEcuMapping.addComponent(instanceRef);
                instanceRef.setTargetComponent(swComponentPrototype);
                instanceRef.setContextComposition(system.getRootSoftwareComposition());
            }
        }
    }

    /**
     * Wraps the composition in a new root prototype named DEFAULT_ROOT_COMPOSITION_PROTOTYPE; the
     * caller attaches it to the system.
     */
    private static IRootSwCompositionPrototype createRootSwCompositionPrototypeV2(
            final ICompositionSwComponentType topLevelComposition) {
        final IRootSwCompositionPrototype rootSwCompositionPrototype =
                TresosDBFactory.getInstance().createRootSwCompositionPrototype(DEFAULT_ROOT_COMPOSITION_PROTOTYPE);
        rootSwCompositionPrototype.setCustomAttribute(EB_ENTITY_TAG, "true");
        rootSwCompositionPrototype.setSoftwareComposition(topLevelComposition);
        return rootSwCompositionPrototype;
    }

    /**
     * v1 counterpart of the V2 builder. It finds or creates the package, system, system mapping,
     * software composition and ECU instance, each by name and each only when missing. The ECU
     * instance is added to the system only when it is created here. Unlike V2, the software
     * composition is pointed at topLevelComposition on every call, so an existing system is
     * retargeted to the chosen composition.
     */
    public static Pair<IEntity, IEntity> getOrCreateDefaultSystemAndEcuInstanceV1(
            final lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR autosarRoot,
            final ICompositionType topLevelComposition, final String systemName,
            final String ecuInstanceName) {
        final lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage asPkg =
                getOrCreateDefaultPackageV1(autosarRoot);
        lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem system =
                        (lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem) asPkg.getSystems().get(systemName);
        if (system == null) {
            system = lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory.getInstance()
                    .createSystem(systemName);
            system.setCustomAttribute(EB_ENTITY_TAG, "true");
            asPkg.addSystem(system);
        }
        // The mapping is created empty; no component-to-ECU assignment is built on the v1 side.
        if (system.getMapping() == null) {
            final lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping systemMapping =
                    lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory.getInstance().createSystemMapping(ProjectSystemUtils.DEFAULT_SYSTEM_MAPPING);
            systemMapping.setCustomAttribute(EB_ENTITY_TAG, "true");
            system.setMapping(systemMapping);
        }
        if (system.getSoftwareComposition() == null) {
            final ISoftwareComposition rootSwCompositionPrototype =
                    lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory.getInstance().createSoftwareComposition(DEFAULT_ROOT_COMPOSITION_PROTOTYPE);
            rootSwCompositionPrototype.setCustomAttribute(EB_ENTITY_TAG, "true");
            system.setSoftwareComposition(rootSwCompositionPrototype);
        }
        lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance ecuInstance =
                        (lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance) asPkg.getEcuInstances().get(ecuInstanceName);
        if (ecuInstance == null) {
            ecuInstance = lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory.getInstance().createEcuInstance(ecuInstanceName);
            ecuInstance.setCustomAttribute(EB_ENTITY_TAG, "true");
            asPkg.addEcuInstance(ecuInstance);
            system.addEcuInstance(ecuInstance);
        }
        // The null check above guarantees that a software composition exists here, so this call
        // always has a target.
        final ISoftwareComposition swComposition = system.getSoftwareComposition();
        swComposition.setSoftwareComposition(topLevelComposition);
        return new Pair<IEntity, IEntity>(system, ecuInstance);
    }

    /**
     * Same find-or-create logic as the v2 package helper, searching the root's top-level packages
     * and casting the result to the v1 package type.
     */
    private static lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage getOrCreateDefaultPackageV1(
            final lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR autosarRoot) {
        lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage asPkg =
                        (lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage) autosarRoot.getTopLevelPackages().get(DEFAULT_PACKAGE);
        if (asPkg == null) {
            asPkg = lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory.getInstance()
                    .createARPackage(DEFAULT_PACKAGE);
            asPkg.setCustomAttribute(EB_ENTITY_TAG, "true");
            autosarRoot.addTopLevelPackage(asPkg);
        }
        return asPkg;
    }

}
