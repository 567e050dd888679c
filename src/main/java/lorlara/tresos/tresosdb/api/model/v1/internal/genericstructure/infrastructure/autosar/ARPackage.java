package lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.services.IEcuSwComposition;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IAbstractSignal;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduGroup;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

/**
 * Persistent AUTOSAR package. Its own attributes are category, shortName and uuid, read from table
 * CMN_ARPackage. Its children are held in one ordered map per element kind.
 */
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

/**
 * AUTOSAR:  
 * Packages realize a hierarchical structuring mechanism for Autosar model elements.
 * 
 */
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.AbstractDatatype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.units.Unit;
import java.util.Map;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.computationmethod.CompuMethod;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.ConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.AbstractComponentType;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.modedeclaration.ModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.AbstractPortInterface;
import java.util.Map;

/**
 * Persistent AUTOSAR package that owns port interfaces and mode declaration groups, each keyed by
 * short name in insertion order. Child maps stay null until first loaded or saved.
 */
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.services.EcuSwComposition;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.InternalBehavior;
import java.util.Map;

/**
 * Persistent AUTOSAR package holding mode declaration groups, internal behaviors and ECU software
 * compositions, each kept as a child map keyed by short name and linked in the database through a
 * package ID column on the child's row.
 */
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.implementation.Implementation;
import java.util.Map;

/**
 * ARPackage owns two child collections, EcuSwCompositions and Implementations, each keyed by short
 * name. Each collection is loaded lazily from the database. A matching set records which children
 * already have their parent-reference column pointing at this package.
 */
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.auxillaryobjects.SwAddrMethod;
import java.util.Map;

/**
 * This is an AUTOSAR package holding implementations, swAddrMethods and systems keyed by short
 * name. Each kind is loaded lazily from its own table.
 */
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.basetypes.SwBaseType;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractAbstractSignal;
import java.util.Iterator;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.Gateway;
import java.util.Map;

/**
 * Persistent ARPackage whose SwBaseType and Gateway children are kept in maps keyed by short name.
 * LinkedHashMap keeps the order in which children were loaded or added. Each map is null until the
 * matching dbLoad method first runs, and is never null after it.
 */
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractPdu;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignal;
import java.util.Map;

/**
 * Persistent AUTOSAR package holding two keyed aggregations, PDUs and I-signals, each mirrored by
 * a parent-id column in the child's table. Each map is keyed by short name and keeps insertion
 * order.
 */
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.Frame;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduGroup;
import java.util.Map;

/**
 * Persistent AUTOSAR package holding ISignals, frames and IPdu groups. Each child type lives in a
 * short-name map kept in insertion order, which is loaded lazily from the database.
 */
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationCluster;
import java.util.Map;

/**
 * Package entity holding IPdu groups and communication clusters keyed by short name. Both
 * associations are loaded lazily from the database, and the link is stored as a column in the
 * child's row.
 */
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import java.util.Map;

/**
 * Persistent package holding ECU instances keyed by short name, an optional parent package and an
 * optional AUTOSAR owner. Each link is loaded lazily from the database on first access.
 */
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionSet;
import java.util.Map;

/**
 * Persistent AUTOSAR package. Children are keyed by short name in insertion order and loaded
 * lazily from the database.
 */
import java.util.LinkedList;
import java.util.List;

/**
 * An AUTOSAR package element that holds 23 kinds of child elements, including nested sub-packages.
 * The generic model methods translate between a child-kind name such as "datatype" and the typed
 * getter, add and remove methods for that kind.
 */
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;
import java.util.Comparator;
import java.util.Map;

/**
 * Implementation of {@link IARPackage}.
 */
public class ARPackage extends AbstractIdentifiable
                       implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {
	
    /**
     * Every child map stays null until its collection is loaded or filled. A null map means "not
     * loaded", not "empty", and dbSetTresosDB skips it.
     */
    private LinkedHashMap<String, IARPackage> m_subPackages = null;

    private LinkedHashMap<String, IDatatype> m_datatypes = null;

	private LinkedHashMap<String, IUnit> m_units = null;

	private LinkedHashMap<String, ICompuMethod> m_compuMethods = null;

	private LinkedHashMap<String, IConstantSpecification> m_constantSpecifications = null;

    private LinkedHashMap<String, IComponentType> m_componentTypes = null;

    private LinkedHashMap<String, IPortInterface> m_portInterfaces = null;

    private LinkedHashMap<String, IModeDeclarationGroup> m_modeDeclarationGroups = null;

    private LinkedHashMap<String, IInternalBehavior> m_internalBehaviors = null;

    private LinkedHashMap<String, IEcuSwComposition> m_ecuSwCompositions = null;

    private LinkedHashMap<String, IImplementation> m_implementations = null;

    private LinkedHashMap<String, ISwAddrMethod> m_swAddrMethods = null;

    private LinkedHashMap<String, ISystem> m_systems = null;

    private LinkedHashMap<String, IAbstractSignal> m_abstractSignals = null;

    private LinkedHashMap<String, ISwBaseType> m_swBaseTypes = null;

    private LinkedHashMap<String, IGateway> m_gateways = null;

    private LinkedHashMap<String, IPdu> m_pdus = null;

    private LinkedHashMap<String, IISignal> m_iSignals = null;

    private LinkedHashMap<String, IFrame> m_frames = null;

    private LinkedHashMap<String, IIPduGroup> m_iPduGroups = null;

    private LinkedHashMap<String, ICommunicationCluster> m_communicationClusters = null;

    private LinkedHashMap<String, IEcuInstance> m_ecuInstances = null;

    private LinkedHashMap<String, IEndToEndProtectionSet> m_endToEndProtectionSets = null;

	/**
	 * Leaves shortName unset. Only the uuid is filled, with a fresh random UUID.
	 */
	protected ARPackage() {
		super();
        UUID uuid = UUID.randomUUID();
        setUuid(uuid.toString());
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
     * shortName must be non-empty or the assertion fails. Each new package gets a fresh random
     * UUID, so two packages with the same short name still differ by uuid.
     */
    public ARPackage(String shortName) {
    	super();
    	Assert.assertNotEmpty("shortName", shortName);
    	setShortName(shortName);
        UUID uuid = UUID.randomUUID();
        setUuid(uuid.toString());
    }
       
    /**
     * Creates the element with database access
     */
	@Deprecated
    public ARPackage(TresosDB tresosDB, long id) {
		// Fields are set before dbLoad because dbLoad throws when the id or the database is
		// missing.
		m_tresosDB = tresosDB;
    	m_dbId = id;
    	dbLoad();
    }
	
	/**
	 * Reads the attributes from the row the caller's cursor is on, instead of running its own
	 * query.
	 */
	@Deprecated
    public ARPackage(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
	
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returns early for the same database instance. Repeated calls therefore don't walk the
        // whole subtree again.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        // Every child must extend AbstractARObject, or this cast throws ClassCastException.
        if (m_subPackages != null) {
            for (IARPackage child : m_subPackages.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    	if (m_datatypes != null) {
            for (IDatatype child : m_datatypes.values()) {
            	((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_units != null) { 
            for (IUnit child : m_units.values()) {
            	((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_compuMethods != null) { 
            for (ICompuMethod child : m_compuMethods.values()) {
            	((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_constantSpecifications != null) { 
            for (IConstantSpecification child : m_constantSpecifications.values()) {
            	((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    	if (m_componentTypes != null) { 
            for (IComponentType child : m_componentTypes.values()) {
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
        if (m_implementations != null) { 
            for (IImplementation child : m_implementations.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }   
        if (m_swAddrMethods != null) { 
            for (ISwAddrMethod child : m_swAddrMethods.values()) {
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
        if (m_endToEndProtectionSets != null) {
            for (IEndToEndProtectionSet child : m_endToEndProtectionSets.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    }

	/**
	 * Loads every package row in the table. The select statement is created once and then reused
	 * by its registered name.
	 */
	public static LinkedHashSet<IARPackage> dbClassLoadARPackage(TresosDB tresosDB,
	                                                                      boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("ARPackage_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("ARPackage_selectIds",
                                                                  accessor.createSelectIds("CMN_ARPackage",
                                                                                           "ID",
                                                                                           null, null));
        }
        return dbClassLoadARPackage(tresosDB, selectIds, null, recurse);
    }

    /**
     * Returns the first package found for the id. Returns null when there is no such row or when
     * setting the parameter fails; that error is queued, not thrown.
     */
    public static IARPackage dbClassLoadARPackage(TresosDB tresosDB,
                                                                 long id,
                                                                 boolean recurse)
        throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById =
        	accessor.createPreparedStatement("ARPackage_selectClassById", 
        	                                 accessor.createSelectRowById("CMN_ARPackage", 
        	                                                              "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IARPackage> loadedClasses = dbClassLoadARPackage(tresosDB, selectClassById, null,
                                                                                 recurse);
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() :
               null;
    }
        
    public static LinkedHashSet<IARPackage> dbClassLoadARPackage(TresosDB tresosDB,
                                                                          PreparedStatement statement,
                                                                          List<String> attributes,
                                                                          boolean recurse) {
        return dbClassLoadARPackage(tresosDB, statement, attributes, recurse, null);
	}
       
    /**
     * When referingIds is given, the last column of each row must hold the referring id. Each
     * loaded package is paired with that value.
     */
    public static LinkedHashSet<IARPackage> dbClassLoadARPackage(TresosDB tresosDB,
                                                                          PreparedStatement statement,
                                                                          List<String> attributes,
                                                                          boolean recurse,
                                                                          List<Pair<Long, IARPackage>> referingIds) {
        LinkedHashSet<IARPackage> classes = new LinkedHashSet<IARPackage>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Use of the shared accessor and its statements is serialized for as long as the
            // result set is open.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failed query is queued as an error and yields an empty set, not an
                    // exception.
                    return classes;
                }
            	if (result == null) {
            		return classes;
            	}
            	// Set to -1 when referingIds is null, because that column is then never read.
            	int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
	            while (result.next()) {  
	                IARPackage o = dbClassLoadCreateClassARPackage(tresosDB, result,
	                                                                          attributes);
	                // Rows whose entity could not be created are skipped. The remaining rows are
	                // still loaded.
	                if (o == null) { continue; }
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
                                                                          PreparedStatement statement,
                                                                          List<String> attributes,
                                                                          boolean recurse) {
        return dbClassLoadIdentifiableARPackage(tresosDB, statement, attributes, recurse, null);
	}
    
    /**
     * Same as the set variant, but keyed by short name. With duplicate short names, the later row
     * replaces the earlier value while the key keeps its first position in the order.
     */
    public static LinkedHashMap<String, IARPackage> dbClassLoadIdentifiableARPackage(TresosDB tresosDB,
                                                                          PreparedStatement statement,
                                                                          List<String> attributes,
                                                                          boolean recurse,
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
	                IARPackage o = dbClassLoadCreateClassARPackage(tresosDB, result,
	                                                                          attributes);
	                if (o == null) { continue; }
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
    private static IARPackage dbClassLoadCreateClassARPackage(TresosDB tresosDB,
                                                                          ResultSet result,
                                                                          List<String> attributes)
        throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IARPackage o = (IARPackage) accessor.getPersistentEntityCache().getEntity(ARPackage.class, id);
        	if (o == null) {
        		// With no attribute list, the new entity runs its own single-row query. Otherwise
        		// it reads the current row of the result.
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
        // Reached only after an SQLException, which has already been queued.
        return null;
    }
    
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }
    
    /**
     * result and attributes must either both be given or both be null. If only one is given, the
     * method runs its own query. A given attribute list must name category, shortName and uuid.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A package without an id or without a database cannot be loaded. This is thrown instead
        // of being queued.
        if (m_dbId < 0) { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); }
        if (m_tresosDB == null) { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            if (result == null || attributes == null) {
            	ownQuery = true;
            	PreparedStatement stmnt =
            	                          accessor.getPreparedStatement("ARPackage_selectClassSingleAttributes");
	            String[] attrs = new String[] { "category", 
                                                "shortName",
                                                "uuid"};
	            try {
	                if (stmnt == null) {
	                    stmnt =
	                            accessor.createPreparedStatement("ARPackage_selectClassSingleAttributes",
	                                                             accessor.createSelectRowById("CMN_ARPackage", 
	                                                                                          "ID", null, attrs));
	                }
	                // attrs holds the attribute names in column order, so the index arithmetic
	                // below works for this method's own query too.
	                attributes = Arrays.asList(attrs);
	                stmnt.setLong(1, m_dbId);
	                result = accessor.executeQuery(stmnt);
	                // A missing row is reported as false, not as an exception.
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
                // Set only while values are copied in from the database. The finally block clears
                // it even when a read fails.
                m_dbLoop = true;
                // column 1 holds the ID, the attribute columns follow it
                int idx = attributes.indexOf("category")+2;
                // This tests the column's declared SQL type, not the value in the current row. A
                // typed column holding NULL still goes through setCategory.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                // Worked example for this method's own query: shortName is at list index 1, so its
                // column is 1 + 2 = 3. category maps to column 2 and uuid to column 4.
                idx = attributes.indexOf("shortName")+2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("uuid")+2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }                
                // Only a result set opened here is closed. A caller's result set stays open so the
                // caller can keep iterating.
                if (ownQuery) {
                	result.close();
                }
            } catch(SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
	        // Reached only on a successful load. It discards cached custom attributes so they can
	        // be read again.
	        m_customAttributes = null;
        }
		return true;
	}
        
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadSubPackage(false);
        dbLoadDatatype(false);
        dbLoadUnit(false);
        dbLoadCompuMethod(false);
        dbLoadConstantSpecification(false);	
        dbLoadComponentType(false);
        dbLoadPortInterface(false);
        dbLoadModeDeclarationGroup(false);
        dbLoadInternalBehavior(false);
        dbLoadEcuSwComposition(false);
        dbLoadImplementation(false);
        dbLoadSwAddrMethod(false);
        dbLoadSystem(false);
        dbLoadAbstractSignal(false);
        dbLoadSwBaseType(false);
        dbLoadGateway(false);
        dbLoadPdu(false);
        dbLoadISignal(false);
        dbLoadFrame(false);
        dbLoadIPduGroup(false);
        dbLoadCommunicationCluster(false);
        dbLoadEcuInstance(false);
        dbLoadARPackage(false);
        dbLoadAUTOSAR(false);
        dbLoadEndToEndProtectionSet(false);
    }
    
    @Override
    public void dbSave() throws TresosDBException {
        // An entity not yet bound to a database or without an id is not saved, and nothing is
        // reported.
        if (m_tresosDB == null || m_dbId < 0) { return ; }
        dbSave(null, DB_SAVE_BOTH);
    }
    
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

	@Override
	public void dbSave(TresosDB tresosDB, final int refs)
			throws TresosDBException {
		// Re-entrant calls made while m_dbLoop is set return at once, so a save that cycles back
		// to this package does nothing.
		if (m_dbLoop) {
			return;
		}

		// An entity that already has a row in one TresosDB cannot be saved into a different one.
		// Passing null or the same database is allowed.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs is a bit mask: 1 stores this row and its children's rows, 2 populates children and
		// links, 3 does both. A value with neither bit set is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// Already persistent in the given database: a store request (1 or 3) has nothing to
		// insert, so only a populate-only request (2) goes on. With a null database a persistent
		// entity falls through to the update branch instead.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}

		// A null argument means "the database this entity already belongs to"; otherwise the
		// entity is bound to the given one before any SQL runs.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		final IEntity parentEntity = (IEntity) modelGetParent();

		// A root package (no parent) may be saved on its own; a nested one only into the database
		// its parent lives in.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only the call that finds no open transaction begins, commits or rolls back one; nested
		// saves join the caller's transaction.
		final boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// Populate-only pass: rows must already exist, so a non-persistent entity is an error
			// here. Unlike the store pass, this one also walks the ARPackage and AUTOSAR parent
			// associations.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveSubPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveDatatype(DB_SAVE_ASSOCIATIONS);
				dbSaveUnit(DB_SAVE_ASSOCIATIONS);
				dbSaveCompuMethod(DB_SAVE_ASSOCIATIONS);
				dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
				dbSaveComponentType(DB_SAVE_ASSOCIATIONS);
				dbSavePortInterface(DB_SAVE_ASSOCIATIONS);
				dbSaveModeDeclarationGroup(DB_SAVE_ASSOCIATIONS);
				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
				dbSaveEcuSwComposition(DB_SAVE_ASSOCIATIONS);
				dbSaveImplementation(DB_SAVE_ASSOCIATIONS);
				dbSaveSwAddrMethod(DB_SAVE_ASSOCIATIONS);
				dbSaveSystem(DB_SAVE_ASSOCIATIONS);
				dbSaveAbstractSignal(DB_SAVE_ASSOCIATIONS);
				dbSaveSwBaseType(DB_SAVE_ASSOCIATIONS);
				dbSaveGateway(DB_SAVE_ASSOCIATIONS);
				dbSavePdu(DB_SAVE_ASSOCIATIONS);
				dbSaveISignal(DB_SAVE_ASSOCIATIONS);
				dbSaveFrame(DB_SAVE_ASSOCIATIONS);
				dbSaveIPduGroup(DB_SAVE_ASSOCIATIONS);
				dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
				dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveAUTOSAR(DB_SAVE_ASSOCIATIONS);
				dbSaveEndToEndProtectionSet(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {

					// insert data
					{
						PreparedStatement insertSingleAttributes = null;
						try {
							// The statement is built once and cached on the accessor under this
							// key. Parameters 1..3 follow the column order category, shortName,
							// uuid.
							insertSingleAttributes  = accessor.getPreparedStatement("ARPackage_insertSingleAttributes");

							if (insertSingleAttributes == null)  {
								insertSingleAttributes  = accessor.createPreparedStatement(
										"ARPackage_insertSingleAttributes",
										accessor.createInsertRow(
												"CMN_ARPackage",
												null,
												new String[] {"category",
														"shortName",
														"uuid"
												}));
							}

							// An attribute that is not valid is written as SQL NULL rather than
							// skipped, so the parameter positions stay fixed.
							if (isCategoryValid()) {
								insertSingleAttributes.setString(1, getCategory());
							} else {
								insertSingleAttributes.setNull(1, Types.VARCHAR);
							}

							if (isShortNameValid()) {
								insertSingleAttributes.setString(2, getShortName());
							} else {
								insertSingleAttributes.setNull(2, Types.VARCHAR);
							}

							if (isUuidValid()) {
								insertSingleAttributes.setString(3, getUuid());
							} else {
								insertSingleAttributes.setNull(3, Types.VARCHAR);
							}

							final int updateCount = accessor.executeUpdate(insertSingleAttributes);

							// A failed insert is queued as an error, not thrown. Returning skips
							// the commit, so the finally block rolls back when this call opened
							// the transaction. The entity keeps m_dbId < 0 and is not added to the
							// cache.
							if (updateCount != 1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
										"Failed to add " + this.getClass().getSimpleName() + " to database"));
								return;
							}

							// Reads the id generated by the insert just run, so nothing may
							// execute on the accessor in between.
							m_dbId = accessor.queryId();
						} catch (final TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}
					}

					// Custom attributes, cache registration and children come only after m_dbId is
					// known, since child rows and links refer to this row's id.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);

					// store children
					dbSaveSubPackage(DB_SAVE_ENTITY);
					// First all children get their own rows (refs 1). References between them are
					// resolved afterwards (refs 2) so that every target row already exists.
					dbSaveDatatype(DB_SAVE_ENTITY);
					dbSaveUnit(DB_SAVE_ENTITY);
					dbSaveCompuMethod(DB_SAVE_ENTITY);
					dbSaveConstantSpecification(DB_SAVE_ENTITY);
					dbSaveComponentType(DB_SAVE_ENTITY);
					dbSavePortInterface(DB_SAVE_ENTITY);
					dbSaveModeDeclarationGroup(DB_SAVE_ENTITY);
					dbSaveInternalBehavior(DB_SAVE_ENTITY);
					dbSaveEcuSwComposition(DB_SAVE_ENTITY);
					dbSaveImplementation(DB_SAVE_ENTITY);
					dbSaveSwAddrMethod(DB_SAVE_ENTITY);
					dbSaveSystem(DB_SAVE_ENTITY);
					dbSaveAbstractSignal(DB_SAVE_ENTITY);
					dbSaveSwBaseType(DB_SAVE_ENTITY);
					dbSaveGateway(DB_SAVE_ENTITY);
					dbSavePdu(DB_SAVE_ENTITY);
					dbSaveISignal(DB_SAVE_ENTITY);
					dbSaveFrame(DB_SAVE_ENTITY);
					dbSaveIPduGroup(DB_SAVE_ENTITY);
					dbSaveCommunicationCluster(DB_SAVE_ENTITY);
					dbSaveEcuInstance(DB_SAVE_ENTITY);
					dbSaveEndToEndProtectionSet(DB_SAVE_ENTITY);

					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// populate children
						dbSaveSubPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveDatatype(DB_SAVE_ASSOCIATIONS);
						dbSaveUnit(DB_SAVE_ASSOCIATIONS);
						dbSaveCompuMethod(DB_SAVE_ASSOCIATIONS);
						dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
						dbSaveComponentType(DB_SAVE_ASSOCIATIONS);
						dbSavePortInterface(DB_SAVE_ASSOCIATIONS);
						dbSaveModeDeclarationGroup(DB_SAVE_ASSOCIATIONS);
						dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
						dbSaveEcuSwComposition(DB_SAVE_ASSOCIATIONS);
						dbSaveImplementation(DB_SAVE_ASSOCIATIONS);
						dbSaveSwAddrMethod(DB_SAVE_ASSOCIATIONS);
						dbSaveSystem(DB_SAVE_ASSOCIATIONS);
						dbSaveAbstractSignal(DB_SAVE_ASSOCIATIONS);
						dbSaveSwBaseType(DB_SAVE_ASSOCIATIONS);
						dbSaveGateway(DB_SAVE_ASSOCIATIONS);
						dbSavePdu(DB_SAVE_ASSOCIATIONS);
						dbSaveISignal(DB_SAVE_ASSOCIATIONS);
						dbSaveFrame(DB_SAVE_ASSOCIATIONS);
						dbSaveIPduGroup(DB_SAVE_ASSOCIATIONS);
						dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
						dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveAUTOSAR(DB_SAVE_ASSOCIATIONS);
						dbSaveEndToEndProtectionSet(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					PreparedStatement updateSingleAttributes = null;
					try {
						updateSingleAttributes = accessor.getPreparedStatement("ARPackage_updateSingleAttributes");

						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement(
									"ARPackage_updateSingleAttributes",
									accessor.createUpdateRow(
											"CMN_ARPackage",
											"ID",
											null,
											new String[] {"category",
													"shortName",
													"uuid"
											}));
						}

						if (isCategoryValid()) {
							updateSingleAttributes.setString(1, getCategory());
						} else {
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						}

						if (isShortNameValid()) {
							updateSingleAttributes.setString(2, getShortName());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}

						if (isUuidValid()) {
							updateSingleAttributes.setString(3, getUuid());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}

						// Parameter 4 is the ID key of the update row. The three attribute values
						// take 1..3 as in the insert.
						updateSingleAttributes.setLong(4, m_dbId);

						final int updateCount = accessor.executeUpdate(updateSingleAttributes);

						// Exactly one row must match m_dbId; any other count is queued as an error
						// and the transaction left for rollback.
						if (updateCount != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to update row " + m_dbId + " of CMN_ARPackage"));
							return;
						}
					} catch (final TresosDBException e2) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e2.getMessage()));
						return;
					}
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (final SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Still open here means an early return or an SQLException came before the commit. The
			// rollback happens only if this call began the transaction.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// A package that was never saved has no row and no links to remove.
		if (!dbIsPersistent()) {
			return;
		}

		// Children and both parent associations are detached before the row is deleted. This
		// happens outside the transaction opened below.
		unsetAllSubPackage();
		unsetAllDatatype();
		unsetAllUnit();
		unsetAllCompuMethod();
		unsetAllConstantSpecification();
		unsetAllComponentType();
		unsetAllPortInterface();
		unsetAllModeDeclarationGroup();
		unsetAllInternalBehavior();
		unsetAllEcuSwComposition();
		unsetAllImplementation();
		unsetAllSwAddrMethod();
		unsetAllSystem();
		unsetAllAbstractSignal();
		unsetAllSwBaseType();
		unsetAllGateway();
		unsetAllPdu();
		unsetAllISignal();
		unsetAllFrame();
		unsetAllIPduGroup();
		unsetAllCommunicationCluster();
		unsetAllEcuInstance();
		unsetAllEndToEndProtectionSet();
		unsetAllARPackage();
		unsetAllAUTOSAR();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// delete this object
			{
				try {
					PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ARPackage_removeSingleAttributes");
					if (removeSingleAttributes == null) {
						removeSingleAttributes = accessor.createPreparedStatement(
								"ARPackage_removeSingleAttributes",
								accessor.deleteRowById("CMN_ARPackage", "ID")
								);
					}

					removeSingleAttributes.setLong(1, m_dbId);

					// The update count is not checked, so deleting a row that is already gone is
					// not reported.
					accessor.executeUpdate(removeSingleAttributes);
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (final SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// The cache entry is removed and the entity reset to non-persistent even if the delete
		// failed and only queued an error. m_dbId = -1 is what marks it as not saved.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * AUTOSAR:  
	 * Helper association
	 */
	private IARPackage m_aRPackage = null;
	/**
	 * AUTOSAR:  
	 * Helper association
	 */
	private IAUTOSAR m_aUTOSAR = null;

    /**
     * Replaces all sub packages by the given ones.
     */
    protected void setSubPackages_(Map<String, IARPackage> subPackages) {
		// Existing children are removed first, then the given ones added. A null map just clears
		// the sub packages.
		Map<String, ? extends IARPackage> entities = getSubPackages();
		if(entities != null)
			for (IARPackage entity : new ArrayList<IARPackage>(entities.values())) {
				removeSubPackage(entity);
			}
    	if(subPackages != null)
    		for (IARPackage entity : subPackages.values()) {
    			addSubPackage(entity);
    		}
    }

	/**
	 * Returns the live internal map, not a copy. The raw cast relies on every entry being an
	 * ARPackage.
	 */
	protected LinkedHashMap<String, ARPackage> getSubPackages_() {
		dbLoadSubPackage(false);
		return (LinkedHashMap) m_subPackages;
	}

	@Override
	public void addSubPackage(final IARPackage subPackage) throws TresosDBException {
		// Children are keyed by short name, so an empty or null short name cannot be stored.
		Assert.assertNotNull("subPackage", subPackage);
		Assert.assertNotEmpty("subPackage.getShortName()", subPackage.getShortName());

		dbLoadSubPackage(false);

		// Adding the same instance again is a no-op. A different package under an existing short
		// name is refused.
		if (m_subPackages.containsKey(subPackage.getShortName())) {
			if (m_subPackages.get(subPackage.getShortName()) == subPackage) {
				return;
			}
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}

		checkAddSubPackage(subPackage);

		((ARPackage)subPackage).nonRecursiveSetARPackage(this);
	}

	/**
	 * No null, short-name or duplicate checks: put replaces any child already stored under the
	 * same short name. The short-name cache is cleared because the set of child names changed.
	 */
	public void nonRecursiveAddSubPackage(final IARPackage subPackage) throws TresosDBException {
		dbLoadSubPackage(false);

		m_subPackages.put(subPackage.getShortName(), subPackage);
		dbSetSubPackage(subPackage);
		clearShortNameCache();
	}

	private void checkAddSubPackage(IARPackage subPackage) throws TresosDBException {
		// optional or multiplicity of 0
		if (subPackage == null) {
			return;
		}

		// A persistent entity without a parent is a root and cannot be nested under another
		// package.
		final IClassEntity parent = ((IClassEntity) subPackage).modelGetParent();

		if (subPackage.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		// Both sides must belong to the same database once both are attached to one. An unattached
		// side is accepted.
		if (this.dbGetTresosDB() != null && subPackage.dbGetTresosDB() != null && this.dbGetTresosDB() != subPackage.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

		if(subPackage instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) subPackage);
		}
	}

	@Override
	public void removeSubPackage(final IARPackage subPackage) throws TresosDBException {
		Assert.assertNotNull("subPackage", subPackage);
		Assert.assertNotEmpty("subPackage.getShortName()", subPackage.getShortName());

		dbLoadSubPackage(false);

		// Matching is by short name only; an unknown name is ignored silently. The child's parent
		// link is cleared along with the map entry.
		if (m_subPackages.containsKey(subPackage.getShortName())) {
			m_subPackages.remove(subPackage.getShortName());
			subPackage.setARPackage(null);
			dbUnsetSubPackage(subPackage);
			clearShortNameCache();
		}
	}

	/**
	 * Same as removeSubPackage but leaves the child's own parent link untouched.
	 */
	public void nonRecursiveRemoveSubPackage(IARPackage subPackage) throws TresosDBException {
		Assert.assertNotNull("subPackage", subPackage);
		Assert.assertNotEmpty("subPackage.getShortName()", subPackage.getShortName());

		dbLoadSubPackage(false);

		if (m_subPackages.containsKey(subPackage.getShortName())) {
			m_subPackages.remove(subPackage.getShortName());
			dbUnsetSubPackage(subPackage);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameSubPackage(final IARPackage subPackage, final String newShortName) throws TresosDBException {
		Assert.assertNotNull("subPackage", subPackage);
		Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadSubPackage(false);

		// The given instance must be the one stored under its current short name.
		if (m_subPackages.get(subPackage.getShortName()) != subPackage) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}

		if(m_subPackages.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}

		// Rebuilding the map keeps the renamed child at its old position; a remove and put would
		// move it to the end. Only the map key changes here, not the child's own short name or any
		// database row.
		final LinkedHashMap<String, IARPackage> newSubPackages = new LinkedHashMap<String, IARPackage>(m_subPackages.size());
		for (IARPackage child : m_subPackages.values()) {
			final String shortname = (child == subPackage ? newShortName : child.getShortName());
			newSubPackages.put(shortname, child);
		}

		m_subPackages = newSubPackages;
		clearShortNameCache();
	}

	protected void unsetAllSubPackage() throws TresosDBException {
		dbLoadSubPackage(false);

		// If loading still left no map, there is nothing to detach.
		if (m_subPackages == null) {
			return;
		}

		// Iterates a snapshot, because clearing each child's parent may alter the map during the
		// loop.
		for (IARPackage subPackage : new ArrayList<IARPackage>(m_subPackages.values())) {
			subPackage.setARPackage(null);
			dbUnsetSubPackage(subPackage);
		}

		m_subPackages.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IARPackage> getSubPackages() throws TresosDBException {
		dbLoadSubPackage(false);
		return Collections.unmodifiableMap(m_subPackages);
	}

	@Override
	public boolean isSubPackageOptional() {
		return true;
	}

	private void dbSetSubPackage(IARPackage subPackage) throws TresosDBException {
		// Default ref 3: an unsaved child is both stored and populated.
		dbSetSubPackage(subPackage, DB_SAVE_BOTH);
	}

	private HashSet<IARPackage> m_dbIsSetSubPackages = new HashSet<IARPackage>(4);

	private void dbSetSubPackage(final IARPackage subPackage, final int ref) throws TresosDBException {
		// Links are written only while this package is persistent. Children added to an unsaved
		// package are stored through dbSave instead.
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// Saving the child and writing the link are one step under the accessor lock.
			synchronized (accessor) {
				if (!subPackage.dbIsPersistent()) {
					((IPersistentEntity)subPackage).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)subPackage).dbSave(m_tresosDB, ref);
				}

				// Each child's link is written at most once. The child is recorded only after a
				// successful update, so a failed write is tried again on the next call.
				if (!m_dbIsSetSubPackages.contains(subPackage)) {
					final long otherId = subPackage.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSubPackage");

					try {
						if (query == null) {
							// The value parameter comes first and the ID key last, as in the
							// attribute update. So the child's row (ID = otherId) gets
							// ARPackage_SubPackage_ID set to this package's id; the link lives in
							// the child's row.
							query = accessor.createPreparedStatement("ARPackage_dbSetSubPackage", accessor.createUpdateRow("CMN_ARPackage", "ID", null, new String[] { "ARPackage_SubPackage_ID" }));
						}

						query.setLong(1, m_dbId);
						query.setLong(2, otherId);

						dbExecuteUpdate(query);

						m_dbIsSetSubPackages.add(subPackage);
					} catch (final SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

   ////////////////////////////////////////////////////////////////////////////
   // subPackage
   ////////////////////////////////////////////////////////////////////////////


   ////////////////////////////////////////////////////////////////////////////
   // dbSet
   ////////////////////////////////////////////////////////////////////////////


   private void dbUnsetSubPackage(IARPackage subPackage) {
      // Only a link that was written for this pair is cleared. The tracking entry is still dropped
      // below, even when this package or the child is not persistent or the update fails.
      if (dbIsPersistent() && subPackage.dbIsPersistent() && m_dbIsSetSubPackages.contains(subPackage)) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            long otherId = subPackage.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSubPackage");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("ARPackage_dbSetSubPackage", accessor.createUpdateRow("CMN_ARPackage", "ID", null, new String[] {
                     "ARPackage_SubPackage_ID"
                  }));
               }
               // Parameter 1 is the new value of ARPackage_SubPackage_ID, and NULL detaches the
               // child. Parameter 2 selects the child row by ID.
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
      m_dbIsSetSubPackages.remove(subPackage);
   }

   protected void dbLoadSubPackage(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            // Slot 0 of the type-wide loaded flag covers sub-packages, and slot 1 covers
            // datatypes. Once slot 0 is set, every ARPackage's map has already been filled by one
            // class-wide load, so a non-recursive call only needs a non-null map. A recursive call
            // drops the map and reloads.
            if (cache.isLoaded(dbGetType(), 0)) {
               if (!recurse) {
                  if (m_subPackages == null) {
                     m_subPackages = new LinkedHashMap<String, IARPackage>();
                  }
                  return;
               } else {
                  m_subPackages = null;
               }
            }

            final List<String> dbLoadAttributesSubPackage = Arrays.asList(new String[] {
               "category", "shortName", "uuid"
            });
            PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadSubPackage");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("ARPackage_dbLoadSubPackage", accessor.createSelectRow("CMN_ARPackage", "ID", null, "ARPackage_SubPackage_ID", dbLoadAttributesSubPackage.toArray(new String[dbLoadAttributesSubPackage.size()])));
               }
               // Each pair holds the owning package ID and the loaded child. The query returns
               // rows for all packages, not just this one.
               List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
               ARPackage.dbClassLoadIdentifiableARPackage(m_tresosDB, query, dbLoadAttributesSubPackage, recurse, referencedIds);

               /* perform check if ARPackage is already loaded */
               boolean isDbClassLoadARPackage = false;
               for (Pair<Long, IARPackage> entry : referencedIds) {
                  long id = entry.getFirst();
                  // Rows owned by this package go into its own map. All other rows are handed to
                  // their owning package, so one query fills every cached package.
                  if (id == m_dbId) {
                     if (m_subPackages == null) {
                        m_subPackages = new LinkedHashMap<String, IARPackage>();
                     }
                     m_subPackages.put(entry.getLast().getShortName(), entry.getLast());
                     m_dbIsSetSubPackages.add(entry.getLast());
                  } else {
                     IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
                     // A full ARPackage load runs at most once per call, however many owners are
                     // missing from the cache. An owner that is still absent after that load has
                     // its row skipped.
                     if ((other == null) && (isDbClassLoadARPackage == false)) {
                        /* try to load all ARPackages */
                        ARPackage.dbClassLoadARPackage(m_tresosDB, false);
                        isDbClassLoadARPackage = true;
                        other = (IARPackage) cache.getEntity(dbGetType(), id);
                     }
                     if (other instanceof ARPackage) {
                        if (((ARPackage) other).m_subPackages == null) {
                           ((ARPackage) other).m_subPackages = new LinkedHashMap<String, IARPackage>();
                        }
                        ((ARPackage) other).m_subPackages.put(entry.getLast().getShortName(), entry.getLast());
                        ((ARPackage) other).m_dbIsSetSubPackages.add(entry.getLast());
                     }
                  }
               }
               // This is set only after the distribution loop has finished. If an exception is
               // queued instead, slot 0 stays unset and the next call queries again.
               cache.setLoaded(dbGetType(), 0);
               clearShortNameCache();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // This guarantees a non-null map afterwards, even for a transient package or after a load
      // error. Callers dereference m_subPackages without a null check.
      synchronized (this) {
         if (m_subPackages == null) {
            m_subPackages = new LinkedHashMap<String, IARPackage>();
         }
      }
   }

   protected void dbSaveSubPackage(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_subPackages != null) {
            for (IARPackage o : m_subPackages.values()) {
               dbSetSubPackage(o, ref);
            }
         } else {
            // For a persistent package that never loaded its children, this leaves an empty map,
            // and the children are not read back here.
            m_subPackages = new LinkedHashMap<String, IARPackage>();
         }
      }
   }

   ////////////////////////////////////////////////////////////////////////////
   // datatype
   ////////////////////////////////////////////////////////////////////////////


   /** set operation without notification */
   protected void setDatatypes_(Map<String, IDatatype> datatypes) {
      // The values are copied before removing, because removeDatatype mutates m_datatypes, which
      // backs this unmodifiable view. Old entries are removed before the new ones are added, so
      // the new map may reuse their short names.
      Map<String, ? extends IDatatype> entities = getDatatypes();
      if (entities != null) {
         for (IDatatype entity : new ArrayList<>(entities.values())) {
            removeDatatype(entity);
         }
      }
      if (datatypes != null) {
         for (IDatatype entity : datatypes.values()) {
            addDatatype(entity);
         }
      }
   }

   /** get operation without notification */
   protected LinkedHashMap<String, AbstractDatatype> getDatatypes_() {
      dbLoadDatatype(false);
      // The double cast compiles only through the wildcard. It holds only as long as every stored
      // IDatatype is an AbstractDatatype. The live map is returned, not a copy.
      return (LinkedHashMap<String, AbstractDatatype>) (LinkedHashMap<String, ?>) m_datatypes;
   }

   @Override
   public void addDatatype(IDatatype datatype) throws TresosDBException {
      Assert.assertNotNull("datatype", datatype);
      Assert.assertNotEmpty("datatype.getShortName()", datatype.getShortName());

      dbLoadDatatype(false);
      // Adding the same instance again under its name is a no-op. A different instance with that
      // name is rejected with code 1.
      if (m_datatypes.containsKey(datatype.getShortName())) {
         if (m_datatypes.get(datatype.getShortName()) == datatype) {
            return;
         }
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
      }
      // This method does not put the child into m_datatypes itself. The child is handed to its
      // nonRecursiveSetARPackage.
      checkAddDatatype(datatype);
      ((AbstractDatatype) datatype).nonRecursiveSetARPackage(this);
   }

   /**
    * There are no null, empty-name or duplicate checks here. An existing entry with the same short
    * name is silently replaced.
    */
   public void nonRecursiveAddDatatype(IDatatype datatype) throws TresosDBException {
      dbLoadDatatype(false);
      m_datatypes.put(datatype.getShortName(), datatype);
      dbSetDatatype(datatype);
      clearShortNameCache();
   }

   private void checkAddDatatype(IDatatype datatype) throws TresosDBException {
      if (datatype == null) {
         return;
      }
      IClassEntity parent = ((IClassEntity) datatype).modelGetParent();
      // An entity that belongs to a TresosDB but has no parent is treated as a root and cannot
      // become a child.
      if ((datatype.dbGetTresosDB() != null) && (parent == null)) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      if ((dbGetTresosDB() != null) && (datatype.dbGetTresosDB() != null) && (dbGetTresosDB() != datatype.dbGetTresosDB())) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
      if (datatype instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity) datatype);
      }
   }

   @Override
   public void removeDatatype(IDatatype datatype) throws TresosDBException {
      Assert.assertNotNull("datatype", datatype);
      Assert.assertNotEmpty("datatype.getShortName()", datatype.getShortName());

      dbLoadDatatype(false);
      if (m_datatypes.containsKey(datatype.getShortName())) {
         m_datatypes.remove(datatype.getShortName());
         // The back reference on the child is cleared here. nonRecursiveRemoveDatatype leaves it
         // untouched.
         datatype.setARPackage(null);
         dbUnsetDatatype(datatype);
         clearShortNameCache();
      }
   }

   public void nonRecursiveRemoveDatatype(IDatatype datatype) throws TresosDBException {
      Assert.assertNotNull("datatype", datatype);
      Assert.assertNotEmpty("datatype.getShortName()", datatype.getShortName());

      dbLoadDatatype(false);
      if (m_datatypes.containsKey(datatype.getShortName())) {
         m_datatypes.remove(datatype.getShortName());
         dbUnsetDatatype(datatype);
         clearShortNameCache();
      }

   }

   @Deprecated
   @Internal
   public void renameDatatype(final IDatatype datatype, String newShortName) throws TresosDBException {
      Assert.assertNotNull("datatype", datatype);
      Assert.assertNotEmpty("newShortName", newShortName);

      dbLoadDatatype(false);
      // The child must be stored under its current short name as this exact instance. Otherwise
      // code 7 is thrown before the new name is checked.
      if (m_datatypes.get(datatype.getShortName()) != datatype) {
         throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
      }
      if (m_datatypes.containsKey(newShortName)) {
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
      }

      // The map is rebuilt so the renamed entry keeps its position. For example, keys A, B, C with
      // B renamed to X become A, X, C. Only the key changes. Neither the child's own short name
      // nor the database is updated here.
      LinkedHashMap<String, IDatatype> newDatatypes = new LinkedHashMap<String, IDatatype>(m_datatypes.size());
      for (IDatatype child : m_datatypes.values()) {
         String shortname = child == datatype ? newShortName : child.getShortName();
         newDatatypes.put(shortname, child);
      }
      m_datatypes = newDatatypes;

      clearShortNameCache();
   }

   protected void unsetAllDatatype() throws TresosDBException {
      dbLoadDatatype(false);
      if (m_datatypes == null) {
         return;
      }
      // The values are copied because setARPackage and dbUnsetDatatype run while the map is still
      // populated. The map is cleared only once every child has been detached.
      for (IDatatype datatype : new ArrayList<IDatatype>(m_datatypes.values())) {
         datatype.setARPackage(null);
         dbUnsetDatatype(datatype);
      }
      m_datatypes.clear();
      clearShortNameCache();
   }
   
   @Override
   public Map<String, ? extends IDatatype> getDatatypes() throws TresosDBException {
      dbLoadDatatype(false);
      // This is a read-only view of the live map, so later adds and removes show through it.
      return Collections.unmodifiableMap(m_datatypes);
   }
   
   @Override
   public boolean isDatatypeOptional() {
      return true;
   }

   ////////////////////////////////////////////////////////////////////////////
   // dbSet
   ////////////////////////////////////////////////////////////////////////////

   private void dbSetDatatype(IDatatype datatype) throws TresosDBException {
      // Reference mode 3 saves the child only if it is not yet persistent.
      dbSetDatatype(datatype, DB_SAVE_BOTH);
   }

   private HashSet<IDatatype> m_dbIsSetDatatypes = new HashSet<IDatatype>(4);

   /**
    * Mode 2 re-saves an already persistent child. Any other mode saves only a transient one. The
    * child is saved first so that dbGetId below returns its stored ID.
    */
   private void dbSetDatatype(IDatatype datatype, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            if (!datatype.dbIsPersistent()) {
               ((IPersistentEntity) datatype).dbSave(m_tresosDB, ref);
            } else if (ref == DB_SAVE_ASSOCIATIONS) {
               ((IPersistentEntity) datatype).dbSave(m_tresosDB, ref);
            }
            // The UPDATE runs once per child. The child is recorded only after the update
            // succeeds, so a failed write is attempted again on the next call.
            if (!m_dbIsSetDatatypes.contains(datatype)) {
               long otherId = datatype.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetDatatype");
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("ARPackage_dbSetDatatype", accessor.createUpdateRow("SWC_Datatype", "ID", null, new String[] {
                        "ARPackage_Datatype_ID"
                     }));
                  }
                  // Parameter 1 writes this package's ID into ARPackage_Datatype_ID. Parameter 2
                  // selects the datatype row by ID.
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetDatatypes.add(datatype);
               } catch (SQLException e) {
                  // Database failures are queued on the TresosDB instead of being thrown to the
                  // caller.
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   private void dbUnsetDatatype(IDatatype datatype) {
      if (dbIsPersistent() && datatype.dbIsPersistent() && m_dbIsSetDatatypes.contains(datatype)) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            long otherId = datatype.dbGetId();
            // This shares the prepared statement of dbSetDatatype, with NULL as the new column
            // value.
            PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetDatatype");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("ARPackage_dbSetDatatype", accessor.createUpdateRow("SWC_Datatype", "ID", null, new String[] {
                     "ARPackage_Datatype_ID"
                  }));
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
      // The tracking entry is dropped unconditionally, so a later dbSetDatatype writes the link
      // again.
      m_dbIsSetDatatypes.remove(datatype);
   }

   protected void dbLoadDatatype(boolean recurse) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized (accessor) {
            // Slot 1 of the type-wide loaded flag is used, which is separate from sub-packages in
            // slot 0.
            if (cache.isLoaded(dbGetType(), 1)) {
               if (!recurse) {
                  if (m_datatypes == null) {
                     m_datatypes = new LinkedHashMap<String, IDatatype>();
                  }
                  return;
               } else {
                  m_datatypes = null;
               }
            }

            final List<String> dbLoadAttributesDatatype = Arrays.asList(new String[] {
               "category", "shortName", "uuid", "numberOfBits", "encoding", "maxNumberOfChars", "allowNaN", "encoding", "encoding"
            });
            PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadDatatype");
            try {
               if (query == null) {
                  // Datatype_Type is passed as the type column, so rows can be loaded as their
                  // concrete AbstractDatatype subclasses.
                  query = accessor.createPreparedStatement("ARPackage_dbLoadDatatype", accessor.createSelectRow("SWC_Datatype", "ID", "Datatype_Type", "ARPackage_Datatype_ID", dbLoadAttributesDatatype.toArray(new String[dbLoadAttributesDatatype.size()])));
               }
               List<Pair<Long, IDatatype>> referencedIds = new ArrayList<Pair<Long, IDatatype>>();
               AbstractDatatype.dbClassLoadIdentifiableAbstractDatatype(m_tresosDB, query, dbLoadAttributesDatatype, recurse, referencedIds);

               /* perform check if ARPackage is already loaded */
               boolean isDbClassLoadARPackage = false;
               // The distribution matches dbLoadSubPackage: this package's rows go into its own
               // map, and other rows go to their cached owner. At most one full ARPackage load is
               // made to find owners that are missing.
               for (Pair<Long, IDatatype> entry : referencedIds) {
                  long id = entry.getFirst();
                  if (id == m_dbId) {
                     if (m_datatypes == null) {
                        m_datatypes = new LinkedHashMap<String, IDatatype>();
                     }
                     m_datatypes.put(entry.getLast().getShortName(), entry.getLast());
                     m_dbIsSetDatatypes.add(entry.getLast());
                  } else {
                     IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
                     if ((other == null) && (isDbClassLoadARPackage == false)) {
                        /* try to load all ARPackages */
                        ARPackage.dbClassLoadARPackage(m_tresosDB, false);
                        isDbClassLoadARPackage = true;
                        other = (IARPackage) cache.getEntity(dbGetType(), id);
                     }
                     if (other instanceof ARPackage) {
                        if (((ARPackage) other).m_datatypes == null) {
                           ((ARPackage) other).m_datatypes = new LinkedHashMap<String, IDatatype>();
                        }
                        ((ARPackage) other).m_datatypes.put(entry.getLast().getShortName(), entry.getLast());
                        ((ARPackage) other).m_dbIsSetDatatypes.add(entry.getLast());
                     }
                  }
               }
               cache.setLoaded(dbGetType(), 1);
               clearShortNameCache();
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // This guarantees a non-null m_datatypes for every caller, including transient packages and
      // failed loads.
      synchronized (this) {
         if (m_datatypes == null) {
            m_datatypes = new LinkedHashMap<String, IDatatype>();
         }
      }
   }

   protected void dbSaveDatatype(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_datatypes != null) {
            // Each child is saved and linked according to the given reference mode.
            for (IDatatype o : m_datatypes.values()) {
               dbSetDatatype(o, ref);
            }
         } else {
            m_datatypes = new LinkedHashMap<String, IDatatype>();
         }
      }
   }

   ////////////////////////////////////////////////////////////////////////////
   // unit
   ////////////////////////////////////////////////////////////////////////////


   /** set operation without notification */
   protected void setUnits_(Map<String, IUnit> units) {
      // The values are copied before removing, because removeUnit mutates the map behind this
      // view.
      Map<String, ? extends IUnit> entities = getUnits();
      if (entities != null) {
         for (IUnit entity : new ArrayList<>(entities.values())) {
            removeUnit(entity);
         }
      }
      if (units != null) {
         for (IUnit entity : units.values()) {
            addUnit(entity);
         }
      }
   }

   /** get operation without notification */
   protected LinkedHashMap<String, Unit> getUnits_() {
      dbLoadUnit(false);
      // This cast is valid only while every stored IUnit is a Unit. The live map is returned.
      return (LinkedHashMap<String, Unit>) (LinkedHashMap<String, ?>) m_units;
   }

   @Override
   public void addUnit(IUnit unit) throws TresosDBException {
      Assert.assertNotNull("unit", unit);
      Assert.assertNotEmpty("unit.getShortName()", unit.getShortName());

      dbLoadUnit(false);
      // The same instance under its name is a no-op. A different instance with that name throws
      // code 1.
      if (m_units.containsKey(unit.getShortName())) {
         if (m_units.get(unit.getShortName()) == unit) {
            return;
         }
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
      }
      checkAddUnit(unit);
      ((Unit) unit).nonRecursiveSetARPackage(this);
   }

   public void nonRecursiveAddUnit(IUnit unit) throws TresosDBException {
      dbLoadUnit(false);
      // No duplicate check is made, so an existing unit with this short name is replaced.
      m_units.put(unit.getShortName(), unit);
      dbSetUnit(unit);
      clearShortNameCache();
   }

   private void checkAddUnit(IUnit unit) throws TresosDBException {
      if (unit == null) {
         return;
      }
      IClassEntity parent = ((IClassEntity) unit).modelGetParent();
      if ((unit.dbGetTresosDB() != null) && (parent == null)) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      if ((dbGetTresosDB() != null) && (unit.dbGetTresosDB() != null) && (dbGetTresosDB() != unit.dbGetTresosDB())) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
      if (unit instanceof IIdentifiableClassEntity) {
         checkAddNewShortNameChild((IIdentifiableClassEntity) unit);
      }
   }

   @Override
   public void removeUnit(IUnit unit) throws TresosDBException {
      Assert.assertNotNull("unit", unit);
      Assert.assertNotEmpty("unit.getShortName()", unit.getShortName());

      dbLoadUnit(false);
      if (m_units.containsKey(unit.getShortName())) {
         m_units.remove(unit.getShortName());
         // This clears the unit's back reference. nonRecursiveRemoveUnit does not.
         unit.setARPackage(null);
         dbUnsetUnit(unit);
         clearShortNameCache();
      }
   }

   public void nonRecursiveRemoveUnit(IUnit unit) throws TresosDBException {
      Assert.assertNotNull("unit", unit);
      Assert.assertNotEmpty("unit.getShortName()", unit.getShortName());

      dbLoadUnit(false);
      if (m_units.containsKey(unit.getShortName())) {
         m_units.remove(unit.getShortName());
         dbUnsetUnit(unit);
         clearShortNameCache();
      }

   }

   @Deprecated
   @Internal
   public void renameUnit(final IUnit unit, String newShortName) throws TresosDBException {
      Assert.assertNotNull("unit", unit);
      Assert.assertNotEmpty("newShortName", newShortName);

      dbLoadUnit(false);
      if (m_units.get(unit.getShortName()) != unit) {
         throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
      }
      if (m_units.containsKey(newShortName)) {
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
      }

      // The map is rebuilt to keep insertion order with the new key. The unit's own short name and
      // the database are unchanged here.
      LinkedHashMap<String, IUnit> newUnits = new LinkedHashMap<String, IUnit>(m_units.size());
      for (IUnit child : m_units.values()) {
         String shortname = child == unit ? newShortName : child.getShortName();
         newUnits.put(shortname, child);
      }
      m_units = newUnits;

      clearShortNameCache();
   }

   protected void unsetAllUnit() throws TresosDBException {
      dbLoadUnit(false);
      if (m_units == null) {
         return;
      }
      // The values are copied so the loop is not disturbed while units are detached. The map is
      // cleared afterwards.
      for (IUnit unit : new ArrayList<IUnit>(m_units.values())) {
         unit.setARPackage(null);
         dbUnsetUnit(unit);
      }
      m_units.clear();
      clearShortNameCache();
   }
   
   @Override
   public Map<String, ? extends IUnit> getUnits() throws TresosDBException {
      dbLoadUnit(false);
      // This returns a read-only view of the live map.
      return Collections.unmodifiableMap(m_units);
   }
   
   @Override
   public boolean isUnitOptional() {
      return true;
   }

   ////////////////////////////////////////////////////////////////////////////
   // dbSet
   ////////////////////////////////////////////////////////////////////////////

   private void dbSetUnit(IUnit unit) throws TresosDBException {
      // Mode 3 saves the unit only if it is not yet persistent.
      dbSetUnit(unit, DB_SAVE_BOTH);
   }

   private HashSet<IUnit> m_dbIsSetUnits = new HashSet<IUnit>(4);

   

    private void dbSetUnit(IUnit unit,
    						int ref) throws TresosDBException {
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                // A transient unit is saved first so that it has an id to link to. With ref 2 an
                // already persistent unit is saved again as well.
                if( !unit.dbIsPersistent() )
                    ((IPersistentEntity)unit).dbSave(m_tresosDB,
                    								  ref);
                else if(ref == DB_SAVE_ASSOCIATIONS )
                    ((IPersistentEntity)unit).dbSave(m_tresosDB,
                    								  ref);
                // The set records which units already have their foreign key pointing here, so the
                // update runs only once per unit. It is added to only after a successful update,
                // so a failed link is retried on the next call.
                if( !m_dbIsSetUnits.contains(unit) )
                {
                    long otherId = unit.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement( "ARPackage_dbSetUnit" );
                    try {
                        if(query == null) {
                            query = accessor.createPreparedStatement( "ARPackage_dbSetUnit",
                                accessor.createUpdateRow( "SWC_Unit", "ID", null, new String[]{"ARPackage_Unit_ID"} ) );
                        }
                        query.setLong ( 1, m_dbId );
                        query.setLong ( 2, otherId );
                        dbExecuteUpdate( query );
                        m_dbIsSetUnits.add(unit);
                    } catch (SQLException e) {
                    	// Failures are queued on the database rather than thrown, so callers
                    	// continue and the unit stays out of m_dbIsSetUnits.
                    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

	private void dbUnsetUnit(IUnit unit)
    {
        if(dbIsPersistent() && unit.dbIsPersistent()
            && m_dbIsSetUnits.contains(unit) )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                long otherId = unit.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement( "ARPackage_dbSetUnit" );
                try {
                    if(query == null) {
                        query = accessor.createPreparedStatement( "ARPackage_dbSetUnit",
                            accessor.createUpdateRow( "SWC_Unit", "ID", null, new String[]{"ARPackage_Unit_ID"} ) ) ;
                    }
                    // This reuses the set statement with a NULL owner id, which detaches the unit
                    // row without deleting it.
                    query.setNull ( 1, java.sql.Types.INTEGER ) ;
                    query.setLong ( 2, otherId );
                    dbExecuteUpdate( query );
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Removed from the set even when nothing was written, for example when not persistent or
        // when the update failed.
        m_dbIsSetUnits.remove(unit);
	}
	
	protected void dbLoadUnit(boolean recurse)
    {
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor)
            {
                // Once slot 2 is marked loaded for this type, every package's units have already
                // been distributed. A non-recursive call then only needs a non-null map. A
                // recursive call drops the map and reloads from the database.
                if( cache.isLoaded(dbGetType(), 2) )
                {
                    if(recurse == false)
                    {
                        if(m_units == null)
                            m_units = new LinkedHashMap<String, IUnit>();
                        return;
                    }
                    else
                        m_units = null;
                }
            List<String> dbLoadAttributesUnit = Arrays.asList( "category", "shortName", "uuid", "factorSiToUnit", "offsetSiToUnit", "displayName" );
            PreparedStatement query = accessor.getPreparedStatement( "ARPackage_dbLoadUnit" );
            try {
                if( query == null )
                {
                    query = accessor.createPreparedStatement( "ARPackage_dbLoadUnit",
                        accessor.createSelectRow( "SWC_Unit", "ID", null, "ARPackage_Unit_ID", dbLoadAttributesUnit.toArray( new String[dbLoadAttributesUnit.size()] ) ) );
                }
                List<Pair<Long,IUnit>> referencedIds = new ArrayList<Pair<Long,IUnit>>();
                Unit.dbClassLoadIdentifiableUnit(m_tresosDB, query, dbLoadAttributesUnit, recurse, referencedIds);
                boolean isDbClassLoadARPackage = false;
                // One query returns the units of every package, each paired with its owner's id.
                // Entries for other packages are filed into those packages' maps, so a single load
                // serves all of them.
                for(Pair<Long,IUnit> entry : referencedIds)
                {
                    long id = entry.getFirst();
                    if(id == m_dbId)
                    {
                        if(m_units == null)
                            m_units = new LinkedHashMap<String, IUnit>();
                        m_units.put(entry.getLast().getShortName(), entry.getLast());
                        m_dbIsSetUnits.add( entry.getLast() );
	                }
                    else
                    {
                        // the unit belongs to another package: attach it there, loading all packages once if needed
                        IARPackage other = (IARPackage)cache.getEntity( dbGetType(), id );
                        // The owning package may not be cached yet. All packages are then loaded
                        // once per call, guarded by the flag so a second miss does not reload them
                        // again. A unit whose package is still not found is left unattached.
                        if(other == null && !isDbClassLoadARPackage )
                        {
                            ARPackage.dbClassLoadARPackage( m_tresosDB, false );
                            isDbClassLoadARPackage = true;
                            other = (IARPackage)cache.getEntity( dbGetType(), id );
                        }
                        if(other instanceof ARPackage )
                        {
	                        if( ((ARPackage)other).m_units == null)
    	                        ((ARPackage)other).m_units = new LinkedHashMap<String, IUnit>();
        	                ((ARPackage)other).m_units.put(entry.getLast().getShortName(), entry.getLast());
            	            ((ARPackage)other).m_dbIsSetUnits.add( entry.getLast() );
                        }
                    }
                }
                // Marking slot 2 as loaded for the whole type is what lets later calls on any
                // package skip the query.
                cache.setLoaded(dbGetType(), 2);
                clearShortNameCache();
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
        }
        // Runs even when not persistent or when the load failed, so callers can always dereference
        // m_units.
        synchronized(this)
        {
            if(m_units == null)
                m_units = new LinkedHashMap<String, IUnit>();
        }
    }
	
	/**
	 * Links every known unit. A map that was never loaded becomes empty, so there is nothing to
	 * link.
	 */
	protected void dbSaveUnit(int ref) throws TresosDBException
    {
        if(dbIsPersistent() )
        {
            if(m_units != null)
            {
                for(IUnit o : m_units.values())
                    dbSetUnit(o, ref);
            }
            else
                m_units = new LinkedHashMap<String, IUnit>();
        }
    }

    /**
     * Replaces the whole set of children: every current child is removed before the new ones are
     * added.
     */
    protected void setCompuMethods_(Map<String, ICompuMethod> compuMethods)
    {
        Map<String, ? extends ICompuMethod> entities = getCompuMethods();
        if (entities != null)
        {
            for (ICompuMethod entity : new ArrayList<ICompuMethod>(entities.values()))
                removeCompuMethod(entity);
        }
        if (compuMethods != null)
        {
            for (ICompuMethod entity : compuMethods.values())
                addCompuMethod(entity);
        }
    }

    /**
     * Returns the live map rather than a view. The cast is unchecked, so a non-CompuMethod entry
     * fails only when it is read as CompuMethod.
     */
    protected LinkedHashMap<String, CompuMethod> getCompuMethods_()
    {
        dbLoadCompuMethod(false);
        return (LinkedHashMap<String, CompuMethod>)((LinkedHashMap<? extends String, ? extends ICompuMethod>)m_compuMethods);
    }

    @Override
    public void addCompuMethod(ICompuMethod compuMethod) throws TresosDBException
    {
        Assert.assertNotNull("compuMethod", compuMethod);
        Assert.assertNotEmpty("compuMethod.getShortName()", compuMethod.getShortName());
        dbLoadCompuMethod(false);
        // Adding the same instance again is a no-op. A different instance with the same short name
        // throws code 1.
        if(m_compuMethods.containsKey(compuMethod.getShortName()))
        {
            if(m_compuMethods.get(compuMethod.getShortName()) == compuMethod)
                return;
            else
                throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists" );
        }
        // This method never writes m_compuMethods itself. The link is handed to the child through
        // nonRecursiveSetARPackage.
        checkAddCompuMethod(compuMethod);
        ((CompuMethod)compuMethod).nonRecursiveSetARPackage(this);
    }

    public void nonRecursiveAddCompuMethod(ICompuMethod compuMethod) throws TresosDBException
    {
        dbLoadCompuMethod(false);
        // There is no duplicate check: an existing entry with the same short name is replaced. The
        // link is then persisted with ref 3.
        m_compuMethods.put(compuMethod.getShortName(), compuMethod);
        dbSetCompuMethod(compuMethod);
        clearShortNameCache();
    }

    private void checkAddCompuMethod(ICompuMethod compuMethod) throws TresosDBException
    {
        if(compuMethod == null)
            return;
        IClassEntity parent = ((IClassEntity) compuMethod).modelGetParent();
        // A child that already belongs to a database but has no parent is a root and cannot be
        // nested.
        if(compuMethod.dbGetTresosDB() != null && parent == null)
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );
        // Both sides must belong to the same database when both belong to one. A detached side
        // skips this check.
        if(dbGetTresosDB() != null && compuMethod.dbGetTresosDB() != null && dbGetTresosDB() != compuMethod.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        if(compuMethod instanceof IIdentifiableClassEntity)
            checkAddNewShortNameChild((IIdentifiableClassEntity) compuMethod);
    }

    @Override
    public void removeCompuMethod(ICompuMethod compuMethod) throws TresosDBException
    {
        Assert.assertNotNull("compuMethod", compuMethod);
        Assert.assertNotEmpty("compuMethod.getShortName()", compuMethod.getShortName());
        dbLoadCompuMethod(false);
        // The lookup is by short name only.
        if(m_compuMethods.containsKey(compuMethod.getShortName()))
        {
            m_compuMethods.remove(compuMethod.getShortName());
            compuMethod.setARPackage(null);
            dbUnsetCompuMethod(compuMethod);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveCompuMethod(ICompuMethod compuMethod) throws TresosDBException
    {
        Assert.assertNotNull("compuMethod", compuMethod);
        Assert.assertNotEmpty("compuMethod.getShortName()", compuMethod.getShortName());
        dbLoadCompuMethod(false);
        if(m_compuMethods.containsKey(compuMethod.getShortName()))
        {
            m_compuMethods.remove(compuMethod.getShortName());
            dbUnsetCompuMethod(compuMethod);
            clearShortNameCache();
        }
    }

    /**
     * @deprecated Not for use in external clients. */
    @Deprecated
    @Internal
    public void renameCompuMethod(ICompuMethod compuMethod, String newShortName) throws TresosDBException {
        Assert.assertNotNull("compuMethod", compuMethod);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadCompuMethod(false);
        // Membership is checked by identity under the child's current short name, so a different
        // instance with that name is rejected with code 7.
        if(m_compuMethods.get(compuMethod.getShortName()) != compuMethod)
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        // Renaming to the child's current name also lands here and throws code 1.
        if(m_compuMethods.containsKey(newShortName))
            throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists" );
        // rebuild the map so the renamed child keeps its position
        LinkedHashMap<String, ICompuMethod> newCompuMethods = new LinkedHashMap<String, ICompuMethod>(m_compuMethods.size());
        for (ICompuMethod child : m_compuMethods.values()) {
            // Only the map key changes. The child's own short name and the database are not
            // touched here.
            String shortname = child == compuMethod ? newShortName : child.getShortName();
            newCompuMethods.put(shortname, child);
        }
        m_compuMethods = newCompuMethods;
        clearShortNameCache();
    }

    protected void unsetAllCompuMethod() throws TresosDBException
    {
        dbLoadCompuMethod(false);
        if(m_compuMethods == null)
            return;
        // Iterates a copy because the map may change while children are detached. It is cleared
        // once afterwards.
        for( ICompuMethod compuMethod : new ArrayList<ICompuMethod>( m_compuMethods.values() ) )
        {
            compuMethod.setARPackage(null);
            dbUnsetCompuMethod(compuMethod);
        }
        m_compuMethods.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends ICompuMethod> getCompuMethods() throws TresosDBException {
        dbLoadCompuMethod(false);
        // This is a read-only view of the live map, so later adds and removes show through it.
        return Collections.unmodifiableMap(m_compuMethods);
    }

    @Override
    public boolean isCompuMethodOptional()
    {
        return true;
    }

    private void dbSetCompuMethod(ICompuMethod compuMethod)
            throws TresosDBException
    {
        // Plain adds persist with ref 3, which does not force a resave of an already persistent
        // child.
        dbSetCompuMethod(compuMethod, DB_SAVE_BOTH);
    }

    private HashSet<ICompuMethod> m_dbIsSetCompuMethods = new HashSet<ICompuMethod>(4);

    private void dbSetCompuMethod(ICompuMethod compuMethod,
            int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (!compuMethod.dbIsPersistent())
                    ((IPersistentEntity) compuMethod).dbSave(m_tresosDB, ref);
                else if (ref == DB_SAVE_ASSOCIATIONS)
                    ((IPersistentEntity) compuMethod).dbSave(m_tresosDB, ref);
                // The same one-time link rule as for units: the set is updated only after the
                // update succeeds.
                if (!m_dbIsSetCompuMethods.contains(compuMethod))
                {
                    long otherId = compuMethod.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetCompuMethod");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("ARPackage_dbSetCompuMethod",
                                    accessor.createUpdateRow("SWC_CompuMethod", "ID", null,
                                            new String[]
                                            {
                                            "ARPackage_CompuMethod_ID"
                                            }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetCompuMethods.add(compuMethod);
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

    private void dbUnsetCompuMethod(ICompuMethod compuMethod)
    {
        // An unlink is written only for a compu method that was recorded as linked. The set entry
        // is dropped in every case.
        if (dbIsPersistent() && compuMethod.dbIsPersistent()
                && m_dbIsSetCompuMethods.contains(compuMethod))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                long otherId = compuMethod.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetCompuMethod");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("ARPackage_dbSetCompuMethod",
                                accessor.createUpdateRow("SWC_CompuMethod", "ID", null,
                                        new String[]
                                        {
                                        "ARPackage_CompuMethod_ID"
                                        }));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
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
        m_dbIsSetCompuMethods.remove(compuMethod);
    }

    protected void dbLoadCompuMethod(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // Same scheme as dbLoadUnit, using slot 3 instead of 2.
                if (cache.isLoaded(dbGetType(), 3))
                {
                    if (recurse == false)
                    {
                        if (m_compuMethods == null)
                            m_compuMethods = new LinkedHashMap<String, ICompuMethod>();
                        return;
                    }
                    else
                        m_compuMethods = null;
                }
                List<String> dbLoadAttributesCompuMethod = Arrays.asList("category", "shortName", "uuid",
                        "displayFormat");
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadCompuMethod");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("ARPackage_dbLoadCompuMethod",
                                accessor.createSelectRow("SWC_CompuMethod", "ID", null,
                                        "ARPackage_CompuMethod_ID", dbLoadAttributesCompuMethod.toArray(
                                                new String[dbLoadAttributesCompuMethod.size()])));
                    }
                    List<Pair<Long, ICompuMethod>> referencedIds = new ArrayList<Pair<Long, ICompuMethod>>();
                    CompuMethod.dbClassLoadIdentifiableCompuMethod(m_tresosDB, query, dbLoadAttributesCompuMethod,
                            recurse, referencedIds);
                    boolean isDbClassLoadARPackage = false;
                    for (Pair<Long, ICompuMethod> entry : referencedIds)
                    {
                        long id = entry.getFirst();
                        if (id == m_dbId)
                        {
                            if (m_compuMethods == null)
                                m_compuMethods = new LinkedHashMap<String, ICompuMethod>();
                            m_compuMethods.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetCompuMethods.add(entry.getLast());
                        }
                        else
                        {
                            // the compu method belongs to another package: attach it there, loading all packages once if needed
                            IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
                            // The same single fallback load of all packages as for units. Entries
                            // whose package cannot be found are left unattached.
                            if (other == null && !isDbClassLoadARPackage)
                            {
                                ARPackage.dbClassLoadARPackage(m_tresosDB, false);
                                isDbClassLoadARPackage = true;
                                other = (IARPackage) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof ARPackage)
                            {
                                if (((ARPackage) other).m_compuMethods == null)
                                    ((ARPackage) other).m_compuMethods = new LinkedHashMap<String, ICompuMethod>();
                                ((ARPackage) other).m_compuMethods.put(entry.getLast().getShortName(),
                                        entry.getLast());
                                ((ARPackage) other).m_dbIsSetCompuMethods.add(entry.getLast());
                            }
                        }
                    }
                    cache.setLoaded(dbGetType(), 3);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Guarantees a non-null map after any call, including the non-persistent and failed cases.
        synchronized (this)
        {
            if (m_compuMethods == null)
                m_compuMethods = new LinkedHashMap<String, ICompuMethod>();
        }
    }

    protected void dbSaveCompuMethod(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            // If the map was never loaded, it is replaced by an empty one and nothing is linked.
            if (m_compuMethods != null)
            {
                for (ICompuMethod o : m_compuMethods.values())
                    dbSetCompuMethod(o, ref);
            }
            else
                m_compuMethods = new LinkedHashMap<String, ICompuMethod>();
        }
    }

    protected void setConstantSpecifications_(Map<String, IConstantSpecification> constantSpecifications)
    {
        Map<String, ? extends IConstantSpecification> entities = getConstantSpecifications();
        if (entities != null)
        {
            for (IConstantSpecification entity : new ArrayList<IConstantSpecification>(entities.values()))
                removeConstantSpecification(entity);
        }
        if (constantSpecifications != null)
        {
            for (IConstantSpecification entity : constantSpecifications.values())
                addConstantSpecification(entity);
        }
    }

    protected LinkedHashMap<String, ConstantSpecification> getConstantSpecifications_()
    {
        dbLoadConstantSpecification(false);
        return (LinkedHashMap<String, ConstantSpecification>)((LinkedHashMap<? extends String, ? extends IConstantSpecification>)m_constantSpecifications);
    }

    @Override
    public void addConstantSpecification(IConstantSpecification constantSpecification) throws TresosDBException
    {
        Assert.assertNotNull("constantSpecification", constantSpecification);
        Assert.assertNotEmpty("constantSpecification.getShortName()", constantSpecification.getShortName());
        dbLoadConstantSpecification(false);
        // Re-adding the same instance does nothing. Another instance with the same name throws
        // code 1.
        if(m_constantSpecifications.containsKey(constantSpecification.getShortName()))
        {
            if(m_constantSpecifications.get(constantSpecification.getShortName()) == constantSpecification)
                return;
            else
                throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists" );
        }
        checkAddConstantSpecification(constantSpecification);
    ((ConstantSpecification)constantSpecification).nonRecursiveSetARPackage(this);
    }

    public void nonRecursiveAddConstantSpecification(IConstantSpecification constantSpecification) throws TresosDBException
    {
    dbLoadConstantSpecification(false);
    // No duplicate check: an entry with the same short name is overwritten.
    m_constantSpecifications.put(constantSpecification.getShortName(), constantSpecification);
        dbSetConstantSpecification(constantSpecification);
        clearShortNameCache();
    }

    private void checkAddConstantSpecification(IConstantSpecification constantSpecification) throws TresosDBException
    {
    // A null child passes the check, although the public add path asserts non-null first.
    if(constantSpecification == null)
        return;
    IClassEntity parent = ((IClassEntity) constantSpecification).modelGetParent();
    // A child from a database that has no parent is a root and is rejected. Children from another
    // database are rejected as well.
    if(constantSpecification.dbGetTresosDB() != null && parent == null)
        throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );
    if(dbGetTresosDB() != null && constantSpecification.dbGetTresosDB() != null && dbGetTresosDB() != constantSpecification.dbGetTresosDB())
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    if(constantSpecification instanceof IIdentifiableClassEntity)
        checkAddNewShortNameChild( (IIdentifiableClassEntity)constantSpecification );
    }

	
	@Override
	public void removeConstantSpecification(IConstantSpecification constantSpecification) throws TresosDBException {
		
		Assert.assertNotNull("constantSpecification", constantSpecification);
		Assert.assertNotEmpty("constantSpecification.getShortName()", constantSpecification.getShortName());
		
		dbLoadConstantSpecification(false);
		if (m_constantSpecifications.containsKey(constantSpecification.getShortName())) {
			// The entry is removed before setARPackage(null), so a call back into this package
			// during that step finds no entry and stops.
			m_constantSpecifications.remove(constantSpecification.getShortName());
			constantSpecification.setARPackage(null);
			dbUnsetConstantSpecification(constantSpecification);
			clearShortNameCache();
		}
		
	}
	
	/**
	 * Unlike removeConstantSpecification, the child's package reference is left as it is. Callers
	 * that already update the child use this variant.
	 */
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
	
	@Deprecated
	@Internal
	public void renameConstantSpecification(IConstantSpecification constantSpecification, String newShortName) throws TresosDBException {
		
		Assert.assertNotNull("constantSpecification", constantSpecification);
		Assert.assertNotEmpty("newShortName", newShortName);
		
		dbLoadConstantSpecification(false);
		
		// The check is by identity. A different object with the same short name counts as an
		// unknown child.
		if (m_constantSpecifications.get(constantSpecification.getShortName()) != constantSpecification)
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		// Renaming a child to its current name also throws here, because that key is already
		// present.
		if (m_constantSpecifications.containsKey(newShortName))
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		
		// The map is rebuilt rather than removed and re-put, so the renamed child keeps its
		// position. For example, {A, B, C} with B renamed to X gives {A, X, C}. Only the key
		// changes. The child's own short name is left untouched, and nothing is written to the
		// database.
		LinkedHashMap<java.lang.String, IConstantSpecification> newConstantSpecifications = new LinkedHashMap<java.lang.String, IConstantSpecification>(m_constantSpecifications.size());
		for (IConstantSpecification child : m_constantSpecifications.values()) {
			java.lang.String shortname = child == constantSpecification ? newShortName : child.getShortName();
			newConstantSpecifications.put(shortname, child);
		}
		this.m_constantSpecifications = newConstantSpecifications;
		clearShortNameCache();
		
	}	
	
	
	protected void unsetAllConstantSpecification() throws TresosDBException {
		
		dbLoadConstantSpecification(false);
		
		if (m_constantSpecifications == null)
			return;
		
		// The loop iterates over a copy, so changes to the map during setARPackage cannot break
		// the iteration.
		for (IConstantSpecification constantSpecification : new ArrayList<>(m_constantSpecifications.values())) {
			constantSpecification.setARPackage(null);
			dbUnsetConstantSpecification(constantSpecification);
		}
		
		m_constantSpecifications.clear();
		clearShortNameCache();
		
	}
	
	@Override
	public Map<java.lang.String, ? extends IConstantSpecification> getConstantSpecifications() throws TresosDBException {
		
		dbLoadConstantSpecification(false);
		
		// The returned view is read-only. Changes go through the add, remove and rename methods.
		return Collections.unmodifiableMap(this.m_constantSpecifications);		
	}
	
	@Override
	public boolean isConstantSpecificationOptional() {
		return true;
	}	
	
	private void dbSetConstantSpecification(IConstantSpecification constantSpecification) throws TresosDBException {
		// Uses ref 3, which does not resave a child that is already persistent.
		dbSetConstantSpecification(constantSpecification, DB_SAVE_BOTH);
	}
	
	/**
	 * This holds the children whose foreign key column currently points at this package in the
	 * database.
	 */
	private HashSet<IConstantSpecification> m_dbIsSetConstantSpecifications = new HashSet<>(4);
	/**
	 * The child is saved before its foreign key is written, so it has an id. A ref of 2 forces a
	 * resave even when the child is already persistent.
	 */
	private void dbSetConstantSpecification(IConstantSpecification constantSpecification, int ref) throws TresosDBException {
		
		if (this.dbIsPersistent()) {
			
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor) {
			
				if (!constantSpecification.dbIsPersistent()) {
					((IPersistentEntity)constantSpecification).dbSave(this.m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)constantSpecification).dbSave(this.m_tresosDB, ref);
				}
				
				// A child is marked as set only after the UPDATE succeeds. After a failure the
				// error is queued instead of thrown, and the next call tries again.
				if (!m_dbIsSetConstantSpecifications.contains(constantSpecification)) {
					
					long otherId = constantSpecification.dbGetId();
					
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetConstantSpecification");
					try {
						if (query == null) {
							// The statement is cached under a name shared with
							// dbUnsetConstantSpecification. Parameter 1 is the package id and
							// parameter 2 is the child id.
							query = accessor.createPreparedStatement("ARPackage_dbSetConstantSpecification", accessor.createUpdateRow("SWC_ConstantSpecification", "ID", null, new String[] { "ARPackage_ConstantSpecification_ID" }));
						}
						query.setLong(1, this.m_dbId);
						query.setLong(2, otherId);
						this.dbExecuteUpdate(query);
						
						this.m_dbIsSetConstantSpecifications.add(constantSpecification);
					} catch (SQLException e) {
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					
				}
				
			}
			
		}		
			
	}
	
	private void dbUnsetConstantSpecification(IConstantSpecification constantSpecification) {
		
		// The column is cleared only for children recorded as set. The record is dropped in every
		// case, so a later dbSetConstantSpecification writes the key again.
		if (this.dbIsPersistent() && constantSpecification.dbIsPersistent() && this.m_dbIsSetConstantSpecifications.contains(constantSpecification)) {
			
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor) {
				
				long otherId = constantSpecification.dbGetId();
				
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetConstantSpecification");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbSetConstantSpecification", accessor.createUpdateRow("SWC_ConstantSpecification", "ID", null, new String[] { "ARPackage_ConstantSpecification_ID" }));
					}
					// Writing NULL detaches the row from any package.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					this.dbExecuteUpdate(query);
					
				} catch (SQLException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				
			}
			
		}
		
		this.m_dbIsSetConstantSpecifications.remove(constantSpecification);
			
	}	
	
	/**
	 * Loading is tracked per entity type, not per package. One query fetches every constant
	 * specification that belongs to any package and hands each to its owning package, so the other
	 * packages never run the query themselves. After the call the map is never null, even for a
	 * package that is not persistent.
	 */
	protected void dbLoadConstantSpecification(boolean recurse) {
		
		if (dbIsPersistent()) {
			
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor) {

				// Once flag 4 is set for this type, a non-recursive call only makes sure the map
				// exists. A recursive call drops the map and reloads it.
				if (cache.isLoaded( this.dbGetType(), 4)) {
					if (recurse == false) {
						if (this.m_constantSpecifications == null) {
							this.m_constantSpecifications = new LinkedHashMap<>();
						}
						return;
					}
					this.m_constantSpecifications = null;
				}
				
				final List<String> dbLoadAttributesConstantSpecification = Arrays.asList("category", "shortName", "uuid");
				
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadConstantSpecification");
				try {
					
					if (query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbLoadConstantSpecification", accessor.createSelectRow("SWC_ConstantSpecification", "ID", null, "ARPackage_ConstantSpecification_ID", dbLoadAttributesConstantSpecification.toArray(new String[dbLoadAttributesConstantSpecification.size()])));
					}
					
					List<Pair<Long, IConstantSpecification>> referencedIds = new ArrayList<>();					
					ConstantSpecification.dbClassLoadIdentifiableConstantSpecification(this.m_tresosDB, query, dbLoadAttributesConstantSpecification, recurse, referencedIds);
					
					boolean isDbClassLoadARPackage = false;
					
					// Each loaded child goes to the package whose id it refers to, loading all packages once if needed
					for (Pair<Long, IConstantSpecification> entry : referencedIds) {
						final long id = entry.getFirst();
						if (id == this.m_dbId) {
							if (this.m_constantSpecifications == null) {
								m_constantSpecifications = new LinkedHashMap<>();
							}
							this.m_constantSpecifications.put((entry.getLast()).getShortName(), entry.getLast());
							// Children loaded from the database already have their foreign key
							// written, so they are marked as set to avoid a redundant UPDATE.
							this.m_dbIsSetConstantSpecifications.add(entry.getLast());
						} else {
							IARPackage other = (IARPackage) cache.getEntity(this.dbGetType(), id);
							if (other == null && isDbClassLoadARPackage == false) {
								ARPackage.dbClassLoadARPackage(this.m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity(this.dbGetType(), id);
							}
							if (other instanceof ARPackage) {
								if (((ARPackage)other).m_constantSpecifications == null) {
									((ARPackage)other).m_constantSpecifications = new LinkedHashMap<>();
								}
								((ARPackage)other).m_constantSpecifications.put((entry.getLast()).getShortName(), entry.getLast());
								((ARPackage)other).m_dbIsSetConstantSpecifications.add(entry.getLast());
							}
						}
					}
					
					// The flag is set only after distribution succeeds. If an exception is thrown,
					// the error is queued and the flag stays clear, so the next call queries
					// again.
					cache.setLoaded(this.dbGetType(), 4);
					clearShortNameCache();
					
				} catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				
			}
				
		}
		
		// This covers packages that are not persistent and loads that failed, so callers can use
		// the map without a null check.
		synchronized (this) {
			if (this.m_constantSpecifications == null) {
				this.m_constantSpecifications = new LinkedHashMap<>();
			}
		}
		
	}
	
	/**
	 * Writes the foreign key for every child not yet marked as set. A map that was never loaded is
	 * replaced by an empty one and nothing is written.
	 */
	protected void dbSaveConstantSpecification(int ref) throws TresosDBException {
		
		if (this.dbIsPersistent()) {
			
			if (this.m_constantSpecifications != null) {
				for (IConstantSpecification o : this.m_constantSpecifications.values()) {
					this.dbSetConstantSpecification(o, ref);
				}
			} else {
				this.m_constantSpecifications = new LinkedHashMap<>();
			}
			
		}		
		
	}	



	
	/**
	 * Replaces the whole set: every current child is removed first, then each entry of
	 * componentTypes is added. A null argument just clears the set.
	 */
	protected void setComponentTypes_(Map<java.lang.String, IComponentType> componentTypes) {
		Map<java.lang.String, ? extends IComponentType> entities = getComponentTypes();
		if (entities != null) {
			for (IComponentType entity : new ArrayList<IComponentType>(entities.values())) {
				removeComponentType(entity);
			}
		}
		if (componentTypes != null) {
			for (IComponentType entity : componentTypes.values()) {
				addComponentType(entity);
			}
		}
	}	
	
	protected LinkedHashMap<java.lang.String, AbstractComponentType> getComponentTypes_() {
		dbLoadComponentType(false);
		// The raw cast only reinterprets the value types. The map itself is unchanged.
		return (LinkedHashMap) m_componentTypes;
	}
	
	@Override
	public void addComponentType(IComponentType componentType) throws TresosDBException {
		
		Assert.assertNotNull("componentType", componentType);
		Assert.assertNotEmpty("componentType.getShortName()", componentType.getShortName());
		
		dbLoadComponentType(false);
		
		// Adding the same object twice does nothing. A different object under an existing short
		// name throws code 1.
		if (m_componentTypes.containsKey(componentType.getShortName())) {
			if (m_componentTypes.get(componentType.getShortName()) == componentType) {
				return;
			}
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// Fails before anything changes, so a rejected child leaves this package unmodified.
		checkAddComponentType(componentType);

		((AbstractComponentType)componentType).nonRecursiveSetARPackage(this);
		
	}
	
	/**
	 * There are no argument checks and no duplicate check. An existing child with the same short
	 * name is silently replaced in the map.
	 */
	public void nonRecursiveAddComponentType(IComponentType componentType) throws TresosDBException {
		dbLoadComponentType(false);
		m_componentTypes.put(componentType.getShortName(), componentType);	
		dbSetComponentType(componentType);
		clearShortNameCache();
	}
	
	private void checkAddComponentType(IComponentType componentType) throws TresosDBException {
		
		if (componentType == null)
			return;
		
		IClassEntity parent = ((IClassEntity)componentType).modelGetParent();
		
		// An entity that belongs to a TresosDB but has no parent counts as a root, and a root
		// cannot become a child.
		if (componentType.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		
		// The check applies only when both sides belong to a TresosDB. An entity not yet in any
		// database may be added.
		if (this.dbGetTresosDB() != null && componentType.dbGetTresosDB() != null && 
			this.dbGetTresosDB() != componentType.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
			
		if (componentType instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)componentType);
		}
		
	}
	
	@Override
	public void removeComponentType(IComponentType componentType) throws TresosDBException {
		
		Assert.assertNotNull("componentType", componentType);
		Assert.assertNotEmpty("componentType.getShortName()", componentType.getShortName());
		
		dbLoadComponentType(false);
		if (m_componentTypes.containsKey(componentType.getShortName())) {
			m_componentTypes.remove(componentType.getShortName());
			componentType.setARPackage(null);
			dbUnsetComponentType(componentType);
			clearShortNameCache();
		}
		
	}
	
	/**
	 * Like nonRecursiveRemoveConstantSpecification, this leaves the child's package reference to
	 * the caller.
	 */
	public void nonRecursiveRemoveComponentType(IComponentType componentType) throws TresosDBException {
		
		Assert.assertNotNull("componentType", componentType);
		Assert.assertNotEmpty("componentType.getShortName()", componentType.getShortName());
		
		dbLoadComponentType(false);
		if (m_componentTypes.containsKey(componentType.getShortName())) {
			m_componentTypes.remove(componentType.getShortName());
			dbUnsetComponentType(componentType);
			clearShortNameCache();
		}
		
	}
	
	@Deprecated
	@Internal
	public void renameComponentType(IComponentType componentType, String newShortName) throws TresosDBException {
		
		Assert.assertNotNull("componentType", componentType);
		Assert.assertNotEmpty("newShortName", newShortName);
		
		dbLoadComponentType(false);
		
		if (m_componentTypes.get(componentType.getShortName()) != componentType)
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		if (m_componentTypes.containsKey(newShortName))
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		
		LinkedHashMap<java.lang.String, IComponentType> newComponentTypes = new LinkedHashMap<java.lang.String, IComponentType>(m_componentTypes.size());
		for (IComponentType child : m_componentTypes.values()) {
			java.lang.String shortname = child == componentType ? newShortName : child.getShortName();
			newComponentTypes.put(shortname, child);
		}
		this.m_componentTypes = newComponentTypes;
		clearShortNameCache();
		
	}	
	
	
	protected void unsetAllComponentType() throws TresosDBException {
		
		dbLoadComponentType(false);
		
		if (m_componentTypes == null)
			return;
		
		for (IComponentType componentType : new ArrayList<>(m_componentTypes.values())) {
			componentType.setARPackage(null);
			dbUnsetComponentType(componentType);
		}
		
		m_componentTypes.clear();
		clearShortNameCache();
		
	}
	
	@Override
	public Map<java.lang.String, ? extends IComponentType> getComponentTypes() throws TresosDBException {
		
		dbLoadComponentType(false);
		
		return Collections.unmodifiableMap(this.m_componentTypes);		
	}
	
	@Override
	public boolean isComponentTypeOptional() {
		return true;
	}	
	
	private void dbSetComponentType(IComponentType componentType) throws TresosDBException {
		dbSetComponentType(componentType, DB_SAVE_BOTH);
	}
	
	private HashSet<IComponentType> m_dbIsSetComponentTypes = new HashSet<>(4);
	private void dbSetComponentType(IComponentType componentType, int ref) throws TresosDBException {
		
		if (this.dbIsPersistent()) {
			
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor) {
			
				if (!componentType.dbIsPersistent()) {
					((IPersistentEntity)componentType).dbSave(this.m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)componentType).dbSave(this.m_tresosDB, ref);
				}
				
				if (!m_dbIsSetComponentTypes.contains(componentType)) {
					
					long otherId = componentType.dbGetId();
					
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetComponentType");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ARPackage_dbSetComponentType", accessor.createUpdateRow("SWC_ComponentType", "ID", null, new String[] { "ARPackage_ComponentType_ID" }));
						}
						query.setLong(1, this.m_dbId);
						query.setLong(2, otherId);
						this.dbExecuteUpdate(query);
						
						this.m_dbIsSetComponentTypes.add(componentType);
					} catch (SQLException e) {
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					
				}
				
			}
			
		}		
			
	}
	
	private void dbUnsetComponentType(IComponentType componentType) {
		
		if (this.dbIsPersistent() && componentType.dbIsPersistent() && this.m_dbIsSetComponentTypes.contains(componentType)) {
			
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor) {
				
				long otherId = componentType.dbGetId();
				
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetComponentType");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ARPackage_dbSetComponentType", accessor.createUpdateRow("SWC_ComponentType", "ID", null, new String[] { "ARPackage_ComponentType_ID" }));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					this.dbExecuteUpdate(query);
					
				} catch (SQLException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				
			}
			
		}
		
		this.m_dbIsSetComponentTypes.remove(componentType);
			
	}	
	
	protected void dbLoadComponentType(boolean recurse) {
		
		if (dbIsPersistent()) {
			
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor) {

				// Flag 5 plays the same role for component types that flag 4 plays for constant
				// specifications.
				if (cache.isLoaded( this.dbGetType(), 5)) {
					if (recurse == false) {
						if (this.m_componentTypes == null) {
							this.m_componentTypes = new LinkedHashMap<>();
						}
						return;
					}
					this.m_componentTypes = null;
				}
				
				final List<String> dbLoadAttributesComponentType = Arrays.asList("category", "shortName", "uuid");
				
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadComponentType");
				try {
					
					if (query == null) {
						// Unlike the constant specification query, this one passes
						// ComponentType_Type as the third column name.
						query = accessor.createPreparedStatement("ARPackage_dbLoadComponentType", accessor.createSelectRow("SWC_ComponentType", "ID", "ComponentType_Type", "ARPackage_ComponentType_ID", dbLoadAttributesComponentType.toArray(new String[dbLoadAttributesComponentType.size()])));
					}
					
					List<Pair<Long, IComponentType>> referencedIds = new ArrayList<>();					
					AbstractComponentType.dbClassLoadIdentifiableAbstractComponentType(this.m_tresosDB, query, dbLoadAttributesComponentType, recurse, referencedIds);
					
					boolean isDbClassLoadARPackage = false;
					
					// Each loaded child goes to the package whose id it refers to, loading all packages once if needed
					for (Pair<Long, IComponentType> entry : referencedIds) {
						final long id = entry.getFirst();
						if (id == this.m_dbId) {
							if (this.m_componentTypes == null) {
								m_componentTypes = new LinkedHashMap<>();
							}
							this.m_componentTypes.put((entry.getLast()).getShortName(), entry.getLast());
							this.m_dbIsSetComponentTypes.add(entry.getLast());
						} else {
							IARPackage other = (IARPackage) cache.getEntity(this.dbGetType(), id);
							if (other == null && isDbClassLoadARPackage == false) {
								ARPackage.dbClassLoadARPackage(this.m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity(this.dbGetType(), id);
							}
							if (other instanceof ARPackage) {
								if (((ARPackage)other).m_componentTypes == null) {
									((ARPackage)other).m_componentTypes = new LinkedHashMap<>();
								}
								((ARPackage)other).m_componentTypes.put((entry.getLast()).getShortName(), entry.getLast());
								((ARPackage)other).m_dbIsSetComponentTypes.add(entry.getLast());
							}
						}
					}
					
					// As before, the flag is set only after every child has been distributed.
					cache.setLoaded(this.dbGetType(), 5);
					clearShortNameCache();
					
				} catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				
			}
				
		}
		
		synchronized (this) {
			if (this.m_componentTypes == null) {
				this.m_componentTypes = new LinkedHashMap<>();
			}
		}
		
	}	

	
	/**
	 * Same pattern as dbSavePortInterface, for component types.
	 */
	protected void dbSaveComponentType(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_componentTypes != null) {
				for (IComponentType o : m_componentTypes.values()) {
					dbSetComponentType(o, ref);
				}
			}
			else {
				m_componentTypes = new LinkedHashMap<String, IComponentType>();
			}
		}
	}
	
	@SuppressWarnings("unchecked")
	protected void setPortInterfaces_(Map<String, IPortInterface> portInterfaces) {
		Map<String, ? extends IPortInterface> entities = getPortInterfaces();
		if (entities != null) {
			for (IPortInterface entity : new ArrayList<IPortInterface>(entities.values())) {
				removePortInterface(entity);
			}
		}
		if (portInterfaces != null) {
			for (IPortInterface entity : portInterfaces.values()) {
				addPortInterface(entity);
			}
		}
	}
	
	/**
	 * Returns the internal map itself, which is mutable and live, unlike the unmodifiable view
	 * from getPortInterfaces.
	 */
	protected LinkedHashMap<String, AbstractPortInterface> getPortInterfaces_() {
		dbLoadPortInterface(false);
		return (LinkedHashMap) m_portInterfaces;
	}
	
	@Override
	public void addPortInterface(IPortInterface portInterface) throws TresosDBException {
		Assert.assertNotNull("portInterface", portInterface);
		Assert.assertNotEmpty("portInterface.getShortName()", portInterface.getShortName());
		dbLoadPortInterface(false);
		if (m_portInterfaces.containsKey(portInterface.getShortName())) {
			if (m_portInterfaces.get(portInterface.getShortName()) == portInterface)
				return;
			else
				throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists"); //$NON-NLS-1$
		}
		checkAddPortInterface(portInterface);
		((AbstractPortInterface)portInterface).nonRecursiveSetARPackage(this);
	}
	
	/**
	 * Does no duplicate check: put replaces any entry with the same short name.
	 */
	public void nonRecursiveAddPortInterface(IPortInterface portInterface) throws TresosDBException {
		dbLoadPortInterface(false);
		m_portInterfaces.put(portInterface.getShortName(), portInterface);
		dbSetPortInterface(portInterface);
		clearShortNameCache();
	}
	
	/**
	 * Rejects a child that lives in a TresosDB but has no parent, and a child from a different
	 * TresosDB. A child with no TresosDB skips both checks.
	 */
	private void checkAddPortInterface(IPortInterface portInterface) throws TresosDBException  {
		if (portInterface == null) return;
		IClassEntity parent = ((IClassEntity)portInterface).modelGetParent();
		if (portInterface.dbGetTresosDB() != null && parent == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && portInterface.dbGetTresosDB() != null && dbGetTresosDB() != portInterface.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		if (portInterface instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity)portInterface);
	}
	
	@Override
	@SuppressWarnings("deprecation")
	public void removePortInterface(IPortInterface portInterface) throws TresosDBException {
		Assert.assertNotNull("portInterface", portInterface);
		Assert.assertNotEmpty("portInterface.getShortName()", portInterface.getShortName());
		dbLoadPortInterface(false);
		if (m_portInterfaces.containsKey(portInterface.getShortName())) {
			m_portInterfaces.remove(portInterface.getShortName());
			portInterface.setARPackage(null);
			dbUnsetPortInterface(portInterface);
			clearShortNameCache();
		}
	}
	
	/**
	 * Like removePortInterface but leaves the child's package reference alone.
	 */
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
	
	@Internal
	@Deprecated
	public void renamePortInterface(IPortInterface portInterface, String newShortName) throws TresosDBException {
		Assert.assertNotNull("portInterface", portInterface);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadPortInterface(false);
		if (m_portInterfaces.get(portInterface.getShortName()) != portInterface)
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		if (m_portInterfaces.containsKey(newShortName))
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists"); //$NON-NLS-1$
		LinkedHashMap<String, IPortInterface> newPortInterfaces = new LinkedHashMap<String, IPortInterface>(m_portInterfaces.size());
		for (IPortInterface child : m_portInterfaces.values()) {
			String shortname = (child == portInterface ? newShortName : child.getShortName());
			newPortInterfaces.put(shortname, child);
		}
		m_portInterfaces = newPortInterfaces;
		clearShortNameCache();
	}
	
	@SuppressWarnings("deprecation")
	protected void unsetAllPortInterface() throws TresosDBException {
		dbLoadPortInterface(false);
		if (m_portInterfaces == null) return;
		for(IPortInterface portInterface : new ArrayList<IPortInterface>(m_portInterfaces.values())) {
			portInterface.setARPackage(null);
			dbUnsetPortInterface(portInterface);
		}
		m_portInterfaces.clear();
		clearShortNameCache();
	}
	
	@Override
	public Map<String, ? extends IPortInterface> getPortInterfaces() throws TresosDBException  {
		dbLoadPortInterface(false);
		return Collections.unmodifiableMap(m_portInterfaces);
	}
	
	@Override
	public boolean isPortInterfaceOptional() {
		return true;
	}
	
	/**
	 * The default ref for a link made by a single add is 3.
	 */
	private void dbSetPortInterface(IPortInterface portInterface) throws TresosDBException  {
		dbSetPortInterface(portInterface, DB_SAVE_BOTH);
	}
	
	/**
	 * Children whose owner column already points at this package.
	 */
	private HashSet<IPortInterface> m_dbIsSetPortInterfaces = new HashSet<IPortInterface>(4);
	
	/**
	 * Saves an unsaved child first so that dbGetId returns a real id. With ref 2 a child that is
	 * already persistent is saved again.
	 */
	private void dbSetPortInterface(IPortInterface portInterface, int ref) throws TresosDBException  {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if (!portInterface.dbIsPersistent())
					((IPersistentEntity)portInterface).dbSave(m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS) 
					((IPersistentEntity)portInterface).dbSave(m_tresosDB, ref);
				// The child's foreign key is written once per link. The child is recorded only
				// after the update succeeds, so a failed update is retried on the next save.
				// Failures are queued, not thrown.
				if(!m_dbIsSetPortInterfaces.contains(portInterface)) {
					final long otherId = portInterface.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetPortInterface");
					try {
						if(query == null)
							query = accessor.createPreparedStatement("ARPackage_dbSetPortInterface", accessor.createUpdateRow("SWC_PortInterface", "ID", null, new String[]{"ARPackage_PortInterface_ID"}));
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetPortInterfaces.add(portInterface);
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
	 * Reuses the statement used for setting the link and binds SQL NULL (java.sql.Types.INTEGER)
	 * as the owner id. The tracking entry is removed in every case, even when nothing was written.
	 */
	private void dbUnsetPortInterface(IPortInterface portInterface) {
		if (dbIsPersistent() && portInterface.dbIsPersistent()) {
			if (m_dbIsSetPortInterfaces.contains(portInterface)) {
				final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
					final long otherId = portInterface.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetPortInterface");
					try {
						if(query == null)
							query = accessor.createPreparedStatement("ARPackage_dbSetPortInterface", accessor.createUpdateRow("SWC_PortInterface", "ID", null, new String[]{"ARPackage_PortInterface_ID"}));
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
		}
		m_dbIsSetPortInterfaces.remove(portInterface);
	}
	
	/**
	 * One query loads the port interfaces of every package of this type, not just this one, and
	 * hands each to its owner. A non-recursive call after the shared loaded flag is set only makes
	 * sure the map exists. A recursive call drops this map and queries again.
	 */
	@SuppressWarnings("deprecation")
	protected void dbLoadPortInterface(boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if (cache.isLoaded(dbGetType(), 6)) {
					if (!recurse) { 
						if (m_portInterfaces == null) m_portInterfaces = new LinkedHashMap<String, IPortInterface>();
						return;
					}
					// Only this package's map is dropped. Maps of other packages are refilled by
					// short name during the reload.
					m_portInterfaces = null;
				}
				
				// The same list feeds both the select and the loader, so column names and
				// attributes cannot drift apart.
				final List<String> dbLoadAttributesPortInterface = Arrays.asList("category", "shortName", "uuid", "isService");
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadPortInterface");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("ARPackage_dbLoadPortInterface", 
							accessor.createSelectRow("SWC_PortInterface", "ID", "PortInterface_Type", "ARPackage_PortInterface_ID",
													 dbLoadAttributesPortInterface.toArray(new String[dbLoadAttributesPortInterface.size()])));
					List<Pair<Long, IPortInterface>> referencedIds = new ArrayList<Pair<Long, IPortInterface>>();
					
					AbstractPortInterface.dbClassLoadIdentifiableAbstractPortInterface(m_tresosDB, query, dbLoadAttributesPortInterface, recurse, referencedIds);
					
					// Attach each loaded entity to its owning package; packages other
					// than this one are loaded from the database once if not yet cached.
					boolean isDbClassLoadARPackage = false;
					for(Pair<Long, IPortInterface> entry : referencedIds) {
						final long id = entry.getFirst();
						// Rows whose owner id is this package go into this map and are marked as
						// linked, so a later save issues no second update for them.
						if (id == m_dbId) {
							if (m_portInterfaces == null) m_portInterfaces = new LinkedHashMap<String, IPortInterface>();
							m_portInterfaces.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetPortInterfaces.add(entry.getLast());
						}
						else {
							IARPackage other = (IARPackage)cache.getEntity(this.dbGetType(), id);
							if (other == null && !isDbClassLoadARPackage) {
								dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage)cache.getEntity(this.dbGetType(), id);
							}
							if (other instanceof ARPackage) {
								if (((ARPackage)other).m_portInterfaces == null) ((ARPackage)other).m_portInterfaces = new LinkedHashMap<String, IPortInterface>();
								((ARPackage)other).m_portInterfaces.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage)other).m_dbIsSetPortInterfaces.add(entry.getLast());
							}
						}
					}
					// The flag is set only after every row is handed out. If a TresosDBException
					// occurs, the error is queued, the flag stays unset, and the next call tries
					// again.
					cache.setLoaded(this.dbGetType(), 6);
					clearShortNameCache();
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs even when the entity is not persistent or the load failed, so callers can rely on a
		// non-null map afterwards.
		synchronized (this) {
			if (m_portInterfaces == null)
				m_portInterfaces = new LinkedHashMap<String, IPortInterface>();
		}
	}
	
	/**
	 * Links every loaded child using the given ref. If the map was never loaded, it is only
	 * created empty and nothing is read from the database.
	 */
	protected void dbSavePortInterface(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_portInterfaces != null) {
				for (IPortInterface o : m_portInterfaces.values()) {
					dbSetPortInterface(o, ref);
				}
			}
			else {
				m_portInterfaces = new LinkedHashMap<String, IPortInterface>();
			}
		}
	}
	
	/**
	 * Mirrors setPortInterfaces_, including removal over a copy before adding.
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
	
	protected LinkedHashMap<String, ModeDeclarationGroup> getModeDeclarationGroups_() {
		dbLoadModeDeclarationGroup(false);
		return (LinkedHashMap) m_modeDeclarationGroups;
	}
	
	@Override
	public void addModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup) throws TresosDBException {
		Assert.assertNotNull("modeDeclarationGroup", modeDeclarationGroup);
		Assert.assertNotEmpty("modeDeclarationGroup.getShortName()", modeDeclarationGroup.getShortName());
		dbLoadModeDeclarationGroup(false);
		if (m_modeDeclarationGroups.containsKey(modeDeclarationGroup.getShortName())) {
			if (m_modeDeclarationGroups.get(modeDeclarationGroup.getShortName()) == modeDeclarationGroup)
				return;
			else
				throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists"); //$NON-NLS-1$
		}
		checkAddModeDeclarationGroup(modeDeclarationGroup);
		((ModeDeclarationGroup)modeDeclarationGroup).nonRecursiveSetARPackage(this);
	}
	
	/**
	 * No duplicate check; an entry with the same short name is replaced.
	 */
	public void nonRecursiveAddModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup) throws TresosDBException {
		dbLoadModeDeclarationGroup(false);
		m_modeDeclarationGroups.put(modeDeclarationGroup.getShortName(), modeDeclarationGroup);
		dbSetModeDeclarationGroup(modeDeclarationGroup);
		clearShortNameCache();
	}
	
	/**
	 * Same root-entity and cross-TresosDB rules as for port interfaces.
	 */
	private void checkAddModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup) throws TresosDBException  {
		if (modeDeclarationGroup == null) return;
		IClassEntity parent = ((IClassEntity)modeDeclarationGroup).modelGetParent();
		if (modeDeclarationGroup.dbGetTresosDB() != null && parent == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && modeDeclarationGroup.dbGetTresosDB() != null && dbGetTresosDB() != modeDeclarationGroup.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		if (modeDeclarationGroup instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity)modeDeclarationGroup);
	}
	
	@Override
	@SuppressWarnings("deprecation")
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
	
	public void nonRecursiveRemoveModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup) throws TresosDBException {
		Assert.assertNotNull("modeDeclarationGroup", modeDeclarationGroup);
		Assert.assertNotEmpty("modeDeclarationGroup.getShortName()", modeDeclarationGroup.getShortName());
		dbLoadModeDeclarationGroup(false);
		if (m_modeDeclarationGroups.containsKey(modeDeclarationGroup.getShortName())) {
			m_modeDeclarationGroups.remove(modeDeclarationGroup.getShortName());
			dbUnsetModeDeclarationGroup(modeDeclarationGroup);
			clearShortNameCache();
		}
	}
	
	@Internal
	@Deprecated
	public void renameModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, String newShortName) throws TresosDBException {
		Assert.assertNotNull("modeDeclarationGroup", modeDeclarationGroup);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadModeDeclarationGroup(false);
		if (m_modeDeclarationGroups.get(modeDeclarationGroup.getShortName()) != modeDeclarationGroup)
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		if (m_modeDeclarationGroups.containsKey(newShortName))
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists"); //$NON-NLS-1$
		LinkedHashMap<String, IModeDeclarationGroup> newModeDeclarationGroups = new LinkedHashMap<String, IModeDeclarationGroup>(m_modeDeclarationGroups.size());
		for (IModeDeclarationGroup child : m_modeDeclarationGroups.values()) {
			String shortname = (child == modeDeclarationGroup ? newShortName : child.getShortName());
			newModeDeclarationGroups.put(shortname, child);
		}
		m_modeDeclarationGroups = newModeDeclarationGroups;
		clearShortNameCache();
	}
	
	@SuppressWarnings("deprecation")
	protected void unsetAllModeDeclarationGroup() throws TresosDBException {
		dbLoadModeDeclarationGroup(false);
		if (m_modeDeclarationGroups == null) return;
		for(IModeDeclarationGroup modeDeclarationGroup : new ArrayList<IModeDeclarationGroup>(m_modeDeclarationGroups.values())) {
			modeDeclarationGroup.setARPackage(null);
			dbUnsetModeDeclarationGroup(modeDeclarationGroup);
		}
		m_modeDeclarationGroups.clear();
		clearShortNameCache();
	}
	
	@Override
	public Map<String, ? extends IModeDeclarationGroup> getModeDeclarationGroups() throws TresosDBException  {
		dbLoadModeDeclarationGroup(false);
		return Collections.unmodifiableMap(m_modeDeclarationGroups);
	}
	
	@Override
	public boolean isModeDeclarationGroupOptional() {
		return true;
	}
	
	private void dbSetModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup) throws TresosDBException  {
		dbSetModeDeclarationGroup(modeDeclarationGroup, DB_SAVE_BOTH);
	}
	
	private HashSet<IModeDeclarationGroup> m_dbIsSetModeDeclarationGroups = new HashSet<IModeDeclarationGroup>(4);
	
	/**
	 * Same save-then-link order as dbSetPortInterface. A child is recorded only after its update
	 * succeeds.
	 */
	private void dbSetModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, int ref) throws TresosDBException  {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if (!modeDeclarationGroup.dbIsPersistent())
					((IPersistentEntity)modeDeclarationGroup).dbSave(m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS) 
					((IPersistentEntity)modeDeclarationGroup).dbSave(m_tresosDB, ref);
				if(!m_dbIsSetModeDeclarationGroups.contains(modeDeclarationGroup)) {
					final long otherId = modeDeclarationGroup.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetModeDeclarationGroup");
					try {
						if(query == null)
							query = accessor.createPreparedStatement("ARPackage_dbSetModeDeclarationGroup", accessor.createUpdateRow("SWC_ModeDeclarationGroup", "ID", null, new String[]{"ARPackage_ModeDeclarationGroup_ID"}));
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetModeDeclarationGroups.add(modeDeclarationGroup);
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
   * Child maps stay null until first loaded. LinkedHashMap keeps children in load or insertion
   * order.
   */
  
  
  
  
  private void dbUnsetModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup) {
    if(dbIsPersistent() && modeDeclarationGroup.dbIsPersistent() && m_dbIsSetModeDeclarationGroups.contains(modeDeclarationGroup)) {
      DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        long otherId=modeDeclarationGroup.dbGetId();
        PreparedStatement query=accessor.getPreparedStatement("ARPackage_dbSetModeDeclarationGroup");
        try {
          if(query==null) {
            query=accessor.createPreparedStatement("ARPackage_dbSetModeDeclarationGroup" ,accessor.createUpdateRow("SWC_ModeDeclarationGroup" ,"ID" ,null ,new String[]{"ARPackage_ModeDeclarationGroup_ID"}));
          }
          // 4 is java.sql.Types.INTEGER
          query.setNull(1,4);
          query.setLong(2,otherId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetModeDeclarationGroups.remove(modeDeclarationGroup);
  }
  
  protected void dbLoadModeDeclarationGroup(boolean recurse) {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache=accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if(cache.isLoaded(dbGetType(),7)) {
          if(!recurse) {
            if(m_modeDeclarationGroups==null) {
              m_modeDeclarationGroups=new LinkedHashMap<String, IModeDeclarationGroup>();
            }
            return;
          }
          // A recursive load discards the current map and rebuilds it from the database even
          // though the flag says it is loaded.
          m_modeDeclarationGroups=null;
        }
        List<String> dbLoadAttributesModeDeclarationGroup=Arrays.asList(new String[]{"category" ,"shortName" ,"uuid"});
        PreparedStatement query=accessor.getPreparedStatement("ARPackage_dbLoadModeDeclarationGroup");
        try {
          if(query==null) {
            query=accessor.createPreparedStatement("ARPackage_dbLoadModeDeclarationGroup" ,accessor.createSelectRow("SWC_ModeDeclarationGroup" ,"ID" ,null ,"ARPackage_ModeDeclarationGroup_ID" ,dbLoadAttributesModeDeclarationGroup.toArray(new String[dbLoadAttributesModeDeclarationGroup.size()])));
          }
          List<Pair<Long, IModeDeclarationGroup> > referencedIds=new ArrayList<Pair<Long, IModeDeclarationGroup> >();
          ModeDeclarationGroup.dbClassLoadIdentifiableModeDeclarationGroup(m_tresosDB,query,dbLoadAttributesModeDeclarationGroup,recurse,referencedIds);
          boolean isDbClassLoadARPackage=false;
          for(Pair<Long, IModeDeclarationGroup> entry:referencedIds) {
            long id=entry.getFirst();
            // Rows whose parent ID matches this package go into this package's map. The select
            // covers every package of this type, so each loaded flag is set only once.
            if(id==m_dbId) {
              if(m_modeDeclarationGroups==null) {
                m_modeDeclarationGroups=new LinkedHashMap<String, IModeDeclarationGroup>();
              }
              m_modeDeclarationGroups.put(entry.getLast().getShortName(),entry.getLast());
              m_dbIsSetModeDeclarationGroups.add(entry.getLast());
            }
            else {
              IARPackage other=(IARPackage)cache.getEntity(dbGetType(),id);
              // A row can belong to a package that is not cached yet. The whole ARPackage class is
              // loaded at most once per call, and the lookup is then retried. Rows whose package
              // is still missing, or is not an ARPackage, are dropped.
              if(other==null && !isDbClassLoadARPackage) {
                dbClassLoadARPackage(m_tresosDB,false);
                isDbClassLoadARPackage=true;
                other=(IARPackage)cache.getEntity(dbGetType(),id);
              }
              if(other instanceof ARPackage) {
                if(((ARPackage)other).m_modeDeclarationGroups==null) {
                  ((ARPackage)other).m_modeDeclarationGroups=new LinkedHashMap<String, IModeDeclarationGroup>();
                }
                ((ARPackage)other).m_modeDeclarationGroups.put(entry.getLast().getShortName(),entry.getLast());
                ((ARPackage)other).m_dbIsSetModeDeclarationGroups.add(entry.getLast());
              }
            }
          }
          cache.setLoaded(dbGetType(),7);
          clearShortNameCache();
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // This guarantees a non-null map afterwards, even for a non-persistent package or after a
    // queued load error. Callers such as addInternalBehavior dereference the map without checking.
    synchronized(this) {
      if(m_modeDeclarationGroups==null) {
        m_modeDeclarationGroups=new LinkedHashMap<String, IModeDeclarationGroup>();
      }
    }
  }
  
  /**
   * Writes the link for every loaded child. A map that was never loaded is replaced by an empty
   * one, so nothing is written for it.
   */
  protected void dbSaveModeDeclarationGroup(int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      if(m_modeDeclarationGroups!=null ) {
        for(IModeDeclarationGroup o: m_modeDeclarationGroups.values()) {
          dbSetModeDeclarationGroup(o,ref);
        }
      }
      else {
        m_modeDeclarationGroups=new LinkedHashMap<String, IModeDeclarationGroup>();
      }
    }
  }
  
  /**
   * Every current child is removed before the new ones are added. A null argument leaves the
   * package with no internal behaviors.
   */
  protected void setInternalBehaviors_(Map<String, IInternalBehavior> internalBehaviors) {
    Map<String, ? extends IInternalBehavior > entities=getInternalBehaviors();
    if(entities!=null) {
      for(IInternalBehavior entity: new ArrayList<IInternalBehavior>(entities.values())) {
        removeInternalBehavior(entity);
      }
    }
    if(internalBehaviors!=null) {
      for(IInternalBehavior entity: internalBehaviors.values()) {
        addInternalBehavior(entity);
      }
    }
  }
  
  protected LinkedHashMap<String, InternalBehavior > getInternalBehaviors_() {
    dbLoadInternalBehavior(false);
    // The unchecked cast relies on the map holding only InternalBehavior instances.
    @SuppressWarnings({"unchecked", "rawtypes"})     LinkedHashMap<String, InternalBehavior > result=(LinkedHashMap)m_internalBehaviors;
    return result;
  }
  
  @Override
  public void addInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
    Assert.assertNotNull("internalBehavior",internalBehavior);
    Assert.assertNotEmpty("internalBehavior.getShortName()",internalBehavior.getShortName());
    dbLoadInternalBehavior(false);
    // Adding the same instance again does nothing. A different instance under an existing short
    // name fails with code 1.
    if(m_internalBehaviors.containsKey(internalBehavior.getShortName())) {
      if(m_internalBehaviors.get(internalBehavior.getShortName())==internalBehavior) {
        return ;
      }
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,"A child with this short name already exists");
    }
    checkAddInternalBehavior(internalBehavior);
    ((InternalBehavior)internalBehavior).nonRecursiveSetARPackage(this);
  }
  
  /**
   * There is no duplicate check. An existing entry with the same short name is replaced in the
   * map.
   */
  public void nonRecursiveAddInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
    dbLoadInternalBehavior(false);
    m_internalBehaviors.put(internalBehavior.getShortName(), internalBehavior);
    dbSetInternalBehavior(internalBehavior);
    clearShortNameCache();
  }
  
  private void checkAddInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
    if(internalBehavior==null) {
      return ;
    }
    IClassEntity parent=((IClassEntity)internalBehavior).modelGetParent();
    // A child that has a TresosDB but no parent counts as a root entity and is rejected. The
    // cross-database check applies only when both sides have a TresosDB.
    if(internalBehavior.dbGetTresosDB()!=null && parent==null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
    }
    if(dbGetTresosDB()!=null && internalBehavior.dbGetTresosDB()!=null && dbGetTresosDB() !=internalBehavior.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
    }
    if(internalBehavior instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)internalBehavior);
    }
  }
  
  @Override
  public void removeInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
    Assert.assertNotNull("internalBehavior",internalBehavior);
    Assert.assertNotEmpty("internalBehavior.getShortName()",internalBehavior.getShortName());
    dbLoadInternalBehavior(false);
    // Matching is by short name. An unknown name is a silent no-op.
    if(m_internalBehaviors.containsKey(internalBehavior.getShortName())) {
      m_internalBehaviors.remove(internalBehavior.getShortName());
      internalBehavior.setARPackage(null);
      dbUnsetInternalBehavior(internalBehavior);
      clearShortNameCache();
    }
  }
  
  /**
   * Unlike removeInternalBehavior, this leaves the child's package reference untouched.
   */
  public void nonRecursiveRemoveInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
    Assert.assertNotNull("internalBehavior",internalBehavior);
    Assert.assertNotEmpty("internalBehavior.getShortName()",internalBehavior.getShortName());
    dbLoadInternalBehavior(false);
    if(m_internalBehaviors.containsKey(internalBehavior.getShortName())) {
      m_internalBehaviors.remove(internalBehavior.getShortName());
      dbUnsetInternalBehavior(internalBehavior);
      clearShortNameCache();
    }
  }
  
  @Deprecated  @Internal
  public void renameInternalBehavior(IInternalBehavior internalBehavior, String newShortName) throws TresosDBException {
    Assert.assertNotNull("internalBehavior",internalBehavior);
    Assert.assertNotEmpty("newShortName",newShortName);
    dbLoadInternalBehavior(false);
    // The name lookup must return this exact instance. Renaming to the child's current name throws
    // code 1, because that key exists.
    if(m_internalBehaviors.get(internalBehavior.getShortName())!=internalBehavior) {
      throw new TresosDBException(TresosDBException.CODE_MODEL,"unknown child");
    }
    if(m_internalBehaviors.containsKey(newShortName)) {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,"A child with this short name already exists");
    }
    // The map is rebuilt so the renamed child keeps its position. Renaming B to X in {A,B,C} gives
    // {A,X,C}. Only this map's key changes; the database and the child are not touched here.
    LinkedHashMap<String, IInternalBehavior> newInternalBehaviors=new LinkedHashMap<String, IInternalBehavior>(m_internalBehaviors.size());
    for(IInternalBehavior child:m_internalBehaviors.values()) {
      String shortname=((child==internalBehavior)?newShortName:child.getShortName());
      newInternalBehaviors.put(shortname,child);
    }
    m_internalBehaviors=newInternalBehaviors;
    clearShortNameCache();
  }
  
  protected void unsetAllInternalBehavior() throws TresosDBException {
    dbLoadInternalBehavior(false);
    if(m_internalBehaviors==null) {
      return ;
    }
    // Iterating over a copy keeps the loop intact if the map changes while each child is detached.
    for(IInternalBehavior internalBehavior:new ArrayList<IInternalBehavior>(m_internalBehaviors.values())) {
      internalBehavior.setARPackage(null);
      dbUnsetInternalBehavior(internalBehavior);
    }
    m_internalBehaviors.clear();
    clearShortNameCache();
  }
  
  @Override
  public Map<String, ? extends IInternalBehavior > getInternalBehaviors() throws TresosDBException {
    dbLoadInternalBehavior(false);
    // This is a read-only view of the live map, so later adds and removes show through it.
    return Collections.unmodifiableMap(m_internalBehaviors);
  }
  
  @Override
  public boolean isInternalBehaviorOptional() {
    return true;
  }
  
  private void dbSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
    dbSetInternalBehavior(internalBehavior,DB_SAVE_BOTH);
  }
  
  private HashSet<IInternalBehavior> m_dbIsSetInternalBehaviors = new HashSet<>(4);
  
  private void dbSetInternalBehavior(IInternalBehavior internalBehavior, int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        // The child is saved first so that it has a database ID for the update below. A ref of 2
        // re-saves a child that is already persistent; other values save only new children.
        if(!internalBehavior.dbIsPersistent()) {
          ((IPersistentEntity)internalBehavior).dbSave(m_tresosDB,ref);
        }
        else if(ref==DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)internalBehavior).dbSave(m_tresosDB,ref);
        }
        // The set stops the same link from being written twice. It is updated only after a
        // successful update, so a failed write is tried again on the next call. Errors are queued,
        // not thrown.
        if(!m_dbIsSetInternalBehaviors.contains(internalBehavior)) {
          long otherId=internalBehavior.dbGetId();
          PreparedStatement query=accessor.getPreparedStatement("ARPackage_dbSetInternalBehavior");
          try {
            if(query==null) {
              query=accessor.createPreparedStatement("ARPackage_dbSetInternalBehavior" ,accessor.createUpdateRow("SWC_InternalBehavior" ,"ID" ,null ,new String[]{"ARPackage_InternalBehavior_ID"}));
            }
            query.setLong(1,m_dbId);
            query.setLong(2,otherId);
            dbExecuteUpdate(query);
            m_dbIsSetInternalBehaviors.add(internalBehavior);
          }
          catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * The link column is written as NULL, and only when this side recorded the link. The entry is
   * always dropped from the set, even if the update fails.
   */
  private void dbUnsetInternalBehavior(IInternalBehavior internalBehavior) {
    if(dbIsPersistent() && internalBehavior.dbIsPersistent() && m_dbIsSetInternalBehaviors.contains(internalBehavior)) {
      DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        long otherId=internalBehavior.dbGetId();
        // This is the same statement as dbSetInternalBehavior. Parameter 1 is the parent ID, or
        // NULL to detach, and parameter 2 is the child ID.
        PreparedStatement query=accessor.getPreparedStatement("ARPackage_dbSetInternalBehavior");
        try {
          if(query==null) {
            query=accessor.createPreparedStatement("ARPackage_dbSetInternalBehavior" ,accessor.createUpdateRow("SWC_InternalBehavior" ,"ID" ,null ,new String[]{"ARPackage_InternalBehavior_ID"}));
          }
          // 4 is java.sql.Types.INTEGER
          query.setNull(1,4);
          query.setLong(2,otherId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetInternalBehaviors.remove(internalBehavior);
  }
  
  protected void dbLoadInternalBehavior(boolean recurse) {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache=accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // The loaded flag is per entity type, not per instance. When it is set, a non-recursive
        // call relies on the earlier class-wide load having filled this map, or else treats it as
        // empty.
        if(cache.isLoaded(dbGetType(),8)) {
          if(!recurse) {
            if(m_internalBehaviors==null) {
              m_internalBehaviors=new LinkedHashMap<String, IInternalBehavior>();
            }
            return;
          }
          m_internalBehaviors=null;
        }
        List<String> dbLoadAttributesInternalBehavior=Arrays.asList(new String[]{"category" ,"shortName" ,"uuid" ,"supportsMultipleInstantiation"});
        PreparedStatement query=accessor.getPreparedStatement("ARPackage_dbLoadInternalBehavior");
        try {
          if(query==null) {
            query=accessor.createPreparedStatement("ARPackage_dbLoadInternalBehavior" ,accessor.createSelectRow("SWC_InternalBehavior" ,"ID" ,null ,"ARPackage_InternalBehavior_ID" ,dbLoadAttributesInternalBehavior.toArray(new String[dbLoadAttributesInternalBehavior.size()])));
          }
          List<Pair<Long, IInternalBehavior> > referencedIds=new ArrayList<Pair<Long, IInternalBehavior> >();
          InternalBehavior.dbClassLoadIdentifiableInternalBehavior(m_tresosDB,query,dbLoadAttributesInternalBehavior,recurse,referencedIds);
          boolean isDbClassLoadARPackage=false;
          for(Pair<Long, IInternalBehavior> entry:referencedIds) {
            long id=entry.getFirst();
            if(id==m_dbId) {
              if(m_internalBehaviors==null) {
                m_internalBehaviors=new LinkedHashMap<String, IInternalBehavior>();
              }
              m_internalBehaviors.put(entry.getLast().getShortName(),entry.getLast());
              m_dbIsSetInternalBehaviors.add(entry.getLast());
            }
            else {
              IARPackage other=(IARPackage)cache.getEntity(dbGetType(),id);
              if(other==null && !isDbClassLoadARPackage) {
                dbClassLoadARPackage(m_tresosDB,false);
                isDbClassLoadARPackage=true;
                other=(IARPackage)cache.getEntity(dbGetType(),id);
              }
              if(other instanceof ARPackage) {
                if(((ARPackage)other).m_internalBehaviors==null) {
                  ((ARPackage)other).m_internalBehaviors=new LinkedHashMap<String, IInternalBehavior>();
                }
                ((ARPackage)other).m_internalBehaviors.put(entry.getLast().getShortName(),entry.getLast());
                ((ARPackage)other).m_dbIsSetInternalBehaviors.add(entry.getLast());
              }
            }
          }
          cache.setLoaded(dbGetType(),8);
          clearShortNameCache();
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    synchronized(this) {
      if(m_internalBehaviors==null) {
        m_internalBehaviors=new LinkedHashMap<String, IInternalBehavior>();
      }
    }
  }
  
  protected void dbSaveInternalBehavior(int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      if(m_internalBehaviors!=null ) {
        for(IInternalBehavior o: m_internalBehaviors.values()) {
          dbSetInternalBehavior(o,ref);
        }
      }
      else {
        m_internalBehaviors=new LinkedHashMap<String, IInternalBehavior>();
      }
    }
  }
  
  protected void setEcuSwCompositions_(Map<String, IEcuSwComposition> ecuSwCompositions) {
    Map<String, ? extends IEcuSwComposition > entities=getEcuSwCompositions();
    if(entities!=null) {
      for(IEcuSwComposition entity: new ArrayList<IEcuSwComposition>(entities.values())) {
        removeEcuSwComposition(entity);
      }
    }
    if(ecuSwCompositions!=null) {
      for(IEcuSwComposition entity: ecuSwCompositions.values()) {
        addEcuSwComposition(entity);
      }
    }
  }
  
  protected LinkedHashMap<String, EcuSwComposition > getEcuSwCompositions_() {
    dbLoadEcuSwComposition(false);
    @SuppressWarnings({"unchecked", "rawtypes"})     LinkedHashMap<String, EcuSwComposition > result=(LinkedHashMap)m_ecuSwCompositions;
    return result;
  }
  
  @Override
  public void addEcuSwComposition(IEcuSwComposition ecuSwComposition) throws TresosDBException {
    Assert.assertNotNull("ecuSwComposition",ecuSwComposition);
    Assert.assertNotEmpty("ecuSwComposition.getShortName()",ecuSwComposition.getShortName());
    dbLoadEcuSwComposition(false);
    if(m_ecuSwCompositions.containsKey(ecuSwComposition.getShortName())) {
      if(m_ecuSwCompositions.get(ecuSwComposition.getShortName())==ecuSwComposition) {
        return ;
      }
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,"A child with this short name already exists");
    }
    // Only EcuSwComposition implementations are accepted; any other IEcuSwComposition throws
    // ClassCastException.
    checkAddEcuSwComposition(ecuSwComposition);
    ((EcuSwComposition)ecuSwComposition).nonRecursiveSetARPackage(this);
  }
  
  /**
   * There is no duplicate check. An existing entry with the same short name is replaced in the
   * map.
   */
  public void nonRecursiveAddEcuSwComposition(IEcuSwComposition ecuSwComposition) throws TresosDBException {
    dbLoadEcuSwComposition(false);
    m_ecuSwCompositions.put(ecuSwComposition.getShortName(), ecuSwComposition);
    dbSetEcuSwComposition(ecuSwComposition);
    clearShortNameCache();
  }
  

    /**
     * This returns the live map, not a copy, through a raw cast. That cast holds only while every
     * stored child is an Implementation.
     */
    protected LinkedHashMap<String, Implementation> getImplementations_() {
        dbLoadImplementation(false);
        return (LinkedHashMap)m_implementations;
    }

    /**
     * A null child passes silently. A child that has a TresosDB but no parent counts as a root and
     * is rejected, as is a child from a different TresosDB. Short-name clashes are checked by
     * checkAddNewShortNameChild.
     */
    private void checkAddEcuSwComposition(IEcuSwComposition ecuSwComposition) throws TresosDBException {
        if (ecuSwComposition == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) ecuSwComposition).modelGetParent();
        if (ecuSwComposition.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && ecuSwComposition.dbGetTresosDB() != null && dbGetTresosDB() != ecuSwComposition.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (ecuSwComposition instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) ecuSwComposition);
        }
    }

    /**
     * The lookup is by short name, and an unknown name does nothing. The child's back-reference is
     * cleared before the parent column is nulled.
     */
    @Override
    public void removeEcuSwComposition(IEcuSwComposition ecuSwComposition) throws TresosDBException {
        Assert.assertNotNull("ecuSwComposition", ecuSwComposition);
        Assert.assertNotEmpty("ecuSwComposition.getShortName()", ecuSwComposition.getShortName());
        dbLoadEcuSwComposition(false);
        if (m_ecuSwCompositions.containsKey(ecuSwComposition.getShortName())) {
            m_ecuSwCompositions.remove(ecuSwComposition.getShortName());
            ecuSwComposition.setARPackage(null);
            dbUnsetEcuSwComposition(ecuSwComposition);
            clearShortNameCache();
        }
    }

    /**
     * This does the same as removeEcuSwComposition but does not call setARPackage on the child.
     * The child side can then detach without the two sides calling each other in a loop.
     */
    public void nonRecursiveRemoveEcuSwComposition(IEcuSwComposition ecuSwComposition) throws TresosDBException {
        Assert.assertNotNull("ecuSwComposition", ecuSwComposition);
        Assert.assertNotEmpty("ecuSwComposition.getShortName()", ecuSwComposition.getShortName());
        dbLoadEcuSwComposition(false);
        if (m_ecuSwCompositions.containsKey(ecuSwComposition.getShortName())) {
            m_ecuSwCompositions.remove(ecuSwComposition.getShortName());
            dbUnsetEcuSwComposition(ecuSwComposition);
            clearShortNameCache();
        }
    }

    /**
     * Only the map key changes here: the database is not touched and the child's own short name is
     * not set. The map is rebuilt so the child keeps its position. For example, renaming b to x in
     * {a, b, c} gives {a, x, c}.
     */
    @Deprecated
    @Internal
    public void renameEcuSwComposition(IEcuSwComposition ecuSwComposition, String newShortName) throws TresosDBException {
        Assert.assertNotNull("ecuSwComposition", ecuSwComposition);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadEcuSwComposition(false);
        // The child must be stored under its current short name, compared by identity.
        if (m_ecuSwCompositions.get(ecuSwComposition.getShortName()) != ecuSwComposition) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_ecuSwCompositions.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        LinkedHashMap<String, IEcuSwComposition> newEcuSwCompositions = new LinkedHashMap<>(m_ecuSwCompositions.size());
        for (IEcuSwComposition child : m_ecuSwCompositions.values()) {
            String shortname = (child == ecuSwComposition) ? newShortName : child.getShortName();
            newEcuSwCompositions.put(shortname, child);
        }
        m_ecuSwCompositions = newEcuSwCompositions;
        clearShortNameCache();
    }

    protected void unsetAllEcuSwComposition() throws TresosDBException {
        dbLoadEcuSwComposition(false);
        if (m_ecuSwCompositions == null) {
            return;
        }
        // The loop runs over a copy because setARPackage(null) on a child may call back into this
        // package and change the map.
        for (IEcuSwComposition ecuSwComposition : new ArrayList<IEcuSwComposition>(m_ecuSwCompositions.values())) {
            ecuSwComposition.setARPackage(null);
            dbUnsetEcuSwComposition(ecuSwComposition);
        }
        m_ecuSwCompositions.clear();
        clearShortNameCache();
    }

    /**
     * This is a read-only view of the live map, so later changes show through.
     */
    @Override
    public Map<String, ? extends IEcuSwComposition> getEcuSwCompositions() throws TresosDBException {
        dbLoadEcuSwComposition(false);
        return Collections.unmodifiableMap(m_ecuSwCompositions);
    }

    @Override
    public boolean isEcuSwCompositionOptional() {
        return true;
    }

    private void dbSetEcuSwComposition(IEcuSwComposition ecuSwComposition) throws TresosDBException {
        dbSetEcuSwComposition(ecuSwComposition, DB_SAVE_BOTH);
    }

    /**
     * This holds children whose database row already references this package. It skips repeated
     * UPDATEs and decides whether an unset needs one at all.
     */
    private HashSet<IEcuSwComposition> m_dbIsSetEcuSwCompositions = new HashSet<>(4);

    /**
     * This does nothing unless this package is persistent. An unsaved child is saved first so it
     * has an id. With ref 2, an already persistent child is saved again.
     */
    private void dbSetEcuSwComposition(IEcuSwComposition ecuSwComposition, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!ecuSwComposition.dbIsPersistent()) {
                    ((IPersistentEntity) ecuSwComposition).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) ecuSwComposition).dbSave(m_tresosDB, ref);
                }
                // The UPDATE runs only once per tracked child.
                if (!m_dbIsSetEcuSwCompositions.contains(ecuSwComposition)) {
                    long otherId = ecuSwComposition.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetEcuSwComposition");
                    try {
                        if (query == null) {
                            // The statement is prepared once, cached under its name and shared
                            // with dbUnsetEcuSwComposition.
                            query = accessor.createPreparedStatement(
                                    "ARPackage_dbSetEcuSwComposition",
                                    accessor.createUpdateRow("SWC_EcuSwComposition", "ID", null, new String[] {"ARPackage_EcuSwComposition_ID"})
                            );
                        }
                        // Parameter 1 is the value written into the parent column, and parameter 2
                        // is the child's row ID.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // The child is recorded only after a successful UPDATE, so a failed one is
                        // attempted again on the next set.
                        m_dbIsSetEcuSwCompositions.add(ecuSwComposition);
                    }
                    catch (SQLException e) {
                        // Errors are queued on the TresosDB rather than thrown, and the in-memory
                        // change stays.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * The row is updated only if both sides are persistent and the column is known to point here.
     * The same statement writes SQL NULL into the parent column.
     */
    private void dbUnsetEcuSwComposition(IEcuSwComposition ecuSwComposition) {
        if (dbIsPersistent()) {
            if (ecuSwComposition.dbIsPersistent() && m_dbIsSetEcuSwCompositions.contains(ecuSwComposition)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    long otherId = ecuSwComposition.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetEcuSwComposition");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "ARPackage_dbSetEcuSwComposition",
                                    accessor.createUpdateRow("SWC_EcuSwComposition", "ID", null, new String[] {"ARPackage_EcuSwComposition_ID"})
                            );
                        }
                        query.setNull(1, 4);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                    }
                    catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        // Tracking is dropped in every case, including for a non-persistent package.
        m_dbIsSetEcuSwCompositions.remove(ecuSwComposition);
    }

    /**
     * With recurse false, a set load flag for this type means the children are already in memory,
     * so only an empty map is ensured. With recurse true the map is dropped and reloaded. One
     * query loads the children of every package of this type, and each child is handed to its
     * owner by the parent id returned with it.
     */
    protected void dbLoadEcuSwComposition(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                // The load flag is kept per entity type, not per instance. Once any package has
                // loaded, every cached package has already received its children.
                if (cache.isLoaded(dbGetType(), 9)) {
                    if (!recurse) {
                        if (m_ecuSwCompositions == null) {
                            m_ecuSwCompositions = new LinkedHashMap<>();
                        }
                        return;
                    } else {
                        m_ecuSwCompositions = null;
                    }
                }
                List<String> dbLoadAttributesEcuSwComposition = Arrays.asList(new String[] {
                    "category", "shortName", "uuid"
                });
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadEcuSwComposition");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                            "ARPackage_dbLoadEcuSwComposition",
                            accessor.createSelectRow("SWC_EcuSwComposition", "ID", null, "ARPackage_EcuSwComposition_ID", dbLoadAttributesEcuSwComposition.toArray(new String[dbLoadAttributesEcuSwComposition.size()]))
                        );
                    }
                    // Each pair holds (parent package id, child).
                    List<Pair<Long, IEcuSwComposition>> referencedIds = new ArrayList<>();
                    EcuSwComposition.dbClassLoadIdentifiableEcuSwComposition(m_tresosDB, query, dbLoadAttributesEcuSwComposition, recurse, referencedIds);
                    boolean isDbClassLoadARPackage = false;
                    for (Pair<Long, IEcuSwComposition> entry : referencedIds) {
                        long id = entry.getFirst();
                        if (id == m_dbId) {
                            if (m_ecuSwCompositions == null) {
                                m_ecuSwCompositions = new LinkedHashMap<>();
                            }
                            m_ecuSwCompositions.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetEcuSwCompositions.add(entry.getLast());
                        } else {
                            // A child of another package goes to that package's map. If the owner
                            // is not cached, all ARPackages are class-loaded at most once per call
                            // and the lookup is retried. If the owner is still absent, that child
                            // is not attached anywhere in this pass.
                            IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
                            if ((other == null) && !isDbClassLoadARPackage) {
                                ARPackage.dbClassLoadARPackage(m_tresosDB, false);
                                isDbClassLoadARPackage = true;
                                other = (IARPackage)cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof ARPackage) {
                                if (((ARPackage)other).m_ecuSwCompositions == null) {
                                    ((ARPackage)other).m_ecuSwCompositions = new LinkedHashMap<>();
                                }
                                ((ARPackage)other).m_ecuSwCompositions.put(entry.getLast().getShortName(), entry.getLast());
                                ((ARPackage)other).m_dbIsSetEcuSwCompositions.add(entry.getLast());
                            }
                        }
                    }
                    // The flag is set only after the distribution, so an exception above leaves it
                    // unset and the next call retries the whole load.
                    cache.setLoaded(dbGetType(), 9);
                    clearShortNameCache();
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // This guarantees a non-null map even for a non-persistent package or after a failed load.
        synchronized (this) {
            if (m_ecuSwCompositions == null) {
                m_ecuSwCompositions = new LinkedHashMap<>();
            }
        }
    }

    /**
     * This rewrites the parent column for every child in memory. A map that was never loaded
     * becomes empty without a query, so children not yet loaded are left untouched.
     */
    protected void dbSaveEcuSwComposition(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_ecuSwCompositions != null) {
                for (IEcuSwComposition o : m_ecuSwCompositions.values()) {
                    dbSetEcuSwComposition(o, ref);
                }
            } else {
                m_ecuSwCompositions = new LinkedHashMap<>();
            }
        }
    }

    /**
     * All current Implementations are removed, then the given ones are added. A null argument just
     * clears the collection.
     */
    protected void setImplementations_(Map<String, IImplementation> implementations) {
        Map<String, ? extends IImplementation> entities = getImplementations();
        if (entities != null) {
            for (IImplementation entity : new ArrayList<IImplementation>(entities.values())) {
                removeImplementation(entity);
            }
        }
        if (implementations != null) {
            for (IImplementation entity : implementations.values()) {
                addImplementation(entity);
            }
        }
    }

    /**
     * Adding the same instance again does nothing, and a different instance with an existing short
     * name is rejected. The map itself is not changed here: attaching goes through the child's
     * nonRecursiveSetARPackage.
     */
    @Override
    public void addImplementation(IImplementation implementation) throws TresosDBException {
        Assert.assertNotNull("implementation", implementation);
        Assert.assertNotEmpty("implementation.getShortName()", implementation.getShortName());
        dbLoadImplementation(false);
        if (m_implementations.containsKey(implementation.getShortName())) {
           if (m_implementations.get(implementation.getShortName()) == implementation) {
                return;
           }
           throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        checkAddImplementation(implementation);
        ((Implementation)implementation).nonRecursiveSetARPackage(this);
    }

    /**
     * There are no null or duplicate checks here. An entry with the same short name is
     * overwritten, and the parent column is written right away.
     */
    public void nonRecursiveAddImplementation(IImplementation implementation) throws TresosDBException {
        dbLoadImplementation(false);
        m_implementations.put(implementation.getShortName(), implementation);
        dbSetImplementation(implementation);
        clearShortNameCache();
    }

    /**
     * The rules match checkAddEcuSwComposition: null passes, and root children and children from
     * another TresosDB are rejected.
     */
    private void checkAddImplementation(IImplementation implementation) throws TresosDBException {
        if (implementation == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)implementation).modelGetParent();
        if (implementation.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && implementation.dbGetTresosDB() != null && dbGetTresosDB() != implementation.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if (implementation instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)implementation);
        }
    }

    @Override
    public void removeImplementation(IImplementation implementation) throws TresosDBException {
        Assert.assertNotNull("implementation", implementation);
        Assert.assertNotEmpty("implementation.getShortName()", implementation.getShortName());
        dbLoadImplementation(false);
        if (m_implementations.containsKey(implementation.getShortName())) {
            m_implementations.remove(implementation.getShortName());
            implementation.setARPackage(null);
            dbUnsetImplementation(implementation);
            clearShortNameCache();
        }
    }

    /**
     * The child's back-reference is left alone, so the child side can call this without a loop.
     */
    public void nonRecursiveRemoveImplementation(IImplementation implementation) throws TresosDBException {
        Assert.assertNotNull("implementation", implementation);
        Assert.assertNotEmpty("implementation.getShortName()", implementation.getShortName());
        dbLoadImplementation(false);
        if (m_implementations.containsKey(implementation.getShortName())) {
            m_implementations.remove(implementation.getShortName());
            dbUnsetImplementation(implementation);
            clearShortNameCache();
        }
    }

    @Deprecated
    @Internal
    public void renameImplementation(IImplementation implementation, String newShortName) throws TresosDBException {
        Assert.assertNotNull("implementation", implementation);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadImplementation(false);
        if (m_implementations.get(implementation.getShortName()) != implementation) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_implementations.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        LinkedHashMap<String, IImplementation> newImplementations = new LinkedHashMap<>(m_implementations.size());
        for (IImplementation child : m_implementations.values()) {
            String shortname = (child == implementation) ? newShortName : child.getShortName();
            newImplementations.put(shortname, child);
        }
        m_implementations = newImplementations;
        clearShortNameCache();
    }

    protected void unsetAllImplementation() throws TresosDBException {
        dbLoadImplementation(false);
        if (m_implementations == null) {
            return;
        }
        // The loop runs over a copy because setARPackage(null) may change the map during
        // iteration.
        for (IImplementation implementation : new ArrayList<IImplementation>(m_implementations.values())) {
            implementation.setARPackage(null);
            dbUnsetImplementation(implementation);
        }
        m_implementations.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IImplementation> getImplementations() throws TresosDBException {
        dbLoadImplementation(false);
        return Collections.unmodifiableMap(m_implementations);
    }

    @Override
    public boolean isImplementationOptional() {
        return true;
    }

    private void dbSetImplementation(IImplementation implementation) throws TresosDBException {
        dbSetImplementation(implementation, DB_SAVE_BOTH);
    }

    /**
     * This holds Implementations whose row already references this package, for the same purpose
     * as m_dbIsSetEcuSwCompositions.
     */
    private HashSet<IImplementation> m_dbIsSetImplementations = new HashSet<>(4);

    private void dbSetImplementation(IImplementation implementation, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // An unsaved child is saved first so it has an id. With ref 2, an already
                // persistent child is saved again.
                if (!implementation.dbIsPersistent()) {
                    ((IPersistentEntity) implementation).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) implementation).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetImplementations.contains(implementation)) {
                    long otherId = implementation.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetImplementation");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "ARPackage_dbSetImplementation",
                                    accessor.createUpdateRow("CMN_Implementation", "ID", null, new String[] {"ARPackage_Implementation_ID"})
                            );
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // The child is recorded only after a successful UPDATE.
                        m_dbIsSetImplementations.add(implementation);
                    }
                    catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * NULL is written only when both sides are persistent and the column is known to point here.
     * Tracking is always dropped.
     */
    private void dbUnsetImplementation(IImplementation implementation) {
        if (dbIsPersistent()) {
            if (implementation.dbIsPersistent() && m_dbIsSetImplementations.contains(implementation)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    long otherId = implementation.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetImplementation");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "ARPackage_dbSetImplementation",
                                    accessor.createUpdateRow("CMN_Implementation", "ID", null, new String[] {"ARPackage_Implementation_ID"})
                            );
                        }
                        query.setNull(1, 4);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                    }
                    catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        m_dbIsSetImplementations.remove(implementation);
    }

    /**
     * These maps are keyed by short name and keep insertion order. Null means not loaded yet, and
     * the load methods replace null with an empty map.
     */




    /**
     * Loads the implementations.
     */
    protected void dbLoadImplementation(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor
                    .getPersistentEntityCache();
            synchronized (accessor) {
                // When this flag is already set, one earlier query loaded the implementations of
                // every package at once, so a plain call only needs a non-null map. A recursive
                // call drops the map and reloads. The key passed here must match the one in
                // setLoaded below.
                if (cache.isLoaded(dbGetType(), 10)) {
                    if (recurse) {
                        m_implementations = null;
                    } else {
                        if (m_implementations == null) {
                            m_implementations = new LinkedHashMap<String, IImplementation>();
                        }

                        return;
                    }
                }

                List<String> dbLoadAttributesImplementation = Arrays.asList(new String[] {
                        "category", "shortName",
                        "uuid", "codeGenerator",
                        "programmingLanguage",
                        "swMajorVersion",
                        "swMinorVersion",
                        "swPatchVersion",
                        "vendorId",
                        "requiredRTEVendor"
                });

                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadImplementation");
                try { 
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement(
                                        "ARPackage_dbLoadImplementation",
                                        accessor.createSelectRow("CMN_Implementation", "ID", "Implementation_Type",
                                                "ARPackage_Implementation_ID",
                                                dbLoadAttributesImplementation.toArray(new String[dbLoadAttributesImplementation.size()])

                                                ));
                    }

                    List<Pair<Long, IImplementation>> referencedIds = new ArrayList<Pair<Long, IImplementation>>();
                    Implementation.dbClassLoadIdentifiableImplementation(
                            m_tresosDB, query, dbLoadAttributesImplementation, recurse,
                            referencedIds);

                    boolean isDbClassLoadARPackage = false;
                    // The query returns the children of all packages, each paired with the owner's
                    // id. Rows for other packages are handed to those packages if they are cached,
                    // so that the flag set afterwards holds for every package and none of them
                    // queries again.
                    for (Pair<Long, IImplementation> entry : referencedIds) {
                        long id = entry.getFirst();
                        if (id == m_dbId) {
                            // it's me
                            if (m_implementations == null) {
                                m_implementations = new LinkedHashMap<String, IImplementation>();
                            }
                            m_implementations.put(entry.getLast().getShortName(), entry.getLast());
                            // Rows read from the database already point at this package, so they
                            // go into the tracking set. A later dbSet call then skips the UPDATE
                            // for them.
                            m_dbIsSetImplementations.add(entry.getLast());
                        } else {
                            // maybe another object is loaded, let's set cache
                            // up to date
                            IARPackage other = (IARPackage) cache.getEntity(
                                    dbGetType(), id);
                            if (other == null) {
                                // At most one class-wide load of packages is done per pass. Owners
                                // still missing after it are not looked up again, and their rows
                                // are dropped.
                                if (!isDbClassLoadARPackage) {
                                    dbClassLoadARPackage(m_tresosDB, false);
                                    isDbClassLoadARPackage = true;

                                    // deleted entity in cache?
                                    other = (IARPackage) cache.getEntity(
                                            dbGetType(), id);
                                }
                            }

                            if (other instanceof ARPackage) {
                                if (((ARPackage) other).m_implementations == null) {
                                    ((ARPackage) other).m_implementations = new LinkedHashMap<String, IImplementation>();
                                }
                                ((ARPackage) other).m_implementations.put(entry.getLast().getShortName(), entry.getLast());
                                ((ARPackage) other).m_dbIsSetImplementations.add(entry.getLast());
                            }
                        }
                    }

                    cache.setLoaded(dbGetType(), 10);

                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                            .getMessage()));
                }
            }
        }
        // This also runs for packages that are not persistent. In every case the map is afterwards
        // empty rather than null.
        synchronized (this) {
            if (m_implementations == null) {
                // empty implementation
                m_implementations = new LinkedHashMap<String, IImplementation>();
            }
        }
    }

    /**
     * Saves the implementations.
     * 
     * @param ref
     */
    protected void dbSaveImplementation(int ref) throws TresosDBException{
        // A null map is replaced by an empty one. When the map is present, each implementation is
        // linked with the given save mode.
        if (dbIsPersistent()) {
            if (m_implementations != null) {
                for (IImplementation o : m_implementations.values()) {
                    dbSetImplementation(o, ref);
                }
            } else {
                // empty implementations
                m_implementations = new LinkedHashMap<String, IImplementation>();
            }
        }
    }

    /**
     * Sets the swAddrMethods.
     *
     * @param swAddrMethods
     */
    protected void setSwAddrMethods_(Map<String, ISwAddrMethod> swAddrMethods) {
        // Existing children are removed before the new ones are added, so an incoming child whose
        // short name matches an old one is not rejected as a duplicate.
        Map<String, ? extends ISwAddrMethod> entities = getSwAddrMethods();
        if (entities != null) {
            for (ISwAddrMethod entity : new ArrayList<ISwAddrMethod>(entities.values())) {
                removeSwAddrMethod(entity);
            }
        }
        if (swAddrMethods != null) {
            for (ISwAddrMethod entity : swAddrMethods.values()) {
                addSwAddrMethod(entity);
            }
        }
    }

    /**
     * Retrieves the swAddrMethods.
     * @return
     */
    protected LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.auxillaryobjects.SwAddrMethod> getSwAddrMethods_() {
        dbLoadSwAddrMethod(false);
        @SuppressWarnings("unchecked")
        LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.auxillaryobjects.SwAddrMethod> result = (LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.auxillaryobjects.SwAddrMethod>) (LinkedHashMap<?, ?>) m_swAddrMethods;
        return result;
    }

    /**@see IARPackage#addSwAddrMethod.
     */
    @Override
    public void addSwAddrMethod(ISwAddrMethod swAddrMethod)
            throws TresosDBException {
        Assert.assertNotNull("swAddrMethod", swAddrMethod);
        Assert.assertNotEmpty("swAddrMethod.getShortName()", swAddrMethod.getShortName());

        dbLoadSwAddrMethod(false);
        // The same instance under its own name is a no-op. A different instance with that name is
        // rejected.
        if (m_swAddrMethods.containsKey(swAddrMethod.getShortName()))  {
            if (m_swAddrMethods.get(swAddrMethod.getShortName()) != swAddrMethod){
                throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
                        "A child with this short name already exists");
            }
        }
        else {
            // check errors
            checkAddSwAddrMethod(swAddrMethod);

            ((lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.auxillaryobjects.SwAddrMethod) swAddrMethod)
                    .nonRecursiveSetARPackage(this);
        }
    }

     /**
     * Adds the specified swAddrMethod to this package without updating the
     * swAddrMethod's reference back to its package.
     * An entry with the same short name is replaced.
     *
     * @param swAddrMethod
     * @throws TresosDBException
     */
    public void nonRecursiveAddSwAddrMethod(ISwAddrMethod swAddrMethod)
            throws TresosDBException {
        // No null or empty-name check is done here, unlike addSwAddrMethod. The load comes first
        // so that m_swAddrMethods is non-null.
        dbLoadSwAddrMethod(false);

        m_swAddrMethods.put(swAddrMethod.getShortName(), swAddrMethod);
        dbSetSwAddrMethod(swAddrMethod);
        clearShortNameCache();
    }

    /**
     *
     * Checks the swAddrMethod for errors
     * @param swAddrMethod is the object which should be added
     * @throws TresosDBException
     */
     private void checkAddSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException {
         // A null child passes without error.
         if(swAddrMethod == null){
            return;
         }

        IClassEntity parent = ((IClassEntity) swAddrMethod).modelGetParent();

        // A child that belongs to a TresosDB but has no parent is a root entity, and a root may
        // not be nested. The cross-database check applies only when both sides have a TresosDB.
        if ((swAddrMethod.dbGetTresosDB()!=null)
                  && (parent == null)){
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
        }
        else if(   (dbGetTresosDB()!=null)
                && (swAddrMethod.dbGetTresosDB()!=null)
                && ((dbGetTresosDB() != swAddrMethod.dbGetTresosDB())))   {
             throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Cannot add reference to entity in another TresosDB");
        }
        else if ((swAddrMethod instanceof IIdentifiableClassEntity)){
            checkAddNewShortNameChild((IIdentifiableClassEntity) swAddrMethod);
        }

    }

    /**
     * @see IARPackage#removeSwAddrMethod(ISwAddrMethod).
     */
    @Override
    public void removeSwAddrMethod(ISwAddrMethod swAddrMethod)
            throws TresosDBException {
        Assert.assertNotNull("swAddrMethod", swAddrMethod);
        Assert.assertNotEmpty("swAddrMethod.getShortName()", swAddrMethod.getShortName());

        dbLoadSwAddrMethod(false);
        if (m_swAddrMethods.containsKey(swAddrMethod.getShortName())) {
            // The entry is removed before setARPackage(null). Any call from the child back into
            // this package then finds no entry and does nothing.
            m_swAddrMethods.remove(swAddrMethod.getShortName());
            swAddrMethod.setARPackage(null);
            dbUnsetSwAddrMethod(swAddrMethod);
            clearShortNameCache();
        }
    }

    /**
     * Removes the specified swAddrMethod from this package without updating the
     * swAddrMethod's reference back to its package.
     *
     * @param swAddrMethod
     * @exception TresosDBException
     */
    public void nonRecursiveRemoveSwAddrMethod(ISwAddrMethod swAddrMethod)
            throws TresosDBException {
        Assert.assertNotNull("swAddrMethod", swAddrMethod);
        Assert.assertNotEmpty("swAddrMethod.getShortName()", swAddrMethod.getShortName());

        dbLoadSwAddrMethod(false);
        if (m_swAddrMethods.containsKey(swAddrMethod.getShortName())) {
            m_swAddrMethods.remove(swAddrMethod.getShortName());
            dbUnsetSwAddrMethod(swAddrMethod);
            clearShortNameCache();
        }
    }

    @Deprecated
    @Internal
    public void renameSwAddrMethod(ISwAddrMethod swAddrMethod, String newShortName)
            throws TresosDBException {
        Assert.assertNotNull("swAddrMethod", swAddrMethod);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadSwAddrMethod(false);

        // The child must be registered under its current short name as this very instance.
        if (m_swAddrMethods.get(swAddrMethod.getShortName()) != swAddrMethod) {
            throw new TresosDBException(TresosDBException.CODE_MODEL,
                    "unknown child");
        }

        if (m_swAddrMethods.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
                    "A child with this short name already exists");
        }

        // A LinkedHashMap cannot change a key in place, so the map is rebuilt to keep the order.
        // For example, {A, B, C} with B renamed to X becomes {A, X, C}. Only the key changes here.
        // The child's own short name is not set, and nothing is written to the database.
        LinkedHashMap<String, ISwAddrMethod> newSwAddrMethods = new LinkedHashMap<String, ISwAddrMethod>(
                m_swAddrMethods.size());
        for (ISwAddrMethod child : m_swAddrMethods.values()) {
            String shortname = child == swAddrMethod ? newShortName : child.getShortName();
            newSwAddrMethods.put(shortname, child);
        }

        // Views returned earlier by getSwAddrMethods still wrap the old map and do not see later
        // changes.
        m_swAddrMethods = newSwAddrMethods;

        clearShortNameCache();
    }

    protected void unsetAllSwAddrMethod()
            throws TresosDBException {
        dbLoadSwAddrMethod(false);
        
        if (m_swAddrMethods == null) {
            return;
        }

        // This iterates over a copy, because setARPackage(null) on the child may modify
        // m_swAddrMethods.
        for (ISwAddrMethod swAddrMethod : new ArrayList<ISwAddrMethod>(m_swAddrMethods.values())) {
            swAddrMethod.setARPackage(null);
            dbUnsetSwAddrMethod(swAddrMethod);
        }

        // The map is cleared after the loop whether or not each child dropped its link.
        m_swAddrMethods.clear();
        clearShortNameCache();
    }
    
    /**
     * @see IARPackage#getSwAddrMethods()
     */
    @Override
    public Map<String, ? extends ISwAddrMethod> getSwAddrMethods() throws TresosDBException {
        dbLoadSwAddrMethod(false);
        // This is a read-only view over the current map. Writes must go through add, remove or
        // rename.
        return Collections.unmodifiableMap(m_swAddrMethods);
    }

    /**
     * @see IARPackage#isSwAddrMethodOptional()
     */
    @Override
    public boolean isSwAddrMethodOptional() {
        return true;
    }
    /**
     * Assigns given swAddrMethod at this ARPackage.
     *
     * @param swAddrMethod
     * @throws TresosDBException
     */
    private void dbSetSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException {
        // Because the mode is not 2, a child that is already persistent is linked without being
        // saved again.
        dbSetSwAddrMethod(swAddrMethod, DB_SAVE_BOTH);
    }



    /**
     * This holds the swAddrMethods whose database row already points at this package. The same
     * rule applies as for implementations.
     */
    private HashSet<ISwAddrMethod> m_dbIsSetSwAddrMethods = new HashSet<ISwAddrMethod>(4);

    /**
     * Assigns the given swAddrMethod at the current ARPackage.
     * The swAddrMethod is saved first if it is not yet persistent or if save mode 2 is given.
     *
     * @param swAddrMethod the object which must be handled
     * @param ref the save mode passed on to the swAddrMethod's save
     * @throws TresosDBException
     */
    private void dbSetSwAddrMethod(ISwAddrMethod swAddrMethod, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // The child is saved first when it is not yet persistent, so that dbGetId below
                // returns a stored row id.
                if (!swAddrMethod.dbIsPersistent()) {
                    ((IPersistentEntity) swAddrMethod).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) swAddrMethod).dbSave(m_tresosDB, ref);
                }

                // The tracking set holds the children whose row already points at this package.
                // Only untracked children get the UPDATE. A child is added to the set only after
                // the update has run, so a failed update is tried again on the next call.
                if (!m_dbIsSetSwAddrMethods.contains(swAddrMethod)) {
                    long otherId = swAddrMethod.dbGetId();
                    // "UPDATE CMN_SwAddrMethod SET ARPackage_SwAddrMethod_ID=? WHERE ID=?"
                    PreparedStatement query = accessor
                            .getPreparedStatement("ARPackage_dbSetSwAddrMethod");
                    try { 
                        if (query == null) {
                            query = accessor
                                    .createPreparedStatement(
                                            "ARPackage_dbSetSwAddrMethod",
                                            accessor
                                                    .createUpdateRow(
                                                            "CMN_SwAddrMethod",
                                                            "ID", null,
                                                            new String[] { "ARPackage_SwAddrMethod_ID" }));
                        }

                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetSwAddrMethods.add(swAddrMethod);
                    } catch (SQLException e) {
                        m_tresosDB
                                .queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                                        .getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB
                                .queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                                        .getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetSwAddrMethod(ISwAddrMethod swAddrMethod) {
        // The UPDATE runs only for a child whose link was written or loaded before. The child
        // leaves the tracking set in every case, so a later dbSet writes the link again.
        if (dbIsPersistent() && swAddrMethod.dbIsPersistent()
                && m_dbIsSetSwAddrMethods.contains(swAddrMethod)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = swAddrMethod.dbGetId();
                // "UPDATE CMN_SwAddrMethod SET ARPackage_SwAddrMethod_ID=? WHERE ID=?"
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSwAddrMethod");
                try { 
                    if (query == null) {
                        query = accessor.createPreparedStatement("ARPackage_dbSetSwAddrMethod",
                                accessor.createUpdateRow(
                                "CMN_SwAddrMethod", "ID", null,
                                new String[] { "ARPackage_SwAddrMethod_ID" }));
                    }

                    // This clears the owner column. It reuses the statement that dbSet prepares
                    // under the same name, because only parameter 1 differs.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB
                            .queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                                    .getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB
                            .queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                                    .getMessage()));
                }
            }
        }
        m_dbIsSetSwAddrMethods.remove(swAddrMethod);
    }

    /**
     * Loads the swAddrMethods.
     */
    protected void dbLoadSwAddrMethod(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor
                    .getPersistentEntityCache();
            synchronized (accessor) {
                // Same scheme as the implementation load. The key must match the one in setLoaded
                // below.
                if (cache.isLoaded(dbGetType(), 11)) {
                    if (recurse) {
                        m_swAddrMethods = null;
                    } else {
                        if (m_swAddrMethods == null) {
                            m_swAddrMethods = new LinkedHashMap<String, ISwAddrMethod>();
                        }

                        return;
                    }
                }

                List<String> dbLoadAttributesSwAddrMethod = Arrays.asList(new String[] {
                        "category", "shortName",
                        "uuid"
                });

                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadSwAddrMethod");
                try { 
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement(
                                        "ARPackage_dbLoadSwAddrMethod",
                                        accessor.createSelectRow("CMN_SwAddrMethod", "ID",
                                                null,
                                                "ARPackage_SwAddrMethod_ID",
                                                dbLoadAttributesSwAddrMethod.toArray(new String[dbLoadAttributesSwAddrMethod.size()])

                                                ));
                    }

                    List<Pair<Long, ISwAddrMethod>> referencedIds = new ArrayList<Pair<Long, ISwAddrMethod>>();
                    SwAddrMethod.dbClassLoadIdentifiableSwAddrMethod(
                            m_tresosDB, query, dbLoadAttributesSwAddrMethod, recurse,
                            referencedIds);

                    boolean isDbClassLoadARPackage = false;
                    // Children are spread to their owning packages exactly as in
                    // dbLoadImplementation. Only one class-wide load of packages is tried per
                    // pass.
                    for (Pair<Long, ISwAddrMethod> entry : referencedIds) {
                        long id = entry.getFirst();
                        if (id == m_dbId) {
                            // it's me
                            if (m_swAddrMethods == null) {
                                m_swAddrMethods = new LinkedHashMap<String, ISwAddrMethod>();
                            }
                            m_swAddrMethods.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetSwAddrMethods.add(entry.getLast());
                        } else {
                            // maybe another object is loaded, let's set cache
                            // up to date
                            IARPackage other = (IARPackage) cache.getEntity(
                                    dbGetType(), id);
                            if (other == null) {
                                if (!isDbClassLoadARPackage) {
                                    dbClassLoadARPackage(m_tresosDB, false);
                                    isDbClassLoadARPackage = true;

                                    // deleted entity in cache?
                                    other = (IARPackage) cache.getEntity(
                                            dbGetType(), id);
                                }
                            }

                            if (other instanceof ARPackage) {
                                if (((ARPackage) other).m_swAddrMethods == null) {
                                    ((ARPackage) other).m_swAddrMethods = new LinkedHashMap<String, ISwAddrMethod>();
                                }
                                ((ARPackage) other).m_swAddrMethods.put(entry.getLast().getShortName(), entry.getLast());
                                ((ARPackage) other).m_dbIsSetSwAddrMethods.add(entry.getLast());
                            }
                        }
                    }

                    cache.setLoaded(dbGetType(), 11);

                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                            .getMessage()));
                }
            }
        }
        synchronized (this) {
            if (m_swAddrMethods == null) {
                // empty swAddrMethod
                m_swAddrMethods = new LinkedHashMap<String, ISwAddrMethod>();
            }
        }
    }

    /**
     * Saves the swAddrMethods.
     * 
     * @param ref
     */
    protected void dbSaveSwAddrMethod(int ref) throws TresosDBException{
        // This does nothing for a package that is not persistent. Each child is linked with the
        // given save mode, so with mode 2 children that are already persistent are saved again.
        if (dbIsPersistent()) {
            if (m_swAddrMethods != null) {
                for (ISwAddrMethod o : m_swAddrMethods.values()) {
                    dbSetSwAddrMethod(o, ref);
                }
            } else {
                // empty swAddrMethods
                m_swAddrMethods = new LinkedHashMap<String, ISwAddrMethod>();
            }
        }
    }

    /**
     * Sets the systems.
     *
     * @param systems
     */
    protected void setSystems_(Map<String, ISystem> systems) {
        // Old systems are removed first, so incoming systems with matching short names are not
        // rejected.
        Map<String, ? extends ISystem> entities = getSystems();
        if (entities != null) {
            for (ISystem entity : new ArrayList<ISystem>(entities.values())) {
                removeSystem(entity);
            }
        }
        if (systems != null) {
            for (ISystem entity : systems.values()) {
                addSystem(entity);
            }
        }
    }

    /**
     * Retrieves the systems.
     * @return
     */
    protected LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.System> getSystems_() {
        dbLoadSystem(false);
        @SuppressWarnings("unchecked")
        LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.System> result = (LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.System>) (LinkedHashMap<?, ?>) m_systems;
        return result;
    }

    /**@see IARPackage#addSystem.
     */
    @Override
    public void addSystem(ISystem system)
            throws TresosDBException {
        Assert.assertNotNull("system", system);
        Assert.assertNotEmpty("system.getShortName()", system.getShortName());

        dbLoadSystem(false);
        // Systems follow the same rules as swAddrMethods. The same instance is a no-op, and a
        // different instance with the same name is rejected.
        if (m_systems.containsKey(system.getShortName()))  {
            if (m_systems.get(system.getShortName()) != system){
                throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
                        "A child with this short name already exists");
            }
        }
        else {
            // check errors
            checkAddSystem(system);

            ((lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.System) system)
                    .nonRecursiveSetARPackage(this);
        }
    }

     /**
     * Adds the specified system to this package without updating the
     * system's reference back to its package.
     * An entry with the same short name is replaced.
     *
     * @param system
     * @throws TresosDBException
     */
    public void nonRecursiveAddSystem(ISystem system)
            throws TresosDBException {
        // This replaces any entry with the same short name without any checks.
        dbLoadSystem(false);

        m_systems.put(system.getShortName(), system);
        dbSetSystem(system);
        clearShortNameCache();
    }

    /**
     *
     * Checks the system for errors
     * @param system is the object which should be added
     * @throws TresosDBException
     */
     private void checkAddSystem(ISystem system) throws TresosDBException {
         if(system == null){
            return;
         }

        IClassEntity parent = ((IClassEntity) system).modelGetParent();

        // A system that has a TresosDB but no parent is a root and cannot be added. Systems from
        // two different TresosDB instances cannot be linked.
        if ((system.dbGetTresosDB()!=null)
                  && (parent == null)){
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
        }
        else if(   (dbGetTresosDB()!=null)
                && (system.dbGetTresosDB()!=null)
                && ((dbGetTresosDB() != system.dbGetTresosDB())))   {
             throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Cannot add reference to entity in another TresosDB");
        }
        else if ((system instanceof IIdentifiableClassEntity)){
            checkAddNewShortNameChild((IIdentifiableClassEntity) system);
        }

    }

    /**
     * @see IARPackage#removeSystem(ISystem).
     */
    @Override
    public void removeSystem(ISystem system)
            throws TresosDBException {
        Assert.assertNotNull("system", system);
        Assert.assertNotEmpty("system.getShortName()", system.getShortName());

        dbLoadSystem(false);
        if (m_systems.containsKey(system.getShortName())) {
            // The entry is removed before setARPackage(null), so any call back into this package
            // finds no entry.
            m_systems.remove(system.getShortName());
            system.setARPackage(null);
            dbUnsetSystem(system);
            clearShortNameCache();
        }
    }

    /**
     * Removes the specified system from this package without updating the
     * system's reference back to its package.
     *
     * @param system
     * @exception TresosDBException
     */
    public void nonRecursiveRemoveSystem(ISystem system)
            throws TresosDBException {
        Assert.assertNotNull("system", system);
        Assert.assertNotEmpty("system.getShortName()", system.getShortName());

        dbLoadSystem(false);
        if (m_systems.containsKey(system.getShortName())) {
            m_systems.remove(system.getShortName());
            dbUnsetSystem(system);
            clearShortNameCache();
        }
    }

    @Deprecated
    @Internal
    public void renameSystem(ISystem system, String newShortName)
            throws TresosDBException {
        Assert.assertNotNull("system", system);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadSystem(false);

        if (m_systems.get(system.getShortName()) != system) {
            throw new TresosDBException(TresosDBException.CODE_MODEL,
                    "unknown child");
        }

        if (m_systems.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
                    "A child with this short name already exists");
        }

        // The map is rebuilt to keep the order while one key changes. Nothing is written to the
        // database.
        LinkedHashMap<String, ISystem> newSystems = new LinkedHashMap<String, ISystem>(
                m_systems.size());
        for (ISystem child : m_systems.values()) {
            String shortname = child == system ? newShortName : child.getShortName();
            newSystems.put(shortname, child);
        }

        m_systems = newSystems;

        clearShortNameCache();
    }

    protected void unsetAllSystem()
            throws TresosDBException {
        dbLoadSystem(false);
        
        if (m_systems == null) {
            return;
        }

        // This iterates over a copy, because setARPackage(null) may modify m_systems.
        for (ISystem system : new ArrayList<ISystem>(m_systems.values())) {
            system.setARPackage(null);
            dbUnsetSystem(system);
        }

        m_systems.clear();
        clearShortNameCache();
    }
    
    /**
     * @see IARPackage#getSystems()
     */
    @Override
    public Map<String, ? extends ISystem> getSystems() throws TresosDBException {
        dbLoadSystem(false);
        // This is a read-only view. After renameSystem, older views keep the replaced map.
        return Collections.unmodifiableMap(m_systems);
    }

    /**
     * @see IARPackage#isSystemOptional()
     */
    @Override
    public boolean isSystemOptional() {
        return true;
    }
    /**
     * Assigns given system at this ARPackage.
     *
     * @param system
     * @throws TresosDBException
     */
    private void dbSetSystem(ISystem system) throws TresosDBException {
        // With this save mode, a system that is already persistent is not saved again before
        // linking.
        dbSetSystem(system, DB_SAVE_BOTH);
    }



    /**
     * This holds the systems whose database row already points at this package. The same rule
     * applies as for swAddrMethods.
     */
    private HashSet<ISystem> m_dbIsSetSystems = new HashSet<ISystem>(4);

	/**      
	* persistence of 'ARPackage.System'
	*/
	private void dbSetSystem(ISystem system, int ref) throws TresosDBException {
       
       // Nothing is written while this package has no database row, so links made before the first
       // save are only stored later by dbSaveSystem.
       if(this.dbIsPersistent()) {
	       DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
	       synchronized(dbAccessor) {
			   // The child needs a database id before its row can point at this package, so an
			   // unsaved child is saved first. With ref 2 an already saved child is saved again.
			   if(!system.dbIsPersistent())
			       ( (IPersistentEntity)system).dbSave(m_tresosDB, ref);
			   else if(ref == DB_SAVE_ASSOCIATIONS)
			       ( (IPersistentEntity)system).dbSave(m_tresosDB, ref);
			   // m_dbIsSetSystems skips the update for systems whose link is already stored. A
			   // failed update leaves the system out of the set, so the next save tries again.
			   if(!m_dbIsSetSystems.contains(system)) {
				   long dbOtherId = system.dbGetId();
				   PreparedStatement pstmt = dbAccessor.getPreparedStatement("ARPackage_dbSetSystem");
				   try {
					   if(pstmt == null)
						   pstmt = dbAccessor.createPreparedStatement(
							   "ARPackage_dbSetSystem",
							   dbAccessor.createUpdateRow(
								   "SYS_System", "ID", null, new String[]{"ARPackage_System_ID"}));
	               
				       // Parameter 1 is the owning package id written into ARPackage_System_ID,
				       // and parameter 2 picks the SYS_System row by its ID.
				       pstmt.setLong(1, m_dbId);
				       pstmt.setLong(2, dbOtherId);
                       dbExecuteUpdate(pstmt);
				       m_dbIsSetSystems.add(system); 
				   } catch(SQLException sqlex) {
				       // Errors are queued on the TresosDB rather than thrown, so the caller
				       // carries on as if the link had been stored.
				       m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlex.getMessage()));
				   } catch(TresosDBException TresosDB_ex) {
					   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(TresosDB_ex.getMessage()));
				   }
			   }
		   }   
       }
   }
   /**
    * This is the counterpart of dbSetSystem. The database is only touched when both sides are
    * persistent and the link is known to be stored.
    */
   private void dbUnsetSystem(ISystem system) {
	   
	   if(this.dbIsPersistent()) {
		   if(system.dbIsPersistent()) {
			   if(m_dbIsSetSystems.contains(system)) {
				   DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
				   synchronized(dbAccessor) {
					   long dbOtherId = system.dbGetId();
					   // This reuses the statement that sets the link and binds NULL as the owner,
					   // which clears ARPackage_System_ID for that one row.
					   PreparedStatement pstmt = dbAccessor.getPreparedStatement("ARPackage_dbSetSystem");
					   try {
						   if(pstmt == null)
							   pstmt = dbAccessor.createPreparedStatement(
									   "ARPackage_dbSetSystem",
									   dbAccessor.createUpdateRow(
											   "SYS_System", "ID", null, new String[]{"ARPackage_System_ID"}));	               	    	
						   pstmt.setNull(1, java.sql.Types.INTEGER);
						   pstmt.setLong(2, dbOtherId);
		               dbExecuteUpdate(pstmt);
					   } catch(SQLException sqlex) {
						   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlex.getMessage()));
					   } catch(TresosDBException TresosDB_ex) {
						   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(TresosDB_ex.getMessage()));
					   }
				   }
			   }
		   }
	   }
	   // The system is forgotten even when no update ran or the update failed, so a later
	   // dbSetSystem writes the link again.
	   m_dbIsSetSystems.remove(system);	
   }

	/**
	 * persistence of 'ARPackage.System'
	 */
	protected void dbLoadSystem(boolean recurse) {

		// One query loads the systems of every ARPackage at once. The cache flag records that this
		// has happened for the whole type, not for this instance alone.
		if (this.dbIsPersistent()) {
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
			synchronized (dbAccessor) {
				// The same flag number must be passed here and to setLoaded below. Otherwise the
				// load either repeats on every call or never runs.
				if (cache.isLoaded(
						dbGetType(), 12)) {
					// With recurse set, only this package's map is dropped. Other packages get
					// entries put again, and an equal short name replaces the existing entry.
					if (!recurse) {
						if (m_systems == null) {
							m_systems = new LinkedHashMap<String,ISystem>();
						}
						return;
					} else
						m_systems = null;
    			}		
				List<String> dbLoadAttributesSystem= Arrays.asList(new String[]{
	               "category",
	               "shortName",
	               "uuid",
	               "systemVersion"});
	            
				PreparedStatement pstmt = dbAccessor.getPreparedStatement("ARPackage_dbLoadSystem");
				try {
					if(pstmt == null) {
				pstmt = dbAccessor.createPreparedStatement(
	               "ARPackage_dbLoadSystem",
	               dbAccessor.createSelectRow(
	                  "SYS_System",
	                  "ID",
	                  null,
	                  "ARPackage_System_ID",
	                  dbLoadAttributesSystem.toArray(new String[dbLoadAttributesSystem.size()])
	               ));
	            }
				List<Pair<Long,ISystem>> childIds = new ArrayList<Pair<Long,ISystem>>();
	            lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.System.dbClassLoadIdentifiableSystem(m_tresosDB, pstmt, dbLoadAttributesSystem, recurse, childIds);
	            boolean bAdditionalLoaded = false;
               // Each pair holds the owning package id and the child, and children are handed to
               // whichever cached package owns them. For example, rows owned by ids 5 and 9,
               // loaded through package 5, fill package 5's map here and package 9's map below.
               for(Pair<Long,ISystem> childId : childIds) {
                  long dbId = childId.getFirst();
                  if(dbId == m_dbId) {
                     if (m_systems == null) {
                    	m_systems = new LinkedHashMap<String,ISystem>();
                     }
			         m_systems.put(childId.getLast().getShortName(), childId.getLast());
			         m_dbIsSetSystems.add(childId.getLast());
                  } else {
                     IARPackage instance = (IARPackage) cache.getEntity(dbGetType(), dbId);
                     // When an owner is not cached, all ARPackages are loaded once per pass, and
                     // bAdditionalLoaded stops a reload for every missing owner. A child whose
                     // owner is still not found is not attached to any map.
                     if(instance == null && !bAdditionalLoaded) {
                        dbClassLoadARPackage(m_tresosDB, false);
                        bAdditionalLoaded = true;
                        instance = (IARPackage) cache.getEntity(dbGetType(), dbId);
                     }
                     if(instance instanceof ARPackage) {
                        if (((ARPackage)instance).m_systems == null) {
                           ((ARPackage)instance).m_systems = new LinkedHashMap<String,ISystem>();
                        }
                        ((ARPackage)instance).m_systems.put(childId.getLast().getShortName(), childId.getLast());
                        ((ARPackage)instance).m_dbIsSetSystems.add(childId.getLast());
                     }
                  }
	            }
	            // The flag is set only after the loop has finished. If an exception is thrown, it
	            // stays unset and the next call loads again.
	            cache.setLoaded(dbGetType(
			      ), 12);
	            clearShortNameCache();      
			} catch(TresosDBException TresosDB_ex) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(TresosDB_ex.getMessage()));
			}
			} 
		}
		
		// This guarantees a non-null map even when the package is not persistent or the load
		// failed, so callers can use m_systems without a null check.
		synchronized(this) {
		   if (m_systems == null) {
			   m_systems= new LinkedHashMap<String,ISystem>();
		   }
		}
	}

	/**
	* persistence of 'ARPackage.System'
	*/
	protected void dbSaveSystem(int ref) throws TresosDBException {
       
	   // Every child is re-linked with the given ref. Children whose link is already stored are
	   // saved again only when ref is 2.
	   if(this.dbIsPersistent()) {
		   if(m_systems!=null) {
			   Iterator<ISystem> iter = m_systems.values().iterator();
			   while(iter.hasNext()) {
			          dbSetSystem(iter.next(), ref);
			   }
		   } else
			   m_systems= new LinkedHashMap<String,ISystem>();   
	   }
   }



	/**      
	* persistence of 'ARPackage.AbstractSignal'
	*/
	private void dbSetAbstractSignal(IAbstractSignal o) throws TresosDBException {	
		   // Links added through the public API are stored with ref 3.
		   dbSetAbstractSignal(o, DB_SAVE_BOTH);
   }
   /**
    * Abstract signals whose link to this package is already stored in the database.
    */
   private HashSet<IAbstractSignal> m_dbIsSetAbstractSignals = new HashSet<IAbstractSignal>(4);
   private void dbSetAbstractSignal(IAbstractSignal abstractSignal, int ref) throws TresosDBException {
       
       if(this.dbIsPersistent()) {
	       DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
	       synchronized(dbAccessor) {
			   if(!abstractSignal.dbIsPersistent())
			       ( (IPersistentEntity)abstractSignal).dbSave(m_tresosDB, ref);
			   else if(ref == DB_SAVE_ASSOCIATIONS)
			       ( (IPersistentEntity)abstractSignal).dbSave(m_tresosDB, ref);
			   if(!m_dbIsSetAbstractSignals.contains(abstractSignal)) {
				   long dbOtherId = abstractSignal.dbGetId();
				   PreparedStatement pstmt = dbAccessor.getPreparedStatement("ARPackage_dbSetAbstractSignal");
				   try {
					   if(pstmt == null)
						   pstmt = dbAccessor.createPreparedStatement(
							   "ARPackage_dbSetAbstractSignal",
							   dbAccessor.createUpdateRow(
								   "SYS_AbstractSignal", "ID", null, new String[]{"ARPackage_AbstractSignal_ID"}));
	               
				       pstmt.setLong(1, m_dbId);
				       pstmt.setLong(2, dbOtherId);
                       dbExecuteUpdate(pstmt);
				       m_dbIsSetAbstractSignals.add(abstractSignal); 
				   } catch(SQLException sqlex) {
				       m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlex.getMessage()));
				   } catch(TresosDBException TresosDB_ex) {
					   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(TresosDB_ex.getMessage()));
				   }
			   }
		   }   
       }
   }
   private void dbUnsetAbstractSignal(IAbstractSignal abstractSignal) {
	   
	   if(this.dbIsPersistent()) {
		   if(abstractSignal.dbIsPersistent()) {
			   if(m_dbIsSetAbstractSignals.contains(abstractSignal)) {
				   DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
				   synchronized(dbAccessor) {
					   long dbOtherId = abstractSignal.dbGetId();
					   PreparedStatement pstmt = dbAccessor.getPreparedStatement("ARPackage_dbSetAbstractSignal");
					   try {
						   if(pstmt == null)
							   pstmt = dbAccessor.createPreparedStatement(
									   "ARPackage_dbSetAbstractSignal",
									   dbAccessor.createUpdateRow(
											   "SYS_AbstractSignal", "ID", null, new String[]{"ARPackage_AbstractSignal_ID"}));	               	    	
						   pstmt.setNull(1, java.sql.Types.INTEGER);
						   pstmt.setLong(2, dbOtherId);
		               dbExecuteUpdate(pstmt);
					   } catch(SQLException sqlex) {
						   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlex.getMessage()));
					   } catch(TresosDBException TresosDB_ex) {
						   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(TresosDB_ex.getMessage()));
					   }
				   }
			   }
		   }
	   }
	   m_dbIsSetAbstractSignals.remove(abstractSignal);	
   }

	/**
	 * persistence of 'ARPackage.AbstractSignal'
	 */
	protected void dbLoadAbstractSignal(boolean recurse) {

		if (this.dbIsPersistent()) {
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
			synchronized (dbAccessor) {
				if (cache.isLoaded(
						dbGetType(), 13)) {
					if (!recurse) {
						if (m_abstractSignals == null) {
							m_abstractSignals = new LinkedHashMap<String,IAbstractSignal>();
						}
						return;
					} else
						m_abstractSignals = null;
    			}		
				// The attribute list is used both to build the select and to read the rows back,
				// so the two must stay in the same order.
				List<String> dbLoadAttributesAbstractSignal= Arrays.asList(new String[]{
	               "category",
	               "shortName",
	               "uuid",
	               "length"});
	            
				PreparedStatement pstmt = dbAccessor.getPreparedStatement("ARPackage_dbLoadAbstractSignal");
				try {
					if(pstmt == null) {
				pstmt = dbAccessor.createPreparedStatement(
	               "ARPackage_dbLoadAbstractSignal",
	               dbAccessor.createSelectRow(
	                  "SYS_AbstractSignal",
	                  "ID",
	                  "AbstractSignal_Type",
	                  "ARPackage_AbstractSignal_ID",
	                  dbLoadAttributesAbstractSignal.toArray(new String[dbLoadAttributesAbstractSignal.size()])
	               ));
	            }
				List<Pair<Long,IAbstractSignal>> childIds = new ArrayList<Pair<Long,IAbstractSignal>>();
	            AbstractAbstractSignal.dbClassLoadIdentifiableAbstractAbstractSignal(m_tresosDB, pstmt, dbLoadAttributesAbstractSignal, recurse, childIds);
	            boolean bAdditionalLoaded = false;
               for(Pair<Long,IAbstractSignal> childId : childIds) {
                  long dbId = childId.getFirst();
                  if(dbId == m_dbId) {
                     if (m_abstractSignals == null) {
                    	m_abstractSignals = new LinkedHashMap<String,IAbstractSignal>();
                     }
			         m_abstractSignals.put(childId.getLast().getShortName(), childId.getLast());
			         m_dbIsSetAbstractSignals.add(childId.getLast());
                  } else {
                     IARPackage instance = (IARPackage) cache.getEntity(dbGetType(), dbId);
                     if(instance == null && !bAdditionalLoaded) {
                        dbClassLoadARPackage(m_tresosDB, false);
                        bAdditionalLoaded = true;
                        instance = (IARPackage) cache.getEntity(dbGetType(), dbId);
                     }
                     if(instance instanceof ARPackage) {
                        if (((ARPackage)instance).m_abstractSignals == null) {
                           ((ARPackage)instance).m_abstractSignals = new LinkedHashMap<String,IAbstractSignal>();
                        }
                        ((ARPackage)instance).m_abstractSignals.put(childId.getLast().getShortName(), childId.getLast());
                        ((ARPackage)instance).m_dbIsSetAbstractSignals.add(childId.getLast());
                     }
                  }
	            }
	            cache.setLoaded(dbGetType(
			      ), 13);
	            clearShortNameCache();      
			} catch(TresosDBException TresosDB_ex) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(TresosDB_ex.getMessage()));
			}
			} 
		}
		
		synchronized(this) {
		   if (m_abstractSignals == null) {
			   m_abstractSignals= new LinkedHashMap<String,IAbstractSignal>();
		   }
		}
	}

	/**
	* persistence of 'ARPackage.AbstractSignal'
	*/
	protected void dbSaveAbstractSignal(int ref) throws TresosDBException {
       
	   if(this.dbIsPersistent()) {
		   if(m_abstractSignals!=null) {
			   Iterator<IAbstractSignal> iter = m_abstractSignals.values().iterator();
			   while(iter.hasNext()) {
			          dbSetAbstractSignal(iter.next(), ref);
			   }
		   } else
			   m_abstractSignals= new LinkedHashMap<String,IAbstractSignal>();   
	   }
   }


   	@Override
   	public Map<String,? extends IAbstractSignal> getAbstractSignals() throws TresosDBException {
   		dbLoadAbstractSignal(false);
   		// The caller gets a read-only view of the current map. renameAbstractSignal replaces the
   		// map, so a view taken before a rename no longer follows later changes.
   		return Collections.unmodifiableMap(m_abstractSignals);
   	}
   	@Override
   	public void addAbstractSignal(IAbstractSignal abstractSignal) throws TresosDBException {
   		Assert.assertNotNull("abstractSignal", abstractSignal);
   		Assert.assertNotEmpty("abstractSignal.getShortName()", abstractSignal.getShortName());
   		
   		dbLoadAbstractSignal(false);
   		
   		// Adding the same instance again does nothing. A different instance under a name that is
   		// already used is rejected with code 1.
   		if (m_abstractSignals.containsKey(abstractSignal.getShortName())) {
            if(m_abstractSignals.get(abstractSignal.getShortName()) == abstractSignal)
               return;
   			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
   		}

   		// All checks run before any state changes. The child is then linked from its own side, and
   		// this method does not put it into the map itself.
   		checkAddAbstractSignal(abstractSignal);
   		
   		((AbstractAbstractSignal)abstractSignal).nonRecursiveSetARPackage(this);
   	}
    /**
     * This puts the child without checking for duplicates or doing the checks in
     * checkAddAbstractSignal. An existing entry with the same short name is overwritten.
     */
    public void nonRecursiveAddAbstractSignal(IAbstractSignal abstractSignal) throws TresosDBException {

        dbLoadAbstractSignal(false);

        m_abstractSignals.put(abstractSignal.getShortName(), abstractSignal);

        dbSetAbstractSignal(abstractSignal);
        clearShortNameCache();
    }
	/**
	 * @precondition "abstractSignal" is already initialized
	 */
	private void checkAddAbstractSignal(IAbstractSignal abstractSignal) throws TresosDBException {
		// A null child passes without error. addAbstractSignal has already rejected null before
		// this is called.
		if(abstractSignal == null)
    		return;
        //an entity that belongs to a TresosDB but has no parent is a root entity
    	//and cannot be added as a child.
		IClassEntity parent = ((IClassEntity) abstractSignal).modelGetParent();
		if(abstractSignal.dbGetTresosDB() != null) {
			if(parent == null) {
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		    }    
        }
		
		//TresosDB shall be the same for the entity itself and 
		//the added child. 
		if(this.dbGetTresosDB() != null && abstractSignal.dbGetTresosDB() != null) {
			if(this.dbGetTresosDB() != abstractSignal.dbGetTresosDB())
  		    	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
		if (abstractSignal instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity) abstractSignal);
	}
    @Override
    public void removeAbstractSignal(IAbstractSignal abstractSignal) throws TresosDBException {
    	Assert.assertNotNull("abstractSignal", abstractSignal);
   		Assert.assertNotEmpty("abstractSignal.getShortName()", abstractSignal.getShortName());
   		
   		dbLoadAbstractSignal(false);
   		
   		// The lookup is by short name only. A name that is not present makes this a no-op.
   		if(m_abstractSignals.containsKey(abstractSignal.getShortName())) {
	    	m_abstractSignals.remove(abstractSignal.getShortName());
   			abstractSignal.setARPackage(null);
	    	dbUnsetAbstractSignal(abstractSignal);
	    	clearShortNameCache();
	    }
   }
    /**
     * Unlike removeAbstractSignal, this leaves the child's own package reference untouched, so it
     * only undoes this side of the link.
     */
    public void nonRecursiveRemoveAbstractSignal(IAbstractSignal abstractSignal) throws TresosDBException {
    	Assert.assertNotNull("abstractSignal", abstractSignal);
   		Assert.assertNotEmpty("abstractSignal.getShortName()", abstractSignal.getShortName());
   		
   		dbLoadAbstractSignal(false);
   		
   		if(m_abstractSignals.containsKey(abstractSignal.getShortName())) {
	    	m_abstractSignals.remove(abstractSignal.getShortName());
	    	dbUnsetAbstractSignal(abstractSignal);
	    	clearShortNameCache();
	   }
   }
    @Deprecated
    @Internal
    public void renameAbstractSignal(IAbstractSignal abstractSignal, String newShortName) throws TresosDBException{
    	
    	Assert.assertNotNull("abstractSignal", abstractSignal);
   		Assert.assertNotEmpty("newShortName", newShortName);
   		
   		dbLoadAbstractSignal(false);
   		
   		// The child must be registered under its current short name as this very instance.
   		// Otherwise the call fails with code 7.
   		if(m_abstractSignals.get(abstractSignal.getShortName()) != abstractSignal)
   			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
  		
   		if(m_abstractSignals.containsKey(newShortName))
   			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");

   		// The map is rebuilt so the renamed child keeps its position. For example, renaming B to X
   		// in {A,B,C} gives {A,X,C}. Only the map key changes here, and nothing is written to the
   		// database.
   		LinkedHashMap<String,IAbstractSignal> newAbstractSignals = new LinkedHashMap<String,IAbstractSignal>(m_abstractSignals.size());
   		
   		for(IAbstractSignal s : m_abstractSignals.values()) {
   			String shortname = s == abstractSignal ? newShortName : s.getShortName();
   			newAbstractSignals.put(shortname, s);
   		}
   		m_abstractSignals = newAbstractSignals;
    	clearShortNameCache();
    }
    
    protected void unsetAllAbstractSignal() throws TresosDBException {
    	
    	dbLoadAbstractSignal(false);
    	if (m_abstractSignals != null) {
    		// The loop runs over a copy, so it is not affected if setARPackage(null) modifies
    		// m_abstractSignals.
    		ArrayList<IAbstractSignal> toUnset = new ArrayList<IAbstractSignal>(m_abstractSignals.values());
    		for(IAbstractSignal s : toUnset) {
    			s.setARPackage(null);
    			dbUnsetAbstractSignal(s);
    		}
    		// The map is cleared after the loop, so any entry left in it by the loop is dropped as
    		// well.
    		m_abstractSignals.clear();
    		clearShortNameCache();
    	}
    }

	/**
	 * This replaces the whole set of children: all current ones are removed first, then each new
	 * one is added. Passing null leaves the package with no abstract signals.
	 */
	protected void setAbstractSignals_(Map<String, IAbstractSignal> abstractSignals) {
		Map<String,? extends IAbstractSignal> entities = getAbstractSignals();
		if (entities != null)
			for (IAbstractSignal entity : new ArrayList<IAbstractSignal>(entities.values()))
				removeAbstractSignal(entity);
		if (abstractSignals != null)
			for (IAbstractSignal entity : abstractSignals.values())
				addAbstractSignal(entity);
	}
    
    protected LinkedHashMap<String, AbstractAbstractSignal> getAbstractSignals_() {
		dbLoadAbstractSignal(false);
		// This returns the live map rather than a copy, cast without checking that every value is
		// an AbstractAbstractSignal.
		return (LinkedHashMap) m_abstractSignals;
	}

	@Override
	public boolean isAbstractSignalOptional() {

		return true;
	}



   	@Override
   	public void addSwBaseType(ISwBaseType swBaseType) throws TresosDBException {
   		Assert.assertNotNull("swBaseType", swBaseType);
   		Assert.assertNotEmpty("swBaseType.getShortName()", swBaseType.getShortName());
   		
   		dbLoadSwBaseType(false);
   		
   		// Adding the same instance again does nothing. A different instance under a name that is
   		// already used is rejected with code 1.
   		if (m_swBaseTypes.containsKey(swBaseType.getShortName())) {
            if(m_swBaseTypes.get(swBaseType.getShortName()) == swBaseType)
               return;
   			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
   		}

   		// All checks run before any state changes. The child is then linked from its own side
   		// through nonRecursiveSetARPackage.
   		checkAddSwBaseType(swBaseType);
   		
   		((SwBaseType)swBaseType).nonRecursiveSetARPackage(this);
   	}
    /**
     * This puts the child without checking for duplicates. An existing entry with the same short
     * name is overwritten.
     */
    public void nonRecursiveAddSwBaseType(ISwBaseType swBaseType) throws TresosDBException {

        dbLoadSwBaseType(false);

        m_swBaseTypes.put(swBaseType.getShortName(), swBaseType);

        dbSetSwBaseType(swBaseType);
        clearShortNameCache();
    }
	/**
	 * @precondition "swBaseType" is already initialized
	 */
	private void checkAddSwBaseType(ISwBaseType swBaseType) throws TresosDBException {
		if(swBaseType == null)
    		return;
        //an entity that belongs to a TresosDB but has no parent is a root entity
    	//and cannot be added as a child.
		IClassEntity parent = ((IClassEntity) swBaseType).modelGetParent();
		if(swBaseType.dbGetTresosDB() != null) {
			if(parent == null) {
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		    }    
        }
		
		//TresosDB shall be the same for the entity itself and 
		//the added child. 
		if(this.dbGetTresosDB() != null && swBaseType.dbGetTresosDB() != null) {
			if(this.dbGetTresosDB() != swBaseType.dbGetTresosDB())
  		    	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
		if (swBaseType instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity) swBaseType);
	}

	/**
	 * This replaces all software base types: the current ones are removed, then the given ones are
	 * added. Passing null leaves the package with none.
	 */
	protected void setSwBaseTypes_(Map<String, ISwBaseType> swBaseTypes) {
		Map<String,? extends ISwBaseType> entities = getSwBaseTypes();
		if (entities != null)
			for (ISwBaseType entity : new ArrayList<ISwBaseType>(entities.values()))
				removeSwBaseType(entity);
		if (swBaseTypes != null)
			for (ISwBaseType entity : swBaseTypes.values())
				addSwBaseType(entity);
	}
    
    protected LinkedHashMap<String, SwBaseType> getSwBaseTypes_() {
		dbLoadSwBaseType(false);
		// This returns the live map, not a copy. Its values are cast to SwBaseType without any
		// check.
		return (LinkedHashMap) m_swBaseTypes;
	}

   /**
    * Removes a child of type "SwBaseType" from this "ARPackage".
    * Nothing happens if no child with the short name of the given one exists.
    * 
    * @param swBaseType to be deleted child of type "SwBaseType"
    * @throws TresosDBException if the operation fails
    */
   @Override
   public void removeSwBaseType(ISwBaseType swBaseType) throws TresosDBException
   {
      // Parameter validation
      Assert.assertNotNull("swBaseType", swBaseType);
      Assert.assertNotEmpty("swBaseType.getShortName()", swBaseType.getShortName());

      // Load child list associated with entity
      dbLoadSwBaseType(false);
      
      // Lookup is by short name only; the stored object is not compared with the argument.
      if (m_swBaseTypes.containsKey(swBaseType.getShortName())) {
         m_swBaseTypes.remove(swBaseType.getShortName());
         // Unlike nonRecursiveRemoveSwBaseType, this also clears the child's reference to its
         // package.
         swBaseType.setARPackage(null);
         // Clears the parent column only if both entities are persistent and the link was
         // recorded. The child is dropped from m_dbIsSetSwBaseTypes in every case.
         this.dbUnsetSwBaseType(swBaseType);
         
         clearShortNameCache();
      }
   }
   
   /**
    * Updates only this side: the map, the database link and the short-name cache. The child's
    * ARPackage reference is left as it is.
    */
   public void nonRecursiveRemoveSwBaseType(ISwBaseType swBaseType)
   	throws TresosDBException
   {
      // Parameter validation
      Assert.assertNotNull("swBaseType", swBaseType);
      Assert.assertNotEmpty("swBaseType.getShortName()", swBaseType.getShortName());

      // Load child list associated with entity
      dbLoadSwBaseType(false);
      
      if (m_swBaseTypes.containsKey(swBaseType.getShortName())) {
         m_swBaseTypes.remove(swBaseType.getShortName());
         this.dbUnsetSwBaseType(swBaseType);
         
         clearShortNameCache();
      }
   }
   
   /**
    * Changes the short name of a child of type "SwBaseType".<br>
    * 
    * @param swBaseType child of type "SwBaseType" to be renamed
    * @param newShortName new short name for the child
    * @throws TresosDBException if the new short name exists already or
    *         the child was not found
    * @deprecated rename the child itself instead
    */
   @Deprecated
   @Internal
   public void renameSwBaseType(ISwBaseType swBaseType, String newShortName) throws TresosDBException
   {
      // Parameter validation
      Assert.assertNotNull("swBaseType", swBaseType);
      Assert.assertNotEmpty("newShortName", newShortName);

      // Load child list associated with entity
      dbLoadSwBaseType(false);
      
      // The given object must be the very instance stored under its current short name. A distinct
      // object with the same name is treated as unknown.
      if (m_swBaseTypes.get(swBaseType.getShortName()) != swBaseType) {
         throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
      }
      
      // This check also rejects renaming a child to its current name. Renaming "A" to "A" throws,
      // because "A" is already a key.
      if (m_swBaseTypes.containsKey(newShortName)) {
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
      }
      
      // rebuild LinkedHashMap
      LinkedHashMap<String, ISwBaseType> newSwBaseTypes = new LinkedHashMap<String, ISwBaseType>(m_swBaseTypes.size());
      // The map is rebuilt instead of removing and re-putting the key, so the renamed child keeps
      // its position. Renaming B to X in {A,B,C} gives {A,X,C}, not {A,C,X}. Only the map key
      // changes here; nothing is written to the database.
      for (ISwBaseType child : m_swBaseTypes.values()) {
         String shortname = (child == swBaseType) ? newShortName : child.getShortName();
         newSwBaseTypes.put(shortname, child);
      }
      m_swBaseTypes = newSwBaseTypes;
      clearShortNameCache();
   }

   /**
    * Removes all model children of type "SwBaseType".
    * 
    * @throws TresosDBException if operation fails
    */
   protected void unsetAllSwBaseType() throws TresosDBException
   {
      // Load child list associated with entity
      dbLoadSwBaseType(false);
      if (m_swBaseTypes == null) {
         return;
      }
      
      // Remove all children
      for (ISwBaseType swBaseType : new ArrayList<ISwBaseType>(m_swBaseTypes.values())) {
         swBaseType.setARPackage(null);
         this.dbUnsetSwBaseType(swBaseType);
      }
      // Clearing after the loop also removes children whose setARPackage call left them in the
      // map.
      m_swBaseTypes.clear();
      clearShortNameCache();
   }

   /**
    * Returns a unmodifiable Map view of all model children of type "SwBaseType"
    * associated with the ARPackage referenced by this
    * object. The children are loaded on demand.
    * @return the SwBaseType model children
    * @throws TresosDBException
    */
   @Override
   public Map<String, ? extends ISwBaseType> getSwBaseTypes() throws TresosDBException
   {
      // Load model children
      this.dbLoadSwBaseType(false);
      
      // The view follows later puts and removes, but renameSwBaseType replaces the map object. A
      // view obtained before a rename no longer tracks the children.
      return Collections.unmodifiableMap(m_swBaseTypes);
   }
   
   @Override
   public boolean isSwBaseTypeOptional()
   {
      return true;
   }

   /**
    * Persistent save for child relation "SwBaseType" with the default save flag.
    */
   private void dbSetSwBaseType(ISwBaseType swBaseType)
   	throws TresosDBException
   {
   	// With this flag an already persistent child is not saved again; only a missing parent link is
   	// written. Passing 2 forces a re-save.
   	dbSetSwBaseType(swBaseType, DB_SAVE_BOTH);
   }
   
   /**
    * Internal storage: a list of all children that are already associated with the parent 
    * (added to DB structure). This is used to control if the setParentId SQL Call is needed.
    */
	private HashSet<ISwBaseType> m_dbIsSetSwBaseTypes = new HashSet<ISwBaseType>(4);

   /**
    * Does nothing while this package is transient. Such children are linked later by
    * dbSaveSwBaseType. The child is saved first so that dbGetId returns its database id before the
    * update uses it.
    */
   private void dbSetSwBaseType(ISwBaseType swBaseType, int ref)
   	throws TresosDBException
   {
      if (this.dbIsPersistent()) {
	      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	      // The prepared statement is cached under a name in the shared accessor. Its parameters
	      // are bound and executed under this lock so two threads cannot interleave their
	      // bindings.
	      synchronized(accessor) {
	         // Save child (and all descendants) if not yet saved
	         if (!swBaseType.dbIsPersistent()) {
		         ((IPersistentEntity) swBaseType).dbSave(m_tresosDB, ref);
	         } else if (ref == DB_SAVE_ASSOCIATIONS) {
		         // save an already persistent child again if the recurse flag is given
		         ((IPersistentEntity) swBaseType).dbSave(m_tresosDB, ref);
	         }
	         
	         // Check if child is already associated with parent
	         if (!m_dbIsSetSwBaseTypes.contains(swBaseType)) {
	             long otherId = swBaseType.dbGetId();
	
	             // dbUnsetSwBaseType uses this same statement name and update, binding the parent
	             // position to NULL.
	             PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSwBaseType");
	             try {
	                if (query == null) {
	                   query = accessor.createPreparedStatement("ARPackage_dbSetSwBaseType",
	                      accessor.createUpdateRow("CMN_SwBaseType", "ID", null, new String[] {
	                         "ARPackage_SwBaseType_ID"}));
	                }
	
	                // Bound in order: parent id first, then child id. dbUnsetSwBaseType binds the
	                // same positions.
	                query.setLong(1, m_dbId);
	                query.setLong(2, otherId);
	                this.dbExecuteUpdate(query);
	                
	                // update internally managed list of persistent children entities 
	                m_dbIsSetSwBaseTypes.add(swBaseType);
	            } catch (SQLException e) {
	               // Errors are queued, not thrown. The child is not added to
	               // m_dbIsSetSwBaseTypes, so the next save retries the link.
	               m_tresosDB.queueError(
	                  TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
	            } catch (TresosDBException e) {
	               m_tresosDB.queueError(
	                  TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
	            }
         }
	   }
    }
   }
   
   /**
    * Remove persistent entry for child relation "SwBaseType".
    */
	private void dbUnsetSwBaseType(ISwBaseType swBaseType)  {
      // If either side was never persisted, there is no row to update, and only the in-memory set
      // is cleared.
      if (this.dbIsPersistent() && swBaseType.dbIsPersistent()) {
      	// Check if child is not already detached from parent
      	if (m_dbIsSetSwBaseTypes.contains(swBaseType)) {
	         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	         synchronized(accessor) {
		         long otherId = swBaseType.dbGetId();
		
		         PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetSwBaseType");
		         try {
		            if (query == null) {
		               query = accessor.createPreparedStatement("ARPackage_dbSetSwBaseType",
		                  accessor.createUpdateRow("CMN_SwBaseType", "ID", null, new String[] {
		                     "ARPackage_SwBaseType_ID"}));
		            }
		
		            // Sets the child's parent column to SQL NULL. The child row itself is kept.
		            query.setNull(1, 4);
		            query.setLong(2, otherId);
		            this.dbExecuteUpdate(query);
		         } catch (SQLException e) {
		            m_tresosDB.queueError(
		               TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
		         } catch (TresosDBException e) {
		            m_tresosDB.queueError(
		               TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
		         }
	         }
	      }
   	}

   	// update internally managed list of persistent, associated children entities 
      m_dbIsSetSwBaseTypes.remove(swBaseType);
   }
 
   /**
    * Load the child model elements of type "SwBaseType" from the database and add
    * them to model hierarchy, on demand.
    */
   protected void dbLoadSwBaseType(boolean recurse)
   {
      // A transient package has nothing to load and falls through to the empty-map allocation.
      if (this.dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor) {
         	// The loaded flag is tracked per entity type and relation, not per package. One load
         	// reads the children of every ARPackage and hands each child to its parent's map. Once
         	// the flag is set, a package whose map is still null has no children to fetch, so it
         	// only needs an empty map.
         	if (cache.isLoaded(this.dbGetType(), 14)) {
         		if (recurse == false) {
         			if (m_swBaseTypes == null) {
                     m_swBaseTypes = new LinkedHashMap<String, ISwBaseType>();
                  }
         			return;
         		} else {
        				// reload child collection if children should be loaded recursively since
         			//   we cannot easily check if all descendants are already loaded
         			m_swBaseTypes = null; 
         		}
         	}
         	
         	// The same column list builds the SELECT and is passed to the loader, so both always
         	// work on identical columns.
         	List<String> dbLoadAttributesSwBaseType = 
               Arrays.asList(new String[] {"category", "shortName", "uuid",
                  "baseTypeEncoding", "memAlignment", "baseTypeSize"});
            
            PreparedStatement query =
               accessor.getPreparedStatement("ARPackage_dbLoadSwBaseType");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement(
                     "ARPackage_dbLoadSwBaseType",
                     accessor.createSelectRow(
                        "CMN_SwBaseType", "ID", null, "ARPackage_SwBaseType_ID",
                        dbLoadAttributesSwBaseType.toArray(
                           new String[dbLoadAttributesSwBaseType.size()]
                        )
                     )
                  );
               }
   
               
               // The loader fills this list with pairs of (parent id, child). A child may belong
               // to any ARPackage, not only this one.
               List<Pair<Long, ISwBaseType>>
                  referencedIds = new ArrayList<Pair<Long, ISwBaseType>>();
               
               SwBaseType.dbClassLoadIdentifiableSwBaseType(
                  m_tresosDB, query, dbLoadAttributesSwBaseType, recurse, referencedIds
               );
               
               // SwBaseType.dbClassLoadIdentifiableSwBaseType returns the parent id of each child;
               // all parent packages are loaded at most once if one is missing from the cache
               boolean isDbClassLoadARPackage = false;
               for (Pair<Long, ISwBaseType> entry : referencedIds) {
                  long id = entry.getFirst();
                  
                  // Children of this package are also recorded as linked in the database, so a
                  // later save does not rewrite their parent column.
                  if (id == m_dbId) {
                     if (m_swBaseTypes == null) m_swBaseTypes = new LinkedHashMap<String, ISwBaseType>();
                     m_swBaseTypes.put(entry.getLast().getShortName(), entry.getLast());
                     m_dbIsSetSwBaseTypes.add(entry.getLast());
                  } else {
                     IARPackage other = (IARPackage) cache.getEntity(this.dbGetType(), id);
                     // All ARPackages are bulk-loaded at most once per call, however many parents
                     // are missing from the cache. If a parent is still missing after that, other
                     // stays null, the instanceof test fails, and the child is skipped.
                     if (other == null && isDbClassLoadARPackage == false) {
                        
                        ARPackage.dbClassLoadARPackage(m_tresosDB, false);
                        isDbClassLoadARPackage = true;
                        
                        other = (IARPackage) cache.getEntity(this.dbGetType(), id);
                     }
                     
                     if (other instanceof ARPackage) {
                        if (((ARPackage) other).m_swBaseTypes == null) ((ARPackage) other).m_swBaseTypes = new LinkedHashMap<String, ISwBaseType>();
                        ((ARPackage) other).m_swBaseTypes.put(entry.getLast().getShortName(), entry.getLast());
                        ((ARPackage) other).m_dbIsSetSwBaseTypes.add(entry.getLast());
                     }
                  }
               }
               
               // set child collection to loaded status
               cache.setLoaded(this.dbGetType(), 14);
               clearShortNameCache();
               
            } catch (TresosDBException e) {
               // On failure the error is queued and the loaded flag stays unset, so the next call
               // tries again. The map is still allocated empty below.
               m_tresosDB.queueError(
                  TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
            }
         }
      }
      
      // make sure the child collection exists, even if no children were found
      synchronized(this) {
         // Callers such as removeSwBaseType and getSwBaseTypes dereference the map right after
         // loading, so it must be non-null here, even for a transient package.
         if (m_swBaseTypes == null) {
            m_swBaseTypes = new LinkedHashMap<String, ISwBaseType>();
         }
      }
   }
   
   /**
    * Persistent save for child relation "SwBaseType".
    * 
    * Does <b>not</b> save unloaded children.
    */
   protected void dbSaveSwBaseType(int ref)
   	throws TresosDBException
   {
      // For a transient package, nothing is saved and the map is left unchanged.
      if (this.dbIsPersistent()) {
         // Only children that have been loaded before need to be saved.
      	if (m_swBaseTypes != null) {
				// A TresosDBException from a child's dbSave ends the loop, and the remaining
				// children are not saved in this call.
				for (ISwBaseType o : m_swBaseTypes.values()) {
	    			dbSetSwBaseType(o, ref);
				}
      	} else {
      		// allocate collection, because no children have been loaded
      		m_swBaseTypes = new LinkedHashMap<String, ISwBaseType>();
      	}
      }
   }
   
   /**
    * Set the children of type "Gateway" of parent entity.
    * All existing elements of type Gateway are removed first,
    * then the new child entities are added
    * @param gateways The new gateways to be set,
    * or null to remove all Gateways of the parent.
    */
   protected void setGateways_(final Map<String, IGateway> gateways)
   {
      // getGateways loads the children first. Removing them through removeGateway also clears
      // their back-references and database links.
      Map<String, ? extends IGateway> entities = this.getGateways();
      if (entities != null) {
         // iterate over a copy, removeGateway modifies the underlying map
         for (IGateway entity : new ArrayList<IGateway>(entities.values())) {
            removeGateway(entity);
         }
      }
      // Additions start only after all removals, so a new Gateway may reuse a short name that was
      // just freed.
      if (gateways != null) {
         for (IGateway entity : gateways.values()) {
            addGateway(entity);
         }
      }
   }

   /**
    * Returns the List of "Gateway" model children and makes sure that
    * all of them are loaded.
    * Does <b>not</b> return a read-only list (so may be used for updates of the entity).
    * @return the list of model children of type Gateway
    */
   protected LinkedHashMap<String, Gateway> getGateways_()
   {
      this.dbLoadGateway(false);
      // Returns the live map, not a copy. Changes made through it do not update m_dbIsSetGateways,
      // the short-name cache or the database.
      return (LinkedHashMap<String, Gateway>)(LinkedHashMap<?, ?>)m_gateways;
   }
   
   /**
    * Adds a child of type "Gateway" to this "ARPackage".
    * 
    * The child "Gateway" must be unique in parent "ARPackage", so no same short name is
    * allowed within children list of type "Gateway". Adding the same child again has no effect.
    * 
    * @param gateway to be added child of type "Gateway"
    * @throws TresosDBException if operation fails
    */
   @Override
   public void addGateway(IGateway gateway) throws TresosDBException
   {
      // Parameter validation: Not null, not empty Gateway and Gateway has a ShortName
      Assert.assertNotNull("gateway", gateway);
      Assert.assertNotEmpty("gateway.getShortName()", gateway.getShortName());

      // Load child list associated with entity
      dbLoadGateway(false);
      
      if (m_gateways.containsKey(gateway.getShortName())) {
      	// Adding the same instance again is a no-op. A different instance with an existing short
      	// name is rejected.
      	if(m_gateways.get(gateway.getShortName()) == gateway) {
      		return;
      	}
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
      }
      
      
      
      // check that both entities belong to the same TresosDB and the short name is free
      this.checkAddGateway(gateway);

      // set new child
      ((Gateway) gateway).nonRecursiveSetARPackage(this);
   }
   
   /**
    * Adds a child without checks for containment conflicts.
    * 
    * @param gateway gateway to be added without further checks
    * @throws TresosDBException
    */
   public void nonRecursiveAddGateway(IGateway gateway) throws TresosDBException
   {
      // Load child list associated with entity
      dbLoadGateway(false);
      
      // no further checks (so we don't care about ambiguous short names and transient parent != null)
      m_gateways.put(gateway.getShortName(), gateway);
      // Writes the parent link only if this package is persistent. Otherwise the child stays in
      // the map until dbSaveGateway links it.
      dbSetGateway(gateway);
      
      // The map content changed, so cached short-name lookups are dropped.
      clearShortNameCache();
   }
   
   /**
    * Checks validity of adding invariants.
    * 
    * @param gateway the entity being added as child of type "gateway".
    * 
    * @throws TresosDBException
    */
   private void checkAddGateway(IGateway gateway) throws TresosDBException {
      // nothing to do, if entity to be added is null
      if (gateway == null) return;
      
      // remaining invariants
      IClassEntity parent = ((IClassEntity) gateway).modelGetParent();
      
      // A persistent element without a parent is a root and cannot become a child.
      if (gateway.dbGetTresosDB() != null && parent == null) {
         // a persistent element without parent is a root
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      }
      
      // Cross-database adds are rejected only when both sides are persistent. A transient parent
      // accepts a child from any TresosDB.
      if (dbGetTresosDB() != null) {
         if (gateway.dbGetTresosDB() != null) {
            // both entities are persistent
            if (this.dbGetTresosDB() != gateway.dbGetTresosDB()) {
               // entities belong to different DBs
               throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
         } 
         
      }
      
      // short names of children must be unique
      if (gateway instanceof IIdentifiableClassEntity) {
         this.checkAddNewShortNameChild((IIdentifiableClassEntity) gateway);
      }
   }

   /**
    * Removes a child of type "Gateway" from this "ARPackage".
    * Nothing happens if no child with the short name of the given one exists.
    * 
    * @param gateway to be deleted child of type "Gateway"
    * @throws TresosDBException if the operation fails
    */
   @Override
   public void removeGateway(IGateway gateway) throws TresosDBException
   {
      // Parameter validation
      Assert.assertNotNull("gateway", gateway);
      Assert.assertNotEmpty("gateway.getShortName()", gateway.getShortName());

      // Load child list associated with entity
      dbLoadGateway(false);
      
      // Same rules as removeSwBaseType: matching is by short name, and the child's back-reference
      // is cleared.
      if (m_gateways.containsKey(gateway.getShortName())) {
         m_gateways.remove(gateway.getShortName());
         gateway.setARPackage(null);
         this.dbUnsetGateway(gateway);
         
         clearShortNameCache();
      }
   }
   
   /**
    * Leaves the child's ARPackage reference untouched, like nonRecursiveRemoveSwBaseType.
    */
   public void nonRecursiveRemoveGateway(IGateway gateway)
   	throws TresosDBException
   {
      // Parameter validation
      Assert.assertNotNull("gateway", gateway);
      Assert.assertNotEmpty("gateway.getShortName()", gateway.getShortName());

      // Load child list associated with entity
      dbLoadGateway(false);
      
      if (m_gateways.containsKey(gateway.getShortName())) {
         m_gateways.remove(gateway.getShortName());
         this.dbUnsetGateway(gateway);
         
         clearShortNameCache();
      }
   }
   
   /**
    * Changes the short name of a child of type "Gateway".<br>
    * 
    * @param gateway child of type "Gateway" to be renamed
    * @param newShortName new short name for the child
    * @throws TresosDBException if the new short name exists already or
    *         the child was not found
    * @deprecated rename the child itself instead
    */
   @Deprecated
   @Internal
   public void renameGateway(IGateway gateway, String newShortName) throws TresosDBException
   {
      // Parameter validation
      Assert.assertNotNull("gateway", gateway);
      Assert.assertNotEmpty("newShortName", newShortName);
      
      // Load child list associated with entity
      dbLoadGateway(false);

      if (m_gateways.get(gateway.getShortName()) != gateway) {
         throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
      }

      if (m_gateways.containsKey(newShortName)) {
         throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
      }
      
      // rebuild LinkedHashMap
      LinkedHashMap<String, IGateway> newGateways = new LinkedHashMap<String, IGateway>(m_gateways.size());
      // Rebuilt to keep the renamed child's position; see renameSwBaseType.
      for (IGateway child : m_gateways.values()) {
         String shortname = (child == gateway) ? newShortName : child.getShortName();
         newGateways.put(shortname, child);
      }
      m_gateways = newGateways;
      clearShortNameCache();
   }

   /**
    * Removes all model children of type "Gateway".
    * 
    * @throws TresosDBException if operation fails
    */
   protected void unsetAllGateway() throws TresosDBException
   {
      // Load child list associated with entity
      dbLoadGateway(false);
      if (m_gateways == null) {
         return;
      }
      
      // Remove all children
      for (IGateway gateway : new ArrayList<IGateway>(m_gateways.values())) {
         gateway.setARPackage(null);
         this.dbUnsetGateway(gateway);
      }
      m_gateways.clear();
      clearShortNameCache();
   }

   /**
    * Returns a unmodifiable Map view of all model children of type "Gateway"
    * associated with the ARPackage referenced by this
    * object. The children are loaded on demand.
    * @return the Gateway model children
    * @throws TresosDBException
    */
   @Override
   public Map<String, ? extends IGateway> getGateways() throws TresosDBException
   {
      // Load model children
      this.dbLoadGateway(false);
      
      return Collections.unmodifiableMap(m_gateways);
   }
   
   @Override
   public boolean isGatewayOptional()
   {
      return true;
   }

   /**
    * Persistent save for child relation "Gateway" with the default save flag.
    */
   private void dbSetGateway(IGateway gateway)
   	throws TresosDBException
   {
   	dbSetGateway(gateway, DB_SAVE_BOTH);
   }
   
   /**
    * Internal storage: a list of all children that are already associated with the parent 
    * (added to DB structure). This is used to control if the setParentId SQL Call is needed.
    */
	private HashSet<IGateway> m_dbIsSetGateways = new HashSet<IGateway>(4);

   /**
    * Same order and error rules as dbSetSwBaseType: save the child, bind parent id then child id,
    * and record the link only on success.
    */
   private void dbSetGateway(IGateway gateway, int ref)
   	throws TresosDBException
   {
      if (this.dbIsPersistent()) {
	      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	      synchronized(accessor) {
	         // Save child (and all descendants) if not yet saved
	         if (!gateway.dbIsPersistent()) {
		         ((IPersistentEntity) gateway).dbSave(m_tresosDB, ref);
	         } else if (ref == DB_SAVE_ASSOCIATIONS) {
		         // save an already persistent child again if the recurse flag is given
		         ((IPersistentEntity) gateway).dbSave(m_tresosDB, ref);
	         }
	         
	         // Check if child is already associated with parent
	         if (!m_dbIsSetGateways.contains(gateway)) {
	             long otherId = gateway.dbGetId();
	
	             PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetGateway");
	             try {
	                if (query == null) {
	                   query = accessor.createPreparedStatement("ARPackage_dbSetGateway",
	                      accessor.createUpdateRow("SYS_Gateway", "ID", null, new String[] {
	                         "ARPackage_Gateway_ID"}));
	                }
	
	                query.setLong(1, m_dbId);
	                query.setLong(2, otherId);
	                this.dbExecuteUpdate(query);
	                
	                // update internally managed list of persistent children entities 
	                m_dbIsSetGateways.add(gateway);
	            } catch (SQLException e) {
	               m_tresosDB.queueError(
	                  TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
	            } catch (TresosDBException e) {
	               m_tresosDB.queueError(
	                  TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
	            }
         }
	   }
    }
   }
   
   /**
    * Remove persistent entry for child relation "Gateway".
    */
	private void dbUnsetGateway(IGateway gateway)  {
      // Clears the parent column only for a recorded link between two persistent entities. The
      // in-memory set is always updated.
      if (this.dbIsPersistent() && gateway.dbIsPersistent()) {
      	// Check if child is not already detached from parent
      	if (m_dbIsSetGateways.contains(gateway)) {
	         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	         synchronized(accessor) {
		         long otherId = gateway.dbGetId();
		
		         PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetGateway");
		         try {
		            if (query == null) {
		               query = accessor.createPreparedStatement("ARPackage_dbSetGateway",
		                  accessor.createUpdateRow("SYS_Gateway", "ID", null, new String[] {
		                     "ARPackage_Gateway_ID"}));
		            }
		
		            query.setNull(1, 4);
		            query.setLong(2, otherId);
		            this.dbExecuteUpdate(query);
		         } catch (SQLException e) {
		            m_tresosDB.queueError(
		               TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
		         } catch (TresosDBException e) {
		            m_tresosDB.queueError(
		               TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
		         }
	         }
	      }
   	}

   	// update internally managed list of persistent, associated children entities 
      m_dbIsSetGateways.remove(gateway);
   }
 
   /**
    * Load the child model elements of type "Gateway" from the database and add
    * them to model hierarchy, on demand.
    */
   protected void dbLoadGateway(boolean recurse)
   {
      if (this.dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor) {
         	// Gateways have their own loaded flag, separate from the SwBaseType relation, so
         	// loading one relation never marks the other as loaded.
         	if (cache.isLoaded(this.dbGetType(), 15)) {
         		if (recurse == false) {
         			if (m_gateways == null) {
                     m_gateways = new LinkedHashMap<String, IGateway>();
                  }
         			return;
         		} else {
        				// reload child collection if children should be loaded recursively since
         			//   we cannot easily check if all descendants are already loaded
         			m_gateways = null; 
         		}
         	}
         	
         	List<String> dbLoadAttributesGateway = 
               Arrays.asList(new String[] {"category", "shortName", "uuid"});
            
            PreparedStatement query =
               accessor.getPreparedStatement("ARPackage_dbLoadGateway");
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement(
                     "ARPackage_dbLoadGateway",
                     accessor.createSelectRow(
                        "SYS_Gateway", "ID", null, "ARPackage_Gateway_ID",
                        dbLoadAttributesGateway.toArray(
                           new String[dbLoadAttributesGateway.size()]
                        )
                     )
                  );
               }
   
               
               List<Pair<Long, IGateway>>
                  referencedIds = new ArrayList<Pair<Long, IGateway>>();
               
               Gateway.dbClassLoadIdentifiableGateway(
               	m_tresosDB, query, dbLoadAttributesGateway, recurse, referencedIds
               );
               
               // Gateway.dbClassLoadIdentifiableGateway returns the parent id of each child;
               // all parent packages are loaded at most once if one is missing from the cache
               boolean isDbClassLoadARPackage = false;
               for (Pair<Long, IGateway> entry : referencedIds) {
                  long id = entry.getFirst();
                  
                  if (id == m_dbId) {
                     if (m_gateways == null) m_gateways = new LinkedHashMap<String, IGateway>();
                     m_gateways.put(entry.getLast().getShortName(), entry.getLast());
                     m_dbIsSetGateways.add(entry.getLast());
                  } else {
                     IARPackage other = (IARPackage) cache.getEntity(this.dbGetType(), id);
                     if (other == null && isDbClassLoadARPackage == false) {
                        
                        // At most one bulk load of ARPackages per call. A parent still missing
                        // afterwards means its child is skipped.
                        ARPackage.dbClassLoadARPackage(m_tresosDB, false);
                        isDbClassLoadARPackage = true;
                        
                        other = (IARPackage) cache.getEntity(this.dbGetType(), id);
                     }
                     
                     if (other instanceof ARPackage) {
                        if (((ARPackage) other).m_gateways == null) ((ARPackage) other).m_gateways = new LinkedHashMap<String, IGateway>();
                        ((ARPackage) other).m_gateways.put(entry.getLast().getShortName(), entry.getLast());
                        ((ARPackage) other).m_dbIsSetGateways.add(entry.getLast());
                     }
                  }
               }
               
               // set child collection to loaded status
               cache.setLoaded(this.dbGetType(), 15);
               clearShortNameCache();
               
            } catch (TresosDBException e) {
               // The error is queued and the loaded flag stays unset, so a later call retries.
               m_tresosDB.queueError(
                  TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
            }
         }
      }
      
      // make sure the child collection exists, even if no children were found
      synchronized(this) {
         // Callers dereference m_gateways right after loading, so it must be non-null here.
         if (m_gateways == null) {
            m_gateways = new LinkedHashMap<String, IGateway>();
         }
      }
   }
   
   /**
    * Persistent save for child relation "Gateway".
    * 
    * Does <b>not</b> save unloaded children.
    */
   protected void dbSaveGateway(int ref)
   	throws TresosDBException
   {
      if (this.dbIsPersistent()) {
         // Only children that have been loaded before need to be saved.
      	if (m_gateways != null) {
				for (IGateway o : m_gateways.values()) {
	    			dbSetGateway(o, ref);
				}
      	} else {
      		// allocate collection, because no children have been loaded
      		m_gateways = new LinkedHashMap<String, IGateway>();
      	}
      }
   }
   
   /**
    * Set the children of type "Pdu" of parent entity.
    * All existing elements of type Pdu are removed first,
    * then the new child entities are added
    * @param pdus The new pdus to be set,
    * or null to remove all Pdus of the parent.
    */
   protected void setPdus_(final Map<String, IPdu> pdus)
   {
      Map<String, ? extends IPdu> entities = this.getPdus();
      if (entities != null) {
         for (IPdu entity : new ArrayList<IPdu>(entities.values())) {
            removePdu(entity);
         }
      }
      // Additions follow all removals, so a new Pdu may reuse a short name that was just freed.
      if (pdus != null) {
         for (IPdu entity : pdus.values()) {
            addPdu(entity);
         }
      }
   }

  ///////////////////////////////////////////////////////////////////////////
  ///////////////////////////////////////////////////////////////////////////
  ///////////////////////////////////////////////////////////////////////////
  // : Pdus


  /**
   * The cast checks nothing at runtime; it relies on every entry being an AbstractPdu, which
   * addPdu also assumes when it casts.
   */
  @SuppressWarnings("unchecked")
  protected LinkedHashMap<String, AbstractPdu> getPdus_()
  {
    dbLoadPdu(false);
    return (LinkedHashMap<String, AbstractPdu>) (LinkedHashMap<String, ?>) m_pdus;
  }
  
  @Override
  public void addPdu(IPdu pdu) throws TresosDBException
  {
    Assert.assertNotNull("pdu", pdu);
    Assert.assertNotEmpty("pdu.getShortName()", pdu.getShortName());
    dbLoadPdu(false);
    // Adding the same instance again is a no-op, while a different instance under a taken short
    // name fails with code 1.
    if (m_pdus.containsKey(pdu.getShortName()))
    {
      if (m_pdus.get(pdu.getShortName()) == pdu)
      {
        return;
      }
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    // This method does not put the PDU into m_pdus itself; the entry is left to the child's
    // nonRecursiveSetARPackage.
    checkAddPdu(pdu);
    ((AbstractPdu) pdu).nonRecursiveSetARPackage(this);
  }
  
  // for internal use only
  public void nonRecursiveAddPdu(IPdu pdu) throws TresosDBException
  {
    dbLoadPdu(false);
    // No duplicate or null check here, so an existing entry with the same short name is
    // overwritten.
    m_pdus.put(pdu.getShortName(), pdu);
    dbSetPdu(pdu);
    clearShortNameCache();
  }
  
  private void checkAddPdu(IPdu pdu) throws TresosDBException
  {
    if (pdu == null)
    {
      return;
    }

    IClassEntity parent = ((IClassEntity) pdu).modelGetParent();
    // A PDU that already belongs to a TresosDB but has no parent is treated as a root and
    // rejected. A PDU with no TresosDB passes.
    if ((pdu.dbGetTresosDB() != null) && (parent == null))
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }

    // Only rejected when both sides have a TresosDB and they differ.
    if ((dbGetTresosDB() != null) && (pdu.dbGetTresosDB() != null) && (dbGetTresosDB() != pdu.dbGetTresosDB()))
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    if (pdu instanceof IIdentifiableClassEntity)
    {
      checkAddNewShortNameChild((IIdentifiableClassEntity) pdu);
    }
  }

  @Override
  public void removePdu(IPdu pdu) throws TresosDBException
  {
    Assert.assertNotNull("pdu", pdu);
    Assert.assertNotEmpty("pdu.getShortName()", pdu.getShortName());
    dbLoadPdu(false);
    // The entry is matched by short name only.
    if (m_pdus.containsKey(pdu.getShortName()))
    {
      // The key is removed before setARPackage(null), so any call back into nonRecursiveRemovePdu
      // finds nothing left to remove.
      m_pdus.remove(pdu.getShortName());
      pdu.setARPackage(null);
      dbUnsetPdu(pdu);
      clearShortNameCache();
    }
  }
  
  // for internal use only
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

  /**
   * Only the map is affected, element and its children inside are not changed.
   * for internal use only
   * @throws TresosDBException 
   */
  @Deprecated
  @Internal
  public void renamePdu(IPdu pdu, String newShortName) throws TresosDBException
  {
    Assert.assertNotNull("pdu", pdu);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadPdu(false);
    // Only the map is rebuilt and nothing is written to the database. Afterwards the key and the
    // PDU's getShortName() differ until the caller renames the PDU itself.
    if (m_pdus.get(pdu.getShortName()) != pdu)
    {
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    }
    if (m_pdus.containsKey(newShortName))
    {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    // A new map keeps the original order under the new key, e.g. keys A, B, C with B renamed to X
    // give A, X, C. Views returned earlier by getPdus() still wrap the old map and do not see this
    // change.
    LinkedHashMap<String, IPdu> newPdus = new LinkedHashMap<String, IPdu>(m_pdus.size());
    for (IPdu child : m_pdus.values())
    {
      String shortname = child == pdu ? newShortName : child.getShortName();
      newPdus.put(shortname, child);
    }
    m_pdus = newPdus;
    clearShortNameCache();
  }

  // for internal use only
  protected void unsetAllPdu() throws TresosDBException
  {
    dbLoadPdu(false);
    if (m_pdus == null)
    {
      return;
    }
    
    // Iterates over a copy because setARPackage(null) may change m_pdus during the loop.
    for (IPdu pdu : new ArrayList<IPdu>(m_pdus.values()))
    {
      pdu.setARPackage(null);
      dbUnsetPdu(pdu);
    }
    m_pdus.clear();
    clearShortNameCache();
  }
  
  /**
   * Get the 'PDU' aggregation.
   */
  @Override
  public Map<String, ? extends IPdu> getPdus() throws TresosDBException
  {
    dbLoadPdu(false);
    // Read-only view of the current map; later adds and removes show through it.
    return Collections.unmodifiableMap(m_pdus);
  }

  @Override
  public boolean isPduOptional()
  {
    return true;
  }

  private void dbSetPdu(IPdu pdu) throws TresosDBException
  {
    // Default ref value used by ordinary adds.
    dbSetPdu(pdu, DB_SAVE_BOTH);
  }
  
  /**
   * Children whose parent-id column is known to point at this package. Updates are skipped for
   * them, and unsets are written only for them.
   */
  private HashSet<IPdu> m_dbIsSetPdus = new HashSet<IPdu>(4);
  
  private void dbSetPdu(IPdu pdu, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // The child is saved first so it has an id for the update. A ref of 2 forces a save even
        // when the child is already persistent.
        if (!pdu.dbIsPersistent())
        {
          ((IPersistentEntity) pdu).dbSave(m_tresosDB, ref);
        }
        else if (ref == DB_SAVE_ASSOCIATIONS)
        {
          ((IPersistentEntity) pdu).dbSave(m_tresosDB, ref);
        }
        if (!m_dbIsSetPdus.contains(pdu))
        {
          long otherId = pdu.dbGetId();
          // The same named statement is shared with dbUnsetPdu: it sets ARPackage_Pdu_ID for the
          // row with the given ID.
          PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetPdu");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("ARPackage_dbSetPdu",
                  accessor.createUpdateRow(
                      "SYS_Pdu", 
                      "ID", 
                      null, 
                      new String[] {"ARPackage_Pdu_ID"}));
            }
            query.setLong(1, m_dbId); 
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // Only recorded after a successful update, so a failed write is tried again on the
            // next call.
            m_dbIsSetPdus.add(pdu);
          }
          catch (SQLException e)
          {
            // Failures are queued on the TresosDB, not thrown, so callers carry on with the
            // in-memory change.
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

  private void dbUnsetPdu(IPdu pdu)
  {
    if (dbIsPersistent() && pdu.dbIsPersistent() && m_dbIsSetPdus.contains(pdu))
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        long otherId = pdu.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetPdu");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ARPackage_dbSetPdu",
                accessor.createUpdateRow(
                    "SYS_Pdu", 
                    "ID", 
                    null, 
                    new String[] {"ARPackage_Pdu_ID"}));
          }
          // Clears the child's parent id.
          query.setNull(1, java.sql.Types.INTEGER);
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
    // Removed even when nothing was written, e.g. for a non-persistent package.
    m_dbIsSetPdus.remove(pdu);
  }

  protected void dbLoadPdu(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
  
      synchronized (accessor) 
      {
        
        // The loaded flag is kept per entity type, not per package. One query loads the PDUs of
        // every package of this type at once.
        if (cache.isLoaded(dbGetType(), 16))
        {
          if (!recurse)
          {
            if (m_pdus == null)
            {
              m_pdus = new LinkedHashMap<String, IPdu>();
            }
            return;
          }
          else
          {
            // A recursive load discards this package's entries and reloads them. Maps of other
            // packages are only added to.
            m_pdus = null;
          }
        }
        
        List<String> attributes_Pdu = Arrays.asList(
            "category",
            "shortName",
            "uuid",
            "length",
            "unusedBitPattern",
            "selectorFieldByteOrder",
            "selectorFieldStartPosition",
            "selectorFieldLength",
            "triggerMode",
            "length",
            "nmUserDataLength",
            "nmCbvPosition",
            "nmNidPosition"
            );
    
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadPdu");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ARPackage_dbLoadPdu",
                accessor.createSelectRow(
                      "SYS_Pdu",
                      "ID", 
                      "Pdu_Type", 
                      "ARPackage_Pdu_ID", 
                      attributes_Pdu.toArray(new String[attributes_Pdu.size()])));
          }
          List<Pair<Long, IPdu>> referencedIds = new ArrayList<Pair<Long, IPdu>>();
          AbstractPdu.dbClassLoadIdentifiableAbstractPdu(
            m_tresosDB, 
            query,            
            attributes_Pdu,  
            recurse,            
            referencedIds);
          boolean isDbClassLoadARPackage = false;
          for (Pair<Long, IPdu> entry : referencedIds)
          {
            long id = entry.getFirst();
            // Rows pointing at this package are marked as already linked, so saving them later
            // does not rewrite the column.
            if (id == m_dbId)
            {
              if (m_pdus == null)
              {
                m_pdus = new LinkedHashMap<String, IPdu>();
              }
              m_pdus.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetPdus.add(entry.getLast());
            }
            else
            {
              IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
              // A missing owner triggers at most one load of all packages per call. Rows whose
              // owner is still not found are dropped.
              if (other == null && !isDbClassLoadARPackage)
              {
                dbClassLoadARPackage(m_tresosDB, false);
                isDbClassLoadARPackage = true;
                other = (IARPackage) cache.getEntity(dbGetType(), id);
              }
              if (other instanceof ARPackage)
              {
                if (((ARPackage) other).m_pdus == null)
                {
                  ((ARPackage) other).m_pdus = new LinkedHashMap<String, IPdu>();
                }
                ((ARPackage) other).m_pdus.put(entry.getLast().getShortName(), entry.getLast());
                ((ARPackage) other).m_dbIsSetPdus.add(entry.getLast());
              }
            }
          }
          // Set even when the result is empty, so later calls return early without querying.
          cache.setLoaded(dbGetType(), 16);
          clearShortNameCache();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    
    // Guarantees a non-null map after loading, including for non-persistent packages and after a
    // queued load error; the add and remove methods depend on this.
    synchronized (this) 
    {
      if (m_pdus == null)
      {
        m_pdus = new LinkedHashMap<String, IPdu>();
      }
    }
  }
  
  /**
   * Rewrites the link for every loaded child. When nothing was loaded, an empty map is installed
   * without reading the database.
   */
  protected void dbSavePdu(int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_pdus != null)
      {
        for (IPdu o : m_pdus.values())
        {
          dbSetPdu(o, ref);
        }
      }
      else
      {
        m_pdus = new LinkedHashMap<String, IPdu>();
      }
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  ///////////////////////////////////////////////////////////////////////////
  ///////////////////////////////////////////////////////////////////////////
  // : ISignals

  // for internal use only
  protected void setISignals_(Map<String, IISignal> iSignals)
  {
    // Existing signals are removed first so short names are free before the new ones are added.
    // Passing null just empties the aggregation.
    Map<String, ? extends IISignal> entities = getISignals();
    if (entities != null)
    {
      for (IISignal entity : new ArrayList<IISignal>(entities.values()))
      {
        removeISignal(entity);
      }
    }
    if (iSignals != null)
    {
      for (IISignal entity : iSignals.values())
      {
        addISignal(entity);
      }
    }
  }

  
  @SuppressWarnings("unchecked")
  protected LinkedHashMap<String, ISignal> getISignals_()
  {
    dbLoadISignal(false);
    return (LinkedHashMap<String, ISignal>) (LinkedHashMap<String, ?>) m_iSignals;
  }

  @Override
  public void addISignal(IISignal iSignal) throws TresosDBException
  {
    Assert.assertNotNull("iSignal", iSignal);
    Assert.assertNotEmpty("iSignal.getShortName()", iSignal.getShortName());
    dbLoadISignal(false);
    // Same instance is a no-op; another instance under a taken short name fails with code 1.
    if (m_iSignals.containsKey(iSignal.getShortName()))
    {
      if (m_iSignals.get(iSignal.getShortName()) == iSignal)
      {
        return;
      }
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    // The map entry is left to the child's nonRecursiveSetARPackage.
    checkAddISignal(iSignal);
    ((ISignal) iSignal).nonRecursiveSetARPackage(this);
  }
  
  // for internal use only
  public void nonRecursiveAddISignal(IISignal iSignal) throws TresosDBException
  {
    dbLoadISignal(false);
    // Overwrites any entry with the same short name; no checks are made.
    m_iSignals.put(iSignal.getShortName(), iSignal);
    dbSetISignal(iSignal);
    clearShortNameCache();
  }
  
  private void checkAddISignal(IISignal iSignal) throws TresosDBException
  {
    if (iSignal == null)
    {
      return;
    }

    IClassEntity parent = ((IClassEntity) iSignal).modelGetParent();
    // An I-signal in a TresosDB without a parent counts as a root and is rejected.
    if ((iSignal.dbGetTresosDB() != null) && (parent == null))
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }

    if ((dbGetTresosDB() != null) && (iSignal.dbGetTresosDB() != null) && (dbGetTresosDB() != iSignal.dbGetTresosDB()))
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    if (iSignal instanceof IIdentifiableClassEntity)
    {
      checkAddNewShortNameChild((IIdentifiableClassEntity) iSignal);
    }
  }

  @Override
  public void removeISignal(IISignal iSignal) throws TresosDBException
  {
    Assert.assertNotNull("iSignal", iSignal);
    Assert.assertNotEmpty("iSignal.getShortName()", iSignal.getShortName());
    dbLoadISignal(false);
    // Matched by short name. The key goes before setARPackage(null) so a call back finds nothing
    // to remove.
    if (m_iSignals.containsKey(iSignal.getShortName()))
    {
      m_iSignals.remove(iSignal.getShortName());
      iSignal.setARPackage(null);
      dbUnsetISignal(iSignal);
      clearShortNameCache();
    }
  }
  
  // for internal use only
  public void nonRecursiveRemoveISignal(IISignal iSignal) throws TresosDBException
  {
    Assert.assertNotNull("iSignal", iSignal);
    Assert.assertNotEmpty("iSignal.getShortName()", iSignal.getShortName());
    dbLoadISignal(false);
    if (m_iSignals.containsKey(iSignal.getShortName()))
    {
      m_iSignals.remove(iSignal.getShortName());
      dbUnsetISignal(iSignal);
      clearShortNameCache();
    }
  }

  /**
   * Only the map is affected, element and its children inside are not changed.
   * for internal use only
   * @throws TresosDBException 
   */
  @Deprecated
  @Internal
  public void renameISignal(IISignal iSignal, String newShortName) throws TresosDBException
  {
    Assert.assertNotNull("iSignal", iSignal);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadISignal(false);
    // Map-only rename that keeps order, e.g. A, B, C with B renamed to X give A, X, C. The
    // element's short name and the database are unchanged.
    if (m_iSignals.get(iSignal.getShortName()) != iSignal)
    {
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    }
    if (m_iSignals.containsKey(newShortName))
    {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    LinkedHashMap<String, IISignal> newISignals = new LinkedHashMap<String, IISignal>(m_iSignals.size());
    for (IISignal child : m_iSignals.values())
    {
      String shortname = child == iSignal ? newShortName : child.getShortName();
      newISignals.put(shortname, child);
    }
    m_iSignals = newISignals;
    clearShortNameCache();
  }

  // for internal use only
  protected void unsetAllISignal() throws TresosDBException
  {
    dbLoadISignal(false);
    if (m_iSignals == null)
    {
      return;
    }
    
    // Copy protects the loop from changes made by setARPackage(null).
    for (IISignal iSignal : new ArrayList<IISignal>(m_iSignals.values()))
    {
      iSignal.setARPackage(null);
      dbUnsetISignal(iSignal);
    }
    m_iSignals.clear();
    clearShortNameCache();
  }
  
  /**
   * Get the 'I Signal' aggregation.
   */
  @Override
  public Map<String, ? extends IISignal> getISignals() throws TresosDBException
  {
    dbLoadISignal(false);
    return Collections.unmodifiableMap(m_iSignals);
  }

  @Override
  public boolean isISignalOptional()
  {
    return true;
  }

  private void dbSetISignal(IISignal iSignal) throws TresosDBException
  {
    dbSetISignal(iSignal, DB_SAVE_BOTH);
  }
  
  /**
   * I-signals whose ARPackage_ISignal_ID is known to point here.
   */
  private HashSet<IISignal> m_dbIsSetISignals = new HashSet<IISignal>(4);
  
  private void dbSetISignal(IISignal iSignal, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // Saves the I-signal first so it has an id. ref 2 forces a re-save.
        if (!iSignal.dbIsPersistent())
        {
          ((IPersistentEntity) iSignal).dbSave(m_tresosDB, ref);
        }
        else if (ref == DB_SAVE_ASSOCIATIONS)
        {
          ((IPersistentEntity) iSignal).dbSave(m_tresosDB, ref);
        }
        if (!m_dbIsSetISignals.contains(iSignal))
        {
          long otherId = iSignal.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetISignal");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("ARPackage_dbSetISignal",
                  accessor.createUpdateRow(
                      "SYS_ISignal", 
                      "ID", 
                      null, 
                      new String[] {"ARPackage_ISignal_ID"}));
            }
            query.setLong(1, m_dbId); 
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // Recorded only on success, so a failed update is retried on the next call.
            m_dbIsSetISignals.add(iSignal);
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

  private void dbUnsetISignal(IISignal iSignal)
  {
    if (dbIsPersistent() && iSignal.dbIsPersistent() && m_dbIsSetISignals.contains(iSignal))
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        long otherId = iSignal.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetISignal");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ARPackage_dbSetISignal",
                accessor.createUpdateRow(
                    "SYS_ISignal", 
                    "ID", 
                    null, 
                    new String[] {"ARPackage_ISignal_ID"}));
          }
          // Clears the parent id. The statement is shared with dbSetISignal.
          query.setNull(1, java.sql.Types.INTEGER);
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
    // Dropped from the set whether or not an update ran.
    m_dbIsSetISignals.remove(iSignal);
  }

	// ========================START Group: Element===============


	protected void dbLoadISignal(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// This flag is shared by all ARPackages. Once the class-wide load has run, a
				// non-recursive call only makes sure the map exists and does not query again. A
				// recursive call drops the map and reloads. The key must match the one passed to
				// setLoaded below.
				if (cache.isLoaded(dbGetType(), 17))
				{
					if (recurse)
					{
						m_iSignals = null;
					}
					else
					{
						if (m_iSignals == null)
						{
							m_iSignals = new LinkedHashMap<String, IISignal>();
						}
						return;
					}
				}

				// The same list goes to both the SELECT and the class loader. Changing one without
				// the other would misalign the columns.
				List<String> dbLoadAttributesISignal = Arrays.asList("category", "shortName", "uuid");
				// The statement is built once per accessor and then reused under this name.
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadISignal");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ARPackage_dbLoadISignal",
								accessor.createSelectRow("SYS_ISignal", "ID", null, "ARPackage_ISignal_ID", dbLoadAttributesISignal.toArray(new String[dbLoadAttributesISignal.size()])));
					}

					List<Pair<Long, IISignal>> referencedIds = new ArrayList<Pair<Long, IISignal>>();

					ISignal.dbClassLoadIdentifiableISignal(m_tresosDB, query, dbLoadAttributesISignal, recurse, referencedIds);

					boolean isDbClassLoadARPackage = false;

					for (Pair<Long, IISignal> entry : referencedIds)
					{
						long id = entry.getFirst();
						// Every ARPackage's children come back from one class-wide query, keyed by
						// owner id. Only rows owned by this package go into this map; the other
						// rows are handed to their owners below.
						if (id == m_dbId)
						{
							if (m_iSignals == null)
							{
								m_iSignals = new LinkedHashMap<String, IISignal>();
							}
							m_iSignals.put(((IISignal) entry.getLast()).getShortName(), (IISignal) entry.getLast());
							m_dbIsSetISignals.add((IISignal) entry.getLast());
						}
						else
						{
							// The owner may not be cached yet. In that case all ARPackages are
							// class-loaded once, guarded by the flag, and the lookup is retried.
							// An owner still missing after that is skipped.
							IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadARPackage)
							{
								dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ARPackage)
							{
								if (((ARPackage) other).m_iSignals == null)
								{
									((ARPackage) other).m_iSignals = new LinkedHashMap<String, IISignal>();
								}
								((ARPackage) other).m_iSignals.put(((IISignal) entry.getLast()).getShortName(), (IISignal) entry.getLast());
								((ARPackage) other).m_dbIsSetISignals.add((IISignal) entry.getLast());
							}
						}
					}
					cache.setLoaded(dbGetType(), 17);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					// A failure is queued rather than thrown, and setLoaded is skipped. The next
					// call therefore queries again, and the map falls back to empty below.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs on every path: not persistent, already loaded, or failed. Callers can then
		// dereference the map without a null check.
		synchronized (this)
		{
			if (m_iSignals == null)
				m_iSignals = new LinkedHashMap<String, IISignal>();
		}
	}

	protected void dbSaveISignal(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_iSignals != null)
			{
				// Same as dbSaveFrame: each cached ISignal link is written with the given ref.
				for (IISignal o : m_iSignals.values())
					dbSetISignal(o, ref);
			}
			else
			{
				m_iSignals = new LinkedHashMap<String, IISignal>();
			}
		}
	}

	// =======================END Group: Element===============

	// ========================START Group: Element===============

	private HashSet<IFrame> m_dbIsSetFrames = new HashSet<IFrame>(4);

	protected LinkedHashMap<String, Frame> getFrames_()
	{
		dbLoadFrame(false);
		// Returns the live map itself, not a copy, so callers can modify it directly.
		return (LinkedHashMap<String, Frame>) (Object) m_frames;
	}

	protected void setFrames_(Map<String, IFrame> frames)
	{
		// Existing children are detached first, then each entry of the given map is added. A null
		// map only clears.
		Map<String, ? extends IFrame> entities = getFrames();
		if (entities != null)
		{
			for (IFrame entity : new ArrayList<IFrame>(entities.values()))
				removeFrame(entity);
		}
		if (frames != null)
		{
			for (IFrame entity : frames.values())
				addFrame(entity);
		}
	}

	protected void dbSaveFrame(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			// Writes every child link. If the children were never loaded, the map is only
			// initialised empty and nothing is written.
			if (m_frames != null)
			{
				for (IFrame o : m_frames.values())
					dbSetFrame(o, ref);
			}
			else
			{
				m_frames = new LinkedHashMap<String, IFrame>();
			}
		}
	}

	protected void dbLoadFrame(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Same class-wide loaded flag as for ISignals, but with its own key. It must equal
				// the key used in setLoaded further down.
				if (cache.isLoaded(dbGetType(), 18))
				{
					if (recurse)
					{
						m_frames = null;
					}
					else
					{
						if (m_frames == null)
						{
							m_frames = new LinkedHashMap<String, IFrame>();
						}
						return;
					}
				}

				List<String> dbLoadAttributesFrame = Arrays.asList("category", "shortName", "uuid", "frameLength", "substitutionType");
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadFrame");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ARPackage_dbLoadFrame",
								accessor.createSelectRow("SYS_Frame", "ID", "Frame_Type",
										"ARPackage_Frame_ID", dbLoadAttributesFrame.toArray(new String[dbLoadAttributesFrame.size()])));
					}

					List<Pair<Long, IFrame>> referencedIds = new ArrayList<Pair<Long, IFrame>>();

					Frame.dbClassLoadIdentifiableFrame(m_tresosDB, query, dbLoadAttributesFrame, recurse, referencedIds);

					boolean isDbClassLoadARPackage = false;

					for (Pair<Long, IFrame> entry : referencedIds)
					{
						long id = entry.getFirst();
						// Same distribution as for ISignals. Every package that owns a row gets
						// its map filled, and the frame is marked as already linked in the
						// database.
						if (id == m_dbId)
						{
							if (m_frames == null)
							{
								m_frames = new LinkedHashMap<String, IFrame>();
							}
							m_frames.put(((IFrame) entry.getLast()).getShortName(), (IFrame) entry.getLast());
							m_dbIsSetFrames.add((IFrame) entry.getLast());
						}
						else
						{
							IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadARPackage)
							{
								dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ARPackage)
							{
								if (((ARPackage) other).m_frames == null)
								{
									((ARPackage) other).m_frames = new LinkedHashMap<String, IFrame>();
								}
								((ARPackage) other).m_frames.put(((IFrame) entry.getLast()).getShortName(), (IFrame) entry.getLast());
								((ARPackage) other).m_dbIsSetFrames.add((IFrame) entry.getLast());
							}
						}
					}
					cache.setLoaded(dbGetType(), 18);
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
			if (m_frames == null)
				m_frames = new LinkedHashMap<String, IFrame>();
		}
	}

	@Override
	public void addFrame(IFrame frame) throws TresosDBException
	{
		Assert.assertNotNull("frame", frame);
		Assert.assertNotEmpty("frame.getShortName()", frame.getShortName());
		dbLoadFrame(false);

		// Re-adding the same object under its short name is a no-op. A different object with that
		// name throws code 1.
		if (m_frames.containsKey(frame.getShortName()))
		{
			if (m_frames.get(frame.getShortName()) == frame)
			{
				return;
			}
			else
			{
				throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
			}
		}
		// This method never puts the frame into m_frames itself. After validation it hands the
		// link to the frame's nonRecursiveSetARPackage.
		checkAddFrame(frame);
		((Frame)frame).nonRecursiveSetARPackage(this);
	}

	/**
	 * Unlike addFrame, this does no duplicate or parent check. An existing entry with the same
	 * short name is replaced.
	 */
	public void nonRecursiveAddFrame(IFrame frame) throws TresosDBException
	{
		dbLoadFrame(false);
		m_frames.put(frame.getShortName(), frame);
		dbSetFrame(frame);
		clearShortNameCache();
	}

	private void checkAddFrame(IFrame frame) throws TresosDBException
	{
		if (frame == null)
			return;
		// A frame that belongs to a TresosDB but has no parent is a root entity and cannot become
		// a child. Frames from a different TresosDB are rejected as well.
		IClassEntity parent = ((IClassEntity) frame).modelGetParent();
		if (frame.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && frame.dbGetTresosDB() != null && dbGetTresosDB() != frame.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (frame instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity) frame);
		}
	}

	@Override
	public void removeFrame(IFrame frame) throws TresosDBException
	{
		Assert.assertNotNull("frame", frame);
		Assert.assertNotEmpty("frame.getShortName()", frame.getShortName());
		dbLoadFrame(false);

		if (m_frames.containsKey(frame.getShortName()))
		{
			m_frames.remove(frame.getShortName());
			// The frame is detached from this package here. nonRecursiveRemoveFrame skips this
			// step and only updates this side.
			frame.setARPackage((IARPackage) null);
			dbUnsetFrame(frame);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveFrame(IFrame frame) throws TresosDBException
	{
		Assert.assertNotNull("frame", frame);
		Assert.assertNotEmpty("frame.getShortName()", frame.getShortName());
		dbLoadFrame(false);

		if (m_frames.containsKey(frame.getShortName()))
		{
			m_frames.remove(frame.getShortName());
			dbUnsetFrame(frame);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameFrame(IFrame frame, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("frame", frame);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadFrame(false);

		// The frame must be the object registered under its current name. A new name equal to the
		// current one also throws, because that key already exists.
		if (m_frames.get(frame.getShortName()) != frame)
		{
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if(m_frames.containsKey(newShortName))
		{
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// The map is rebuilt so the renamed frame keeps its position. For example, A, B, C with B
		// renamed to X gives A, X, C. Only the map key changes here, not the frame's own short
		// name.
		LinkedHashMap<String, IFrame> newFrames = new LinkedHashMap<String, IFrame>(m_frames.size());

		for (IFrame child : m_frames.values())
		{
			String shortname = (child==frame) ? newShortName : child.getShortName();
			newFrames.put(shortname, child);
		}
		m_frames =  newFrames;
		clearShortNameCache();
	}

	protected void unsetAllFrame() throws TresosDBException
	{
		dbLoadFrame(false);
		if (m_frames == null)
			return;
		// A copy of the values is iterated, so changes that setARPackage(null) might make to
		// m_frames cannot disturb the loop.
		for (IFrame frame : new ArrayList<IFrame>(m_frames.values()))
		{
			frame.setARPackage((IARPackage) null);
			dbUnsetFrame(frame);
		}
		m_frames.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IFrame> getFrames() throws TresosDBException
	{
		dbLoadFrame(false);
		// This is a read-only view of the live map, not a copy. Later adds and removes show
		// through it.
		return Collections.unmodifiableMap(m_frames);
	}

	@Override
	public boolean isFrameOptional()
	{
		return true;
	}

	private void dbSetFrame(IFrame frame) throws TresosDBException
	{
		// Defaults ref to 3, so an already persistent frame is not saved again.
		dbSetFrame(frame, DB_SAVE_BOTH);
	}

	private void dbSetFrame(IFrame frame, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// sync persistent state
				if (!frame.dbIsPersistent() || ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity) frame).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetFrames.contains(frame))
				{
					long otherId = frame.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetFrame");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("ARPackage_dbSetFrame",
									accessor.createUpdateRow("SYS_Frame", "ID", null, new String[] { "ARPackage_Frame_ID" }));
						}
						// Parameter 1 is the owner column value. Parameter 2 selects the frame row
						// by its ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The child is marked only after the UPDATE succeeded. A failed write is
						// therefore retried on the next dbSetFrame.
						m_dbIsSetFrames.add(frame);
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

	private void dbUnsetFrame(IFrame frame)
	{
		if (dbIsPersistent())
		{
			if (frame.dbIsPersistent())
			{
				if (m_dbIsSetFrames.contains(frame))
				{
					DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
					synchronized (accessor)
					{
						long otherId = frame.dbGetId();
						// This shares the statement name and SQL with dbSetFrame. Unlinking writes
						// SQL NULL into the owner column instead of this package's id.
						PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetFrame");
						try
						{
							if (query == null)
							{
								query = accessor.createPreparedStatement("ARPackage_dbSetFrame",
										accessor.createUpdateRow("SYS_Frame", "ID", null, new String[] { "ARPackage_Frame_ID" }));
							}
							// Here 4 is java.sql.Types.INTEGER, the type of the NULL bound to the
							// owner column.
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
			}
		}
		// The mark is dropped even when nothing was written, for example for a transient package
		// or child. A later dbSetFrame will then write the link again.
		m_dbIsSetFrames.remove(frame);
	}

	// =======================END Group: Element===============

	// ========================START Group: Element===============

	private HashSet<IIPduGroup> m_dbIsSetIPduGroups = new HashSet<IIPduGroup>(4);

	protected LinkedHashMap<String, IPduGroup> getIPduGroups_()
	{
		dbLoadIPduGroup(false);
		return (LinkedHashMap<String, IPduGroup>) (Object) m_iPduGroups;
	}

	protected void setIPduGroups_(Map<String, IIPduGroup> iPduGroups)
	{
		Map<String, ? extends IIPduGroup> entities = getIPduGroups();
		if (entities != null)
		{
			for (IIPduGroup entity : new ArrayList<IIPduGroup>(entities.values()))
				removeIPduGroup(entity);
		}
		if (iPduGroups != null)
		{
			for (IIPduGroup entity : iPduGroups.values())
				addIPduGroup(entity);
		}
	}

	@Override
	public void addIPduGroup(IIPduGroup iPduGroup) throws TresosDBException
	{
		Assert.assertNotNull("iPduGroup", iPduGroup);
		Assert.assertNotEmpty("iPduGroup.getShortName()", iPduGroup.getShortName());
		dbLoadIPduGroup(false);

		if (m_iPduGroups.containsKey(iPduGroup.getShortName()))
		{
			if (m_iPduGroups.get(iPduGroup.getShortName()) == iPduGroup)
			{
				return;
			}
			else
			{
				throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
			}
		}
		checkAddIPduGroup(iPduGroup);
		((IPduGroup)iPduGroup).nonRecursiveSetARPackage(this);
	}

	public void nonRecursiveAddIPduGroup(IIPduGroup iPduGroup) throws TresosDBException
	{
		dbLoadIPduGroup(false);
		m_iPduGroups.put(iPduGroup.getShortName(), iPduGroup);
		dbSetIPduGroup(iPduGroup);
		clearShortNameCache();
	}

	private void checkAddIPduGroup(IIPduGroup iPduGroup) throws TresosDBException
	{
		if (iPduGroup == null)
			return;
		IClassEntity parent = ((IClassEntity) iPduGroup).modelGetParent();
		if (iPduGroup.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && iPduGroup.dbGetTresosDB() != null && dbGetTresosDB() != iPduGroup.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (iPduGroup instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity) iPduGroup);
		}
	}

	@Override
	public void removeIPduGroup(IIPduGroup iPduGroup) throws TresosDBException
	{
		Assert.assertNotNull("iPduGroup", iPduGroup);
		Assert.assertNotEmpty("iPduGroup.getShortName()", iPduGroup.getShortName());
		dbLoadIPduGroup(false);

		if (m_iPduGroups.containsKey(iPduGroup.getShortName()))
		{
			m_iPduGroups.remove(iPduGroup.getShortName());
			iPduGroup.setARPackage((IARPackage) null);
			dbUnsetIPduGroup(iPduGroup);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveIPduGroup(IIPduGroup iPduGroup) throws TresosDBException
	{
		Assert.assertNotNull("iPduGroup", iPduGroup);
		Assert.assertNotEmpty("iPduGroup.getShortName()", iPduGroup.getShortName());
		dbLoadIPduGroup(false);

		if (m_iPduGroups.containsKey(iPduGroup.getShortName()))
		{
			m_iPduGroups.remove(iPduGroup.getShortName());
			dbUnsetIPduGroup(iPduGroup);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameIPduGroup(IIPduGroup iPduGroup, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("iPduGroup", iPduGroup);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadIPduGroup(false);

		if (m_iPduGroups.get(iPduGroup.getShortName()) != iPduGroup)
		{
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if(m_iPduGroups.containsKey(newShortName))
		{
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		LinkedHashMap<String, IIPduGroup> newIPduGroups = new LinkedHashMap<String, IIPduGroup>(m_iPduGroups.size());

		for (IIPduGroup child : m_iPduGroups.values())
		{
			String shortname = (child==iPduGroup) ? newShortName : child.getShortName();
			newIPduGroups.put(shortname, child);
		}
		m_iPduGroups =  newIPduGroups;
		clearShortNameCache();
	}

	protected void unsetAllIPduGroup() throws TresosDBException
	{
		dbLoadIPduGroup(false);
		if (m_iPduGroups == null)
			return;
		for (IIPduGroup iPduGroup : new ArrayList<IIPduGroup>(m_iPduGroups.values()))
		{
			iPduGroup.setARPackage((IARPackage) null);
			dbUnsetIPduGroup(iPduGroup);
		}
		m_iPduGroups.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IIPduGroup> getIPduGroups() throws TresosDBException
	{
		dbLoadIPduGroup(false);
		return Collections.unmodifiableMap(m_iPduGroups);
	}

	@Override
	public boolean isIPduGroupOptional()
	{
		return true;
	}

	private void dbSetIPduGroup(IIPduGroup iPduGroup) throws TresosDBException
	{
		dbSetIPduGroup(iPduGroup, DB_SAVE_BOTH);
	}

	// IPdu groups whose database row already references this package

	private void dbSetIPduGroup(final IIPduGroup iPduGroup, final int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			final DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized (dbAccessor)
			{
				// The child needs a row before its ID can be written as a foreign key. With ref 2
				// it is saved again even if it is already persistent.
				if (!iPduGroup.dbIsPersistent())
				{
					((IPersistentEntity)iPduGroup).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)iPduGroup).dbSave(m_tresosDB, ref);
				}

				// Skips the update when this link has already been written. The group is recorded
				// only after the update succeeds, so a failed write is tried again on the next
				// call.
				if (!m_dbIsSetIPduGroups.contains(iPduGroup))
				{
					final long otherId = iPduGroup.dbGetId();

					PreparedStatement preparedStatement = dbAccessor.getPreparedStatement("ARPackage_dbSetIPduGroup");

					try
					{
						if (preparedStatement == null)
						{
							preparedStatement = dbAccessor.createPreparedStatement(
								"ARPackage_dbSetIPduGroup",
									dbAccessor.createUpdateRow(
										"SYS_IPduGroup",
										"ID",
										null,
										new String[] {"ARPackage_IPduGroup_ID"}));
						}

						preparedStatement.setLong(1, m_dbId);
						preparedStatement.setLong(2, otherId);

						dbExecuteUpdate(preparedStatement);

						m_dbIsSetIPduGroups.add(iPduGroup);
					}
					catch(SQLException sqlEx)
					{
						// Failures are queued on the database rather than thrown, so the in-memory
						// association is kept even if the row was not updated.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlEx.getMessage()));
					} catch (TresosDBException tresosDBException)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tresosDBException.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetIPduGroup(final IIPduGroup iPduGroup)
	{
		if (dbIsPersistent() && iPduGroup.dbIsPersistent())
		{
			if (m_dbIsSetIPduGroups.contains(iPduGroup))
			{
				final DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
				synchronized (dbAccessor)
				{
					final long otherId = iPduGroup.dbGetId();

					// Shares the statement key with dbSetIPduGroup; the same update runs with a
					// null package ID to detach the row.
					PreparedStatement preparedStatement = dbAccessor.getPreparedStatement("ARPackage_dbSetIPduGroup");

					try
					{
						if (preparedStatement == null)
						{
							preparedStatement = dbAccessor.createPreparedStatement(
								"ARPackage_dbSetIPduGroup",
									dbAccessor.createUpdateRow(
										"SYS_IPduGroup",
										"ID",
										null,
										new String[] {"ARPackage_IPduGroup_ID"}));
						}

						preparedStatement.setNull(1, Types.INTEGER);
						preparedStatement.setLong(2, otherId);

						dbExecuteUpdate(preparedStatement);
					}
					catch(SQLException sqlEx)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlEx.getMessage()));
					} catch (TresosDBException tresosDBException)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tresosDBException.getMessage()));
					}
				}
			}
		}

		// Forgotten in every case, even when nothing was written, so a later dbSetIPduGroup issues
		// the update again.
		m_dbIsSetIPduGroups.remove(iPduGroup);
	}

	protected void dbLoadIPduGroup(final boolean recurse)
	{
		if (dbIsPersistent())
		{
			final DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
			synchronized (dbAccessor)
			{
				// 19 marks the IPdu group association of this class as loaded
				if (cache.isLoaded(dbGetType(), 19))
				{
					if (!recurse)
					{
						if (m_iPduGroups == null)
						{
							m_iPduGroups = new LinkedHashMap<>();
						}
						return;
					}

					// With recurse, an association that is already loaded is read again. Clearing
					// the map first drops entries that no longer exist in the database.
					m_iPduGroups = null;
				}

				final List<String> dbLoadAttributesIPduGroup = Arrays.asList(new String[] {"category", "shortName", "uuid",
						"communicationMode", "communicationDirection"});

				PreparedStatement preparedStatement = dbAccessor.getPreparedStatement("ARPackage_dbLoadIPduGroup");
				try
				{
					if (preparedStatement == null)
					{
						preparedStatement = dbAccessor.createPreparedStatement(
							"ARPackage_dbLoadIPduGroup",
								dbAccessor.createSelectRow(
									"SYS_IPduGroup",
									"ID",
									null,
									"ARPackage_IPduGroup_ID",
									dbLoadAttributesIPduGroup.toArray(new String[dbLoadAttributesIPduGroup.size()])));
					}

					final List<Pair<Long,IIPduGroup>> referencedIds = new ArrayList<Pair<Long,IIPduGroup>> ();
					IPduGroup.dbClassLoadIdentifiableIPduGroup (m_tresosDB, preparedStatement, dbLoadAttributesIPduGroup, recurse, referencedIds);

					boolean recurseARPackage = false;
					for (final Pair<Long, IIPduGroup> entry : referencedIds)
					{
						final long id = entry.getFirst();
						if (id == m_dbId)
						{
							if (m_iPduGroups == null)
							{
								m_iPduGroups = new LinkedHashMap<>();
							}
							m_iPduGroups.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetIPduGroups.add (entry.getLast());
						}
						else
						{
							// The loader returns IPdu groups for every package, not only this one.
							// Groups owned by another package are filed into that package's map
							// here as well.
							IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
							if (other == null && recurseARPackage == false)
							{
								dbClassLoadARPackage(m_tresosDB, false);
								recurseARPackage = true;
								other = (IARPackage)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ARPackage)
							{
								if (((ARPackage)other).m_iPduGroups == null)
								{
									((ARPackage)other).m_iPduGroups = new LinkedHashMap<>();
								}
								((ARPackage)other).m_iPduGroups.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage)other).m_dbIsSetIPduGroups.add (entry.getLast());
							}
						}
					}
					// The loaded flag is kept per class, not per instance, so after this one query
					// no other package runs it again for its IPdu groups.
					cache.setLoaded(dbGetType(), 19);
					clearShortNameCache();
				}
				catch(TresosDBException tresosDBException)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tresosDBException.getMessage()));
				}
			}
		}

		// Leaves a non-null map even when the package is not persistent or the load failed, so
		// callers can use the map after any load call.
		synchronized(this)
		{
			if (m_iPduGroups == null)
			{
				m_iPduGroups = new LinkedHashMap<>();
			}
		}
	}

	/**
	 * A null map means the association was never loaded or set, so there is nothing to write; an
	 * empty map takes its place.
	 */
	protected void dbSaveIPduGroup(final int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_iPduGroups != null)
			{
				for (final IIPduGroup o : m_iPduGroups.values())
				{
					dbSetIPduGroup(o, ref);
				}
			}
			else
			{
				m_iPduGroups = new LinkedHashMap<>();
			}
		}
	}

	/**
	 * Returns the live map, not a copy, through an unchecked cast; callers get entries typed as
	 * CommunicationCluster.
	 */
	protected LinkedHashMap<String, CommunicationCluster> getCommunicationClusters_()
	{
        dbLoadCommunicationCluster(false);
        //noinspection unchecked
        return (LinkedHashMap) m_communicationClusters;
    }

    /**
     * Replaces all clusters: each current one is removed, then each given one is added. A null map
     * only removes.
     */
    protected void setCommunicationClusters_(final Map<String, ICommunicationCluster> communicationClusters)
	{
		final Map<String, ? extends ICommunicationCluster> entities = getCommunicationClusters();
		if (entities != null)
    	{
	    	for (final ICommunicationCluster entity : new ArrayList<ICommunicationCluster>(entities.values()))
			{
		    	removeCommunicationCluster(entity);
			}
    	}
		if (communicationClusters != null)
    	{
    	    for (final ICommunicationCluster entity : communicationClusters.values())
    	    {
    	        addCommunicationCluster(entity);
    	    }
    	}
	}

    @Override
    public void addCommunicationCluster(final ICommunicationCluster communicationCluster) throws TresosDBException
	{
		Assert.assertNotNull("communicationCluster", communicationCluster);
		Assert.assertNotEmpty("communicationCluster.getShortName()", communicationCluster.getShortName());
		
		dbLoadCommunicationCluster(false);
		// Adding the same instance again under its name does nothing; a different instance with
		// that name fails with code 1.
		if (m_communicationClusters.containsKey(communicationCluster.getShortName()))
		{
            if (m_communicationClusters.get(communicationCluster.getShortName()) == communicationCluster)
            {
                return;
            }
            
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// The map entry is not written here; linking is handed to the cluster's
		// nonRecursiveSetARPackage.
		checkAddCommunicationCluster(communicationCluster);
        ((CommunicationCluster)communicationCluster).nonRecursiveSetARPackage(this);
	}

	/**
	 * Adds without checks and without touching the cluster's back-reference. An existing entry
	 * with the same short name is replaced in the map.
	 */
	public void nonRecursiveAddCommunicationCluster(final ICommunicationCluster communicationCluster) throws TresosDBException
    {
        dbLoadCommunicationCluster(false);
        m_communicationClusters.put(communicationCluster.getShortName(), communicationCluster);
        dbSetCommunicationCluster(communicationCluster);
        clearShortNameCache();
    }

    private void checkAddCommunicationCluster(final ICommunicationCluster communicationCluster) throws TresosDBException
	{
		if (communicationCluster == null)
		{
			return;
		}
		
		final IClassEntity parent = ((IClassEntity)communicationCluster).modelGetParent();
		
		// A cluster that belongs to a database but has no parent is a root entity and cannot
		// become a child.
		if (communicationCluster.dbGetTresosDB () != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		
		// The cross-database check applies only when both sides belong to a database.
		if (dbGetTresosDB() != null &&
				communicationCluster.dbGetTresosDB() != null && dbGetTresosDB() != communicationCluster.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

		if (communicationCluster instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity)communicationCluster);
		}
	}
	
    @Override
    public void removeCommunicationCluster(final ICommunicationCluster communicationCluster) throws TresosDBException
	{
		Assert.assertNotNull("communicationCluster", communicationCluster);
		Assert.assertNotEmpty("communicationCluster.getShortName()", communicationCluster.getShortName());
		
		dbLoadCommunicationCluster(false);
		// Matches by short name only, so whatever entry is stored under that name is removed.
		if (m_communicationClusters.containsKey(communicationCluster.getShortName()))
		{
			m_communicationClusters.remove(communicationCluster.getShortName());
			// Clears the cluster's back-reference before its row is detached.
			communicationCluster.setARPackage(null);
			dbUnsetCommunicationCluster(communicationCluster);
			clearShortNameCache();
		}
	}
	
    /**
     * Like removeCommunicationCluster, but the cluster's back-reference is left untouched.
     */
    public void nonRecursiveRemoveCommunicationCluster(final ICommunicationCluster communicationCluster)
            throws TresosDBException
    {
        Assert.assertNotNull("communicationCluster", communicationCluster);
        Assert.assertNotEmpty("communicationCluster.getShortName()", communicationCluster.getShortName());
       
        dbLoadCommunicationCluster(false);
        if (m_communicationClusters.containsKey(communicationCluster.getShortName()))
        {
            m_communicationClusters.remove(communicationCluster.getShortName());
            dbUnsetCommunicationCluster(communicationCluster);
            clearShortNameCache();
        }
    }
    
	@Deprecated
	@Internal
	public void renameCommunicationCluster(final ICommunicationCluster communicationCluster, final String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("communicationCluster", communicationCluster);
		Assert.assertNotEmpty("newShortName", newShortName);
		
		dbLoadCommunicationCluster(false);
		if (m_communicationClusters.get(communicationCluster.getShortName()) != communicationCluster)
		{
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_communicationClusters.containsKey(newShortName))
		{
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		
		// A LinkedHashMap cannot re-key an entry in place, so the map is rebuilt to keep the
		// original order under the new key. The cluster's own short name and its database row are
		// not changed here.
		final LinkedHashMap<String, ICommunicationCluster> newCommunicationClusters	= new LinkedHashMap<>(m_communicationClusters.size());
		for (final ICommunicationCluster child : m_communicationClusters.values())
		{
			final String shortname = child == communicationCluster ? newShortName : child.getShortName();
			newCommunicationClusters.put(shortname, child);
		}
		m_communicationClusters = newCommunicationClusters;
		clearShortNameCache();
	}
	
	protected void unsetAllCommunicationCluster () throws TresosDBException
	{
		dbLoadCommunicationCluster(false);
		if (m_communicationClusters == null)
		{
			return;
		}
		
		// Iterates over a copy, since the map may change while each cluster is detached.
		for (final ICommunicationCluster communicationCluster : new ArrayList<>(m_communicationClusters.values()))
		{
			communicationCluster.setARPackage (null);
			dbUnsetCommunicationCluster(communicationCluster);
		}
		
		m_communicationClusters.clear();
		clearShortNameCache();
	}
	
    @Override
    public Map<String, ? extends ICommunicationCluster> getCommunicationClusters() throws TresosDBException
	{
		dbLoadCommunicationCluster(false);
		// Read-only view of the live map; later adds and removes show through it.
		return Collections.unmodifiableMap(m_communicationClusters);
	}
	
    @Override
    public boolean isCommunicationClusterOptional()
	{
		return true;
	}

	private void dbSetCommunicationCluster(final ICommunicationCluster communicationCluster) throws TresosDBException
	{
		// Linking a single added cluster uses ref 3.
		dbSetCommunicationCluster(communicationCluster, DB_SAVE_BOTH);
	}

	private void dbSetCommunicationCluster(final ICommunicationCluster communicationCluster, final int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			final DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized (dbAccessor)
			{
				if (!communicationCluster.dbIsPersistent())
				{
					((IPersistentEntity)communicationCluster).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)communicationCluster).dbSave(m_tresosDB, ref);
				}
			
				// The cluster is recorded only after a successful update, so a failed write is
				// tried again on the next call.
				if (!m_dbIsSetCommunicationClusters.contains(communicationCluster))
				{
					final long otherId = communicationCluster.dbGetId();
				
					PreparedStatement preparedStatement = dbAccessor.getPreparedStatement("ARPackage_dbSetCommunicationCluster");

					try
					{
						if (preparedStatement == null)
						{
							preparedStatement = dbAccessor.createPreparedStatement(
								"ARPackage_dbSetCommunicationCluster",
									dbAccessor.createUpdateRow(
										"SYS_CommunicationCluster",
										"ID",
										null,
										new String[] {"ARPackage_CommunicationCluster_ID"}));
						}
					
						preparedStatement.setLong(1, m_dbId);
						preparedStatement.setLong(2, otherId);
					
						dbExecuteUpdate(preparedStatement);
					
						m_dbIsSetCommunicationClusters.add (communicationCluster);
					}
					catch(SQLException sqlEx)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlEx.getMessage()));
						return;
					} catch (TresosDBException tresosDBException)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tresosDBException.getMessage()));
						return;
					}
					
				}
			}
		}
	}
	
	// Communication clusters whose database row already references this package
	private HashSet<ICommunicationCluster> m_dbIsSetCommunicationClusters = new HashSet<>(4);

	private void dbUnsetCommunicationCluster(final ICommunicationCluster communicationCluster)
	{
		if (dbIsPersistent() && communicationCluster.dbIsPersistent())
		{
			if (m_dbIsSetCommunicationClusters.contains (communicationCluster))
			{
				final DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
				synchronized (dbAccessor)
				{
					final long otherId = communicationCluster.dbGetId();

					PreparedStatement preparedStatement = dbAccessor.getPreparedStatement("ARPackage_dbSetCommunicationCluster");

					try
					{
						if (preparedStatement == null)
						{
							preparedStatement = dbAccessor.createPreparedStatement(
								"ARPackage_dbSetCommunicationCluster",
									dbAccessor.createUpdateRow(
										"SYS_CommunicationCluster",
										"ID",
										null,
										new String[] {"ARPackage_CommunicationCluster_ID"}));
						}

						preparedStatement.setNull(1, Types.INTEGER);
						preparedStatement.setLong(2, otherId);
					
						dbExecuteUpdate(preparedStatement);
					}
					catch(SQLException sqlEx)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlEx.getMessage()));
					} catch (TresosDBException tresosDBException)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tresosDBException.getMessage()));
					}
				}
			}
		}
		
		// Forgotten in every case, even when no database update ran.
		m_dbIsSetCommunicationClusters.remove(communicationCluster);
	}

	protected void dbLoadCommunicationCluster(final boolean recurse)
	{
		if (dbIsPersistent())
		{
			final DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
			synchronized (dbAccessor)
			{
				// 20 marks the communication cluster association of this class as loaded
				if (cache.isLoaded(dbGetType(), 20))
				{
					if (!recurse) 
					{
						if (m_communicationClusters == null)
						{				
							m_communicationClusters	= new LinkedHashMap<>();
						}
						return;
					}
					
					m_communicationClusters = null;
				}
			
				// Used only when the prepared statement is first created under its key; the same
				// list is also passed to the loader.
				final List<String> dbLoadAttributesCommunicationCluster = Arrays.asList(new String[] {"category", "shortName",
						"uuid", "protocolName", "protocolVersion", "speed", "maxFrameLength", "nmNodeDetectionEnabled",
						"nmNodeIdEnabled", "nmRepeatMessageSupport", "nmRepeatMessageStateTime", "nmTimeoutTime",
						"nmWaitBusSleepTime", "nmBusLoadReductionActive", "nmBusLoadReductionEnabled", "nmLowerCanId",
						"nmUpperCanId", "nmImmediateRestartEnabled", "nmMsgCycleTime", "nmRemoteSleepIndicationTime",
						"wakeUpSymbolRxIdle", "cycle", "minislotActionPointOffset", "busGuardianEnablePart",
						"macrotickDuration", "sampleClockPeriod", "networkManagementVectorLength", "wakeUpSymbolTxIdle",
						"dynamicSlotIdlePhase", "staticSlotDuration", "symbolWindow", "maxWithoutClockCorrectionFatal",
						"transmissionStartSequenceDuration", "minislotDuration", "casRxLowMin", "syncNodeMax",
						"networkIdleTime", "listenNoise", "maxInitialisationError", "casRxLowMax", "macroPerCycle",
						"numberOfStaticSlots", "wakeUpSymbolRxWindow", "wakeUpSymbolTxLow", "coldStartAttempts",
						"numberOfCycles", "payloadLengthStatic", "numberOfMinislots", "offsetCorrectionStart",
						"maxWithoutClockCorrectionPassive", "wakeUpSymbolRxLow", "macroInitialOffset",
						"actionPointOffset", "offsetCorrectionMax", "bit", "maxPropagationDelay", "minPropagationDelay",
						"nmDataCycle", "nmReadySleepCount", "nmRemoteSleepIndicationTime", "nmRepeatMessageTime",
						"nmRepetitionCycle", "nmVotingCycle"});
				
				PreparedStatement preparedStatement = dbAccessor.getPreparedStatement("ARPackage_dbLoadCommunicationCluster");
				try
				{
					if (preparedStatement == null)
					{
						// Unlike the IPdu group query, this one also selects the
						// CommunicationCluster_Type column.
						preparedStatement = dbAccessor.createPreparedStatement(
							"ARPackage_dbLoadCommunicationCluster",
								dbAccessor.createSelectRow(
									"SYS_CommunicationCluster",
									"ID",
									"CommunicationCluster_Type",
									"ARPackage_CommunicationCluster_ID",
									dbLoadAttributesCommunicationCluster.toArray(new String[dbLoadAttributesCommunicationCluster.size()])));
					}
					
					final List<Pair<Long,ICommunicationCluster>> referencedIds = new ArrayList<Pair<Long,ICommunicationCluster>> ();
					// As with IPdu groups, clusters of every package are returned and distributed
					// below.
					CommunicationCluster.dbClassLoadIdentifiableCommunicationCluster (m_tresosDB, preparedStatement, dbLoadAttributesCommunicationCluster, recurse, referencedIds);

					boolean recurseARPackage = false;
					for (final Pair<Long, ICommunicationCluster> entry : referencedIds)
					{
						final long id = entry.getFirst();
						if (id == m_dbId)
						{
							if (m_communicationClusters == null)
							{
								m_communicationClusters = new LinkedHashMap<>();
							}
							m_communicationClusters.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetCommunicationClusters.add (entry.getLast());
						}
						else
						{
							IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
							if (other == null && recurseARPackage == false)
							{
								// The same single reload of all packages as for IPdu groups.
								dbClassLoadARPackage(m_tresosDB, false);
								recurseARPackage = true;
								other = (IARPackage)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ARPackage)
							{
								if (((ARPackage)other).m_communicationClusters == null)
								{
									((ARPackage)other).m_communicationClusters = new LinkedHashMap<>();
								}
								((ARPackage)other).m_communicationClusters.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage)other).m_dbIsSetCommunicationClusters.add (entry.getLast());
							}
						}
					}
					// Class-wide flag: after this query no package loads its clusters again unless
					// recurse is set.
					cache.setLoaded(dbGetType(), 20);
					clearShortNameCache();
				}
				catch(TresosDBException tresosDBException)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tresosDBException.getMessage()));
				}
			}
		}
		
		// Leaves a non-null map even when the package is not persistent or the load failed.
		synchronized(this)
		{
			if (m_communicationClusters == null)
			{
				m_communicationClusters = new LinkedHashMap<>();
			}
		}
	}
	
	/**
	 * A null map means nothing was loaded or set; an empty map is put in its place and nothing is
	 * written.
	 */
	protected void dbSaveCommunicationCluster(final int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_communicationClusters != null)
			{
				for (final ICommunicationCluster o : m_communicationClusters.values())
				{
					dbSetCommunicationCluster(o, ref);
				}
			}
			else
			{
                m_communicationClusters	= new LinkedHashMap<>();
			}
		}
	}

	protected void setEcuInstances_( Map<String, IEcuInstance> ecuInstances )
	{	Map<String, ? extends IEcuInstance> entities = getEcuInstances();
		if (entities != null)
			for (IEcuInstance entity : new ArrayList<IEcuInstance>(entities.values()))
				removeEcuInstance(entity);
		if (ecuInstances != null)
			for (IEcuInstance entity : ecuInstances.values())
				addEcuInstance(entity);
	}

	protected LinkedHashMap<String, EcuInstance> getEcuInstances_()
	{	dbLoadEcuInstance(false);
		return (LinkedHashMap)m_ecuInstances;
	}
	
	@Override
	public void addEcuInstance( IEcuInstance ecuInstance ) throws TresosDBException
	{	Assert.assertNotNull("ecuInstance", ecuInstance);
		Assert.assertNotEmpty("ecuInstance.getShortName()", ecuInstance.getShortName());

		dbLoadEcuInstance(false);
		// Adding the same object again is a no-op. A different object under a taken short name is
		// rejected with code 1.
		if (m_ecuInstances.containsKey(ecuInstance.getShortName()))
		{	if (m_ecuInstances.get(ecuInstance.getShortName()) == ecuInstance) return;
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// The map is not filled here. The link is made through the child's own setter, so only
		// EcuInstance implementations pass the cast.
		checkAddEcuInstance(ecuInstance);
		((EcuInstance)ecuInstance).nonRecursiveSetARPackage(this);
	}
	
	/**
	 * Does no duplicate check and does not set the child's back reference. An existing entry with
	 * the same short name is replaced.
	 */
	public void nonRecursiveAddEcuInstance( IEcuInstance ecuInstance ) throws TresosDBException
	{	dbLoadEcuInstance(false);
		m_ecuInstances.put(ecuInstance.getShortName(), ecuInstance);
		dbSetEcuInstance(ecuInstance);
		clearShortNameCache();
	}
	
	/**
	 * A null child passes. A persisted child without a parent is a root and cannot be added.
	 * Children from another TresosDB are refused only when both sides have a database.
	 */
	private void checkAddEcuInstance( IEcuInstance ecuInstance ) throws TresosDBException
	{	if (ecuInstance == null) return;
		IClassEntity parent = ((IClassEntity)ecuInstance).modelGetParent();
		if ((ecuInstance.dbGetTresosDB() != null) && (parent == null)) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if ((dbGetTresosDB() != null) && (ecuInstance.dbGetTresosDB() != null) && (dbGetTresosDB() != ecuInstance.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		if (ecuInstance instanceof IIdentifiableClassEntity) checkAddNewShortNameChild((IIdentifiableClassEntity)ecuInstance);
	}

	@Override
	public void removeEcuInstance( IEcuInstance ecuInstance ) throws TresosDBException
	{	Assert.assertNotNull("ecuInstance", ecuInstance);
		Assert.assertNotEmpty("ecuInstance.getShortName()", ecuInstance.getShortName());
		
		dbLoadEcuInstance(false);
		if (m_ecuInstances.containsKey(ecuInstance.getShortName()))
		{	m_ecuInstances.remove(ecuInstance.getShortName());
			ecuInstance.setARPackage(null);
			dbUnsetEcuInstance(ecuInstance);
			clearShortNameCache();
		}
	}
	
	public void nonRecursiveRemoveEcuInstance( IEcuInstance ecuInstance ) throws TresosDBException
	{	Assert.assertNotNull("ecuInstance", ecuInstance);
		Assert.assertNotEmpty("ecuInstance.getShortName()", ecuInstance.getShortName());

		dbLoadEcuInstance(false);
		if (m_ecuInstances.containsKey(ecuInstance.getShortName()))
		{	m_ecuInstances.remove(ecuInstance.getShortName());
			dbUnsetEcuInstance(ecuInstance);
			clearShortNameCache();
		}
	}

	/**
	 * The child must be stored under its current name (code 7), and the new name must be free
	 * (code 1). The child's own short name and the database row are not changed here.
	 */
	@Deprecated
	@Internal public void renameEcuInstance( IEcuInstance ecuInstance, java.lang.String newShortName ) throws TresosDBException
	{	Assert.assertNotNull("ecuInstance", ecuInstance);
		Assert.assertNotEmpty("newShortName", newShortName);
		
		dbLoadEcuInstance(false);
		if (m_ecuInstances.get(ecuInstance.getShortName()) != ecuInstance) throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		if (m_ecuInstances.containsKey(newShortName)) throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		
		// Rebuilt instead of remove and put so insertion order is kept. Renaming B to X in {A,B,C}
		// gives {A,X,C}, not {A,C,X}.
		LinkedHashMap<String, IEcuInstance> newEcuInstances = new LinkedHashMap<String, IEcuInstance>(m_ecuInstances.size());
		for (IEcuInstance child : m_ecuInstances.values())
		{	String shortname = (child == ecuInstance) ? newShortName : child.getShortName();
			newEcuInstances.put(shortname, child);
		}
		m_ecuInstances = newEcuInstances;
		clearShortNameCache();
	}
	
	protected void unsetAllEcuInstance() throws TresosDBException
	{	dbLoadEcuInstance(false);
		if (m_ecuInstances == null) return;
		// Iterates a snapshot so the loop stays valid if the child's setter changes
		// m_ecuInstances.
		for (IEcuInstance ecuInstance : new ArrayList<IEcuInstance>(m_ecuInstances.values()))
		{	ecuInstance.setARPackage(null);
			dbUnsetEcuInstance(ecuInstance);
		}
		m_ecuInstances.clear();
		clearShortNameCache();
	}

	@Override
	public Map<java.lang.String, ? extends IEcuInstance> getEcuInstances() throws TresosDBException
	{	dbLoadEcuInstance(false);
		// Read-only live view; later adds and removes show through it.
		return Collections.unmodifiableMap(m_ecuInstances);
	}
	
	@Override
	public boolean isEcuInstanceOptional()
	{	return true;
	}
	

	
	private void dbSetEcuInstance( IEcuInstance ecuInstance ) throws TresosDBException
	{	dbSetEcuInstance(ecuInstance, DB_SAVE_BOTH);
	}
	
	/**
	 * Children whose foreign key this package has already written. It keeps each update to one per
	 * child, and unset only clears links this package set.
	 */
	private HashSet<IEcuInstance> m_dbIsSetEcuInstances = new HashSet<IEcuInstance>(4);
	
	/**
	 * A child without an id is saved first so its id can be written. ref 2 forces a re-save of an
	 * already persistent child.
	 */
	private void dbSetEcuInstance( IEcuInstance ecuInstance, int ref ) throws TresosDBException
	{	if (dbIsPersistent())
		{	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// The prepared statement is cached by name on the accessor and shared, so its
			// parameters are only bound under this lock.
			synchronized (accessor) {
				if (!ecuInstance.dbIsPersistent())
				{	((IPersistentEntity)ecuInstance).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS)
				{	((IPersistentEntity)ecuInstance).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetEcuInstances.contains(ecuInstance))
				{	long otherId = ecuInstance.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetEcuInstance");
					try {
						if (query == null) query = accessor.createPreparedStatement("ARPackage_dbSetEcuInstance", accessor.createUpdateRow("SYS_EcuInstance", "ID", null, new String[]{ "ARPackage_EcuInstance_ID" }));
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Recorded only after a successful update, so a failed write is retried on
						// the next call. Failures are queued, not thrown.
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
	 * Unset writes NULL into the same column through the same cached statement. The child is
	 * dropped from the set even when no update was issued or it failed.
	 */
	private void dbUnsetEcuInstance( IEcuInstance ecuInstance )
	{	if (dbIsPersistent() && ecuInstance.dbIsPersistent() && m_dbIsSetEcuInstances.contains(ecuInstance))
		{	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = ecuInstance.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetEcuInstance");
				try {
					if (query == null) query = accessor.createPreparedStatement("ARPackage_dbSetEcuInstance", accessor.createUpdateRow("SYS_EcuInstance", "ID", null, new String[]{ "ARPackage_EcuInstance_ID" }));
					query.setNull(1, Types.INTEGER);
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
	 * One query loads the ECU instance rows of all packages and hands each to its owner, so one
	 * call fills other packages too. Flag 21 marks this as done for the type.
	 */
	@SuppressWarnings("unchecked")
	protected void dbLoadEcuInstance( boolean recurse )
	{	if (dbIsPersistent())
		{	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Once loaded, a non-recursive call returns at once. A recursive call discards
				// this map and reloads.
				if (cache.isLoaded(dbGetType(), 21))
				{	if (!recurse)
					{	if (m_ecuInstances == null) m_ecuInstances = new LinkedHashMap<java.lang.String, IEcuInstance>();
						return;
					} else m_ecuInstances = null;	
				}
				// The same list builds the SELECT and drives the loader, so columns and reader
				// stay aligned. The statement is cached on first creation.
				List<String> dbLoadAttributesEcuInstance = Arrays.asList(new String[]{ "category", "shortName", "uuid", "wakeUpOverBusSupported", "diagnosticAddress", "comProcessingPeriod", "comConfigurationId", "sleepModeSupported", "pduRConfigurationId" });
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadEcuInstance");
				try {
					if (query == null) query = accessor.createPreparedStatement("ARPackage_dbLoadEcuInstance", accessor.createSelectRow("SYS_EcuInstance", "ID", null, "ARPackage_EcuInstance_ID", dbLoadAttributesEcuInstance.toArray(new String[dbLoadAttributesEcuInstance.size()])));
					List<Pair<Long,IEcuInstance>> referencedIds = new ArrayList<Pair<Long,IEcuInstance>>();
					EcuInstance.dbClassLoadIdentifiableEcuInstance(m_tresosDB, query, dbLoadAttributesEcuInstance, recurse, (List)referencedIds);
					boolean isDbClassLoadARPackage = false;
					for (Pair<Long, IEcuInstance> entry : referencedIds)
					{	long id = entry.getFirst();
						if (id == m_dbId)
						{	if (m_ecuInstances == null) m_ecuInstances = new LinkedHashMap<java.lang.String, IEcuInstance>();
							m_ecuInstances.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetEcuInstances.add(entry.getLast());
						} else {
							IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
							// An owner missing from the cache triggers one class-wide package load
							// per call. Owners still unresolved after that are skipped.
							if ((other == null) && !isDbClassLoadARPackage)
							{	ARPackage.dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ARPackage)
							{	if (((ARPackage)other).m_ecuInstances == null) ((ARPackage)other).m_ecuInstances = new LinkedHashMap<java.lang.String, IEcuInstance>();
								((ARPackage)other).m_ecuInstances.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage)other).m_dbIsSetEcuInstances.add(entry.getLast());
							}
						}
					}
					cache.setLoaded(dbGetType(), 21);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}			
			}
		}
		
		// The map is never null after this returns, even when not persistent or when the load
		// failed.
		synchronized (this) {
			if (m_ecuInstances == null) m_ecuInstances = new LinkedHashMap<java.lang.String, IEcuInstance>();
		}
	}
	
	protected void dbSaveEcuInstance(int ref) throws TresosDBException
	{	if (dbIsPersistent())
		{	if (m_ecuInstances != null)
			{	for (IEcuInstance o : m_ecuInstances.values())	dbSetEcuInstance(o, ref);
			} else m_ecuInstances = new LinkedHashMap<java.lang.String, IEcuInstance>();
		}
	}

	protected void setARPackage_( IARPackage aRPackage )
	{	setARPackage(aRPackage);
	}
	
	protected ARPackage getARPackage_()
	{	dbLoadARPackage(false);
		return (ARPackage)m_aRPackage;
	}

	@Override
	public void setARPackage( IARPackage aRPackage ) throws TresosDBException
	{	
		dbLoadARPackage(false);
		// Same parent is a no-op; validation runs only for a real change.
		if (m_aRPackage == aRPackage) return;
		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);
	}

	/**
	 * Detaches from the old parent before attaching to the new one. The new parent's TresosDB is
	 * adopted.
	 */
	public void nonRecursiveSetARPackage( IARPackage aRPackage ) throws TresosDBException {


		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage) return;
		IARPackage old = m_aRPackage;
		if (old instanceof ARPackage)((ARPackage)old).nonRecursiveRemoveSubPackage(this);
		// Clearing the parent deletes this package from the database and drops its TresosDB.
		if (aRPackage == null)
		{	m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}
		m_aRPackage = aRPackage;
		if (m_aRPackage != null)
		{	if (m_aRPackage instanceof ARPackage)((ARPackage)m_aRPackage).nonRecursiveAddSubPackage(this);
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}

	}
	
	/**
	 * A persisted package without a parent is a root and cannot be given one. A null parent always
	 * passes.
	 */
	private void checkSetARPackage( IARPackage aRPackage ) throws TresosDBException
	{	if (aRPackage == null) return;
		if ((dbGetTresosDB() != null) && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if ((dbGetTresosDB() != null) && (aRPackage.dbGetTresosDB() != null) && (dbGetTresosDB() != aRPackage.dbGetTresosDB())) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllARPackage() throws TresosDBException
	{	setARPackage(null);
	}

	@Override
	public IARPackage getARPackage() throws TresosDBException
	{	dbLoadARPackage(false);
		return m_aRPackage;
	}
	
	@Override
	public boolean isARPackageValid() throws TresosDBException
	{	return (getARPackage() != null);
	}
	
	@Override
	public boolean isARPackageOptional()
	{	return true;
	}
	

	
	private void dbSetARPackage( IARPackage aRPackage ) throws TresosDBException
	{	dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}
	
	private void dbSetARPackage( IARPackage aRPackage, int ref ) throws TresosDBException
	{
	}
	
	private void dbUnsetARPackage( IARPackage aRPackage )
	{	dbDelete();
	}

	/**
	 * Loads the parent of every package in one join on the sub-package column. Flag 22 skips this
	 * unless recurse is set.
	 */
	protected void dbLoadARPackage( boolean recurse )
	{	if (dbIsPersistent())
		{	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 22)) return;
				List<String> dbLoadAttributesARPackage = Arrays.asList(new String[]{ "category", "shortName", "uuid" });
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadARPackage");
				try {
					if (query == null) query = accessor.createPreparedStatement("ARPackage_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN_ARPackage", "ID", null, "CMN_ARPackage", "ID", "ARPackage_SubPackage_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
					List<Pair<Long,IARPackage>> referencedIds = new ArrayList<Pair<Long,IARPackage>>();
					ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
					// Reset first so a package with no parent row ends up with null.
					m_aRPackage = null;
					boolean isDbClassLoadARPackage = false;
					for (Pair<Long, IARPackage> referencedId : referencedIds)
					{	long id = referencedId.getFirst();
						IARPackage other = (IARPackage)cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadARPackage)
						{	ARPackage.dbClassLoadARPackage(m_tresosDB, false);
							isDbClassLoadARPackage = true;
							other = (IARPackage)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof ARPackage) ((ARPackage)other).m_aRPackage = referencedId.getLast();
					}
					cache.setLoaded(dbGetType(), 22);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}			
			}
		}
	}
	
	protected void dbSaveARPackage(int ref) throws TresosDBException
	{	if (dbIsPersistent())
		{	if (m_aRPackage != null) dbSetARPackage(m_aRPackage, ref);
		}
	}

	protected void setAUTOSAR_( IAUTOSAR aUTOSAR )
	{	setAUTOSAR(aUTOSAR);
	}
	
	protected AUTOSAR getAUTOSAR_()
	{	dbLoadAUTOSAR(false);
		return (AUTOSAR)m_aUTOSAR;
	}

	@Override
	public void setAUTOSAR( IAUTOSAR aUTOSAR ) throws TresosDBException
	{	
		dbLoadAUTOSAR(false);
		if (m_aUTOSAR == aUTOSAR) return;
		checkSetAUTOSAR(aUTOSAR);
		nonRecursiveSetAUTOSAR(aUTOSAR);
	}

	/**
	 * Same order as for the parent package: leave the old owner, then join the new one and take
	 * over its TresosDB.
	 */
	public void nonRecursiveSetAUTOSAR(IAUTOSAR aUTOSAR) throws TresosDBException {

		dbLoadAUTOSAR(false);
		if (m_aUTOSAR == aUTOSAR) return;
		IAUTOSAR old = m_aUTOSAR;
		if (old instanceof AUTOSAR)((AUTOSAR)old).nonRecursiveRemoveTopLevelPackage(this);
		// Clearing the owner deletes this package from the database.
		if (aUTOSAR == null)
		{	m_aUTOSAR = null;
			dbUnsetAUTOSAR(old);
			dbSetTresosDB(null);
		}
		m_aUTOSAR = aUTOSAR;
		if (m_aUTOSAR != null)
		{	if (m_aUTOSAR instanceof AUTOSAR)((AUTOSAR)m_aUTOSAR).nonRecursiveAddTopLevelPackage(this);
			dbSetTresosDB(m_aUTOSAR.dbGetTresosDB());
			dbSetAUTOSAR(m_aUTOSAR);
		}
	}
	
	/**
	 * Same rules as checkSetARPackage, applied to the AUTOSAR owner.
	 */
	private void checkSetAUTOSAR( IAUTOSAR aUTOSAR ) throws TresosDBException
	{	if (aUTOSAR == null) return;
		if ((dbGetTresosDB() != null) && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if ((dbGetTresosDB() != null) && (aUTOSAR.dbGetTresosDB() != null) && (dbGetTresosDB() != aUTOSAR.dbGetTresosDB())) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllAUTOSAR() throws TresosDBException
	{	setAUTOSAR(null);
	}

	@Override
	public IAUTOSAR getAUTOSAR() throws TresosDBException
	{	dbLoadAUTOSAR(false);
		return m_aUTOSAR;
	}
	
	@Override
	public boolean isAUTOSARValid() throws TresosDBException
	{	return (getAUTOSAR() != null);
	}
	
	@Override
	public boolean isAUTOSAROptional()
	{	return true;
	}
	

	
	private void dbSetAUTOSAR( IAUTOSAR aUTOSAR ) throws TresosDBException
	{	dbSetAUTOSAR(aUTOSAR, DB_SAVE_BOTH);
	}
	
	private void dbSetAUTOSAR( IAUTOSAR aUTOSAR, int ref ) throws TresosDBException
	{
	}
	
	private void dbUnsetAUTOSAR( IAUTOSAR aUTOSAR )
	{	dbDelete();
	}

    /**
     * Loads the AUTOSAR link for all ARPackage rows of this type in one query, under the accessor
     * lock.
     */
    protected void dbLoadAUTOSAR(boolean recurse) {

    	if (this.dbIsPersistent()) {

    		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor(); 
       		PersistentEntityCache pec = dba.getPersistentEntityCache();
       		synchronized(dba) {
        		// Key 23 must match the one passed to setLoaded below. With recurse set, the load
        		// always runs again.
        		if (!recurse && pec.isLoaded(this.dbGetType(), 23)) {
                	return; //already loaded
        		}

            	List<String> dbLoadAttributesAUTOSAR = Arrays.asList( new String [] {
            		});

            
            	PreparedStatement pStmt = dba.getPreparedStatement("ARPackage_dbLoadAUTOSAR");

            	try {
            		if (pStmt == null) {
            			pStmt = dba.createPreparedStatement("ARPackage_dbLoadAUTOSAR", dba.createSelectIdsFromJoin(
          					"CMN_AUTOSAR", "ID", null,
          					"CMN_ARPackage", "ID", "AUTOSAR_TopLevelPackage_ID", 
          					dbLoadAttributesAUTOSAR.toArray(new String[dbLoadAttributesAUTOSAR.size()])));
            		}
           
            		List<Pair<Long, IAUTOSAR>> referencedIds = new ArrayList<Pair<Long, IAUTOSAR>>();
            		AUTOSAR.dbClassLoadAUTOSAR(m_tresosDB, pStmt, dbLoadAttributesAUTOSAR, recurse, referencedIds);
               
            		// Reset before the loop, because the loop assigns only to packages whose ID
            		// appears in the result. If no row matches this package, the link stays null.
            		m_aUTOSAR = null;
            		boolean isDbClassLoadARPackage = false;
            		for (Pair<Long, IAUTOSAR> referencedId : referencedIds) {
            			long id = referencedId.getFirst();
                   	
            			IARPackage other = (IARPackage) pec.getEntity(this.dbGetType(), id);
            			// The class-wide ARPackage load runs at most once per call. A package
            			// still missing from the cache after it is skipped.
            			if (other == null && isDbClassLoadARPackage == false) {
            				dbClassLoadARPackage(this.m_tresosDB, false);
            				isDbClassLoadARPackage = true;
            				other = (IARPackage) pec.getEntity(this.dbGetType(), id);
            			}
            			if (other instanceof ARPackage) {
            				((ARPackage) other).m_aUTOSAR = referencedId.getLast();
            			}
            		}
            		// Reached only when no exception was thrown, so after a failed query the next
            		// call retries instead of returning early.
            		pec.setLoaded(this.dbGetType(), 23);
            		this.clearShortNameCache();
            	
            		} catch (TresosDBException e) {
            			this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            		}
            
            	}
    	}
    }

    protected void dbSaveAUTOSAR(int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
        	// A null link is skipped, not cleared, in the database.
        	if (m_aUTOSAR != null) {
        		dbSetAUTOSAR(m_aUTOSAR, ref);
        	}
        }
    }

protected void setEndToEndProtectionSets_(Map<String, IEndToEndProtectionSet> endToEndProtectionSets) {
    
    Map<String, ? extends IEntity> entities = getEndToEndProtectionSets();

    if (entities != null) {
      for (IEntity entity : new ArrayList<IEntity>(entities.values())) {
        removeEndToEndProtectionSet((IEndToEndProtectionSet)entity);
      }
    }

    if (endToEndProtectionSets != null) {
      for (IEntity entity : endToEndProtectionSets.values()) {
        addEndToEndProtectionSet((IEndToEndProtectionSet)entity);
      }
    }
  }

protected LinkedHashMap<String, EndToEndProtectionSet> getEndToEndProtectionSets_() {
  dbLoadEndToEndProtectionSet(false);
  return (LinkedHashMap) m_endToEndProtectionSets;
}



@Override
public void addEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException
{
	Assert.assertNotNull("endToEndProtectionSet", endToEndProtectionSet);
	Assert.assertNotEmpty("endToEndProtectionSet.getShortName()", endToEndProtectionSet.getShortName());
	
	this.dbLoadEndToEndProtectionSet(false);
 
	if (endToEndProtectionSet.getShortName() != null) {
		// The same instance under its own name is a no-op. A different object with that name fails
		// with code 1.
		if (this.m_endToEndProtectionSets.containsKey(endToEndProtectionSet.getShortName())) {
			if (this.m_endToEndProtectionSets.get(endToEndProtectionSet.getShortName()) == endToEndProtectionSet) {
				return;
			}
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
	}

	// The map is not filled here; the child is handed this package through
	// nonRecursiveSetARPackage.
	checkAddEndToEndProtectionSet(endToEndProtectionSet);
	((EndToEndProtectionSet) endToEndProtectionSet).nonRecursiveSetARPackage (this);
}

// adds the child without updating the child's link to this package
public void nonRecursiveAddEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException
{
	this.dbLoadEndToEndProtectionSet(false);
	// put replaces any existing child with the same short name, so callers must rule out
	// duplicates first.
	this.m_endToEndProtectionSets.put(endToEndProtectionSet.getShortName(), endToEndProtectionSet);
	this.dbSetEndToEndProtectionSet(endToEndProtectionSet);
	this.clearShortNameCache();
}


private void checkAddEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException
{
	if (endToEndProtectionSet == null) {
		return;
	}
	
	   IClassEntity parent = ((IClassEntity) endToEndProtectionSet).modelGetParent();

       // A child that belongs to a TresosDB but has no parent is a root and cannot be attached.
       if (endToEndProtectionSet.dbGetTresosDB() != null && parent == null) {
    	   throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
       }

       // Rejected only when both sides belong to a TresosDB and the two differ; a child outside
       // any TresosDB passes.
       if (this.dbGetTresosDB() != null && endToEndProtectionSet.dbGetTresosDB() != null && this.dbGetTresosDB() != endToEndProtectionSet.dbGetTresosDB()) {
    	   throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
       }

       if (endToEndProtectionSet instanceof IIdentifiableClassEntity) {
             checkAddNewShortNameChild((IIdentifiableClassEntity)endToEndProtectionSet);
       }
}



@Override
public void removeEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException
{
	Assert.assertNotNull("endToEndProtectionSet", endToEndProtectionSet);
	Assert.assertNotEmpty("endToEndProtectionSet.getShortName()", endToEndProtectionSet.getShortName());
	
 	this.dbLoadEndToEndProtectionSet(false);

 	if (endToEndProtectionSet.getShortName() != null) {
 		if (m_endToEndProtectionSets.containsKey(endToEndProtectionSet.getShortName())) {
 			m_endToEndProtectionSets.remove(endToEndProtectionSet.getShortName());
 			// The entry is removed before the child's link is cleared. If that call comes back
 			// into this method, the containsKey check makes it a no-op.
 			endToEndProtectionSet.setARPackage(null);	
 			this.dbUnsetEndToEndProtectionSet(endToEndProtectionSet);
 			this.clearShortNameCache();
 		}
 	}
}



/**
 * Unlike removeEndToEndProtectionSet, this leaves the child's own link to this package unchanged.
 */
public void nonRecursiveRemoveEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException
{
	Assert.assertNotNull("endToEndProtectionSet", endToEndProtectionSet);
	Assert.assertNotEmpty("endToEndProtectionSet.getShortName()", endToEndProtectionSet.getShortName());
	
	this.dbLoadEndToEndProtectionSet(false);
	if (m_endToEndProtectionSets.containsKey(endToEndProtectionSet.getShortName())) {
		m_endToEndProtectionSets.remove(endToEndProtectionSet.getShortName());
		this.dbUnsetEndToEndProtectionSet(endToEndProtectionSet);
		this.clearShortNameCache(); 
	}
}


@Deprecated
@Internal
public void renameEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet, String newShortName) throws TresosDBException
{
	Assert.assertNotNull("endToEndProtectionSet", endToEndProtectionSet);
	Assert.assertNotEmpty("newShortName", newShortName);
	
	this.dbLoadEndToEndProtectionSet(false);
	
	// Compared by identity, so a different object with the same short name counts as unknown (code
	// 7).
	if (m_endToEndProtectionSets.get(endToEndProtectionSet.getShortName()) != endToEndProtectionSet) {
		throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child"); 
	}
	
	// Checked after the identity test; renaming a child to its current name also fails here.
	if (m_endToEndProtectionSets.containsKey(newShortName)) {
		throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
	}	
	
	// Rebuilt rather than remove-then-put so the renamed child keeps its position. For keys a, b,
	// c, renaming b to x gives a, x, c, whereas remove-then-put would give a, c, x.
	LinkedHashMap<String, IEndToEndProtectionSet> newEndToEndProtectionSets = new LinkedHashMap<String, IEndToEndProtectionSet>(m_endToEndProtectionSets.size());
	
    for (IEndToEndProtectionSet child : m_endToEndProtectionSets.values()) {
    	String shortname = child == endToEndProtectionSet ? newShortName : child.getShortName();
		newEndToEndProtectionSets.put(shortname, child);
    }
	m_endToEndProtectionSets = newEndToEndProtectionSets;
	this.clearShortNameCache(); 
}


protected void unsetAllEndToEndProtectionSet() throws TresosDBException
{
  dbLoadEndToEndProtectionSet(false);
  if (m_endToEndProtectionSets == null) {
    return;
  }
  // Iterates over a copy because setARPackage(null) may change the map while the loop runs.
  for (IEndToEndProtectionSet endToEndProtectionSet : new ArrayList<IEndToEndProtectionSet>(m_endToEndProtectionSets.values())) {
   		endToEndProtectionSet.setARPackage(null);	
  	  	this.dbUnsetEndToEndProtectionSet(endToEndProtectionSet);
  }
  m_endToEndProtectionSets.clear();
  this.clearShortNameCache();
}


@Override
public Map<String, ? extends IEndToEndProtectionSet> getEndToEndProtectionSets() throws TresosDBException	
{
	this.dbLoadEndToEndProtectionSet(false);
	// Read-only view of the live map; later adds and removes show through it.
	return Collections.unmodifiableMap(m_endToEndProtectionSets);
}



@Override
public boolean isEndToEndProtectionSetOptional() {
	return true;
}



private void dbSetEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException
{
	// Default ref 3: a child already persistent is not saved again, only linked.
	this.dbSetEndToEndProtectionSet(endToEndProtectionSet, DB_SAVE_BOTH);
}


/**
 * Children whose foreign key has already been written for this package. Membership makes repeated
 * saves skip the UPDATE.
 */
private HashSet<IEndToEndProtectionSet>   m_dbIsSetEndToEndProtectionSets = new HashSet<IEndToEndProtectionSet>(4);
    
private void dbSetEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet, int ref) throws TresosDBException
{

	if (this.dbIsPersistent()) {

		DatabaseAccessor dba = this.m_tresosDB.getDatabaseAccessor(); 

		synchronized(dba) {
			// An unsaved child is always saved first so it has an ID to reference. An already
			// persistent child is saved again only at ref 2.
			if (!endToEndProtectionSet.dbIsPersistent()) {
				((IPersistentEntity)endToEndProtectionSet).dbSave(this.m_tresosDB, ref);
			} else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity)endToEndProtectionSet).dbSave(this.m_tresosDB, ref);
			}

			if (!m_dbIsSetEndToEndProtectionSets.contains(endToEndProtectionSet)) {
			   	long otherId = endToEndProtectionSet.dbGetId();
   
			   	PreparedStatement pStmt = dba.getPreparedStatement("ARPackage_dbSetEndToEndProtectionSet");
                
			   	try {
			   		if (pStmt == null) {
			   			pStmt = dba.createPreparedStatement("ARPackage_dbSetEndToEndProtectionSet", dba.createUpdateRow(
				   			"SWC_EndToEndProtectionSet", "ID", null, new String[] {"ARPackage_EndToEndProtectionSet_ID"}));
			   		}

			   		// Parameter 1 is this package's ID, written to
			   		// ARPackage_EndToEndProtectionSet_ID. Parameter 2 is the child's ID.
			   		pStmt.setLong(1, this.m_dbId);
			   		pStmt.setLong(2, otherId);
			   		this.dbExecuteUpdate(pStmt); 
			   		// Recorded only after the update succeeds. On failure the error is queued and
			   		// the next save writes the row again.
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


private void dbUnsetEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet)
{

	if (this.dbIsPersistent()) {
 		if (endToEndProtectionSet.dbIsPersistent()) {
 			if (m_dbIsSetEndToEndProtectionSets.contains(endToEndProtectionSet)) {
 			   		
				DatabaseAccessor dba = this.m_tresosDB.getDatabaseAccessor(); 
 
				synchronized(dba) {
					long otherId = endToEndProtectionSet.dbGetId();
   
					PreparedStatement pStmt = dba.getPreparedStatement("ARPackage_dbSetEndToEndProtectionSet");
                
					try {
						if (pStmt == null) {
							pStmt = dba.createPreparedStatement("ARPackage_dbSetEndToEndProtectionSet", dba.createUpdateRow(
	     					   		"SWC_EndToEndProtectionSet", "ID", null, new String[] {"ARPackage_EndToEndProtectionSet_ID"}));
						}			

						// Same statement as dbSetEndToEndProtectionSet; binding NULL detaches the
						// child row from any package.
						pStmt.setNull(1, java.sql.Types.INTEGER);
						pStmt.setLong(2, otherId);
						this.dbExecuteUpdate(pStmt);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
 
				}
 			}
		}
 	}

	// Dropped even when nothing was written, so a later re-add issues the UPDATE again.
	m_dbIsSetEndToEndProtectionSets.remove(endToEndProtectionSet);
}

protected void dbLoadEndToEndProtectionSet(boolean recurse)
{
	if (this.dbIsPersistent()) {

		DatabaseAccessor dba = this.m_tresosDB.getDatabaseAccessor(); 
           
		synchronized(dba) {

			PersistentEntityCache pec = dba.getPersistentEntityCache();
			// With recurse, this package's map is discarded and rebuilt from the database. Without
			// it, an already loaded type only needs a non-null map.
			if (pec.isLoaded(this.dbGetType(), 24)) {
				if (recurse == false) {
					if (m_endToEndProtectionSets == null) {
						m_endToEndProtectionSets = new LinkedHashMap<String, IEndToEndProtectionSet>();
					}
					return; //already loaded
				} else {
					m_endToEndProtectionSets = null;
				}
			}

			List<String> dbLoadAttributesEndToEndProtectionSet = Arrays.asList
				(new String [] {"category", "shortName", "uuid"});

			PreparedStatement pStmt = dba.getPreparedStatement("ARPackage_dbLoadEndToEndProtectionSet");

			try {
				if (pStmt == null) {
					pStmt = dba.createPreparedStatement("ARPackage_dbLoadEndToEndProtectionSet", dba.createSelectRow(
      					"SWC_EndToEndProtectionSet", "ID", null, "ARPackage_EndToEndProtectionSet_ID", 
      					dbLoadAttributesEndToEndProtectionSet.toArray(new String[dbLoadAttributesEndToEndProtectionSet.size()])));
				}
           
				List<Pair<Long, IEndToEndProtectionSet>> referencedIds = new ArrayList<Pair<Long, IEndToEndProtectionSet>>();
				EndToEndProtectionSet.dbClassLoadIdentifiableEndToEndProtectionSet(m_tresosDB, pStmt, dbLoadAttributesEndToEndProtectionSet, recurse, referencedIds);
               
				boolean isDbClassLoadARPackage = false;
				for (Pair<Long, IEndToEndProtectionSet> entry : referencedIds) {
					long id = entry.getFirst();
					// The query returns child rows for every package, not just this one. Rows
					// whose parent ID matches this package fill this map; the rest go into the
					// maps of their own ARPackage, so one query serves the whole type.
					if (id == this.m_dbId) {
						if (m_endToEndProtectionSets == null) {
							m_endToEndProtectionSets = new LinkedHashMap<String, IEndToEndProtectionSet>();
						}
						m_endToEndProtectionSets.put(entry.getLast().getShortName(),entry.getLast());
						this.m_dbIsSetEndToEndProtectionSets.add(entry.getLast());
					} else {  
						IARPackage other = (IARPackage) pec.getEntity(this.dbGetType(), id);
						if (other == null && isDbClassLoadARPackage == false) {
							dbClassLoadARPackage(this.m_tresosDB, false);
							isDbClassLoadARPackage = true;
							other = (IARPackage) pec.getEntity(this.dbGetType(), id);
						}
						if (other instanceof ARPackage) {
							if (((ARPackage)other).m_endToEndProtectionSets == null) {
								((ARPackage)other).m_endToEndProtectionSets = new LinkedHashMap<String, IEndToEndProtectionSet>();
							}
							((ARPackage)other).m_endToEndProtectionSets.put(entry.getLast().getShortName(), entry.getLast());
							((ARPackage)other).m_dbIsSetEndToEndProtectionSets.add(entry.getLast());
						}
					}
				}
  
				pec.setLoaded(this.dbGetType(), 24);
				this.clearShortNameCache();
            	
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
       
		}
	}

	//this must be executed also if the query fails
	synchronized(this) {
		// Also covers non-persistent packages, so the getters never hand out a null map.
		if (m_endToEndProtectionSets == null) {
			m_endToEndProtectionSets = new LinkedHashMap<String, IEndToEndProtectionSet>();
		}
	}
}


protected void dbSaveEndToEndProtectionSet(int ref) throws TresosDBException
{
	if (this.dbIsPersistent()) {

		// A package with no loaded map gets an empty one, and no rows are written.
		if (m_endToEndProtectionSets != null) {
			for (IEndToEndProtectionSet o : m_endToEndProtectionSets.values()) {
				this.dbSetEndToEndProtectionSet(o, ref);
			}
		} else {
			m_endToEndProtectionSets = new LinkedHashMap<String, IEndToEndProtectionSet>();
		}
	}
}

public static List<Class<? extends IEntity>> getParentTypes()
{
    return Arrays.asList( new Class[]
    	{
			              IARPackage.class,
			              lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR.class,
			             }
    	);
}

@Override
public IClassEntity modelGetParent()
{
	IClassEntity parent;

	// If both links are set, the owning package wins over AUTOSAR.
	if ((parent = (IClassEntity) this.getARPackage()) != null) {
		return parent;
	}	
	if ((parent = (IClassEntity) this.getAUTOSAR()) != null) {
		return parent;
	}	
	return null;
}

@Override
public boolean modelHasParent()
{
	if (this.modelGetParent() == null) {
		return false;
	}
	return true;
}

@Override
public IClassEntity newInstance() {
	return new ARPackage();
}

    /**
     * Gives the child-kind name under which the given entity is held by this package. It is the
     * reverse of the name-to-kind mapping in modelGetChilds(String).
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        // The checks run top to bottom and the first match wins, so an entity that implements more
        // than one of these interfaces gets the name of the earliest one. Reordering the checks
        // can change the name reported for such an entity. Every check also requires that this
        // package be the entity's direct parent, so an entity nested deeper, for example inside a
        // sub-package, is not named here.
        if (entity instanceof IARPackage && entity.modelGetParent() == this) {
            return "subPackage";
        }

        if (entity instanceof IDatatype && entity.modelGetParent() == this) {
            return "datatype";
        }

        if (entity instanceof IUnit && entity.modelGetParent() == this) {
            return "unit";
        }

        if (entity instanceof ICompuMethod && entity.modelGetParent() == this) {
            return "compuMethod";
        }

        if (entity instanceof IConstantSpecification && entity.modelGetParent() == this) {
            return "constantSpecification";
        }

        if (entity instanceof IComponentType && entity.modelGetParent() == this) {
            return "componentType";
        }

        if (entity instanceof IPortInterface && entity.modelGetParent() == this) {
            return "portInterface";
        }

        if (entity instanceof IModeDeclarationGroup && entity.modelGetParent() == this) {
            return "modeDeclarationGroup";
        }

        if (entity instanceof IInternalBehavior && entity.modelGetParent() == this) {
            return "internalBehavior";
        }

        if (entity instanceof IEcuSwComposition && entity.modelGetParent() == this) {
            return "ecuSwComposition";
        }

        if (entity instanceof IImplementation && entity.modelGetParent() == this) {
            return "implementation";
        }

        if (entity instanceof ISwAddrMethod && entity.modelGetParent() == this) {
            return "swAddrMethod";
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

        if (entity instanceof ICommunicationCluster && entity.modelGetParent() == this) {
            return "communicationCluster";
        }

        if (entity instanceof IEcuInstance && entity.modelGetParent() == this) {
            return "ecuInstance";
        }

        if (entity instanceof IEndToEndProtectionSet && entity.modelGetParent() == this) {
            return "endToEndProtectionSet";
        }

        // Returned when the entity's direct parent is not this package or its type matches none of
        // the listed interfaces. Callers must handle null rather than expect an exception.
        return null;
    }

    /**
     * Always true, since a package can hold children of every kind listed in modelGetChildNames().
     */
    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * Static, so all instances share one list. It stays null until the first call to
     * modelGetChildNames().
     */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
        // built lazily on first use and shared by all instances
        if (ARPackage.s_modelChildNames == null) {
            // These names must match, character for character, the strings in modelGetName and the
            // case labels of modelGetChilds(String), modelAddChild and modelRemoveChild. A kind
            // added in one place but not the others can be listed here yet be rejected as an
            // unknown child type. The order here also matches the grouping order of
            // modelGetChilds().
            List<String> modelChildNames = Arrays.asList(
                    "subPackage",
                    "datatype",
                    "unit",
                    "compuMethod",
                    "constantSpecification",
                    "componentType",
                    "portInterface",
                    "modeDeclarationGroup",
                    "internalBehavior",
                    "ecuSwComposition",
                    "implementation",
                    "swAddrMethod",
                    "system",
                    "abstractSignal",
                    "swBaseType",
                    "gateway",
                    "pdu",
                    "iSignal",
                    "frame",
                    "iPduGroup",
                    "communicationCluster",
                    "ecuInstance",
                    "endToEndProtectionSet");

            // Wrapped as unmodifiable because the one list is handed to every caller and every
            // instance. A caller that changed it would change the reported child names for all
            // packages.
            ARPackage.s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return ARPackage.s_modelChildNames;
    }

    /**
     * Collects the children of every kind into one list.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        // The result is a new list on every call, so callers may add to or remove from it without
        // touching the package's own maps. Children are grouped by kind in the order of
        // modelGetChildNames(). Within a kind, the order is whatever the underlying map's values()
        // yields. An empty package yields an empty list, not null.
        List<IClassEntity> results = new LinkedList<>();
        results.addAll(getSubPackages_().values());
        results.addAll(getDatatypes_().values());
        results.addAll(getUnits_().values());
        results.addAll(getCompuMethods_().values());
        results.addAll(getConstantSpecifications_().values());
        results.addAll(getComponentTypes_().values());
        results.addAll(getPortInterfaces_().values());
        results.addAll(getModeDeclarationGroups_().values());
        results.addAll(getInternalBehaviors_().values());
        results.addAll(getEcuSwCompositions_().values());
        results.addAll(getImplementations_().values());
        results.addAll(getSwAddrMethods_().values());
        results.addAll(getSystems_().values());
        results.addAll(getAbstractSignals_().values());
        results.addAll(getSwBaseTypes_().values());
        results.addAll(getGateways_().values());
        results.addAll(getPdus_().values());
        results.addAll(getISignals_().values());
        results.addAll(getFrames_().values());
        results.addAll(getIPduGroups_().values());
        results.addAll(getCommunicationClusters_().values());
        results.addAll(getEcuInstances_().values());
        results.addAll(getEndToEndProtectionSets_().values());
        return results;
    }

    /**
     * Returns the children of a single kind, looked up by the names from modelGetChildNames(). A
     * known kind with no children yields an empty list. An unknown name throws instead of
     * returning an empty list, so a misspelled name is reported rather than read as "no children".
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<>();
        // Switching on a String calls hashCode on it, so a null name throws NullPointerException
        // before the default branch can report an unknown child type.
        switch (name) {
        case "subPackage":
            results.addAll(getSubPackages_().values());
            break;

        case "datatype":
            results.addAll(getDatatypes_().values());
            break;

        case "unit":
            results.addAll(getUnits_().values());
            break;

        case "compuMethod":
            results.addAll(getCompuMethods_().values());
            break;

        case "constantSpecification":
            results.addAll(getConstantSpecifications_().values());
            break;

        case "componentType":
            results.addAll(getComponentTypes_().values());
            break;

        case "portInterface":
            results.addAll(getPortInterfaces_().values());
            break;

        case "modeDeclarationGroup":
            results.addAll(getModeDeclarationGroups_().values());
            break;

        case "internalBehavior":
            results.addAll(getInternalBehaviors_().values());
            break;

        case "ecuSwComposition":
            results.addAll(getEcuSwCompositions_().values());
            break;

        case "implementation":
            results.addAll(getImplementations_().values());
            break;

        case "swAddrMethod":
            results.addAll(getSwAddrMethods_().values());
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

        case "communicationCluster":
            results.addAll(getCommunicationClusters_().values());
            break;

        case "ecuInstance":
            results.addAll(getEcuInstances_().values());
            break;

        case "endToEndProtectionSet":
            results.addAll(getEndToEndProtectionSets_().values());
            break;

        // Error code 2 and this message are shared with modelAddChild and modelRemoveChild for
        // unknown kinds.
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    /**
     * Adds a child under the named kind through that kind's typed add method. Both the name and
     * the child's type are checked first, and either failure throws before the package is changed.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
        case "subPackage":
            // The type is checked before the cast so that a mismatched child raises
            // TresosDBException with the expected interface name instead of ClassCastException. A
            // null child also fails instanceof and is reported the same way. The same pattern
            // repeats in every case below.
            if (!(child instanceof IARPackage)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IARPackage.class.getSimpleName());
            }
            addSubPackage((IARPackage)child);
            break;

        case "datatype":
            if (!(child instanceof IDatatype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDatatype.class.getSimpleName());
            }
            addDatatype((IDatatype)child);
            break;

        case "unit":
            if (!(child instanceof IUnit)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IUnit.class.getSimpleName());
            }
            addUnit((IUnit)child);
            break;

        case "compuMethod":
            if (!(child instanceof ICompuMethod)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompuMethod.class.getSimpleName());
            }
            addCompuMethod((ICompuMethod)child);
            break;

        case "constantSpecification":
            if (!(child instanceof IConstantSpecification)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IConstantSpecification.class.getSimpleName());
            }
            addConstantSpecification((IConstantSpecification)child);
            break;

        case "componentType":
            if (!(child instanceof IComponentType)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IComponentType.class.getSimpleName());
            }
            addComponentType((IComponentType)child);
            break;

        case "portInterface":
            if (!(child instanceof IPortInterface)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortInterface.class.getSimpleName());
            }
            addPortInterface((IPortInterface)child);
            break;

        case "modeDeclarationGroup":
            if (!(child instanceof IModeDeclarationGroup)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeDeclarationGroup.class.getSimpleName());
            }
            addModeDeclarationGroup((IModeDeclarationGroup)child);
            break;

        case "internalBehavior":
            if (!(child instanceof IInternalBehavior)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IInternalBehavior.class.getSimpleName());
            }
            addInternalBehavior((IInternalBehavior)child);
            break;

        case "ecuSwComposition":
            if (!(child instanceof IEcuSwComposition)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEcuSwComposition.class.getSimpleName());
            }
            addEcuSwComposition((IEcuSwComposition)child);
            break;

        case "implementation":
            if (!(child instanceof IImplementation)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IImplementation.class.getSimpleName());
            }
            addImplementation((IImplementation)child);
            break;

        case "swAddrMethod":
            if (!(child instanceof ISwAddrMethod)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwAddrMethod.class.getSimpleName());
            }
            addSwAddrMethod((ISwAddrMethod)child);
            break;

        case "system":
            if (!(child instanceof ISystem)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISystem.class.getSimpleName());
            }
            addSystem((ISystem)child);
            break;

        case "abstractSignal":
            if (!(child instanceof IAbstractSignal)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IAbstractSignal.class.getSimpleName());
            }
            addAbstractSignal((IAbstractSignal)child);
            break;

        case "swBaseType":
            if (!(child instanceof ISwBaseType)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwBaseType.class.getSimpleName());
            }
            addSwBaseType((ISwBaseType)child);
            break;

        case "gateway":
            if (!(child instanceof IGateway)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IGateway.class.getSimpleName());
            }
            addGateway((IGateway)child);
            break;

        case "pdu":
            if (!(child instanceof IPdu)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPdu.class.getSimpleName());
            }
            addPdu((IPdu)child);
            break;

        case "iSignal":
            if (!(child instanceof IISignal)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IISignal.class.getSimpleName());
            }
            addISignal((IISignal)child);
            break;

        case "frame":
            if (!(child instanceof IFrame)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFrame.class.getSimpleName());
            }
            addFrame((IFrame)child);
            break;

        case "iPduGroup":
            if (!(child instanceof IIPduGroup)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIPduGroup.class.getSimpleName());
            }
            addIPduGroup((IIPduGroup)child);
            break;

        case "communicationCluster":
            if (!(child instanceof ICommunicationCluster)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICommunicationCluster.class.getSimpleName());
            }
            addCommunicationCluster((ICommunicationCluster)child);
            break;

        case "ecuInstance":
            if (!(child instanceof IEcuInstance)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEcuInstance.class.getSimpleName());
            }
            addEcuInstance((IEcuInstance)child);
            break;

        case "endToEndProtectionSet":
            if (!(child instanceof IEndToEndProtectionSet)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEndToEndProtectionSet.class.getSimpleName());
            }
            addEndToEndProtectionSet((IEndToEndProtectionSet)child);
            break;

        // An unknown name throws without adding anything, whatever the child's type.
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Removes a child under the named kind through that kind's typed remove method. The checks on
     * the name and type match those in modelAddChild. What happens when the child is not currently
     * held under that kind depends on the typed remove method.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        case "subPackage":
            if (!(child instanceof IARPackage)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IARPackage.class.getSimpleName());
            }
            removeSubPackage((IARPackage)child);
            break;

        case "datatype":
            if (!(child instanceof IDatatype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDatatype.class.getSimpleName());
            }
            removeDatatype((IDatatype)child);
            break;

        case "unit":
            if (!(child instanceof IUnit)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IUnit.class.getSimpleName());
            }
            removeUnit((IUnit)child);
            break;

        case "compuMethod":
            if (!(child instanceof ICompuMethod)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompuMethod.class.getSimpleName());
            }
            removeCompuMethod((ICompuMethod)child);
            break;

        case "constantSpecification":
            if (!(child instanceof IConstantSpecification)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IConstantSpecification.class.getSimpleName());
            }
            removeConstantSpecification((IConstantSpecification)child);
            break;

        case "componentType":
            if (!(child instanceof IComponentType)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IComponentType.class.getSimpleName());
            }
            removeComponentType((IComponentType)child);
            break;

        case "portInterface":
            if (!(child instanceof IPortInterface)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortInterface.class.getSimpleName());
            }
            removePortInterface((IPortInterface)child);
            break;

        case "modeDeclarationGroup":
            if (!(child instanceof IModeDeclarationGroup)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeDeclarationGroup.class.getSimpleName());
            }
            removeModeDeclarationGroup((IModeDeclarationGroup)child);
            break;

        case "internalBehavior":
            if (!(child instanceof IInternalBehavior)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IInternalBehavior.class.getSimpleName());
            }
            removeInternalBehavior((IInternalBehavior)child);
            break;

        case "ecuSwComposition":
            if (!(child instanceof IEcuSwComposition)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEcuSwComposition.class.getSimpleName());
            }
            removeEcuSwComposition((IEcuSwComposition)child);
            break;

        case "implementation":
            if (!(child instanceof IImplementation)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IImplementation.class.getSimpleName());
            }
            removeImplementation((IImplementation)child);
            break;

        case "swAddrMethod":
            if (!(child instanceof ISwAddrMethod)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwAddrMethod.class.getSimpleName());
            }
            removeSwAddrMethod((ISwAddrMethod)child);
            break;

        case "system":
            if (!(child instanceof ISystem)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISystem.class.getSimpleName());
            }
            removeSystem((ISystem)child);
            break;

        case "abstractSignal":
            if (!(child instanceof IAbstractSignal)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IAbstractSignal.class.getSimpleName());
            }
            removeAbstractSignal((IAbstractSignal)child);
            break;

        case "swBaseType":
            if (!(child instanceof ISwBaseType)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwBaseType.class.getSimpleName());
            }
            removeSwBaseType((ISwBaseType)child);
            break;

        case "gateway":
            if (!(child instanceof IGateway)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IGateway.class.getSimpleName());
            }
            removeGateway((IGateway)child);
            break;

        case "pdu":
            if (!(child instanceof IPdu)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPdu.class.getSimpleName());
            }
            removePdu((IPdu)child);
            break;

        case "iSignal":
            if (!(child instanceof IISignal)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IISignal.class.getSimpleName());
            }
            removeISignal((IISignal)child);
            break;

        case "frame":
            if (!(child instanceof IFrame)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFrame.class.getSimpleName());
            }
            removeFrame((IFrame)child);
            break;

        case "iPduGroup":
            if (!(child instanceof IIPduGroup)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIPduGroup.class.getSimpleName());
            }
            removeIPduGroup((IIPduGroup)child);
            break;

        case "communicationCluster":
            if (!(child instanceof ICommunicationCluster)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICommunicationCluster.class.getSimpleName());
            }
            removeCommunicationCluster((ICommunicationCluster)child);
            break;

        case "ecuInstance":
            if (!(child instanceof IEcuInstance)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEcuInstance.class.getSimpleName());
            }
            removeEcuInstance((IEcuInstance)child);
            break;

        case "endToEndProtectionSet":
            if (!(child instanceof IEndToEndProtectionSet)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEndToEndProtectionSet.class.getSimpleName());
            }
            removeEndToEndProtectionSet((IEndToEndProtectionSet)child);
            break;

        // An unknown name throws without removing anything.
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Determine whether the given child is single-valued, or not.
     * 
     * @param name the meta-model role of the child
     * 
     * @return true, if the child is single-valued
     */
    @Override
    public boolean modelIsSingleValueChild (String name) {
        // All 23 child roles are multi-valued. This list must name the same roles as the other
        // child switches and modelGetChildType. A role added in one but not the others makes those
        // methods throw for it. An unknown role throws code 2, and a null name throws
        // NullPointerException from the String switch.
        switch (name) {
            case "subPackage": return false;
            case "datatype": return false;
            case "unit": return false;
            case "compuMethod": return false;
            case "constantSpecification": return false;
            case "componentType": return false;
            case "portInterface": return false;
            case "modeDeclarationGroup": return false;
            case "internalBehavior": return false;
            case "ecuSwComposition": return false;
            case "implementation": return false;
            case "swAddrMethod": return false;
            case "system": return false;
            case "abstractSignal": return false;
            case "swBaseType": return false;
            case "gateway": return false;
            case "pdu": return false;
            case "iSignal": return false;
            case "frame": return false;
            case "iPduGroup": return false;
            case "communicationCluster": return false;
            case "ecuInstance": return false;
            case "endToEndProtectionSet": return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Determine whether the given child is splitable, or not.
     * 
     * @param name the meta-model role of the child
     * 
     * @return true, if the corresponding child entity is splitable
     */
    @Override
    public boolean modelIsChildAtpSplitable (String name) {
        // Every child role may be split across several files. There are no exceptions among the 23
        // roles.
        switch (name) {
            case "subPackage": return true;
            case "datatype": return true;
            case "unit": return true;
            case "compuMethod": return true;
            case "constantSpecification": return true;
            case "componentType": return true;
            case "portInterface": return true;
            case "modeDeclarationGroup": return true;
            case "internalBehavior": return true;
            case "ecuSwComposition": return true;
            case "implementation": return true;
            case "swAddrMethod": return true;
            case "system": return true;
            case "abstractSignal": return true;
            case "swBaseType": return true;
            case "gateway": return true;
            case "pdu": return true;
            case "iSignal": return true;
            case "frame": return true;
            case "iPduGroup": return true;
            case "communicationCluster": return true;
            case "ecuInstance": return true;
            case "endToEndProtectionSet": return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Determine whether the collection of child is ordered, or not.
     * 
     * <p>
     * Ordered child collections can get sorted their elements.
     * </p>
     * 
     * @param name the meta-model role of the child
     * 
     * @return true, if the child collection is ordered
     */
    @Override
    public boolean modelIsChildOrdered (String name) {
        // No child role is ordered. modelSortOrderedChilds therefore rejects every role.
        switch (name) {
            case "subPackage": return false;
            case "datatype": return false;
            case "unit": return false;
            case "compuMethod": return false;
            case "constantSpecification": return false;
            case "componentType": return false;
            case "portInterface": return false;
            case "modeDeclarationGroup": return false;
            case "internalBehavior": return false;
            case "ecuSwComposition": return false;
            case "implementation": return false;
            case "swAddrMethod": return false;
            case "system": return false;
            case "abstractSignal": return false;
            case "swBaseType": return false;
            case "gateway": return false;
            case "pdu": return false;
            case "iSignal": return false;
            case "frame": return false;
            case "iPduGroup": return false;
            case "communicationCluster": return false;
            case "ecuInstance": return false;
            case "endToEndProtectionSet": return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Sort the elements of an ordered list using the given comparator.
     * 
     * @param name the meta-model role of the child
     * @param comparator the comparator, used to sort the elements of the list
     */
    public void modelSortOrderedChilds (String name, Comparator<IClassEntity> comparator) {
        // Every known role throws because none is ordered, and the comparator is never used.
        // Making a role ordered needs a change both here and in modelIsChildOrdered.
        switch (name) {
            case "subPackage": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "datatype": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "unit": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "compuMethod": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "constantSpecification": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "componentType": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "portInterface": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "modeDeclarationGroup": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "internalBehavior": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "ecuSwComposition": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "implementation": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "swAddrMethod": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "system": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "abstractSignal": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "swBaseType": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "gateway": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "pdu": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "iSignal": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "frame": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "iPduGroup": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "communicationCluster": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "ecuInstance": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "endToEndProtectionSet": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Get the type of the given child.
     * 
     * @param name the meta-model role of the child
     * 
     * @return the type of the child
     */
    public Class<?> modelGetChildType (String name) {
        // This maps each role to its API interface, not to an implementation class. subPackage is
        // typed as IARPackage, which is what allows packages to nest.
        switch (name) {
            case "subPackage": return IARPackage.class;
            case "datatype": return IDatatype.class;
            case "unit": return IUnit.class;
            case "compuMethod": return ICompuMethod.class;
            case "constantSpecification": return IConstantSpecification.class;
            case "componentType": return IComponentType.class;
            case "portInterface": return IPortInterface.class;
            case "modeDeclarationGroup": return IModeDeclarationGroup.class;
            case "internalBehavior": return IInternalBehavior.class;
            case "ecuSwComposition": return IEcuSwComposition.class;
            case "implementation": return IImplementation.class;
            case "swAddrMethod": return ISwAddrMethod.class;
            case "system": return ISystem.class;
            case "abstractSignal": return IAbstractSignal.class;
            case "swBaseType": return ISwBaseType.class;
            case "gateway": return IGateway.class;
            case "pdu": return IPdu.class;
            case "iSignal": return IISignal.class;
            case "frame": return IFrame.class;
            case "iPduGroup": return IIPduGroup.class;
            case "communicationCluster": return ICommunicationCluster.class;
            case "ecuInstance": return IEcuInstance.class;
            case "endToEndProtectionSet": return IEndToEndProtectionSet.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Get the list of all the reference names in an unmodifiable list.
     * 
     * @return the meta-model role names of the references
     */
    @Override
    public List<String> modelGetReferenceNames () {
        // This package has no association references, so the list is always empty. It comes from
        // Collections.emptyList and cannot be modified.
        return Collections.emptyList();
    }

    /**
     * Get all the referenced target entities.
     * 
     * @return an unmanaged list of referenced entities
     */
    public List<IClassEntity> modelGetReferences () {
        // A new empty list is built on every call, so the caller may modify it. It is never
        // filled, because there are no references.
        List<IClassEntity> results = new LinkedList<>();

        return results;
    }

    /**
     * Get the collection of referenced target entities with the given meta-model role.
     * 
     * @param name the meta-model role of the reference
     * 
     * @return the list of entities (which are unmanaged)
     */
    @Override
    public List<IClassEntity> modelGetReferences (String name) {
        // With no references defined, every name is rejected, including names of child roles or
        // attributes. A null name gives the message "null is not an association reference".
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    /**
     * Determine whether the given reference is splitable, or not.
     * 
     * @param name the meta-model role of the reference
     * 
     * @return true, if the corresponding reference is splitable
     */
    @Override
    public boolean modelIsReferenceAtpSplitable (String name) {
        // The switch has only a default case, so every reference name fails with code 2.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Determine whether the given reference is an AUTOSAR original reference, or
     * not.
     * 
     * @param name the meta-model role of the reference
     * 
     * @return true, if the corresponding reference is an AUTOSAR original one
     */
    @Override
    public boolean modelIsReferenceAutosarOrig (String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Determine whether the given reference list is ordered, or not.
     * 
     * @param name the meta-model role of the reference
     * 
     * @return true, if the reference list is ordered
     */
    @Override
    public boolean modelIsReferenceOrdered  (String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Sort the elements of an ordered reference list using the given comparator.
     * 
     * @param name the meta-model role of the reference
     * @param comparator the comparator, used to sort the elements of the list
     */
    public void modelSortOrderedReferences (String name, Comparator<IClassEntity> comparator) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Add a reference target entity with the given meta-model role.
     * 
     * @param name the meta-model role of the reference
     * @param ref a valid reference to the target entity
     */
    @Override
    public void modelAddReference (String name, IClassEntity ref) {
        // Adding a reference always fails, because there are no associations to add to.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Removing a reference target entity with the given name.
     * 
     * @param name the meta-model role of the reference
     * @param ref a valid reference to the target entity
     */
    @Override
    public void modelRemoveReference (String name, IClassEntity ref) {
        // Removing a reference always fails, for the same reason as adding one.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Determine whether the given reference is single-valued, or not.
     * 
     * @param name the meta-model role of the reference
     * 
     * @return true, if the reference is single-valued
     */
    @Override
    public boolean modelIsSingleValueReference (String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Get the type of the given reference.
     * 
     * @param name the meta-model role of the reference
     * @return the type of the reference
     */
    public Class<?> modelGetReferenceType (String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * This is built on the first call and shared by all instances. Its content is fixed, so any
     * list stored here holds the same three names.
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * Get an unmodifiable list of meta-model role names of all the attributes.
     * 
     * @return the attribute names
     */
    @Override
    public List<String> modelGetAttributeNames () {
        if (null == s_modelAttributeNames) {
            // The order category, shortName, uuid is also used by modelGetAttributes. The list is
            // wrapped as unmodifiable before it is shared.
            List<String> modelAttributeNames = Arrays.asList(
                "category",
                "shortName",
                "uuid");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Get the value of the given attribute
     * 
     * @param name the meta-model role of the attribute
     * 
     * @return the value of attribute
     */
    @Override
    public List<Object> modelGetAttribute (String name) {
        // The result has at most one element. An attribute that is not valid gives an empty list
        // rather than a list holding null. For example, after modelRemoveAttribute("uuid", x),
        // modelGetAttribute("uuid") returns an empty list.
        List<Object> results = new LinkedList<>();
        switch (name) {
            case "category": if (isCategoryValid()) { results.add(getCategory()); } break;
            case "shortName": if (isShortNameValid()) { results.add(getShortName()); } break;
            case "uuid": if (isUuidValid()) { results.add(getUuid()); } break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Get the values of all the attributes
     * 
     * @return the values of all the attributes in an unmanaged list
     */
    public List<Object> modelGetAttributes () {
        // Invalid attributes are left out, so positions are not fixed. If category is invalid, the
        // result is [shortName, uuid], and index 0 holds the short name. Callers cannot map
        // entries to names by index alone.
        List<Object> results = new LinkedList<>();
        if (isCategoryValid()) { results.add(getCategory()); }
        if (isShortNameValid()) { results.add(getShortName()); }
        if (isUuidValid()) { results.add(getUuid()); }
        return results;
    }

    /**
     * Adding a new attribute value.
     * 
     * @param name the meta-model role of the attribute
     * @param value the value to be added, to a collection or simply to attribute
     */
    @Override
    public void modelAddAttribute (String name, Object value) {
        // Every attribute is single-valued, so adding a value replaces the old one. A value that
        // is not a String throws ClassCastException before any setter runs.
        switch (name) {
            case "category": setCategory((String) value); break;
            // This goes through the overridden setShortName, so the parent's key is renamed as
            // well.
            case "shortName": setShortName((String) value); break;
            case "uuid": setUuid((String) value); break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Remove the value of the given attribute by setting it invalid.
     * 
     * @param name the meta-model role of the attribute
     * @param value the value to be removed
     */
    @Override
    public void modelRemoveAttribute (String name, Object value) {
        // The value argument is ignored. Any value, including one that does not match the current
        // value, marks the attribute invalid.
        switch (name) {
            case "category": setCategoryInvalid(); break;
            case "shortName": setShortNameInvalid(); break;
            case "uuid": setUuidInvalid(); break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Determine whether the given attribute is single-valued, or not.
     * 
     * @param name the meta-model role of the attribute
     * 
     * @return true, if the attribute is single-valued
     */
    @Override
    public boolean modelIsSingleValueAttribute (String name) {
        // These three names must match modelGetAttributeNames and the other attribute switches.
        switch (name) {
            case "category": return true;
            case "shortName": return true;
            case "uuid": return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Get the type of the given attribute
     * 
     * @param name the meta-model role of the attribute
     * 
     * @return the type of attribute
     */
    public Class<?> modelGetAttributeType (String name) {
        // All three attributes are typed as String, which matches the casts in modelAddAttribute.
        switch (name) {
            case "category": return String.class;
            case "shortName": return String.class;
            case "uuid": return String.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Only an AbstractVerifier can check this entity. A null verifier records MISSING_VERIFIER,
     * and any other verifier type records INCOMPATIBLE_VERIFIER. In both cases nothing is checked
     * and no exception is thrown. If status is also null, the problem is not reported at all.
     */
    @Override
    public void verify (IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            // The inherited Identifiable checks run before the package-specific check. Both write
            // into the same status.
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyARPackage(this, status);
            // Children are always verified with recursive set to true. A recursive call from this
            // level therefore walks the whole subtree. The role order below sets the order in
            // which results are added to status.
            if (recursive) {
                // Each map's values are iterated directly. A verifier that adds or removes
                // children of this package during the walk changes the map being iterated.
                for (IARPackage child: getSubPackages_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (IDatatype child: getDatatypes_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (IUnit child: getUnits_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (ICompuMethod child: getCompuMethods_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (IConstantSpecification child: getConstantSpecifications_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (IComponentType child: getComponentTypes_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (IPortInterface child: getPortInterfaces_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (IModeDeclarationGroup child: getModeDeclarationGroups_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (IInternalBehavior child: getInternalBehaviors_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (IEcuSwComposition child: getEcuSwCompositions_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (IImplementation child: getImplementations_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (ISwAddrMethod child: getSwAddrMethods_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (ISystem child: getSystems_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (IAbstractSignal child: getAbstractSignals_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (ISwBaseType child: getSwBaseTypes_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (IGateway child: getGateways_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (IPdu child: getPdus_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (IISignal child: getISignals_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (IFrame child: getFrames_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (IIPduGroup child: getIPduGroups_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (ICommunicationCluster child: getCommunicationClusters_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (IEcuInstance child: getEcuInstances_().values()) {
                    child.verify(verifier, true, status);                    
                }
                for (IEndToEndProtectionSet child: getEndToEndProtectionSets_().values()) {
                    child.verify(verifier, true, status);                    
                }
            }
        } else if (verifier == null) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                        "lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar.ARPackage"));
        } else {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER (
                        verifier.getClass().getName(),
                        "lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar.ARPackage"));
        }
    }

    /**
     * Get the map of {@link AbstractAttributeDefinition} defined for the entity thru the attribute definition registry.
     * 
     * @return a map of {@link AbstractAttributeDefinition} mapped by their names
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions () {
        // The lookup is keyed by the factory's model type and the literal "ARPackage". This name
        // must match the one used when the definitions were registered. Renaming the class does
        // not change it.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ARPackage");
    }

    /**
     * Get the {@link AbstractAttributeDefinition} referred by the given name thru the attribute definition registry.
     * 
     * @param attributeName the name of the requested {@link AbstractAttributeDefinition}
     * @return the definition
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition (String attributeName) {
        // This uses the same key pair as getCustomAttributeDefinitions, narrowed to one attribute
        // name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ARPackage", attributeName);
    }

    /**
     * A rename must go through the parent first, because the parent keeps its children keyed by
     * short name. Renaming only this entity would leave the parent's key pointing at the old name.
     */
    @Override
    public void setShortName(String shortName) throws TresosDBException {
        // Setting the same name again is a no-op. It returns before any parent lookup or locking.
        // Two nulls also count as equal here.
        if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
            return;
        }

        // When m_dbLoop is set, only the local field is changed and the parent's key is left
        // untouched. The parent-side rename happens only outside that mode.
        if (!m_dbLoop) {
            // A package nested in another package is renamed through that package. Only when there
            // is no owning package is the AUTOSAR root tried.
            IEntity parent = getARPackage();
            if (parent != null) {
                // The parent must be the concrete ARPackage, because renameSubPackage exists only
                // on the implementation. Any other IEntity fails with code 2 and the name stays
                // unchanged.
                if (!(parent instanceof ARPackage)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
                }
                // The parent's key and this entity's name are updated under the parent's monitor.
                // Another thread holding that monitor never sees one changed without the other.
                // The parent is updated before the local field.
                synchronized (parent) {
                    ((ARPackage) parent).renameSubPackage(this, shortName);
                    super.setShortName(shortName);
                }
            }
            else {
                // Top-level packages are keyed in the AUTOSAR root instead. Without an ARPackage
                // parent, this is the only other owner checked.
                parent = getAUTOSAR();
                if (parent != null) {
                    if (!(parent instanceof AUTOSAR)) {
                        // As with packages, the root must be the concrete AUTOSAR class to reach
                        // renameTopLevelPackage. Otherwise the call fails with code 2 and the name
                        // is unchanged.
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + AUTOSAR.class.getSimpleName());
                    }
                    synchronized (parent) {
                        ((AUTOSAR) parent).renameTopLevelPackage(this, shortName);
                        super.setShortName(shortName);
                    }                
                }
                else {
                    // A detached package has no parent map to update, so only the field changes.
                    super.setShortName(shortName);                
                }
            }
        }
        else {
            super.setShortName(shortName);            
        }
    }
}
