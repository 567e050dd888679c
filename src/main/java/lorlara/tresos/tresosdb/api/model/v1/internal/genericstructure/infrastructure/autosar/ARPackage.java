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
        PreparedStatement selectIds = (PreparedStatement) accessor.getPreparedStatement("ARPackage_selectIds");
        if (selectIds == null) {
            selectIds = (PreparedStatement) accessor.createPreparedStatement("ARPackage_selectIds",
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
        PreparedStatement selectClassById = (PreparedStatement) 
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
                    result = (ResultSet) accessor.executeQuery(statement);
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
                    result = (ResultSet) accessor.executeQuery(statement);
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
        if (m_dbId < 0) { throw new TresosDBException(3, "id is not set"); }
        if (m_tresosDB == null) { throw new TresosDBException(3, "TresosDB is not set"); }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            if (result == null || attributes == null) {
            	ownQuery = true;
            	PreparedStatement stmnt = (PreparedStatement) 
            	                          accessor.getPreparedStatement("ARPackage_selectClassSingleAttributes");
	            String[] attrs = new String[] { "category", 
                                                "shortName",
                                                "uuid"};
	            try {
	                if (stmnt == null) {
	                    stmnt = (PreparedStatement) 
	                            accessor.createPreparedStatement("ARPackage_selectClassSingleAttributes",
	                                                             accessor.createSelectRowById("CMN_ARPackage", 
	                                                                                          "ID", null, attrs));
	                }
	                // attrs holds the attribute names in column order, so the index arithmetic
	                // below works for this method's own query too.
	                attributes = Arrays.asList(attrs);
	                stmnt.setLong(1, m_dbId);
	                result = (ResultSet) accessor.executeQuery(stmnt);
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
        dbLoadSubPackage(true);
        dbLoadDatatype(true);
        dbLoadUnit(true);
        dbLoadCompuMethod(true);
        dbLoadConstantSpecification(true);	
        dbLoadComponentType(true);
        dbLoadPortInterface(true);
        dbLoadModeDeclarationGroup(true);
        dbLoadInternalBehavior(true);
        dbLoadEcuSwComposition(true);
        dbLoadImplementation(true);
        dbLoadSwAddrMethod(true);
        dbLoadSystem(true);
        dbLoadAbstractSignal(true);
        dbLoadSwBaseType(true);
        dbLoadGateway(true);
        dbLoadPdu(true);
        dbLoadISignal(true);
        dbLoadFrame(true);
        dbLoadIPduGroup(true);
        dbLoadCommunicationCluster(true);
        dbLoadEcuInstance(true);
        dbLoadARPackage(true);
        dbLoadAUTOSAR(true);
        dbLoadEndToEndProtectionSet(true);
    }
    
    @Override
    public void dbSave() throws TresosDBException {
        // An entity not yet bound to a database or without an id is not saved, and nothing is
        // reported.
        if (m_tresosDB == null || m_dbId < 0) { return ; }
        dbSave(null, 3);
    }
    
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, 3);
    }
}
