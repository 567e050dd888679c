package lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwService;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.units.IPhysicalDimension;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.services.IEcuSwComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IAbstractSignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.UUID;

import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.auxillaryobjects.SwAddrMethod;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Keeps two child collections, sub-packages and software address methods, each keyed by short name
 * in insertion order. Both are loaded lazily from the database and linked through a parent id
 * column in the child's table.
 */
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.AbstractPortInterface;
import java.util.Map;

/**
 * This is an AUTOSAR package whose children are kept in LinkedHashMaps keyed by short name.
 * Iteration therefore follows insertion order, and each short name is unique per child kind. The
 * maps are loaded from the database on first access.
 */
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.modedeclaration.ModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.computationmethod.CompuMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants.ConstantSpecification;
import java.util.Map;

/**
 * Persistent AUTOSAR package holding two child collections, constant specifications and compu
 * methods, each keyed by short name in insertion order and loaded from the database on first
 * access.
 */
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.AbstractDatatype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.units.Unit;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.services.EcuSwComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.InternalBehavior;
import java.util.Map;

/**
 * An AUTOSAR package holding datatypes, internal behaviors and ECU software compositions, each
 * keyed by short name in insertion order. A null map means not loaded yet; every accessor loads
 * first, and the load always leaves the map non-null.
 */
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.AbstractComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswbehavior.BswBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswoverview.BswModuleDescription;
import java.util.Iterator;
import java.util.Map;

/**
 * Persistent AUTOSAR package holding three child collections keyed by short name: component types,
 * BSW module descriptions and BSW behaviors. Each map stays null until its dbLoad method first
 * runs, and is never null after that. Maps keep insertion order, so children come back in load or
 * add order.
 */
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractSignal;
import java.util.Map;

/**
 * Holds three child associations (bswBehavior, system, abstractSignal). Each is a LinkedHashMap
 * keyed by child short name, so children keep insertion order. Each map is filled lazily from the
 * database, and m_dbIsSet* records which parent links are already written.
 */
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.basetypes.SwBaseType;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.Gateway;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractPdu;
import java.util.Map;

/**
 * An AUTOSAR package, including the persistence handling of the software base
 * types, gateways and PDUs that it contains.
 */
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.Frame;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignal;
import java.util.Map;

/**
 * A persistent package with three child maps (PDUs, I-signals, frames), each keyed by short name.
 * A map stays null until its first load. After a load it is never null, so methods that call a
 * load first can use it directly.
 */
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.PdurIPduGroup;
import java.util.Map;

/**
 * Persistent ARPackage holding three child maps keyed by short name. Each map stays null until its
 * first load and is filled from the database on demand.
 */
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.globalconstraints.DataConstr;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceprocesstask.SwService;
import java.util.Map;

/**
 * Persistent package entity. It links to its parent AUTOSAR and keeps its SwService and DataConstr
 * children in maps keyed by short name, in insertion order. Every link is loaded lazily through
 * the shared PersistentEntityCache.
 */
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.auxillaryobjects.SwRecordLayout;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.implementation.Implementation;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.units.PhysicalDimension;
import java.util.LinkedList;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

/**
 * Maps the generic, name-based child API of the class model onto the typed add and remove methods
 * of this package. The same 29 role names appear in modelAddChild, modelRemoveChild,
 * modelIsSingleValueChild and modelIsChildAtpSplitable. A role added to one switch but not to the
 * others makes those others throw "Unknown child type" for it, so all four must be changed
 * together.
 */
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import java.util.Comparator;
import java.util.Map;

/**
 * Package entity with 30 containment child kinds (including nested sub-packages), no association
 * references, and three single-valued String attributes. The child-name switches below must list
 * the same names.
 */
public class ARPackage extends AbstractIdentifiable
                               implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames
{

    /**
     * Leaves shortName unset. Only the uuid is filled, with a fresh random UUID.
     */
    protected ARPackage() {
        super();
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * shortName must be non-empty; a fresh random UUID is assigned.
     */
    public ARPackage(String shortName) {
        super();
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Returns the public interface type. dbGetType returns the implementation class instead.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IARPackage.class;
    }

    @Override
    public Class<?> dbGetType() {
        return ARPackage.class;
    }

    /**
     * @deprecated Do not use. For internal use only.
     */
    @Deprecated
    public ARPackage(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Reads the attributes from the row the caller's cursor is on, instead of running its own
     * query.
     * @deprecated Do not use. For internal use only.
     */
    @Deprecated
    public ARPackage(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Also moves every loaded child to the same database; nothing happens if the database is
     * unchanged.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        if (m_subPackages != null) {
            for (IARPackage child : m_subPackages.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_swAddrMethods != null) {
            for (ISwAddrMethod child : m_swAddrMethods.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_endToEndProtectionSets != null) {
            for (IEndToEndProtectionSet child : m_endToEndProtectionSets.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_portInterfaces != null) {
            for (IPortInterface child : m_portInterfaces.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_modeDeclarationGroups != null) {
            for (IModeDeclarationGroup child : m_modeDeclarationGroups.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_constantSpecifications != null) {
            for (IConstantSpecification child : m_constantSpecifications.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_compuMethods != null) {
            for (ICompuMethod child : m_compuMethods.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_units != null) {
            for (IUnit child : m_units.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_datatypes != null) {
            for (IDatatype child : m_datatypes.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_internalBehaviors != null) {
            for (IInternalBehavior child : m_internalBehaviors.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_ecuSwCompositions != null) {
            for (IEcuSwComposition child : m_ecuSwCompositions.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_componentTypes != null) {
            for (IComponentType child : m_componentTypes.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_bswModuleDescriptions != null) {
            for (IBswModuleDescription child : m_bswModuleDescriptions.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_bswBehaviors != null) {
            for (IBswBehavior child : m_bswBehaviors.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_systems != null) {
            for (ISystem child : m_systems.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_abstractSignals != null) {
            for (IAbstractSignal child : m_abstractSignals.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_swBaseTypes != null) {
            for (ISwBaseType child : m_swBaseTypes.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_gateways != null) {
            for (IGateway child : m_gateways.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_pdus != null) {
            for (IPdu child : m_pdus.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_iSignals != null) {
            for (IISignal child : m_iSignals.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_frames != null) {
            for (IFrame child : m_frames.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_iPduGroups != null) {
            for (IIPduGroup child : m_iPduGroups.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_pdurIPduGroups != null) {
            for (IPdurIPduGroup child : m_pdurIPduGroups.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_communicationClusters != null) {
            for (ICommunicationCluster child : m_communicationClusters.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_ecuInstances != null) {
            for (IEcuInstance child : m_ecuInstances.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_swServices != null) {
            for (ISwService child : m_swServices.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_dataConstrs != null) {
            for (IDataConstr child : m_dataConstrs.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_swRecordLayouts != null) {
            for (ISwRecordLayout child : m_swRecordLayouts.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_physicalDimensions != null) {
            for (IPhysicalDimension child : m_physicalDimensions.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_implementations != null) {
            for (IImplementation child : m_implementations.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * Loads every package row in the table. The select statement is created once and then reused
     * by its registered name.
     */
    public static LinkedHashSet<IARPackage> dbClassLoadARPackage(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("ARPackage_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("ARPackage_selectIds",
                    accessor.createSelectIds("CMN_ARPackage", "ID", null, null));
        }
        return dbClassLoadARPackage(tresosDB, selectIds, null, recurse);
    }

    /**
     * Returns the package with the given id, or null when there is no such row or setting the
     * parameter fails; that error is queued, not thrown.
     */
    public static IARPackage dbClassLoadARPackage(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("ARPackage_selectClassById",
                accessor.createSelectRowById("CMN_ARPackage", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IARPackage> loadedClasses = dbClassLoadARPackage(tresosDB, selectClassById, null, recurse);
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<IARPackage> dbClassLoadARPackage(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse) {
        return dbClassLoadARPackage(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * When referingIds is given, the last column of each row must hold the referring id. Each
     * loaded package is paired with that value.
     */
    public static LinkedHashSet<IARPackage> dbClassLoadARPackage(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse, List<Pair<Long, IARPackage>> referingIds) {
        LinkedHashSet<IARPackage> classes = new LinkedHashSet<IARPackage>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IARPackage o = dbClassLoadCreateClassARPackage(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IARPackage>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // References are loaded only after the lock is released and the result set is closed.
            if (recurse) {
                for (IARPackage o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    public static LinkedHashMap<String, IARPackage> dbClassLoadIdentifiableARPackage(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableARPackage(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same as the set variant, but keyed by short name. With duplicate short names, the later row
     * replaces the earlier value while the key keeps its first position in the order.
     */
    public static LinkedHashMap<String, IARPackage> dbClassLoadIdentifiableARPackage(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IARPackage>> referingIds) {
        LinkedHashMap<String, IARPackage> classes = new LinkedHashMap<String, IARPackage>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IARPackage o = dbClassLoadCreateClassARPackage(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IARPackage>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (IARPackage o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * At most one instance exists per row id. A cached entity is returned as it is and is not
     * reloaded from this row.
     */
    private static IARPackage dbClassLoadCreateClassARPackage(TresosDB tresosDB, ResultSet result,
            List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IARPackage o = (IARPackage) accessor.getPersistentEntityCache().getEntity(ARPackage.class, id);
            if (o == null) {
                // Without an attribute list the constructor runs its own query; with one it reads
                // the current row.
                if (attributes == null) {
                    o = new ARPackage(tresosDB, id);
                } else {
                    o = new ARPackage(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * result and attributes must either both be given or both be null. If only one is given, the
     * method runs its own query. A given attribute list must name shortName, category and uuid.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("ARPackage_selectClassSingleAttributes");
                String[] attrs = new String[] { "shortName", "category", "uuid" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("ARPackage_selectClassSingleAttributes",
                                accessor.createSelectRowById("CMN_ARPackage", "ID", null, attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    if (result == null || !result.next()) {
                        return false;
                    }
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                // While m_dbLoop is set, setShortName does not ask the parent to rename.
                m_dbLoop = true;
                // column 1 holds the ID, the attribute columns follow it
                int idx = attributes.indexOf("shortName") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("category") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }
                // Only a result set opened here is closed; a caller's result set stays open.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            m_customAttributes = null;
        }
        return true;
    }

    // -------------------------------------------------------------------------
    // methods
    // -------------------------------------------------------------------------

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Loads every association of this entity, including the parent associations ARPackage and
        // AUTOSAR.
        dbLoadSubPackage(false);
        dbLoadSwAddrMethod(false);
        dbLoadEndToEndProtectionSet(false);
        dbLoadPortInterface(false);
        dbLoadModeDeclarationGroup(false);
        dbLoadConstantSpecification(false);
        dbLoadCompuMethod(false);
        dbLoadUnit(false);
        dbLoadDatatype(false);
        dbLoadInternalBehavior(false);
        dbLoadEcuSwComposition(false);
        dbLoadComponentType(false);
        dbLoadBswModuleDescription(false);
        dbLoadBswBehavior(false);
        dbLoadSystem(false);
        dbLoadAbstractSignal(false);
        dbLoadSwBaseType(false);
        dbLoadGateway(false);
        dbLoadPdu(false);
        dbLoadISignal(false);
        dbLoadFrame(false);
        dbLoadIPduGroup(false);
        dbLoadPdurIPduGroup(false);
        dbLoadCommunicationCluster(false);
        dbLoadEcuInstance(false);
        dbLoadARPackage(false);
        dbLoadAUTOSAR(false);
        dbLoadSwService(false);
        dbLoadDataConstr(false);
        dbLoadSwRecordLayout(false);
        dbLoadPhysicalDimension(false);
        dbLoadImplementation(false);
    }

        @Override
    public void dbSave() throws TresosDBException {
        if(m_tresosDB==null||m_dbId<0) {
            return;
        }
        // Skipped for an entity without a TresosDB or not yet persistent. Otherwise this takes the
        // update branch, which rewrites the single attributes only and saves no children or
        // references despite refs=3.
        dbSave(null, DB_SAVE_BOTH);
    }

    
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // For an entity that is already persistent this returns without writing anything, because
        // refs=3 is not 2.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }


    /**
     * refs is a bit set: 1 saves this entity and its children, 2 saves references, 3 does both.
     * For example, refs=3 on a new entity inserts its row, saves every child, then runs the
     * reference pass, while refs=1 skips the reference pass.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException { 
        // While m_dbLoop is set, every save request returns at once without writing anything.
        if(m_dbLoop) {
            return;
        }
        
        // check for errors
        if(tresosDB!=null && m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId>=0) {
            // An entity already persistent in one TresosDB cannot be saved into a different one.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
        }
        // Values with neither bit 1 nor bit 2 set, such as 0 or 4, are rejected before any
        // database access.
        if((refs&DB_SAVE_BOTH)==0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
        }
               
        // With an explicit TresosDB, an already persistent entity is left untouched unless refs is
        // exactly 2. For example, dbSave(db, DB_SAVE_BOTH) on a saved entity returns here, while dbSave(db,
        // 2) continues.
        if(tresosDB!=null && m_dbId>=0 && (refs != DB_SAVE_ASSOCIATIONS) ) {
            return;
        }
        
        // set TresosDB
        if(tresosDB==null) {
            // A null TresosDB means the one this entity is already attached to.
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        
        // check parent.
        IEntity parentEntity = (IEntity) modelGetParent();
        // A root entity with no parent passes; otherwise the parent must belong to the TresosDB
        // this entity is saved to.
        if(parentEntity!=null && parentEntity.dbGetTresosDB()!=tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
        }
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        // Only the outermost save owns the transaction. When the caller already has one, this save
        // joins it and never commits or rolls back itself.
        boolean localTrans = !accessor.hasTransaction();
        
        PreparedStatement ps;

        try {
            
            if(localTrans) {
                accessor.beginTransaction();
            }
            
            // refs exactly 2 writes no attributes and requires the row to exist already.
            if(refs == DB_SAVE_ASSOCIATIONS) {
                // update referenced elements only
                if(m_dbId<0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
                }
                dbSaveSubPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveSwAddrMethod(DB_SAVE_ASSOCIATIONS);
                dbSaveEndToEndProtectionSet(DB_SAVE_ASSOCIATIONS);
                dbSavePortInterface(DB_SAVE_ASSOCIATIONS);
                dbSaveModeDeclarationGroup(DB_SAVE_ASSOCIATIONS);
                dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
                dbSaveCompuMethod(DB_SAVE_ASSOCIATIONS);
                dbSaveUnit(DB_SAVE_ASSOCIATIONS);
                dbSaveDatatype(DB_SAVE_ASSOCIATIONS);
                dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
                dbSaveEcuSwComposition(DB_SAVE_ASSOCIATIONS);
                dbSaveComponentType(DB_SAVE_ASSOCIATIONS);
                dbSaveBswModuleDescription(DB_SAVE_ASSOCIATIONS);
                dbSaveBswBehavior(DB_SAVE_ASSOCIATIONS);
                dbSaveSystem(DB_SAVE_ASSOCIATIONS);
                dbSaveAbstractSignal(DB_SAVE_ASSOCIATIONS);
                dbSaveSwBaseType(DB_SAVE_ASSOCIATIONS);
                dbSaveGateway(DB_SAVE_ASSOCIATIONS);
                dbSavePdu(DB_SAVE_ASSOCIATIONS);
                dbSaveISignal(DB_SAVE_ASSOCIATIONS);
                dbSaveFrame(DB_SAVE_ASSOCIATIONS);
                dbSaveIPduGroup(DB_SAVE_ASSOCIATIONS);
                dbSavePdurIPduGroup(DB_SAVE_ASSOCIATIONS);
                dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
                dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveAUTOSAR(DB_SAVE_ASSOCIATIONS);
                dbSaveSwService(DB_SAVE_ASSOCIATIONS);
                dbSaveDataConstr(DB_SAVE_ASSOCIATIONS);
                dbSaveSwRecordLayout(DB_SAVE_ASSOCIATIONS);
                dbSavePhysicalDimension(DB_SAVE_ASSOCIATIONS);
                dbSaveImplementation(DB_SAVE_ASSOCIATIONS);
                
            } else if(m_dbId<0L) {

                ps = accessor.getPreparedStatement("ARPackage_insertSingleAttributes");
                
                try {
                    
                    // insert into single-attributes
                    if(ps==null) {
                        // The statement is built once and cached by name for later inserts.
                        // Parameters 1 to 3 follow the column order shortName, category, uuid.
                        ps = accessor.createPreparedStatement("ARPackage_insertSingleAttributes", accessor.createInsertRow("CMN_ARPackage", null, new String[]{"shortName", "category", "uuid"}));
                    }
                    
                    // Attributes not marked valid are stored as SQL NULL.
                    if(isShortNameValid()) {
                        ps.setString(1, getShortName());
                    } else {
                        ps.setNull(1, Types.VARCHAR);
                    }
                    if(isCategoryValid()) {
                        ps.setString(2, getCategory());
                    } else {
                        ps.setNull(2, Types.VARCHAR);
                    }
                    if(isUuidValid()) {
                        ps.setString(3, getUuid());
                    } else {
                        ps.setNull(3, Types.VARCHAR);
                    }
                    
                    // Anything but exactly one inserted row is queued as an error. m_dbId stays
                    // negative, so the entity remains non-persistent and the local transaction is
                    // rolled back in finally.
                    if(accessor.executeUpdate(ps)!=1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
                        return;
                    }
                    
                    // The generated row ID is read right after the insert, before custom
                    // attributes, the cache entry and the children are saved.
                    m_dbId = accessor.queryId();
                    
                } catch(TresosDBException ex) {
                    // Failures are queued on the TresosDB instead of thrown, so the caller sees no
                    // exception from this step.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    return;
                }
                
                // insert custom attributes
                dbSaveCustomAttributes();
                // Registered in the cache only once the row and its ID exist.
                accessor.getPersistentEntityCache().addEntity(this);
                
                // save the children; the parent associations ARPackage and AUTOSAR are not saved here
                dbSaveSubPackage(DB_SAVE_ENTITY);
                dbSaveSwAddrMethod(DB_SAVE_ENTITY);
                dbSaveEndToEndProtectionSet(DB_SAVE_ENTITY);
                dbSavePortInterface(DB_SAVE_ENTITY);
                dbSaveModeDeclarationGroup(DB_SAVE_ENTITY);
                dbSaveConstantSpecification(DB_SAVE_ENTITY);
                dbSaveCompuMethod(DB_SAVE_ENTITY);
                dbSaveUnit(DB_SAVE_ENTITY);
                dbSaveDatatype(DB_SAVE_ENTITY);
                dbSaveInternalBehavior(DB_SAVE_ENTITY);
                dbSaveEcuSwComposition(DB_SAVE_ENTITY);
                dbSaveComponentType(DB_SAVE_ENTITY);
                dbSaveBswModuleDescription(DB_SAVE_ENTITY);
                dbSaveBswBehavior(DB_SAVE_ENTITY);
                dbSaveSystem(DB_SAVE_ENTITY);
                dbSaveAbstractSignal(DB_SAVE_ENTITY);
                dbSaveSwBaseType(DB_SAVE_ENTITY);
                dbSaveGateway(DB_SAVE_ENTITY);
                dbSavePdu(DB_SAVE_ENTITY);
                dbSaveISignal(DB_SAVE_ENTITY);
                dbSaveFrame(DB_SAVE_ENTITY);
                dbSaveIPduGroup(DB_SAVE_ENTITY);
                dbSavePdurIPduGroup(DB_SAVE_ENTITY);
                dbSaveCommunicationCluster(DB_SAVE_ENTITY);
                dbSaveEcuInstance(DB_SAVE_ENTITY);
                dbSaveSwService(DB_SAVE_ENTITY);
                dbSaveDataConstr(DB_SAVE_ENTITY);
                dbSaveSwRecordLayout(DB_SAVE_ENTITY);
                dbSavePhysicalDimension(DB_SAVE_ENTITY);
                dbSaveImplementation(DB_SAVE_ENTITY);
                
                // This pass runs only after the pass above has inserted every child. Unlike that
                // pass, it includes the parent associations ARPackage and AUTOSAR.
                if((refs & DB_SAVE_ASSOCIATIONS)!=0) {
                    dbSaveSubPackage(DB_SAVE_ASSOCIATIONS);
                    dbSaveSwAddrMethod(DB_SAVE_ASSOCIATIONS);
                    dbSaveEndToEndProtectionSet(DB_SAVE_ASSOCIATIONS);
                    dbSavePortInterface(DB_SAVE_ASSOCIATIONS);
                    dbSaveModeDeclarationGroup(DB_SAVE_ASSOCIATIONS);
                    dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
                    dbSaveCompuMethod(DB_SAVE_ASSOCIATIONS);
                    dbSaveUnit(DB_SAVE_ASSOCIATIONS);
                    dbSaveDatatype(DB_SAVE_ASSOCIATIONS);
                    dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
                    dbSaveEcuSwComposition(DB_SAVE_ASSOCIATIONS);
                    dbSaveComponentType(DB_SAVE_ASSOCIATIONS);
                    dbSaveBswModuleDescription(DB_SAVE_ASSOCIATIONS);
                    dbSaveBswBehavior(DB_SAVE_ASSOCIATIONS);
                    dbSaveSystem(DB_SAVE_ASSOCIATIONS);
                    dbSaveAbstractSignal(DB_SAVE_ASSOCIATIONS);
                    dbSaveSwBaseType(DB_SAVE_ASSOCIATIONS);
                    dbSaveGateway(DB_SAVE_ASSOCIATIONS);
                    dbSavePdu(DB_SAVE_ASSOCIATIONS);
                    dbSaveISignal(DB_SAVE_ASSOCIATIONS);
                    dbSaveFrame(DB_SAVE_ASSOCIATIONS);
                    dbSaveIPduGroup(DB_SAVE_ASSOCIATIONS);
                    dbSavePdurIPduGroup(DB_SAVE_ASSOCIATIONS);
                    dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
                    dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    dbSaveAUTOSAR(DB_SAVE_ASSOCIATIONS);
                    dbSaveSwService(DB_SAVE_ASSOCIATIONS);
                    dbSaveDataConstr(DB_SAVE_ASSOCIATIONS);
                    dbSaveSwRecordLayout(DB_SAVE_ASSOCIATIONS);
                    dbSavePhysicalDimension(DB_SAVE_ASSOCIATIONS);
                    dbSaveImplementation(DB_SAVE_ASSOCIATIONS);
                }
                
            } else {
                
                // update attributes
                ps = accessor.getPreparedStatement("ARPackage_updateSingleAttributes");
                
                try {
                    
                    if(ps==null) {
                        ps = accessor.createPreparedStatement("ARPackage_updateSingleAttributes", accessor.createUpdateRow("CMN_ARPackage", "ID", null, new String[]{"shortName", "category", "uuid"}));
                    }
                    
                    if(isShortNameValid()) {
                        ps.setString(1, getShortName());
                    } else {
                        ps.setNull(1, Types.VARCHAR);
                    }
                    if(isCategoryValid()) {
                        ps.setString(2, getCategory());
                    } else {
                        ps.setNull(2, Types.VARCHAR);
                    }
                    if(isUuidValid()) {
                        ps.setString(3, getUuid());
                    } else {
                        ps.setNull(3, Types.VARCHAR);
                    }
                    // Parameter 4 selects the row by ID. This branch rewrites the three attributes
                    // only; children and references are not saved.
                    ps.setLong(4, m_dbId);
                    
                    // Zero rows means no row with m_dbId exists; the error is queued and the local
                    // transaction is rolled back in finally.
                    if(accessor.executeUpdate(ps)!=1) {
                        // ERROR: Update failed
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of CMN_ARPackage"));
                        return;
                    }
                    
                } catch(TresosDBException ex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    return;
                }
                
            }
               
            // Reached only when no step returned early; every early return above leaves the
            // transaction open for the rollback below.
            if(localTrans) {
                accessor.commitTransaction();
            }
            
        } catch(SQLException ex2) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex2.getMessage()));
            return;
        } finally {
            // rollback uncommited transaction on error
            if(localTrans) {
                // After a commit no transaction remains, so this rolls back only when an exception
                // or early return skipped the commit. A transaction begun by the caller is never
                // rolled back here.
                if(accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
    }


    @Override
    public void dbDelete() throws TresosDBException {
        
        // An entity never saved, or already deleted, is left as it is.
        if(!dbIsPersistent()) {
            return;
        }
        
        // iterate through all associations and remove them
        unsetAllSubPackage();
        // All associations are released before the row is removed, with the parent links ARPackage
        // and AUTOSAR last.
        unsetAllSwAddrMethod();
        unsetAllEndToEndProtectionSet();
        unsetAllPortInterface();
        unsetAllModeDeclarationGroup();
        unsetAllConstantSpecification();
        unsetAllCompuMethod();
        unsetAllUnit();
        unsetAllDatatype();
        unsetAllInternalBehavior();
        unsetAllEcuSwComposition();
        unsetAllComponentType();
        unsetAllBswModuleDescription();
        unsetAllBswBehavior();
        unsetAllSystem();
        unsetAllAbstractSignal();
        unsetAllSwBaseType();
        unsetAllGateway();
        unsetAllPdu();
        unsetAllISignal();
        unsetAllFrame();
        unsetAllIPduGroup();
        unsetAllPdurIPduGroup();
        unsetAllCommunicationCluster();
        unsetAllEcuInstance();
        unsetAllSwService();
        unsetAllDataConstr();
        unsetAllSwRecordLayout();
        unsetAllPhysicalDimension();
        unsetAllImplementation();
        
        unsetAllARPackage();
        unsetAllAUTOSAR();
        
        // Unsetting the parent may already have deleted this entity.
        if(!dbIsPersistent()) {
            return;
        }
        // delete custom attributes
        dbDeleteCustomAttributes();
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        boolean localTrans = !accessor.hasTransaction();
        
        try {
            
            if(localTrans) {
                accessor.beginTransaction();
            }
        
            // remove from single-attributes
            try {
                
                PreparedStatement ps = accessor.getPreparedStatement("ARPackage_removeSingleAttributes");
                
                if(ps==null) {
                    ps = accessor.createPreparedStatement("ARPackage_removeSingleAttributes", accessor.deleteRowById("CMN_ARPackage","ID"));
                }
                
                ps.setLong(1, m_dbId);
                accessor.executeUpdate(ps);
                
            } catch(TresosDBException ex) {
                // Delete failures are queued rather than thrown, and the entity is still detached
                // below.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
            
            if(localTrans) {
                accessor.commitTransaction();
            }
            
        } catch(SQLException ex2) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex2.getMessage()));
        } finally {
            // rollback uncommited transaction on error
            if(localTrans) {
                if(accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
        
        // Detaching resets m_dbId to -1, so dbSave() does nothing until the entity is saved again
        // with an explicit TresosDB.
        accessor.getPersistentEntityCache().removeEntity(this);
        
        m_tresosDB=null;
        m_dbId=-1;
        
    }


    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    
    // -------------------------------------------------------------------------
    // associations 
    // -------------------------------------------------------------------------
    
    // child associations
    private LinkedHashMap<String, IARPackage> m_subPackages = null;
    /**
     * Each map is keyed by short name and keeps insertion order. All start as null; methods that
     * use one call its dbLoad method first.
     */
    private LinkedHashMap<String, ISwAddrMethod> m_swAddrMethods = null;
    private LinkedHashMap<String, IEndToEndProtectionSet> m_endToEndProtectionSets = null;
    private LinkedHashMap<String, IPortInterface> m_portInterfaces = null;
    private LinkedHashMap<String, IModeDeclarationGroup> m_modeDeclarationGroups = null;
    private LinkedHashMap<String, IConstantSpecification> m_constantSpecifications = null;
    private LinkedHashMap<String, ICompuMethod> m_compuMethods = null;
    private LinkedHashMap<String, IUnit> m_units = null;
    private LinkedHashMap<String, IDatatype> m_datatypes = null;
    private LinkedHashMap<String, IInternalBehavior> m_internalBehaviors = null;
    private LinkedHashMap<String, IEcuSwComposition> m_ecuSwCompositions = null;
    private LinkedHashMap<String, IComponentType> m_componentTypes = null;
    private LinkedHashMap<String, IBswModuleDescription> m_bswModuleDescriptions = null;
    private LinkedHashMap<String, IBswBehavior> m_bswBehaviors = null;
    private LinkedHashMap<String, ISystem> m_systems = null;
    private LinkedHashMap<String, IAbstractSignal> m_abstractSignals = null;
    private LinkedHashMap<String, ISwBaseType> m_swBaseTypes = null;
    private LinkedHashMap<String, IGateway> m_gateways = null;
    private LinkedHashMap<String, IPdu> m_pdus = null;
    private LinkedHashMap<String, IISignal> m_iSignals = null;
    private LinkedHashMap<String, IFrame> m_frames = null;
    private LinkedHashMap<String, IIPduGroup> m_iPduGroups = null;
    private LinkedHashMap<String, IPdurIPduGroup> m_pdurIPduGroups = null;
    private LinkedHashMap<String, ICommunicationCluster> m_communicationClusters = null;
    private LinkedHashMap<String, IEcuInstance> m_ecuInstances = null;
    // parent associations
    private IARPackage m_aRPackage = null;
    private IAUTOSAR m_aUTOSAR = null;
    // sibling associations
    private LinkedHashMap<String, ISwService> m_swServices = null;
    private LinkedHashMap<String, IDataConstr> m_dataConstrs = null;
    private LinkedHashMap<String, ISwRecordLayout> m_swRecordLayouts = null;
    private LinkedHashMap<String, IPhysicalDimension> m_physicalDimensions = null;
    private LinkedHashMap<String, IImplementation> m_implementations = null;
    
    
    /**
     * set subPackages (ordered)
     */
    protected void setSubPackages_(Map<String, IARPackage> subPackages) {
        // Removes every current sub-package, then adds the new ones in the iteration order of the
        // given map. Passing null only clears.
        Map<String, ? extends IARPackage> e = getSubPackages();
        if(e!=null) {
            for(IARPackage v : new ArrayList<IARPackage>(e.values())) {
                removeSubPackage(v);
            }
        }
        if(subPackages!=null) {
            for(IARPackage v : subPackages.values()) {
                addSubPackage(v);
            }
        }
         
    }

    /**
     * get subPackages 
     */
    protected LinkedHashMap<String, ARPackage> getSubPackages_() {
        dbLoadSubPackage(false);
        // The loaded map itself is returned, not a copy, cast raw to ARPackage values.
        return (LinkedHashMap) m_subPackages;
    }
    

    @Override
    public void addSubPackage(IARPackage subPackage) throws TresosDBException  {
        // A null package or an empty short name is rejected, since the short name is the map key.
        Assert.assertNotNull("subPackage",subPackage);
        Assert.assertNotEmpty("subPackage.getShortName()",subPackage.getShortName());
        
        dbLoadSubPackage(false);
        // Adding the same instance again is a no-op; a different package under a taken short name
        // is refused.
        if(m_subPackages.containsKey(subPackage.getShortName())) {
            if(m_subPackages.get(subPackage.getShortName())==subPackage) {
                return;
            }
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,"A child with this short name already exists");
        }
        
        // The link is made by setting the child's parent to this package, so the child must be an
        // ARPackage or the cast fails.
        checkAddSubPackage(subPackage);
        ((ARPackage)subPackage).nonRecursiveSetARPackage(this);
        
    }    
    
    /**
     * Puts the entry without the duplicate and parent checks of addSubPackage, replacing any entry
     * with the same short name.
     */
    public void nonRecursiveAddSubPackage(IARPackage subPackage) throws TresosDBException {
        dbLoadSubPackage(false);
        m_subPackages.put(subPackage.getShortName(), subPackage);
        dbSetSubPackage(subPackage);
        // Cleared because the set of children has changed.
        clearShortNameCache();
    }


    private void checkAddSubPackage(IARPackage subPackage) throws TresosDBException {
        if(subPackage==null) {
            return;
        }
        
        IClassEntity parentEntity = ((IClassEntity)subPackage).modelGetParent();
        
        // A persistent entity without a parent is a root and cannot become a child.
        if(subPackage.dbGetTresosDB()!=null && parentEntity==null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
        }
        
        // Refused only when both sides are attached to different TresosDBs; an unattached side
        // passes.
        if(dbGetTresosDB()!=null && subPackage.dbGetTresosDB()!=null && dbGetTresosDB()!=subPackage.dbGetTresosDB() ) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
        }
        
        // The new short name is also checked against this package's existing children.
        if(subPackage instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)subPackage);
        }
    }

	// remove aggregated child entity from parent
	@Override
	public void removeSubPackage(IARPackage subPackage) throws TresosDBException
	{
		Assert.assertNotNull("subPackage", subPackage);
		Assert.assertNotEmpty("subPackage.getShortName()", subPackage.getShortName());
		dbLoadSubPackage(false);
		if (m_subPackages.containsKey(subPackage.getShortName()))
		{
			m_subPackages.remove(subPackage.getShortName());
			subPackage.setARPackage(null);
			dbUnsetSubPackage(subPackage);
			clearShortNameCache();
		}
	}

	/**
	 * Unlike removeSubPackage, this leaves the child's own parent reference untouched.
	 */
	public void nonRecursiveRemoveSubPackage(IARPackage subPackage) throws TresosDBException
	{
		Assert.assertNotNull("subPackage", subPackage);
		Assert.assertNotEmpty("subPackage.getShortName()", subPackage.getShortName());
		dbLoadSubPackage(false);
		if (m_subPackages.containsKey(subPackage.getShortName()))
		{
			m_subPackages.remove(subPackage.getShortName());
			dbUnsetSubPackage(subPackage);
			clearShortNameCache();
		}
	}

	@Internal
	@Deprecated
	public void renameSubPackage(IARPackage subPackage, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("subPackage", subPackage);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadSubPackage(false);
		// Lookup is by identity, so a different instance with the same short name counts as
		// unknown.
		if (!(m_subPackages.get(subPackage.getShortName()) == subPackage))
		{
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_subPackages.containsKey(newShortName))
		{
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// rebuild map so the renamed child keeps its position
		LinkedHashMap<String, IARPackage> newSubPackages = new LinkedHashMap<String, IARPackage>(m_subPackages.size());
		for (IARPackage child : m_subPackages.values())
		{
			String shortname = (child == subPackage) ? newShortName : child.getShortName();
			newSubPackages.put(shortname, child);
		}
		// Only the in-memory key changes here; no database statement is issued.
		m_subPackages = newSubPackages;
		clearShortNameCache();
	}

	protected void unsetAllSubPackage() throws TresosDBException
	{
		dbLoadSubPackage(false);
		if (m_subPackages == null)
		{
			return;
		}
		// Iterates a snapshot of the children; the map is cleared only after every child has been
		// detached.
		for (IARPackage subPackage : new ArrayList<IARPackage>(m_subPackages.values()))
		{
			subPackage.setARPackage(null);
			dbUnsetSubPackage(subPackage);
		}
		m_subPackages.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IARPackage> getSubPackages() throws TresosDBException
	{
		dbLoadSubPackage(false);
		// A read-only view over the live map, so later adds and removes show through it.
		return Collections.unmodifiableMap(m_subPackages);
	}

	@Override
	public boolean isSubPackageOptional()
	{
		return true;
	}

	private void dbSetSubPackage(IARPackage subPackage) throws TresosDBException
	{
		dbSetSubPackage(subPackage, DB_SAVE_BOTH);
	}

	/**
	 * Holds the children whose parent column is known to point at this package in the database. It
	 * lets repeated saves skip the UPDATE.
	 */
	private HashSet<IARPackage> m_dbIsSetSubPackages = new HashSet<IARPackage>(4);

	private void dbSetSubPackage(IARPackage subPackage, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				// persist referenced entity within same database
				if (!subPackage.dbIsPersistent())
				{
					((IPersistentEntity)subPackage).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)subPackage).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetSubPackages.contains(subPackage))
				{
					long otherId = subPackage.dbGetId();
					Statement_ARPackage_dbSetSubPackage: {
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSubPackage");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("ARPackage_dbSetSubPackage", accessor.createUpdateRow("CMN_ARPackage", "ID", null, new String[] { "ARPackage_SubPackage_ID" }));
						}
						// Parameter 1 is the parent id written into the child's row and parameter
						// 2 selects that row by id. Unset passes NULL instead.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Added only after the UPDATE ran, so a failed write leaves the child
						// untracked and a later save retries it.
						m_dbIsSetSubPackages.add(subPackage);
					}
					catch(SQLException e)
					{
						// Errors are queued on the database object, not thrown, so the caller
						// continues as if the link were written.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					}
				}
			}
		}
	}

	private void dbUnsetSubPackage(IARPackage subPackage)
	{
		if (dbIsPersistent() && subPackage.dbIsPersistent() && m_dbIsSetSubPackages.contains(subPackage))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				long otherId = subPackage.dbGetId();
				Statement_ARPackage_dbSetSubPackage: {
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSubPackage");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ARPackage_dbSetSubPackage", accessor.createUpdateRow("CMN_ARPackage", "ID", null, new String[] { "ARPackage_SubPackage_ID" }));
					}
					// Writing NULL only detaches the child row from this package; the row itself
					// stays.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch(SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				}
			}
		}
		// Tracking is dropped even when no UPDATE ran, so a later set writes the link again.
		m_dbIsSetSubPackages.remove(subPackage);
	}

	protected void dbLoadSubPackage(boolean recurse)
	{
		// only load if instance is persistent
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				// The loaded flag is kept per entity type, not per instance, with token 0 standing
				// for the sub-package relation. One SELECT fills the sub-package maps of every
				// cached package, so once the flag is set, another package only needs an empty
				// map.
				if (cache.isLoaded(dbGetType(), 0))
				{
					if (!recurse)
					{
				if (m_subPackages == null)
				{
					m_subPackages = new LinkedHashMap<String, IARPackage>();
				}
						return;
					}
					// With recurse set, the map is thrown away and the SELECT runs again even
					// though the type is marked loaded.
					m_subPackages = null;
				}
				// exec SELECT
				List<String> dbLoadAttributesSubPackage = Arrays.asList("shortName", "category", "uuid");
				Statement_ARPackage_dbLoadSubPackage: {
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadSubPackage");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ARPackage_dbLoadSubPackage", accessor.createSelectRow("CMN_ARPackage", "ID", null, "ARPackage_SubPackage_ID", dbLoadAttributesSubPackage.toArray(new String[dbLoadAttributesSubPackage.size()])));
					}
					// join all entities
					List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
					dbClassLoadIdentifiableARPackage(m_tresosDB, query, dbLoadAttributesSubPackage, recurse, referencedIds);
					boolean isDbClassLoadARPackage = false;
					for (Pair<Long, IARPackage> entry : referencedIds)
					{
						long id = (long)entry.getFirst();
						// The SELECT returns children for all packages. Example: loaded from
						// package 5, rows (parent 5, child A) and (parent 9, child B) put A into
						// this map and B into package 9's map.
						if (id == m_dbId)
						{
							// child of this package
					if (m_subPackages == null)
					{
						m_subPackages = new LinkedHashMap<String, IARPackage>();
					}
							m_subPackages.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetSubPackages.add(entry.getLast());
						}
						else
						{
							// child of another package
							IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
							// The class-wide load runs at most once per call. If the owner is
							// still not cached, or is not an ARPackage, the child is left out of
							// every in-memory map.
							if (other == null && !isDbClassLoadARPackage)
							{
								// owner not cached yet: load all packages once
								dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ARPackage)
							{
					if (((ARPackage)other).m_subPackages == null)
					{
						((ARPackage)other).m_subPackages = new LinkedHashMap<String, IARPackage>();
					}
								((ARPackage)other).m_subPackages.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage)other).m_dbIsSetSubPackages.add(entry.getLast());
							}
						}
					}
					// mark token loaded
					cache.setLoaded(dbGetType(), 0);
					// update cache
					clearShortNameCache();

				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				}
			}
		}
		// This runs for transient packages and after a failed load too, so callers can rely on a
		// non-null map.
		synchronized(this)
		{
		if (m_subPackages == null)
		{
			m_subPackages = new LinkedHashMap<String, IARPackage>();
		}
		}
	}

	/**
	 * Writes the parent link for each child currently held in memory. If the map was never loaded,
	 * nothing is written and an empty map is created.
	 */
	protected void dbSaveSubPackage(int ref) throws TresosDBException
	{
		// only persist if this instance is already persisted
		if (dbIsPersistent())
		{
		if (m_subPackages != null)
		{
			for (IARPackage o : m_subPackages.values())
			{
				dbSetSubPackage(o, ref);
			}
		}
		else
		{
			m_subPackages = new LinkedHashMap<String, IARPackage>();
		}
		}
	}

	/**
	 * All current children are removed before the new ones are added. A null argument just clears.
	 * If an add throws, the old children are already gone.
	 */
	protected void setSwAddrMethods_(Map<String, ISwAddrMethod> swAddrMethods)
	{
		Map<String, ? extends ISwAddrMethod> entities = getSwAddrMethods();
		if (entities != null)
		{
			// iterate over a copy, removal changes the underlying map
			for (ISwAddrMethod entity : new ArrayList<ISwAddrMethod>(entities.values()))
			{
				removeSwAddrMethod(entity);
			}
		}
		if (swAddrMethods != null)
		{
			for (ISwAddrMethod entity : swAddrMethods.values())
			{
				addSwAddrMethod(entity);
			}
		}
	}

	/**
	 * Returns the live map itself, not a view; changes made through it skip the database updates.
	 */
	protected LinkedHashMap<String, SwAddrMethod> getSwAddrMethods_()
	{
		dbLoadSwAddrMethod(false);
		Object result = m_swAddrMethods;
		return (LinkedHashMap<String, SwAddrMethod>)result;
	}

	// add aggregated child entity to parent
	@Override
	public void addSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException
	{
		Assert.assertNotNull("swAddrMethod", swAddrMethod);
		Assert.assertNotEmpty("swAddrMethod.getShortName()", swAddrMethod.getShortName());
		// load from db
		dbLoadSwAddrMethod(false);
		if (m_swAddrMethods.containsKey(swAddrMethod.getShortName()))
		{
			// Adding the instance that is already registered is a no-op; a different instance with
			// that short name is rejected.
			if ((m_swAddrMethods.get(swAddrMethod.getShortName()) == swAddrMethod))
			{
				// add again - ignore
				return;
			}
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		checkAddSwAddrMethod(swAddrMethod);
		((SwAddrMethod)swAddrMethod).nonRecursiveSetARPackage(this);
	}

	/**
	 * No assertions or duplicate check: an existing entry with the same short name is overwritten.
	 */
	public void nonRecursiveAddSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException
	{
		dbLoadSwAddrMethod(false);
		m_swAddrMethods.put(swAddrMethod.getShortName(), swAddrMethod);
		dbSetSwAddrMethod(swAddrMethod);
		clearShortNameCache();
	}

	private void checkAddSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException
	{
		// A null child passes without error.
		if (swAddrMethod == null)
		{
			return;
		}
		IClassEntity parent = ((IClassEntity)swAddrMethod).modelGetParent();
		// A child that belongs to a database but has no parent is treated as a root and refused.
		if (swAddrMethod.dbGetTresosDB() != null && parent == null)
		{
			// reject root entity
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// Both sides must share the same TresosDB when both have one; a child with no database yet
		// is accepted.
		if ((dbGetTresosDB() != null) && (swAddrMethod.dbGetTresosDB() != null) && (dbGetTresosDB() != swAddrMethod.dbGetTresosDB()))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (swAddrMethod instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity)swAddrMethod);
		}
	}

	// remove aggregated child entity from parent
	@Override
	public void removeSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException
	{
		Assert.assertNotNull("swAddrMethod", swAddrMethod);
		Assert.assertNotEmpty("swAddrMethod.getShortName()", swAddrMethod.getShortName());
		dbLoadSwAddrMethod(false);
		if (m_swAddrMethods.containsKey(swAddrMethod.getShortName()))
		{
			m_swAddrMethods.remove(swAddrMethod.getShortName());
			swAddrMethod.setARPackage(null);
			dbUnsetSwAddrMethod(swAddrMethod);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException
	{
		Assert.assertNotNull("swAddrMethod", swAddrMethod);
		Assert.assertNotEmpty("swAddrMethod.getShortName()", swAddrMethod.getShortName());
		dbLoadSwAddrMethod(false);
		if (m_swAddrMethods.containsKey(swAddrMethod.getShortName()))
		{
			m_swAddrMethods.remove(swAddrMethod.getShortName());
			dbUnsetSwAddrMethod(swAddrMethod);
			clearShortNameCache();
		}
	}

	@Internal
	@Deprecated
	public void renameSwAddrMethod(ISwAddrMethod swAddrMethod, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("swAddrMethod", swAddrMethod);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadSwAddrMethod(false);
		if (!(m_swAddrMethods.get(swAddrMethod.getShortName()) == swAddrMethod))
		{
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_swAddrMethods.containsKey(newShortName))
		{
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// rebuild map so the renamed child keeps its position
		LinkedHashMap<String, ISwAddrMethod> newSwAddrMethods = new LinkedHashMap<String, ISwAddrMethod>(m_swAddrMethods.size());
		for (ISwAddrMethod child : m_swAddrMethods.values())
		{
			String shortname = (child == swAddrMethod) ? newShortName : child.getShortName();
			newSwAddrMethods.put(shortname, child);
		}
		m_swAddrMethods = newSwAddrMethods;
		clearShortNameCache();
	}

	protected void unsetAllSwAddrMethod() throws TresosDBException
	{
		dbLoadSwAddrMethod(false);
		if (m_swAddrMethods == null)
		{
			return;
		}
		for (ISwAddrMethod swAddrMethod : new ArrayList<ISwAddrMethod>(m_swAddrMethods.values()))
		{
			swAddrMethod.setARPackage(null);
			dbUnsetSwAddrMethod(swAddrMethod);
		}
		m_swAddrMethods.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends ISwAddrMethod> getSwAddrMethods() throws TresosDBException
	{
		dbLoadSwAddrMethod(false);
		return Collections.unmodifiableMap(m_swAddrMethods);
	}

	@Override
	public boolean isSwAddrMethodOptional()
	{
		return true;
	}

	private void dbSetSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException
	{
		dbSetSwAddrMethod(swAddrMethod, DB_SAVE_BOTH);
	}

	private HashSet<ISwAddrMethod> m_dbIsSetSwAddrMethods = new HashSet<ISwAddrMethod>(4);

	private void dbSetSwAddrMethod(ISwAddrMethod swAddrMethod, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				// persist referenced entity within same database
				if (!swAddrMethod.dbIsPersistent())
				{
					((IPersistentEntity)swAddrMethod).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)swAddrMethod).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetSwAddrMethods.contains(swAddrMethod))
				{
					long otherId = swAddrMethod.dbGetId();
					Statement_ARPackage_dbSetSwAddrMethod: {
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSwAddrMethod");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("ARPackage_dbSetSwAddrMethod", accessor.createUpdateRow("CMN_SwAddrMethod", "ID", null, new String[] { "ARPackage_SwAddrMethod_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetSwAddrMethods.add(swAddrMethod);
					}
					catch(SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					}
				}
			}
		}
	}

	private void dbUnsetSwAddrMethod(ISwAddrMethod swAddrMethod)
	{
		if (dbIsPersistent() && swAddrMethod.dbIsPersistent() && m_dbIsSetSwAddrMethods.contains(swAddrMethod))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				long otherId = swAddrMethod.dbGetId();
				Statement_ARPackage_dbSetSwAddrMethod: {
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSwAddrMethod");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ARPackage_dbSetSwAddrMethod", accessor.createUpdateRow("CMN_SwAddrMethod", "ID", null, new String[] { "ARPackage_SwAddrMethod_ID" }));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch(SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				}
			}
		}
		m_dbIsSetSwAddrMethods.remove(swAddrMethod);
	}

	protected void dbLoadSwAddrMethod(boolean recurse)
	{
		// only load if instance is persistent
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				// Token 1 marks the software address method relation for the whole ARPackage type,
				// separate from token 0 for sub-packages.
				if (cache.isLoaded(dbGetType(), 1))
				{
					if (!recurse)
					{
				if (m_swAddrMethods == null)
				{
					m_swAddrMethods = new LinkedHashMap<String, ISwAddrMethod>();
				}
						return;
					}
					m_swAddrMethods = null;
				}
				// exec SELECT
				List<String> dbLoadAttributesSwAddrMethod = Arrays.asList("shortName", "category", "uuid");
				Statement_ARPackage_dbLoadSwAddrMethod: {
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadSwAddrMethod");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ARPackage_dbLoadSwAddrMethod", accessor.createSelectRow("CMN_SwAddrMethod", "ID", null, "ARPackage_SwAddrMethod_ID", dbLoadAttributesSwAddrMethod.toArray(new String[dbLoadAttributesSwAddrMethod.size()])));
					}
					// join all entities
					List<Pair<Long, ISwAddrMethod>> referencedIds = new ArrayList<Pair<Long, ISwAddrMethod>>();
					SwAddrMethod.dbClassLoadIdentifiableSwAddrMethod(m_tresosDB, query, dbLoadAttributesSwAddrMethod, recurse, referencedIds);
					boolean isDbClassLoadARPackage = false;
					for (Pair<Long, ISwAddrMethod> entry : referencedIds)
					{
						long id = (long)entry.getFirst();
						// Rows whose parent is another package fill that package's map, as in the
						// sub-package load.
						if (id == m_dbId)
						{
							// child of this package
					if (m_swAddrMethods == null)
					{
						m_swAddrMethods = new LinkedHashMap<String, ISwAddrMethod>();
					}
							m_swAddrMethods.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetSwAddrMethods.add(entry.getLast());
						}
						else
						{
							// child of another package
							IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadARPackage)
							{
								// owner not cached yet: load all packages once
								dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ARPackage)
							{
					if (((ARPackage)other).m_swAddrMethods == null)
					{
						((ARPackage)other).m_swAddrMethods = new LinkedHashMap<String, ISwAddrMethod>();
					}
								((ARPackage)other).m_swAddrMethods.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage)other).m_dbIsSetSwAddrMethods.add(entry.getLast());
							}
						}
					}
					// mark token loaded
					cache.setLoaded(dbGetType(), 1);
					// update cache
					clearShortNameCache();

				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				}
			}
		}
		synchronized(this)
		{
		if (m_swAddrMethods == null)
		{
			m_swAddrMethods = new LinkedHashMap<String, ISwAddrMethod>();
		}
		}
	}

    /**
     * This follows the same pattern for address methods: write each link, or start with an empty
     * map.
     */
    protected void dbSaveSwAddrMethod(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_swAddrMethods != null) {
                for (ISwAddrMethod o : m_swAddrMethods.values()) {
                    dbSetSwAddrMethod(o, ref);
                }
            } else {
                m_swAddrMethods = new LinkedHashMap<>();
            }
        }
    }

    //region endToEndProtectionSets
    protected void setEndToEndProtectionSets_(final Map<String, IEndToEndProtectionSet> endToEndProtectionSets) {
        // This replaces the whole set: every current child is removed, then each given one is
        // added. A null argument just empties it. If an add throws, the removals already done
        // stay.
        Map<String, ? extends IEndToEndProtectionSet> entities = getEndToEndProtectionSets();
        if (entities != null) {
            // iterate over a copy, removing modifies the underlying map
            for (IEndToEndProtectionSet entity : new ArrayList<>(entities.values())) {
                removeEndToEndProtectionSet(entity);
            }
        }

        if (endToEndProtectionSets != null) {
            for (IEndToEndProtectionSet entity : endToEndProtectionSets.values()) {
                addEndToEndProtectionSet(entity);
            }
        }

    }

    protected LinkedHashMap<String, EndToEndProtectionSet> getEndToEndProtectionSets_() {
        dbLoadEndToEndProtectionSet(false);
        // The raw cast returns the live map itself, not a copy, and assumes every entry is an
        // EndToEndProtectionSet.
        return (LinkedHashMap) m_endToEndProtectionSets;
    }

    @Override
    public void addEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException {
        Assert.assertNotNull("endToEndProtectionSet", endToEndProtectionSet);
        Assert.assertNotEmpty("endToEndProtectionSet.getShortName()", endToEndProtectionSet.getShortName());
        dbLoadEndToEndProtectionSet(false);
        if (m_endToEndProtectionSets.containsKey(endToEndProtectionSet.getShortName())) {
            // Adding the same instance again is a no-op. Another object under the same short name
            // fails with code 1.
            if (m_endToEndProtectionSets.get(endToEndProtectionSet.getShortName()) == endToEndProtectionSet) return;
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }

        // This method never puts the child in the map itself. The entry and its database link are
        // written only by nonRecursiveAddEndToEndProtectionSet, and only EndToEndProtectionSet
        // instances pass the cast below.
        checkAddEndToEndProtectionSet(endToEndProtectionSet);

        ((EndToEndProtectionSet) endToEndProtectionSet).nonRecursiveSetARPackage(this);
    }

    /**
     * This puts the child without checks and without setting its back-reference. An existing entry
     * under the same short name is replaced.
     */
    public void nonRecursiveAddEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException {
        dbLoadEndToEndProtectionSet(false);
        m_endToEndProtectionSets.put(endToEndProtectionSet.getShortName(), endToEndProtectionSet);
        dbSetEndToEndProtectionSet(endToEndProtectionSet);
        clearShortNameCache();
    }

    private void checkAddEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException {
        if (endToEndProtectionSet == null) return;
        IClassEntity parent = ((IClassEntity) endToEndProtectionSet).modelGetParent();
        // A child that belongs to a database but has no parent is a root entity and cannot be
        // attached (code 3).
        if (endToEndProtectionSet.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        // This applies only when both sides have a database; a child not yet in any database
        // passes.
        if (dbGetTresosDB() != null && endToEndProtectionSet.dbGetTresosDB() != null && dbGetTresosDB() != endToEndProtectionSet.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (endToEndProtectionSet instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) endToEndProtectionSet);
        }
    }

    @Override
    public void removeEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException {
        Assert.assertNotNull("endToEndProtectionSet", endToEndProtectionSet);
        Assert.assertNotEmpty("endToEndProtectionSet.getShortName()", endToEndProtectionSet.getShortName());
        dbLoadEndToEndProtectionSet(false);
        if (m_endToEndProtectionSets.containsKey(endToEndProtectionSet.getShortName())) {
            m_endToEndProtectionSets.remove(endToEndProtectionSet.getShortName());
            // Unlike the non-recursive variant, this also clears the child's own package
            // reference.
            endToEndProtectionSet.setARPackage(null);
            dbUnsetEndToEndProtectionSet(endToEndProtectionSet);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException {
        Assert.assertNotNull("endToEndProtectionSet", endToEndProtectionSet);
        Assert.assertNotEmpty("endToEndProtectionSet.getShortName()", endToEndProtectionSet.getShortName());
        dbLoadEndToEndProtectionSet(false);
        if (m_endToEndProtectionSets.containsKey(endToEndProtectionSet.getShortName())) {
            m_endToEndProtectionSets.remove(endToEndProtectionSet.getShortName());
            dbUnsetEndToEndProtectionSet(endToEndProtectionSet);
            clearShortNameCache();
        }
    }

    @Deprecated
    @Internal
    public void renameEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet, String newShortName) throws TresosDBException {
        Assert.assertNotNull("endToEndProtectionSet", endToEndProtectionSet);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadEndToEndProtectionSet(false);
        // The child must be the very instance stored under its current short name, otherwise code
        // 7.
        if (m_endToEndProtectionSets.get(endToEndProtectionSet.getShortName()) != endToEndProtectionSet) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_endToEndProtectionSets.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        // A LinkedHashMap cannot change a key in place, and remove-then-put would move the entry
        // to the end. Rebuilding keeps every child in its position. Only the map key changes;
        // neither the child's short name nor the database is touched here.
        LinkedHashMap<String, IEndToEndProtectionSet> newEndToEndProtectionSets = new LinkedHashMap<>(m_endToEndProtectionSets.size());
        for (IEndToEndProtectionSet child : m_endToEndProtectionSets.values()) {
            String shortname = child == endToEndProtectionSet ? newShortName : child.getShortName();
            newEndToEndProtectionSets.put(shortname, child);
        }
        // Replacing the field means views returned earlier by getEndToEndProtectionSets keep
        // showing the old map.
        m_endToEndProtectionSets = newEndToEndProtectionSets;
        clearShortNameCache();
    }

    protected void unsetAllEndToEndProtectionSet() throws TresosDBException {
        dbLoadEndToEndProtectionSet(false);
        if (m_endToEndProtectionSets == null) return;
        // The values are copied so the loop does not depend on changes to the map while children
        // are detached. The map is cleared afterwards in any case.
        for (IEndToEndProtectionSet endToEndProtectionSet : new ArrayList<>(m_endToEndProtectionSets.values())) {
            endToEndProtectionSet.setARPackage(null);
            dbUnsetEndToEndProtectionSet(endToEndProtectionSet);
        }
        m_endToEndProtectionSets.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IEndToEndProtectionSet> getEndToEndProtectionSets() throws TresosDBException {
        dbLoadEndToEndProtectionSet(false);
        // This is a read-only view of the live map: later adds and removes show through it.
        return Collections.unmodifiableMap(m_endToEndProtectionSets);
    }

    @Override
    public boolean isEndToEndProtectionSetOptional() {
        return true;
    }

    private void dbSetEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException {
        // Ref 3 saves only children that are not yet persistent.
        dbSetEndToEndProtectionSet(endToEndProtectionSet, DB_SAVE_BOTH);
    }

    /**
     * This holds the children whose link column is written for this package.
     */
    private HashSet<IEndToEndProtectionSet> m_dbIsSetEndToEndProtectionSets = new HashSet<>(4);

    private void dbSetEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // A child that was never saved is saved first, so its row exists before the link
            // points to it. Ref 2 also forces a save of a child that is already persistent.
            synchronized (accessor) {
                // ensure to save object for referential integrity
                if (!endToEndProtectionSet.dbIsPersistent()) {
                    ((IPersistentEntity) endToEndProtectionSet).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) endToEndProtectionSet).dbSave(m_tresosDB, ref);
                }
                // The set records which children already have their link column written, so the
                // update runs once per child. A child is added only after a successful update. On
                // failure the error is queued, not thrown, and a later call tries again.
                if (!m_dbIsSetEndToEndProtectionSets.contains(endToEndProtectionSet)) {
                    long otherId = endToEndProtectionSet.dbGetId();
                    final String FCT_ID = "ARPackage_dbSetEndToEndProtectionSet";
                    PreparedStatement query = accessor.getPreparedStatement(FCT_ID);
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(FCT_ID, accessor.createUpdateRow("SWC_EndToEndProtectionSet",
                                    "ID",
                                    null,
                                    new String[]{"ARPackage_EndToEndProtectionSet_ID"}));
                        }

                        // Parameter 1 is this package's id and parameter 2 the child's row id; the
                        // unset method fills the same statement in the same order.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetEndToEndProtectionSets.add(endToEndProtectionSet);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) {
        // Only children whose link was actually written are cleared in the database.
        if (dbIsPersistent() && endToEndProtectionSet.dbIsPersistent() && m_dbIsSetEndToEndProtectionSets.contains(endToEndProtectionSet)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = endToEndProtectionSet.dbGetId();
                // This is the same key as the set method, so both share one cached statement; only
                // parameter 1 differs.
                final String FCT_ID = "ARPackage_dbSetEndToEndProtectionSet";
                PreparedStatement query = accessor.getPreparedStatement(FCT_ID);
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(FCT_ID, accessor.createUpdateRow("SWC_EndToEndProtectionSet",
                                "ID",
                                null,
                                new String[]{"ARPackage_EndToEndProtectionSet_ID"}));
                    }

                    // Type code 4 is java.sql.Types.INTEGER. The package column is written as SQL
                    // NULL, which detaches the child row.
                    query.setNull(1, 4);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // This runs even when nothing was written, so the child always leaves the set and a later
        // add writes its link again.
        m_dbIsSetEndToEndProtectionSets.remove(endToEndProtectionSet);
    }

    protected void dbLoadEndToEndProtectionSet(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                // The loaded flag is kept per entity type in the shared cache, not per package.
                // One query fills the maps of every package of this type, so once the flag is set,
                // a non-recursive call only needs a non-null map here.
                if (cache.isLoaded(dbGetType(), 2)) {
                    if (!recurse) {
                        if (m_endToEndProtectionSets == null) m_endToEndProtectionSets = new LinkedHashMap<>();
                        return;
                    }
                    // A recursive load drops the current map and rebuilds it from the query, so
                    // children not stored with this package's id do not come back.
                    m_endToEndProtectionSets = null;
                }

                // Only these columns are read per child. The loader fills referencedIds with pairs
                // of owning package id and child.
                List<String> dbLoadAttributesEndToEndProtectionSet = Arrays.asList(new String[]{
                        "shortName",
                        "category",
                        "uuid",});

                final String FCT_ID = "ARPackage_dbLoadEndToEndProtectionSet";
                PreparedStatement query = accessor.getPreparedStatement(FCT_ID);
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(FCT_ID, accessor.createSelectRow("SWC_EndToEndProtectionSet", "ID", null,
                                "ARPackage_EndToEndProtectionSet_ID",
                                dbLoadAttributesEndToEndProtectionSet.toArray(new String[dbLoadAttributesEndToEndProtectionSet.size()])));
                    }

                    List<Pair<Long, IEndToEndProtectionSet>> referencedIds = new ArrayList<>();
                    // attributes: shortName, category, uuid
                    EndToEndProtectionSet.dbClassLoadIdentifiableEndToEndProtectionSet(m_tresosDB, query, dbLoadAttributesEndToEndProtectionSet, recurse, referencedIds);

                    boolean isDbClassLoadARPackage = false;
                    for (Pair<Long, IEndToEndProtectionSet> entry : referencedIds) {
                        long id = entry.getFirst().longValue();
                        // Rows owned by other packages are handed to those packages here, which is
                        // why a single load covers the whole type.
                        if (id == m_dbId) { // self
                            if (m_endToEndProtectionSets == null) m_endToEndProtectionSets = new LinkedHashMap<>();
                            m_endToEndProtectionSets.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetEndToEndProtectionSets.add(entry.getLast());
                        } else {
                            IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
                            // A package missing from the cache triggers one bulk load of all
                            // packages, at most once per call. If it is still missing or is not an
                            // ARPackage, its row is skipped.
                            if (other == null && !isDbClassLoadARPackage) {
                                ARPackage.dbClassLoadARPackage(m_tresosDB, false);
                                isDbClassLoadARPackage = true;
                                other = (IARPackage) cache.getEntity(dbGetType(), id);
                            }

                            if (other instanceof ARPackage) {
                                if (((ARPackage) other).m_endToEndProtectionSets == null) ((ARPackage) other).m_endToEndProtectionSets = new LinkedHashMap<>();
                                ((ARPackage) other).m_endToEndProtectionSets.put(entry.getLast().getShortName(), entry.getLast());
                                ((ARPackage) other).m_dbIsSetEndToEndProtectionSets.add(entry.getLast());
                            }
                        }
                    }
                    // This is reached only when no exception was queued. After a failure the flag
                    // stays unset and the next call runs the query again.
                    cache.setLoaded(dbGetType(), 2);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // This guarantees a non-null map on every path, including a non-persistent package and a
        // failed load. The add, remove and get methods use the map without checking.
        synchronized (this) {
            if (m_endToEndProtectionSets == null) {
                m_endToEndProtectionSets = new LinkedHashMap<>();
            }
        }
    }

    /**
     * This writes the link for every child in memory. A map that was never created is replaced by
     * an empty one, so later access finds it non-null.
     */
    protected void dbSaveEndToEndProtectionSet(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_endToEndProtectionSets != null) {
                for (IEndToEndProtectionSet o : m_endToEndProtectionSets.values()) {
                    dbSetEndToEndProtectionSet(o, ref);
                }
            } else {
                m_endToEndProtectionSets = new LinkedHashMap<>();
            }
        }
    }
    //endregion

    //region portInterfaces
    protected void setPortInterfaces_(final Map<String, IPortInterface> portInterfaces) {
        // This replaces all port interfaces. A null argument empties the map, and removals stay if
        // an add throws.
        Map<String, ? extends IPortInterface> entities = getPortInterfaces();
        if (entities != null) {
            // iterate over a copy, removing modifies the underlying map
            for (IPortInterface entity : new ArrayList<>(entities.values())) {
                removePortInterface(entity);
            }
        }

        if (portInterfaces != null) {
            for (IPortInterface entity : portInterfaces.values()) {
                addPortInterface(entity);
            }
        }

    }

    protected LinkedHashMap<String, AbstractPortInterface> getPortInterfaces_() {
        dbLoadPortInterface(false);
        // This is the live map under an unchecked raw cast, as for protection sets.
        return (LinkedHashMap) m_portInterfaces;
    }

    @Override
    public void addPortInterface(IPortInterface portInterface) throws TresosDBException {
        Assert.assertNotNull("portInterface", portInterface);
        Assert.assertNotEmpty("portInterface.getShortName()", portInterface.getShortName());
        dbLoadPortInterface(false);
        if (m_portInterfaces.containsKey(portInterface.getShortName())) {
            // The same rules as for protection sets apply: the same instance is a no-op, and
            // another with the same short name fails.
            if (m_portInterfaces.get(portInterface.getShortName()) == portInterface) return;
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }

        // Only AbstractPortInterface instances pass the cast below. The map is filled by
        // nonRecursiveAddPortInterface.
        checkAddPortInterface(portInterface);

        ((AbstractPortInterface) portInterface).nonRecursiveSetARPackage(this);
    }

    public void nonRecursiveAddPortInterface(IPortInterface portInterface) throws TresosDBException {
        dbLoadPortInterface(false);
        m_portInterfaces.put(portInterface.getShortName(), portInterface);
        dbSetPortInterface(portInterface);
        clearShortNameCache();
    }

    private void checkAddPortInterface(IPortInterface portInterface) throws TresosDBException {
        if (portInterface == null) return;
        IClassEntity parent = ((IClassEntity) portInterface).modelGetParent();
        if (portInterface.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && portInterface.dbGetTresosDB() != null && dbGetTresosDB() != portInterface.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (portInterface instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) portInterface);
        }
    }

    @Override
    public void removePortInterface(IPortInterface portInterface) throws TresosDBException {
        Assert.assertNotNull("portInterface", portInterface);
        Assert.assertNotEmpty("portInterface.getShortName()", portInterface.getShortName());
        dbLoadPortInterface(false);
        if (m_portInterfaces.containsKey(portInterface.getShortName())) {
            m_portInterfaces.remove(portInterface.getShortName());
            // This clears the child's package reference, unlike the non-recursive variant.
            portInterface.setARPackage(null);
            dbUnsetPortInterface(portInterface);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemovePortInterface(IPortInterface portInterface) throws TresosDBException {
        Assert.assertNotNull("portInterface", portInterface);
        Assert.assertNotEmpty("portInterface.getShortName()", portInterface.getShortName());
        dbLoadPortInterface(false);
        if (m_portInterfaces.containsKey(portInterface.getShortName())) {
            m_portInterfaces.remove(portInterface.getShortName());
            dbUnsetPortInterface(portInterface);
            clearShortNameCache();
        }
    }

    @Deprecated
    @Internal
    public void renamePortInterface(IPortInterface portInterface, String newShortName) throws TresosDBException {
        Assert.assertNotNull("portInterface", portInterface);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadPortInterface(false);
        if (m_portInterfaces.get(portInterface.getShortName()) != portInterface) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_portInterfaces.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        // The map is rebuilt to keep order, as for protection sets; only the key changes.
        LinkedHashMap<String, IPortInterface> newPortInterfaces = new LinkedHashMap<>(m_portInterfaces.size());
        for (IPortInterface child : m_portInterfaces.values()) {
            String shortname = child == portInterface ? newShortName : child.getShortName();
            newPortInterfaces.put(shortname, child);
        }
        m_portInterfaces = newPortInterfaces;
        clearShortNameCache();
    }

    protected void unsetAllPortInterface() throws TresosDBException {
        dbLoadPortInterface(false);
        if (m_portInterfaces == null) return;
        for (IPortInterface portInterface : new ArrayList<>(m_portInterfaces.values())) {
            portInterface.setARPackage(null);
            dbUnsetPortInterface(portInterface);
        }
        m_portInterfaces.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IPortInterface> getPortInterfaces() throws TresosDBException {
        dbLoadPortInterface(false);
        return Collections.unmodifiableMap(m_portInterfaces);
    }

    @Override
    public boolean isPortInterfaceOptional() {
        return true;
    }

    private void dbSetPortInterface(IPortInterface portInterface) throws TresosDBException {
        // Ref 3 saves only port interfaces that are not yet persistent.
        dbSetPortInterface(portInterface, DB_SAVE_BOTH);
    }

    /**
     * This tracks port interfaces whose link is written, as for protection sets.
     */
    private HashSet<IPortInterface> m_dbIsSetPortInterfaces = new HashSet<>(4);
    //endregion

    /**
     * Replaces all mode declaration groups. Each current group is removed first, then each given
     * group is added. A null argument only clears the groups.
     */
    @SuppressWarnings("unchecked")
    protected void setModeDeclarationGroups_(Map<String, IModeDeclarationGroup> modeDeclarationGroups) {
        Map<String, ? extends IModeDeclarationGroup> entities = getModeDeclarationGroups();
        if (entities != null) {
            for (IModeDeclarationGroup entity : new ArrayList<IModeDeclarationGroup>(entities.values())) {
                removeModeDeclarationGroup(entity);
            }
        }
        if (modeDeclarationGroups != null) {
            for (IModeDeclarationGroup entity : modeDeclarationGroups.values()) {
                addModeDeclarationGroup(entity);
            }
        }
    }


    /**
     * The unchecked cast assumes every entry is a ModeDeclarationGroup. The load call before it
     * means the result is never null.
     */
    @SuppressWarnings("unchecked")
    protected LinkedHashMap<String,ModeDeclarationGroup> getModeDeclarationGroups_() {
        dbLoadModeDeclarationGroup(false);
        LinkedHashMap<String,ModeDeclarationGroup> result = (LinkedHashMap<String,ModeDeclarationGroup>)(Object)m_modeDeclarationGroups;
        return result;
    }


    /**
     * Adding the same instance again under its name does nothing. Adding a different instance with
     * a name already in use throws. This method does not put the group into the map. It hands the
     * group to the child's nonRecursiveSetARPackage, and the cast there requires a
     * ModeDeclarationGroup.
     */
    @Override
    public void addModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup) throws TresosDBException {
        Assert.assertNotNull("modeDeclarationGroup", modeDeclarationGroup);
        Assert.assertNotEmpty("modeDeclarationGroup.getShortName()", modeDeclarationGroup.getShortName());
        dbLoadModeDeclarationGroup(false);
        if (m_modeDeclarationGroups.containsKey(modeDeclarationGroup.getShortName())) {
            if (m_modeDeclarationGroups.get(modeDeclarationGroup.getShortName()) == modeDeclarationGroup) {
                return;
            }
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
                    "A child with this short name already exists");
        }
        checkAddModeDeclarationGroup(modeDeclarationGroup);
        ((ModeDeclarationGroup) modeDeclarationGroup).nonRecursiveSetARPackage(this);
    }


    /**
     * No checks are made here. An existing child with the same short name is overwritten, and the
     * link is written with the default ref from dbSetModeDeclarationGroup.
     */
    public void nonRecursiveAddModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup)
    throws TresosDBException {
        dbLoadModeDeclarationGroup(false);
        m_modeDeclarationGroups.put(modeDeclarationGroup.getShortName(), modeDeclarationGroup);
        dbSetModeDeclarationGroup(modeDeclarationGroup);
        clearShortNameCache();
    }


    /**
     * A null group passes. A persisted group without a parent is a root and is rejected. Groups
     * from a different database are rejected only when both sides have one, so unattached entities
     * pass this check.
     */
    private void checkAddModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup) throws TresosDBException {
        if (modeDeclarationGroup == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) modeDeclarationGroup).modelGetParent();
        if (modeDeclarationGroup.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && modeDeclarationGroup.dbGetTresosDB() != null
                && dbGetTresosDB() != modeDeclarationGroup.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
        if (modeDeclarationGroup instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) modeDeclarationGroup);
        }
    }


    /**
     * Looks the child up by short name only. An unknown name is ignored. Unlike
     * nonRecursiveRemoveModeDeclarationGroup, this also clears the child's back reference.
     */
    @Override
    public void removeModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup) throws TresosDBException {
        Assert.assertNotNull("modeDeclarationGroup", modeDeclarationGroup);
        Assert.assertNotEmpty("modeDeclarationGroup.getShortName()", modeDeclarationGroup.getShortName());
        dbLoadModeDeclarationGroup(false);
        if (m_modeDeclarationGroups.containsKey(modeDeclarationGroup.getShortName())) {
            m_modeDeclarationGroups.remove(modeDeclarationGroup.getShortName());
            modeDeclarationGroup.setARPackage(null);
            dbUnsetModeDeclarationGroup(modeDeclarationGroup);
            clearShortNameCache();
        }
    }


    /**
     * Drops the entry and its database link but leaves the child's own package reference
     * unchanged.
     */
    public void nonRecursiveRemoveModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup)
    throws TresosDBException {
        Assert.assertNotNull("modeDeclarationGroup", modeDeclarationGroup);
        Assert.assertNotEmpty("modeDeclarationGroup.getShortName()", modeDeclarationGroup.getShortName());
        dbLoadModeDeclarationGroup(false);
        if (m_modeDeclarationGroups.containsKey(modeDeclarationGroup.getShortName())) {
            m_modeDeclarationGroups.remove(modeDeclarationGroup.getShortName());
            dbUnsetModeDeclarationGroup(modeDeclarationGroup);
            clearShortNameCache();
        }
    }


    /**
     * Renames only the key in this package's map. The child's own short name and the database are
     * not changed here. The map is rebuilt so the renamed entry keeps its position. For example,
     * with keys A, B, C, renaming B to X gives A, X, C. Renaming a child to its current name
     * throws, because that key already exists.
     */
    @Deprecated
    @Internal
    public void renameModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, String newShortName)
    throws TresosDBException {
        Assert.assertNotNull("modeDeclarationGroup", modeDeclarationGroup);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadModeDeclarationGroup(false);
        // Also throws when no child has that name, because get then returns null.
        if (m_modeDeclarationGroups.get(modeDeclarationGroup.getShortName()) != modeDeclarationGroup) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_modeDeclarationGroups.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
                    "A child with this short name already exists");
        }
        LinkedHashMap<String, IModeDeclarationGroup> newModeDeclarationGroups = new LinkedHashMap<String, IModeDeclarationGroup>(
                m_modeDeclarationGroups.size());
        for (IModeDeclarationGroup child : m_modeDeclarationGroups.values()) {
            String shortname = (child == modeDeclarationGroup) ? newShortName : child.getShortName();
            newModeDeclarationGroups.put(shortname, child);
        }
        m_modeDeclarationGroups = newModeDeclarationGroups;
        clearShortNameCache();
    }


    /**
     * Iterates over a copy, so the map may change during the loop without breaking the iteration.
     * The map is cleared only after every child has been detached and unlinked.
     */
    protected void unsetAllModeDeclarationGroup() throws TresosDBException {
        dbLoadModeDeclarationGroup(false);
        if (m_modeDeclarationGroups == null) {
            return;
        }
        for (IModeDeclarationGroup modeDeclarationGroup : new ArrayList<IModeDeclarationGroup>(
                m_modeDeclarationGroups.values())) {
            modeDeclarationGroup.setARPackage(null);
            dbUnsetModeDeclarationGroup(modeDeclarationGroup);
        }
        m_modeDeclarationGroups.clear();
        clearShortNameCache();
    }


    /**
     * Returns a read-only view. Changes must go through the add, remove and rename methods so that
     * the database links and the short-name cache stay in step.
     */
    @Override
    public Map<String, ? extends IModeDeclarationGroup> getModeDeclarationGroups() throws TresosDBException {
        dbLoadModeDeclarationGroup(false);
        return Collections.unmodifiableMap(m_modeDeclarationGroups);
    }


    /**
     * Always true, so a package with no mode declaration groups is valid.
     */
    @Override
    public boolean isModeDeclarationGroupOptional() {
        return true;
    }



    /**
     * Writes the link from the port interface row to this package. A child that is not yet
     * persistent is saved first so it has an id to update. With ref equal to 2, an already
     * persistent child is saved again. The update runs only once per child, tracked in
     * m_dbIsSetPortInterfaces. The child is marked only after the update succeeds, so a failed
     * update is tried again on the next call.
     */
    private void dbSetPortInterface(IPortInterface portInterface, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // save portInterface if neccessary
                if (!portInterface.dbIsPersistent()) {
                    ((IPersistentEntity) portInterface).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) portInterface).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetPortInterfaces.contains(portInterface)) {
                    long otherId = portInterface.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetPortInterface");
                    try {
                        if (query == null) {
                            query =
                                accessor.createPreparedStatement("ARPackage_dbSetPortInterface",
                                accessor.createUpdateRow("SWC_PortInterface", "ID", null,
                                        new String[] {"ARPackage_PortInterface_ID"} ));
                        }
                        // Parameter 1 is the new link value and parameter 2 the id of the row to
                        // update, following the update statement built above.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetPortInterfaces.add(portInterface);
                    } catch (SQLException ex) {
                        // Failures are queued on the database instead of thrown, so the in-memory
                        // map and the database can disagree until the queue is read.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    } catch (TresosDBException ex) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    }
                }
            }
        }
    }


    /**
     * Clears the link column by writing SQL NULL. It reuses the prepared statement of
     * dbSetPortInterface, which differs only in the value of parameter 1. Nothing is written
     * unless both sides are persistent and the link was recorded as set.
     */
    private void dbUnsetPortInterface(IPortInterface portInterface) {
        if (dbIsPersistent()
                && portInterface.dbIsPersistent()
                && m_dbIsSetPortInterfaces.contains(portInterface)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = portInterface.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetPortInterface");
                try {
                    if (query == null) {
                        query =
                            accessor.createPreparedStatement("ARPackage_dbSetPortInterface",
                            accessor.createUpdateRow("SWC_PortInterface", "ID", null,
                                    new String[] {"ARPackage_PortInterface_ID"} ));
                    }
                    query.setNull(1, 4);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException ex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                } catch (TresosDBException ex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
        // The child is removed from the set in every case, including a failed or skipped update.
        m_dbIsSetPortInterfaces.remove(portInterface);
    }


    /**
     * Loads the port interfaces of every package in one query, not just this one. The loaded flag
     * lives in the shared cache per entity type, so once it is set, later calls without recurse
     * only make sure this map exists and return. With recurse, the map is dropped and the query
     * runs again. The map is never null on return.
     */
    protected void dbLoadPortInterface(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 3)) {
                    if (!recurse) {
                        if (m_portInterfaces == null) {
                            m_portInterfaces = new LinkedHashMap<String,IPortInterface>();
                        }
                        return;
                    } else {
                        m_portInterfaces = null;
                    }
                }
                List<String> dbLoadAttributesPortInterface =
                    Arrays.asList(new String[] {
                            "shortName",
                            "category",
                            "uuid",
                            "isService",
                        });
                PreparedStatement query =
                    accessor.getPreparedStatement("ARPackage_dbLoadPortInterface");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ARPackage_dbLoadPortInterface",
                            accessor.createSelectRow("SWC_PortInterface", "ID", "PortInterface_Type",
                            "ARPackage_PortInterface_ID",
                            dbLoadAttributesPortInterface.toArray(new String[dbLoadAttributesPortInterface.size()])
                            ));
                    }
                    List<Pair<Long, IPortInterface>> referencedIds = new ArrayList<Pair<Long, IPortInterface>>();
                    AbstractPortInterface.dbClassLoadIdentifiableAbstractPortInterface(
                            m_tresosDB, query, dbLoadAttributesPortInterface, recurse, referencedIds);
                    boolean isDbClassLoadARPackage = false;
                    // Each row carries the id of its owning package. Rows owned by another package
                    // go into that package's map, so one query fills the maps of all packages.
                    for (Pair<Long, IPortInterface> entry : referencedIds) {
                        long id = (Long) entry.getFirst();
                        if (id == m_dbId) {
                            if (m_portInterfaces == null) {
                                m_portInterfaces = new LinkedHashMap<String,IPortInterface>();
                            }
                            m_portInterfaces.put(entry.getLast().getShortName(), (IPortInterface) entry.getLast());
                            m_dbIsSetPortInterfaces.add((IPortInterface) entry.getLast());
                        } else {
                            IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
                            // When the owning package is not yet in the cache, all packages are
                            // class-loaded once per call, guarded by the flag, and the lookup is
                            // retried. A row whose owner is still missing is skipped.
                            if (other == null &&
                                    isDbClassLoadARPackage == false) {
                                dbClassLoadARPackage(m_tresosDB, false);
                                isDbClassLoadARPackage = true;
                                other = (IARPackage) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof ARPackage) {
                                if (((ARPackage)other).m_portInterfaces == null) {
                                    ((ARPackage)other).m_portInterfaces = new LinkedHashMap<String,IPortInterface>();
                                }
                                ((ARPackage)other).m_portInterfaces.put(entry.getLast().getShortName(), (IPortInterface) entry.getLast());
                                ((ARPackage)other).m_dbIsSetPortInterfaces.add((IPortInterface) entry.getLast());
                            }
                        }
                    }
                    // Set only after every row has been handed out. After a failure the flag stays
                    // unset, so the next call queries again.
                    cache.setLoaded(dbGetType(), 3);
                    clearShortNameCache();
                } catch (TresosDBException ex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
        // Runs even when this package is not persistent or the load failed, so callers can
        // dereference the map without a null check.
        synchronized (this) {
            if (m_portInterfaces == null) {
                m_portInterfaces = new LinkedHashMap<String,IPortInterface>();
            }
        }
    }


    /**
     * Writes the link for every port interface already in memory. It does not load from the
     * database, and an unloaded map is simply replaced by an empty one.
     */
    protected void dbSavePortInterface(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            // save portInterfaces if necessary
            if (m_portInterfaces != null) {
                for (IPortInterface o : m_portInterfaces.values()) {
                    dbSetPortInterface(o, ref);
                }
            } else {
                m_portInterfaces = new LinkedHashMap<String,IPortInterface>();
            }
        }
    }


    /**
     * Default ref used by nonRecursiveAddModeDeclarationGroup.
     */
    private void dbSetModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup) throws TresosDBException {
        dbSetModeDeclarationGroup(modeDeclarationGroup, DB_SAVE_BOTH);
    }


    private HashSet<IModeDeclarationGroup> m_dbIsSetModeDeclarationGroups = new HashSet<IModeDeclarationGroup>(4);

    private void dbSetModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // save modeDeclarationGroup if neccessary
                if (!modeDeclarationGroup.dbIsPersistent()) {
                    ((IPersistentEntity) modeDeclarationGroup).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) modeDeclarationGroup).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetModeDeclarationGroups.contains(modeDeclarationGroup)) {
                    long otherId = modeDeclarationGroup.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetModeDeclarationGroup");
                    try {
                        if (query == null) {
                            query =
                                accessor.createPreparedStatement("ARPackage_dbSetModeDeclarationGroup",
                                accessor.createUpdateRow("SWC_ModeDeclarationGroup", "ID", null,
                                        new String[] {"ARPackage_ModeDeclarationGroup_ID"} ));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetModeDeclarationGroups.add(modeDeclarationGroup);
                    } catch (SQLException ex) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    } catch (TresosDBException ex) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    }
                }
            }
        }
    }


    private void dbUnsetModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup) {
        if (dbIsPersistent()
                && modeDeclarationGroup.dbIsPersistent()
                && m_dbIsSetModeDeclarationGroups.contains(modeDeclarationGroup)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = modeDeclarationGroup.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetModeDeclarationGroup");
                try {
                    if (query == null) {
                        query =
                            accessor.createPreparedStatement("ARPackage_dbSetModeDeclarationGroup",
                            accessor.createUpdateRow("SWC_ModeDeclarationGroup", "ID", null,
                                    new String[] {"ARPackage_ModeDeclarationGroup_ID"} ));
                    }
                    query.setNull(1, 4);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException ex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                } catch (TresosDBException ex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
        m_dbIsSetModeDeclarationGroups.remove(modeDeclarationGroup);
    }


    /**
     * Same scheme as dbLoadPortInterface, but for mode declaration groups. The select passes no
     * type column and reads one attribute fewer than the port interface load.
     */
    protected void dbLoadModeDeclarationGroup(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 4)) {
                    if (!recurse) {
                        if (m_modeDeclarationGroups == null) {
                            m_modeDeclarationGroups = new LinkedHashMap<String,IModeDeclarationGroup>();
                        }
                        return;
                    } else {
                        m_modeDeclarationGroups = null;
                    }
                }
                List<String> dbLoadAttributesModeDeclarationGroup =
                    Arrays.asList(new String[] {
                            "shortName",
                            "category",
                            "uuid",
                        });
                PreparedStatement query =
                    accessor.getPreparedStatement("ARPackage_dbLoadModeDeclarationGroup");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ARPackage_dbLoadModeDeclarationGroup",
                            accessor.createSelectRow("SWC_ModeDeclarationGroup", "ID", null,
                            "ARPackage_ModeDeclarationGroup_ID",
                            dbLoadAttributesModeDeclarationGroup.toArray(new String[dbLoadAttributesModeDeclarationGroup.size()])
                            ));
                    }
                    List<Pair<Long, IModeDeclarationGroup>> referencedIds = new ArrayList<Pair<Long, IModeDeclarationGroup>>();
                    ModeDeclarationGroup.dbClassLoadIdentifiableModeDeclarationGroup(
                            m_tresosDB, query, dbLoadAttributesModeDeclarationGroup, recurse, referencedIds);
                    boolean isDbClassLoadARPackage = false;
                    for (Pair<Long, IModeDeclarationGroup> entry : referencedIds) {
                        long id = (Long) entry.getFirst();
                        if (id == m_dbId) {
                            if (m_modeDeclarationGroups == null) {
                                m_modeDeclarationGroups = new LinkedHashMap<String,IModeDeclarationGroup>();
                            }
                            m_modeDeclarationGroups.put(entry.getLast().getShortName(), (IModeDeclarationGroup) entry.getLast());
                            m_dbIsSetModeDeclarationGroups.add((IModeDeclarationGroup) entry.getLast());
                        } else {
                            IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
                            if (other == null &&
                                    isDbClassLoadARPackage == false) {
                                dbClassLoadARPackage(m_tresosDB, false);
                                isDbClassLoadARPackage = true;
                                other = (IARPackage) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof ARPackage) {
                                if (((ARPackage)other).m_modeDeclarationGroups == null) {
                                    ((ARPackage)other).m_modeDeclarationGroups = new LinkedHashMap<String,IModeDeclarationGroup>();
                                }
                                ((ARPackage)other).m_modeDeclarationGroups.put(entry.getLast().getShortName(), (IModeDeclarationGroup) entry.getLast());
                                ((ARPackage)other).m_dbIsSetModeDeclarationGroups.add((IModeDeclarationGroup) entry.getLast());
                            }
                        }
                    }
                    cache.setLoaded(dbGetType(), 4);
                    clearShortNameCache();
                } catch (TresosDBException ex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
        synchronized (this) {
            if (m_modeDeclarationGroups == null) {
                m_modeDeclarationGroups = new LinkedHashMap<String,IModeDeclarationGroup>();
            }
        }
    }


    protected void dbSaveModeDeclarationGroup(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            // save modeDeclarationGroups if necessary
            if (m_modeDeclarationGroups != null) {
                for (IModeDeclarationGroup o : m_modeDeclarationGroups.values()) {
                    dbSetModeDeclarationGroup(o, ref);
                }
            } else {
                m_modeDeclarationGroups = new LinkedHashMap<String,IModeDeclarationGroup>();
            }
        }
    }


    /**
     * Same replace-all pattern as setModeDeclarationGroups_: remove every current entry, then add
     * each given one. A null argument only clears.
     */
    @SuppressWarnings("unchecked")
    protected void setConstantSpecifications_(Map<String, IConstantSpecification> constantSpecifications) {
        Map<String, ? extends IConstantSpecification> entities = getConstantSpecifications();
        if (entities != null) {
            for (IConstantSpecification entity : new ArrayList<IConstantSpecification>(entities.values())) {
                removeConstantSpecification(entity);
            }
        }
        if (constantSpecifications != null) {
            for (IConstantSpecification entity : constantSpecifications.values()) {
                addConstantSpecification(entity);
            }
        }
    }

  /**
   * Null until the first load; every dbLoadConstantSpecification call leaves it non-null.
   */


  /**
   * Unchecked cast; it relies on every value in the map being a ConstantSpecification.
   */
  protected LinkedHashMap<String, ConstantSpecification> getConstantSpecifications_() {
    dbLoadConstantSpecification(false);
    @SuppressWarnings("unchecked")
    LinkedHashMap<String, ConstantSpecification> result = (LinkedHashMap)m_constantSpecifications;
    return result;
  }

  @Override
  public void addConstantSpecification(IConstantSpecification constantSpecification) throws TresosDBException {
    Assert.assertNotNull("constantSpecification", constantSpecification);
    Assert.assertNotEmpty("constantSpecification.getShortName()", constantSpecification.getShortName());
    dbLoadConstantSpecification(false);
    // Adding the same instance again is a no-op; a different instance under an existing short name
    // is refused with code 1.
    if (m_constantSpecifications.containsKey(constantSpecification.getShortName())) {
      if (m_constantSpecifications.get(constantSpecification.getShortName()) == constantSpecification) {
        return;
      }
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    // This method does not put the child into the map itself; the child's side of the link is set
    // instead.
    checkAddConstantSpecification(constantSpecification);
    ((ConstantSpecification)constantSpecification).nonRecursiveSetARPackage(this);
  }

  public void nonRecursiveAddConstantSpecification(IConstantSpecification constantSpecification) throws TresosDBException {
    dbLoadConstantSpecification(false);
    m_constantSpecifications.put(constantSpecification.getShortName(), constantSpecification);
    dbSetConstantSpecification(constantSpecification);
    clearShortNameCache();
  }

  private void checkAddConstantSpecification(IConstantSpecification constantSpecification) throws TresosDBException {
    if (constantSpecification == null) {
      return;
    }
    IClassEntity parent = ((IClassEntity)constantSpecification).modelGetParent();
    // A child that already belongs to a database but has no parent is a root entity and cannot be
    // attached.
    if (constantSpecification.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    // Refused only when both sides belong to different databases; if either has none yet, the add
    // goes ahead.
    if (dbGetTresosDB() != null && constantSpecification.dbGetTresosDB() != null && dbGetTresosDB() != constantSpecification.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    if (constantSpecification instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)constantSpecification);
    }
  }

  @Override
  public void removeConstantSpecification(IConstantSpecification constantSpecification) throws TresosDBException {
    Assert.assertNotNull("constantSpecification", constantSpecification);
    Assert.assertNotEmpty("constantSpecification.getShortName()", constantSpecification.getShortName());
    dbLoadConstantSpecification(false);
    if (m_constantSpecifications.containsKey(constantSpecification.getShortName())) {
      m_constantSpecifications.remove(constantSpecification.getShortName());
      // Unlike nonRecursiveRemoveConstantSpecification, this also clears the child's
      // back-reference to the package.
      constantSpecification.setARPackage(null);
      dbUnsetConstantSpecification(constantSpecification);
      clearShortNameCache();
    }
  }

  public void nonRecursiveRemoveConstantSpecification(IConstantSpecification constantSpecification) throws TresosDBException {
    Assert.assertNotNull("constantSpecification", constantSpecification);
    Assert.assertNotEmpty("constantSpecification.getShortName()", constantSpecification.getShortName());
    dbLoadConstantSpecification(false);
    if (m_constantSpecifications.containsKey(constantSpecification.getShortName())) {
      m_constantSpecifications.remove(constantSpecification.getShortName());
      dbUnsetConstantSpecification(constantSpecification);
      clearShortNameCache();
    }
  }

  /**
   * This method is for internal use only! It is not part of the public API!
   * 
   */
  @Internal
  @Deprecated
  public void renameConstantSpecification(IConstantSpecification constantSpecification, String newShortName) throws TresosDBException {
    Assert.assertNotNull("constantSpecification", constantSpecification);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadConstantSpecification(false);
    // Compared by identity, so another object with the same short name counts as an unknown child.
    if (m_constantSpecifications.get(constantSpecification.getShortName()) != constantSpecification) {
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    }
    if (m_constantSpecifications.containsKey(newShortName)) {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    // A LinkedHashMap key cannot be renamed in place, so the map is rebuilt to keep the child at
    // its original position. Neither the child's own short name nor the database is changed here.
    LinkedHashMap<String, IConstantSpecification> newConstantSpecifications = new LinkedHashMap<>(m_constantSpecifications.size());
    for (IConstantSpecification child : m_constantSpecifications.values()) {
      String shortname = child == constantSpecification ? newShortName : child.getShortName();
      newConstantSpecifications.put(shortname, child);
    }
    // Views returned earlier by getConstantSpecifications still wrap the old map and do not see
    // the rename.
    m_constantSpecifications = newConstantSpecifications;
    clearShortNameCache();
  }

  protected void unsetAllConstantSpecification() throws TresosDBException {
    dbLoadConstantSpecification(false);
    if (m_constantSpecifications == null) {
      return;
    }
    // Iterates over a copy so the map can change during the loop without a
    // ConcurrentModificationException.
    for (IConstantSpecification constantSpecification : new ArrayList<IConstantSpecification>(m_constantSpecifications.values())) {
      constantSpecification.setARPackage(null);
      dbUnsetConstantSpecification(constantSpecification);
    }
    m_constantSpecifications.clear();
    clearShortNameCache();
  }

  @Override
  public Map<String, ? extends IConstantSpecification> getConstantSpecifications() throws TresosDBException {
    dbLoadConstantSpecification(false);
    // Read-only live view of the current map. Mutations go through the add, remove and rename
    // methods.
    return Collections.unmodifiableMap(m_constantSpecifications);
  }

  @Override
  public boolean isConstantSpecificationOptional() {
    return true;
  }

  private void dbSetConstantSpecification(IConstantSpecification constantSpecification) throws TresosDBException {
    // Default ref value. Only ref == DB_SAVE_ASSOCIATIONS forces an already persistent child to be saved again.
    dbSetConstantSpecification(constantSpecification, DB_SAVE_BOTH);
  }

  /**
   * Children whose parent column is known to point at this package in the database. Updates are
   * skipped for them.
   */
  private HashSet<IConstantSpecification> m_dbIsSetConstantSpecifications = new HashSet<>(4);

  private void dbSetConstantSpecification(IConstantSpecification constantSpecification, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // An unsaved child is saved first so it has an id for the update below.
        if (!constantSpecification.dbIsPersistent()) {
          ((IPersistentEntity)constantSpecification).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)constantSpecification).dbSave(m_tresosDB, ref);
        }
        if (!m_dbIsSetConstantSpecifications.contains(constantSpecification)) {
          long otherId = constantSpecification.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetConstantSpecification");
          try {
            // The statement is created once and cached on the accessor under this name;
            // dbUnsetConstantSpecification reuses it.
            if (query == null) {
              query = accessor.createPreparedStatement("ARPackage_dbSetConstantSpecification", accessor.createUpdateRow("SWC_ConstantSpecification", "ID", null, new String[] { "ARPackage_ConstantSpecification_ID" }));
            }
            // Parameter 1 is the parent column value, parameter 2 the child's row ID.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // Recorded only after a successful update, so a failed one is retried on the next
            // call.
            m_dbIsSetConstantSpecifications.add(constantSpecification);
          } catch (SQLException e) {
            // Database errors are queued on the database instead of being thrown, so the in-memory
            // change stays in place.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetConstantSpecification(IConstantSpecification constantSpecification) {
    if (dbIsPersistent() && constantSpecification.dbIsPersistent() && m_dbIsSetConstantSpecifications.contains(constantSpecification)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = constantSpecification.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetConstantSpecification");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ARPackage_dbSetConstantSpecification", accessor.createUpdateRow("SWC_ConstantSpecification", "ID", null, new String[] { "ARPackage_ConstantSpecification_ID" }));
          }
          // A null parent column detaches the child row from this package.
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Removed even when nothing was written, so a later set issues the update again.
    m_dbIsSetConstantSpecifications.remove(constantSpecification);
  }

  protected void dbLoadConstantSpecification(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Once this relation is marked loaded for the type, a plain call only makes sure the map
        // exists. A recursive call discards the map and reloads it from the database.
        if (cache.isLoaded(dbGetType(), 5)) {
          if (!recurse) {
            if (m_constantSpecifications == null) {
              m_constantSpecifications = new LinkedHashMap<>();
            }
            return;
          } else {
            m_constantSpecifications = null;
          }
        }
        List<String> dbLoadAttributesConstantSpecification = Arrays.asList("shortName", "category", "uuid");
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadConstantSpecification");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ARPackage_dbLoadConstantSpecification", accessor.createSelectRow("SWC_ConstantSpecification", "ID", null, "ARPackage_ConstantSpecification_ID", dbLoadAttributesConstantSpecification.toArray(new String[dbLoadAttributesConstantSpecification.size()])));
          }
          List<Pair<Long, IConstantSpecification>> referencedIds = new ArrayList<>();
          // One query loads the children of every package of this type, not only this one.
          ConstantSpecification.dbClassLoadIdentifiableConstantSpecification(m_tresosDB, query, dbLoadAttributesConstantSpecification, recurse, referencedIds);
          boolean isDbClassLoadARPackage = false;
          for (Pair<Long, IConstantSpecification> entry : referencedIds) {
            long id = entry.getFirst();
            // Rows for this package fill its own map. The other rows are handed to the sibling
            // packages found in the cache.
            if (id == m_dbId) {
              if (m_constantSpecifications == null) {
                m_constantSpecifications = new LinkedHashMap<>();
              }
              m_constantSpecifications.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetConstantSpecifications.add(entry.getLast());
            } else {
              IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
              // If a parent package is not cached yet, all packages are loaded once per pass; the
              // flag stops repeated class loads.
              if (other == null && !isDbClassLoadARPackage) {
                dbClassLoadARPackage(m_tresosDB, false);
                isDbClassLoadARPackage = true;
                other = (IARPackage)cache.getEntity(dbGetType(), id);
              }
              // A row whose parent package still cannot be found is dropped.
              if (other instanceof ARPackage) {
                if (((ARPackage)other).m_constantSpecifications == null) {
                  ((ARPackage)other).m_constantSpecifications = new LinkedHashMap<>();
                }
                ((ARPackage)other).m_constantSpecifications.put(entry.getLast().getShortName(), entry.getLast());
                ((ARPackage)other).m_dbIsSetConstantSpecifications.add(entry.getLast());
              }
            }
          }
          // Set only after all rows are distributed. A failed load leaves the flag unset, so the
          // next call queries again.
          cache.setLoaded(dbGetType(), 5);
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Guarantees a non-null map for unpersisted packages and after a failed load.
    synchronized(this) {
      if (m_constantSpecifications == null) {
        m_constantSpecifications = new LinkedHashMap<>();
      }
    }
  }

  /**
   * Links every child using the given ref. A package that is not persistent writes nothing.
   */
  protected void dbSaveConstantSpecification(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_constantSpecifications != null) {
        for (IConstantSpecification o : m_constantSpecifications.values()) {
          dbSetConstantSpecification(o, ref);
        }
      } else {
        m_constantSpecifications = new LinkedHashMap<>();
      }
    }
  }

  /**
   * Existing children are removed before the new ones are added. A null argument leaves the
   * package with no compu methods.
   */
  protected void setCompuMethods_(Map<String, ICompuMethod> compuMethods) {
    Map<String, ? extends ICompuMethod> entities = getCompuMethods();
    if (entities != null) {
      for (ICompuMethod entity : new ArrayList<ICompuMethod>(entities.values())) {
        removeCompuMethod(entity);
      }
    }
    if (compuMethods != null) {
      for (ICompuMethod entity : compuMethods.values()) {
        addCompuMethod(entity);
      }
    }
  }

  protected LinkedHashMap<String, CompuMethod> getCompuMethods_() {
    dbLoadCompuMethod(false);
    @SuppressWarnings("unchecked")
    LinkedHashMap<String, CompuMethod> result = (LinkedHashMap)m_compuMethods;
    return result;
  }

  @Override
  public void addCompuMethod(ICompuMethod compuMethod) throws TresosDBException {
    Assert.assertNotNull("compuMethod", compuMethod);
    Assert.assertNotEmpty("compuMethod.getShortName()", compuMethod.getShortName());
    dbLoadCompuMethod(false);
    // Same rules as addConstantSpecification: the same instance is a no-op and a different one
    // under the same short name is refused.
    if (m_compuMethods.containsKey(compuMethod.getShortName())) {
      if (m_compuMethods.get(compuMethod.getShortName()) == compuMethod) {
        return;
      }
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    // The map is not changed here; the child's side of the link is set instead.
    checkAddCompuMethod(compuMethod);
    ((CompuMethod)compuMethod).nonRecursiveSetARPackage(this);
  }

  public void nonRecursiveAddCompuMethod(ICompuMethod compuMethod) throws TresosDBException {
    dbLoadCompuMethod(false);
    m_compuMethods.put(compuMethod.getShortName(), compuMethod);
    dbSetCompuMethod(compuMethod);
    clearShortNameCache();
  }

  private void checkAddCompuMethod(ICompuMethod compuMethod) throws TresosDBException {
    if (compuMethod == null) {
      return;
    }
    IClassEntity parent = ((IClassEntity)compuMethod).modelGetParent();
    if (compuMethod.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if (dbGetTresosDB() != null && compuMethod.dbGetTresosDB() != null && dbGetTresosDB() != compuMethod.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    if (compuMethod instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)compuMethod);
    }
  }

  @Override
  public void removeCompuMethod(ICompuMethod compuMethod) throws TresosDBException {
    Assert.assertNotNull("compuMethod", compuMethod);
    Assert.assertNotEmpty("compuMethod.getShortName()", compuMethod.getShortName());
    dbLoadCompuMethod(false);
    if (m_compuMethods.containsKey(compuMethod.getShortName())) {
      m_compuMethods.remove(compuMethod.getShortName());
      // Also clears the child's back-reference, unlike nonRecursiveRemoveCompuMethod.
      compuMethod.setARPackage(null);
      dbUnsetCompuMethod(compuMethod);
      clearShortNameCache();
    }
  }

  public void nonRecursiveRemoveCompuMethod(ICompuMethod compuMethod) throws TresosDBException {
    Assert.assertNotNull("compuMethod", compuMethod);
    Assert.assertNotEmpty("compuMethod.getShortName()", compuMethod.getShortName());
    dbLoadCompuMethod(false);
    if (m_compuMethods.containsKey(compuMethod.getShortName())) {
      m_compuMethods.remove(compuMethod.getShortName());
      dbUnsetCompuMethod(compuMethod);
      clearShortNameCache();
    }
  }

  /**
   * This method is for internal use only! It is not part of the public API!
   * 
   */
  @Internal
  @Deprecated
  public void renameCompuMethod(ICompuMethod compuMethod, String newShortName) throws TresosDBException {
    Assert.assertNotNull("compuMethod", compuMethod);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadCompuMethod(false);
    // Identity check: an equal-named but different object counts as unknown.
    if (m_compuMethods.get(compuMethod.getShortName()) != compuMethod) {
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    }
    if (m_compuMethods.containsKey(newShortName)) {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    // Rebuilt to keep insertion order under the new key. The child's own short name and the
    // database are not changed here.
    LinkedHashMap<String, ICompuMethod> newCompuMethods = new LinkedHashMap<>(m_compuMethods.size());
    for (ICompuMethod child : m_compuMethods.values()) {
      String shortname = child == compuMethod ? newShortName : child.getShortName();
      newCompuMethods.put(shortname, child);
    }
    m_compuMethods = newCompuMethods;
    clearShortNameCache();
  }

  protected void unsetAllCompuMethod() throws TresosDBException {
    dbLoadCompuMethod(false);
    if (m_compuMethods == null) {
      return;
    }
    // A copy is iterated so the map can change during the loop.
    for (ICompuMethod compuMethod : new ArrayList<ICompuMethod>(m_compuMethods.values())) {
      compuMethod.setARPackage(null);
      dbUnsetCompuMethod(compuMethod);
    }
    m_compuMethods.clear();
    clearShortNameCache();
  }

  @Override
  public Map<String, ? extends ICompuMethod> getCompuMethods() throws TresosDBException {
    dbLoadCompuMethod(false);
    // Live read-only view; a rename replaces the map, so older views miss it.
    return Collections.unmodifiableMap(m_compuMethods);
  }

  @Override
  public boolean isCompuMethodOptional() {
    return true;
  }

  private void dbSetCompuMethod(ICompuMethod compuMethod) throws TresosDBException {
    // Default ref value; only 2 forces re-saving a persistent child.
    dbSetCompuMethod(compuMethod, DB_SAVE_BOTH);
  }

  private HashSet<ICompuMethod> m_dbIsSetCompuMethods = new HashSet<>(4);

  private void dbSetCompuMethod(ICompuMethod compuMethod, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // Saving first gives an unsaved child an id for the update.
        if (!compuMethod.dbIsPersistent()) {
          ((IPersistentEntity)compuMethod).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)compuMethod).dbSave(m_tresosDB, ref);
        }
        if (!m_dbIsSetCompuMethods.contains(compuMethod)) {
          long otherId = compuMethod.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetCompuMethod");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("ARPackage_dbSetCompuMethod", accessor.createUpdateRow("SWC_CompuMethod", "ID", null, new String[] { "ARPackage_CompuMethod_ID" }));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // Only a successful update is recorded, so a failure is retried on the next call.
            m_dbIsSetCompuMethods.add(compuMethod);
          } catch (SQLException e) {
            // Errors are queued, not thrown; the in-memory state keeps the change.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetCompuMethod(ICompuMethod compuMethod) {
    if (dbIsPersistent() && compuMethod.dbIsPersistent() && m_dbIsSetCompuMethods.contains(compuMethod)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = compuMethod.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetCompuMethod");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ARPackage_dbSetCompuMethod", accessor.createUpdateRow("SWC_CompuMethod", "ID", null, new String[] { "ARPackage_CompuMethod_ID" }));
          }
          // Clearing the parent column detaches the row; the statement is shared with
          // dbSetCompuMethod.
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Dropped unconditionally so a later set writes the link again.
    m_dbIsSetCompuMethods.remove(compuMethod);
  }

  /**
   * Loads the CompuMethod children of every ARPackage with one class-wide query, not just this
   * one. Flag 6 in the entity cache records that this query has run for the whole type. Errors go
   * to the error queue and are not thrown.
   */
  protected void dbLoadCompuMethod(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor)
      {
        // Once the class-wide load has run, a non-recursive call only makes sure the map exists. A
        // recursive call drops the map and queries again.
        if (cache.isLoaded(dbGetType(), 6))
        {
          if (!recurse) 
          { 
            if (m_compuMethods == null) { m_compuMethods = new LinkedHashMap<String, ICompuMethod>(); } 
            return; 
          }
          else 
          { 
            m_compuMethods = null; 
          }
        }
        List<String> dbLoadAttributesCompuMethod = Arrays.asList("shortName", "category", "uuid", "displayFormat");
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadCompuMethod");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ARPackage_dbLoadCompuMethod", 
              accessor.createSelectRow("SWC_CompuMethod", "ID", null, "ARPackage_CompuMethod_ID", dbLoadAttributesCompuMethod.toArray(new String[dbLoadAttributesCompuMethod.size()])));
          }
          ArrayList<Pair<Long, ICompuMethod>> referencedIds = new ArrayList<Pair<Long, ICompuMethod>>();
          // The query returns rows for all packages. Each pair holds the owning ARPackage id and
          // the loaded child, which are handed out below.
          CompuMethod.dbClassLoadIdentifiableCompuMethod(m_tresosDB, query, dbLoadAttributesCompuMethod, recurse, referencedIds);
          boolean isDbClassLoadARPackage = false;
          for (Pair<Long, ICompuMethod> entry : referencedIds)
          {
            long id = entry.getFirst().longValue();
            // Rows owned by this package fill this map. Rows owned by another package fill that
            // package's map, so one query serves them all.
            if (id == m_dbId)
            {
              if (m_compuMethods == null) { m_compuMethods = new LinkedHashMap<String, ICompuMethod>(); }
              m_compuMethods.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetCompuMethods.add(entry.getLast());
            }
            else
            {
              IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
              // If the owner is not cached, all ARPackages are loaded at most once per call. A row
              // whose owner is still unknown after that is dropped.
              if ((other == null) && (!isDbClassLoadARPackage))
              {
                ARPackage.dbClassLoadARPackage(m_tresosDB, false);
                isDbClassLoadARPackage = true;
                other =  (IARPackage) cache.getEntity(dbGetType(), id);
              }
              if (other instanceof ARPackage)
              {
                if (((ARPackage)other).m_compuMethods == null) { ((ARPackage)other).m_compuMethods = new LinkedHashMap<String, ICompuMethod>(); }
                ((ARPackage)other).m_compuMethods.put(entry.getLast().getShortName(), entry.getLast());
                ((ARPackage)other).m_dbIsSetCompuMethods.add(entry.getLast());
              }
            }
          }
          // This is reached only when no exception was raised. After a failure the flag stays
          // unset and the next call queries again.
          cache.setLoaded(dbGetType(), 6);
          clearShortNameCache();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Runs for transient entities too, so callers never see a null map, even after a failed load.
    synchronized(this)
    {
      if (m_compuMethods == null) { m_compuMethods = new LinkedHashMap<String, ICompuMethod>(); }
    }
  }

  protected void dbSaveCompuMethod(int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_compuMethods != null)
      {
        for ( ICompuMethod o : m_compuMethods.values())
        {
          dbSetCompuMethod(o, ref);
        }
      }
      else
      {
      	// A null map means the children were never loaded, so there is nothing to link. The field
      	// is left non-null afterwards.
      	m_compuMethods = new LinkedHashMap<String, ICompuMethod>();
      }
    }
  }


  /**
   * Replaces all units. Every current unit is removed first, then each given unit is added. A null
   * argument only clears.
   */
  protected void setUnits_ ( Map<String, IUnit> units)
  {
    Map<String, ? extends IUnit> entities = getUnits();
    if(entities != null)
    {
      for (IUnit entity : new ArrayList<IUnit>(entities.values())) {
        removeUnit(entity);
      }
    }
    if (units != null)
    {
      for (IUnit entity : units.values()) {
        addUnit(entity);
      }
    }
  }

  protected LinkedHashMap <String, Unit> getUnits_()
  {
    dbLoadUnit(false);
    Object result = m_units;
    return (LinkedHashMap) result;
  }

  @Override
  public void addUnit(IUnit unit) throws TresosDBException
  {
    Assert.assertNotNull("unit", unit);
    Assert.assertNotEmpty("unit.getShortName()", unit.getShortName());
    dbLoadUnit(false); 
    if (m_units.containsKey(unit.getShortName()))
    {
      if (m_units.get(unit.getShortName()) == unit) 
      {
        return;
      }
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    checkAddUnit(unit);
    ((Unit)unit).nonRecursiveSetARPackage( this);
  }

  /**
   * No duplicate check: an existing entry with the same short name is overwritten. The unit's back
   * reference is not touched.
   */
  public void nonRecursiveAddUnit(IUnit unit) throws TresosDBException
  {
    dbLoadUnit(false); 
    m_units.put(unit.getShortName(), unit);
    dbSetUnit(unit);
    clearShortNameCache();
  }

  /**
   * A unit that belongs to a TresosDB but has no parent counts as a root and is rejected. Units
   * from a different TresosDB are rejected as well. The sibling short-name check runs last.
   */
  private void checkAddUnit(IUnit unit) throws TresosDBException
  {
    if (unit == null) { return; }
    IClassEntity parent = ((IClassEntity)unit).modelGetParent();
    if ((unit.dbGetTresosDB() != null) && (parent == null)) { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" ); } 
    if ((dbGetTresosDB() != null) && (unit.dbGetTresosDB() != null) && (dbGetTresosDB() != unit.dbGetTresosDB())) 
    { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); }
    if (unit instanceof IIdentifiableClassEntity)
    {
      checkAddNewShortNameChild((IIdentifiableClassEntity)unit);
    }
  }


  @Override
  public void removeUnit(IUnit unit) throws TresosDBException
  {
    Assert.assertNotNull("unit", unit);
    Assert.assertNotEmpty("unit.getShortName()", unit.getShortName());
    dbLoadUnit(false); 
    if (m_units.containsKey(unit.getShortName()))
    {
      m_units.remove(unit.getShortName());
      unit.setARPackage( null);
      dbUnsetUnit(unit);
      clearShortNameCache();
    }
  }

  /**
   * Same as removeUnit, but the unit's back reference is left as it is.
   */
  public void nonRecursiveRemoveUnit(IUnit unit) throws TresosDBException
  {
    Assert.assertNotNull("unit", unit);
    Assert.assertNotEmpty("unit.getShortName()", unit.getShortName());
    dbLoadUnit(false); 
    if (m_units.containsKey(unit.getShortName()))
    {
      m_units.remove(unit.getShortName());
      dbUnsetUnit(unit);
      clearShortNameCache();
    }
  }

  @Deprecated @Internal
  public void renameUnit(IUnit unit, String newShortName) throws TresosDBException
  {
    Assert.assertNotNull("unit", unit);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadUnit(false);
    if (m_units.get(unit.getShortName()) != unit)
    {
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    }
    if (m_units.containsKey(newShortName))
    {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    LinkedHashMap <String, IUnit> newUnits;
    newUnits = new LinkedHashMap <String, IUnit>(m_units.size());
    for (IUnit child : m_units.values())
    {
      String shortname = (child == unit)?newShortName:child.getShortName();
      newUnits.put(shortname, child);
    }
    m_units = newUnits;
    clearShortNameCache();
  }

  protected void unsetAllUnit() throws TresosDBException
  {
    dbLoadUnit(false);
    if (m_units == null)
    {
      return;
    }
    // Iterates over a copy, so calls made for each unit can change m_units without breaking the
    // loop.
    for (IUnit unit : new ArrayList<IUnit>(m_units.values()))
    {
      unit.setARPackage(null);
      dbUnsetUnit(unit);
    }
    m_units.clear();
    clearShortNameCache();
  }
  @Override
  public java.util.Map<String, ? extends IUnit> getUnits() throws TresosDBException
  {
    dbLoadUnit(false);
    // Read-only view backed by the live map, so later adds and removes show through it.
    return Collections.unmodifiableMap(m_units);
  }


  @Override
  public boolean isUnitOptional()
  {
    return true;
  }

  private void dbSetUnit(IUnit unit) throws TresosDBException
  {
    // ref 3 is the default mode for links made by add operations.
    dbSetUnit(unit, DB_SAVE_BOTH);
  }

  /**
   * Units whose foreign key already points at this package. This set keeps the link from being
   * written twice.
   */
  private HashSet<IUnit> m_dbIsSetUnits = new HashSet<IUnit>(4);
  private void dbSetUnit(IUnit unit, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        // The unit must be saved first so it has an id for the foreign key. ref 2 also re-saves a
        // unit that is already persistent.
        if (!unit.dbIsPersistent())
        {
          ((IPersistentEntity)unit).dbSave(m_tresosDB, ref);
        }
        else if (ref == DB_SAVE_ASSOCIATIONS)
        {
          ((IPersistentEntity)unit).dbSave(m_tresosDB, ref);
        }
        if (!m_dbIsSetUnits.contains(unit))
        {
          long otherId = unit.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetUnit");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("ARPackage_dbSetUnit",
                accessor.createUpdateRow("SWC_Unit", "ID", null, new String[]{"ARPackage_Unit_ID"}));
            }
            // Parameter 1 is the new ARPackage_Unit_ID value, and parameter 2 is the SWC_Unit row
            // id. dbUnsetUnit reuses the same cached statement, so both must keep this order.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // Marked only after the update succeeds, so a failed write is tried again on the next
            // call.
            m_dbIsSetUnits.add(unit);
          }
          catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Writes SQL NULL as an INTEGER into the unit's ARPackage_Unit_ID. The unit leaves the set even
   * when nothing was written, for example when this package or the unit is transient.
   */
  private void dbUnsetUnit(IUnit unit)
  {
    if (dbIsPersistent() && unit.dbIsPersistent() && m_dbIsSetUnits.contains(unit))
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        long otherId = unit.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetUnit");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ARPackage_dbSetUnit",
              accessor.createUpdateRow("SWC_Unit", "ID", null, new String[]{"ARPackage_Unit_ID"}));
          }
          query.setNull(1, 4);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetUnits.remove(unit);
  }

  /**
   * Same scheme as dbLoadCompuMethod, using cache flag 7 and the SWC_Unit table.
   */
  protected void dbLoadUnit(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor)
      {
        if (cache.isLoaded(dbGetType(), 7))
        {
          if (!recurse) 
          { 
            if (m_units == null) { m_units = new LinkedHashMap<String, IUnit>(); } 
            return; 
          }
          else 
          { 
            m_units = null; 
          }
        }
        List<String> dbLoadAttributesUnit = Arrays.asList("shortName", "category", "uuid", "factorSiToUnit", "offsetSiToUnit", "displayName");
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadUnit");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ARPackage_dbLoadUnit", 
              accessor.createSelectRow("SWC_Unit", "ID", null, "ARPackage_Unit_ID", dbLoadAttributesUnit.toArray(new String[dbLoadAttributesUnit.size()])));
          }
          ArrayList<Pair<Long, IUnit>> referencedIds = new ArrayList<Pair<Long, IUnit>>();
          Unit.dbClassLoadIdentifiableUnit(m_tresosDB, query, dbLoadAttributesUnit, recurse, referencedIds);
          boolean isDbClassLoadARPackage = false;
          for (Pair<Long, IUnit> entry : referencedIds)
          {
            long id = entry.getFirst().longValue();
            if (id == m_dbId)
            {
              if (m_units == null) { m_units = new LinkedHashMap<String, IUnit>(); }
              m_units.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetUnits.add(entry.getLast());
            }
            else
            {
              IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
              if ((other == null) && (!isDbClassLoadARPackage))
              {
                ARPackage.dbClassLoadARPackage(m_tresosDB, false);
                isDbClassLoadARPackage = true;
                other =  (IARPackage) cache.getEntity(dbGetType(), id);
              }
              if (other instanceof ARPackage)
              {
                if (((ARPackage)other).m_units == null) { ((ARPackage)other).m_units = new LinkedHashMap<String, IUnit>(); }
                ((ARPackage)other).m_units.put(entry.getLast().getShortName(), entry.getLast());
                ((ARPackage)other).m_dbIsSetUnits.add(entry.getLast());
              }
            }
          }
          cache.setLoaded(dbGetType(), 7);
          clearShortNameCache();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    synchronized(this)
    {
      if (m_units == null) { m_units = new LinkedHashMap<String, IUnit>(); }
    }
  }

  /**
   * Writes the link for every loaded unit using the given ref mode. Units already in
   * m_dbIsSetUnits are only re-saved when ref is 2.
   */
  protected void dbSaveUnit(int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_units != null)
      {
        for ( IUnit o : m_units.values())
        {
          dbSetUnit(o, ref);
        }
      }
      else
      {
      	m_units = new LinkedHashMap<String, IUnit>();
      }
    }
  }


  /**
   * Replaces all datatypes. Current ones are removed first, then each given one is added. A null
   * argument only clears.
   */
  protected void setDatatypes_ ( Map<String, IDatatype> datatypes)
  {
    Map<String, ? extends IDatatype> entities = getDatatypes();
    if(entities != null)
    {
      for (IDatatype entity : new ArrayList<IDatatype>(entities.values())) {
        removeDatatype(entity);
      }
    }
    if (datatypes != null)
    {
      for (IDatatype entity : datatypes.values()) {
        addDatatype(entity);
      }
    }
  }

  protected LinkedHashMap <String, AbstractDatatype> getDatatypes_()
  {
    dbLoadDatatype(false);
    Object result = m_datatypes;
    return (LinkedHashMap) result;
  }

  @Override
  public void addDatatype(IDatatype datatype) throws TresosDBException
  {
    Assert.assertNotNull("datatype", datatype);
    Assert.assertNotEmpty("datatype.getShortName()", datatype.getShortName());
    dbLoadDatatype(false); 
    if (m_datatypes.containsKey(datatype.getShortName()))
    {
      if (m_datatypes.get(datatype.getShortName()) == datatype) 
      {
        return;
      }
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    checkAddDatatype(datatype);
    ((AbstractDatatype)datatype).nonRecursiveSetARPackage( this);
  }

  /**
   * Overwrites any entry with the same short name and leaves the back reference unchanged.
   */
  public void nonRecursiveAddDatatype(IDatatype datatype) throws TresosDBException
  {
    dbLoadDatatype(false); 
    m_datatypes.put(datatype.getShortName(), datatype);
    dbSetDatatype(datatype);
    clearShortNameCache();
  }

  private void checkAddDatatype(IDatatype datatype) throws TresosDBException
  {
    if (datatype == null) { return; }
    IClassEntity parent = ((IClassEntity)datatype).modelGetParent();
    if ((datatype.dbGetTresosDB() != null) && (parent == null)) { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" ); } 
    if ((dbGetTresosDB() != null) && (datatype.dbGetTresosDB() != null) && (dbGetTresosDB() != datatype.dbGetTresosDB())) 
    { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); }
    if (datatype instanceof IIdentifiableClassEntity)
    {
      checkAddNewShortNameChild((IIdentifiableClassEntity)datatype);
    }
  }


  @Override
  public void removeDatatype(IDatatype datatype) throws TresosDBException
  {
    Assert.assertNotNull("datatype", datatype);
    Assert.assertNotEmpty("datatype.getShortName()", datatype.getShortName());
    dbLoadDatatype(false); 
    if (m_datatypes.containsKey(datatype.getShortName()))
    {
      m_datatypes.remove(datatype.getShortName());
      datatype.setARPackage( null);
      dbUnsetDatatype(datatype);
      clearShortNameCache();
    }
  }

  public void nonRecursiveRemoveDatatype(IDatatype datatype) throws TresosDBException
  {
    Assert.assertNotNull("datatype", datatype);
    Assert.assertNotEmpty("datatype.getShortName()", datatype.getShortName());
    dbLoadDatatype(false); 
    if (m_datatypes.containsKey(datatype.getShortName()))
    {
      m_datatypes.remove(datatype.getShortName());
      dbUnsetDatatype(datatype);
      clearShortNameCache();
    }
  }

  @Deprecated @Internal
  public void renameDatatype(IDatatype datatype, String newShortName) throws TresosDBException
  {
    Assert.assertNotNull("datatype", datatype);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadDatatype(false);
    if (m_datatypes.get(datatype.getShortName()) != datatype)
    {
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    }
    if (m_datatypes.containsKey(newShortName))
    {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    LinkedHashMap <String, IDatatype> newDatatypes;
    newDatatypes = new LinkedHashMap <String, IDatatype>(m_datatypes.size());
    for (IDatatype child : m_datatypes.values())
    {
      String shortname = (child == datatype)?newShortName:child.getShortName();
      newDatatypes.put(shortname, child);
    }
    m_datatypes = newDatatypes;
    clearShortNameCache();
  }

  protected void unsetAllDatatype() throws TresosDBException
  {
    dbLoadDatatype(false);
    if (m_datatypes == null)
    {
      return;
    }
    // Iterates over a copy because the map may change while each datatype is detached.
    for (IDatatype datatype : new ArrayList<IDatatype>(m_datatypes.values()))
    {
      datatype.setARPackage(null);
      dbUnsetDatatype(datatype);
    }
    m_datatypes.clear();
    clearShortNameCache();
  }
  @Override
  public java.util.Map<String, ? extends IDatatype> getDatatypes() throws TresosDBException
  {
    dbLoadDatatype(false);
    return Collections.unmodifiableMap(m_datatypes);
  }


  @Override
  public boolean isDatatypeOptional()
  {
    return true;
  }

  private void dbSetDatatype(IDatatype datatype) throws TresosDBException
  {
    dbSetDatatype(datatype, DB_SAVE_BOTH);
  }

  /**
   * Datatypes whose ARPackage_Datatype_ID already points at this package.
   */
  private HashSet<IDatatype> m_dbIsSetDatatypes = new HashSet<IDatatype>(4);
  private void dbSetDatatype(IDatatype datatype, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        // The datatype is saved first so its id exists. ref 2 forces a re-save of a persistent
        // datatype.
        if (!datatype.dbIsPersistent())
        {
          ((IPersistentEntity)datatype).dbSave(m_tresosDB, ref);
        }
        else if (ref == DB_SAVE_ASSOCIATIONS)
        {
          ((IPersistentEntity)datatype).dbSave(m_tresosDB, ref);
        }
        if (!m_dbIsSetDatatypes.contains(datatype))
        {
          long otherId = datatype.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetDatatype");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("ARPackage_dbSetDatatype",
                accessor.createUpdateRow("SWC_Datatype", "ID", null, new String[]{"ARPackage_Datatype_ID"}));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // Recorded only after a successful update. Failures are queued, not thrown, and are
            // retried on the next call.
            m_dbIsSetDatatypes.add(datatype);
          }
          catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

	private void dbUnsetDatatype(IDatatype datatype) {

		// Nothing is written unless both rows exist and the link was recorded as set.
		if (dbIsPersistent() && datatype.dbIsPersistent()) {
			if (m_dbIsSetDatatypes.contains(datatype)) {

				final DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();

				synchronized (dba) {

					long id2 = datatype.dbGetId();

					// get a prepared statement
					PreparedStatement statement = dba.getPreparedStatement("ARPackage_dbSetDatatype");

					try {

						// prepared statement was not cached -> create / store a new one
						if (statement == null) {
							statement = dba.createPreparedStatement("ARPackage_dbSetDatatype",
									dba.createUpdateRow("SWC_Datatype", "ID", null, new String[] { "ARPackage_Datatype_ID" }));
						}

						// set parameters
						int i = 1;
						// Shares the set statement; binding NULL as the owner column detaches the
						// child row from any package.
						statement.setNull(i++, Types.INTEGER);
						statement.setLong(i++, id2);

						// perform update
						dbExecuteUpdate(statement);

					} catch (SQLException e) {
						// add error to TresosDB
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						// add error to TresosDB
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}

		// Dropped from the set even when nothing was written or the update failed, so a later set
		// for this child is not skipped.
		m_dbIsSetDatatypes.remove(datatype);
	}

	protected void dbLoadDatatype(boolean recurse) {
		if (dbIsPersistent()) {

			final DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = dba.getPersistentEntityCache();

			synchronized (dba) {

				// check if children were loaded
				if (cache.isLoaded(dbGetType(), 8)) {
					// children already loaded
					if (!recurse) {
						// the required recursive depth has been reached
						if (m_datatypes == null) {
							m_datatypes = new LinkedHashMap<String, IDatatype>();
						}
						return;
					}
					// otherwise continue with recursively loading
					m_datatypes = null;
				}

				// One list builds both the select columns and the loader's attribute list, so the
				// two stay in step.
				List<String> dbLoadAttributes = Arrays.asList(new String[] { "shortName", "category", "uuid", "numberOfBits",
						"encoding_String", "maxNumberOfChars", "allowNaN", "encoding_Enum", "encoding_String" });

				// get a prepared statement
				PreparedStatement statement = dba.getPreparedStatement("ARPackage_dbLoadDatatype");

				try {

					// prepared statement was not available in the cache -> create / store a new one
					if (statement == null) {
						statement = dba.createPreparedStatement("ARPackage_dbLoadDatatype", dba.createSelectRow("SWC_Datatype",
								"ID", "Datatype_Type", "ARPackage_Datatype_ID",
								dbLoadAttributes.toArray(new String[dbLoadAttributes.size()])));
					}

					List<Pair<Long, IDatatype>> referencedIds = new ArrayList<Pair<Long, IDatatype>>();

					AbstractDatatype.dbClassLoadIdentifiableAbstractDatatype(m_tresosDB, statement, dbLoadAttributes, recurse, referencedIds);

					boolean isDbClassLoadARPackage = false;
					// Rows are not limited to this package. Each pair holds the owning package's
					// ID and the loaded child, and the child is filed under that owner.
					for (Pair<Long, IDatatype> pair : referencedIds) {
						long id2 = pair.getFirst().longValue();

						// child belongs to this package -> create reference
						if (id2 == m_dbId) {

							// instantiate local map if neccessary
							if (m_datatypes == null) {
								m_datatypes = new LinkedHashMap<String, IDatatype>();
							}
							// Keyed by short name, so a later child with the same name replaces
							// the earlier one.
							m_datatypes.put(pair.getLast().getShortName(), pair.getLast());

							m_dbIsSetDatatypes.add(pair.getLast());
							continue;
						}

						// child belongs to another package -> attach it there
						IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id2);
						// The package table is loaded at most once per call. A child whose owner
						// is still not cached, or is not an ARPackage, ends up in no map.
						if (other == null && !isDbClassLoadARPackage) {
							// load all packages once so that the owner can be found in the cache
							dbClassLoadARPackage(m_tresosDB, false);
							isDbClassLoadARPackage = true;
							other = (IARPackage) cache.getEntity(dbGetType(), id2);
						}
						if (other instanceof ARPackage) {
							ARPackage otherPackage = (ARPackage) other;
							if (otherPackage.m_datatypes == null) {
								otherPackage.m_datatypes = new LinkedHashMap<String, IDatatype>();
							}
							otherPackage.m_datatypes.put(pair.getLast().getShortName(), pair.getLast());
							otherPackage.m_dbIsSetDatatypes.add(pair.getLast());
						}

					}

					// mark as already loaded
					cache.setLoaded(dbGetType(), 8);
					// Reached only when the load went through. After a TresosDBException the flag
					// stays unset, so the next call loads again.
					clearShortNameCache();

				} catch (TresosDBException e) {
					// add error to TresosDB
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// make sure local map is instantiated
		synchronized (this) {
			// Runs even when not persistent or when the load failed, so callers can dereference
			// the map without a null check. This locks the instance, not the database accessor.
			if (m_datatypes == null) {
				m_datatypes = new LinkedHashMap<String, IDatatype>();
			}

		}
	}

	protected void dbSaveDatatype(int ref) throws TresosDBException {

		if (dbIsPersistent()) {

			// A null map was never loaded, so there is nothing to write; an empty one is allocated
			// instead.
			if (m_datatypes != null) {
				for (IDatatype o : m_datatypes.values()) {
					dbSetDatatype(o, ref);
				}
			} else {
				// ensure that the collection is at least allocated
				m_datatypes = new LinkedHashMap<String, IDatatype>();
			}

		}

	}

	/**
	 * Replaces all children: every current child is removed, then each given one is added. A null
	 * argument only clears.
	 */
	protected void setInternalBehaviors_(Map<String, IInternalBehavior> internalBehaviors) {
		Map<String, ? extends IInternalBehavior> entities = getInternalBehaviors();
		if (entities != null) {
			for (IInternalBehavior entity : new ArrayList<IInternalBehavior>(entities.values())) {
				removeInternalBehavior(entity);
			}
		}
		if (internalBehaviors != null) {
			for (IInternalBehavior entity : internalBehaviors.values()) {
				addInternalBehavior(entity);
			}
		}
	}

	protected LinkedHashMap<String, InternalBehavior> getInternalBehaviors_() {
		dbLoadInternalBehavior(false);
		Object result = m_internalBehaviors;
		// Unchecked cast. Entries are not checked, so an element that is not an InternalBehavior
		// fails only where it is read as one.
		return (LinkedHashMap) result;
	}

	@Override
	public void addInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
		Assert.assertNotNull("internalBehavior", internalBehavior);
		Assert.assertNotEmpty("internalBehavior.getShortName()", internalBehavior.getShortName());
		dbLoadInternalBehavior(false);
		// The same instance already present is a no-op. A different child with that short name is
		// rejected with code 1.
		if (m_internalBehaviors.containsKey(internalBehavior.getShortName())) {
			if (m_internalBehaviors.get(internalBehavior.getShortName()) == internalBehavior) {
				return;
			} else {
				throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
			}
		}
		// The map is not changed here. After the checks, the child is given this package as owner,
		// which requires the concrete InternalBehavior class.
		checkAddInternalBehavior(internalBehavior);

		((InternalBehavior) internalBehavior).nonRecursiveSetARPackage(this);
	}

	public void nonRecursiveAddInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
		dbLoadInternalBehavior(false);
		// No duplicate check: put silently replaces a child registered under the same short name.
		m_internalBehaviors.put(internalBehavior.getShortName(), internalBehavior);

		dbSetInternalBehavior(internalBehavior);

		clearShortNameCache();
	}

	private void checkAddInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
		if (internalBehavior == null)
			return; // ignore

		// The cast is unconditional, so every child must also be an IClassEntity.
		IClassEntity parent = ((IClassEntity) internalBehavior).modelGetParent();
		// A child that is already in a database but has no parent is the root of its own tree.
		if (internalBehavior.dbGetTresosDB() != null && parent == null) {
			// InternalBehavior is root of a separate tree, cannot add it to this entity
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// Rejected only when both sides know their database; a child with no database yet passes.
		if (this.dbGetTresosDB() != null && internalBehavior.dbGetTresosDB() != null && this.dbGetTresosDB() != internalBehavior.dbGetTresosDB()) {
			// InternalBehavior cannot be element from another TresosDB
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

		if (internalBehavior instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) internalBehavior);
		}
	}

	@Override
	public void removeInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
		Assert.assertNotNull("internalBehavior", internalBehavior);
		Assert.assertNotEmpty("internalBehavior.getShortName()", internalBehavior.getShortName());
		dbLoadInternalBehavior(false);
		// Matching is by short name only, not by identity.
		if (m_internalBehaviors.containsKey(internalBehavior.getShortName())) {

			// Removed from the map before the owner is cleared. A call back into
			// nonRecursiveRemoveInternalBehavior during setARPackage(null) then finds no entry and
			// does nothing.
			m_internalBehaviors.remove(internalBehavior.getShortName());
			internalBehavior.setARPackage(null);

			dbUnsetInternalBehavior(internalBehavior);

			clearShortNameCache();
		}
	}

	/**
	 * Like removeInternalBehavior, but leaves the child's owner untouched.
	 */
	public void nonRecursiveRemoveInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
		Assert.assertNotNull("internalBehavior", internalBehavior);
		Assert.assertNotEmpty("internalBehavior.getShortName()", internalBehavior.getShortName());
		dbLoadInternalBehavior(false);
		if (m_internalBehaviors.containsKey(internalBehavior.getShortName())) {
			m_internalBehaviors.remove(internalBehavior.getShortName());
			dbUnsetInternalBehavior(internalBehavior);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameInternalBehavior(IInternalBehavior internalBehavior, String newShortName) throws TresosDBException {
		Assert.assertNotNull("internalBehavior", internalBehavior);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadInternalBehavior(false);
		// The child must be registered by identity under its current short name, otherwise code 7.
		if (m_internalBehaviors.get(internalBehavior.getShortName()) != internalBehavior) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_internalBehaviors.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// Rebuilt rather than re-keyed so the order is kept: renaming B to X in {A, B, C} gives
		// {A, X, C}. Only the key changes; the child's own short name and its database row are not
		// touched.
		LinkedHashMap<String, IInternalBehavior> newInternalBehaviors = new LinkedHashMap<String, IInternalBehavior>(m_internalBehaviors.size());
		for (IInternalBehavior child : m_internalBehaviors.values()) {
			String shortname = (child == internalBehavior ? newShortName : child.getShortName());
			newInternalBehaviors.put(shortname, child);
		}
		m_internalBehaviors = newInternalBehaviors;

		clearShortNameCache();
	}

	protected void unsetAllInternalBehavior() throws TresosDBException {
		dbLoadInternalBehavior(false);
		if (m_internalBehaviors == null) {
			return;
		}
		// Iterates a copy because setARPackage(null) may change the map while looping.
		for (IInternalBehavior internalBehavior : new ArrayList<IInternalBehavior>(m_internalBehaviors.values())) {
			internalBehavior.setARPackage(null);
			dbUnsetInternalBehavior(internalBehavior);
		}
		m_internalBehaviors.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IInternalBehavior> getInternalBehaviors() throws TresosDBException {
		dbLoadInternalBehavior(false);
		return Collections.unmodifiableMap(m_internalBehaviors);
	}

	@Override
	public boolean isInternalBehaviorOptional() {
		return true;
	}

	private void dbSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
		// Uses ref 3. Only ref 2 forces a save of a child that is already persistent.
		dbSetInternalBehavior(internalBehavior, DB_SAVE_BOTH);
	}

	private HashSet<IInternalBehavior> m_dbIsSetInternalBehaviors = new HashSet<IInternalBehavior>(4);

	private void dbSetInternalBehavior(IInternalBehavior internalBehavior, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
			synchronized (dba) {
				// save other element if it isn't stored in database
				if (!internalBehavior.dbIsPersistent()) {
					((IPersistentEntity) internalBehavior).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					// ensures all references of the other element are stored
					((IPersistentEntity) internalBehavior).dbSave(m_tresosDB, ref);
				}
				// Checked only after the save above, so ref 2 still saves an already-linked child.
				if (m_dbIsSetInternalBehaviors.contains(internalBehavior)) {
					return;
				}
				// A child that was not persistent was saved above, so it has an ID here.
				long id2 = internalBehavior.dbGetId();
				PreparedStatement statement = dba.getPreparedStatement("ARPackage_dbSetInternalBehavior");
				// The child enters the set only after the update succeeds. A failure is queued,
				// not thrown, and the next call tries again.
				try {
					// prepared statement was not cached -> create / store a new one
					if (statement == null) {
						statement = dba.createPreparedStatement("ARPackage_dbSetInternalBehavior",
								dba.createUpdateRow("SWC_InternalBehavior", "ID", null, new String[] { "ARPackage_InternalBehavior_ID" }));
					}

					// set parameters
					int i = 1;
					// Parameter order follows createUpdateRow: the owner column value comes first,
					// then the child's ID for the key condition. The unset path binds NULL in the
					// first slot of the same cached statement.
					statement.setLong(i++, m_dbId);
					statement.setLong(i++, id2);

					// perform update
					dbExecuteUpdate(statement);

					// memorize reference to avoid redundant db access
					m_dbIsSetInternalBehaviors.add(internalBehavior);

				} catch (SQLException e) {
					// add error to TresosDB
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					// add error to TresosDB
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	private void dbUnsetInternalBehavior(IInternalBehavior internalBehavior) {

		if (dbIsPersistent() && internalBehavior.dbIsPersistent()) {
			if (m_dbIsSetInternalBehaviors.contains(internalBehavior)) {

				final DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();

				synchronized (dba) {

					long id2 = internalBehavior.dbGetId();

					// get a prepared statement
					PreparedStatement statement = dba.getPreparedStatement("ARPackage_dbSetInternalBehavior");

					try {

						// prepared statement was not cached -> create / store a new one
						if (statement == null) {
							statement = dba.createPreparedStatement("ARPackage_dbSetInternalBehavior",
									dba.createUpdateRow("SWC_InternalBehavior", "ID", null, new String[] { "ARPackage_InternalBehavior_ID" }));
						}

						// set parameters
						int i = 1;
						statement.setNull(i++, Types.INTEGER);
						statement.setLong(i++, id2);

						// perform update
						dbExecuteUpdate(statement);

					} catch (SQLException e) {
						// add error to TresosDB
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						// add error to TresosDB
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}

		// Dropped from the set even when nothing was written or the update failed, so a later
		// dbSetInternalBehavior writes the link again.
		m_dbIsSetInternalBehaviors.remove(internalBehavior);
	}

	/**
	 * Same loading rules as dbLoadDatatype, with its own loaded slot.
	 */
	protected void dbLoadInternalBehavior(boolean recurse) {
		if (dbIsPersistent()) {

			final DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = dba.getPersistentEntityCache();

			synchronized (dba) {

				// check if children were loaded
				if (cache.isLoaded(dbGetType(), 9)) {
					// children already loaded
					if (!recurse) {
						// the required recursive depth has been reached
						if (m_internalBehaviors == null) {
							m_internalBehaviors = new LinkedHashMap<String, IInternalBehavior>();
						}
						return;
					}
					// otherwise continue with recursively loading
					m_internalBehaviors = null;
				}

				List<String> dbLoadAttributes = Arrays.asList(new String[] { "shortName", "category", "uuid", "supportsMultipleInstantiation" });

				// get a prepared statement
				PreparedStatement statement = dba.getPreparedStatement("ARPackage_dbLoadInternalBehavior");

				try {

					// prepared statement was not available in the cache -> create / store a new one
					if (statement == null) {
						statement = dba.createPreparedStatement("ARPackage_dbLoadInternalBehavior", dba.createSelectRow("SWC_InternalBehavior",
								"ID", null, "ARPackage_InternalBehavior_ID", dbLoadAttributes.toArray(new String[dbLoadAttributes.size()])));
					}

					List<Pair<Long, IInternalBehavior>> referencedIds = new ArrayList<Pair<Long, IInternalBehavior>>();

					InternalBehavior.dbClassLoadIdentifiableInternalBehavior(m_tresosDB, statement, dbLoadAttributes, recurse, referencedIds);

					boolean isDbClassLoadARPackage = false;
					for (Pair<Long, IInternalBehavior> pair : referencedIds) {
						long id2 = pair.getFirst().longValue();

						// child belongs to this package -> create reference
						if (id2 == m_dbId) {

							// instantiate local map if neccessary
							if (m_internalBehaviors == null) {
								m_internalBehaviors = new LinkedHashMap<String, IInternalBehavior>();
							}
							m_internalBehaviors.put(pair.getLast().getShortName(), pair.getLast());

							m_dbIsSetInternalBehaviors.add(pair.getLast());
							continue;
						}

						// child belongs to another package -> attach it there
						IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id2);
						if (other == null && !isDbClassLoadARPackage) {
							// load all packages once so that the owner can be found in the cache
							dbClassLoadARPackage(m_tresosDB, false);
							isDbClassLoadARPackage = true;
							other = (IARPackage) cache.getEntity(dbGetType(), id2);
						}
						if (other instanceof ARPackage) {
							ARPackage otherPackage = (ARPackage) other;
							if (otherPackage.m_internalBehaviors == null) {
								otherPackage.m_internalBehaviors = new LinkedHashMap<String, IInternalBehavior>();
							}
							otherPackage.m_internalBehaviors.put(pair.getLast().getShortName(), pair.getLast());
							otherPackage.m_dbIsSetInternalBehaviors.add(pair.getLast());
						}

					}

					// mark as already loaded
					cache.setLoaded(dbGetType(), 9);
					clearShortNameCache();

				} catch (TresosDBException e) {
					// add error to TresosDB
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// make sure local map is instantiated
		synchronized (this) {
			if (m_internalBehaviors == null) {
				m_internalBehaviors = new LinkedHashMap<String, IInternalBehavior>();
			}
		}
	}

	protected void dbSaveInternalBehavior(int ref) throws TresosDBException {

		if (dbIsPersistent()) {

			if (m_internalBehaviors != null) {
				for (IInternalBehavior o : m_internalBehaviors.values()) {
					dbSetInternalBehavior(o, ref);
				}
			} else {
				// ensure that the collection is at least allocated
				m_internalBehaviors = new LinkedHashMap<String, IInternalBehavior>();
			}

		}

	}

	/**
	 * Same replace-all rules as setInternalBehaviors_.
	 */
	protected void setEcuSwCompositions_(Map<String, IEcuSwComposition> ecuSwCompositions) {
		Map<String, ? extends IEcuSwComposition> entities = getEcuSwCompositions();
		if (entities != null) {
			for (IEcuSwComposition entity : new ArrayList<IEcuSwComposition>(entities.values())) {
				removeEcuSwComposition(entity);
			}
		}
		if (ecuSwCompositions != null) {
			for (IEcuSwComposition entity : ecuSwCompositions.values()) {
				addEcuSwComposition(entity);
			}
		}
	}

	protected LinkedHashMap<String, EcuSwComposition> getEcuSwCompositions_() {
		dbLoadEcuSwComposition(false);
		Object result = m_ecuSwCompositions;
		return (LinkedHashMap) result;
	}

	@Override
	public void addEcuSwComposition(IEcuSwComposition ecuSwComposition) throws TresosDBException {
		Assert.assertNotNull("ecuSwComposition", ecuSwComposition);
		Assert.assertNotEmpty("ecuSwComposition.getShortName()", ecuSwComposition.getShortName());
		dbLoadEcuSwComposition(false);
		// The same instance already present is a no-op. A different child with that short name is
		// rejected with code 1.
		if (m_ecuSwCompositions.containsKey(ecuSwComposition.getShortName())) {
			if (m_ecuSwCompositions.get(ecuSwComposition.getShortName()) == ecuSwComposition) {
				return;
			} else {
				throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
			}
		}
		checkAddEcuSwComposition(ecuSwComposition);

		((EcuSwComposition) ecuSwComposition).nonRecursiveSetARPackage(this);
	}

	public void nonRecursiveAddEcuSwComposition(IEcuSwComposition ecuSwComposition) throws TresosDBException {
		dbLoadEcuSwComposition(false);
		// No duplicate check: put silently replaces a child registered under the same short name.
		m_ecuSwCompositions.put(ecuSwComposition.getShortName(), ecuSwComposition);

		dbSetEcuSwComposition(ecuSwComposition);

		clearShortNameCache();
	}

	private void checkAddEcuSwComposition(IEcuSwComposition ecuSwComposition) throws TresosDBException {
		if (ecuSwComposition == null)
			return; // ignore

		// The cast is unconditional. The same root and database checks apply as for internal
		// behaviors.
		IClassEntity parent = ((IClassEntity) ecuSwComposition).modelGetParent();
		if (ecuSwComposition.dbGetTresosDB() != null && parent == null) {
			// EcuSwComposition is root of a separate tree, cannot add it to this entity
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (this.dbGetTresosDB() != null && ecuSwComposition.dbGetTresosDB() != null && this.dbGetTresosDB() != ecuSwComposition.dbGetTresosDB()) {
			// EcuSwComposition cannot be element from another TresosDB
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

		if (ecuSwComposition instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) ecuSwComposition);
		}
	}

	
	@Override
	public void removeEcuSwComposition(IEcuSwComposition ecuSwComposition) throws TresosDBException
		{
		Assert.assertNotNull("ecuSwComposition", ecuSwComposition);
		Assert.assertNotEmpty("ecuSwComposition.getShortName()", ecuSwComposition.getShortName());
		dbLoadEcuSwComposition(false);
		// Lookup is by short name only, not by identity. An unknown name is silently ignored.
		if (m_ecuSwCompositions.containsKey(ecuSwComposition.getShortName()))
			{
			m_ecuSwCompositions.remove(ecuSwComposition.getShortName());
			
			ecuSwComposition.setARPackage(null);
			dbUnsetEcuSwComposition(ecuSwComposition);
			clearShortNameCache();
			}
		}
	/**
	 * Removes a child without resetting the child's reference to this package.
	 */
	public void nonRecursiveRemoveEcuSwComposition(IEcuSwComposition ecuSwComposition) throws TresosDBException
		{
		Assert.assertNotNull("ecuSwComposition", ecuSwComposition);
		Assert.assertNotEmpty("ecuSwComposition.getShortName()", ecuSwComposition.getShortName());
		dbLoadEcuSwComposition(false);
		if (m_ecuSwCompositions.containsKey(ecuSwComposition.getShortName()))
			{
			m_ecuSwCompositions.remove(ecuSwComposition.getShortName());
			dbUnsetEcuSwComposition(ecuSwComposition);
			clearShortNameCache();
			}
		}
	@Deprecated
	@Internal
	public void renameEcuSwComposition(IEcuSwComposition ecuSwComposition, String newShortName) throws TresosDBException
		{
		Assert.assertNotNull("ecuSwComposition", ecuSwComposition);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadEcuSwComposition(false);
		// The given object must be the exact instance stored under its current short name,
		// otherwise error 7 is thrown.
		if (m_ecuSwCompositions.get(ecuSwComposition.getShortName()) != ecuSwComposition)
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		
		// check unique
		if (m_ecuSwCompositions.containsKey(newShortName))
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		
		// A new map is built instead of a remove and put, so the renamed child keeps its position
		// in the insertion order. Only the map key changes; the database and the child are not
		// touched.
		LinkedHashMap<String, IEcuSwComposition> newEcuSwCompositions = new LinkedHashMap<String, IEcuSwComposition>(m_ecuSwCompositions.size());
		for (IEcuSwComposition child: m_ecuSwCompositions.values())
			{
			String shortname = child == ecuSwComposition ? newShortName : child.getShortName();
			newEcuSwCompositions.put(shortname, child);
			}
		m_ecuSwCompositions = newEcuSwCompositions;
		
		clearShortNameCache();
		}
	protected void unsetAllEcuSwComposition()
		throws TresosDBException
		{
		dbLoadEcuSwComposition(false);
		if (m_ecuSwCompositions == null)
			return;
		
		// The loop runs over a copy, so it is not affected if the calls inside change the map.
		for (IEcuSwComposition ecuSwComposition: new ArrayList<IEcuSwComposition>(m_ecuSwCompositions.values()))
			{
			ecuSwComposition.setARPackage(null);
			dbUnsetEcuSwComposition(ecuSwComposition);
			}
		m_ecuSwCompositions.clear();
		clearShortNameCache();
		}
	
	@Override
	public Map<String, ? extends IEcuSwComposition> getEcuSwCompositions()
			throws TresosDBException
		{
		dbLoadEcuSwComposition(false);
		// This is a read-only view of the live map, so it reflects later changes.
		return Collections.unmodifiableMap(m_ecuSwCompositions);
		}
	@Override
	public boolean isEcuSwCompositionOptional()
		{
		return true;
		}
	
	
	private void dbSetEcuSwComposition(IEcuSwComposition ecuSwComposition) throws TresosDBException
		{
		dbSetEcuSwComposition(ecuSwComposition, DB_SAVE_BOTH);
		}
	/**
	 * These are children whose foreign key row already points to this package. Set skips them, and
	 * unset only issues an update for them.
	 */
	private HashSet<IEcuSwComposition> m_dbIsSetEcuSwCompositions = new HashSet<IEcuSwComposition>(4);
	
	private void dbSetEcuSwComposition(IEcuSwComposition ecuSwComposition, int ref) throws TresosDBException
		{
		if (!dbIsPersistent())
			return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
			{
			
			// A child gets saved before linking so that it has an ID. A ref of 2 also re-saves a
			// child that is already persistent; the default of 3 does not.
			if (!ecuSwComposition.dbIsPersistent())
				{
				((IPersistentEntity) ecuSwComposition).dbSave(m_tresosDB, ref);
				}
			else if (ref == DB_SAVE_ASSOCIATIONS)
				{
				((IPersistentEntity) ecuSwComposition).dbSave(m_tresosDB, ref);
				}
			if (!m_dbIsSetEcuSwCompositions.contains(ecuSwComposition))
				{
				long otherId = ecuSwComposition.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetEcuSwComposition");
				try
					{
					if (query == null)
						{
						query = accessor.createPreparedStatement("ARPackage_dbSetEcuSwComposition",
								accessor.createUpdateRow("SWC_EcuSwComposition", "ID", null,
										new String[]{"ARPackage_EcuSwComposition_ID"}));
						}
					// Parameter 1 takes this package's ID as the child's foreign key, and
					// parameter 2 selects the child row by its ID.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					// The child is recorded only after a successful update. On failure the error
					// is queued and nothing is thrown, so a later save retries the link.
					m_dbIsSetEcuSwCompositions.add(ecuSwComposition);
					}
				catch (SQLException e)
					{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				catch (TresosDBException e)
					{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	 
	private void dbUnsetEcuSwComposition(IEcuSwComposition ecuSwComposition)
		{
		
		if (dbIsPersistent() && ecuSwComposition.dbIsPersistent() && m_dbIsSetEcuSwCompositions.contains(ecuSwComposition))
			{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
				{
				long otherId = ecuSwComposition.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetEcuSwComposition");
				try
					{
					if (query == null)
						{
						query = accessor.createPreparedStatement("ARPackage_dbSetEcuSwComposition",
								accessor.createUpdateRow("SWC_EcuSwComposition", "ID", null,
										new String[]{"ARPackage_EcuSwComposition_ID"}));
						}
					// 4 is java.sql.Types.INTEGER; this clears the child's foreign key column.
					query.setNull(1, 4);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					}
				catch (SQLException e)
					{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				catch (TresosDBException e)
					{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		// The child is dropped from the linked set even when no update ran, so a later set links
		// it again.
		m_dbIsSetEcuSwCompositions.remove(ecuSwComposition);
		}
	protected void dbLoadEcuSwComposition(boolean recurse)
		{
		if (dbIsPersistent())
			{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
				{
				// already loaded for all packages
				if (cache.isLoaded(dbGetType(), 10))
					{
					if (!recurse)
						{
						if (m_ecuSwCompositions == null)
							m_ecuSwCompositions = new LinkedHashMap<String, IEcuSwComposition>();
						return;
						}
					m_ecuSwCompositions = null;
					}
				// load only the attributes we need
				List<String> dbLoadAttributesEcuSwComposition = Arrays.asList("shortName", "category", "uuid");
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadEcuSwComposition");
				try
					{
					if (query == null)
						{
						query = accessor.createPreparedStatement("ARPackage_dbLoadEcuSwComposition",
								accessor.createSelectRow("SWC_EcuSwComposition", "ID", null,
										"ARPackage_EcuSwComposition_ID", dbLoadAttributesEcuSwComposition.toArray(new String[dbLoadAttributesEcuSwComposition.size()])));
						}
					List<Pair<Long, IEcuSwComposition>> referencedIds = new ArrayList<Pair<Long, IEcuSwComposition>>();
					EcuSwComposition.dbClassLoadIdentifiableEcuSwComposition(m_tresosDB, query, dbLoadAttributesEcuSwComposition, recurse, referencedIds);
					boolean isDbClassLoadARPackage = false;
					// The query returns the children of all packages. Children of this package go
					// into its own map. The others are handed to their owning package from the
					// entity cache.
					for (Pair<Long, IEcuSwComposition> entry: referencedIds)
						{
						long id = entry.getFirst();
						if (id == m_dbId)
							{
							// child
							if (m_ecuSwCompositions == null)
								m_ecuSwCompositions = new LinkedHashMap<String, IEcuSwComposition>();
							m_ecuSwCompositions.put(entry.getLast().getShortName(), entry.getLast());
							// This marks the child as already linked, so a later save does not
							// issue the update again.
							m_dbIsSetEcuSwCompositions.add(entry.getLast());
							}
						else
							{
							// only if it exists
							IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
							// The package cache is filled at most once per load. An owner that is
							// still missing, or is not an ARPackage, has its child dropped.
							if (other == null && !isDbClassLoadARPackage)
								{
								dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity(dbGetType(), id);
								}
							if (other instanceof ARPackage)
								{
								if (((ARPackage) other).m_ecuSwCompositions == null)
									((ARPackage) other).m_ecuSwCompositions = new LinkedHashMap<String, IEcuSwComposition>();
								((ARPackage) other).m_ecuSwCompositions.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage) other).m_dbIsSetEcuSwCompositions.add(entry.getLast());
								}
							}
						}
					// This is reached only when the load did not throw. After a queued error the
					// type stays unloaded, so the next call queries again.
					cache.setLoaded(dbGetType(), 10);
					clearShortNameCache();
					}
				catch (TresosDBException e)
					{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		// The map is never null after this, even for a package that is not persistent, so callers
		// can use it directly.
		synchronized (this)
			{
			if (m_ecuSwCompositions == null)
				m_ecuSwCompositions = new LinkedHashMap<String, IEcuSwComposition>();
			}
		}

	
	protected void dbSaveEcuSwComposition(int ref) throws TresosDBException
		{
		if (dbIsPersistent())
			{
			// A package whose children were never loaded just gets an empty map; nothing is
			// written.
			if (m_ecuSwCompositions != null)
				{
				for (IEcuSwComposition o: m_ecuSwCompositions.values())
					{
					dbSetEcuSwComposition(o, ref);
					}
				}
			else
				{
				m_ecuSwCompositions = new LinkedHashMap<String, IEcuSwComposition>();
				}
			}
		}

	/**
	 * This replaces all children: the current ones are removed, then the given ones are added. A
	 * null argument only clears.
	 */
	protected void setComponentTypes_(Map<String, IComponentType> componentTypes)
		{
		Map<String, ? extends IComponentType> entities = getComponentTypes();
		if (entities != null)
			{
			for (IComponentType entity: new ArrayList<IComponentType>(entities.values()))
				removeComponentType(entity);
			}
		if (componentTypes != null)
			{
			for (IComponentType entity: componentTypes.values())
				{
				addComponentType(entity);
				}
			}
		}
	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, AbstractComponentType> getComponentTypes_()
		{
		dbLoadComponentType(false);
		// This is an unchecked cast; the entries are not verified to be AbstractComponentType.
		return (LinkedHashMap<String, AbstractComponentType>) (Object) m_componentTypes;
		}
	
	@Override
	public void addComponentType(IComponentType componentType) throws TresosDBException
		{
		Assert.assertNotNull("componentType", componentType);
		
		Assert.assertNotEmpty("componentType.getShortName()", componentType.getShortName());
		dbLoadComponentType(false);
		// check unique
		if (m_componentTypes.containsKey(componentType.getShortName()))
			{
			// Adding the same instance again does nothing. A different instance with the same
			// short name gives error 1.
			if (m_componentTypes.get(componentType.getShortName()) == componentType)
				return;
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
			}
		// The map is not updated here. That is left to the child's nonRecursiveSetARPackage.
		checkAddComponentType(componentType);
		
		((AbstractComponentType) componentType).nonRecursiveSetARPackage(this);
		}

	/**
	 * Adds a child without checks and without setting the child's reference to this package.
	 */
	public void nonRecursiveAddComponentType(IComponentType componentType)
			throws TresosDBException
		{
		dbLoadComponentType(false);
		// There is no uniqueness check, so an entry with the same short name is overwritten.
		m_componentTypes.put(componentType.getShortName(), componentType);
		dbSetComponentType(componentType);
		clearShortNameCache();
		}
	private void checkAddComponentType(IComponentType componentType) throws TresosDBException
		{
		if (componentType == null)
			return;
		IClassEntity parent = ((IClassEntity) componentType).modelGetParent();
		// A child that belongs to a TresosDB but has no parent is a root entity and is refused.
		if (componentType.dbGetTresosDB() != null && parent == null)
			{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
			}
		// When both sides have a TresosDB, it must be the same one.
		if (dbGetTresosDB() != null && componentType.dbGetTresosDB() != null && dbGetTresosDB() != componentType.dbGetTresosDB())
			{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		// check identifiable
		if (componentType instanceof IIdentifiableClassEntity)
			{
			checkAddNewShortNameChild((IIdentifiableClassEntity) componentType);
			}
		
		}
	
	@Override
	public void removeComponentType(IComponentType componentType) throws TresosDBException
		{
		Assert.assertNotNull("componentType", componentType);
		Assert.assertNotEmpty("componentType.getShortName()", componentType.getShortName());
		dbLoadComponentType(false);
		// As for compositions, lookup is by short name only.
		if (m_componentTypes.containsKey(componentType.getShortName()))
			{
			m_componentTypes.remove(componentType.getShortName());
			
			componentType.setARPackage(null);
			dbUnsetComponentType(componentType);
			clearShortNameCache();
			}
		}
	/**
	 * Removes a child without resetting the child's reference to this package.
	 */
	public void nonRecursiveRemoveComponentType(IComponentType componentType)
			throws TresosDBException
		{
		Assert.assertNotNull("componentType", componentType);
		Assert.assertNotEmpty("componentType.getShortName()", componentType.getShortName());
		dbLoadComponentType(false);
		
		if (m_componentTypes.containsKey(componentType.getShortName()))
			{
			m_componentTypes.remove(componentType.getShortName());
			dbUnsetComponentType(componentType);
			clearShortNameCache();
			}
		}
	
	@Deprecated
	@Internal
	public void renameComponentType(IComponentType componentType, String newShortName) throws TresosDBException
		{
		Assert.assertNotNull("componentType", componentType);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadComponentType(false);
		if (m_componentTypes.get(componentType.getShortName()) != componentType)
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		
		// check unique
		if (m_componentTypes.containsKey(newShortName))
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		
		// The map is rebuilt to keep the renamed child's position in the order.
		LinkedHashMap<String, IComponentType> newComponentTypes = new LinkedHashMap<String, IComponentType>(m_componentTypes.size());
		for (IComponentType child: m_componentTypes.values())
			{
			String shortname = child == componentType ? newShortName : child.getShortName();
			newComponentTypes.put(shortname, child);
			}
		m_componentTypes = newComponentTypes;
		
		clearShortNameCache();
		}
	protected void unsetAllComponentType()
		throws TresosDBException
		{
		dbLoadComponentType(false);
		if (m_componentTypes == null)
			return;
		
		for (IComponentType componentType: new ArrayList<IComponentType>(m_componentTypes.values()))
			{
			componentType.setARPackage(null);
			dbUnsetComponentType(componentType); // will only unset those in database
			}
		m_componentTypes.clear();
		clearShortNameCache();
		}
	
	@Override
	public Map<String, ? extends IComponentType> getComponentTypes()
			throws TresosDBException
		{
		dbLoadComponentType(false);
		return Collections.unmodifiableMap(m_componentTypes);
		}
	@Override
	public boolean isComponentTypeOptional()
		{
		return true;
		}
	
	private void dbSetComponentType(IComponentType componentType) throws TresosDBException
		{
		dbSetComponentType(componentType, DB_SAVE_BOTH);
		}
	private HashSet<IComponentType> m_dbIsSetComponentTypes = new HashSet<IComponentType>(4);
	
	private void dbSetComponentType(IComponentType componentType, int ref) throws TresosDBException
		{
		if (!dbIsPersistent())
			return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
			{
			
			// As for compositions, the child is saved first so it has an ID. A ref of 2 forces a
			// re-save.
			if (!componentType.dbIsPersistent())
				{
				((IPersistentEntity) componentType).dbSave(m_tresosDB, ref);
				}
			else if (ref == DB_SAVE_ASSOCIATIONS)
				{
				((IPersistentEntity) componentType).dbSave(m_tresosDB, ref);
				}
			if (!m_dbIsSetComponentTypes.contains(componentType))
				{
				long otherId = componentType.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetComponentType");
				try
					{
					if (query == null)
						{
						query = accessor.createPreparedStatement("ARPackage_dbSetComponentType",
								accessor.createUpdateRow("SWC_ComponentType", "ID", null,
										new String[]{"ARPackage_ComponentType_ID"}));
						}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					// The child is recorded only after a successful update; on failure the error
					// is queued and a later save retries.
					m_dbIsSetComponentTypes.add(componentType);
					}
				catch (SQLException e)
					{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				catch (TresosDBException e)
					{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	 
	private void dbUnsetComponentType(IComponentType componentType)
		{
		
		if (dbIsPersistent() && componentType.dbIsPersistent() && m_dbIsSetComponentTypes.contains(componentType))
			{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
				{
				long otherId = componentType.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetComponentType");
				try
					{
					if (query == null)
						{
						query = accessor.createPreparedStatement("ARPackage_dbSetComponentType",
								accessor.createUpdateRow("SWC_ComponentType", "ID", null,
										new String[]{"ARPackage_ComponentType_ID"}));
						}
					// 4 is java.sql.Types.INTEGER; this clears the child's foreign key.
					query.setNull(1, 4);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					}
				catch (SQLException e)
					{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				catch (TresosDBException e)
					{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		// The child is removed from the linked set even when no update ran.
		m_dbIsSetComponentTypes.remove(componentType);
		}
	

	/**
	 * See {@link IARPackage#getComponentTypes()} for details.
	 */




	/**
	 * See {@link IARPackage#getComponentTypes()} for details.
	 */
	protected void dbLoadComponentType(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The loaded flag is per entity type, not per instance. One load fills every
				// package of this type, so later calls without recurse only make sure the map
				// exists. The key 11 must match the one passed to setLoaded below.
				if (cache.isLoaded(dbGetType(), 11)) {
					if (!recurse) {
						if (m_componentTypes == null) {
							m_componentTypes = new LinkedHashMap<String, IComponentType>();
						}
						return;
					}
					// A recursive reload drops only this package's map. Other packages get their
					// entries put again under the same short names.
					m_componentTypes = null;
				}
				List<String> dbLoadAttributesComponentType = Arrays.asList(new String[] { 
				"shortName",
				"category",
				"uuid",
				});
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadComponentType");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbLoadComponentType", 
								accessor.createSelectRow("SWC_ComponentType", "ID", "ComponentType_Type", 
										"ARPackage_ComponentType_ID", 
										dbLoadAttributesComponentType.toArray(new String[dbLoadAttributesComponentType.size()]))
						);
					}
					
					List<Pair<Long, IComponentType>> referencedIds = new ArrayList<Pair<Long, IComponentType>>();
					
					lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.AbstractComponentType.dbClassLoadIdentifiableAbstractComponentType(
							m_tresosDB, query, dbLoadAttributesComponentType, recurse, referencedIds
					);
					// Ensures all packages are class-loaded at most once per pass. A row whose
					// owner is still not cached after that is dropped.
					boolean isDbClassLoadARPackage = false;
					for(Pair<Long, IComponentType> entry : referencedIds) {
						long id = entry.getFirst();
						// One query returns the children of every package. Rows owned by this
						// package go into its own map, and the rest are handed to the owning
						// package.
						if(id == m_dbId) {
							if (m_componentTypes == null) {
								m_componentTypes = new LinkedHashMap<String, IComponentType>();
							}
							m_componentTypes.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetComponentTypes.add(entry.getLast());
							continue;
						}	
						IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
						if ( other == null && !isDbClassLoadARPackage ) {
							dbClassLoadARPackage(m_tresosDB, false);
							isDbClassLoadARPackage = true;
							other = (IARPackage) cache.getEntity(dbGetType(), id);
						}
						// Also false when other is null, so rows without a cached owner are
						// skipped.
						if ( other instanceof ARPackage ) {
							if ( ((ARPackage) other).m_componentTypes == null ) {
								((ARPackage) other).m_componentTypes = new LinkedHashMap<String, IComponentType>();								
							}
							((ARPackage) other).m_componentTypes.put(entry.getLast().getShortName(), entry.getLast());
							((ARPackage) other).m_dbIsSetComponentTypes.add(entry.getLast());
						}	
					}
					// Marked loaded only after every row has been distributed. A failed load
					// leaves the flag unset, so the next call tries again.
					cache.setLoaded(dbGetType(), 11);
					clearShortNameCache();
				} catch (TresosDBException e) {
					// Load failures are queued, not thrown. Callers then see an empty or partial
					// map.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs even for non-persistent packages and after a failed load, which is what keeps the
		// map non-null for callers.
		synchronized (this) {
			if (m_componentTypes == null) {
				m_componentTypes = new LinkedHashMap<String, IComponentType>();
			}
		}
	}	

	/**
	 * See {@link IARPackage#getComponentTypes()} for details.
	 */
	protected void dbSaveComponentType(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// A null map means the children were never loaded, so there is nothing to link. An
			// empty map is created instead.
			if (m_componentTypes != null) {
				for (IComponentType o : m_componentTypes.values()) {
					dbSetComponentType(o, ref);
				}
			} else {
				m_componentTypes = new LinkedHashMap<String, IComponentType>();
			}
		}
	}

	/**
	 * See {@link IARPackage#getBswModuleDescriptions()} for details.
	 */
	protected void setBswModuleDescriptions_(Map<String, IBswModuleDescription> bswModuleDescriptions) {
		// remove old elements (iterate over a copy, removal changes the underlying map)
		Map<String, ? extends IBswModuleDescription> entities = getBswModuleDescriptions();
		if (entities != null) {
			Iterator<? extends IBswModuleDescription> i = new ArrayList<IBswModuleDescription>(entities.values()).iterator();
			while (i.hasNext()) {
				IBswModuleDescription entity = i.next();
				removeBswModuleDescription(entity);
			}
		}
		// add new elements
		if (bswModuleDescriptions != null) {
			Iterator<IBswModuleDescription> i = bswModuleDescriptions.values().iterator();
			while (i.hasNext()) {
				IBswModuleDescription entity = i.next();
				addBswModuleDescription(entity);
			}
		}
	}

	/**
	 * See {@link IARPackage#getBswModuleDescriptions()} for details.
	 */
	protected java.util.LinkedHashMap<String, BswModuleDescription> getBswModuleDescriptions_() {
		dbLoadBswModuleDescription(false);
		// Unchecked cast. It holds only while every stored value is a BswModuleDescription.
		Object result = m_bswModuleDescriptions;
		return (java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswoverview.BswModuleDescription>) result;
	}

	@Override
	public void addBswModuleDescription(IBswModuleDescription bswModuleDescription) throws TresosDBException {
		Assert.assertNotNull("bswModuleDescription", bswModuleDescription);
		Assert.assertNotEmpty("bswModuleDescription.getShortName()", bswModuleDescription.getShortName());
		dbLoadBswModuleDescription(false);
		// Adding the same instance again is a no-op. A different instance under an existing short
		// name fails with code 1.
		if (m_bswModuleDescriptions.containsKey(bswModuleDescription.getShortName())) {
			if (m_bswModuleDescriptions.get(bswModuleDescription.getShortName()) == bswModuleDescription) {
				return;
			} else {
				throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
						"A child with this short name already exists");
			}
		}
		// This method does not put the child into the map itself. It only hands this package to
		// the child's nonRecursiveSetARPackage after the checks pass.
		checkAddBswModuleDescription(bswModuleDescription);
		((BswModuleDescription) bswModuleDescription).nonRecursiveSetARPackage(this);
	};

	public void nonRecursiveAddBswModuleDescription(IBswModuleDescription bswModuleDescription)
			throws TresosDBException {
		dbLoadBswModuleDescription(false);
		// No duplicate check here. put replaces any child already stored under the same short
		// name.
		m_bswModuleDescriptions.put(bswModuleDescription.getShortName(), bswModuleDescription);
		dbSetBswModuleDescription(bswModuleDescription);
		clearShortNameCache();
	};

	private void checkAddBswModuleDescription(IBswModuleDescription bswModuleDescription) throws TresosDBException {
		if (bswModuleDescription == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) bswModuleDescription).modelGetParent();
		// A child that belongs to a TresosDB but has no parent counts as a root entity and is
		// rejected.
		if (bswModuleDescription.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,

					"Cannot add root entity as child");
		}
		// The check applies only when both sides belong to a TresosDB. Unattached entities pass
		// it.
		if (this.dbGetTresosDB() != null && bswModuleDescription.dbGetTresosDB() != null
				&& this.dbGetTresosDB() != bswModuleDescription.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,

					"Cannot add reference to entity in another TresosDB");
		}

		// check short name
		if (bswModuleDescription instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) bswModuleDescription);
		}
	}

	@Override
	public void removeBswModuleDescription(IBswModuleDescription bswModuleDescription) throws TresosDBException {
		Assert.assertNotNull("bswModuleDescription", bswModuleDescription);
		Assert.assertNotEmpty("bswModuleDescription.getShortName()", bswModuleDescription.getShortName());
		dbLoadBswModuleDescription(false);
		// Matching is by short name only.
		if (m_bswModuleDescriptions.containsKey(bswModuleDescription.getShortName())) {
			m_bswModuleDescriptions.remove(bswModuleDescription.getShortName());
			bswModuleDescription.setARPackage(null);
			dbUnsetBswModuleDescription(bswModuleDescription);
			clearShortNameCache();
		}
	};

	/**
	 * Unlike removeBswModuleDescription, this leaves the child's own package reference untouched.
	 */
	public void nonRecursiveRemoveBswModuleDescription(IBswModuleDescription bswModuleDescription)
			throws TresosDBException {
		Assert.assertNotNull("bswModuleDescription", bswModuleDescription);
		Assert.assertNotEmpty("bswModuleDescription.getShortName()", bswModuleDescription.getShortName());
		dbLoadBswModuleDescription(false);
		if (m_bswModuleDescriptions.containsKey(bswModuleDescription.getShortName())) {
			m_bswModuleDescriptions.remove(bswModuleDescription.getShortName());
			dbUnsetBswModuleDescription(bswModuleDescription);
			clearShortNameCache();
		}
	};

	@Deprecated
	@Internal
	public void renameBswModuleDescription(IBswModuleDescription bswModuleDescription, java.lang.String newShortName)
			throws TresosDBException {
		Assert.assertNotNull("bswModuleDescription", bswModuleDescription);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadBswModuleDescription(false);
		// Identity check: the child must be the instance stored under its current short name.
		if (m_bswModuleDescriptions.get(bswModuleDescription.getShortName()) != bswModuleDescription) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_bswModuleDescriptions.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
					"A child with this short name already exists");
		}
		// The map is rebuilt so the renamed child keeps its position. For example, keys A,B,C with
		// B renamed to X become A,X,C. Only the map key changes; the child's own short name is not
		// set here.
		LinkedHashMap<String, IBswModuleDescription> newBswModuleDescriptions = new LinkedHashMap<String, IBswModuleDescription>(
				m_bswModuleDescriptions.size());
		for (IBswModuleDescription child : m_bswModuleDescriptions.values()) {
			String shortname = (child == bswModuleDescription ? newShortName : child.getShortName());
			newBswModuleDescriptions.put(shortname, child);
		}
		// Views returned earlier by getBswModuleDescriptions still wrap the old map after this
		// replacement.
		m_bswModuleDescriptions = newBswModuleDescriptions;
		clearShortNameCache();
	};

	protected void unsetAllBswModuleDescription() throws TresosDBException {
		dbLoadBswModuleDescription(false);
	
		if (m_bswModuleDescriptions == null) {
			return;
		}
		// Iterates over a copy so the loop does not depend on changes made to the map while
		// unlinking.
		for (IBswModuleDescription bswModuleDescription : new ArrayList<IBswModuleDescription>(
				m_bswModuleDescriptions.values())) {
			bswModuleDescription.setARPackage(null);
			dbUnsetBswModuleDescription(bswModuleDescription);
		}
		m_bswModuleDescriptions.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IBswModuleDescription> getBswModuleDescriptions() throws TresosDBException {
		dbLoadBswModuleDescription(false);
		// Read-only view backed by the live map, so later adds and removes show through it.
		return Collections.unmodifiableMap(m_bswModuleDescriptions);
	}

	@Override
	public boolean isBswModuleDescriptionOptional() {
		return true;
	};

	private void dbSetBswModuleDescription(IBswModuleDescription bswModuleDescription) throws TresosDBException {
		// ref 3 is the default for single adds.
		dbSetBswModuleDescription(bswModuleDescription, DB_SAVE_BOTH);
	}

	private HashSet<IBswModuleDescription> m_dbIsSetBswModuleDescriptions = new HashSet<IBswModuleDescription>(4);

	private void dbSetBswModuleDescription(IBswModuleDescription bswModuleDescription, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The child is saved first so that dbGetId below returns its row id. A child that
				// is already persistent is saved again only when ref is 2.
				if(!((IPersistentEntity) bswModuleDescription).dbIsPersistent()) {
					((IPersistentEntity) bswModuleDescription).dbSave(m_tresosDB, ref);
				} else {
					if(ref == DB_SAVE_ASSOCIATIONS) {
						((IPersistentEntity) bswModuleDescription).dbSave(m_tresosDB, ref);
					}
				}
				if(!m_dbIsSetBswModuleDescriptions.contains(bswModuleDescription)) {
					long otherId = ((IPersistentEntity) bswModuleDescription).dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetBswModuleDescription");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("ARPackage_dbSetBswModuleDescription", 
									accessor.createUpdateRow("BSW_BswModuleDescription", "ID", null, 
											new String[] { "ARPackage_BswModuleDescription_ID" })
							);
						}
						// Parameter 1 is the foreign-key value (this package's id) and parameter 2
						// is the child row's ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Recorded only after the update succeeds. A failed update leaves the
						// child unmarked, so a later save writes it again.
						m_dbIsSetBswModuleDescriptions.add(bswModuleDescription);
		 			} catch (SQLException e) {
		 				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		 			} catch (TresosDBException e) {
		 				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		 			}
				}
			}
		}
	}

	private void dbUnsetBswModuleDescription(IBswModuleDescription bswModuleDescription) {
		// Only links known to be written are cleared in the database.
		if (dbIsPersistent() && ((IPersistentEntity) bswModuleDescription).dbIsPersistent() && m_dbIsSetBswModuleDescriptions.contains(bswModuleDescription)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {				
				long otherId = ((IPersistentEntity) bswModuleDescription).dbGetId();
				// Reuses the same statement as dbSetBswModuleDescription, but with a NULL foreign
				// key.
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetBswModuleDescription");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbSetBswModuleDescription", 
								accessor.createUpdateRow("BSW_BswModuleDescription", "ID", null, 
										new String[]{ "ARPackage_BswModuleDescription_ID" })
						);
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
	 			} catch (SQLException e) {
	 				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	 			} catch (TresosDBException e) {
	 				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	 			}
			}
		}
		// Dropped from the tracking set even when no database update ran.
		m_dbIsSetBswModuleDescriptions.remove(bswModuleDescription);
	}

	/**
	 * See {@link IARPackage#getBswModuleDescriptions()} for details.
	 */
	protected void dbLoadBswModuleDescription(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Same scheme as dbLoadComponentType, with key 12 for module descriptions.
				if (cache.isLoaded(dbGetType(), 12)) {
					if (!recurse) {
						if (m_bswModuleDescriptions == null) {
							m_bswModuleDescriptions = new LinkedHashMap<String, IBswModuleDescription>();
						}
						return;
					}
					m_bswModuleDescriptions = null;
				}
				// moduleId is loaded in addition to the attributes used for component types.
				List<String> dbLoadAttributesBswModuleDescription = Arrays.asList(new String[] { 
				"shortName",
				"category",
				"uuid",
				"moduleId",
				});
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadBswModuleDescription");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbLoadBswModuleDescription", 
								accessor.createSelectRow("BSW_BswModuleDescription", "ID", null, 
										"ARPackage_BswModuleDescription_ID", 
										dbLoadAttributesBswModuleDescription.toArray(new String[dbLoadAttributesBswModuleDescription.size()]))
						);
					}
					
					List<Pair<Long, IBswModuleDescription>> referencedIds = new ArrayList<Pair<Long, IBswModuleDescription>>();
					
					lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswoverview.BswModuleDescription.dbClassLoadIdentifiableBswModuleDescription(
							m_tresosDB, query, dbLoadAttributesBswModuleDescription, recurse, referencedIds
					);
					boolean isDbClassLoadARPackage = false;
					for(Pair<Long, IBswModuleDescription> entry : referencedIds) {
						long id = entry.getFirst();
						if(id == m_dbId) {
							if (m_bswModuleDescriptions == null) {
								m_bswModuleDescriptions = new LinkedHashMap<String, IBswModuleDescription>();
							}
							m_bswModuleDescriptions.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetBswModuleDescriptions.add(entry.getLast());
							continue;
						}	
						IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
						if ( other == null && !isDbClassLoadARPackage ) {
							dbClassLoadARPackage(m_tresosDB, false);
							isDbClassLoadARPackage = true;
							other = (IARPackage) cache.getEntity(dbGetType(), id);
						}
						if ( other instanceof ARPackage ) {
							if ( ((ARPackage) other).m_bswModuleDescriptions == null ) {
								((ARPackage) other).m_bswModuleDescriptions = new LinkedHashMap<String, IBswModuleDescription>();								
							}
							((ARPackage) other).m_bswModuleDescriptions.put(entry.getLast().getShortName(), entry.getLast());
							((ARPackage) other).m_dbIsSetBswModuleDescriptions.add(entry.getLast());
						}	
					}
					cache.setLoaded(dbGetType(), 12);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized (this) {
			if (m_bswModuleDescriptions == null) {
				m_bswModuleDescriptions = new LinkedHashMap<String, IBswModuleDescription>();
			}
		}
	}	

	/**
	 * See {@link IARPackage#getBswModuleDescriptions()} for details.
	 */
	protected void dbSaveBswModuleDescription(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_bswModuleDescriptions != null) {
				for (IBswModuleDescription o : m_bswModuleDescriptions.values()) {
					dbSetBswModuleDescription(o, ref);
				}
			} else {
				m_bswModuleDescriptions = new LinkedHashMap<String, IBswModuleDescription>();
			}
		}
	}

	/**
	 * See {@link IARPackage#getBswBehaviors()} for details.
	 */
	protected void setBswBehaviors_(Map<String, IBswBehavior> bswBehaviors) {
		// remove old elements
		Map<String, ? extends IBswBehavior> entities = getBswBehaviors();
		if (entities != null) {
			Iterator<? extends IBswBehavior> i = new ArrayList<IBswBehavior>(entities.values()).iterator();
			while (i.hasNext()) {
				IBswBehavior entity = i.next();
				removeBswBehavior(entity);
			}
		}
		// add new elements
		if (bswBehaviors != null) {
			Iterator<IBswBehavior> i = bswBehaviors.values().iterator();
			while (i.hasNext()) {
				IBswBehavior entity = i.next();
				addBswBehavior(entity);
			}
		}
	}

	/**
	 * See {@link IARPackage#getBswBehaviors()} for details.
	 */
	protected java.util.LinkedHashMap<String, BswBehavior> getBswBehaviors_() {
		dbLoadBswBehavior(false);
		Object result = m_bswBehaviors;
		return (java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswbehavior.BswBehavior>) result;
	}

	@Override
	public void addBswBehavior(IBswBehavior bswBehavior) throws TresosDBException {
		Assert.assertNotNull("bswBehavior", bswBehavior);
		Assert.assertNotEmpty("bswBehavior.getShortName()", bswBehavior.getShortName());
		dbLoadBswBehavior(false);
		if (m_bswBehaviors.containsKey(bswBehavior.getShortName())) {
			if (m_bswBehaviors.get(bswBehavior.getShortName()) == bswBehavior) {
				return;
			} else {
				throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
						"A child with this short name already exists");
			}
		}
		checkAddBswBehavior(bswBehavior);
		((BswBehavior) bswBehavior).nonRecursiveSetARPackage(this);
	};

	/**
	 * No duplicate check. put replaces any behavior already stored under the same short name.
	 */
	public void nonRecursiveAddBswBehavior(IBswBehavior bswBehavior) throws TresosDBException {
		dbLoadBswBehavior(false);
		m_bswBehaviors.put(bswBehavior.getShortName(), bswBehavior);
		dbSetBswBehavior(bswBehavior);
		clearShortNameCache();
	};

	private void checkAddBswBehavior(IBswBehavior bswBehavior) throws TresosDBException {
		if (bswBehavior == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) bswBehavior).modelGetParent();
		if (bswBehavior.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,

					"Cannot add root entity as child");
		}
		if (this.dbGetTresosDB() != null && bswBehavior.dbGetTresosDB() != null
				&& this.dbGetTresosDB() != bswBehavior.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,

					"Cannot add reference to entity in another TresosDB");
		}

		// check short name
		if (bswBehavior instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) bswBehavior);
		}
	}

	@Override
	public void removeBswBehavior(IBswBehavior bswBehavior) throws TresosDBException {
		Assert.assertNotNull("bswBehavior", bswBehavior);
		Assert.assertNotEmpty("bswBehavior.getShortName()", bswBehavior.getShortName());
		dbLoadBswBehavior(false);
		if (m_bswBehaviors.containsKey(bswBehavior.getShortName())) {
			m_bswBehaviors.remove(bswBehavior.getShortName());
			bswBehavior.setARPackage(null);
			dbUnsetBswBehavior(bswBehavior);
			clearShortNameCache();
		}
	};

	/**
	 * Leaves the behavior's own package reference untouched. removeBswBehavior clears it.
	 */
	public void nonRecursiveRemoveBswBehavior(IBswBehavior bswBehavior) throws TresosDBException {
		Assert.assertNotNull("bswBehavior", bswBehavior);
		Assert.assertNotEmpty("bswBehavior.getShortName()", bswBehavior.getShortName());
		dbLoadBswBehavior(false);
		if (m_bswBehaviors.containsKey(bswBehavior.getShortName())) {
			m_bswBehaviors.remove(bswBehavior.getShortName());
			dbUnsetBswBehavior(bswBehavior);
			clearShortNameCache();
		}
	};

////////////////////////////////////////////////////////////////////////////////
//                       association attribute: 'bswBehavior'
////////////////////////////////////////////////////////////////////////////////



    @Deprecated
    @Internal
    public void renameBswBehavior( IBswBehavior bswBehavior, String newShortName ) throws TresosDBException {
        Assert.assertNotNull( "bswBehavior", bswBehavior );
        Assert.assertNotEmpty( "newShortName", newShortName );
        dbLoadBswBehavior( false );
        // The child must be the very instance stored under its current short name; an equal object
        // with the same name gets code 7.
        if( m_bswBehaviors.get( bswBehavior.getShortName() ) != bswBehavior ) throw new TresosDBException( TresosDBException.CODE_MODEL, "unknown child" );
        if( m_bswBehaviors.containsKey( newShortName ) ) throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists" );
        // The map is rebuilt because re-putting under the new key would move the child to the end.
        // Only the map key changes here; the child's own short name and the database are left
        // untouched.
        LinkedHashMap<String, IBswBehavior> newBswBehaviors =  new LinkedHashMap<String, IBswBehavior>( m_bswBehaviors.size() );
        for( IBswBehavior child: m_bswBehaviors.values() ) {
            String shortname = child == bswBehavior ? newShortName : child.getShortName();
            newBswBehaviors.put(shortname, child);
        }
        m_bswBehaviors = newBswBehaviors;
        // Cached short-name lookups are dropped whenever the set of keys changes.
        clearShortNameCache();
    }

    protected void unsetAllBswBehavior() throws TresosDBException {
        dbLoadBswBehavior( false );
        if( m_bswBehaviors == null ) return;

        // unset all children: set child-side ref to null
        List<IBswBehavior> children = new ArrayList<IBswBehavior>( m_bswBehaviors.values() );
        for( IBswBehavior child : children ) {
            child.setARPackage( null );
            dbUnsetBswBehavior( child );
        }
        m_bswBehaviors.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IBswBehavior> getBswBehaviors() throws TresosDBException {
        dbLoadBswBehavior( false );
        // A read-only live view: callers see later adds and removes but cannot change the map
        // through it.
        return Collections.unmodifiableMap( m_bswBehaviors );
    }

    @Override
    public boolean isBswBehaviorOptional() {
        return true;
    }

    private void dbSetBswBehavior(final IBswBehavior bswBehavior) throws TresosDBException {
        // Uses ref 3, which re-saves a child only if it is not yet persistent.
        dbSetBswBehavior( bswBehavior, DB_SAVE_BOTH );
    }

    /**
     * Children whose parent column is already written. This keeps dbSetBswBehavior from writing
     * twice and lets dbUnsetBswBehavior skip rows that were never written.
     */
    private HashSet<IBswBehavior> m_dbIsSetBswBehaviors = new HashSet<IBswBehavior>( 4 );

    /**
     * Does nothing unless this package is persistent. The child is saved first so that dbGetId
     * below returns a database id. Errors are queued, not thrown. After a failed update the child
     * stays out of the set, so a later save writes the link again.
     */
    private void dbSetBswBehavior(final IBswBehavior bswBehavior, int ref) throws TresosDBException {
        if( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor ) {
                
                // if child entity is not persistent --> save (non-recursive)
                if( !bswBehavior.dbIsPersistent() ) {
                    ((IPersistentEntity)bswBehavior).dbSave(m_tresosDB, ref);
                } else {
                    // if child entity is persistent and referencing --> save (non-recursive)
                    if( ref == DB_SAVE_ASSOCIATIONS ) ((IPersistentEntity)bswBehavior).dbSave(m_tresosDB, ref);
                }

                // check if relation already exists
                if( !m_dbIsSetBswBehaviors.contains(bswBehavior) ) {

                    long otherId = bswBehavior.dbGetId();
                    // write operation to table
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetBswBehavior");
                    try {
                        if (query == null) {
                            // The statement is built once and then cached by name in the accessor.
                            // dbUnsetBswBehavior reuses the same one with a null parent.
                            query = accessor.createPreparedStatement("ARPackage_dbSetBswBehavior",
                                    accessor.createUpdateRow("BSW_BswBehavior", "ID",
                                                             null, new String[] { "ARPackage_BswBehavior_ID" }));
                        }
                        // Parameter 1 fills ARPackage_BswBehavior_ID; parameter 2 picks the child
                        // row by ID.
                        query.setLong(1, m_dbId); // hasParent ID  
                        query.setLong(2, otherId); // hasChild ID  
                        dbExecuteUpdate(query);
                        m_dbIsSetBswBehaviors.add( bswBehavior );
                    }
                    catch(SQLException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                    catch(TresosDBException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                }
            }
        }
    }
    /**
     * Writes only when this package and the child are both persistent and the link was recorded.
     * The set entry is removed in every case, even when nothing was written or the update failed.
     */
    private void dbUnsetBswBehavior(final IBswBehavior bswBehavior) {
        if(dbIsPersistent() && bswBehavior.dbIsPersistent() && m_dbIsSetBswBehaviors.contains(bswBehavior))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                long otherId = bswBehavior.dbGetId();
                // write operation to table
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetBswBehavior");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ARPackage_dbSetBswBehavior",
                                accessor.createUpdateRow("BSW_BswBehavior", "ID",
                                null, new String[] { "ARPackage_BswBehavior_ID" }));
                    }
                    // Clears the child's parent column, which detaches it in the database without
                    // deleting it.
                    query.setNull(1, Types.INTEGER); // hasParent ID  
                    query.setLong(2, otherId); // hasChild ID  
                    dbExecuteUpdate(query);
                }
                catch(SQLException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
                catch(TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
        m_dbIsSetBswBehaviors.remove(bswBehavior);
    }

    /**
     * Loads the children of every ARPackage of this type in one query, not just this one. Rows are
     * handed to whichever package owns them. With recurse true the query runs again even if it ran
     * before. After this call m_bswBehaviors is never null.
     */
    protected void dbLoadBswBehavior( boolean recurse ) {
        if( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized( accessor ) {
                // The loaded flag is kept per entity type, not per instance, so one package's load
                // marks all of them loaded. Code 13 belongs to this association and 14 to system;
                // they must stay distinct.
                if( cache.isLoaded( this.dbGetType(), 13 ) ) {
                    if ( !recurse ) {
                        // A package with no children gets no map from another instance's load, so
                        // an empty one is created here.
                        if( m_bswBehaviors == null ) m_bswBehaviors = new LinkedHashMap<String, IBswBehavior>();
                        return;
                    }
                    // A reload drops only this package's map. m_dbIsSetBswBehaviors and other
                    // packages' maps keep their entries; rows for them are put again by short
                    // name.
                    m_bswBehaviors = null;
                }
                // This column list is passed both to createSelectRow and to the class loader, so
                // the two must see the same list.
                List<String> dbLoadAttributesBswBehavior = Arrays.asList( new String[] { "shortName",
                                                                                         "category",
                                                                                         "uuid" } );
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadBswBehavior");

                try {
                    if( query == null ) {
                        query = accessor.createPreparedStatement("ARPackage_dbLoadBswBehavior",
                                    accessor.createSelectRow("BSW_BswBehavior", "ID", null,
                                    "ARPackage_BswBehavior_ID", dbLoadAttributesBswBehavior.toArray(new String[dbLoadAttributesBswBehavior.size()]) ));
                    }
                    // load the children together with the ids of their parent packages
                    List<Pair<Long, IBswBehavior>> referencedIds = new ArrayList<Pair<Long, IBswBehavior>>();
                    BswBehavior.dbClassLoadIdentifiableBswBehavior(m_tresosDB, query, dbLoadAttributesBswBehavior, recurse, referencedIds);
                    boolean isDbClassLoadARPackage = false;
                    for( Pair<Long, IBswBehavior> entry : referencedIds ) {
                        long id = entry.getFirst();
                        if (id == m_dbId) {// child belongs to this instance
                            if (m_bswBehaviors == null) m_bswBehaviors = new LinkedHashMap<String, IBswBehavior>();
                            m_bswBehaviors.put(entry.getLast().getShortName(), entry.getLast() );
                            m_dbIsSetBswBehaviors.add(entry.getLast() );
                        }
                        else {
                            // The parent is not in the cache yet, so all ARPackages are loaded
                            // once per call and the lookup is retried. The flag stops the full
                            // load from repeating for every later row.
                            IARPackage other = (IARPackage)cache.getEntity(this.dbGetType(), id);
                            if (other == null && !isDbClassLoadARPackage) {
                                dbClassLoadARPackage(m_tresosDB, false);
                                isDbClassLoadARPackage = true;
                                other = (IARPackage)cache.getEntity(dbGetType(), id);
                            }
                            // A parent that is still not found fails this test, and its child is
                            // left out of every in-memory map.
                            if (other instanceof ARPackage) {
                                if (((ARPackage)other).m_bswBehaviors == null) ((ARPackage)other).m_bswBehaviors = new LinkedHashMap<String, IBswBehavior>();
                                ((ARPackage)other).m_bswBehaviors.put(entry.getLast().getShortName(), entry.getLast() );
                                ((ARPackage)other).m_dbIsSetBswBehaviors.add(entry.getLast() );
                            }
                        }
                    }                                
                    // Set only after the loop completes. A TresosDBException skips it and is
                    // queued rather than thrown, so the next call queries again.
                    cache.setLoaded( this.dbGetType(), 13 );
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }                    
            }
        }
        // This runs for non-persistent packages too, giving them an empty map.
        synchronized( this ) {
            if( m_bswBehaviors == null ) m_bswBehaviors = new LinkedHashMap<String, IBswBehavior>();
        }
    }

    /**
     * Writes the parent link for every child in memory. If the children were never loaded, an
     * empty map is created without a query, so later gets will not query either.
     */
    protected void dbSaveBswBehavior( int ref ) throws TresosDBException {
        if( dbIsPersistent() ) {
            if( m_bswBehaviors != null ) {
                for( IBswBehavior o: m_bswBehaviors.values() ) dbSetBswBehavior( o, ref );
            } else {
                m_bswBehaviors = new LinkedHashMap<String, IBswBehavior>();
            }
        }
    }
////////////////////////////////////////////////////////////////////////////////
//                      association attribute: 'system'
////////////////////////////////////////////////////////////////////////////////



    /**
     * Replaces all systems: each current one is removed through removeSystem, then each given one
     * is added. A null argument only clears. TresosDBException is unchecked, so failures propagate
     * out of this method without a throws clause.
     */
    protected void setSystems_(Map<String, ISystem> systems) {
        Map<String, ? extends ISystem> entities = getSystems();
        if (entities != null)
            for (ISystem entity: new ArrayList<ISystem>(entities.values()))
                ARPackage.this.removeSystem(entity);
        if (systems != null)
            for (ISystem entity: systems.values())
                ARPackage.this.addSystem(entity);
    }

    protected LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.System> getSystems_() {
        this.dbLoadSystem(false);
        // Unchecked raw cast. The live map itself is returned, not a copy, and its values are
        // treated as System only when read.
        return (LinkedHashMap)m_systems;
    }
    @Override
    public void addSystem( ISystem system ) throws TresosDBException {
        Assert.assertNotNull( "system", system );
        Assert.assertNotEmpty( "system.getShortName()", system.getShortName() );
        dbLoadSystem( false );
        // Adding the same instance again is a no-op; a different instance under the same name gets
        // code 1.
        if( m_systems.containsKey( system.getShortName() ) ) {
            if( m_systems.get( system.getShortName() ) == system ) return;
            throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists" );
        }
        // This method does not touch m_systems; only nonRecursiveAddSystem below puts into it.
        ARPackage.this.checkAddSystem(system);
        ((lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.System)system).nonRecursiveSetARPackage(ARPackage.this);
    }
    
    /**
     * No asserts and no duplicate check: put replaces any child already stored under the same
     * short name.
     */
    public void nonRecursiveAddSystem(final ISystem system) throws TresosDBException {
        dbLoadSystem( false );
        m_systems.put(system.getShortName(), system );
        this.dbSetSystem(system);
        clearShortNameCache();
    }

    private void checkAddSystem( ISystem system ) throws TresosDBException {
        // A null system passes every check.
        if( system == null ) return;
        IClassEntity parent = ((IClassEntity)system).modelGetParent();
        // A system that is already in a database but has no parent is a root and cannot become a
        // child.
        if( system.dbGetTresosDB() != null && parent == null ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );
        // Only two different databases are rejected; a system with no database yet passes.
        if( dbGetTresosDB() != null && system.dbGetTresosDB() != null && dbGetTresosDB() != system.dbGetTresosDB() ) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
        }
        if( system instanceof IIdentifiableClassEntity ) checkAddNewShortNameChild( ((IIdentifiableClassEntity)system) );
    }

    @Override
    public void removeSystem( ISystem system ) throws TresosDBException {
        Assert.assertNotNull( "system", system );
        Assert.assertNotEmpty( "system.getShortName()", system.getShortName() );
        dbLoadSystem( false );
        // Lookup is by short name only, so removing a different instance with the same name
        // removes the stored one. An unknown name is a no-op.
        if( m_systems.containsKey( system.getShortName() ) ) {
            m_systems.remove( system.getShortName() );
            system.setARPackage( null );
            this.dbUnsetSystem(system);
            
            clearShortNameCache();
        }
    }
    
    
    /**
     * Same as removeSystem except that the child's back-reference to this package is left as it
     * is.
     */
    public void nonRecursiveRemoveSystem(final ISystem system) throws TresosDBException {
        Assert.assertNotNull( "system", system );
        Assert.assertNotEmpty( "system.getShortName()", system.getShortName() );
        dbLoadSystem( false );
        if( m_systems.containsKey( system.getShortName() ) ) {
            m_systems.remove( system.getShortName() );
            this.dbUnsetSystem(system);
            
            clearShortNameCache();
        }
      
    }

    @Deprecated
    @Internal
    public void renameSystem(ISystem system, String newShortName) throws TresosDBException {
        Assert.assertNotNull( "system", system );
        Assert.assertNotEmpty( "newShortName", newShortName );
        dbLoadSystem( false );
        // Needs the identical instance under its current name; code 7 otherwise. Order is kept by
        // rebuilding the map, as for bswBehavior.
        if( m_systems.get( system.getShortName() ) != system ) throw new TresosDBException( TresosDBException.CODE_MODEL, "unknown child" );
        if( m_systems.containsKey( newShortName ) ) throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists" );
        LinkedHashMap<String, ISystem> newSystems =  new LinkedHashMap<String, ISystem>( m_systems.size() );
        for( ISystem child: m_systems.values() ) {
            String shortname = ( child == system ) ? newShortName : child.getShortName();
            newSystems.put(shortname, child);
        }
        m_systems = newSystems;
        clearShortNameCache();
    }

    protected void unsetAllSystem() throws TresosDBException {
        dbLoadSystem( false );
        if( m_systems == null ) return;

        // unset all children: set child-side ref to null
        List<ISystem> children = new ArrayList<ISystem>( m_systems.values() );
        for( ISystem child : children ) {
            child.setARPackage( null );
            this.dbUnsetSystem(child);
        }

        m_systems.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends ISystem> getSystems() throws TresosDBException {
        dbLoadSystem( false );
        return Collections.unmodifiableMap( m_systems );
    }

    @Override
    public boolean isSystemOptional() {
        return true;
    }

    private void dbSetSystem(final ISystem system) throws TresosDBException {
        // Ref 3, as for dbSetBswBehavior.
        dbSetSystem( system, DB_SAVE_BOTH );
    }

    private HashSet<ISystem> m_dbIsSetSystems = new HashSet<ISystem>( 4 );

    /**
     * Same rules as dbSetBswBehavior, on SYS_System.ARPackage_System_ID.
     */
    private void dbSetSystem(final ISystem system, int ref) throws TresosDBException {
        if( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor ) {
                
                // if child entity is not persistent --> save (non-recursive)
                if( !system.dbIsPersistent() ) {
                    ((IPersistentEntity)system).dbSave(m_tresosDB, ref);
                } else {
                    // if child entity is persistent and referencing --> save (non-recursive)
                    if( ref == DB_SAVE_ASSOCIATIONS ) ((IPersistentEntity)system).dbSave(m_tresosDB, ref);
                }

                // check if relation already exists
                if( !m_dbIsSetSystems.contains(system) ) {

                    long otherId = system.dbGetId();
                    // write operation to table
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSystem");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ARPackage_dbSetSystem",
                                    accessor.createUpdateRow("SYS_System", "ID",
                                                             null, new String[] { "ARPackage_System_ID" }));
                        }
                        query.setLong(1, m_dbId); // hasParent ID  
                        query.setLong(2, otherId); // hasChild ID  
                        dbExecuteUpdate(query);
                        m_dbIsSetSystems.add( system );
                    }
                    catch(SQLException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                    catch(TresosDBException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                }
            }
        }
    }
    /**
     * Same rules as dbUnsetBswBehavior; the set entry is always removed.
     */
    private void dbUnsetSystem(final ISystem system) {
        if(dbIsPersistent() && system.dbIsPersistent() && m_dbIsSetSystems.contains(system))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                long otherId = system.dbGetId();
                // write operation to table
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSystem");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ARPackage_dbSetSystem",
                                accessor.createUpdateRow("SYS_System", "ID",
                                null, new String[] { "ARPackage_System_ID" }));
                    }
                    query.setNull(1, Types.INTEGER); // hasParent ID  
                    query.setLong(2, otherId); // hasChild ID  
                    dbExecuteUpdate(query);
                }
                catch(SQLException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
                catch(TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
        m_dbIsSetSystems.remove(system);
    }

    /**
     * Same scheme as dbLoadBswBehavior under loaded-flag 14, with the extra System columns.
     */
    protected void dbLoadSystem( boolean recurse ) {
        if( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized( accessor ) {
                if( cache.isLoaded( this.dbGetType(), 14 ) ) {
                    if ( !recurse ) {
                        if( m_systems == null ) m_systems = new LinkedHashMap<String, ISystem>();
                        return;
                    }
                    m_systems = null;
                }
                List<String> dbLoadAttributesSystem = Arrays.asList( new String[] { "shortName",
                                                                                    "category",
                                                                                    "uuid",
                                                                                    "ecuExtractVersion",
                                                                                    "pncVectorLength",
                                                                                    "pncVectorOffset",
                                                                                    "systemVersion" } );
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadSystem");

                try {
                    if( query == null ) {
                        query = accessor.createPreparedStatement("ARPackage_dbLoadSystem",
                                    accessor.createSelectRow("SYS_System", "ID", null,
                                    "ARPackage_System_ID", dbLoadAttributesSystem.toArray(new String[dbLoadAttributesSystem.size()]) ));
                    }
                    // load the children together with the ids of their parent packages
                    List<Pair<Long, ISystem>> referencedIds = new ArrayList<Pair<Long, ISystem>>();
                    lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.System.dbClassLoadIdentifiableSystem(m_tresosDB, query, dbLoadAttributesSystem, recurse, referencedIds);
                    boolean isDbClassLoadARPackage = false;
                    for( Pair<Long, ISystem> entry : referencedIds ) {
                        long id = entry.getFirst();
                        if (id == m_dbId) {// child belongs to this instance
                            if (m_systems == null) m_systems = new LinkedHashMap<String, ISystem>();
                            m_systems.put(entry.getLast().getShortName(), entry.getLast() );
                            m_dbIsSetSystems.add(entry.getLast() );
                        }
                        else {
                            IARPackage other = (IARPackage)cache.getEntity(this.dbGetType(), id);
                            if (other == null && !isDbClassLoadARPackage) {
                                dbClassLoadARPackage(m_tresosDB, false);
                                isDbClassLoadARPackage = true;
                                other = (IARPackage)cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof ARPackage) {
                                if (((ARPackage)other).m_systems == null) ((ARPackage)other).m_systems = new LinkedHashMap<String, ISystem>();
                                ((ARPackage)other).m_systems.put(entry.getLast().getShortName(), entry.getLast() );
                                ((ARPackage)other).m_dbIsSetSystems.add(entry.getLast() );
                            }
                        }
                    }                                
                    cache.setLoaded( this.dbGetType(), 14 );
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }                    
            }
        }
        synchronized( this ) {
            if( m_systems == null ) m_systems = new LinkedHashMap<String, ISystem>();
        }
    }

    /**
     * Same as dbSaveBswBehavior.
     */
    protected void dbSaveSystem( int ref ) throws TresosDBException {
        if( dbIsPersistent() ) {
            if( m_systems != null ) {
                for( ISystem o: m_systems.values() ) dbSetSystem( o, ref );
            } else {
                m_systems = new LinkedHashMap<String, ISystem>();
            }
        }
    }
////////////////////////////////////////////////////////////////////////////////
//                      association attribute: 'abstractSignal'
////////////////////////////////////////////////////////////////////////////////



    /**
     * Same replace-all rule as setSystems_.
     */
    protected void setAbstractSignals_(Map<String, IAbstractSignal> abstractSignals) {
        Map<String, ? extends IAbstractSignal> entities = getAbstractSignals();
        if (entities != null)
            for (IAbstractSignal entity: new ArrayList<IAbstractSignal>(entities.values()))
                ARPackage.this.removeAbstractSignal(entity);
        if (abstractSignals != null)
            for (IAbstractSignal entity: abstractSignals.values())
                ARPackage.this.addAbstractSignal(entity);
    }

    /**
     * Unchecked raw cast of the live map, as in getSystems_.
     */
    protected LinkedHashMap<String, AbstractSignal> getAbstractSignals_() {
        this.dbLoadAbstractSignal(false);
        return (LinkedHashMap)m_abstractSignals;
    }
    @Override
    public void addAbstractSignal( IAbstractSignal abstractSignal ) throws TresosDBException {
        Assert.assertNotNull( "abstractSignal", abstractSignal );
        Assert.assertNotEmpty( "abstractSignal.getShortName()", abstractSignal.getShortName() );
        dbLoadAbstractSignal( false );
        if( m_abstractSignals.containsKey( abstractSignal.getShortName() ) ) {
            // Same instance again is a no-op; another instance under that name gets code 1.
            if( m_abstractSignals.get( abstractSignal.getShortName() ) == abstractSignal ) return;
            throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists" );
        }
        ARPackage.this.checkAddAbstractSignal(abstractSignal);
        ((AbstractSignal)abstractSignal).nonRecursiveSetARPackage(ARPackage.this);
    }
    
    /**
     * Like nonRecursiveAddSystem: no asserts, and an existing entry with the same short name is
     * overwritten.
     */
    public void nonRecursiveAddAbstractSignal(final IAbstractSignal abstractSignal) throws TresosDBException {
        dbLoadAbstractSignal( false );
        m_abstractSignals.put(abstractSignal.getShortName(), abstractSignal );
        this.dbSetAbstractSignal(abstractSignal);
        clearShortNameCache();
    }

	/*******************************************************************************
	 * AbstractSignal
	 ******************************************************************************/


	/**
	 * A null child passes silently. A persisted child without a parent is rejected as a root, a
	 * child from another TresosDB is rejected, and the short name must be free.
	 */
	private void checkAddAbstractSignal(IAbstractSignal abstractSignal) throws TresosDBException {
		if (abstractSignal == null) return;
		final IClassEntity parent = ((IClassEntity) abstractSignal).modelGetParent();
		if ( (abstractSignal.dbGetTresosDB() != null) && (parent == null) ) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if ( (dbGetTresosDB() != null) && (abstractSignal.dbGetTresosDB() != null) && (dbGetTresosDB() != abstractSignal.dbGetTresosDB()) ) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		if (abstractSignal instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) abstractSignal);
		}
	}

	@Override
	public void removeAbstractSignal(IAbstractSignal abstractSignal) throws TresosDBException {
		Assert.assertNotNull("abstractSignal", abstractSignal);
		Assert.assertNotEmpty("abstractSignal.getShortName()", abstractSignal.getShortName());
		dbLoadAbstractSignal(false);
		if (m_abstractSignals.containsKey(abstractSignal.getShortName())) {
			m_abstractSignals.remove(abstractSignal.getShortName());
			// Unlike nonRecursiveRemoveAbstractSignal, this also clears the child's
			// back-reference.
			abstractSignal.setARPackage(null);
			dbUnsetAbstractSignal(abstractSignal);
			clearShortNameCache();
		}
	}

	/**
	 * This removes only this side of the link and leaves the child's ARPackage reference as it is.
	 */
	public void nonRecursiveRemoveAbstractSignal(IAbstractSignal abstractSignal) throws TresosDBException {
		Assert.assertNotNull("abstractSignal", abstractSignal);
		Assert.assertNotEmpty("abstractSignal.getShortName()", abstractSignal.getShortName());
		dbLoadAbstractSignal(false);
		if (m_abstractSignals.containsKey(abstractSignal.getShortName())) {
			m_abstractSignals.remove(abstractSignal.getShortName());
			dbUnsetAbstractSignal(abstractSignal);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameAbstractSignal(IAbstractSignal abstractSignal, String newShortName) throws TresosDBException {
		// unsafe method that can leave the system in an inconsistent state
		Assert.assertNotNull("abstractSignal", abstractSignal);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadAbstractSignal(false);
		// The identity check rejects a different object that merely shares the short name.
		if (m_abstractSignals.get(abstractSignal.getShortName()) != abstractSignal) throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		if (m_abstractSignals.containsKey(newShortName)) throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		// The map is rebuilt rather than re-keyed, so the child keeps its place in insertion
		// order. Only the key changes here, not the child's short name or its database row.
		LinkedHashMap<String, IAbstractSignal> newAbstractSignals = new LinkedHashMap<>(m_abstractSignals.size());
		for (IAbstractSignal child : m_abstractSignals.values()) {
			String shortname = (child == abstractSignal)?(newShortName):(child.getShortName());
			newAbstractSignals.put(shortname, child);
		}
		m_abstractSignals = newAbstractSignals;
		clearShortNameCache();
	}

	protected void unsetAllAbstractSignal() throws TresosDBException {
		dbLoadAbstractSignal(false);
		if (m_abstractSignals == null) return;
		// The loop works on a copy, so the map can change while children are detached.
		for (IAbstractSignal abstractSignal : new ArrayList<>(m_abstractSignals.values())) {
			abstractSignal.setARPackage(null);
			dbUnsetAbstractSignal(abstractSignal);
 		}
		m_abstractSignals.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String,? extends IAbstractSignal> getAbstractSignals() throws TresosDBException {
		dbLoadAbstractSignal(false);
		// This is an unmodifiable view of the live map, so later adds and removes show through it.
		return Collections.unmodifiableMap(m_abstractSignals);
	}

	@Override
	public boolean isAbstractSignalOptional() {
		return true;
	}

	private void dbSetAbstractSignal(IAbstractSignal abstractSignal) throws TresosDBException {
		dbSetAbstractSignal(abstractSignal,DB_SAVE_BOTH);
	}

	private HashSet<IAbstractSignal> m_dbIsSetAbstractSignals = new HashSet<>(4);
	private void dbSetAbstractSignal(final IAbstractSignal abstractSignal,int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// Locking the accessor serializes use of the shared cached statement.
			synchronized (accessor) {
				// The child is saved first when it is not persistent, so dbGetId() yields a row id
				// for the UPDATE. With ref 2 even a persistent child is saved again.
				if (!abstractSignal.dbIsPersistent()) {
					((IPersistentEntity) abstractSignal).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) abstractSignal).dbSave(m_tresosDB, ref);
				}
				// m_dbIsSetAbstractSignals holds the children whose parent column already has this
				// package's id. It stops the UPDATE from being repeated and decides whether
				// dbUnsetAbstractSignal writes anything.
				if (!m_dbIsSetAbstractSignals.contains(abstractSignal)) {
					final long otherId = abstractSignal.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetAbstractSignal");
					try {
						if (query == null) {
							// The statement is built once under this name and reused. Parameter 1
							// is the parent id and parameter 2 the child row ID.
							query = accessor.createPreparedStatement("ARPackage_dbSetAbstractSignal",accessor.createUpdateRow("SYS_AbstractSignal","ID",null,new String[]{"ARPackage_AbstractSignal_ID"}));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The child is added only after the update ran. A failed update is queued
						// as an error and is tried again on the next call.
						m_dbIsSetAbstractSignals.add(abstractSignal);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetAbstractSignal(IAbstractSignal abstractSignal) {
		// Nothing is written unless this package recorded the link itself.
		if (dbIsPersistent() && abstractSignal.dbIsPersistent() && m_dbIsSetAbstractSignals.contains(abstractSignal)) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				final long otherId = abstractSignal.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetAbstractSignal");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbSetAbstractSignal",accessor.createUpdateRow("SYS_AbstractSignal","ID",null,new String[]{"ARPackage_AbstractSignal_ID"}));
					}
					// This uses the same statement as dbSetAbstractSignal, with the parent column
					// set to NULL.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));;
				}
			}
		}
		// The child is dropped from the set even when no UPDATE ran, for example on a transient
		// package.
		m_dbIsSetAbstractSignals.remove(abstractSignal);
	}

	protected void dbLoadAbstractSignal(boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Once flag 15 is set for this type, a non-recursive call only makes sure the map
				// exists. A recursive call throws the map away and queries again.
				if (cache.isLoaded(dbGetType(), 15)) {
					if (!recurse) {
						if (m_abstractSignals == null) {
							m_abstractSignals = new LinkedHashMap<>();
						}
						return;
					} else {
						m_abstractSignals = null;
					}
				}
				final List<String> dbLoadAttributesAbstractSignal = Arrays.asList(new String[]{"shortName","category","uuid","length"});
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadAbstractSignal");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbLoadAbstractSignal",accessor.createSelectRow("SYS_AbstractSignal","ID","AbstractSignal_Type","ARPackage_AbstractSignal_ID",dbLoadAttributesAbstractSignal.toArray(new String[dbLoadAttributesAbstractSignal.size()])));
					}
					List<Pair<Long,IAbstractSignal>> referencedIds = new ArrayList<>();
					AbstractSignal.dbClassLoadIdentifiableAbstractSignal(m_tresosDB,query,dbLoadAttributesAbstractSignal,recurse,referencedIds);
					boolean isDbClassLoadARPackage = false;
					for (Pair<Long,IAbstractSignal> entry : referencedIds) {
						long id = entry.getFirst();
						// The select can return children of other packages too. Rows whose parent
						// id is this package fill this map, and the rest are handed to the owning
						// ARPackage instance, so one query serves every package of this type.
						if (id == m_dbId) {
							if (m_abstractSignals == null) {
								m_abstractSignals = new LinkedHashMap<>();
							}
							m_abstractSignals.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetAbstractSignals.add(entry.getLast());
						} else {
							IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
							// A missing owner triggers at most one bulk load of all ARPackages per
							// call. If the owner is still not cached, or is not an ARPackage, that
							// child is not attached anywhere by this load.
							if ( (other == null) && (!isDbClassLoadARPackage) ) {
								dbClassLoadARPackage(m_tresosDB,false);
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ARPackage) {
								if (((ARPackage) other).m_abstractSignals == null) {
									((ARPackage) other).m_abstractSignals = new LinkedHashMap<>();
								}
								((ARPackage) other).m_abstractSignals.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage) other).m_dbIsSetAbstractSignals.add(entry.getLast());
							}
						}
					}
					// Marking the type as loaded makes later non-recursive calls on any package of
					// this type skip the query.
					cache.setLoaded(dbGetType(), 15);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// This runs for transient packages and after a failed load too, so callers can always use
		// the map afterwards.
		synchronized (this) {
			if (m_abstractSignals == null) {
				m_abstractSignals = new LinkedHashMap<>();
			}
		}
	}

	protected void dbSaveAbstractSignal(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// A map that was never loaded is set to empty instead of being read from the database.
			if (m_abstractSignals != null) {
				for (IAbstractSignal o : m_abstractSignals.values()) {
					dbSetAbstractSignal(o,ref);
				}
			} else {
				m_abstractSignals = new LinkedHashMap<>();
			}
		}
	}

	/*******************************************************************************
	 * SwBaseType
	 ******************************************************************************/

	protected void setSwBaseTypes_(Map<String,ISwBaseType> swBaseTypes) {
		Map<String,? extends ISwBaseType> entities = getSwBaseTypes();
		if (entities != null) {
			for (ISwBaseType entity : new ArrayList<ISwBaseType>(entities.values())) {
				removeSwBaseType(entity);
			}
		}
		// A null map leaves the package without base types.
		if (swBaseTypes != null) {
			for (ISwBaseType entity : swBaseTypes.values()) {
				addSwBaseType(entity);
			}
		}
	}

	protected LinkedHashMap<String,SwBaseType> getSwBaseTypes_() {
		dbLoadSwBaseType(false);
		// The raw cast returns the live map, not a copy, and assumes every entry is a SwBaseType.
		return (LinkedHashMap) m_swBaseTypes;
	}


	@Override
	public void addSwBaseType(ISwBaseType swBaseType) throws TresosDBException {
		Assert.assertNotNull("swBaseType", swBaseType);
		Assert.assertNotEmpty("swBaseType.getShortName()", swBaseType.getShortName());
		dbLoadSwBaseType(false);
		if (m_swBaseTypes.containsKey(swBaseType.getShortName())) {
			// Re-adding the same instance does nothing. A different object with the same short
			// name throws code 1.
			if (m_swBaseTypes.get(swBaseType.getShortName()) == swBaseType) return;
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		checkAddSwBaseType(swBaseType);
		((SwBaseType) swBaseType).nonRecursiveSetARPackage(this);
	}

	/**
	 * There are no null or name checks, and put() overwrites an entry with the same short name, so
	 * callers must run the add checks first.
	 */
	public void nonRecursiveAddSwBaseType(ISwBaseType swBaseType) throws TresosDBException {
		dbLoadSwBaseType(false);
		m_swBaseTypes.put(swBaseType.getShortName(), swBaseType);
		dbSetSwBaseType(swBaseType);
		clearShortNameCache();
	}

	/**
	 * The same rules apply as in checkAddAbstractSignal.
	 */
	private void checkAddSwBaseType(ISwBaseType swBaseType) throws TresosDBException {
		if (swBaseType == null) return;
		final IClassEntity parent = ((IClassEntity) swBaseType).modelGetParent();
		if ( (swBaseType.dbGetTresosDB() != null) && (parent == null) ) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if ( (dbGetTresosDB() != null) && (swBaseType.dbGetTresosDB() != null) && (dbGetTresosDB() != swBaseType.dbGetTresosDB()) ) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		if (swBaseType instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) swBaseType);
		}
	}

	@Override
	public void removeSwBaseType(ISwBaseType swBaseType) throws TresosDBException {
		Assert.assertNotNull("swBaseType", swBaseType);
		Assert.assertNotEmpty("swBaseType.getShortName()", swBaseType.getShortName());
		dbLoadSwBaseType(false);
		if (m_swBaseTypes.containsKey(swBaseType.getShortName())) {
			m_swBaseTypes.remove(swBaseType.getShortName());
			swBaseType.setARPackage(null);
			dbUnsetSwBaseType(swBaseType);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveSwBaseType(ISwBaseType swBaseType) throws TresosDBException {
		Assert.assertNotNull("swBaseType", swBaseType);
		Assert.assertNotEmpty("swBaseType.getShortName()", swBaseType.getShortName());
		dbLoadSwBaseType(false);
		if (m_swBaseTypes.containsKey(swBaseType.getShortName())) {
			m_swBaseTypes.remove(swBaseType.getShortName());
			dbUnsetSwBaseType(swBaseType);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameSwBaseType(ISwBaseType swBaseType, String newShortName) throws TresosDBException {
		// unsafe method that can leave the system in an inconsistent state
		Assert.assertNotNull("swBaseType", swBaseType);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadSwBaseType(false);
		if (m_swBaseTypes.get(swBaseType.getShortName()) != swBaseType) throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		if (m_swBaseTypes.containsKey(newShortName)) throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		// The map is rebuilt to keep the child's position, and the database is not touched.
		LinkedHashMap<String, ISwBaseType> newSwBaseTypes = new LinkedHashMap<>(m_swBaseTypes.size());
		for (ISwBaseType child : m_swBaseTypes.values()) {
			String shortname = (child == swBaseType)?(newShortName):(child.getShortName());
			newSwBaseTypes.put(shortname, child);
		}
		m_swBaseTypes = newSwBaseTypes;
		clearShortNameCache();
	}

	protected void unsetAllSwBaseType() throws TresosDBException {
		dbLoadSwBaseType(false);
		if (m_swBaseTypes == null) return;
		for (ISwBaseType swBaseType : new ArrayList<>(m_swBaseTypes.values())) {
			swBaseType.setARPackage(null);
			dbUnsetSwBaseType(swBaseType);
 		}
		m_swBaseTypes.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String,? extends ISwBaseType> getSwBaseTypes() throws TresosDBException {
		dbLoadSwBaseType(false);
		return Collections.unmodifiableMap(m_swBaseTypes);
	}

	@Override
	public boolean isSwBaseTypeOptional() {
		return true;
	}

	private void dbSetSwBaseType(ISwBaseType swBaseType) throws TresosDBException {
		dbSetSwBaseType(swBaseType,DB_SAVE_BOTH);
	}

	private HashSet<ISwBaseType> m_dbIsSetSwBaseTypes = new HashSet<>(4);
	private void dbSetSwBaseType(final ISwBaseType swBaseType,int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The save and link rules are the same as in dbSetAbstractSignal, applied to the
				// CMN_SwBaseType row.
				if (!swBaseType.dbIsPersistent()) {
					((IPersistentEntity) swBaseType).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) swBaseType).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetSwBaseTypes.contains(swBaseType)) {
					final long otherId = swBaseType.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSwBaseType");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ARPackage_dbSetSwBaseType",accessor.createUpdateRow("CMN_SwBaseType","ID",null,new String[]{"ARPackage_SwBaseType_ID"}));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The child is recorded only after the update ran, so a failed link is
						// tried again on the next call.
						m_dbIsSetSwBaseTypes.add(swBaseType);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetSwBaseType(ISwBaseType swBaseType) {
		if (dbIsPersistent() && swBaseType.dbIsPersistent() && m_dbIsSetSwBaseTypes.contains(swBaseType)) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				final long otherId = swBaseType.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSwBaseType");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbSetSwBaseType",accessor.createUpdateRow("CMN_SwBaseType","ID",null,new String[]{"ARPackage_SwBaseType_ID"}));
					}
					// A NULL parent id detaches the base type row and reuses the set statement.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));;
				}
			}
		}
		// The child is dropped from the set even when nothing was written.
		m_dbIsSetSwBaseTypes.remove(swBaseType);
	}

	@SuppressWarnings("unchecked")
	protected void dbLoadSwBaseType(boolean recurse)
	{
		// Loading is done once per entity type, not per package. A single query reads every
		// SwBaseType row, and the loop hands each row to its owning package. Calling this without
		// recurse after that only makes sure the map exists.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized ( accessor )
			{
				// 16 identifies the SwBaseType relation in the loaded-state cache
				if (cache.isLoaded(dbGetType(), 16))
				{
					if (!recurse)
					{
						if (m_swBaseTypes == null)
							m_swBaseTypes = new LinkedHashMap<String, ISwBaseType>();
						return;
					}
					// With recurse the map is dropped and rebuilt from the database. Other
					// packages' maps are not reset; their rows are put again by short name, so a
					// reloaded child replaces the entry with the same name.
					m_swBaseTypes = null;
				}
				final List<String> dbLoadAttributesSwBaseType = Arrays.asList(new String[]
				{
						"shortName", "category", "uuid", "baseTypeEncoding", "memAlignment", "baseTypeSize", "maxBaseTypeSize" });
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadSwBaseType");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ARPackage_dbLoadSwBaseType", accessor.createSelectRow("CMN_SwBaseType", "ID", null, "ARPackage_SwBaseType_ID", dbLoadAttributesSwBaseType.toArray(new String[dbLoadAttributesSwBaseType.size()])));
					}
					final List<Pair<Long, ISwBaseType>> referencedIds = new ArrayList<Pair<Long, ISwBaseType>>();
					SwBaseType.dbClassLoadIdentifiableSwBaseType(m_tresosDB, query, dbLoadAttributesSwBaseType, recurse, referencedIds);
					// Ensures the class-wide package load runs at most once per call, however many
					// rows point at uncached packages.
					boolean isDbClassLoadARPackage = false;
					for (final Pair<Long, ISwBaseType> entry : referencedIds)
					{
						final long id = (Long) entry.getFirst();
						if (id == m_dbId)
						{
							if (m_swBaseTypes == null)
								m_swBaseTypes = new LinkedHashMap<String, ISwBaseType>();
							m_swBaseTypes.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetSwBaseTypes.add(entry.getLast());
						}
						else
						{
							// the child belongs to another package; load all packages once if it is not cached yet
							IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadARPackage)
							{
								ARPackage.dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity(dbGetType(), id);
							}
							// Rows whose owner is still not found, or is not an ARPackage, are not
							// assigned to any package.
							if (other instanceof ARPackage)
							{
								if (((ARPackage) other).m_swBaseTypes == null)
									((ARPackage) other).m_swBaseTypes = new LinkedHashMap<String, ISwBaseType>();
								((ARPackage) other).m_swBaseTypes.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage) other).m_dbIsSetSwBaseTypes.add(entry.getLast());
							}
						}
					}
					// This is reached only when the loop finished without a TresosDBException.
					// After a failure the relation stays unmarked and the next call queries again.
					cache.setLoaded(dbGetType(), 16);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs even when the package is not persistent or the load failed, so callers can always
		// dereference the map.
		synchronized ( this )
		{
			if (m_swBaseTypes == null)
				m_swBaseTypes = new LinkedHashMap<String, ISwBaseType>();
		}
	}

	/**
	 * Writes the link of every child already in memory. A map that was never loaded is replaced by
	 * an empty one without querying, so nothing is written for it.
	 */
	protected void dbSaveSwBaseType(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_swBaseTypes != null)
			{
				for (ISwBaseType o : m_swBaseTypes.values())
					dbSetSwBaseType(o, ref);
			}
			else
				m_swBaseTypes = new LinkedHashMap<String, ISwBaseType>();
		}
	}

	/**
	 * Replaces all children: current ones are removed first, then the given ones are added. A null
	 * map leaves the package with no gateways.
	 */
	protected void setGateways_(Map<String, IGateway> gateways)
	{
		final Map<String, ? extends IGateway> entities = getGateways();
		if (entities != null)
		{
			for (IGateway entity : new ArrayList<IGateway>(entities.values()))
				removeGateway(entity);
		}
		if (gateways != null)
		{
			for (IGateway entity : gateways.values())
				addGateway(entity);
		}
	}

	/**
	 * The double cast only relabels the map. It returns the live field, not a copy, and holds only
	 * while every value is a Gateway.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, Gateway> getGateways_()
	{
		dbLoadGateway(false);
		return (LinkedHashMap<String, Gateway>) (LinkedHashMap<? extends Object, ?>) m_gateways;
	}

	@Override
	public void addGateway(IGateway gateway) throws TresosDBException
	{
		Assert.assertNotNull("gateway", gateway);
		Assert.assertNotEmpty("gateway.getShortName()", gateway.getShortName());
		dbLoadGateway(false);
		// Re-adding the same instance does nothing. A different instance with an existing short
		// name fails with code 1.
		if (m_gateways.containsKey(gateway.getShortName()))
		{
			if (m_gateways.get(gateway.getShortName()) == gateway)
				return;
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// This method never puts the gateway into m_gateways itself. It only validates and hands
		// this package to the child.
		checkAddGateway(gateway);
		((Gateway) gateway).nonRecursiveSetARPackage(this);
	}

	/**
	 * No assertions and no duplicate check are made here. An existing entry with the same short
	 * name is overwritten.
	 */
	public void nonRecursiveAddGateway(IGateway gateway) throws TresosDBException
	{
		dbLoadGateway(false);
		m_gateways.put(gateway.getShortName(), gateway);
		dbSetGateway(gateway);
		clearShortNameCache();
	}

	/**
	 * A null gateway passes. A gateway that already belongs to a TresosDB but has no parent counts
	 * as a root and is rejected, as is one from a different TresosDB.
	 */
	private void checkAddGateway(IGateway gateway) throws TresosDBException
	{
		if (gateway == null)
			return;
		IClassEntity parent = ((IClassEntity) gateway).modelGetParent();
		if (gateway.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && gateway.dbGetTresosDB() != null && dbGetTresosDB() != gateway.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		if (gateway instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity) gateway);
	}

	@Override
	public void removeGateway(IGateway gateway) throws TresosDBException
	{
		Assert.assertNotNull("gateway", gateway);
		Assert.assertNotEmpty("gateway.getShortName()", gateway.getShortName());
		dbLoadGateway(false);
		// Removal is keyed by short name alone. The instance stored under that name is not
		// compared with the argument.
		if (m_gateways.containsKey(gateway.getShortName()))
		{
			m_gateways.remove(gateway.getShortName());
			gateway.setARPackage(null);
			dbUnsetGateway(gateway);
			clearShortNameCache();
		}
	}

	/**
	 * Unlike removeGateway, this leaves the child's own package reference untouched.
	 */
	public void nonRecursiveRemoveGateway(IGateway gateway) throws TresosDBException
	{
		Assert.assertNotNull("gateway", gateway);
		Assert.assertNotEmpty("gateway.getShortName()", gateway.getShortName());
		dbLoadGateway(false);
		if (m_gateways.containsKey(gateway.getShortName()))
		{
			m_gateways.remove(gateway.getShortName());
			dbUnsetGateway(gateway);
			clearShortNameCache();
		}
	}

	@Internal
	@Deprecated
	public void renameGateway(IGateway gateway, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("gateway", gateway);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadGateway(false);
		if (m_gateways.get(gateway.getShortName()) != gateway)
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		// Renaming to the current name also fails here, because that key is present.
		if (m_gateways.containsKey(newShortName))
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		// LinkedHashMap cannot rename a key, so the map is rebuilt to keep the renamed child at
		// its old position. Only the key changes; the child and the database are not touched.
		LinkedHashMap<String, IGateway> newGateways = new LinkedHashMap<String, IGateway>(m_gateways.size());
		for (final IGateway child : m_gateways.values())
		{
			String shortname = child == gateway ? newShortName : child.getShortName();
			newGateways.put(shortname, child);
		}
		m_gateways = newGateways;
		clearShortNameCache();
	}

	protected void unsetAllGateway() throws TresosDBException
	{
		dbLoadGateway(false);
		if (m_gateways == null)
			return;
		// The loop runs over a copy so that it does not depend on m_gateways staying unchanged
		// while children are detached.
		for (IGateway gateway : new ArrayList<IGateway>(m_gateways.values()))
		{
			gateway.setARPackage(null);
			dbUnsetGateway(gateway);
		}
		m_gateways.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IGateway> getGateways() throws TresosDBException
	{
		dbLoadGateway(false);
		return Collections.unmodifiableMap(m_gateways);
	}

	@Override
	public boolean isGatewayOptional()
	{
		return true;
	}

	private void dbSetGateway(IGateway gateway) throws TresosDBException
	{
		dbSetGateway(gateway, DB_SAVE_BOTH);
	}

	/**
	 * Gateways whose link column is known to point at this package in the database. It prevents
	 * repeated UPDATEs and is filled both by saving and by loading.
	 */
	private HashSet<IGateway> m_dbIsSetGateways = new HashSet<IGateway>(4);

	private void dbSetGateway(IGateway gateway, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized ( accessor )
			{
				// new children are always saved, persistent ones only when ref is 2
				if (!gateway.dbIsPersistent())
					((IPersistentEntity) gateway).dbSave(m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity) gateway).dbSave(m_tresosDB, ref);
				// The child is saved first because a new child has its database id only after
				// dbSave.
				if (!m_dbIsSetGateways.contains(gateway))
				{
					final long otherId = gateway.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetGateway");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("ARPackage_dbSetGateway", accessor.createUpdateRow("SYS_Gateway", "ID", null, new String[] { "ARPackage_Gateway_ID" }));
						// Parameter 1 is the new owner id and parameter 2 the child row id.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetGateways.add(gateway);
					}
					catch (SQLException e)
					{
						// SQL and database errors are queued, not thrown. The gateway then stays
						// out of m_dbIsSetGateways, so a later call retries the update.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetGateway(IGateway gateway)
	{
		// The DB link is cleared only when both sides are persistent and the link was recorded as
		// set.
		if (dbIsPersistent() && gateway.dbIsPersistent())
			if (m_dbIsSetGateways.contains(gateway))
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized ( accessor )
				{
					final long otherId = gateway.dbGetId();
					// The set statement is reused, and the owner column is written as NULL.
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetGateway");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("ARPackage_dbSetGateway", accessor.createUpdateRow("SYS_Gateway", "ID", null, new String[] { "ARPackage_Gateway_ID" }));
						// 4 is java.sql.Types.INTEGER
						query.setNull(1, 4);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
					}
					catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		// Runs in every case, so a later dbSetGateway writes the link again.
		m_dbIsSetGateways.remove(gateway);
	}

	@SuppressWarnings("unchecked")
	protected void dbLoadGateway(boolean recurse)
	{
		// Works like dbLoadSwBaseType: one class-wide query per type, with rows given to their
		// owning packages.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized ( accessor )
			{
				// 17 identifies the Gateway relation in the loaded-state cache
				if (cache.isLoaded(dbGetType(), 17))
				{
					if (!recurse)
					{
						if (m_gateways == null)
							m_gateways = new LinkedHashMap<String, IGateway>();
						return;
					}
					// With recurse the map is discarded and refilled from the rows below.
					m_gateways = null;
				}
				final List<String> dbLoadAttributesGateway = Arrays.asList(new String[]
				{
						"shortName", "category", "uuid" });
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadGateway");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ARPackage_dbLoadGateway", accessor.createSelectRow("SYS_Gateway", "ID", null, "ARPackage_Gateway_ID", dbLoadAttributesGateway.toArray(new String[dbLoadAttributesGateway.size()])));
					}
					final List<Pair<Long, IGateway>> referencedIds = new ArrayList<Pair<Long, IGateway>>();
					Gateway.dbClassLoadIdentifiableGateway(m_tresosDB, query, dbLoadAttributesGateway, recurse, referencedIds);
					boolean isDbClassLoadARPackage = false;
					for (final Pair<Long, IGateway> entry : referencedIds)
					{
						final long id = (Long) entry.getFirst();
						if (id == m_dbId)
						{
							if (m_gateways == null)
								m_gateways = new LinkedHashMap<String, IGateway>();
							m_gateways.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetGateways.add(entry.getLast());
						}
						else
						{
							// the child belongs to another package; load all packages once if it is not cached yet
							IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadARPackage)
							{
								ARPackage.dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ARPackage)
							{
								if (((ARPackage) other).m_gateways == null)
									((ARPackage) other).m_gateways = new LinkedHashMap<String, IGateway>();
								((ARPackage) other).m_gateways.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage) other).m_dbIsSetGateways.add(entry.getLast());
							}
						}
					}
					// Marked only after a complete pass. A queued failure leaves the relation
					// unloaded.
					cache.setLoaded(dbGetType(), 17);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Guarantees a non-null map for non-persistent packages and after failures.
		synchronized ( this )
		{
			if (m_gateways == null)
				m_gateways = new LinkedHashMap<String, IGateway>();
		}
	}

	protected void dbSaveGateway(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_gateways != null)
			{
				for (IGateway o : m_gateways.values())
					dbSetGateway(o, ref);
			}
			else
				m_gateways = new LinkedHashMap<String, IGateway>();
		}
	}

	/**
	 * Same replace-all semantics as setGateways_. Null leaves no PDUs.
	 */
	protected void setPdus_(Map<String, IPdu> pdus)
	{
		final Map<String, ? extends IPdu> entities = getPdus();
		if (entities != null)
		{
			for (IPdu entity : new ArrayList<IPdu>(entities.values()))
				removePdu(entity);
		}
		if (pdus != null)
		{
			for (IPdu entity : pdus.values())
				addPdu(entity);
		}
	}

	/**
	 * Returns the live map relabelled as AbstractPdu. It holds only while every value is an
	 * AbstractPdu.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, AbstractPdu> getPdus_()
	{
		dbLoadPdu(false);
		return (LinkedHashMap<String, AbstractPdu>) (LinkedHashMap<? extends Object, ?>) m_pdus;
	}

	@Override
	public void addPdu(IPdu pdu) throws TresosDBException
	{
		Assert.assertNotNull("pdu", pdu);
		Assert.assertNotEmpty("pdu.getShortName()", pdu.getShortName());
		dbLoadPdu(false);
		// The same instance is a no-op. Another instance with this short name fails with code 1.
		if (m_pdus.containsKey(pdu.getShortName()))
		{
			if (m_pdus.get(pdu.getShortName()) == pdu)
				return;
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		checkAddPdu(pdu);
		((AbstractPdu) pdu).nonRecursiveSetARPackage(this);
	}

	/**
	 * Overwrites any entry with the same short name without checks.
	 */
	public void nonRecursiveAddPdu(IPdu pdu) throws TresosDBException
	{
		dbLoadPdu(false);
		m_pdus.put(pdu.getShortName(), pdu);
		dbSetPdu(pdu);
		clearShortNameCache();
	}

	/**
	 * Rejects persistent parentless PDUs and PDUs from another TresosDB. Null passes.
	 */
	private void checkAddPdu(IPdu pdu) throws TresosDBException
	{
		if (pdu == null)
			return;
		IClassEntity parent = ((IClassEntity) pdu).modelGetParent();
		if (pdu.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && pdu.dbGetTresosDB() != null && dbGetTresosDB() != pdu.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		if (pdu instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity) pdu);
	}

	@Override
	public void removePdu(IPdu pdu) throws TresosDBException
	{
		Assert.assertNotNull("pdu", pdu);
		Assert.assertNotEmpty("pdu.getShortName()", pdu.getShortName());
		dbLoadPdu(false);
		// Removal is by short name only.
		if (m_pdus.containsKey(pdu.getShortName()))
		{
			m_pdus.remove(pdu.getShortName());
			pdu.setARPackage(null);
			dbUnsetPdu(pdu);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemovePdu(IPdu pdu) throws TresosDBException
	{
		Assert.assertNotNull("pdu", pdu);
		Assert.assertNotEmpty("pdu.getShortName()", pdu.getShortName());
		dbLoadPdu(false);
		if (m_pdus.containsKey(pdu.getShortName()))
		{
			m_pdus.remove(pdu.getShortName());
			dbUnsetPdu(pdu);
			clearShortNameCache();
		}
	}

	@Internal
	@Deprecated
	public void renamePdu(IPdu pdu, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("pdu", pdu);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadPdu(false);
		if (m_pdus.get(pdu.getShortName()) != pdu)
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		// Fails also when newShortName equals the current name.
		if (m_pdus.containsKey(newShortName))
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		// The map is rebuilt to keep insertion order. The PDU's own short name and the database
		// are not updated.
		LinkedHashMap<String, IPdu> newPdus = new LinkedHashMap<String, IPdu>(m_pdus.size());
		for (final IPdu child : m_pdus.values())
		{
			String shortname = child == pdu ? newShortName : child.getShortName();
			newPdus.put(shortname, child);
		}
		m_pdus = newPdus;
		clearShortNameCache();
	}

	protected void unsetAllPdu() throws TresosDBException
	{
		dbLoadPdu(false);
		if (m_pdus == null)
			return;
		for (IPdu pdu : new ArrayList<IPdu>(m_pdus.values()))
		{
			pdu.setARPackage(null);
			dbUnsetPdu(pdu);
		}
		m_pdus.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IPdu> getPdus() throws TresosDBException
	{
		dbLoadPdu(false);
		return Collections.unmodifiableMap(m_pdus);
	}

	@Override
	public boolean isPduOptional()
	{
		return true;
	}

	private void dbSetPdu(IPdu pdu) throws TresosDBException
	{
		dbSetPdu(pdu, DB_SAVE_BOTH);
	}

	/**
	 * PDUs whose owner column is known to hold this package's id.
	 */
	private HashSet<IPdu> m_dbIsSetPdus = new HashSet<IPdu>(4);

	private void dbSetPdu(IPdu pdu, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized ( accessor )
			{
				// new children are always saved, persistent ones only when ref is 2
				if (!pdu.dbIsPersistent())
					((IPersistentEntity) pdu).dbSave(m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity) pdu).dbSave(m_tresosDB, ref);
				if (!m_dbIsSetPdus.contains(pdu))
				{
					final long otherId = pdu.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetPdu");
					try
					{
						if (query == null)
							query = accessor.createPreparedStatement("ARPackage_dbSetPdu", accessor.createUpdateRow("SYS_Pdu", "ID", null, new String[] { "ARPackage_Pdu_ID" }));
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetPdus.add(pdu);
					}
					catch (SQLException e)
					{
						// Errors are queued. The PDU stays unrecorded, so a later call retries.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Clears the child's ARPackage_Pdu_ID column. This happens only when both sides are persistent
	 * and the link was recorded as written. Otherwise only the bookkeeping is dropped.
	 */
	private void dbUnsetPdu(IPdu child) {
		if (dbIsPersistent() && child.dbIsPersistent() && m_dbIsSetPdus.contains(child)) {
			DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
			synchronized (dba) {
				long dependentClassId = child.dbGetId();
				// Shares the cached statement key with the set path. Both produce the same update
				// shape; only the value bound to parameter 1 differs (NULL here).
				PreparedStatement pstatm = dba.getPreparedStatement("ARPackage_dbSetPdu");
				try {
					if (pstatm == null) {
						PreparedStatement statement = dba.createUpdateRow("SYS_Pdu",
								"ID", null, //$NON-NLS-1$ //$NON-NLS-2$
								new String[] { "ARPackage_Pdu_ID" }); //$NON-NLS-1$
						pstatm = dba.createPreparedStatement(
								"ARPackage_dbSetPdu", statement); //$NON-NLS-1$
					}

					// fill in statement parameters
					pstatm.setNull(1, Types.INTEGER); // Value
					pstatm.setLong(2, dependentClassId); // Second ID in
															// where-clause

					dbExecuteUpdate(pstatm);
				} catch (SQLException e) {
					// Failures are queued on the database, not thrown, so the in-memory removal
					// below still happens.
					m_tresosDB
							.queueError(TresosDBOperationStatus
									.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus
									.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Runs even when nothing was written, so the set never keeps a detached child.
		m_dbIsSetPdus.remove(child);
	}

	/**
	 * Loads the PDU relation for every package in one pass, not just this one. Each loaded PDU is
	 * sorted into its owning package's map. Passing true forces a reload of this package's map
	 * even if the relation is already marked loaded.
	 */
	protected void dbLoadPdu(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache pec = dba.getPersistentEntityCache();
			synchronized (dba) {
				// The loaded flag is per type, not per instance. Once any package has run the
				// class-wide pass, every package's children are already in place. A package
				// without children then just gets an empty map.
				if (pec.isLoaded(this.dbGetType(), 18)) {
					if (!recurse) {
						if (m_pdus == null) {
							m_pdus = new LinkedHashMap<String, IPdu>();
						}
						return;
					} else {
						// Drops this package's map so the pass below rebuilds it. Other packages'
						// maps are only added to, and same-name entries overwrite.
						m_pdus = null;
					}
				}

				List<String> entityAttributes = Arrays
						.asList(new String[] { "shortName", "category", "uuid", "length", "unusedBitPattern", //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$  //$NON-NLS-4$  //$NON-NLS-5$
								"selectorFieldByteOrder", "selectorFieldLength", "selectorFieldStartPosition", "triggerMode", //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$  //$NON-NLS-4$  //$NON-NLS-5$
								"nmCbvPosition", "nmNidPosition", "nmUserDataLength", "length", "cddType", //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$  //$NON-NLS-4$  //$NON-NLS-5$  
								"cddType", }); //$NON-NLS-1$ 

				PreparedStatement pstatm = dba.getPreparedStatement("ARPackage_dbLoadPdu"); //$NON-NLS-1$

				try {
					if (pstatm == null) {
						PreparedStatement statement = dba.createSelectRow(
								"SYS_Pdu", "ID", "Pdu_Type", "ARPackage_Pdu_ID", //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$  //$NON-NLS-4$
								entityAttributes
										.toArray(new String[entityAttributes
												.size()]));
						pstatm = dba.createPreparedStatement(
								"ARPackage_dbLoadPdu", statement); //$NON-NLS-1$
					}

					List<Pair<Long, IPdu>> entities = new ArrayList<Pair<Long, IPdu>>();

					// Fills the list with pairs of (owning package ID, PDU) read through the
					// statement above.
					AbstractPdu.dbClassLoadIdentifiableAbstractPdu(
							m_tresosDB, pstatm, entityAttributes, recurse,
							entities);

					// The full package load runs at most once per pass, even when many rows name
					// owners that are not cached.
					boolean dbClassLoadARPackageCalled = false;

					for (Pair<Long, IPdu> e : entities) {
						long valueId = ((Long) e.getFirst()).longValue();
						if (valueId == m_dbId) {
							if (m_pdus == null) {
								m_pdus = new LinkedHashMap<String, IPdu>();
							}
							m_pdus.put(((IPdu) e.getLast()).getShortName(),
									e.getLast());
							m_dbIsSetPdus.add(e.getLast());
						} else {
							// The row belongs to another package, so its PDU goes into that
							// package's map, fetched from the entity cache.
							IARPackage iARPackage = (IARPackage) pec
									.getEntity(this.dbGetType(), valueId);
							if ((iARPackage == null)
									&& (dbClassLoadARPackageCalled == false)) {
								dbClassLoadARPackage(m_tresosDB, false);
								dbClassLoadARPackageCalled = true;
								iARPackage = (IARPackage) pec.getEntity(
										this.dbGetType(), valueId);
							}

							// If the owner is still not cached after the one full load, the row is
							// skipped.
							if (iARPackage instanceof ARPackage) {
								if (((ARPackage) iARPackage).m_pdus == null) {
									((ARPackage) iARPackage).m_pdus = new LinkedHashMap<String, IPdu>();
								}
								((ARPackage) iARPackage).m_pdus.put(
										((IPdu) e.getLast()).getShortName(),
										e.getLast());

								((ARPackage) iARPackage).m_dbIsSetPdus
										.add(e.getLast());
							}
						}
					}

					// Marked loaded only after a pass without error. After a failure the next call
					// runs the query again.
					pec.setLoaded(this.dbGetType(), 18);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus
									.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Guarantees a non-null map even when the package is not persistent or the load failed.
		synchronized (this) {
			if (m_pdus == null) {
				m_pdus = new LinkedHashMap<String, IPdu>();
			}
		}
	}

	/**
	 * Writes the owner link for every current child. A null map becomes an empty one, so later
	 * code sees the loaded state.
	 */
	protected void dbSavePdu(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_pdus != null) {
				for (IPdu object : m_pdus.values()) {
					dbSetPdu(object, ref);
				}
			} else {
				m_pdus = new LinkedHashMap<String, IPdu>();
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected void setISignals_(Map<String, IISignal> iSignals) {
		Map<String, ? extends IISignal> currentEntities = getISignals();

		if (currentEntities != null) {
			for (IISignal entity : new ArrayList<IISignal>(currentEntities.values())) {
				removeISignal(entity);
			}
		}

		// Each new entry goes through addISignal, so the name-clash and parent checks apply. A
		// null argument adds nothing.
		if (iSignals != null) {
			for (IISignal entity : iSignals.values()) {
				addISignal(entity);
			}
		}
	}

	@SuppressWarnings( { "unused", "unchecked" })
	protected LinkedHashMap<String, ISignal> getISignals_() {
		dbLoadISignal(false);
		return (LinkedHashMap<String, ISignal>) (Object) m_iSignals;
	}

	@Override
	public void addISignal(IISignal iSignal) throws TresosDBException {
		Assert.assertNotNull("iSignal", iSignal); //$NON-NLS-1$
		Assert.assertNotEmpty("iSignal.getShortName()", //$NON-NLS-1$
				iSignal.getShortName());
		dbLoadISignal(false);
		// Adding the same instance again does nothing. A different object under a taken short name
		// fails with code 1.
		if (m_iSignals.containsKey(iSignal.getShortName())) {
			if (m_iSignals.get(iSignal.getShortName()) == iSignal) {
				return;
			}

			throw new TresosDBException(
					TresosDBException.CODE_DUPLICATE_ENTRY,
					"A child with this short name already exists"); //$NON-NLS-1$
		}

		// This method never puts into m_iSignals itself. The argument must be an ISignal, or the
		// cast throws ClassCastException.
		checkAddISignal(iSignal);
		((ISignal) iSignal).nonRecursiveSetARPackage(this);
	}

	/**
	 * Skips the assertions and checks of addISignal. An existing entry with the same short name is
	 * silently replaced.
	 */
	public void nonRecursiveAddISignal(IISignal iSignal)
			throws TresosDBException {
		dbLoadISignal(false);

		m_iSignals.put(iSignal.getShortName(), iSignal);
		dbSetISignal(iSignal);

		clearShortNameCache();
	}

	private void checkAddISignal(IISignal obj) throws TresosDBException {
		if (obj == null) {
			return;
		}

		IClassEntity parent = ((IClassEntity) obj).modelGetParent();

		// A child that already has a database but no parent counts as a root and is rejected.
		if ((obj.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child"); //$NON-NLS-1$
		}

		// Both sides must belong to the same TresosDB instance. A side without a database passes
		// this check.
		if ((dbGetTresosDB() != null) && (obj.dbGetTresosDB() != null)
				&& (this.dbGetTresosDB() != obj.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}

		if (obj instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) obj);
		}
	}

	@Override
	public void removeISignal(IISignal iSignal) throws TresosDBException {
		Assert.assertNotNull("iSignal", iSignal); //$NON-NLS-1$
		Assert.assertNotEmpty("iSignal.getShortName()", //$NON-NLS-1$
				iSignal.getShortName());
		dbLoadISignal(false);

		if (m_iSignals.containsKey(iSignal.getShortName())) {
			// The entry is removed before the child is detached. Any later remove with the same
			// short name therefore finds nothing and does nothing.
			m_iSignals.remove(iSignal.getShortName());

			iSignal.setARPackage(null);

			dbUnsetISignal(iSignal);
			clearShortNameCache();
		}
	}

	/**
	 * Unlike removeISignal, leaves the child's own package reference untouched.
	 */
	public void nonRecursiveRemoveISignal(IISignal iSignal)
			throws TresosDBException {
		Assert.assertNotNull("iSignal", iSignal); //$NON-NLS-1$
		Assert.assertNotEmpty("iSignal.getShortName()", //$NON-NLS-1$
				iSignal.getShortName());

		dbLoadISignal(false);

		if (m_iSignals.containsKey(iSignal.getShortName())) {
			m_iSignals.remove(iSignal.getShortName());

			dbUnsetISignal(iSignal);
			clearShortNameCache();
		}
	}

	@Internal
	@Deprecated
	public void renameISignal(IISignal iSignal, String name)
			throws TresosDBException {
		Assert.assertNotNull("iSignal", iSignal); //$NON-NLS-1$
		Assert.assertNotEmpty("newShortName", name); //$NON-NLS-1$
		dbLoadISignal(false);

		// Compares by identity under the child's current name. An object that is not registered
		// under that name fails with code 7.
		if (m_iSignals.get(iSignal.getShortName()) != iSignal) {
			throw new TresosDBException(TresosDBException.CODE_MODEL,
					"unknown child"); //$NON-NLS-1$
		}

		// Renaming to the name the child already has also fails here with code 1, because that key
		// exists.
		if (m_iSignals.containsKey(name)) {
			throw new TresosDBException(
					TresosDBException.CODE_DUPLICATE_ENTRY,
					"A child with this short name already exists"); //$NON-NLS-1$
		}

		// Rebuilds the map so the renamed entry keeps its position. For example {A, B, C} with B
		// renamed to X becomes {A, X, C}. The child's own short name and the database are not
		// changed. A map view taken from getISignals before the rename still shows the old map.
		LinkedHashMap<String, IISignal> iSignals = new LinkedHashMap<String, IISignal>(
				m_iSignals.size());
		for (IISignal currentISignal : m_iSignals.values()) {
			String shortname = (currentISignal == iSignal) ? name
					: currentISignal.getShortName();
			iSignals.put(shortname, currentISignal);
		}

		m_iSignals = iSignals;
		clearShortNameCache();
	}

	protected void unsetAllISignal() throws TresosDBException {
		dbLoadISignal(false);

		if (m_iSignals == null) {
			return;
		}
		// Iterates over a copy, so detaching children never walks m_iSignals itself. The map is
		// cleared once at the end.
		ArrayList<IISignal> copiedISignals = new ArrayList<IISignal>(m_iSignals
				.values());

		for (IISignal iSignal : copiedISignals) {
			iSignal.setARPackage(null);
			dbUnsetISignal(iSignal);
		}

		m_iSignals.clear();
		clearShortNameCache();
	}

	@Override
	@SuppressWarnings("unchecked")
	public Map<String, ? extends IISignal> getISignals()
			throws TresosDBException {
		dbLoadISignal(false);

		// Read-only view of the current map. Callers must change children through add/remove.
		return Collections
				.unmodifiableMap((LinkedHashMap<String, IISignal>) (Object) m_iSignals);
	}

	@Override
	public boolean isISignalOptional() {
		return true;
	}

	private void dbSetISignal(IISignal iSignal) throws TresosDBException {
		dbSetISignal(iSignal, DB_SAVE_BOTH);
	}

	private HashSet<IISignal> m_dbIsSetISignals = new HashSet<IISignal>(4);

	/**
	 * A child that is not yet persistent is saved first so it has an ID for the link. Cascade 2
	 * also re-saves a child that is already persistent.
	 */
	private void dbSetISignal(IISignal iSignal, final int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
			synchronized (dba) {
				if (!iSignal.dbIsPersistent()) {
					((IPersistentEntity) iSignal).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) iSignal).dbSave(m_tresosDB, ref);
				}

				// The owner column is written at most once per child. Repeat calls with the same
				// child skip the update.
				if (!m_dbIsSetISignals.contains(iSignal)) {
					long dependentClassId = iSignal.dbGetId();
					PreparedStatement pstatm = dba
							.getPreparedStatement("ARPackage_dbSetISignal"); //$NON-NLS-1$
					try {
						if (pstatm == null) {
							PreparedStatement statement = dba
									.createUpdateRow(
											"SYS_ISignal", //$NON-NLS-1$
											"ID", null, //$NON-NLS-1$ //$NON-NLS-2$
											new String[] { "ARPackage_ISignal_ID" }); //$NON-NLS-1$
							pstatm = dba
									.createPreparedStatement(
											"ARPackage_dbSetISignal", statement); //$NON-NLS-1$
						}

						// fill in statement parameters
						pstatm.setLong(1, m_dbId); // Value
						pstatm.setLong(2, dependentClassId); // Second ID in
																// where-clause

						dbExecuteUpdate(pstatm);
						// Recorded only after a successful update. If the update failed, the error
						// is queued and a later call tries again.
						m_dbIsSetISignals.add(iSignal);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetISignal(IISignal child) {
		// Same conditions as dbUnsetPdu. Uses the statement cached by dbSetISignal, with NULL
		// bound as the value.
		if (dbIsPersistent() && child.dbIsPersistent()
				&& m_dbIsSetISignals.contains(child)) {
			DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
			synchronized (dba) {
				long dependentClassId = child.dbGetId();
				PreparedStatement pstatm = dba
						.getPreparedStatement("ARPackage_dbSetISignal"); //$NON-NLS-1$
				try {
					if (pstatm == null) {
						PreparedStatement statement = dba
								.createUpdateRow(
										"SYS_ISignal", //$NON-NLS-1$
										"ID", null, //$NON-NLS-1$ //$NON-NLS-2$
										new String[] { "ARPackage_ISignal_ID" }); //$NON-NLS-1$
						pstatm = dba.createPreparedStatement(
								"ARPackage_dbSetISignal", statement); //$NON-NLS-1$
					}

					// fill in statement parameters
					pstatm.setNull(1, Types.INTEGER); // Value
					pstatm.setLong(2, dependentClassId); // Second ID in
															// where-clause

					dbExecuteUpdate(pstatm);
				} catch (SQLException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus
									.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus
									.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		m_dbIsSetISignals.remove(child);
	}

	/**
	 * Same class-wide pass as dbLoadPdu, with the loaded flag keyed by 19 instead of 18. The flag
	 * must match between isLoaded and setLoaded.
	 */
	protected void dbLoadISignal(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache pec = dba.getPersistentEntityCache();
			synchronized (dba) {
				if (pec.isLoaded(this.dbGetType(), 19)) {
					if (!recurse) {
						if (m_iSignals == null) {
							m_iSignals = new LinkedHashMap<String, IISignal>();
						}
						return;
					} else {
						m_iSignals = null;
					}
				}

				List<String> entityAttributes = Arrays
						.asList(new String[] { "shortName", "category", "uuid", }); //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ 

				PreparedStatement pstatm = dba
						.getPreparedStatement("ARPackage_dbLoadISignal"); //$NON-NLS-1$

				try {
					if (pstatm == null) {
						PreparedStatement statement = dba
								.createSelectRow(
										"SYS_ISignal", "ID", null, "ARPackage_ISignal_ID", //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
										entityAttributes
												.toArray(new String[entityAttributes
														.size()]));
						pstatm = dba.createPreparedStatement(
								"ARPackage_dbLoadISignal", statement); //$NON-NLS-1$
					}

					List<Pair<Long, IISignal>> entities = new ArrayList<Pair<Long, IISignal>>();

					ISignal.dbClassLoadIdentifiableISignal(
							m_tresosDB, pstatm, entityAttributes, recurse,
							entities);

					boolean dbClassLoadARPackageCalled = false;

					for (Pair<Long, IISignal> e : entities) {
						long valueId = ((Long) e.getFirst()).longValue();
						if (valueId == m_dbId) {
							if (m_iSignals == null) {
								m_iSignals = new LinkedHashMap<String, IISignal>();
							}
							m_iSignals.put(((IISignal) e.getLast())
									.getShortName(), e.getLast());
							m_dbIsSetISignals.add(e.getLast());
						} else {
							IARPackage iARPackage = (IARPackage) pec
									.getEntity(this.dbGetType(), valueId);
							// The full package load runs at most once per pass. A row whose owner
							// is still missing afterwards is skipped.
							if ((iARPackage == null)
									&& (dbClassLoadARPackageCalled == false)) {
								dbClassLoadARPackage(m_tresosDB, false);
								dbClassLoadARPackageCalled = true;
								iARPackage = (IARPackage) pec.getEntity(
										this.dbGetType(), valueId);
							}

							if (iARPackage instanceof ARPackage) {
								if (((ARPackage) iARPackage).m_iSignals == null) {
									((ARPackage) iARPackage).m_iSignals = new LinkedHashMap<String, IISignal>();
								}
								((ARPackage) iARPackage).m_iSignals.put(
										((IISignal) e.getLast()).getShortName(),
										e.getLast());

								((ARPackage) iARPackage).m_dbIsSetISignals
										.add(e.getLast());
							}
						}
					}

					pec.setLoaded(this.dbGetType(), 19);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus
									.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		synchronized (this) {
			if (m_iSignals == null) {
				m_iSignals = new LinkedHashMap<String, IISignal>();
			}
		}
	}

	protected void dbSaveISignal(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_iSignals != null) {
				for (IISignal object : m_iSignals.values()) {
					dbSetISignal(object, ref);
				}
			} else {
				m_iSignals = new LinkedHashMap<String, IISignal>();
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected void setFrames_(Map<String, IFrame> frames) {
		Map<String, ? extends IFrame> currentEntities = getFrames();

		if (currentEntities != null) {
			for (IFrame entity : new ArrayList<IFrame>(currentEntities.values())) {
				removeFrame(entity);
			}
		}

		if (frames != null) {
			for (IFrame entity : frames.values()) {
				addFrame(entity);
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, Frame> getFrames_() {
		dbLoadFrame(false);
		return (LinkedHashMap<String, Frame>) (Object) m_frames;
	}

	@Override
	public void addFrame(IFrame frame) throws TresosDBException {
		Assert.assertNotNull("frame", frame); //$NON-NLS-1$
		Assert.assertNotEmpty("frame.getShortName()", //$NON-NLS-1$
				frame.getShortName());
		dbLoadFrame(false);
		// Same rules as addISignal: the same instance is a no-op, and a different object with a
		// taken name fails with code 1.
		if (m_frames.containsKey(frame.getShortName())) {
			if (m_frames.get(frame.getShortName()) == frame) {
				return;
			}

			throw new TresosDBException(
					TresosDBException.CODE_DUPLICATE_ENTRY,
					"A child with this short name already exists"); //$NON-NLS-1$
		}

		checkAddFrame(frame);
		((Frame) frame).nonRecursiveSetARPackage(this);
	}

	/**
	 * Skips the checks of addFrame and replaces any entry with the same short name.
	 */
	public void nonRecursiveAddFrame(IFrame frame) throws TresosDBException {
		dbLoadFrame(false);

		m_frames.put(frame.getShortName(), frame);
		dbSetFrame(frame);

		clearShortNameCache();
	}

	private void checkAddFrame(IFrame obj) throws TresosDBException {
		if (obj == null) {
			return;
		}

		IClassEntity parent = ((IClassEntity) obj).modelGetParent();

		if ((obj.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child"); //$NON-NLS-1$
		}

		if ((dbGetTresosDB() != null) && (obj.dbGetTresosDB() != null)
				&& (this.dbGetTresosDB() != obj.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}

		if (obj instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) obj);
		}
	}

	@Override
	public void removeFrame(IFrame frame) throws TresosDBException {
		Assert.assertNotNull("frame", frame); //$NON-NLS-1$
		Assert.assertNotEmpty("frame.getShortName()", //$NON-NLS-1$
				frame.getShortName());
		dbLoadFrame(false);

		if (m_frames.containsKey(frame.getShortName())) {
			m_frames.remove(frame.getShortName());

			// The entry is already gone, so a repeated remove of this short name is a no-op.
			frame.setARPackage(null);

			dbUnsetFrame(frame);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveFrame(IFrame frame)
			throws TresosDBException {
		Assert.assertNotNull("frame", frame); //$NON-NLS-1$
		Assert.assertNotEmpty("frame.getShortName()", //$NON-NLS-1$
				frame.getShortName());

		dbLoadFrame(false);

		if (m_frames.containsKey(frame.getShortName())) {
			m_frames.remove(frame.getShortName());

			dbUnsetFrame(frame);
			clearShortNameCache();
		}
	}

	@Internal
	@Deprecated
	public void renameFrame(IFrame frame, String name)
			throws TresosDBException {
		Assert.assertNotNull("frame", frame); //$NON-NLS-1$
		Assert.assertNotEmpty("newShortName", name); //$NON-NLS-1$
		dbLoadFrame(false);

		if (m_frames.get(frame.getShortName()) != frame) {
			throw new TresosDBException(TresosDBException.CODE_MODEL,
					"unknown child"); //$NON-NLS-1$
		}

		if (m_frames.containsKey(name)) {
			throw new TresosDBException(
					TresosDBException.CODE_DUPLICATE_ENTRY,
					"A child with this short name already exists"); //$NON-NLS-1$
		}

		// Keeps order as in renameISignal. The frame's own short name and the database are not
		// changed.
		LinkedHashMap<String, IFrame> frames = new LinkedHashMap<String, IFrame>(
				m_frames.size());
		for (IFrame currentFrame : m_frames.values()) {
			String shortname = (currentFrame == frame) ? name : currentFrame
					.getShortName();
			frames.put(shortname, currentFrame);
		}

		m_frames = frames;
		clearShortNameCache();
	}

	protected void unsetAllFrame() throws TresosDBException {
		dbLoadFrame(false);

		if (m_frames == null) {
			return;
		}
		// Copies the values so the loop does not iterate over m_frames while frames are detached.
		ArrayList<IFrame> copiedFrames = new ArrayList<IFrame>(m_frames.values());

		for (IFrame frame : copiedFrames) {
			frame.setARPackage(null);
			dbUnsetFrame(frame);
		}

		m_frames.clear();
		clearShortNameCache();
	}

	@Override
	@SuppressWarnings("unchecked")
	public Map<String, ? extends IFrame> getFrames() throws TresosDBException {
		dbLoadFrame(false);

		return Collections
				.unmodifiableMap((LinkedHashMap<String, IFrame>) (Object) m_frames);
	}

	@Override
	public boolean isFrameOptional() {
		return true;
	}

	private void dbSetFrame(IFrame frame) throws TresosDBException {
		// Same default cascade (3) as dbSetISignal.
		dbSetFrame(frame, DB_SAVE_BOTH);
	}

	private HashSet<IFrame> m_dbIsSetFrames = new HashSet<IFrame>(4);

  /**
   * The frame gets an id before its row is linked: an unsaved frame is saved first, and ref 2 also
   * re-saves an already persistent one. Nothing happens while this package is not persistent.
   */
  private void dbSetFrame(IFrame frame, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // Statements are cached by name in the shared accessor, so setting parameters and executing
      // must not interleave between threads.
      synchronized (accessor) {
        if (!frame.dbIsPersistent()) {
          ((IPersistentEntity)frame).dbSave(m_tresosDB, ref);
        } else {
          if (ref == DB_SAVE_ASSOCIATIONS) {
            ((IPersistentEntity)frame).dbSave(m_tresosDB, ref);
          }
        }
        if (!m_dbIsSetFrames.contains(frame)) {
          long otherId = frame.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetFrame");
          try {
            if (query == null) {
              // The statement is built once and then reused under this name. Parameter 1 gets the
              // owner id and parameter 2 the frame's id.
              query = accessor.createPreparedStatement("ARPackage_dbSetFrame", 
                accessor.createUpdateRow("SYS_Frame","ID",null,new String[]{"ARPackage_Frame_ID"}));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // The link is recorded only after the update ran, so a failed update is tried again on
            // the next call.
            m_dbIsSetFrames.add(frame);
          } catch (SQLException ex) {
            // Failures are queued on the database instead of thrown, and the caller carries on.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
          } catch (TresosDBException ex) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Uses the same statement as dbSetFrame with a NULL owner. It only writes when both sides are
   * persistent and the link was recorded.
   */
  private void dbUnsetFrame(IFrame frame) {
    if (dbIsPersistent() && frame.dbIsPersistent() && m_dbIsSetFrames.contains(frame)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = frame.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetFrame");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ARPackage_dbSetFrame", 
              accessor.createUpdateRow("SYS_Frame","ID",null,new String[]{"ARPackage_Frame_ID"}));
          }
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException ex) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        } catch (TresosDBException ex) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        }
      }
    }
    // The record is dropped in every case, even when the update was skipped or failed.
    m_dbIsSetFrames.remove(frame);
  }

  /**
   * One query loads the frames of every ARPackage and hands each to its owner. Key 20 of this type
   * marks that pass as done. Without recurse a finished pass only ensures a non-null map; with
   * recurse the map is dropped and reloaded.
   */
  protected void dbLoadFrame(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache =accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // The flag is shared by the whole type. Once it is set, every package was filled in that
        // pass, so an empty map here is correct.
        if (cache.isLoaded(dbGetType(), 20)) {
          if (!recurse) {
            if (m_frames==null) {
              m_frames=new LinkedHashMap<String, IFrame>();
            }
            return;
          } else {
            m_frames=null;
          }
        }
        // The same list names the selected columns and tells the loader how to read them, so both
        // stay in step.
        List<String> dbLoadAttributesFrame = Arrays.asList(new String[]{"shortName", "category", "uuid",
          "frameLength", "substitutionType"});
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadFrame");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ARPackage_dbLoadFrame", 
              accessor.createSelectRow("SYS_Frame","ID","Frame_Type","ARPackage_Frame_ID",
              dbLoadAttributesFrame.toArray(new String[dbLoadAttributesFrame.size()])));
          }
          // The loader fills pairs of owner id and frame.
          List<Pair<Long,IFrame>> referencedIds = new ArrayList<Pair<Long,IFrame>>();
          Frame.dbClassLoadIdentifiableFrame(m_tresosDB,query,dbLoadAttributesFrame,recurse,referencedIds );
          boolean isDbClassLoadARPackage=false;
          for (Pair<Long,IFrame> entry : referencedIds) {
            long id = entry.getFirst().longValue();
            // Rows owned by this package already point here in the database, so they are also
            // recorded as linked.
            if (id==m_dbId) {
              if (m_frames == null) {
                m_frames=new LinkedHashMap<String, IFrame>();
              }
              m_frames.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetFrames.add(entry.getLast());
            } else {
              IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
              // An uncached owner triggers at most one class-wide load per call. If the owner is
              // still missing afterwards, the frame is not attached to any map.
              if (other==null && !isDbClassLoadARPackage){
                // Owner not cached yet: load all ARPackage instances once.
                dbClassLoadARPackage(m_tresosDB, false);
                isDbClassLoadARPackage=true;
                other = (IARPackage) cache.getEntity(dbGetType(), id);
              }
              if (other instanceof ARPackage) {
                if (((ARPackage)other).m_frames == null) {
                  ((ARPackage)other).m_frames=new LinkedHashMap<String, IFrame>();
                }
                ((ARPackage)other).m_frames.put(entry.getLast().getShortName(), entry.getLast());
                ((ARPackage)other).m_dbIsSetFrames.add(entry.getLast());
              }
            }
          }
          // Set only after success. After an exception the flag stays unset and the next call
          // loads again.
          cache.setLoaded(dbGetType(), 20);
          // Cached short-name lookups may be stale after new children arrive.
          clearShortNameCache();
        } catch (TresosDBException ex) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        }
      }
    }
    // Non-persistent packages and failed loads still end with an empty map, so callers can use
    // m_frames without a null check.
    synchronized (this) {
      if (m_frames ==null) {
        m_frames=new LinkedHashMap<String, IFrame>();
      }
    }
  }

  /**
   * Re-links every frame in memory. A map that was never loaded becomes empty without any database
   * write.
   */
  protected void dbSaveFrame(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_frames != null) {
        for(IFrame o : m_frames.values()) {
          dbSetFrame(o,ref);
        }
      } else {
        m_frames = new LinkedHashMap<String, IFrame>();
      }
    }
  }

  /**
   * Replaces all children. The values are copied because removeIPduGroup changes the map behind
   * the unmodifiable view. Removing first lets a new group reuse an old group's short name.
   */
  protected void setIPduGroups_(Map<String,IIPduGroup> iPduGroups) {
    Map<String,? extends IIPduGroup> entities = getIPduGroups();
    if (entities != null) {
      for (IIPduGroup entity : new ArrayList<IIPduGroup>(entities.values())) {
        removeIPduGroup(entity);
      }
    }
    if (iPduGroups != null) {
      for (IIPduGroup entity : iPduGroups.values()) {
        addIPduGroup(entity);
      }
    }
  }

  protected LinkedHashMap<String,IPduGroup> getIPduGroups_() {
    dbLoadIPduGroup(false);
    return (LinkedHashMap)m_iPduGroups;
  }

  /**
   * Adding the same instance again does nothing. A different child with the same short name throws
   * code 1. This method does not put into m_iPduGroups itself; it hands over to the group's
   * nonRecursiveSetARPackage.
   */
  @Override
  public void addIPduGroup(IIPduGroup iPduGroup) throws TresosDBException {
    Assert.assertNotNull("iPduGroup", iPduGroup);
    Assert.assertNotEmpty("iPduGroup.getShortName()", iPduGroup.getShortName());
    // Loading first makes m_iPduGroups non-null and lets the duplicate check see children stored
    // in the database.
    dbLoadIPduGroup(false);
    if (m_iPduGroups.containsKey(iPduGroup.getShortName())) {
      if (m_iPduGroups.get(iPduGroup.getShortName())==iPduGroup) {
        return;
      }
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    checkAddIPduGroup(iPduGroup);
    ((IPduGroup)iPduGroup).nonRecursiveSetARPackage(this);
  }

  /**
   * Has no asserts and no duplicate check: put replaces any child stored under the same short
   * name.
   */
  public void nonRecursiveAddIPduGroup(IIPduGroup iPduGroup) throws TresosDBException {
    dbLoadIPduGroup(false);
    m_iPduGroups.put(iPduGroup.getShortName(), iPduGroup);
    dbSetIPduGroup(iPduGroup);
    clearShortNameCache();
  }

  /**
   * A null argument passes. Code 3 is thrown for a group that is in a database but has no parent,
   * and for a group from another database.
   */
  private void checkAddIPduGroup(IIPduGroup iPduGroup) throws TresosDBException {
    if (iPduGroup==null) {
      return;
    }
    IClassEntity iPduGroup_parent=((IClassEntity)iPduGroup).modelGetParent();
    if (iPduGroup.dbGetTresosDB()!=null && iPduGroup_parent==null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if (dbGetTresosDB()!=null && iPduGroup.dbGetTresosDB()!=null && dbGetTresosDB()!=iPduGroup.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    if (iPduGroup instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)iPduGroup);
    }
  }

  @Override
  public void removeIPduGroup(IIPduGroup iPduGroup) throws TresosDBException {
    Assert.assertNotNull("iPduGroup", iPduGroup);
    Assert.assertNotEmpty("iPduGroup.getShortName()", iPduGroup.getShortName());
    dbLoadIPduGroup(false);
    if (m_iPduGroups.containsKey(iPduGroup.getShortName())) {
      m_iPduGroups.remove(iPduGroup.getShortName());
      // The entry is already gone, so if setARPackage calls back into nonRecursiveRemoveIPduGroup,
      // that call finds nothing.
      iPduGroup.setARPackage(null);
      dbUnsetIPduGroup(iPduGroup);
      clearShortNameCache();
    }
  }

  /**
   * Leaves the group's own reference to its package untouched.
   */
  public void nonRecursiveRemoveIPduGroup(IIPduGroup iPduGroup) throws TresosDBException {
    Assert.assertNotNull("iPduGroup", iPduGroup);
    Assert.assertNotEmpty("iPduGroup.getShortName()", iPduGroup.getShortName());
    dbLoadIPduGroup(false);
    if (m_iPduGroups.containsKey(iPduGroup.getShortName())) {
      m_iPduGroups.remove(iPduGroup.getShortName());
      dbUnsetIPduGroup(iPduGroup);
      clearShortNameCache();
    }
  }

  /**
   * Renames a child.
   * <p/>
   * The evaluation order of elements will not change.
   *
   * @param iPduGroup the entity to be renamed
   * @param newShortName the new short name
   * @throws TresosDBException
   */
  @Deprecated
  @Internal
  public void renameIPduGroup(IIPduGroup iPduGroup, String newShortName) throws TresosDBException {
    Assert.assertNotNull("iPduGroup", iPduGroup);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadIPduGroup(false);
    if (m_iPduGroups.get(iPduGroup.getShortName()) != iPduGroup) {
      throw new TresosDBException(TresosDBException.CODE_MODEL,"unknown child");
    }
    if (m_iPduGroups.containsKey(newShortName)) {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    // The map is rebuilt because remove followed by put would move the child to the end. For
    // example, A,B,C with B renamed to X gives A,X,C.
    LinkedHashMap<String, IIPduGroup> newIPduGroups = new LinkedHashMap<String, IIPduGroup>(m_iPduGroups.size());
    for (IIPduGroup child : m_iPduGroups.values()) {
      String shortname = (child == iPduGroup) ? newShortName : child.getShortName();
      newIPduGroups.put(shortname, child);
    }
    m_iPduGroups = newIPduGroups;
    clearShortNameCache();
  }

  protected void unsetAllIPduGroup() throws TresosDBException {
    dbLoadIPduGroup(false);
    if (m_iPduGroups==null) {
      return;
    }
    // The copy keeps the loop stable if setARPackage changes m_iPduGroups.
    for (IIPduGroup iPduGroup : new ArrayList<IIPduGroup>(m_iPduGroups.values())) {
      iPduGroup.setARPackage(null);
      dbUnsetIPduGroup(iPduGroup);
    }
    m_iPduGroups.clear();
    clearShortNameCache();
  }

  @Override
  public Map<String,? extends IIPduGroup> getIPduGroups() throws TresosDBException {
    dbLoadIPduGroup(false);
    return Collections.unmodifiableMap(m_iPduGroups);
  }

  @Override
  public boolean isIPduGroupOptional() {
    return true;
  }

  private void dbSetIPduGroup(IIPduGroup iPduGroup) throws TresosDBException {
    // With ref 3 an already persistent group is not saved again; only ref 2 forces that.
    dbSetIPduGroup(iPduGroup, DB_SAVE_BOTH);
  }

  private HashSet<IIPduGroup> m_dbIsSetIPduGroups = new HashSet<IIPduGroup>(4);

  /**
   * Same steps as dbSetFrame, applied to the owner column of SYS_IPduGroup.
   */
  private void dbSetIPduGroup(IIPduGroup iPduGroup, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!iPduGroup.dbIsPersistent()) {
          ((IPersistentEntity)iPduGroup).dbSave(m_tresosDB, ref);
        } else {
          if (ref == DB_SAVE_ASSOCIATIONS) {
            ((IPersistentEntity)iPduGroup).dbSave(m_tresosDB, ref);
          }
        }
        if (!m_dbIsSetIPduGroups.contains(iPduGroup)) {
          long otherId = iPduGroup.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetIPduGroup");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("ARPackage_dbSetIPduGroup", 
                accessor.createUpdateRow("SYS_IPduGroup","ID",null,new String[]{"ARPackage_IPduGroup_ID"}));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetIPduGroups.add(iPduGroup);
          } catch (SQLException ex) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
          } catch (TresosDBException ex) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Same rules as dbUnsetFrame: the record is dropped even when no update ran.
   */
  private void dbUnsetIPduGroup(IIPduGroup iPduGroup) {
    if (dbIsPersistent() && iPduGroup.dbIsPersistent() && m_dbIsSetIPduGroups.contains(iPduGroup)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = iPduGroup.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetIPduGroup");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ARPackage_dbSetIPduGroup", 
              accessor.createUpdateRow("SYS_IPduGroup","ID",null,new String[]{"ARPackage_IPduGroup_ID"}));
          }
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException ex) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        } catch (TresosDBException ex) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        }
      }
    }
    m_dbIsSetIPduGroups.remove(iPduGroup);
  }

  /**
   * Same scheme as dbLoadFrame, with key 21 marking the class-wide pass.
   */
  protected void dbLoadIPduGroup(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache =accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 21)) {
          if (!recurse) {
            if (m_iPduGroups==null) {
              m_iPduGroups=new LinkedHashMap<String, IIPduGroup>();
            }
            return;
          } else {
            m_iPduGroups=null;
          }
        }
        List<String> dbLoadAttributesIPduGroup = Arrays.asList(new String[]{"shortName", "category", "uuid",
          "communicationDirection", "communicationMode"});
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadIPduGroup");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ARPackage_dbLoadIPduGroup", 
              accessor.createSelectRow("SYS_IPduGroup","ID",null,"ARPackage_IPduGroup_ID",
              dbLoadAttributesIPduGroup.toArray(new String[dbLoadAttributesIPduGroup.size()])));
          }
          List<Pair<Long,IIPduGroup>> referencedIds = new ArrayList<Pair<Long,IIPduGroup>>();
          IPduGroup.dbClassLoadIdentifiableIPduGroup(m_tresosDB,query,dbLoadAttributesIPduGroup,recurse,referencedIds );
          boolean isDbClassLoadARPackage=false;
          for (Pair<Long,IIPduGroup> entry : referencedIds) {
            long id = entry.getFirst().longValue();
            if (id==m_dbId) {
              if (m_iPduGroups == null) {
                m_iPduGroups=new LinkedHashMap<String, IIPduGroup>();
              }
              m_iPduGroups.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetIPduGroups.add(entry.getLast());
            } else {
              IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
              if (other==null && !isDbClassLoadARPackage){
                // Owner not cached yet: load all ARPackage instances once.
                dbClassLoadARPackage(m_tresosDB, false);
                isDbClassLoadARPackage=true;
                other = (IARPackage) cache.getEntity(dbGetType(), id);
              }
              if (other instanceof ARPackage) {
                if (((ARPackage)other).m_iPduGroups == null) {
                  ((ARPackage)other).m_iPduGroups=new LinkedHashMap<String, IIPduGroup>();
                }
                ((ARPackage)other).m_iPduGroups.put(entry.getLast().getShortName(), entry.getLast());
                ((ARPackage)other).m_dbIsSetIPduGroups.add(entry.getLast());
              }
            }
          }
          cache.setLoaded(dbGetType(), 21);
          clearShortNameCache();
        } catch (TresosDBException ex) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        }
      }
    }
    synchronized (this) {
      if (m_iPduGroups ==null) {
        m_iPduGroups=new LinkedHashMap<String, IIPduGroup>();
      }
    }
  }

  /**
   * Same as dbSaveFrame: a null map becomes empty without any database write.
   */
  protected void dbSaveIPduGroup(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_iPduGroups != null) {
        for(IIPduGroup o : m_iPduGroups.values()) {
          dbSetIPduGroup(o,ref);
        }
      } else {
        m_iPduGroups = new LinkedHashMap<String, IIPduGroup>();
      }
    }
  }

  /**
   * Removes every existing child, then adds the given ones.
   */
  protected void setPdurIPduGroups_(Map<String,IPdurIPduGroup> pdurIPduGroups) {
    Map<String,? extends IPdurIPduGroup> entities = getPdurIPduGroups();
    if (entities != null) {
      for (IPdurIPduGroup entity : new ArrayList<IPdurIPduGroup>(entities.values())) {
        removePdurIPduGroup(entity);
      }
    }
    if (pdurIPduGroups != null) {
      for (IPdurIPduGroup entity : pdurIPduGroups.values()) {
        addPdurIPduGroup(entity);
      }
    }
  }

  protected LinkedHashMap<String,PdurIPduGroup> getPdurIPduGroups_() {
    dbLoadPdurIPduGroup(false);
    return (LinkedHashMap)m_pdurIPduGroups;
  }

  @Override
  public void addPdurIPduGroup(IPdurIPduGroup pdurIPduGroup) throws TresosDBException {
    Assert.assertNotNull("pdurIPduGroup", pdurIPduGroup);
    Assert.assertNotEmpty("pdurIPduGroup.getShortName()", pdurIPduGroup.getShortName());
    dbLoadPdurIPduGroup(false);
    if (m_pdurIPduGroups.containsKey(pdurIPduGroup.getShortName())) {
      if (m_pdurIPduGroups.get(pdurIPduGroup.getShortName())==pdurIPduGroup) {
        return;
      }
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    checkAddPdurIPduGroup(pdurIPduGroup);
    ((PdurIPduGroup)pdurIPduGroup).nonRecursiveSetARPackage(this);
  }

  /**
   * Has no duplicate check: put replaces any child stored under the same short name.
   */
  public void nonRecursiveAddPdurIPduGroup(IPdurIPduGroup pdurIPduGroup) throws TresosDBException {
    dbLoadPdurIPduGroup(false);
    m_pdurIPduGroups.put(pdurIPduGroup.getShortName(), pdurIPduGroup);
    dbSetPdurIPduGroup(pdurIPduGroup);
    clearShortNameCache();
  }

  
  // ------------------------------------------------------------------------------------------
  // Section for RL/getter :: PdurIPduGroup
  // ------------------------------------------------------------------------------------------
  private void checkAddPdurIPduGroup(IPdurIPduGroup pdurIPduGroup) throws TresosDBException {
    // Null is accepted silently. A child that belongs to a TresosDB but has no parent is a root
    // and is rejected. A child from a different TresosDB is rejected too, but it passes if either
    // side has no TresosDB.
    if (pdurIPduGroup == null)
    {
      return;
    }
    
    IClassEntity parent = ((IClassEntity)pdurIPduGroup).modelGetParent();
    
    if (pdurIPduGroup.dbGetTresosDB() != null && parent == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    
    if (dbGetTresosDB() != null && pdurIPduGroup.dbGetTresosDB() != null && dbGetTresosDB() != pdurIPduGroup.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
    if (pdurIPduGroup instanceof IIdentifiableClassEntity)
    {
      checkAddNewShortNameChild((IIdentifiableClassEntity)pdurIPduGroup);
    }
  }
  
  @Override
  public void removePdurIPduGroup(IPdurIPduGroup pdurIPduGroup) throws TresosDBException {
    Assert.assertNotNull("pdurIPduGroup", pdurIPduGroup);
    Assert.assertNotEmpty("pdurIPduGroup.getShortName()", pdurIPduGroup.getShortName());
  
    // Ensures m_pdurIPduGroups is non-null before containsKey.
    dbLoadPdurIPduGroup(false);
    
    if (m_pdurIPduGroups.containsKey(pdurIPduGroup.getShortName()))
    {
      // remove child
      m_pdurIPduGroups.remove(pdurIPduGroup.getShortName());
      
      // remove parent
      pdurIPduGroup.setARPackage(null);
      
      // update uptree attributes
      dbUnsetPdurIPduGroup(pdurIPduGroup);
      clearShortNameCache();
    }
  }
  
  /**
   * Same as removePdurIPduGroup, but the child's ARPackage reference is left untouched.
   */
  public void nonRecursiveRemovePdurIPduGroup(IPdurIPduGroup pdurIPduGroup) throws TresosDBException {
    Assert.assertNotNull("pdurIPduGroup", pdurIPduGroup);
    Assert.assertNotEmpty("pdurIPduGroup.getShortName()", pdurIPduGroup.getShortName());
  
    dbLoadPdurIPduGroup(false);
    
    if (m_pdurIPduGroups.containsKey(pdurIPduGroup.getShortName()))
    {
      // remove child
      m_pdurIPduGroups.remove(pdurIPduGroup.getShortName());
      
      // update uptree attributes
      dbUnsetPdurIPduGroup(pdurIPduGroup);
      clearShortNameCache();
    }
  }
  
  /** not guaranteed by API
    *
    * Changes the short name key of a child; intended for internal use.
    */
  @Deprecated
  @Internal
  public void renamePdurIPduGroup(IPdurIPduGroup pdurIPduGroup, String newShortName) throws TresosDBException {
    Assert.assertNotNull("pdurIPduGroup", pdurIPduGroup);
    Assert.assertNotEmpty("newShortName", newShortName);
    
    dbLoadPdurIPduGroup(false);
    
    // The child must be registered under its current short name as this very instance, not just an
    // equal one.
    if (m_pdurIPduGroups.get(pdurIPduGroup.getShortName()) != pdurIPduGroup)
    {
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    }
    
    if (m_pdurIPduGroups.containsKey(newShortName))
    {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
          "A child with this short name already exists");
    }
    
    // LinkedHashMap cannot re-key an entry in place, so the map is rebuilt in insertion order. For
    // example, {A, B, C} with B renamed to X becomes {A, X, C}. Only the map key changes; the
    // child's own short name is not set here.
    LinkedHashMap<String,IPdurIPduGroup> newPdurIPduGroups = new LinkedHashMap<String,IPdurIPduGroup>(m_pdurIPduGroups.size());
    for (IPdurIPduGroup child : m_pdurIPduGroups.values())
    {
      String shortname = (child == pdurIPduGroup ) ? newShortName : child.getShortName();
      newPdurIPduGroups.put(shortname, child);
    }
    
    m_pdurIPduGroups = newPdurIPduGroups;
    
    clearShortNameCache();
  }
  
  /**
   * sets all parent references of children to null and removes the entries from m_pdurIPduGroups
   */
  protected void unsetAllPdurIPduGroup() throws TresosDBException {
    dbLoadPdurIPduGroup(false);
    
    if (m_pdurIPduGroups == null)
    {
      return;
    }
    
    // Iterates over a snapshot, so the map can change during the loop without a
    // ConcurrentModificationException.
    for (IPdurIPduGroup pdurIPduGroup : new ArrayList<IPdurIPduGroup>(m_pdurIPduGroups.values()))
    {
      // remove parent
      pdurIPduGroup.setARPackage(null);
      
      // update uptree attributes
      dbUnsetPdurIPduGroup(pdurIPduGroup);
    }
    
    // Children are cleared in memory only after each parent column has been nulled.
    m_pdurIPduGroups.clear();
    clearShortNameCache();
  }
  
  /**
   * Returns the child PdurIPduGroups.
   * 
   * @return A Map with the PdurIPduGroup as value and the short name as key.
   */
  @Override
  public Map<String,? extends IPdurIPduGroup> getPdurIPduGroups() throws TresosDBException {
    dbLoadPdurIPduGroup(false);
    // This is a read-only view of the live map, so it reflects later additions and removals.
    return Collections.unmodifiableMap(m_pdurIPduGroups);
  }
  
  @Override
  public boolean isPdurIPduGroupOptional() {
    return true;
  }
  
  private void dbSetPdurIPduGroup(IPdurIPduGroup pdurIPduGroup) throws TresosDBException {
    dbSetPdurIPduGroup(pdurIPduGroup, DB_SAVE_BOTH);
  }
  
  private HashSet<IPdurIPduGroup> m_dbIsSetPdurIPduGroups = new HashSet<IPdurIPduGroup>(4);
  
  /**
   * A child that is not yet persistent is saved first so that it has a dbId. With ref 2, an
   * already persistent child is saved again; other ref values skip that save.
   */
  private void dbSetPdurIPduGroup(IPdurIPduGroup pdurIPduGroup, int ref) throws TresosDBException {
    if (!dbIsPersistent())
    {
      return;
    }
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
    synchronized(accessor)
    {
      // child is not saved to database
      // -> save child and set dbId
      if (!pdurIPduGroup.dbIsPersistent())
      {
        ((IPersistentEntity)pdurIPduGroup).dbSave(m_tresosDB, ref);
      }
      else if (ref == DB_SAVE_ASSOCIATIONS)
      {
        // child already persistent -> save it again
        ((IPersistentEntity)pdurIPduGroup).dbSave(m_tresosDB, ref);
      }
      
      // hasn't been set yet
      // -> set it
      if (!m_dbIsSetPdurIPduGroups.contains(pdurIPduGroup))
      {
        // read dbId of child for update statement
        long otherId = pdurIPduGroup.dbGetId();
        
        // update the parent column of the child row directly
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetPdurIPduGroup");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ARPackage_dbSetPdurIPduGroup",
                accessor.createUpdateRow(
                    "SYS_PdurIPduGroup", "ID", null,
                    new String[] {"ARPackage_PdurIPduGroup_ID"}));
          }
          
          // Parameter 1 is the parent column and parameter 2 is the child's ID in the row being
          // updated.
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          
          // flush operations
          dbExecuteUpdate(query);
          
          // add to set of set values
          m_dbIsSetPdurIPduGroups.add(pdurIPduGroup);
        }
        catch (SQLException e)
        {
          // Database errors are queued on the TresosDB instead of thrown, so the caller carries
          // on.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
  
  /**
   * Clears the child's parent column only if this package wrote it, which is tracked in
   * m_dbIsSetPdurIPduGroups. It reuses the set statement with a null parent.
   */
  private void dbUnsetPdurIPduGroup(IPdurIPduGroup pdurIPduGroup)
  {
    // set parent to null if present
    if (dbIsPersistent() && pdurIPduGroup.dbIsPersistent() && m_dbIsSetPdurIPduGroups.contains(pdurIPduGroup))
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      synchronized(accessor)
      {
        // read dbId of child for update statement
        long otherId = pdurIPduGroup.dbGetId();
        
        // update the parent column of the child row directly
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetPdurIPduGroup");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ARPackage_dbSetPdurIPduGroup",
                accessor.createUpdateRow(
                    "SYS_PdurIPduGroup", "ID", null,
                    new String[] {"ARPackage_PdurIPduGroup_ID"}));
          }
          
          // set parent to null
          query.setNull(1, 4);
          query.setLong(2, otherId);
          
          // flush operations
          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    } // else -> ignore
      
    // remove from set of set values
    m_dbIsSetPdurIPduGroups.remove(pdurIPduGroup);
  }
  
  /**
   * Loads the PdurIPduGroup rows of every ARPackage in one query and hands each child to its
   * parent through the entity cache. The cache then marks the whole type as loaded, so later calls
   * on any ARPackage return early. If a TresosDBException occurs, the error is queued and the type
   * is not marked loaded, so the next call queries again.
   */
  protected void dbLoadPdurIPduGroup(boolean recurse) {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      synchronized(accessor)
      {
        // no need to load, this has already been done
        if (cache.isLoaded(this.dbGetType(), 22))
        {
          if (!recurse)
          {
            if (m_pdurIPduGroups == null)
            {
              m_pdurIPduGroups = new LinkedHashMap<String,IPdurIPduGroup>();
            }
            return;
          }
          else
          {
            // -> clear
            // recursive load -> may contain parents we already have added.
            m_pdurIPduGroups = null;
          }
        }
        
        List<String> dbLoadAttributesPdurIPduGroup = Arrays.asList(new String[] {
            "shortName",
            "category",
            "uuid",
            "communicationMode",
        });
        
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadPdurIPduGroup");
        try
        {
          if(query == null)
          {
            query = accessor.createPreparedStatement("ARPackage_dbLoadPdurIPduGroup",
                accessor.createSelectRow(
                    "SYS_PdurIPduGroup", "ID", null,
                    "ARPackage_PdurIPduGroup_ID",
                    dbLoadAttributesPdurIPduGroup.toArray(new String[dbLoadAttributesPdurIPduGroup.size()])));
          }
          
          // load the children together with the ids of their parents
          List<Pair<Long, IPdurIPduGroup>> referencedIds = new ArrayList<Pair<Long, IPdurIPduGroup>>();
          // Fills referencedIds with (parent id, child) pairs for all rows, not just those
          // belonging to this package.
          PdurIPduGroup.dbClassLoadIdentifiablePdurIPduGroup(m_tresosDB, query, dbLoadAttributesPdurIPduGroup, recurse, referencedIds);
          
          // Ensures all ARPackages are loaded at most once per call, however many unknown parent
          // ids appear.
          boolean isDbClassLoadARPackage = false;
          
          // now set all parents for the child entries by using the referenced entries
          for (Pair<Long, IPdurIPduGroup> entry : referencedIds)
          {
            long id = entry.getFirst();
            if (id == m_dbId)
            {
              if (m_pdurIPduGroups == null)
              {
                m_pdurIPduGroups = new LinkedHashMap<String,IPdurIPduGroup>();
              }
              // parent is this one -> set child directly
              m_pdurIPduGroups.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetPdurIPduGroups.add(entry.getLast());
            }
            else
            {
              // parent is not this one -> get parent entry
              IARPackage other = (IARPackage)cache.getEntity(this.dbGetType(), id);
              
              // parent may not be loaded yet -> load
              if (other == null && !isDbClassLoadARPackage)
              {
                // A parent missing from the cache triggers one bulk load of ARPackages, then a
                // second lookup.
                dbClassLoadARPackage(m_tresosDB, false);
                isDbClassLoadARPackage = true;
                
                other = (IARPackage)cache.getEntity(this.dbGetType(), id);
              }
              
              // If the parent is still not found, or is not an ARPackage, the child is left out of
              // every map.
              if ( other instanceof ARPackage ) {
                if (((ARPackage)other).m_pdurIPduGroups == null)
                {
                  ((ARPackage)other).m_pdurIPduGroups = new LinkedHashMap<String,IPdurIPduGroup>();
                }
                ((ARPackage)other).m_pdurIPduGroups.put(entry.getLast().getShortName(), entry.getLast());
                ((ARPackage)other).m_dbIsSetPdurIPduGroups.add(entry.getLast());
              }
            }
          }
          
          // Only reached when the loop finished without an exception.
          cache.setLoaded(this.dbGetType(), 22);
          
          clearShortNameCache();
        } catch( TresosDBException e ) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      } // synchronized(accessor)
    }
    
    // create empty map to mark list as loaded.
    synchronized(this)
    {
      // This runs even for non-persistent packages or after a failed load, so callers of dbLoad
      // can use the map without a null check.
      if (m_pdurIPduGroups == null)
      {
        m_pdurIPduGroups = new LinkedHashMap<String,IPdurIPduGroup>();
      }
    }
  }
  
  /**
   * With no map loaded, this creates an empty one instead of querying, and writes no rows.
   */
  protected void dbSavePdurIPduGroup(int ref) throws TresosDBException {
    if (dbIsPersistent())
    {
      if (m_pdurIPduGroups != null)
      {
        for (IPdurIPduGroup o : m_pdurIPduGroups.values())
        {
          dbSetPdurIPduGroup(o, ref);
        }
      }
      else{
        // create empty map to mark list as loaded.
        m_pdurIPduGroups = new LinkedHashMap<>();
      }
    }
  }
  // ------------------------------------------------------------------------------------------
  // Section for RL/getter :: CommunicationCluster
  // ------------------------------------------------------------------------------------------
  
  /**
   * Replaces all communication clusters with the given ones.
   */
  protected void setCommunicationClusters_(Map<String, ICommunicationCluster> communicationClusters)  {
    // Removes every current cluster, then adds the given ones in their map order. Passing null
    // just empties the package.
    Map<String, ? extends ICommunicationCluster> entities = this.getCommunicationClusters();
    if ( entities != null )
    {
      for ( ICommunicationCluster entity : new ArrayList<ICommunicationCluster>(entities.values()) )
      {
        removeCommunicationCluster( entity );
      }
    }
    if ( communicationClusters != null )
    {
      for ( ICommunicationCluster entity : communicationClusters.values() )
      {
        addCommunicationCluster( entity );
      }
    }
  }
  
  /**
   * Returns the live map, not a copy. The cast is unchecked, so the element type is not verified
   * here.
   */
  @SuppressWarnings("unchecked")
   protected LinkedHashMap<String,CommunicationCluster> getCommunicationClusters_() {
    dbLoadCommunicationCluster(false);
    Object result = m_communicationClusters;

    return (LinkedHashMap<String,CommunicationCluster>)result;
    
  }
  
  @Override
  public void addCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException {
    Assert.assertNotNull("communicationCluster", communicationCluster);
    Assert.assertNotEmpty("communicationCluster.getShortName()", communicationCluster.getShortName());
  
    dbLoadCommunicationCluster(false);
    
    // Adding the same instance again is a no-op. A different instance with an existing short name
    // is rejected with code 1.
    if (m_communicationClusters.containsKey(communicationCluster.getShortName()))
    {
      if (m_communicationClusters.get(communicationCluster.getShortName()) == communicationCluster)
      {
        return;
      }
      
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
          "A child with this short name already exists");
    }
    
    // The map entry is not put here; registration goes through the child's
    // nonRecursiveSetARPackage.
    checkAddCommunicationCluster(communicationCluster);
    
    ((CommunicationCluster)communicationCluster).nonRecursiveSetARPackage(this);
  }
  
  /**
   * There is no null or duplicate check: an entry with the same short name is replaced. The parent
   * column is written only when this package is persistent.
   */
  public void nonRecursiveAddCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException {
    dbLoadCommunicationCluster(false);
    
    m_communicationClusters.put(communicationCluster.getShortName(), communicationCluster);
    dbSetCommunicationCluster(communicationCluster);
    
    clearShortNameCache();
  }
  
  private void checkAddCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException {
    if (communicationCluster == null)
    {
      return;
    }
    
    IClassEntity parent = ((IClassEntity)communicationCluster).modelGetParent();
    
    if (communicationCluster.dbGetTresosDB() != null && parent == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    
    if (dbGetTresosDB() != null && communicationCluster.dbGetTresosDB() != null && dbGetTresosDB() != communicationCluster.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
    if (communicationCluster instanceof IIdentifiableClassEntity)
    {
      checkAddNewShortNameChild((IIdentifiableClassEntity)communicationCluster);
    }
  }
  
  @Override
  public void removeCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException {
    Assert.assertNotNull("communicationCluster", communicationCluster);
    Assert.assertNotEmpty("communicationCluster.getShortName()", communicationCluster.getShortName());
  
    dbLoadCommunicationCluster(false);
    
    if (m_communicationClusters.containsKey(communicationCluster.getShortName()))
    {
      // remove child
      m_communicationClusters.remove(communicationCluster.getShortName());
      
      // remove parent
      communicationCluster.setARPackage(null);
      
      // update uptree attributes
      dbUnsetCommunicationCluster(communicationCluster);
      clearShortNameCache();
    }
  }
  
  /**
   * Same as removeCommunicationCluster, but the child's ARPackage reference is left untouched.
   */
  public void nonRecursiveRemoveCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException {
    Assert.assertNotNull("communicationCluster", communicationCluster);
    Assert.assertNotEmpty("communicationCluster.getShortName()", communicationCluster.getShortName());
  
    dbLoadCommunicationCluster(false);
    
    if (m_communicationClusters.containsKey(communicationCluster.getShortName()))
    {
      // remove child
      m_communicationClusters.remove(communicationCluster.getShortName());
      
      // update uptree attributes
      dbUnsetCommunicationCluster(communicationCluster);
      clearShortNameCache();
    }
  }
  
  /** not guaranteed by API
    *
    * Changes the short name key of a child; intended for internal use.
    */
  @Deprecated
  @Internal
  public void renameCommunicationCluster(ICommunicationCluster communicationCluster, String newShortName) throws TresosDBException {
    Assert.assertNotNull("communicationCluster", communicationCluster);
    Assert.assertNotEmpty("newShortName", newShortName);
    
    dbLoadCommunicationCluster(false);
    
    if (m_communicationClusters.get(communicationCluster.getShortName()) != communicationCluster)
    {
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    }
    
    if (m_communicationClusters.containsKey(newShortName))
    {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
          "A child with this short name already exists");
    }
    
    // Rebuilds the map to re-key one child while keeping insertion order. The child's own short
    // name is not set here.
    LinkedHashMap<String,ICommunicationCluster> newCommunicationClusters = new LinkedHashMap<String,ICommunicationCluster>(m_communicationClusters.size());
    for (ICommunicationCluster child : m_communicationClusters.values())
    {
      String shortname = (child == communicationCluster ) ? newShortName : child.getShortName();
      newCommunicationClusters.put(shortname, child);
    }
    
    m_communicationClusters = newCommunicationClusters;
    
    clearShortNameCache();
  }
  
  /**
   * sets all parent references of children to null and removes the entries from m_communicationClusters
   */
  protected void unsetAllCommunicationCluster() throws TresosDBException {
    dbLoadCommunicationCluster(false);
    
    if (m_communicationClusters == null)
    {
      return;
    }
    
    // Iterates over a snapshot so the map may change during the loop.
    for (ICommunicationCluster communicationCluster : new ArrayList<ICommunicationCluster>(m_communicationClusters.values()))
    {
      // remove parent
      communicationCluster.setARPackage(null);
      
      // update uptree attributes
      dbUnsetCommunicationCluster(communicationCluster);
    }
    
    m_communicationClusters.clear();
    clearShortNameCache();
  }
  
  /**
   * Returns the child CommunicationClusters.
   * 
   * @return A Map with the CommunicationCluster as value and the short name as key.
   */
  @Override
  public Map<String,? extends ICommunicationCluster> getCommunicationClusters() throws TresosDBException {
    dbLoadCommunicationCluster(false);
    // This is a read-only view of the live map, never null after loading.
    return Collections.unmodifiableMap(m_communicationClusters);
  }
  
  @Override
  public boolean isCommunicationClusterOptional() {
    return true;
  }
  
  private void dbSetCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException {
    dbSetCommunicationCluster(communicationCluster, DB_SAVE_BOTH);
  }
  
  private HashSet<ICommunicationCluster> m_dbIsSetCommunicationClusters = new HashSet<ICommunicationCluster>(4);
  
  /**
   * Same rules as dbSetPdurIPduGroup: ref 2 saves an already persistent child again, and a failed
   * update leaves the child unmarked so it is retried.
   */
  private void dbSetCommunicationCluster(ICommunicationCluster communicationCluster, int ref) throws TresosDBException {
    if (!dbIsPersistent())
    {
      return;
    }
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
    synchronized(accessor)
    {
      // child is not saved to database
      // -> save child and set dbId
      if (!communicationCluster.dbIsPersistent())
      {
        ((IPersistentEntity)communicationCluster).dbSave(m_tresosDB, ref);
      }
      else if (ref == DB_SAVE_ASSOCIATIONS)
      {
        // child already persistent -> save it again
        ((IPersistentEntity)communicationCluster).dbSave(m_tresosDB, ref);
      }
      
      // hasn't been set yet
      // -> set it
      if (!m_dbIsSetCommunicationClusters.contains(communicationCluster))
      {
        // read dbId of child for update statement
        long otherId = communicationCluster.dbGetId();
        
        // update the parent column of the child row directly
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetCommunicationCluster");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ARPackage_dbSetCommunicationCluster",
                accessor.createUpdateRow(
                    "SYS_CommunicationCluster", "ID", null,
                    new String[] {"ARPackage_CommunicationCluster_ID"}));
          }
          
          // Parameter 1 is the parent column and parameter 2 is the child row's ID.
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          
          // flush operations
          dbExecuteUpdate(query);
          
          // add to set of set values
          m_dbIsSetCommunicationClusters.add(communicationCluster);
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
  
  /**
   * Nulls the parent column only if this package wrote it. The child is unmarked whether or not
   * the update ran.
   */
  private void dbUnsetCommunicationCluster(ICommunicationCluster communicationCluster)
  {
    // set parent to null if present
    if (dbIsPersistent() && communicationCluster.dbIsPersistent() && m_dbIsSetCommunicationClusters.contains(communicationCluster))
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      synchronized(accessor)
      {
        // read dbId of child for update statement
        long otherId = communicationCluster.dbGetId();
        
        // update the parent column of the child row directly
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetCommunicationCluster");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ARPackage_dbSetCommunicationCluster",
                accessor.createUpdateRow(
                    "SYS_CommunicationCluster", "ID", null,
                    new String[] {"ARPackage_CommunicationCluster_ID"}));
          }
          
          // set parent to null
          query.setNull(1, 4);
          query.setLong(2, otherId);
          
          // flush operations
          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    } // else -> ignore
      
    // remove from set of set values
    m_dbIsSetCommunicationClusters.remove(communicationCluster);
  }

    /**
     * Loads the clusters of every ARPackage in one query and hands each row to its owner by parent
     * ID. Cache flag 23 records that this was done for the whole type. Without recurse, a finished
     * load only makes sure the map exists. With recurse, the map is dropped and everything is
     * reloaded.
     */
    protected void dbLoadCommunicationCluster(boolean recurse) {

        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized(accessor) {

                if (cache.isLoaded(dbGetType(), 23)) {

                    if (!recurse) {
                        if (m_communicationClusters==null) {
                            m_communicationClusters = new LinkedHashMap<String, ICommunicationCluster>();
                        }
                        return;
                    }
                    m_communicationClusters = null;
                }

                // Column list shared by the SELECT and by CommunicationCluster, which reads the
                // row values by this list.
                List<String> dbLoadAttributesCommunicationCluster = Arrays.asList(new String[]{"shortName", "category", "uuid", "speed", "protocolName", "protocolVersion", "maxFrameLength", "nmNodeDetectionEnabled", "nmNodeIdEnabled", "nmRepeatMessageSupport", "nmGlobalCoordinatorTime", "nmCoordinatorSyncPrio", "nmBusLoadReductionActive", "nmBusLoadReductionEnabled", "nmImmediateNmCycleTime", "nmImmediateNmTransmissions", "nmImmediateRestartEnabled", "nmLowerCanId", "nmMsgCycleTime", "nmRemoteSleepIndicationTime", "nmRepeatMessageStateTime", "nmTimeoutTime", "nmUpperCanId", "nmWaitBusSleepTime", "actionPointOffset", "bit", "busGuardianEnablePart", "casRxLowMax", "casRxLowMin", "coldStartAttempts", "cycle", "cycleCountMax", "dynamicSlotIdlePhase", "ignoreAfterTx", "listenNoise", "macroInitialOffset", "macroPerCycle", "macrotickDuration", "maxInitialisationError", "maxPropagationDelay", "maxWithoutClockCorrectionFatal", "maxWithoutClockCorrectionPassive", "minislotActionPointOffset", "minislotDuration", "minPropagationDelay", "networkIdleTime", "networkManagementVectorLength", "nmDataCycle", "nmReadySleepCount", "nmRemoteSleepIndicationTime", "nmRepeatMessageTime", "nmRepetitionCycle", "nmVotingCycle", "numberOfCycles", "numberOfMinislots", "numberOfStaticSlots", "offsetCorrectionMax", "offsetCorrectionStart", "payloadLengthStatic", "sampleClockPeriod", "staticSlotDuration", "symbolWindow", "symbolWindowActionPointOffset", "syncFrameIDCountMax", "transmissionStartSequenceDuration", "wakeupRxIdle", "wakeupRxLow", "wakeupRxWindow", "wakeupTxActive", "wakeupTxIdle", "tranceiverStandbyDelay"});

                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadCommunicationCluster");

                try {

                    if (query == null) {
                        query = accessor.createPreparedStatement("ARPackage_dbLoadCommunicationCluster", accessor.createSelectRow("SYS_CommunicationCluster", "ID", "CommunicationCluster_Type", "ARPackage_CommunicationCluster_ID", dbLoadAttributesCommunicationCluster.toArray(new String[dbLoadAttributesCommunicationCluster.size()])));
                    }

                    List<Pair<Long, ICommunicationCluster>> referencedIds = new ArrayList<Pair<Long, ICommunicationCluster>>();

                    CommunicationCluster.dbClassLoadIdentifiableCommunicationCluster(m_tresosDB, query, dbLoadAttributesCommunicationCluster, recurse, referencedIds);

                    // An owner missing from the cache triggers at most one class load of ARPackage
                    // per call. A row whose owner is still not found afterwards is dropped.
                    boolean isDbClassLoadARPackage = false;
                    for(Pair<Long, ICommunicationCluster> entry: referencedIds) {

                        long id = entry.getFirst();

                        if (id == m_dbId) {
                            if (m_communicationClusters==null) {
                                m_communicationClusters = new LinkedHashMap<String, ICommunicationCluster>();
                            }
                            // With two rows under one short name, the later row replaces the
                            // earlier one and keeps the earlier row's position.
                            m_communicationClusters.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetCommunicationClusters.add(entry.getLast());
                            continue;
                        }

                        IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
                        if ((other==null) && !isDbClassLoadARPackage) {
                            ARPackage.dbClassLoadARPackage(m_tresosDB, false);
                            isDbClassLoadARPackage = true;
                            other = (IARPackage)cache.getEntity(dbGetType(), id);
                        }

                        if (other instanceof ARPackage) {
                            if (((ARPackage)other).m_communicationClusters==null) {
                                ((ARPackage)other).m_communicationClusters = new LinkedHashMap<String, ICommunicationCluster>();
                            }
                            ((ARPackage)other).m_communicationClusters.put(entry.getLast().getShortName(), entry.getLast());
                            ((ARPackage)other).m_dbIsSetCommunicationClusters.add(entry.getLast());
                        }
                    }

                    // Set only after all rows are distributed. A TresosDBException skips this
                    // line, so the next call retries the load.
                    cache.setLoaded(dbGetType(), 23);

                    clearShortNameCache();

                } catch (TresosDBException e) {
                    // Load errors are queued rather than thrown. The caller sees a map that may be
                    // empty.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // Reached also by non-persistent packages and after a failed load, so callers can rely on
        // a non-null map.
        synchronized(this) {
            if (m_communicationClusters==null) {
                m_communicationClusters = new LinkedHashMap<String, ICommunicationCluster>();
            }
        }
    }

    /**
     * Writes parent links for already loaded children only. If the map was never loaded, it is
     * created empty and nothing is written.
     */
    protected void dbSaveCommunicationCluster(int ref) throws TresosDBException {

        if (dbIsPersistent()) {

            if (m_communicationClusters!=null) {
                for(ICommunicationCluster o: m_communicationClusters.values()) {
                    dbSetCommunicationCluster(o, ref);
                }
            } else m_communicationClusters = new LinkedHashMap<String, ICommunicationCluster>();
        }
    }

    /**
     * Replaces all children. Old children are removed first, so a new child may reuse a short name
     * an old child held.
     */
    protected void setEcuInstances_(Map<String, IEcuInstance> ecuInstances) {

        Map<String, ? extends IEcuInstance> entities = getEcuInstances();
        if (entities!=null) {
            for(IEcuInstance entity: new ArrayList<IEcuInstance>(entities.values())) {
                removeEcuInstance(entity);
            }
        }

        if (ecuInstances!=null) {
            for(IEcuInstance entity: ecuInstances.values()) {
                addEcuInstance(entity);
            }
        }
    }

    /**
     * The cast through Object only changes the declared type; no element is converted or checked.
     */
    protected LinkedHashMap<String, EcuInstance> getEcuInstances_() {
        dbLoadEcuInstance(false);
        return (LinkedHashMap<String, EcuInstance>)(Object)m_ecuInstances;
    }

    @Override
    public void addEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {

        Assert.assertNotNull("ecuInstance", ecuInstance);
        Assert.assertNotEmpty("ecuInstance.getShortName()", ecuInstance.getShortName());

        dbLoadEcuInstance(false);

        // Adding the same instance again is a no-op. A different instance under an existing short
        // name fails with code 1.
        if (m_ecuInstances.containsKey(ecuInstance.getShortName())) {
            if (m_ecuInstances.get(ecuInstance.getShortName())==ecuInstance) return;
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }

        // Checks run before any state changes, so a rejected child leaves both sides untouched.
        checkAddEcuInstance(ecuInstance);

        ((EcuInstance)ecuInstance).nonRecursiveSetARPackage(this);
    }

    /**
     * Counterpart without checks. An existing entry under the same short name is overwritten, and
     * the child's parent link is not touched.
     */
    public void nonRecursiveAddEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {

        dbLoadEcuInstance(false);

        m_ecuInstances.put(ecuInstance.getShortName(), ecuInstance);

        dbSetEcuInstance(ecuInstance);

        clearShortNameCache();
    }

    /**
     * Rules for a new child: an entity that belongs to a TresosDB but has no parent is a root and
     * cannot be added. If both sides belong to a TresosDB, it must be the same one. A child in no
     * TresosDB passes both rules.
     */
    private void checkAddEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {

        if (ecuInstance==null) return;

        IClassEntity parent = ((IClassEntity)ecuInstance).modelGetParent();

        if (ecuInstance.dbGetTresosDB()!=null && parent==null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        if ((dbGetTresosDB()!=null) && (ecuInstance.dbGetTresosDB()!=null)) {
            if (dbGetTresosDB()!=ecuInstance.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }

        if (ecuInstance instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)ecuInstance);
        }
    }

    @Override
    public void removeEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {

        Assert.assertNotNull("ecuInstance", ecuInstance);
        Assert.assertNotEmpty("ecuInstance.getShortName()", ecuInstance.getShortName());

        dbLoadEcuInstance(false);

        // Lookup goes by short name only. A name not present is ignored silently.
        if (m_ecuInstances.containsKey(ecuInstance.getShortName())) {
            m_ecuInstances.remove(ecuInstance.getShortName());
            ecuInstance.setARPackage(null);
            dbUnsetEcuInstance(ecuInstance);
            clearShortNameCache();
        }
    }

    /**
     * Same as removeEcuInstance, but the child's own parent link is left as it is.
     */
    public void nonRecursiveRemoveEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {

        Assert.assertNotNull("ecuInstance", ecuInstance);
        Assert.assertNotEmpty("ecuInstance.getShortName()", ecuInstance.getShortName());

        dbLoadEcuInstance(false);

        if (m_ecuInstances.containsKey(ecuInstance.getShortName())) {
            m_ecuInstances.remove(ecuInstance.getShortName());
            dbUnsetEcuInstance(ecuInstance);
            clearShortNameCache();
        }
    }

    /**
     * Only the key in this map changes. The child's own short name and the database are not
     * touched.
     */
    @Deprecated
    @Internal
    public void renameEcuInstance(IEcuInstance ecuInstance, String newShortName) throws TresosDBException {

        Assert.assertNotNull("ecuInstance", ecuInstance);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadEcuInstance(false);

        if (m_ecuInstances.get(ecuInstance.getShortName())!=ecuInstance) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        // Renaming to the current name also fails here, because that key is present.
        if (m_ecuInstances.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }

        // Rebuilt so the renamed child keeps its position. For example, A, B, C with B renamed to
        // X gives A, X, C.
        LinkedHashMap<String, IEcuInstance> newEcuInstances = new LinkedHashMap<String, IEcuInstance>(m_ecuInstances.size());

        for(IEcuInstance child: m_ecuInstances.values()) {

            String shortname = (child==ecuInstance)?newShortName:child.getShortName();

            newEcuInstances.put(shortname, child);
        }

        m_ecuInstances = newEcuInstances;

        clearShortNameCache();
    }

    protected void unsetAllEcuInstance() throws TresosDBException {

        dbLoadEcuInstance(false);

        if (m_ecuInstances==null) return;

        // The loop runs over a copy, so changes made to m_ecuInstances by the calls inside it
        // cannot disturb the iteration.
        for(IEcuInstance ecuInstance: new ArrayList<IEcuInstance>(m_ecuInstances.values())) {
            ecuInstance.setARPackage(null);
            dbUnsetEcuInstance(ecuInstance);
        }

        m_ecuInstances.clear();

        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IEcuInstance> getEcuInstances() throws TresosDBException {

        dbLoadEcuInstance(false);

        // Read-only view of the live map. Later adds and removes show through it.
        return Collections.unmodifiableMap(m_ecuInstances);
    }

    @Override
    public boolean isEcuInstanceOptional() {
        return true;
    }

    private void dbSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
        // Ref 3 is used for single-child links; dbSaveEcuInstance passes its own ref instead.
        dbSetEcuInstance(ecuInstance, DB_SAVE_BOTH);
    }

    private HashSet<IEcuInstance> m_dbIsSetEcuInstances = new HashSet<IEcuInstance>(4);

    private void dbSetEcuInstance(IEcuInstance ecuInstance, int ref) throws TresosDBException {

        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized(accessor) {

                // A child without a row is saved first, so it has an ID for the UPDATE. Ref 2 also
                // re-saves a child that already has a row.
                if (!ecuInstance.dbIsPersistent()) {

                    ((IPersistentEntity)ecuInstance).dbSave(m_tresosDB, ref);

                } else if (ref==DB_SAVE_ASSOCIATIONS) {

                    ((IPersistentEntity)ecuInstance).dbSave(m_tresosDB, ref);
                }

                if (!m_dbIsSetEcuInstances.contains(ecuInstance)) {

                    long otherId = ecuInstance.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetEcuInstance");

                    try {

                        if (query == null) {
                            query = accessor.createPreparedStatement("ARPackage_dbSetEcuInstance", accessor.createUpdateRow("SYS_EcuInstance","ID",null,new String[]{"ARPackage_EcuInstance_ID"}));
                        }

                        // Parameter 1 is the new parent ID; parameter 2 selects the child row by
                        // its ID.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);

                        dbExecuteUpdate(query);

                        // Marked only after a successful UPDATE. On a queued error, the next call
                        // tries again.
                        m_dbIsSetEcuInstances.add(ecuInstance);

                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Clears the parent column only if the link was written or loaded and both rows exist. The set
     * entry is dropped in every case, even when no UPDATE ran or it failed.
     */
    private void dbUnsetEcuInstance(IEcuInstance ecuInstance) {

        if (dbIsPersistent() && ecuInstance.dbIsPersistent() && m_dbIsSetEcuInstances.contains(ecuInstance)) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized(accessor) {

                long otherId = ecuInstance.dbGetId();

                // Reuses the set statement, with NULL as the parent ID.
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetEcuInstance");

                try {

                    if (query == null) {
                        query = accessor.createPreparedStatement("ARPackage_dbSetEcuInstance", accessor.createUpdateRow("SYS_EcuInstance","ID",null,new String[]{"ARPackage_EcuInstance_ID"}));
                    }

                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, otherId);

                    dbExecuteUpdate(query);

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        m_dbIsSetEcuInstances.remove(ecuInstance);
    }

    /**
     * Same scheme as dbLoadCommunicationCluster, with cache flag 24 for EcuInstance children.
     */
    protected void dbLoadEcuInstance(boolean recurse) {

        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized(accessor) {

                if (cache.isLoaded(dbGetType(), 24)) {

                    if (!recurse) {
                        if (m_ecuInstances==null) {
                            m_ecuInstances = new LinkedHashMap<String, IEcuInstance>();
                        }
                        return;
                    }
                    m_ecuInstances = null;
                }

                List<String> dbLoadAttributesEcuInstance = Arrays.asList(new String[]{"shortName", "category", "uuid", "comConfigurationId", "comProcessingPeriodGw", "comProcessingPeriod", "comProcessingPeriodRx", "diagnosticAddress", "pduRConfigurationId", "sleepModeSupported", "wakeUpOverBusSupported"});

                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadEcuInstance");

                try {

                    if (query == null) {
                        query = accessor.createPreparedStatement("ARPackage_dbLoadEcuInstance", accessor.createSelectRow("SYS_EcuInstance", "ID", null, "ARPackage_EcuInstance_ID", dbLoadAttributesEcuInstance.toArray(new String[dbLoadAttributesEcuInstance.size()])));
                    }

                    List<Pair<Long, IEcuInstance>> referencedIds = new ArrayList<Pair<Long, IEcuInstance>>();

                    EcuInstance.dbClassLoadIdentifiableEcuInstance(m_tresosDB, query, dbLoadAttributesEcuInstance, recurse, referencedIds);

                    boolean isDbClassLoadARPackage = false;
                    for(Pair<Long, IEcuInstance> entry: referencedIds) {

                        long id = entry.getFirst();

                        if (id == m_dbId) {
                            if (m_ecuInstances==null) {
                                m_ecuInstances = new LinkedHashMap<String, IEcuInstance>();
                            }
                            m_ecuInstances.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetEcuInstances.add(entry.getLast());
                            continue;
                        }

                        IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
                        if ((other==null) && !isDbClassLoadARPackage) {
                            ARPackage.dbClassLoadARPackage(m_tresosDB, false);
                            isDbClassLoadARPackage = true;
                            other = (IARPackage)cache.getEntity(dbGetType(), id);
                        }

                        if (other instanceof ARPackage) {
                            if (((ARPackage)other).m_ecuInstances==null) {
                                ((ARPackage)other).m_ecuInstances = new LinkedHashMap<String, IEcuInstance>();
                            }
                            ((ARPackage)other).m_ecuInstances.put(entry.getLast().getShortName(), entry.getLast());
                            ((ARPackage)other).m_dbIsSetEcuInstances.add(entry.getLast());
                        }
                    }

                    cache.setLoaded(dbGetType(), 24);

                    clearShortNameCache();

                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        synchronized(this) {
            if (m_ecuInstances==null) {
                m_ecuInstances = new LinkedHashMap<String, IEcuInstance>();
            }
        }
    }

    /**
     * Same as dbSaveCommunicationCluster: only children of an already loaded map are written.
     */
    protected void dbSaveEcuInstance(int ref) throws TresosDBException {

        if (dbIsPersistent()) {

            if (m_ecuInstances!=null) {
                for(IEcuInstance o: m_ecuInstances.values()) {
                    dbSetEcuInstance(o, ref);
                }
            } else m_ecuInstances = new LinkedHashMap<String, IEcuInstance>();
        }
    }

    protected void setARPackage_(IARPackage aRPackage) {
        setARPackage(aRPackage);
    }

    protected ARPackage getARPackage_() {
        dbLoadARPackage(false);
        return (ARPackage)m_aRPackage;
    }

    @Override
    public void setARPackage(IARPackage aRPackage) throws TresosDBException {

        dbLoadARPackage(false);

        // Setting the current parent again returns before the checks, so it never throws.
        if (m_aRPackage==aRPackage) {
            return;
        }

        checkSetARPackage(aRPackage);
        nonRecursiveSetARPackage(aRPackage);
    }

    /**
     * Moves this package between parents without checks. The old parent drops it from its
     * sub-packages, and the new parent adds it.
     */
    public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {

        dbLoadARPackage(false);

        if (m_aRPackage==aRPackage) {
            return;
        }

        IARPackage old = m_aRPackage;

        if (old instanceof ARPackage) {
            ((ARPackage)old).nonRecursiveRemoveSubPackage(this);
        }

        // Detaching deletes this package's row. The delete runs while the package is still
        // attached to its TresosDB, and only then is the package detached.
        if (aRPackage==null) {
            m_aRPackage = null;
            dbUnsetARPackage(old);
            dbSetTresosDB(null);
        }

        m_aRPackage = aRPackage;

        if (m_aRPackage!=null) {

            if (m_aRPackage instanceof ARPackage) {
                (((ARPackage)m_aRPackage)).nonRecursiveAddSubPackage(this);
            }

            // The package takes over the new parent's TresosDB.
            dbSetTresosDB(m_aRPackage.dbGetTresosDB());
            dbSetARPackage(m_aRPackage);
        }
    }

    /**
     * Null is always allowed. A package already in a TresosDB without a parent is a root and
     * cannot be given one. Parent and child must not belong to different TresosDBs.
     */
    private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {

        if (aRPackage==null) return;

        if ((dbGetTresosDB()!=null) && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        if ((dbGetTresosDB()!=null) && (aRPackage.dbGetTresosDB()!=null)) {
            if (dbGetTresosDB()!=aRPackage.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    /**
     * Clearing the parent also deletes this package's row, as described in
     * nonRecursiveSetARPackage.
     */
    protected void unsetAllARPackage() throws TresosDBException {
        setARPackage(null);
    }

    @Override
    public IARPackage getARPackage() throws TresosDBException {
        dbLoadARPackage(false);
        return m_aRPackage;
    }

    @Override
    public boolean isARPackageValid() throws TresosDBException {
        // A root package reports false here, although the parent is optional.
        return getARPackage()!=null;
    }

    @Override
    public boolean isARPackageOptional() {
        return true;
    }

    private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbSetARPackage(aRPackage, DB_SAVE_BOTH);
    }

    private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
        // The parent package link is not persisted.
    }

    /**
     * The argument is ignored; this entity itself is deleted.
     */
    private void dbUnsetARPackage(IARPackage aRPackage) {
        dbDelete();
    }

	protected void dbLoadARPackage(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Flag 25 is kept per entity type, not per instance. One load fills the link for
				// every cached ARPackage, so later calls on any package skip the query unless
				// recurse is set.
				if (recurse || !cache.isLoaded(dbGetType(), 25)) {
					List<String> dbLoadAttributesARPackage =
						Arrays.asList(new String[] {"shortName", "category", "uuid"});
					PreparedStatement query =
						accessor.getPreparedStatement("ARPackage_dbLoadARPackage");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"ARPackage_dbLoadARPackage",
									accessor.createSelectIdsFromJoin(
											"CMN_ARPackage",
											"ID",
											null,
											"CMN_ARPackage",
											"ID",
											"ARPackage_SubPackage_ID",
											dbLoadAttributesARPackage
													.toArray(new String[dbLoadAttributesARPackage
															.size()])));
						}
						List<Pair<Long, IARPackage>> referencedIds = new ArrayList<>();
						ARPackage.dbClassLoadARPackage(m_tresosDB, query,
								dbLoadAttributesARPackage, recurse, referencedIds);
						// This package's link is cleared before the loop. A package with no row in
						// the result ends up with null instead of a stale value.
						m_aRPackage = null;
						boolean isDbClassLoadARPackage = false;
						for (Pair<Long, IARPackage> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
							// A referenced id missing from the cache triggers one class-wide load
							// of all ARPackages, then one retry. The flag keeps this to at most
							// one class load per call. Ids still missing after that are skipped.
							if ((other == null) && (!isDbClassLoadARPackage)) {
								// execute a recursive dbLoadClassEntity for the class
								ARPackage.dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								// and retry
								other = (IARPackage) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ARPackage) {
								((ARPackage) other).m_aRPackage = referencedId.getLast();
							}
						}
						// The flag is set only after the loop succeeds. If a TresosDBException is
						// queued instead, the next call queries again.
						cache.setLoaded(dbGetType(), 25);
						clearShortNameCache();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveARPackage(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_aRPackage != null) {
				dbSetARPackage(m_aRPackage, ref);
			}
		}
	}

	protected void setAUTOSAR_(final IAUTOSAR aUTOSAR) {
		setAUTOSAR(aUTOSAR);
	}

	protected AUTOSAR getAUTOSAR_() {
		dbLoadAUTOSAR(false);
		return (AUTOSAR) m_aUTOSAR;
	}

	@Override
	public void setAUTOSAR(final IAUTOSAR aUTOSAR) throws TresosDBException {
		dbLoadAUTOSAR(false);
		// Setting the current parent again returns early, so the package is never removed from and
		// re-added to the same AUTOSAR.
		if (m_aUTOSAR == aUTOSAR) {
			return;
		}
		checkSetAUTOSAR(aUTOSAR);
		nonRecursiveSetAUTOSAR(aUTOSAR);
	}

	public void nonRecursiveSetAUTOSAR(final IAUTOSAR aUTOSAR) throws TresosDBException {
		dbLoadAUTOSAR(false);
		if (m_aUTOSAR == aUTOSAR) {
			return;
		}
		IAUTOSAR old = m_aUTOSAR;
		// The package is taken out of the old parent's top-level list before the new parent is
		// stored, so it is never listed under two parents.
		if (old instanceof AUTOSAR) {
			((AUTOSAR) old).nonRecursiveRemoveTopLevelPackage(this);
		}
		// Detaching deletes this package's row through dbUnsetAUTOSAR and drops its TresosDB. A
		// package without a parent is not kept in the database.
		if (aUTOSAR == null) {
			m_aUTOSAR = null;
			dbUnsetAUTOSAR(old);
			dbSetTresosDB(null);
		}
		m_aUTOSAR = aUTOSAR;
		if (m_aUTOSAR != null) {
			if (m_aUTOSAR instanceof AUTOSAR) {
				((AUTOSAR) m_aUTOSAR).nonRecursiveAddTopLevelPackage(this);
			}
			dbSetTresosDB(m_aUTOSAR.dbGetTresosDB());
			dbSetAUTOSAR(m_aUTOSAR);
		}
	}

	private void checkSetAUTOSAR(final IAUTOSAR aUTOSAR) throws TresosDBException {
		// A null parent skips all checks; detaching is always allowed.
		if (aUTOSAR == null) {
			return;
		}
		// an attached root entity cannot be given a parent
		if ((dbGetTresosDB() != null) && (!modelHasParent())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		}
		// both entities must belong to the same tresosDB
		if ((dbGetTresosDB() != null) && (aUTOSAR.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != aUTOSAR.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllAUTOSAR() throws TresosDBException {
		setAUTOSAR(null);
	}

	@Override
	public IAUTOSAR getAUTOSAR() throws TresosDBException {
		dbLoadAUTOSAR(false);
		return m_aUTOSAR;
	}

	@Override
	public boolean isAUTOSARValid() throws TresosDBException {
		return (getAUTOSAR() != null);
	}

	@Override
	public boolean isAUTOSAROptional() {
		return true;
	}

	private void dbSetAUTOSAR(final IAUTOSAR aUTOSAR) throws TresosDBException {
		dbSetAUTOSAR(aUTOSAR, DB_SAVE_BOTH);
	}

	private void dbSetAUTOSAR(final IAUTOSAR aUTOSAR, int ref) throws TresosDBException {
	}

	private void dbUnsetAUTOSAR(final IAUTOSAR aUTOSAR) {
		dbDelete();
	}

	protected void dbLoadAUTOSAR(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Flag 26 is per type. The AUTOSAR link is stored on the package row
				// (AUTOSAR_TopLevelPackage_ID), so results are matched against cached ARPackages,
				// not AUTOSAR entities.
				if (recurse || !cache.isLoaded(dbGetType(), 26)) {
					List<String> dbLoadAttributesAUTOSAR =
						Arrays.asList(new String[] {});
					PreparedStatement query =
						accessor.getPreparedStatement("ARPackage_dbLoadAUTOSAR");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"ARPackage_dbLoadAUTOSAR",
									accessor.createSelectIdsFromJoin(
											"CMN_AUTOSAR",
											"ID",
											null,
											"CMN_ARPackage",
											"ID",
											"AUTOSAR_TopLevelPackage_ID",
											dbLoadAttributesAUTOSAR
													.toArray(new String[dbLoadAttributesAUTOSAR
															.size()])));
						}
						List<Pair<Long, IAUTOSAR>> referencedIds = new ArrayList<>();
						AUTOSAR.dbClassLoadAUTOSAR(m_tresosDB, query,
								dbLoadAttributesAUTOSAR, recurse, referencedIds);
						m_aUTOSAR = null;
						boolean isDbClassLoadARPackage = false;
						for (Pair<Long, IAUTOSAR> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
							if ((other == null) && (!isDbClassLoadARPackage)) {
								// execute a recursive dbLoadClassEntity for the class
								ARPackage.dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								// and retry
								other = (IARPackage) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ARPackage) {
								((ARPackage) other).m_aUTOSAR = referencedId.getLast();
							}
						}
						cache.setLoaded(dbGetType(), 26);
						clearShortNameCache();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	protected void dbSaveAUTOSAR(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_aUTOSAR != null) {
				dbSetAUTOSAR(m_aUTOSAR, ref);
			}
		}
	}

	protected void setSwServices_(final Map<String, ISwService> swServices) {
		Map<String, ? extends ISwService> entities = getSwServices();
		if (entities != null) {
			for (ISwService entity : new ArrayList<ISwService>(entities.values())) {
				removeSwService(entity);
			}
		}
		if (swServices != null) {
			for (ISwService entity : swServices.values()) {
				addSwService(entity);
			}
		}
	}

	protected LinkedHashMap<String, SwService> getSwServices_() {
		dbLoadSwService(false);
		// the map holds SwService instances, only typed by their interface
		@SuppressWarnings("unchecked")
		LinkedHashMap<String, SwService> result = (LinkedHashMap<String, SwService>)
				(Object) m_swServices;
		return result;
	}

	@Override
	public void addSwService(final ISwService swService) throws TresosDBException {
		// check children name
		Assert.assertNotNull("swService", swService);
		Assert.assertNotEmpty("swService.getShortName()", swService.getShortName());
		dbLoadSwService(false);
		// The same instance under its own name is a no-op. A different child with that short name
		// fails with code 1.
		if (m_swServices.containsKey(swService.getShortName())) {
			if (m_swServices.get(swService.getShortName()) == swService) {
				return;
			}
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
					"A child with this short name already exists");
		}
		checkAddSwService(swService);
		((SwService) swService).nonRecursiveSetARPackage(this);
	}

	public void nonRecursiveAddSwService(final ISwService swService) throws TresosDBException {
		dbLoadSwService(false);
		// No duplicate check here. An existing child with the same short name is replaced in the
		// map.
		m_swServices.put(swService.getShortName(), swService);
		dbSetSwService(swService);
		clearShortNameCache();
	}

	private void checkAddSwService(final ISwService swService) throws TresosDBException {
		if (swService == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) swService).modelGetParent();
		if ((swService.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");
		}
		if ((dbGetTresosDB() != null) && (swService.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != swService.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
		if (swService instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) swService);
		}

	}

	@Override
	public void removeSwService(final ISwService swService) throws TresosDBException {
		Assert.assertNotNull("swService", swService);
		Assert.assertNotEmpty("swService.getShortName()", swService.getShortName());
		dbLoadSwService(false);
		// Lookup is by short name only. Whatever child is stored under that name is the one
		// removed from the map.
		if (m_swServices.containsKey(swService.getShortName())) {
			m_swServices.remove(swService.getShortName());
			swService.setARPackage(null);
			dbUnsetSwService(swService);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveSwService(final ISwService swService) throws TresosDBException {
		Assert.assertNotNull("swService", swService);
		Assert.assertNotEmpty("swService.getShortName()", swService.getShortName());
		dbLoadSwService(false);
		if (m_swServices.containsKey(swService.getShortName())) {
			m_swServices.remove(swService.getShortName());
			dbUnsetSwService(swService);
			clearShortNameCache();
		}
	}

	@Internal
	@Deprecated
	public void renameSwService(final ISwService swService, String newShortName)
			throws TresosDBException {
		Assert.assertNotNull("swService", swService);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadSwService(false);
		if (m_swServices.get(swService.getShortName()) != swService) {
			throw new TresosDBException(TresosDBException.CODE_MODEL,
				"unknown child");
		}
		if (m_swServices.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
					"A child with this short name already exists");
		}
		// rebuild the map to keep the order of the children
		LinkedHashMap<String, ISwService> newSwServices =
			new LinkedHashMap<>(m_swServices.size());
		for (ISwService child : m_swServices.values()) {
			String shortname = (child == swService) ? newShortName : child.getShortName();
			newSwServices.put(shortname, child);
		}
		m_swServices = newSwServices;
		clearShortNameCache();
	}

	protected void unsetAllSwService() throws TresosDBException {
		dbLoadSwService(false);
		if (m_swServices == null) {
			return;
		}
		// The loop runs over a copy, so changes that setARPackage(null) makes to m_swServices
		// cannot break the iteration.
		for (ISwService swService : new ArrayList<>(m_swServices.values())) {
			swService.setARPackage(null);
			dbUnsetSwService(swService);
		}
		m_swServices.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends ISwService> getSwServices() throws TresosDBException {
		dbLoadSwService(false);
		// This is a read-only view of the current map. It goes stale once rename or a recursive
		// reload replaces m_swServices.
		return Collections.unmodifiableMap(m_swServices);
	}

	@Override
	public boolean isSwServiceOptional() {
		return true;
	}

	private void dbSetSwService(final ISwService swService) throws TresosDBException {
		dbSetSwService(swService, DB_SAVE_BOTH);
	}

	/**
	 * Children whose foreign key is already written, so repeat calls skip the UPDATE. An entry is
	 * added only after a successful update, so a failed write is tried again on the next call.
	 */
	private HashSet<ISwService> m_dbIsSetSwServices = new HashSet<>(4);

	private void dbSetSwService(final ISwService swService, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// An unsaved child is saved first so it has an id for the UPDATE. With ref 2 a
				// persistent child is saved again as well.
				if (!swService.dbIsPersistent()) {
					((IPersistentEntity) swService).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) swService).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetSwServices.contains(swService)) {
					long otherId = swService.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("ARPackage_dbSetSwService");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"ARPackage_dbSetSwService",
											accessor.createUpdateRow(
													"CMN_SwService",
													"ID",
													null,
													new String[] {
															"ARPackage_SwService_ID" }));
						}
						// Parameter 1 is the new ARPackage_SwService_ID value (this package's id);
						// parameter 2 is the child's ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetSwServices.add(swService);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetSwService(final ISwService swService) {
		if (dbIsPersistent() && (swService.dbIsPersistent())) {
			if (m_dbIsSetSwServices.contains(swService)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					long otherId = swService.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("ARPackage_dbSetSwService");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"ARPackage_dbSetSwService",
											accessor.createUpdateRow(
													"CMN_SwService",
													"ID",
													null,
													new String[] {
															"ARPackage_SwService_ID" }));
						}
						// Type code 4 is java.sql.Types.INTEGER; the UPDATE writes NULL into
						// ARPackage_SwService_ID.
						query.setNull(1, 4);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// The child is dropped from the set even when nothing was written or the update failed.
		m_dbIsSetSwServices.remove(swService);
	}

	protected void dbLoadSwService(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			boolean containerIsLoaded;

			synchronized (accessor) {
				// Flag 27 is per type. Once set, a package with no children gets an empty map here
				// instead of running a query.
				containerIsLoaded = cache.isLoaded(dbGetType(), 27);
				if (containerIsLoaded) {
					if (!recurse) {
						if (m_swServices == null) {
							m_swServices = new LinkedHashMap<>();
						}
						return;
					}
					// A recursive load discards the map and rebuilds it from the database.
					m_swServices = null;
				}
				List<String> dbLoadAttributesSwService =
					Arrays.asList(new String[] {"shortName",
							"category", "uuid",
							"serviceId",
							"isSynchronous",
							"callType",
							"executionContext"});
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadSwService");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"ARPackage_dbLoadSwService",
								accessor.createSelectRow("CMN_SwService", "ID",
										"SwService_Type", "ARPackage_SwService_ID",
										dbLoadAttributesSwService.toArray(new String[dbLoadAttributesSwService.size()])));
					}
					List<Pair<Long, ISwService>> referencedIds = new ArrayList<>();
					// One query reads every SwService row with its parent id. The children of all
					// cached packages are distributed from this single result, not only those of
					// this package.
					SwService.dbClassLoadIdentifiableSwService(m_tresosDB, query,
							dbLoadAttributesSwService, recurse, referencedIds);
					boolean isDbClassLoadARPackage = false;
					for (Pair<Long, ISwService> entry : referencedIds) {
						long id = entry.getFirst();
						if (id == m_dbId) {
							if (m_swServices == null) {
								m_swServices = new LinkedHashMap<>();
							}
							m_swServices.put(entry.getLast().getShortName(), entry.getLast());
							// Loaded children count as already linked, so saving them does not
							// rewrite the foreign key.
							m_dbIsSetSwServices.add(entry.getLast());
						} else {
							IARPackage other = (IARPackage) cache.getEntity(
									dbGetType(), id);
							if ((other == null) && (!isDbClassLoadARPackage)) {
								// execute a recursive dbLoadClassEntity for the
								// class
								ARPackage.dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								// and retry
								other = (IARPackage) cache.getEntity(dbGetType(),
										id);
							}
							if (other instanceof ARPackage) {
								if (((ARPackage) other).m_swServices == null) {
									((ARPackage) other).m_swServices = new LinkedHashMap<>();
								}
								((ARPackage) other).m_swServices.put(entry
										.getLast().getShortName(), entry.getLast());
								((ARPackage) other).m_dbIsSetSwServices.add(entry
										.getLast());
							}
						}
					}
					cache.setLoaded(dbGetType(), 27);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// This runs even for a non-persistent package or after a failed load, so callers can
		// always dereference m_swServices. For example, addSwService calls containsKey right after
		// this method.
		synchronized (this) {
			if (m_swServices == null) {
				m_swServices = new LinkedHashMap<>();
			}
		}
	}

	protected void dbSaveSwService(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_swServices != null) {
				for (ISwService o : m_swServices.values()) {
					dbSetSwService(o, ref);
				}
			} else {
				// For a persistent package with no loaded map, an empty map is created so later
				// callers get a non-null map.
				m_swServices = new LinkedHashMap<>();
			}
		}
	}

	protected void setDataConstrs_(final Map<String, IDataConstr> dataConstrs) {
		Map<String, ? extends IDataConstr> entities = getDataConstrs();
		if (entities != null) {
			for (IDataConstr entity : new ArrayList<IDataConstr>(entities.values())) {
				removeDataConstr(entity);
			}
		}
		if (dataConstrs != null) {
			for (IDataConstr entity : dataConstrs.values()) {
				addDataConstr(entity);
			}
		}
	}

	protected LinkedHashMap<String, DataConstr> getDataConstrs_() {
		dbLoadDataConstr(false);
		// the map holds DataConstr instances, only typed by their interface
		@SuppressWarnings("unchecked")
		LinkedHashMap<String, DataConstr> result = (LinkedHashMap<String, DataConstr>)
				(Object) m_dataConstrs;
		return result;
	}

	@Override
	public void addDataConstr(final IDataConstr dataConstr) throws TresosDBException {
		// check children name
		Assert.assertNotNull("dataConstr", dataConstr);
		Assert.assertNotEmpty("dataConstr.getShortName()", dataConstr.getShortName());
		dbLoadDataConstr(false);
		// The same instance under its own name is a no-op. A different child with that short name
		// fails with code 1.
		if (m_dataConstrs.containsKey(dataConstr.getShortName())) {
			if (m_dataConstrs.get(dataConstr.getShortName()) == dataConstr) {
				return;
			}
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
					"A child with this short name already exists");
		}
		checkAddDataConstr(dataConstr);
		((DataConstr) dataConstr).nonRecursiveSetARPackage(this);
	}

	public void nonRecursiveAddDataConstr(final IDataConstr dataConstr) throws TresosDBException {
		dbLoadDataConstr(false);
		// No duplicate check here. An existing child with the same short name is replaced in the
		// map.
		m_dataConstrs.put(dataConstr.getShortName(), dataConstr);
		dbSetDataConstr(dataConstr);
		clearShortNameCache();
	}

    /**
     * A null child passes without error. A child that belongs to a database but has no parent is
     * rejected as a root. So is a child whose TresosDB is a different instance, compared by
     * identity. Identifiable children then go through the short-name check.
     */
    private void checkAddDataConstr(IDataConstr dataConstr) throws TresosDBException {
        if (dataConstr == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) dataConstr).modelGetParent();
        if ((dataConstr.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        if ((dbGetTresosDB() != null) && (dataConstr.dbGetTresosDB() != null)) {
            if (dbGetTresosDB() != dataConstr.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
        if (dataConstr instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) dataConstr);
        }
    }

    @Override
    public void removeDataConstr(IDataConstr dataConstr) throws TresosDBException {
        Assert.assertNotNull("dataConstr", dataConstr);
        Assert.assertNotEmpty("dataConstr.getShortName()", dataConstr.getShortName());

        dbLoadDataConstr(false);
        // The entry is looked up by short name only, not by identity.
        if (m_dataConstrs.containsKey(dataConstr.getShortName())) {
            m_dataConstrs.remove(dataConstr.getShortName());
            // Unlike nonRecursiveRemoveDataConstr, this also clears the child's link back to the
            // package.
            dataConstr.setARPackage(null);
            dbUnsetDataConstr(dataConstr);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveDataConstr(IDataConstr dataConstr) throws TresosDBException {
        Assert.assertNotNull("dataConstr", dataConstr);
        Assert.assertNotEmpty("dataConstr.getShortName()", dataConstr.getShortName());

        dbLoadDataConstr(false);
        if (m_dataConstrs.containsKey(dataConstr.getShortName())) {
            m_dataConstrs.remove(dataConstr.getShortName());
            dbUnsetDataConstr(dataConstr);
            clearShortNameCache();
        }
    }

    @Deprecated
    @Internal
    public void renameDataConstr(IDataConstr dataConstr, String newShortName) throws TresosDBException {
        Assert.assertNotNull("dataConstr", dataConstr);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadDataConstr(false);
        // The child must be the very instance stored under its current name. An equal object under
        // that name is not accepted.
        if (m_dataConstrs.get(dataConstr.getShortName()) != dataConstr) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }

        if (m_dataConstrs.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }

        // The map is rebuilt so the renamed child keeps its position. For example, keys a, b, c
        // with b renamed to x give a, x, c. Only the map key changes; this method does not touch
        // the child's own short name.
        LinkedHashMap<String, IDataConstr> newDataConstrs = new LinkedHashMap<>(m_dataConstrs.size());
        for (IDataConstr child : m_dataConstrs.values()) {
            String shortname = (child == dataConstr) ? newShortName : child.getShortName();
            newDataConstrs.put(shortname, child);
        }
        m_dataConstrs = newDataConstrs;
        clearShortNameCache();
    }

    protected void unsetAllDataConstr() throws TresosDBException {
        dbLoadDataConstr(false);
        if (m_dataConstrs == null) {
            return;
        }
        // The loop works on a copy, so the calls made for each child cannot disturb the iteration
        // over m_dataConstrs.
        for (IDataConstr dataConstr : new ArrayList<>(m_dataConstrs.values())) {
            dataConstr.setARPackage(null);
            dbUnsetDataConstr(dataConstr);
        }
        m_dataConstrs.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IDataConstr> getDataConstrs() throws TresosDBException {
        dbLoadDataConstr(false);
        // The result is a read-only live view, not a copy. Later changes to the children show
        // through it.
        return Collections.unmodifiableMap(m_dataConstrs);
    }

    @Override
    public boolean isDataConstrOptional() {
        return true;
    }

    private void dbSetDataConstr(IDataConstr dataConstr) throws TresosDBException {
        dbSetDataConstr(dataConstr, DB_SAVE_BOTH);
    }

    /**
     * Children whose database row currently points at this package. It stops the update from being
     * repeated, and dbUnsetDataConstr only clears rows that are listed here.
     */
    private HashSet<IDataConstr> m_dbIsSetDataConstrs = new HashSet<>(4);

    private void dbSetDataConstr(IDataConstr dataConstr, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // The child is saved before its id is read, so the update below refers to a stored
                // row. With ref 2, a child that is already persistent is saved again.
                if (!dataConstr.dbIsPersistent()) {
                    ((IPersistentEntity) dataConstr).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) dataConstr).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetDataConstrs.contains(dataConstr)) {
                    long otherId = dataConstr.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetDataConstr");
                    try {
                        if (query == null) {
                            // The statement is built once and cached in the accessor under this
                            // name. Set and unset share it: parameter 1 is the package id column,
                            // parameter 2 is the child id.
                            query = accessor.createPreparedStatement("ARPackage_dbSetDataConstr", accessor.createUpdateRow("CMN_DataConstr", "ID", null, new String[]{"ARPackage_DataConstr_ID"}));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // The child is recorded only after the update ran without an exception.
                        // After a failure it stays unrecorded, and a later call issues the update
                        // again.
                        m_dbIsSetDataConstrs.add(dataConstr);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetDataConstr(IDataConstr dataConstr) {
        if (dbIsPersistent() && dataConstr.dbIsPersistent() && m_dbIsSetDataConstrs.contains(dataConstr)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = dataConstr.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetDataConstr");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ARPackage_dbSetDataConstr", accessor.createUpdateRow("CMN_DataConstr", "ID", null, new String[]{"ARPackage_DataConstr_ID"}));
                    }
                    // Writing NULL into the link column detaches the child row from this package.
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The child leaves the set even when no database update ran, for example when either side
        // is not persistent.
        m_dbIsSetDataConstrs.remove(dataConstr);
    }

    protected void dbLoadDataConstr(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Once the type is marked loaded, a non-recursive call only makes sure the map
                // exists. A recursive call drops the current map and reloads it from the database.
                if (cache.isLoaded(dbGetType(), 28)) {
                    if (!recurse) {
                        if (m_dataConstrs == null) {
                            m_dataConstrs = new LinkedHashMap<>();
                        }
                        return;
                    }
                    m_dataConstrs = null;
                }
                List<String> dbLoadAttributesDataConstr = Arrays.asList("shortName", "category", "uuid");
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadDataConstr");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ARPackage_dbLoadDataConstr", accessor.createSelectRow("CMN_DataConstr", "ID", null, "ARPackage_DataConstr_ID", dbLoadAttributesDataConstr.toArray(new String[dbLoadAttributesDataConstr.size()])));
                    }
                    List<Pair<Long, IDataConstr>> referencedIds = new ArrayList<>();
                    // One query loads the DataConstr children of every package of this type at
                    // once. Children owned by this package go into m_dataConstrs; the rest are
                    // handed to their own package, so those packages need no query of their own.
                    DataConstr.dbClassLoadIdentifiableDataConstr(m_tresosDB, query, dbLoadAttributesDataConstr, recurse, referencedIds);
                    boolean isDbClassLoadARPackage = false;
                    for (Pair<Long, IDataConstr> entry : referencedIds) {
                        long id = entry.getFirst();
                        if (id == this.m_dbId) {
                            if (m_dataConstrs == null) {
                                m_dataConstrs = new LinkedHashMap<>();
                            }
                            m_dataConstrs.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetDataConstrs.add(entry.getLast());
                        } else {
                            // the child belongs to another package: register it there
                            IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
                            // When the owning package is not yet in the cache, all ARPackages are
                            // loaded, at most once per call. If the owner is still not found, that
                            // child is skipped.
                            if ((other == null) && !isDbClassLoadARPackage) {
                                dbClassLoadARPackage(m_tresosDB, false);
                                isDbClassLoadARPackage = true;
                                other = (IARPackage) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof ARPackage) {
                                if (((ARPackage) other).m_dataConstrs == null) {
                                    ((ARPackage) other).m_dataConstrs = new LinkedHashMap<>();
                                }
                                ((ARPackage) other).m_dataConstrs.put(entry.getLast().getShortName(), entry.getLast());
                                ((ARPackage) other).m_dbIsSetDataConstrs.add(entry.getLast());
                            }
                        }
                    }

                    // The loaded flag is kept per entity type, not per instance. It is set only
                    // after the children have been spread to all owners, so later calls on any
                    // package return early.
                    cache.setLoaded(dbGetType(), 28);
                    clearShortNameCache();

                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // This runs in every case, even when the entity is not persistent or the load failed, so
        // callers may use m_dataConstrs right after dbLoadDataConstr without a null check.
        synchronized (this) {
            if (m_dataConstrs == null) {
                m_dataConstrs = new LinkedHashMap<>();
            }
        }
    }

    /**
     * ref is passed to every child unchanged. When no children were ever loaded, an empty map is
     * created, and nothing is written to the database.
     */
    protected void dbSaveDataConstr(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_dataConstrs != null) {
                for (IDataConstr o : m_dataConstrs.values()) {
                    dbSetDataConstr(o, ref);
                }
            } else {
                m_dataConstrs = new LinkedHashMap<>();
            }
        }
    }


    /**
     * The current children are detached first, then each given one is added. A null argument only
     * detaches.
     */
    protected void setSwRecordLayouts_(Map<String, ISwRecordLayout> swRecordLayouts) {
        Map<String /* shortName */, ? extends ISwRecordLayout> entities = getSwRecordLayouts();
        if (entities != null) {
            for (ISwRecordLayout entity : new ArrayList<ISwRecordLayout>(entities.values())) {
                removeSwRecordLayout(entity);
            }
        }
        if (swRecordLayouts != null) {
            for (ISwRecordLayout entity : swRecordLayouts.values()) {
                addSwRecordLayout(entity);
            }
        }
    }

    /**
     * The map holds ISwRecordLayout values and is handed out typed as SwRecordLayout. It is the
     * live field, not a copy.
     */
    @SuppressWarnings("unchecked")
    protected LinkedHashMap<String /* shortName */, SwRecordLayout> getSwRecordLayouts_() {
        dbLoadSwRecordLayout(false);
        Object result = m_swRecordLayouts;
        return (LinkedHashMap<String /* shortName */, SwRecordLayout>) result;
    }

    @Override
    public void addSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException {
        Assert.assertNotNull("swRecordLayout", swRecordLayout);
        Assert.assertNotEmpty("swRecordLayout.getShortName()", swRecordLayout.getShortName());

        dbLoadSwRecordLayout(false);
        // Adding the instance that is already stored is a no-op. A different object under the same
        // short name fails with code 1.
        if (m_swRecordLayouts.containsKey(swRecordLayout.getShortName())) {
            if (m_swRecordLayouts.get(swRecordLayout.getShortName()) == swRecordLayout) {
                return;
            } else {
                throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
            }
        }

        // All checks run before the child is linked to this package. This method itself never puts
        // the child into m_swRecordLayouts.
        checkAddSwRecordLayout(swRecordLayout);
        ((SwRecordLayout) swRecordLayout).nonRecursiveSetARPackage(this);
    }

    /**
     * There is no duplicate check here. An existing entry with the same short name is replaced.
     */
    public void nonRecursiveAddSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException {
        dbLoadSwRecordLayout(false);
        m_swRecordLayouts.put(swRecordLayout.getShortName(), swRecordLayout);
        dbSetSwRecordLayout(swRecordLayout);
        clearShortNameCache();
    }

    private void checkAddSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException {
        if (swRecordLayout == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) swRecordLayout).modelGetParent();
        if ((swRecordLayout.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        if ((dbGetTresosDB() != null) && (swRecordLayout.dbGetTresosDB() != null)) {
            if (dbGetTresosDB() != swRecordLayout.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
        if (swRecordLayout instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) swRecordLayout);
        }
    }

    @Override
    public void removeSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException {
        Assert.assertNotNull("swRecordLayout", swRecordLayout);
        Assert.assertNotEmpty("swRecordLayout.getShortName()", swRecordLayout.getShortName());

        dbLoadSwRecordLayout(false);
        if (m_swRecordLayouts.containsKey(swRecordLayout.getShortName())) {
            m_swRecordLayouts.remove(swRecordLayout.getShortName());
            swRecordLayout.setARPackage(null);
            dbUnsetSwRecordLayout(swRecordLayout);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException {
        Assert.assertNotNull("swRecordLayout", swRecordLayout);
        Assert.assertNotEmpty("swRecordLayout.getShortName()", swRecordLayout.getShortName());

        dbLoadSwRecordLayout(false);
        if (m_swRecordLayouts.containsKey(swRecordLayout.getShortName())) {
            m_swRecordLayouts.remove(swRecordLayout.getShortName());
            dbUnsetSwRecordLayout(swRecordLayout);
            clearShortNameCache();
        }
    }

    @Deprecated
    @Internal
    public void renameSwRecordLayout(ISwRecordLayout swRecordLayout, String newShortName) throws TresosDBException {
        Assert.assertNotNull("swRecordLayout", swRecordLayout);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadSwRecordLayout(false);
        // The child must be the very instance stored under its current name.
        if (m_swRecordLayouts.get(swRecordLayout.getShortName()) != swRecordLayout) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }

        if (m_swRecordLayouts.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }

        // The map is rebuilt so the renamed child keeps its position. The child's own short name
        // is not changed here.
        LinkedHashMap<String, ISwRecordLayout> newSwRecordLayouts = new LinkedHashMap<>(m_swRecordLayouts.size());
        for (ISwRecordLayout child : m_swRecordLayouts.values()) {
            String shortname = (child == swRecordLayout) ? newShortName : child.getShortName();
            newSwRecordLayouts.put(shortname, child);
        }
        m_swRecordLayouts = newSwRecordLayouts;
        clearShortNameCache();
    }

    protected void unsetAllSwRecordLayout() throws TresosDBException {
        dbLoadSwRecordLayout(false);
        if (m_swRecordLayouts == null) {
            return;
        }
        // The loop works on a copy, so the calls made for each child cannot disturb the iteration
        // over m_swRecordLayouts.
        for (ISwRecordLayout swRecordLayout : new ArrayList<>(m_swRecordLayouts.values())) {
            swRecordLayout.setARPackage(null);
            dbUnsetSwRecordLayout(swRecordLayout);
        }
        m_swRecordLayouts.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends ISwRecordLayout> getSwRecordLayouts() throws TresosDBException {
        dbLoadSwRecordLayout(false);
        return Collections.unmodifiableMap(m_swRecordLayouts);
    }

    @Override
    public boolean isSwRecordLayoutOptional() {
        return true;
    }

    private void dbSetSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException {
        dbSetSwRecordLayout(swRecordLayout, DB_SAVE_BOTH);
    }

    private HashSet<ISwRecordLayout> m_dbIsSetSwRecordLayouts = new HashSet<>(4);

    /**
     * This works the same as dbSetDataConstr: the child is saved before its id is read, the link
     * is written once, and the child is recorded only after a successful update.
     */
    private void dbSetSwRecordLayout(ISwRecordLayout swRecordLayout, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!swRecordLayout.dbIsPersistent()) {
                    ((IPersistentEntity) swRecordLayout).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) swRecordLayout).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetSwRecordLayouts.contains(swRecordLayout)) {
                    long otherId = swRecordLayout.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSwRecordLayout");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ARPackage_dbSetSwRecordLayout", accessor.createUpdateRow("CMN_SwRecordLayout", "ID", null, new String[]{"ARPackage_SwRecordLayout_ID"}));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetSwRecordLayouts.add(swRecordLayout);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * The row is cleared only if the link was recorded as set. The record is dropped either way.
     */
    private void dbUnsetSwRecordLayout(ISwRecordLayout swRecordLayout) {
        if (dbIsPersistent() && swRecordLayout.dbIsPersistent() && m_dbIsSetSwRecordLayouts.contains(swRecordLayout)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = swRecordLayout.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSwRecordLayout");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ARPackage_dbSetSwRecordLayout", accessor.createUpdateRow("CMN_SwRecordLayout", "ID", null, new String[]{"ARPackage_SwRecordLayout_ID"}));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetSwRecordLayouts.remove(swRecordLayout);
    }

  /**
   * One query returns every SwRecordLayout row that has an owning package. Rows belonging to other
   * packages are put into those packages' maps as well, so the loaded flag can cover the whole
   * type.
   */
  protected void dbLoadSwRecordLayout(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // The same key must be used here and in setLoaded below.
        if (cache.isLoaded(dbGetType(), 29))
        {
          if (!recurse)
          {
            if (m_swRecordLayouts == null)
            {
              m_swRecordLayouts = new LinkedHashMap<String, ISwRecordLayout>();
            }
            return;
          }
          // With recurse, the cached map is dropped and rebuilt from the query. Otherwise the
          // loaded flag would return early and leave it unchanged.
          m_swRecordLayouts = null;
        }

        // The same list builds the select and tells the loader which columns to read, so the two
        // stay in step.
        List<String> dbLoadAttributesSwRecordLayout = Arrays.asList(new String[] { "shortName", "category", "uuid", });
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadSwRecordLayout");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ARPackage_dbLoadSwRecordLayout",
                accessor.createSelectRow("CMN_SwRecordLayout", "ID", null, "ARPackage_SwRecordLayout_ID",
                    dbLoadAttributesSwRecordLayout.toArray(new String[dbLoadAttributesSwRecordLayout.size()])));
          }

          List<Pair<Long, ISwRecordLayout>> referencedIds = new ArrayList<Pair<Long, ISwRecordLayout>>();
          SwRecordLayout.dbClassLoadIdentifiableSwRecordLayout(m_tresosDB, query, dbLoadAttributesSwRecordLayout,
              recurse, referencedIds);
          boolean isDbClassLoadARPackage = false;
          for (Pair<Long, ISwRecordLayout> entry : referencedIds)
          {
            long id = entry.getFirst();
            if (id == m_dbId)
            {
              if (m_swRecordLayouts == null)
              {
                m_swRecordLayouts = new LinkedHashMap<String, ISwRecordLayout>();
              }
              m_swRecordLayouts.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetSwRecordLayouts.add(entry.getLast());
            }
            else
            {
              // the child belongs to another package; load all packages once if it is not cached yet
              IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
              // The full package load runs at most once per call. If the owner is still not cached
              // afterwards, the child is not attached to any package.
              if (other == null && !isDbClassLoadARPackage)
              {
                dbClassLoadARPackage(m_tresosDB, false);
                isDbClassLoadARPackage = true;
                other = (IARPackage) cache.getEntity(dbGetType(), id);
              }

              // This also rejects a null lookup result.
              if (other instanceof ARPackage)
              {
                if (((ARPackage) other).m_swRecordLayouts == null)
                {
                  ((ARPackage) other).m_swRecordLayouts = new LinkedHashMap<String, ISwRecordLayout>();
                }
                ((ARPackage) other).m_swRecordLayouts.put(entry.getLast().getShortName(), entry.getLast());
                ((ARPackage) other).m_dbIsSetSwRecordLayouts.add(entry.getLast());
              }
            }
          }

          // The load is marked done only after every row has been handed to its package. A
          // TresosDBException skips this line, so the next call queries again.
          cache.setLoaded(dbGetType(), 29);
          // Any change to the children invalidates the cached short-name lookups.
          clearShortNameCache();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    // The map is never null after this method returns, even for a non-persistent package or a
    // failed load. Callers such as addPhysicalDimension use it without a null check.
    synchronized (this)
    {
      if (m_swRecordLayouts == null)
      {
        m_swRecordLayouts = new LinkedHashMap<String, ISwRecordLayout>();
      }
    }
  }

  /**
   * This rewrites the owner link for every loaded child. An unloaded map becomes empty rather than
   * being read from the database.
   */
  protected void dbSaveSwRecordLayout(int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_swRecordLayouts != null)
      {
        for (ISwRecordLayout o : m_swRecordLayouts.values())
        {
          dbSetSwRecordLayout(o, ref);
        }
      }
      else
      {
        m_swRecordLayouts = new LinkedHashMap<String, ISwRecordLayout>();
      }
    }
  }

  /**
   * This replaces all children: every current one is removed, then each given one is added. A null
   * argument only clears the map.
   */
  protected void setPhysicalDimensions_(Map<String, IPhysicalDimension> physicalDimensions)
  {
    Map<String, ? extends IPhysicalDimension> entities = getPhysicalDimensions();
    if (entities != null)
    {
      for (IPhysicalDimension entity : new ArrayList<IPhysicalDimension>(entities.values()))
      {
        removePhysicalDimension(entity);
      }
    }

    if (physicalDimensions != null)
    {
      for (IPhysicalDimension entity : physicalDimensions.values())
      {
        addPhysicalDimension(entity);
      }
    }
  }

  protected LinkedHashMap<String, PhysicalDimension> getPhysicalDimensions_()
  {
    dbLoadPhysicalDimension(false);
    // The cast is unchecked. It holds only while every value is a PhysicalDimension.
    Object result = m_physicalDimensions;
    return (LinkedHashMap<String, PhysicalDimension>) result;
  }

  @Override
  public void addPhysicalDimension(IPhysicalDimension physicalDimension) throws TresosDBException
  {
    // A non-empty short name is required because it is the map key.
    Assert.assertNotNull("physicalDimension", physicalDimension);
    Assert.assertNotEmpty("physicalDimension.getShortName()", physicalDimension.getShortName());

    dbLoadPhysicalDimension(false);

    // Adding the same instance again does nothing. A different instance with an existing short
    // name is rejected with code 1.
    if (m_physicalDimensions.containsKey(physicalDimension.getShortName()))
    {
      if (m_physicalDimensions.get(physicalDimension.getShortName()) == physicalDimension)
      {
        return;
      }

      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
          "A child with this short name already exists");
    }

    // All checks run before the child's parent is changed, so a rejected add leaves both sides
    // untouched.
    checkAddPhysicalDimension(physicalDimension);

    ((PhysicalDimension) physicalDimension).nonRecursiveSetARPackage(this);
  }

  /**
   * No duplicate check is made here. An entry with the same short name is replaced.
   */
  public void nonRecursiveAddPhysicalDimension(IPhysicalDimension physicalDimension) throws TresosDBException
  {
    dbLoadPhysicalDimension(false);
    m_physicalDimensions.put(physicalDimension.getShortName(), physicalDimension);

    dbSetPhysicalDimension(physicalDimension);

    clearShortNameCache();
  }

  private void checkAddPhysicalDimension(IPhysicalDimension physicalDimension) throws TresosDBException
  {
    if (physicalDimension == null)
    {
      return;
    }

    // A child that already belongs to a database but has no parent is a root entity and cannot be
    // added.
    IClassEntity parent = ((IClassEntity) physicalDimension).modelGetParent();
    if (physicalDimension.dbGetTresosDB() != null && parent == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }

    // Only entities from two different databases are refused. A null database on either side
    // passes.
    if (dbGetTresosDB() != null && physicalDimension.dbGetTresosDB() != null
        && dbGetTresosDB() != physicalDimension.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot add reference to entity in another TresosDB");
    }

    if (physicalDimension instanceof IIdentifiableClassEntity)
    {
      checkAddNewShortNameChild((IIdentifiableClassEntity) physicalDimension);
    }
  }

  @Override
  public void removePhysicalDimension(IPhysicalDimension physicalDimension) throws TresosDBException
  {
    Assert.assertNotNull("physicalDimension", physicalDimension);
    Assert.assertNotEmpty("physicalDimension.getShortName()", physicalDimension.getShortName());

    dbLoadPhysicalDimension(false);
    // Lookup is by short name only. A child not found here is ignored without error.
    if (m_physicalDimensions.containsKey(physicalDimension.getShortName()))
    {
      m_physicalDimensions.remove(physicalDimension.getShortName());

      // Unlike the non-recursive variant, this also clears the child's back-reference to the
      // package.
      physicalDimension.setARPackage(null);

      dbUnsetPhysicalDimension(physicalDimension);

      clearShortNameCache();
    }
  }

  /**
   * This leaves the child's package reference untouched, for callers that change the child's side
   * themselves.
   */
  public void nonRecursiveRemovePhysicalDimension(IPhysicalDimension physicalDimension) throws TresosDBException
  {
    Assert.assertNotNull("physicalDimension", physicalDimension);
    Assert.assertNotEmpty("physicalDimension.getShortName()", physicalDimension.getShortName());

    dbLoadPhysicalDimension(false);
    if (m_physicalDimensions.containsKey(physicalDimension.getShortName()))
    {
      m_physicalDimensions.remove(physicalDimension.getShortName());

      dbUnsetPhysicalDimension(physicalDimension);

      clearShortNameCache();
    }
  }

  @Internal
  @Deprecated
  public void renamePhysicalDimension(IPhysicalDimension physicalDimension, String newShortName)
      throws TresosDBException
  {
    Assert.assertNotNull("physicalDimension", physicalDimension);
    Assert.assertNotEmpty("newShortName", newShortName);

    dbLoadPhysicalDimension(false);
    // The child must be the exact instance stored under its current short name.
    if (m_physicalDimensions.get(physicalDimension.getShortName()) != physicalDimension)
    {
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    }

    if (m_physicalDimensions.containsKey(newShortName))
    {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
          "A child with this short name already exists");
    }

    // Rebuilding keeps the original order. Putting the new key into the existing map would move
    // the renamed child to the end, e.g. order a, b, c with b renamed to x becomes a, x, c rather
    // than a, c, x.
    LinkedHashMap<String, IPhysicalDimension> newPhysicalDimensions = new LinkedHashMap<String, IPhysicalDimension>(
        m_physicalDimensions.size());

    for (IPhysicalDimension child : m_physicalDimensions.values())
    {
      String shortname = (child == physicalDimension) ? newShortName : child.getShortName();

      newPhysicalDimensions.put(shortname, child);
    }

    m_physicalDimensions = newPhysicalDimensions;

    clearShortNameCache();
  }

  protected void unsetAllPhysicalDimension() throws TresosDBException
  {
    dbLoadPhysicalDimension(false);

    if (m_physicalDimensions == null)
    {
      return;
    }

    // This iterates over a copy so that changes to the map during the loop do not break the
    // iteration.
    for (IPhysicalDimension physicalDimension : new ArrayList<IPhysicalDimension>(m_physicalDimensions.values()))
    {
      physicalDimension.setARPackage(null);
      dbUnsetPhysicalDimension(physicalDimension);
    }

    // The map is cleared only after every child has been detached.
    m_physicalDimensions.clear();

    clearShortNameCache();
  }

  @Override
  public Map<String, ? extends IPhysicalDimension> getPhysicalDimensions() throws TresosDBException
  {
    dbLoadPhysicalDimension(false);
    // The returned map is a read-only view, so it reflects later changes to this package.
    return Collections.unmodifiableMap(m_physicalDimensions);
  }

  @Override
  public boolean isPhysicalDimensionOptional()
  {
    return true;
  }

  private void dbSetPhysicalDimension(IPhysicalDimension physicalDimension) throws TresosDBException
  {
    // Plain adds always pass ref 3.
    dbSetPhysicalDimension(physicalDimension, DB_SAVE_BOTH);
  }

  private HashSet<IPhysicalDimension> m_dbIsSetPhysicalDimensions = new HashSet<IPhysicalDimension>(4);

  private void dbSetPhysicalDimension(IPhysicalDimension physicalDimension, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized (accessor)
      {
        // A child that is not yet persistent is saved first so that it has an ID for the owner
        // column. With ref 2, persistent children are saved again too.
        if (!physicalDimension.dbIsPersistent())
        {
          ((IPersistentEntity) physicalDimension).dbSave(m_tresosDB, ref);
        }
        else if (ref == DB_SAVE_ASSOCIATIONS)
        {
          ((IPersistentEntity) physicalDimension).dbSave(m_tresosDB, ref);
        }

        // Children already linked in the database are skipped. The child is recorded only after
        // the update succeeds, so a failed write is tried again on the next call.
        if (!m_dbIsSetPhysicalDimensions.contains(physicalDimension))
        {
          long otherId = physicalDimension.dbGetId();

          PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetPhysicalDimension");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("ARPackage_dbSetPhysicalDimension",
                  accessor.createUpdateRow("SWC_PhysicalDimension", "ID", null,
                      new String[] { "ARPackage_PhysicalDimension_ID" }));
            }

            // Parameter 1 is the owning package's ID and parameter 2 is the child's row ID.
            // dbUnsetPhysicalDimension uses the same statement with parameter 1 set to NULL.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);

            m_dbIsSetPhysicalDimensions.add(physicalDimension);
          }
          catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetPhysicalDimension(IPhysicalDimension physicalDimension)
  {
    // No database write happens unless both sides are persistent and the link was written or
    // loaded before.
    if (dbIsPersistent() && physicalDimension.dbIsPersistent() && m_dbIsSetPhysicalDimensions.contains(physicalDimension))
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        long otherId = physicalDimension.dbGetId();
        // This reuses the statement of dbSetPhysicalDimension, and NULL in the owner column
        // detaches the child.
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetPhysicalDimension");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ARPackage_dbSetPhysicalDimension", accessor.createUpdateRow(
                "SWC_PhysicalDimension", "ID", null, new String[] { "ARPackage_PhysicalDimension_ID" }));
          }
          query.setNull(1, Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The entry is dropped even when no database update ran, so a later set of the same child
    // always writes the link again instead of being skipped.
    m_dbIsSetPhysicalDimensions.remove(physicalDimension);
  }

  protected void dbLoadPhysicalDimension(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // The same key must be used here and in setLoaded below. It must differ from the
        // SwRecordLayout key.
        if (cache.isLoaded(dbGetType(), 30))
        {
          if (!recurse)
          {
            if (m_physicalDimensions == null)
            {
              m_physicalDimensions = new LinkedHashMap<String, IPhysicalDimension>();
            }
            return;
          }
          m_physicalDimensions = null;
        }

        List<String> dbLoadAttributesPhysicalDimension = Arrays.asList(new String[] { "shortName", "category", "uuid",
            "currentExp", "lengthExp", "luminousIntensityExp", "massExp", "molarAmountExp", "temperatureExp",
            "timeExp", });
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadPhysicalDimension");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ARPackage_dbLoadPhysicalDimension",
                accessor.createSelectRow("SWC_PhysicalDimension", "ID", null,
                    "ARPackage_PhysicalDimension_ID", dbLoadAttributesPhysicalDimension
                        .toArray(new String[dbLoadAttributesPhysicalDimension.size()])));
          }

          List<Pair<Long, IPhysicalDimension>> referencedIds = new ArrayList<Pair<Long, IPhysicalDimension>>();
          PhysicalDimension.dbClassLoadIdentifiablePhysicalDimension(m_tresosDB, query, dbLoadAttributesPhysicalDimension,
              recurse, referencedIds);
          boolean isDbClassLoadARPackage = false;
          for (Pair<Long, IPhysicalDimension> entry : referencedIds)
          {
            long id = entry.getFirst();
            if (id == m_dbId)
            {
              if (m_physicalDimensions == null)
              {
                m_physicalDimensions = new LinkedHashMap<String, IPhysicalDimension>();
              }
              m_physicalDimensions.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetPhysicalDimensions.add(entry.getLast());
            }
            else
            {
              // the child belongs to another package; load all packages once if it is not cached yet
              IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
              if (other == null && !isDbClassLoadARPackage)
              {
                dbClassLoadARPackage(m_tresosDB, false);
                isDbClassLoadARPackage = true;
                other = (IARPackage) cache.getEntity(dbGetType(), id);
              }

              if (other instanceof ARPackage)
              {
                if (((ARPackage) other).m_physicalDimensions == null)
                {
                  ((ARPackage) other).m_physicalDimensions = new LinkedHashMap<String, IPhysicalDimension>();
                }
                ((ARPackage) other).m_physicalDimensions.put(entry.getLast().getShortName(), entry.getLast());
                ((ARPackage) other).m_dbIsSetPhysicalDimensions.add(entry.getLast());
              }
            }
          }

          cache.setLoaded(dbGetType(), 30);
          clearShortNameCache();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    synchronized (this)
    {
      if (m_physicalDimensions == null)
      {
        m_physicalDimensions = new LinkedHashMap<String, IPhysicalDimension>();
      }
    }
  }

  /**
   * This rewrites the owner link for every loaded child. An unloaded map becomes empty rather than
   * being read from the database.
   */
  protected void dbSavePhysicalDimension(int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_physicalDimensions != null)
      {
        for (IPhysicalDimension o : m_physicalDimensions.values())
        {
          dbSetPhysicalDimension(o, ref);
        }
      }
      else
      {
        m_physicalDimensions = new LinkedHashMap<String, IPhysicalDimension>();
      }
    }
  }

  /**
   * This replaces all children: every current one is removed, then each given one is added. A null
   * argument only clears the map.
   */
  protected void setImplementations_(Map<String, IImplementation> implementations)
  {
    Map<String, ? extends IImplementation> entities = getImplementations();
    if (entities != null)
    {
      for (IImplementation entity : new ArrayList<IImplementation>(entities.values()))
      {
        removeImplementation(entity);
      }
    }

    if (implementations != null)
    {
      for (IImplementation entity : implementations.values())
      {
        addImplementation(entity);
      }
    }
  }

  protected LinkedHashMap<String, Implementation> getImplementations_()
  {
    dbLoadImplementation(false);
    // The cast is unchecked. It holds only while every value is an Implementation.
    Object result = m_implementations;
    return (LinkedHashMap<String, Implementation>) result;
  }

  @Override
  public void addImplementation(IImplementation implementation) throws TresosDBException
  {
    Assert.assertNotNull("implementation", implementation);
    Assert.assertNotEmpty("implementation.getShortName()", implementation.getShortName());

    dbLoadImplementation(false);

    // Adding the same instance again does nothing. A different instance with an existing short
    // name is rejected with code 1.
    if (m_implementations.containsKey(implementation.getShortName()))
    {
      if (m_implementations.get(implementation.getShortName()) == implementation)
      {
        return;
      }

      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
          "A child with this short name already exists");
    }

    // All checks run before the child's parent is changed, so a rejected add leaves both sides
    // untouched.
    checkAddImplementation(implementation);

    ((Implementation) implementation).nonRecursiveSetARPackage(this);
  }

  /**
   * No duplicate check is made here. An entry with the same short name is replaced.
   */
  public void nonRecursiveAddImplementation(IImplementation implementation) throws TresosDBException
  {
    dbLoadImplementation(false);
    m_implementations.put(implementation.getShortName(), implementation);

    dbSetImplementation(implementation);

    clearShortNameCache();
  }

  private void checkAddImplementation(IImplementation implementation) throws TresosDBException
  {
    if (implementation == null)
    {
      return;
    }

    // A child that already belongs to a database but has no parent is a root entity and cannot be
    // added.
    IClassEntity parent = ((IClassEntity) implementation).modelGetParent();
    if (implementation.dbGetTresosDB() != null && parent == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }

    // Only entities from two different databases are refused. A null database on either side
    // passes.
    if (dbGetTresosDB() != null && implementation.dbGetTresosDB() != null
        && dbGetTresosDB() != implementation.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot add reference to entity in another TresosDB");
    }

    if (implementation instanceof IIdentifiableClassEntity)
    {
      checkAddNewShortNameChild((IIdentifiableClassEntity) implementation);
    }
  }

  @Override
  public void removeImplementation(IImplementation implementation) throws TresosDBException
  {
    Assert.assertNotNull("implementation", implementation);
    Assert.assertNotEmpty("implementation.getShortName()", implementation.getShortName());

    dbLoadImplementation(false);
    if (m_implementations.containsKey(implementation.getShortName()))
    {
      m_implementations.remove(implementation.getShortName());

      // Unlike the non-recursive variant, this also clears the child's back-reference to the
      // package.
      implementation.setARPackage(null);

      dbUnsetImplementation(implementation);

      clearShortNameCache();
    }
  }

  /**
   * This leaves the child's package reference untouched, for callers that change the child's side
   * themselves.
   */
  public void nonRecursiveRemoveImplementation(IImplementation implementation) throws TresosDBException
  {
    Assert.assertNotNull("implementation", implementation);
    Assert.assertNotEmpty("implementation.getShortName()", implementation.getShortName());

    dbLoadImplementation(false);
    if (m_implementations.containsKey(implementation.getShortName()))
    {
      m_implementations.remove(implementation.getShortName());

      dbUnsetImplementation(implementation);

      clearShortNameCache();
    }
  }

  @Internal
  @Deprecated
  public void renameImplementation(IImplementation implementation, String newShortName) throws TresosDBException
  {
    Assert.assertNotNull("implementation", implementation);
    Assert.assertNotEmpty("newShortName", newShortName);

    dbLoadImplementation(false);
    // The child must be the exact instance stored under its current short name.
    if (m_implementations.get(implementation.getShortName()) != implementation)
    {
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    }

    if (m_implementations.containsKey(newShortName))
    {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
          "A child with this short name already exists");
    }

    // Rebuilding keeps the original order. Putting the new key into the existing map would move
    // the renamed child to the end.
    LinkedHashMap<String, IImplementation> newImplementations = new LinkedHashMap<String, IImplementation>(
        m_implementations.size());

    for (IImplementation child : m_implementations.values())
    {
      String shortname = (child == implementation) ? newShortName : child.getShortName();

      newImplementations.put(shortname, child);
    }

    m_implementations = newImplementations;

    clearShortNameCache();
  }

	/**
	 * Detaches every implementation, both in memory and in the database. A map that is still null
	 * after loading means there is nothing to detach.
	 */
	protected void unsetAllImplementation() throws TresosDBException {
		dbLoadImplementation(false);
		if (m_implementations == null) {
			return;
		}

		// The loop runs over a copy, so changes made to the map during the loop cannot disturb the
		// iteration.
		for (final Object element : new ArrayList(m_implementations.values())) {
			final IImplementation item = (IImplementation)element;
			item.setARPackage(null);
			dbUnsetImplementation(item);
		}
		m_implementations.clear();
		// Cached short-name lookups would otherwise still find the removed children.
		clearShortNameCache();
	}

	/**
	 * Loads first, so the result is never null. The view is read-only and reflects later changes
	 * to the map.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public Map<String, ? extends IImplementation> getImplementations() throws TresosDBException {
		dbLoadImplementation(false);
		return (Map<String, ? extends IImplementation>)Collections.unmodifiableMap(m_implementations);
	}

	@Override
	public boolean isImplementationOptional() {
		return true;
	}

	private void dbSetImplementation(final IImplementation item) throws TresosDBException {
		dbSetImplementation(item, DB_SAVE_BOTH);
	}

	private HashSet<IImplementation> m_dbIsSetImplementations = new HashSet<IImplementation>(4);

	/**
	 * Writes the owner link for one implementation. The item is saved first when it has no row
	 * yet, so dbGetId returns a real id. With recursive == 2 an item that already has a row is
	 * saved again. The link UPDATE runs once per item. A failed UPDATE leaves the item out of the
	 * set, so the next call tries again.
	 */
	private void dbSetImplementation(final IImplementation item, final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized(dbAccessor) {
				if (!item.dbIsPersistent()) {
					((IPersistentEntity)item).dbSave(m_tresosDB, ref);
				}
				else {
					if (ref == DB_SAVE_ASSOCIATIONS) {
						((IPersistentEntity)item).dbSave(m_tresosDB, ref);
					}
				}
				if (!m_dbIsSetImplementations.contains(item)) {
					final long lItemId = item.dbGetId();
					// This statement is shared with dbUnsetImplementation. Parameter 1 is the
					// owner id and parameter 2 is the implementation row ID.
					PreparedStatement stmt = dbAccessor.getPreparedStatement("ARPackage_dbSetImplementation");
					try {
						if (stmt == null) {
							stmt = dbAccessor.createPreparedStatement(
								"ARPackage_dbSetImplementation",
								dbAccessor.createUpdateRow("CMN_Implementation",
									"ID",
									null,
									new String[] { "ARPackage_Implementation_ID" } ));
						}
						stmt.setLong(1, m_dbId);
						stmt.setLong(2, lItemId);
						dbExecuteUpdate(stmt);
						m_dbIsSetImplementations.add(item);
					} catch (final SQLException e) {
						// Database failures are queued on the database object instead of thrown,
						// so the caller goes on without an exception.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (final TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Clears the owner column of the implementation's row. The UPDATE only runs when both sides
	 * have rows and the link was written before. The item always leaves the set, even when nothing
	 * is written.
	 */
	private void dbUnsetImplementation(final IImplementation item) {
		if (dbIsPersistent() && item.dbIsPersistent() && m_dbIsSetImplementations.contains(item)) {
			final DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized(dbAccessor) {
				final long lItemId = item.dbGetId();
				PreparedStatement stmt = dbAccessor.getPreparedStatement("ARPackage_dbSetImplementation");
				try {
					if (stmt == null) {
						stmt = dbAccessor.createPreparedStatement(
							"ARPackage_dbSetImplementation",
							dbAccessor.createUpdateRow("CMN_Implementation",
								"ID",
								null,
								new String[] { "ARPackage_Implementation_ID" } ));
					}
					// A null owner id detaches the row without deleting it.
					stmt.setNull(1, java.sql.Types.INTEGER);
					stmt.setLong(2, lItemId);
					dbExecuteUpdate(stmt);
				} catch (final SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		m_dbIsSetImplementations.remove(item);
	}

	/**
	 * Loads the implementations of every package in one query, not just this one's, and hands each
	 * row to the package whose id it carries. Once the cache marks type slot 31 as loaded, a
	 * non-recursive call returns at once. A recursive call drops this package's map so it is
	 * rebuilt from the query. Load errors are queued, not thrown.
	 */
	@SuppressWarnings("unchecked")
	protected void dbLoadImplementation(final boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache entityCache = dbAccessor.getPersistentEntityCache();
			boolean isDbClassLoadARPackage = false;
			synchronized(dbAccessor) {
				if (entityCache.isLoaded(dbGetType(), 31)) {
					if (!recurse) {
						if (m_implementations == null) {
							m_implementations = new LinkedHashMap<String, IImplementation>();
						}
						return;
					}
					else {
						// Only this package's map is dropped. Owners found through the cache below
						// get rows put on top of their current maps.
						m_implementations = null;
					}
				}

				final List<String> attributes = Arrays.asList("shortName","category","uuid","codeGenerator","programmingLanguage","swMajorVersion","swMinorVersion","swPatchVersion","vendorId","requiredRTEVendor","arMajorVersion","arMinorVersion","arPatchVersion","vendorApiInfix");

				PreparedStatement stmt = dbAccessor.getPreparedStatement("ARPackage_dbLoadImplementation");
				try {
					if (stmt == null) {
						stmt = dbAccessor.createPreparedStatement(
							"ARPackage_dbLoadImplementation",
							dbAccessor.createSelectRow(
									"CMN_Implementation",
									"ID",
									"Implementation_Type",
									"ARPackage_Implementation_ID",
									attributes.toArray(new String[attributes.size()])));
					}
					final List<Pair<Long,IImplementation>> loadedIds = new ArrayList<Pair<Long,IImplementation>>();
					Implementation.dbClassLoadIdentifiableImplementation(m_tresosDB, stmt, attributes, recurse, loadedIds);

					for (final Pair<Long,IImplementation> id : loadedIds) {
						final long lId = id.getFirst().longValue();
						// The first value of the pair is the owning package id from
						// ARPackage_Implementation_ID, not the implementation's own id.
						if (lId == m_dbId) {
							if (m_implementations == null) {
								m_implementations = new LinkedHashMap<String, IImplementation>();
							}
							// The map is keyed by short name, so a second implementation with the
							// same short name replaces the first in the map.
							m_implementations.put(id.getLast().getShortName(), id.getLast());
							// A row read from the database already carries the owner link, so it
							// is marked as set to stop dbSetImplementation from writing the same
							// UPDATE again.
							m_dbIsSetImplementations.add(id.getLast());
						}
						else {
							IARPackage classInst = (IARPackage)entityCache.getEntity(dbGetType(), lId);
							if (classInst == null && !isDbClassLoadARPackage) {
								// owner not cached yet: load all packages once, then look it up again
								dbClassLoadARPackage(m_tresosDB, false);
								// The flag limits the class-wide package load to one run per call,
								// however many distinct unknown owners the rows name.
								isDbClassLoadARPackage = true;
								classInst = (IARPackage)entityCache.getEntity(dbGetType(), lId);
							}
							// An owner that is still not cached after that load is skipped, and
							// its rows are dropped for this call.
							if (classInst instanceof ARPackage) {
								final ARPackage owner = (ARPackage)classInst;
								if (owner.m_implementations == null) {
									owner.m_implementations = new LinkedHashMap<String, IImplementation>();
								}
								owner.m_implementations.put(id.getLast().getShortName(), id.getLast());
								owner.m_dbIsSetImplementations.add(id.getLast());
							}
						}
					}

					// set the attribute loaded status
					entityCache.setLoaded(dbGetType(), 31);
					// Short names may have changed with the newly attached children, so lookups
					// keyed by them must be rebuilt.
					clearShortNameCache();
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Runs on every path, including a non-persistent package or a failed load, so callers
		// never see a null map.
		synchronized(this) {
		if (m_implementations == null) {
			m_implementations = new LinkedHashMap<String, IImplementation>();
		}
		}
	}

	/**
	 * Writes the owner link for each implementation already in memory, passing recursive on to the
	 * item saves. A null map means nothing was loaded or added, so nothing is written. The map is
	 * set to empty so later readers find a map.
	 */
	protected void dbSaveImplementation(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_implementations != null) {
				for (final Object item : m_implementations.values()) {
					dbSetImplementation((IImplementation)item, ref);
				}
			}
			else {
				m_implementations = new LinkedHashMap<String, IImplementation>();
			}
		}
	}

	/**
	 * Lists the types that can own a package, in the same order in which modelGetParent checks
	 * them.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class);
	}

	/**
	 * A package under another package reports that package, even if an AUTOSAR owner is also set.
	 * The result is null when neither owner is set.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity)getARPackage();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)getAUTOSAR();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		return new ARPackage();
	}

	/**
	 * Only direct children get a role name, because an entity owned elsewhere fails the parent
	 * check and yields null. The first match wins, so the order decides the name for an entity
	 * that implements more than one of these types. The names are the same strings as in
	 * modelGetChildNames.
	 */
	@Override
	public String modelGetName(final IClassEntity entity) {
		if (entity instanceof IARPackage && entity.modelGetParent() == this) {
			return "subPackage";
		}
		if (entity instanceof ISwAddrMethod && entity.modelGetParent() == this) {
			return "swAddrMethod";
		}
		if (entity instanceof IEndToEndProtectionSet && entity.modelGetParent() == this) {
			return "endToEndProtectionSet";
		}
		if (entity instanceof IPortInterface && entity.modelGetParent() == this) {
			return "portInterface";
		}
		if (entity instanceof IModeDeclarationGroup && entity.modelGetParent() == this) {
			return "modeDeclarationGroup";
		}
		if (entity instanceof IConstantSpecification && entity.modelGetParent() == this) {
			return "constantSpecification";
		}
		if (entity instanceof ICompuMethod && entity.modelGetParent() == this) {
			return "compuMethod";
		}
		if (entity instanceof IUnit && entity.modelGetParent() == this) {
			return "unit";
		}
		if (entity instanceof IDatatype && entity.modelGetParent() == this) {
			return "datatype";
		}
		if (entity instanceof IInternalBehavior && entity.modelGetParent() == this) {
			return "internalBehavior";
		}
		if (entity instanceof IEcuSwComposition && entity.modelGetParent() == this) {
			return "ecuSwComposition";
		}
		if (entity instanceof IComponentType && entity.modelGetParent() == this) {
			return "componentType";
		}
		if (entity instanceof IBswModuleDescription && entity.modelGetParent() == this) {
			return "bswModuleDescription";
		}
		if (entity instanceof IBswBehavior && entity.modelGetParent() == this) {
			return "bswBehavior";
		}
		if (entity instanceof ISystem && entity.modelGetParent() == this) {
			return "system";
		}
		if (entity instanceof IAbstractSignal && entity.modelGetParent() == this) {
			return "abstractSignal";
		}
		if (entity instanceof ISwBaseType && entity.modelGetParent() == this) {
			return "swBaseType";
		}
		if (entity instanceof IGateway && entity.modelGetParent() == this) {
			return "gateway";
		}
		if (entity instanceof IPdu && entity.modelGetParent() == this) {
			return "pdu";
		}
		if (entity instanceof IISignal && entity.modelGetParent() == this) {
			return "iSignal";
		}
		if (entity instanceof IFrame && entity.modelGetParent() == this) {
			return "frame";
		}
		if (entity instanceof IIPduGroup && entity.modelGetParent() == this) {
			return "iPduGroup";
		}
		if (entity instanceof IPdurIPduGroup && entity.modelGetParent() == this) {
			return "pdurIPduGroup";
		}
		if (entity instanceof ICommunicationCluster && entity.modelGetParent() == this) {
			return "communicationCluster";
		}
		if (entity instanceof IEcuInstance && entity.modelGetParent() == this) {
			return "ecuInstance";
		}
		if (entity instanceof ISwService && entity.modelGetParent() == this) {
			return "swService";
		}
		if (entity instanceof IDataConstr && entity.modelGetParent() == this) {
			return "dataConstr";
		}
		if (entity instanceof ISwRecordLayout && entity.modelGetParent() == this) {
			return "swRecordLayout";
		}
		if (entity instanceof IPhysicalDimension && entity.modelGetParent() == this) {
			return "physicalDimension";
		}
		if (entity instanceof IImplementation && entity.modelGetParent() == this) {
			return "implementation";
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * This list is built lazily and shared by all instances.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		// Concurrent first calls may each build the list. Each builds an equal list, so whichever
		// one is kept gives the same answer.
		if (s_modelChildNames == null) {
			final List<String> modelChildNames = Arrays.asList("subPackage","swAddrMethod","endToEndProtectionSet","portInterface","modeDeclarationGroup","constantSpecification","compuMethod","unit","datatype","internalBehavior","ecuSwComposition","componentType","bswModuleDescription","bswBehavior","system","abstractSignal","swBaseType","gateway","pdu","iSignal","frame","iPduGroup","pdurIPduGroup","communicationCluster","ecuInstance","swService","dataConstr","swRecordLayout","physicalDimension","implementation");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Children are collected in the same order as modelGetChildNames lists their roles.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getSubPackages_().values());
		results.addAll(getSwAddrMethods_().values());
		results.addAll(getEndToEndProtectionSets_().values());
		results.addAll(getPortInterfaces_().values());
		results.addAll(getModeDeclarationGroups_().values());
		results.addAll(getConstantSpecifications_().values());
		results.addAll(getCompuMethods_().values());
		results.addAll(getUnits_().values());
		results.addAll(getDatatypes_().values());
		results.addAll(getInternalBehaviors_().values());
		results.addAll(getEcuSwCompositions_().values());
		results.addAll(getComponentTypes_().values());
		results.addAll(getBswModuleDescriptions_().values());
		results.addAll(getBswBehaviors_().values());
		results.addAll(getSystems_().values());
		results.addAll(getAbstractSignals_().values());
		results.addAll(getSwBaseTypes_().values());
		results.addAll(getGateways_().values());
		results.addAll(getPdus_().values());
		results.addAll(getISignals_().values());
		results.addAll(getFrames_().values());
		results.addAll(getIPduGroups_().values());
		results.addAll(getPdurIPduGroups_().values());
		results.addAll(getCommunicationClusters_().values());
		results.addAll(getEcuInstances_().values());
		results.addAll(getSwServices_().values());
		results.addAll(getDataConstrs_().values());
		results.addAll(getSwRecordLayouts_().values());
		results.addAll(getPhysicalDimensions_().values());
		results.addAll(getImplementations_().values());
		return results;
	}

	/**
	 * The name must be one of modelGetChildNames. A null name makes the string switch throw
	 * NullPointerException.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(final String name) {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "subPackage":
				results.addAll(getSubPackages_().values());
				break;
			case "swAddrMethod":
				results.addAll(getSwAddrMethods_().values());
				break;
			case "endToEndProtectionSet":
				results.addAll(getEndToEndProtectionSets_().values());
				break;
			case "portInterface":
				results.addAll(getPortInterfaces_().values());
				break;
			case "modeDeclarationGroup":
				results.addAll(getModeDeclarationGroups_().values());
				break;
			case "constantSpecification":
				results.addAll(getConstantSpecifications_().values());
				break;
			case "compuMethod":
				results.addAll(getCompuMethods_().values());
				break;
			case "unit":
				results.addAll(getUnits_().values());
				break;
			case "datatype":
				results.addAll(getDatatypes_().values());
				break;
			case "internalBehavior":
				results.addAll(getInternalBehaviors_().values());
				break;
			case "ecuSwComposition":
				results.addAll(getEcuSwCompositions_().values());
				break;
			case "componentType":
				results.addAll(getComponentTypes_().values());
				break;
			case "bswModuleDescription":
				results.addAll(getBswModuleDescriptions_().values());
				break;
			case "bswBehavior":
				results.addAll(getBswBehaviors_().values());
				break;
			case "system":
				results.addAll(getSystems_().values());
				break;
			case "abstractSignal":
				results.addAll(getAbstractSignals_().values());
				break;
			case "swBaseType":
				results.addAll(getSwBaseTypes_().values());
				break;
			case "gateway":
				results.addAll(getGateways_().values());
				break;
			case "pdu":
				results.addAll(getPdus_().values());
				break;
			case "iSignal":
				results.addAll(getISignals_().values());
				break;
			case "frame":
				results.addAll(getFrames_().values());
				break;
			case "iPduGroup":
				results.addAll(getIPduGroups_().values());
				break;
			case "pdurIPduGroup":
				results.addAll(getPdurIPduGroups_().values());
				break;
			case "communicationCluster":
				results.addAll(getCommunicationClusters_().values());
				break;
			case "ecuInstance":
				results.addAll(getEcuInstances_().values());
				break;
			case "swService":
				results.addAll(getSwServices_().values());
				break;
			case "dataConstr":
				results.addAll(getDataConstrs_().values());
				break;
			case "swRecordLayout":
				results.addAll(getSwRecordLayouts_().values());
				break;
			case "physicalDimension":
				results.addAll(getPhysicalDimensions_().values());
				break;
			case "implementation":
				results.addAll(getImplementations_().values());
				break;
			default:
				// An unknown role throws instead of returning an empty list, so a misspelled name
				// is not mistaken for a role with no children.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

    /**
     * Attaches child to this package under the role named by name. The role decides
     * both the interface the child must implement and the typed add method that receives it. An
     * unknown role or a child of the wrong type throws TresosDBException with code 2.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // A switch on a String calls hashCode on the name first, so a null name throws
        // NullPointerException before any case is tried. Matching uses equals, so it is exact and
        // case-sensitive: "SubPackage" or "subpackage" fall through to default.
        switch (name) {
            // The child here has the same interface as this class, so packages nest inside
            // packages through this role. The other roles hold model elements of other kinds.
            case "subPackage":
                // instanceof is false for null, so a null child never reaches addSubPackage. It
                // takes the else branch and fails with the "child is not derived from" message
                // rather than a NullPointerException. This holds for every role in this method and
                // in modelRemoveChild.
                if (child instanceof IARPackage) {
                    // The cast follows a successful instanceof check, so it cannot throw
                    // ClassCastException. Because the type is checked before the call, a rejected
                    // child causes no add call and the package is not touched by this method.
                    addSubPackage((IARPackage) child);
                } else {
                    // A wrong child type and an unknown role name both use code 2 in this class.
                    // Only the message tells the two failures apart.
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IARPackage.class.getSimpleName());
                }
                break;
            case "swAddrMethod":
                // instanceof tests the subtype relation, not the exact class. Any object
                // implementing ISwAddrMethod, directly or through an extending interface, is
                // accepted under this role.
                if (child instanceof ISwAddrMethod) {
                    addSwAddrMethod((ISwAddrMethod) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwAddrMethod.class.getSimpleName());
                }
                break;
            case "endToEndProtectionSet":
                if (child instanceof IEndToEndProtectionSet) {
                    addEndToEndProtectionSet((IEndToEndProtectionSet) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEndToEndProtectionSet.class.getSimpleName());
                }
                break;
            case "portInterface":
                if (child instanceof IPortInterface) {
                    addPortInterface((IPortInterface) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortInterface.class.getSimpleName());
                }
                break;
            case "modeDeclarationGroup":
                if (child instanceof IModeDeclarationGroup) {
                    addModeDeclarationGroup((IModeDeclarationGroup) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeDeclarationGroup.class.getSimpleName());
                }
                break;
            case "constantSpecification":
                if (child instanceof IConstantSpecification) {
                    addConstantSpecification((IConstantSpecification) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IConstantSpecification.class.getSimpleName());
                }
                break;
            case "compuMethod":
                if (child instanceof ICompuMethod) {
                    addCompuMethod((ICompuMethod) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompuMethod.class.getSimpleName());
                }
                break;
            case "unit":
                if (child instanceof IUnit) {
                    addUnit((IUnit) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IUnit.class.getSimpleName());
                }
                break;
            case "datatype":
                if (child instanceof IDatatype) {
                    addDatatype((IDatatype) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDatatype.class.getSimpleName());
                }
                break;
            case "internalBehavior":
                if (child instanceof IInternalBehavior) {
                    addInternalBehavior((IInternalBehavior) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IInternalBehavior.class.getSimpleName());
                }
                break;
            case "ecuSwComposition":
                if (child instanceof IEcuSwComposition) {
                    addEcuSwComposition((IEcuSwComposition) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEcuSwComposition.class.getSimpleName());
                }
                break;
            case "componentType":
                if (child instanceof IComponentType) {
                    addComponentType((IComponentType) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IComponentType.class.getSimpleName());
                }
                break;
            case "bswModuleDescription":
                if (child instanceof IBswModuleDescription) {
                    addBswModuleDescription((IBswModuleDescription) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBswModuleDescription.class.getSimpleName());
                }
                break;
            case "bswBehavior":
                if (child instanceof IBswBehavior) {
                    addBswBehavior((IBswBehavior) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBswBehavior.class.getSimpleName());
                }
                break;
            case "system":
                if (child instanceof ISystem) {
                    addSystem((ISystem) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISystem.class.getSimpleName());
                }
                break;
            case "abstractSignal":
                if (child instanceof IAbstractSignal) {
                    addAbstractSignal((IAbstractSignal) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IAbstractSignal.class.getSimpleName());
                }
                break;
            case "swBaseType":
                if (child instanceof ISwBaseType) {
                    addSwBaseType((ISwBaseType) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwBaseType.class.getSimpleName());
                }
                break;

            case "gateway":
                if (child instanceof IGateway) {
                    addGateway((IGateway) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IGateway.class.getSimpleName());
                }
                break;
            case "pdu":
                if (child instanceof IPdu) {
                    addPdu((IPdu) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPdu.class.getSimpleName());
                }
                break;
            // The role name begins with a lowercase i, while the interface is IISignal. Callers
            // must pass "iSignal" exactly.
            case "iSignal":
                if (child instanceof IISignal) {
                    addISignal((IISignal) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IISignal.class.getSimpleName());
                }
                break;
            case "frame":
                if (child instanceof IFrame) {
                    addFrame((IFrame) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFrame.class.getSimpleName());
                }
                break;
            // Likewise "iPduGroup" pairs with IIPduGroup. The "pdurIPduGroup" role below is
            // separate and checks its own interface, IPdurIPduGroup.
            case "iPduGroup":
                if (child instanceof IIPduGroup) {
                    addIPduGroup((IIPduGroup) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIPduGroup.class.getSimpleName());
                }
                break;
            case "pdurIPduGroup":
                if (child instanceof IPdurIPduGroup) {
                    addPdurIPduGroup((IPdurIPduGroup) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPdurIPduGroup.class.getSimpleName());
                }
                break;
            case "communicationCluster":
                if (child instanceof ICommunicationCluster) {
                    addCommunicationCluster((ICommunicationCluster) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICommunicationCluster.class.getSimpleName());
                }
                break;
            case "ecuInstance":
                if (child instanceof IEcuInstance) {
                    addEcuInstance((IEcuInstance) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEcuInstance.class.getSimpleName());
                }
                break;
            case "swService":
                if (child instanceof ISwService) {
                    addSwService((ISwService) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwService.class.getSimpleName());
                }
                break;
            case "dataConstr":
                if (child instanceof IDataConstr) {
                    addDataConstr((IDataConstr) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataConstr.class.getSimpleName());
                }
                break;
            case "swRecordLayout":
                if (child instanceof ISwRecordLayout) {
                    addSwRecordLayout((ISwRecordLayout) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwRecordLayout.class.getSimpleName());
                }
                break;
            case "physicalDimension":
                if (child instanceof IPhysicalDimension) {
                    addPhysicalDimension((IPhysicalDimension) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPhysicalDimension.class.getSimpleName());
                }
                break;
            case "implementation":
                if (child instanceof IImplementation) {
                    addImplementation((IImplementation) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IImplementation.class.getSimpleName());
                }
                break;

            // Any name not listed above ends here, including a known name with different casing or
            // surrounding spaces. No add method is called before the exception.
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * This is the removal counterpart of modelAddChild, with the same role names and the same type
     * checks. Removal itself is left to the typed remove method of the role. A null name or null
     * child behaves as in modelAddChild.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            case "subPackage":
                // The type is checked before removal, so an object that does not implement
                // IARPackage throws here instead of being passed to removeSubPackage.
                if (child instanceof IARPackage) {
                    removeSubPackage((IARPackage) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IARPackage.class.getSimpleName());
                }
                break;
            case "swAddrMethod":
                if (child instanceof ISwAddrMethod) {
                    removeSwAddrMethod((ISwAddrMethod) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwAddrMethod.class.getSimpleName());
                }
                break;
            case "endToEndProtectionSet":
                if (child instanceof IEndToEndProtectionSet) {
                    removeEndToEndProtectionSet((IEndToEndProtectionSet) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEndToEndProtectionSet.class.getSimpleName());
                }
                break;
            case "portInterface":
                if (child instanceof IPortInterface) {
                    removePortInterface((IPortInterface) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortInterface.class.getSimpleName());
                }
                break;
            case "modeDeclarationGroup":
                if (child instanceof IModeDeclarationGroup) {
                    removeModeDeclarationGroup((IModeDeclarationGroup) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeDeclarationGroup.class.getSimpleName());
                }
                break;
            case "constantSpecification":
                if (child instanceof IConstantSpecification) {
                    removeConstantSpecification((IConstantSpecification) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IConstantSpecification.class.getSimpleName());
                }
                break;
            case "compuMethod":
                if (child instanceof ICompuMethod) {
                    removeCompuMethod((ICompuMethod) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompuMethod.class.getSimpleName());
                }
                break;
            case "unit":
                if (child instanceof IUnit) {
                    removeUnit((IUnit) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IUnit.class.getSimpleName());
                }
                break;
            case "datatype":
                if (child instanceof IDatatype) {
                    removeDatatype((IDatatype) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDatatype.class.getSimpleName());
                }
                break;
            case "internalBehavior":
                if (child instanceof IInternalBehavior) {
                    removeInternalBehavior((IInternalBehavior) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IInternalBehavior.class.getSimpleName());
                }
                break;
            case "ecuSwComposition":
                if (child instanceof IEcuSwComposition) {
                    removeEcuSwComposition((IEcuSwComposition) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEcuSwComposition.class.getSimpleName());
                }
                break;
            case "componentType":
                if (child instanceof IComponentType) {
                    removeComponentType((IComponentType) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IComponentType.class.getSimpleName());
                }
                break;
            case "bswModuleDescription":
                if (child instanceof IBswModuleDescription) {
                    removeBswModuleDescription((IBswModuleDescription) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBswModuleDescription.class.getSimpleName());
                }
                break;
            case "bswBehavior":
                if (child instanceof IBswBehavior) {
                    removeBswBehavior((IBswBehavior) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBswBehavior.class.getSimpleName());
                }
                break;
            case "system":
                if (child instanceof ISystem) {
                    removeSystem((ISystem) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISystem.class.getSimpleName());
                }
                break;
            case "abstractSignal":
                if (child instanceof IAbstractSignal) {
                    removeAbstractSignal((IAbstractSignal) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IAbstractSignal.class.getSimpleName());
                }
                break;
            case "swBaseType":
                if (child instanceof ISwBaseType) {
                    removeSwBaseType((ISwBaseType) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwBaseType.class.getSimpleName());
                }
                break;

            case "gateway":
                if (child instanceof IGateway) {
                    removeGateway((IGateway) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IGateway.class.getSimpleName());
                }
                break;
            case "pdu":
                if (child instanceof IPdu) {
                    removePdu((IPdu) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPdu.class.getSimpleName());
                }
                break;
            case "iSignal":
                if (child instanceof IISignal) {
                    removeISignal((IISignal) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IISignal.class.getSimpleName());
                }
                break;
            case "frame":
                if (child instanceof IFrame) {
                    removeFrame((IFrame) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFrame.class.getSimpleName());
                }
                break;
            case "iPduGroup":
                if (child instanceof IIPduGroup) {
                    removeIPduGroup((IIPduGroup) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIPduGroup.class.getSimpleName());
                }
                break;
            case "pdurIPduGroup":
                if (child instanceof IPdurIPduGroup) {
                    removePdurIPduGroup((IPdurIPduGroup) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPdurIPduGroup.class.getSimpleName());
                }
                break;
            case "communicationCluster":
                if (child instanceof ICommunicationCluster) {
                    removeCommunicationCluster((ICommunicationCluster) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICommunicationCluster.class.getSimpleName());
                }
                break;
            case "ecuInstance":
                if (child instanceof IEcuInstance) {
                    removeEcuInstance((IEcuInstance) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEcuInstance.class.getSimpleName());
                }
                break;
            case "swService":
                if (child instanceof ISwService) {
                    removeSwService((ISwService) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwService.class.getSimpleName());
                }
                break;
            case "dataConstr":
                if (child instanceof IDataConstr) {
                    removeDataConstr((IDataConstr) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataConstr.class.getSimpleName());
                }
                break;
            case "swRecordLayout":
                if (child instanceof ISwRecordLayout) {
                    removeSwRecordLayout((ISwRecordLayout) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwRecordLayout.class.getSimpleName());
                }
                break;
            case "physicalDimension":
                if (child instanceof IPhysicalDimension) {
                    removePhysicalDimension((IPhysicalDimension) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPhysicalDimension.class.getSimpleName());
                }
                break;
            case "implementation":
                if (child instanceof IImplementation) {
                    removeImplementation((IImplementation) child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IImplementation.class.getSimpleName());
                }
                break;

            // Unknown names throw here just as in modelAddChild. A role this class does not know
            // is never silently ignored on removal.
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Every role of a package answers false, so each role can hold several children and none is
     * single-valued. Names outside the list throw instead of answering.
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        // There is no fallback answer. A new role needs an explicit case here, or queries for it
        // throw.
        switch (name) {
            case "subPackage":
                return false;
            case "swAddrMethod":
                return false;
            case "endToEndProtectionSet":
                return false;
            case "portInterface":
                return false;
            case "modeDeclarationGroup":
                return false;
            case "constantSpecification":
                return false;
            case "compuMethod":
                return false;
            case "unit":
                return false;
            case "datatype":
                return false;
            case "internalBehavior":
                return false;
            case "ecuSwComposition":
                return false;
            case "componentType":
                return false;
            case "bswModuleDescription":
                return false;
            case "bswBehavior":
                return false;
            case "system":
                return false;
            case "abstractSignal":
                return false;
            case "swBaseType":
                return false;

            case "gateway":
                return false;
            case "pdu":
                return false;
            case "iSignal":
                return false;
            case "frame":
                return false;
            case "iPduGroup":
                return false;
            case "pdurIPduGroup":
                return false;
            case "communicationCluster":
                return false;
            case "ecuInstance":
                return false;
            case "swService":
                return false;
            case "dataConstr":
                return false;
            case "swRecordLayout":
                return false;
            case "physicalDimension":
                return false;
            case "implementation":
                return false;

            // This throws rather than returning false, so an unknown role is reported instead of
            // being treated as multi-valued.
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Every known role of a package answers true. No role in this class answers false, and names
     * outside the list throw.
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        // A new role needs an explicit case here as well. The default branch never supplies a
        // value.
        switch (name) {
            case "subPackage":
                return true;
            case "swAddrMethod":
                return true;
            case "endToEndProtectionSet":
                return true;
            case "portInterface":
                return true;
            case "modeDeclarationGroup":
                return true;
            case "constantSpecification":
                return true;
            case "compuMethod":
                return true;
            case "unit":
                return true;
            case "datatype":
                return true;
            case "internalBehavior":
                return true;
            case "ecuSwComposition":
                return true;
            case "componentType":
                return true;
            case "bswModuleDescription":
                return true;
            case "bswBehavior":
                return true;
            case "system":
                return true;
            case "abstractSignal":
                return true;
            case "swBaseType":
                return true;

            case "gateway":
                return true;
            case "pdu":
                return true;
            case "iSignal":
                return true;
            case "frame":
                return true;
            case "iPduGroup":
                return true;
            case "pdurIPduGroup":
                return true;
            case "communicationCluster":
                return true;
            case "ecuInstance":
                return true;
            case "swService":
                return true;
            case "dataConstr":
                return true;
            case "swRecordLayout":
                return true;
            case "physicalDimension":
                return true;
            case "implementation":
                return true;

            // This throws rather than returning a default, so a misspelt role name surfaces at the
            // first query instead of silently getting a split setting.
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

  /**
   * No child list of a package is ordered. An unknown name throws code 2 instead of returning
   * false.
   */
  @Override
  public boolean modelIsChildOrdered(final String name)
  {
    switch (name)
    {
      case "subPackage" :
        return false;
      case "swAddrMethod" :
        return false;
      case "endToEndProtectionSet" :
        return false;
      case "portInterface" :
        return false;
      case "modeDeclarationGroup" :
        return false;
      case "constantSpecification" :
        return false;
      case "compuMethod" :
        return false;
      case "unit" :
        return false;
      case "datatype" :
        return false;
      case "internalBehavior" :
        return false;
      case "ecuSwComposition" :
        return false;
      case "componentType" :
        return false;
      case "bswModuleDescription" :
        return false;
      case "bswBehavior" :
        return false;
      case "system" :
        return false;
      case "abstractSignal" :
        return false;
      case "swBaseType" :
        return false;
      case "gateway" :
        return false;
      case "pdu" :
        return false;
      case "iSignal" :
        return false;
      case "frame" :
        return false;
      case "iPduGroup" :
        return false;
      case "pdurIPduGroup" :
        return false;
      case "communicationCluster" :
        return false;
      case "ecuInstance" :
        return false;
      case "swService" :
        return false;
      case "dataConstr" :
        return false;
      case "swRecordLayout" :
        return false;
      case "physicalDimension" :
        return false;
      case "implementation" :
        return false;
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Always throws: a known name is refused as unordered, and any other name is reported as
   * unknown. Both use code 2.
   */
  public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
      case "subPackage" :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "swAddrMethod" :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "endToEndProtectionSet" :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "portInterface" :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "modeDeclarationGroup" :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "constantSpecification" :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "compuMethod" :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "unit" :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "datatype" :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "internalBehavior" :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "ecuSwComposition" :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "componentType" :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "bswModuleDescription" :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "bswBehavior" :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "system" :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "abstractSignal" :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "swBaseType" :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "gateway" :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "pdu" :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "iSignal" :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "frame" :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "iPduGroup" :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "pdurIPduGroup" :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "communicationCluster" :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "ecuInstance" :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "swService" :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "dataConstr" :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "swRecordLayout" :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "physicalDimension" :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "implementation" :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Maps a child role name to its interface type. "subPackage" maps to IARPackage, which lets
   * packages nest.
   */
  public Class<?> modelGetChildType(final String name)
  {
    switch (name)
    {
      case "endToEndProtectionSet" :
        return IEndToEndProtectionSet.class;
      case "subPackage" :
        return IARPackage.class;
      case "swAddrMethod" :
        return ISwAddrMethod.class;
      case "portInterface" :
        return IPortInterface.class;
      case "modeDeclarationGroup" :
        return IModeDeclarationGroup.class;
      case "constantSpecification" :
        return IConstantSpecification.class;
      case "compuMethod" :
        return ICompuMethod.class;
      case "unit" :
        return IUnit.class;
      case "datatype" :
        return IDatatype.class;
      case "internalBehavior" :
        return IInternalBehavior.class;
      case "ecuSwComposition" :
        return IEcuSwComposition.class;
      case "componentType" :
        return IComponentType.class;
      case "bswModuleDescription" :
        return IBswModuleDescription.class;
      case "bswBehavior" :
        return IBswBehavior.class;
      case "system" :
        return ISystem.class;
      case "abstractSignal" :
        return IAbstractSignal.class;
      case "swBaseType" :
        return ISwBaseType.class;
      case "gateway" :
        return IGateway.class;
      case "pdu" :
        return IPdu.class;
      case "iSignal" :
        return IISignal.class;
      case "frame" :
        return IFrame.class;
      case "iPduGroup" :
        return IIPduGroup.class;
      case "pdurIPduGroup" :
        return IPdurIPduGroup.class;
      case "communicationCluster" :
        return ICommunicationCluster.class;
      case "ecuInstance" :
        return IEcuInstance.class;
      case "swService" :
        return ISwService.class;
      case "dataConstr" :
        return IDataConstr.class;
      case "swRecordLayout" :
        return ISwRecordLayout.class;
      case "physicalDimension" :
        return IPhysicalDimension.class;
      case "implementation" :
        return IImplementation.class;
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * A package has no association references, so every reference-related method below rejects any
   * name.
   */
  @Override
  public List<String> modelGetReferenceNames()
  {
    return Collections.emptyList();
  }

  /**
   * Returns a new, empty, mutable list on each call.
   */
  public List<IClassEntity> modelGetReferences()
  {
    return new LinkedList<>();
  }

  @Override
  public List<IClassEntity> modelGetReferences(final String name)
  {
    // Always throws, whatever the name, since there is no association of any name.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(final String name)
  {
    // The switch has only a default branch, so every name counts as unknown.
    switch (name)
    {
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(final String name)
  {
    switch (name)
    {
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(final String name)
  {
    switch (name)
    {
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(final String name, final IClassEntity ref)
  {
    switch (name)
    {
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(final String name, final IClassEntity ref)
  {
    switch (name)
    {
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(final String name)
  {
    // No associations exist, so this throws for any name.
    switch (name)
    {
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /** Lazily built, shared list of the attribute names of this entity. */
  private static List<String> s_modelAttributeNames = null;

  /**
   * No associations exist, so there is no reference type for any name.
   */
  public Class<?> modelGetReferenceType(final String name)
  {
    switch (name)
    {
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames()
  {
    // Built on the first call. Concurrent first calls may each build a list, but the contents are
    // equal.
    if (s_modelAttributeNames == null)
    {
      // This order matches the order of values in modelGetAttributes.
      final List<String> modelAttributeNames = Arrays.asList( //
          "shortName", //
          "category", //
          "uuid" //
      );
      // Wrapped as unmodifiable because every caller receives the same shared instance.
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(final String name)
  {
    // Empty when the attribute is not valid. Otherwise it holds exactly one element, because all
    // three attributes are single-valued.
    final List<Object> results = new LinkedList<>();
    switch (name)
    {
      case "shortName" :
        if (isShortNameValid())
        {
          results.add(getShortName());
        }
        break;
      case "category" :
        if (isCategoryValid())
        {
          results.add(getCategory());
        }
        break;
      case "uuid" :
        if (isUuidValid())
        {
          results.add(getUuid());
        }
        break;
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  /**
   * Values come in a fixed order (shortName, category, uuid), and invalid ones are left out, so
   * positions shift. With category unset the result is [shortName, uuid], and index 1 holds the
   * uuid.
   */
  public List<Object> modelGetAttributes()
  {
    final List<Object> results = new LinkedList<>();
    if (isShortNameValid())
    {
      results.add(getShortName());
    }
    if (isCategoryValid())
    {
      results.add(getCategory());
    }
    if (isUuidValid())
    {
      results.add(getUuid());
    }
    return results;
  }

  @Override
  public void modelAddAttribute(final String name, final Object value)
  {
    switch (name)
    {
      // The cast throws ClassCastException for a non-String value, while null passes the cast.
      // Since the attribute is single-valued, this replaces any earlier value.
      case "shortName" :
        setShortName((String) value);
        break;
      case "category" :
        setCategory((String) value);
        break;
      case "uuid" :
        setUuid((String) value);
        break;
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(final String name, final Object value)
  {
    // The value argument is ignored; the named attribute is marked invalid whatever value is
    // passed.
    switch (name)
    {
      case "shortName" :
        setShortNameInvalid();
        break;
      case "category" :
        setCategoryInvalid();
        break;
      case "uuid" :
        setUuidInvalid();
        break;
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(final String name)
  {
    switch (name)
    {
      // Every attribute holds at most one value, so modelAddAttribute overwrites rather than
      // appends.
      case "shortName" :
        return true;
      case "category" :
        return true;
      case "uuid" :
        return true;
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(final String name)
  {
    switch (name)
    {
      // All three attributes are Strings. This matches the casts in modelAddAttribute.
      case "shortName" :
        return String.class;
      case "category" :
        return String.class;
      case "uuid" :
        return String.class;
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status)
  {
    // With a null status the call has no effect. Otherwise only the "not supported" status is
    // added, and no check is performed.
    if (status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.ARPackage"));
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // The registry is keyed by the factory's model type plus the entity name "ARPackage". That
    // string must match the name under which the definitions were registered.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ARPackage");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName)
  {
    // Uses the same model type and entity-name key as getCustomAttributeDefinitions, narrowed to
    // one attribute.
    return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "ARPackage", attributeName);
  }

  /**
   * Changes the short name; if this package has a parent package or AUTOSAR root, the parent
   * renames its entry first, while holding the parent's lock.
   */
  @Override
  public void setShortName(String shortName) throws TresosDBException
  {
    // The comparison treats two nulls as equal and never calls equals on null, so setting the
    // current value again returns at once and the parent is never asked to rename.
    if (!(m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))))
    {
      // With m_dbLoop set, the parent is not told of the change; control falls through to the
      // plain field update at the end.
      if (!m_dbLoop)
      {
        // A parent package takes precedence; the AUTOSAR root is looked up only when there is no
        // parent package.
        IEntity parent = getARPackage();
        if (parent == null)
        {
          parent = getAUTOSAR();
          if (parent != null)
          {
            // Only the concrete AUTOSAR class has renameTopLevelPackage, so any other
            // implementation of the parent type fails with code 2 before anything changes.
            if (!(parent instanceof AUTOSAR))
            {
              throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + AUTOSAR.class.getSimpleName());
            }
            // The parent's entry and this object's field change under the parent's lock, so
            // threads locking the same parent see both updates or neither. If the parent's rename
            // throws, the field keeps its old value.
            synchronized (parent)
            {
              ((AUTOSAR) parent).renameTopLevelPackage(this, shortName);
              super.setShortName(shortName);
            }
            // Returns here because the field is already set; falling through would call
            // super.setShortName a second time.
            return;
          }
        }
        else
        {
          // Only the concrete ARPackage class has renameSubPackage, so any other implementation of
          // the parent type fails with code 2 before anything changes.
          if (!(parent instanceof ARPackage))
          {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
          }
          // Same order as for a top-level package: the parent renames its entry first, then the
          // field changes, both under the parent's lock.
          synchronized (parent)
          {
            ((ARPackage) parent).renameSubPackage(this, shortName);
            super.setShortName(shortName);
          }
          return;
        }
      }
      // Reached when m_dbLoop is set or when there is neither a parent package nor an AUTOSAR
      // root.
      super.setShortName(shortName);
    }
  }
}
