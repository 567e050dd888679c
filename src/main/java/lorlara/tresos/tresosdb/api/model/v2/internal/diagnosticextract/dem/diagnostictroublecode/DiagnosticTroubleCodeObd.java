/*
 * Persists an OBD diagnostic trouble code as a row of DIA2_DiagnosticCommonElement and exposes it
 * through a name-based model interface. Static loaders run a prepared select while holding the
 * accessor's lock, reuse cached instances or build new ones by reflection, and may then load
 * references; dbLoad copies seven attribute columns into fields. Each attribute setter defined
 * here updates a field and its validity, then calls dbSave, which inserts a row when the entity
 * has no id and updates it otherwise. The dtcProps reference lives as a key column in this row,
 * while the readiness group child holds this entity's id in its own table.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeObd;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IEventObdReadinessGroup;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Encapsulates DiagnosticTroubleCode Obd <br>
 * 
 */
public class DiagnosticTroubleCodeObd extends AbstractDiagnosticTroubleCode
        implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticTroubleCodeObd, IConstants,
        IModelElementNames {

    /**
     * Validity bits for the primitive attributes, which cannot use null: bit 0 is
     * considerPtoStatus, bit 1 is obdDTCValue and bit 2 is obdDTCValue3Byte. For example, starting
     * from 0, setObdDTCValue sets the mask to 2 and setObdDTCValue3Byte then makes it 6. The
     * string attribute eventObdReadinessGroup has no bit and counts as valid when it is non-null.
     */
    private long m_validMask = 0L;

    /** Empty constructor to allow reflection. */
    @SuppressWarnings("unused")
    protected DiagnosticTroubleCodeObd() {
        // Used by reflection and by newInstance; the entity gets a fresh random UUID but no short
        // name, and it stays detached until it is saved into a database.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Creates DiagnosticTroubleCodeObd from <b>shortName</b> . 
     * @param shortName Short name of element
     */
    public DiagnosticTroubleCodeObd(final String shortName) {
        // The short name is checked before anything is stored. Setters reached from here go
        // through dbSave(), which writes nothing until both a database and a non-negative id are
        // set.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        // The interface, not this implementation class, is reported as the entity's type, so code
        // that works by type sees IDiagnosticTroubleCodeObd.
        return IDiagnosticTroubleCodeObd.class;
    }

    /**
     * Type string written into the DiagnosticCommonElement_Type column on every insert and update,
     * and compared in dbLoad so that a row of another element type sharing the table is rejected.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance()
            .getType(DiagnosticTroubleCodeObd.class);
    
    	/**
    	 * This attribute describes if the Pto status has to be considered or not.
    	 */
        protected boolean m_considerPtoStatus;
    
    	/**
    	 * This attribute describes to which group of OBD DTCs ("group A and B") the OBD DTC belongs.
    	 */
        protected String m_eventObdReadinessGroup;
    
    	/**
    	 * This attribute describes the DTC value that is reported to the OBD readiness bits.
    	 */
        protected long m_obdDTCValue;
    
    	/**
    	 * This attribute describes the 3-byte DTC value that is reported to the OBD readiness bits.
    	 */
        protected long m_obdDTCValue3Byte;


    /**
     * Reflection target used by the loader when no attribute list is given: it binds the database
     * and id and immediately runs dbLoad, which issues its own single-row query and throws if the
     * id is negative or the database is null.
     */
    @Deprecated
    public DiagnosticTroubleCodeObd(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Reflection target used when an attribute list is given: fields are read from the row the
     * ResultSet is already positioned on, so the caller must have called next() and must keep the
     * set open.
     */
    @Deprecated
    public DiagnosticTroubleCodeObd(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Returns early when the database is unchanged, which also stops endless propagation between
     * parent and child. Otherwise the superclass rebinds this entity and the contained readiness
     * group is moved along with it, since it is owned by this entity.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        if (m_eventReadinessGroup != null) {
            ((AbstractARObject) m_eventReadinessGroup).dbSetTresosDB(tresosDB);
        }
    }
    
    /**
     * Loads all DiagnosticTroubleCodeObd.<br>
     * Connected entities are not loaded recursively.
     * @param tresosDB TresosDB to be used for loading
     * @return List of loaded objects
     * @throws TresosDBException
     */
    public static LinkedHashSet<IDiagnosticTroubleCodeObd> dbClassLoadDiagnosticTroubleCodeObd(
    		final TresosDB tresosDB, 
    		final boolean recurse) throws TresosDBException {
    
        // The prepared statement is looked up by name and created only once per accessor. Because
        // no attribute list is passed, each row yields only id and type, and every new instance is
        // then filled by the id constructor with a query of its own.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticTroubleCodeObd_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("DiagnosticTroubleCodeObd_selectIds",
                    accessor.createSelectIds("DIA2_DiagnosticCommonElement","ID", "DiagnosticCommonElement_Type", null));
        }

        // Rows of other element types in the shared table are dropped by the discriminator check
        // in dbClassLoadCreateClassDiagnosticTroubleCodeObd, so the returned set holds only OBD
        // trouble codes.
        return dbClassLoadDiagnosticTroubleCodeObd(tresosDB, selectIds, null, recurse);
    }

    
    /**
     * Loads DiagnosticTroubleCodeObd with the given id. If it is already loaded <br>
     * the instance is returned, else it is created and returned.
     * @param tresosDB TresosDB to be used for loading
     * @param id Id of the entity
     * @param recurse Recursively load connected entities
     * @return Instance of the DiagnosticTroubleCodeObd with the given id
     * @throws TresosDBException
     */
    public static IDiagnosticTroubleCodeObd dbClassLoadDiagnosticTroubleCodeObd(final TresosDB tresosDB,
            final long id, 
            final boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Builds the single-row select under this name and binds the requested id to its only
        // parameter.
        PreparedStatement selectClassById = accessor.createPreparedStatement(
                "DiagnosticTroubleCodeObd_selectClassById",
                accessor.createSelectRowById("DIA2_DiagnosticCommonElement","ID", "DiagnosticCommonElement_Type", null));

        try {
            // A binding failure is queued on the database rather than thrown, and the caller gets
            // null.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IDiagnosticTroubleCodeObd> loadedClasses = dbClassLoadDiagnosticTroubleCodeObd(tresosDB,
                selectClassById, null, recurse);

        // Yields null both when no row has this id and when the row with this id belongs to
        // another element type.
        return ((loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null);
    }

    /**
     * Loads DiagnosticTroubleCodeObd from a ResultSet using the /ref attributes.<br>
     * The strict order requirements of the attributes list can be relaxed <br>
     * using the ResultSet based constructor of the object type.
     * @param tresosDB TresosDB to be used for loading
     * @param statement Select statement or ResultSet to load from
     * @param attributes List of attributes needed for object construction, 
     *        	must start with category, uuid, shortName, ...
     * @param recurse Recursively load connected entities 
     * @return List of loaded objects
     * @throws TresosDBException
     */
    public static LinkedHashSet<IDiagnosticTroubleCodeObd> dbClassLoadDiagnosticTroubleCodeObd(final TresosDB tresosDB,
            final PreparedStatement statement,
            final List<String> attributes, 
            final boolean recurse) {
        // Same load without collecting the id and instance pairs used when resolving references.
        return dbClassLoadDiagnosticTroubleCodeObd(tresosDB, statement, attributes, recurse, null);
    }

   /**
     * Loads DiagnosticTroubleCodeObd from a ResultSet using the /ref attributes.<br>
     * The strict order requirements of the attributes list can be relaxed <br>
     * using the ResultSet based constructor of the object type.
     * @param tresosDB TresosDB to be used for loading
     * @param statement Select statement or ResultSet to load from
     * @param attributes List of attributes needed for object construction
     *        	must start with category, uuid, shortName, ...
     * @param recurse Recursively load connected entities 
     * @param referingIds If it is not null the passes list will be filled with <id> - <instance> tuples
     * @return List of loaded objects
     * @throws TresosDBException
     */
    public static LinkedHashSet<IDiagnosticTroubleCodeObd> dbClassLoadDiagnosticTroubleCodeObd(
    	final TresosDB tresosDB,
        final PreparedStatement statement,
        final List<String> attributes,
        final boolean recurse,
        final List<Pair<Long, IDiagnosticTroubleCodeObd>> referingIds)
    {
        // A LinkedHashSet keeps row order; because instances come from the entity cache, a
        // repeated id yields the same object and is stored only once.
        LinkedHashSet<IDiagnosticTroubleCodeObd> classes = new LinkedHashSet<IDiagnosticTroubleCodeObd>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor's monitor is held while the shared prepared statement runs and its rows
            // are read, so other code that synchronizes on the same accessor cannot reuse the
            // statement in the middle of the iteration.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    // A failed query is queued as a select error and an empty set is returned
                    // instead of an exception; a null result likewise gives an empty set.
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) { return classes; }
                
                // When pairs are wanted, the last column of each row is read as the id of the
                // entity that refers to the loaded one. The column count is fetched only in that
                // case.
                int columns = (referingIds != null ) ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    // A row whose type is unknown or not an OBD trouble code gives null and is
                    // skipped.
                    IDiagnosticTroubleCodeObd o = dbClassLoadCreateClassDiagnosticTroubleCodeObd(tresosDB, result, attributes);
                    if (o == null) { continue; }

                    classes.add(o);
                    
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticTroubleCodeObd>(new Long(result.getLong(columns)), o));
                    }
                }
                // The result is closed only on the normal path; the SQLException handler below
                // does not close it.
                result.close();
            }
            // Referenced entities are loaded after the lock is released, one instance at a time,
            // and only when recurse is set.
            if (recurse) {
                // Ensure all referenced objects are loaded
                for (IDiagnosticTroubleCodeObd o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }
    
    /**
     * Loads DiagnosticTroubleCodeObd with their short names.<br>
     * @param tresosDB TresosDB to be used for loading
     * @return List of loaded objects
     * @throws TresosDBException
     */
    public static LinkedHashMap<String, IDiagnosticTroubleCodeObd> dbClassLoadIdentifiableDiagnosticTroubleCodeObd(
    		final TresosDB tresosDB,
        final PreparedStatement statement,
        final List<String> attributes,
        final boolean recurse)
    {
        // Same as the keyed load below, without collecting referring id pairs.
        return dbClassLoadIdentifiableDiagnosticTroubleCodeObd(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads DiagnosticTroubleCodeObd with their short names.<br>
     * @param tresosDB TresosDB to be used for loading.
     * @param statement Select statement or ResultSet to load from
     * @param attributes List of attributes needed for object construction, 
     *        	must start with category, uuid, shortName, ...
     * @param recurse Recursively load connected entities
     * @param referingIds If it is not null the passes list will be filled with <id> - <instance> tuples.
     * @return List of loaded objects  
     */
    public static LinkedHashMap<String, IDiagnosticTroubleCodeObd> dbClassLoadIdentifiableDiagnosticTroubleCodeObd(
    	final TresosDB tresosDB,
        final PreparedStatement statement,
        final List<String> attributes,
        final boolean recurse,
        final List<Pair<Long, IDiagnosticTroubleCodeObd>> referingIds)
    {
        // Keyed by short name. If two rows share a short name, the later instance replaces the
        // earlier one but keeps the key's first position, because reinsertion does not change a
        // LinkedHashMap's order.
        LinkedHashMap<String, IDiagnosticTroubleCodeObd> classes = new LinkedHashMap<String, IDiagnosticTroubleCodeObd>();        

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
                if (result == null) { return classes; }
                
                int columns = (referingIds != null ) ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    IDiagnosticTroubleCodeObd o = dbClassLoadCreateClassDiagnosticTroubleCodeObd(tresosDB, result, attributes);
                    if (o == null) { continue; }

                    // A null short name is accepted as a map key, so at most one unnamed instance
                    // survives.
                    classes.put(o.getShortName(), o);
                    
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticTroubleCodeObd>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                // Ensure all referenced objects are loaded
                for (IDiagnosticTroubleCodeObd o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    
    /**
     * Reads the id from column 1 and the type string from column 2, so every statement passed to
     * these loaders must return those two columns first. The type string is mapped to a class by
     * the factory, and subclasses of the OBD interface are accepted.
     */
    private static IDiagnosticTroubleCodeObd dbClassLoadCreateClassDiagnosticTroubleCodeObd(
    		final TresosDB tresosDB,
            final ResultSet result,
            final List<String> attributes)
            		throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if ((type == null) || !IDiagnosticTroubleCodeObd.class.isAssignableFrom(type)) {
                return null;
            }
    
            // The cache is keyed by AbstractDiagnosticCommonElement and the id, so every element
            // kind stored in the shared table uses one id space; an instance already in the cache
            // is returned as it is and not reloaded from this row.
            IDiagnosticTroubleCodeObd o = (IDiagnosticTroubleCodeObd) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
            if (o == null) {
                try {
                    if (attributes == null) {
                        // The concrete class must declare a public constructor taking a TresosDB
                        // and a primitive long; without it a reflection error follows.
                        Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, Long.TYPE });
                        o = (IDiagnosticTroubleCodeObd) c.newInstance(new Object[] { tresosDB, id });
                    } else {
                        Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
                        o = (IDiagnosticTroubleCodeObd) c.newInstance(new Object[] { tresosDB, id, result, attributes });
                    }
                    // Registering the new instance means later loads of the same id return this
                    // object rather than creating a copy.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Any reflection failure, including an exception thrown inside the
                    // constructor, is wrapped in an unchecked IllegalStateException rather than
                    // queued.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e1) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
            return null;
        }
    }
    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing no result makes dbLoad run its own single-row query by id.
        return dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result,
                          List<String> attributes)
                        		  throws TresosDBException {
        // Both the id and the database must be set first; these failures are thrown, while query
        // failures below are queued and reported as false.
        if (m_dbId < 0) { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); }
        if (m_tresosDB == null) { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // The method runs its own query whenever either the result or the list is missing, and
            // then replaces the list with the fixed column order of that query so the index
            // lookups below resolve.
            if ((result == null) || (attributes == null)) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticTroubleCodeObd_selectClassSingleAttributes");
                String attrs[] =  {"category", "uuid", "shortName", "considerPtoStatus", "eventObdReadinessGroup", "obdDTCValue", "obdDTCValue3Byte"};

                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement(	"DiagnosticTroubleCodeObd_selectClassSingleAttributes",
                                accessor.createSelectRowById("DIA2_DiagnosticCommonElement","ID", "DiagnosticCommonElement_Type", attrs));                         
                    }

                    attributes = Arrays.asList(attrs);
                    
                    stmnt.setLong(1, m_dbId);

                    result = accessor.executeQuery(stmnt);
                    // A missing row gives false without queueing an error, and the fields keep
                    // their previous values.
                    if ((result == null) || !result.next()) {
                        return false;
                    }
                } catch (SQLException e1) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                // A row of another element type is reported as INVALID_TYPE and nothing is copied
                // from it.
                String discriminator = result.getString(2);
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e1) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
                return false;
            }
            try {
                // While this flag is set, dbSave returns at once, so the setters called below only
                // fill fields and do not write the row they are reading back to the database. The
                // finally block clears it on every exit.
                m_dbLoop = true;
			    // Each column is the attribute's position in the list plus 3, because columns 1
			    // and 2 hold the id and the type. With the fixed list, category at position 0 is
			    // column 3 and obdDTCValue3Byte at position 6 is column 9. A column whose reported
			    // type is Types.NULL marks the attribute invalid instead of reading it.
			    int idx = attributes.indexOf("category")+3; // We start with category
			    if (result.getMetaData().getColumnType(idx) != Types.NULL) { setCategory(result.getString(idx)); }
			    else { setCategoryInvalid(); }
			    
			    idx = attributes.indexOf("uuid")+3; // We start with category
			    if (result.getMetaData().getColumnType(idx) != Types.NULL) { setUuid(result.getString(idx)); }
			    else { setUuidInvalid(); }
			    
			    idx = attributes.indexOf("shortName")+3; // We start with category
			    if (result.getMetaData().getColumnType(idx) != Types.NULL) { setShortName(result.getString(idx)); }
			    else { setShortNameInvalid(); }
			    
		        idx = attributes.indexOf("considerPtoStatus") + 3;
       	        if (result.getMetaData().getColumnType(idx) != Types.NULL) { setConsiderPtoStatus(result.getBoolean(idx)); }
                else { setConsiderPtoStatusInvalid(); } 
		        idx = attributes.indexOf("eventObdReadinessGroup") + 3;
       	        if (result.getMetaData().getColumnType(idx) != Types.NULL) { setEventObdReadinessGroup(result.getString(idx)); }
                else { setEventObdReadinessGroupInvalid(); } 
		        idx = attributes.indexOf("obdDTCValue") + 3;
       	        if (result.getMetaData().getColumnType(idx) != Types.NULL) { setObdDTCValue(result.getLong(idx)); }
                else { setObdDTCValueInvalid(); } 
		        idx = attributes.indexOf("obdDTCValue3Byte") + 3;
       	        if (result.getMetaData().getColumnType(idx) != Types.NULL) { setObdDTCValue3Byte(result.getLong(idx)); }
                else { setObdDTCValue3ByteInvalid(); } 
                // Only a result opened here is closed; a result supplied by a loader is still
                // being iterated by that loader.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally {
                m_dbLoop = false;
            }
		    // In-memory custom attributes are dropped after each successful read.
		    m_customAttributes = null;
        }
        return true;
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Loads the parent package, the dtcProps reference and the readiness group child, each
        // without recursion.
        dbLoadARPackage(false);
        dbLoadDtcProps(false);
        dbLoadEventReadinessGroup(false);
    }
    @Override
    public void dbSave() throws TresosDBException {
        // A detached or never-saved entity is skipped, so setters on such an entity only change
        // memory. The null database sends the save into the update branch.
        if ((m_tresosDB != null) && (m_dbId >= 0)) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }
    
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // A full save of the row plus its associations into the given database.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, 
                       int refs) throws TresosDBException {
        // Set during dbLoad so that setters called while reading fields do not write back.
        if (m_dbLoop) { return; }
        // A persistent entity cannot be saved into a second database; it must be deleted from the
        // first one, which resets its id, before it can be saved again.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH; zero is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); }
        // When a database is passed and the entity already has an id, only refs == DB_SAVE_ASSOCIATIONS goes on. A
        // plain dbSave(db) on a persistent entity is a no-op. Setters call dbSave() with a null
        // database, skip this check, and reach the update branch.
        if ((tresosDB) != null && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
            return;
        }

        // A null database means the current one; otherwise the passed database becomes this
        // entity's database before anything is written.
        if (tresosDB == null) { tresosDB = m_tresosDB; }
        else { m_tresosDB = tresosDB; }

        // Ensure parent belongs to this database
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent package must already belong to the same database, so a parent has to be saved
        // before its children; a parent that is still detached causes the exception.
        if (parentEntity != null) {
            if (parentEntity.dbGetTresosDB() != tresosDB) {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only when none is active and committed only by the call that
        // opened it. The finally block rolls back a transaction opened here that is still open,
        // which covers the early returns after failed statements as well as exceptions.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // The associations-only path needs an existing row; it rewrites the package link, the
            // dtcProps key and the readiness group link.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) { throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); }
                dbSaveARPackage(refs);
                dbSaveDtcProps(refs);
                dbSaveEventReadinessGroup(refs);
            }
            else if (m_dbId < 0) {
                // Parameter 1 is the type string and parameters 2 to 8 follow the attribute order
                // of the column list; an invalid attribute is written as SQL NULL.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticTroubleCodeObd_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement(
                                "DiagnosticTroubleCodeObd_insertSingleAttributes",
                                accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", 
                                		new String[]{"category", "uuid", "shortName", "considerPtoStatus", "eventObdReadinessGroup", "obdDTCValue", "obdDTCValue3Byte"}));
                    }

                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
			        if (isCategoryValid()) { insertSingleAttributes.setString(2, getCategory());}
			        else { insertSingleAttributes.setNull(2, Types.VARCHAR);}

			        if (isUuidValid()) { insertSingleAttributes.setString(3, getUuid());}
			        else { insertSingleAttributes.setNull(3, Types.VARCHAR);}

			        if (isShortNameValid()) { insertSingleAttributes.setString(4, getShortName());}
			        else { insertSingleAttributes.setNull(4, Types.VARCHAR);}

                        	// The three primitive attributes take their validity from the bit
                        	// mask, while eventObdReadinessGroup counts as valid when it is
                        	// non-null.
                        	if (isConsiderPtoStatusValid()) {
                            	insertSingleAttributes.setBoolean(5, getConsiderPtoStatus());
                        	} else {
                            	insertSingleAttributes.setNull(5, Types.BOOLEAN);
                        	}
                        	if (isEventObdReadinessGroupValid()) {
                            	insertSingleAttributes.setString(6, getEventObdReadinessGroup());
                        	} else {
                            	insertSingleAttributes.setNull(6, Types.VARCHAR);
                        	}
                        	if (isObdDTCValueValid()) {
                            	insertSingleAttributes.setLong(7, getObdDTCValue());
                        	} else {
                            	insertSingleAttributes.setNull(7, Types.INTEGER);
                        	}
                        	if (isObdDTCValue3ByteValid()) {
                            	insertSingleAttributes.setLong(8, getObdDTCValue3Byte());
                        	} else {
                            	insertSingleAttributes.setNull(8, Types.INTEGER);
                        	}

                    // Exactly one inserted row is expected; anything else is queued as an error,
                    // and the early return lets the finally block roll back a transaction opened
                    // by this call.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // From this point the entity has an id, so later setters that call dbSave() go
                    // to the update branch.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e1) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
                    return;
                }

                // Custom attributes are saved only after the id exists. The cache entry lets
                // loaders return this instance instead of building a second one for the same id.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);

                // The owned readiness group is always saved as an entity here, because refs may be
                // DB_SAVE_BOTH; the links are written only when refs includes the associations
                // bit.
                dbSaveEventReadinessGroup(DB_SAVE_ENTITY);
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    dbSaveDtcProps(DB_SAVE_ASSOCIATIONS);
                    dbSaveEventReadinessGroup(DB_SAVE_ASSOCIATIONS);
                }
            }
            else {
                // Same parameters as the insert, with the id bound last as parameter 9 to select
                // the row to update.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticTroubleCodeObd_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement(
                                "DiagnosticTroubleCodeObd_updateSingleAttributes",
                                accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", 
                                		new String[]{"category", "uuid", "shortName", "considerPtoStatus", "eventObdReadinessGroup", "obdDTCValue", "obdDTCValue3Byte"}));
                    }

                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
			        if (isCategoryValid()) { updateSingleAttributes.setString(2, getCategory());}
			        else { updateSingleAttributes.setNull(2, Types.VARCHAR);}

			        if (isUuidValid()) { updateSingleAttributes.setString(3, getUuid());}
			        else { updateSingleAttributes.setNull(3, Types.VARCHAR);}

			        if (isShortNameValid()) { updateSingleAttributes.setString(4, getShortName());}
			        else { updateSingleAttributes.setNull(4, Types.VARCHAR);}

                        	if (isConsiderPtoStatusValid()) {
                            	updateSingleAttributes.setBoolean(5, getConsiderPtoStatus());
                        	} else {
                            	updateSingleAttributes.setNull(5, Types.BOOLEAN);
                        	}
                        	if (isEventObdReadinessGroupValid()) {
                            	updateSingleAttributes.setString(6, getEventObdReadinessGroup());
                        	} else {
                            	updateSingleAttributes.setNull(6, Types.VARCHAR);
                        	}
                        	if (isObdDTCValueValid()) {
                            	updateSingleAttributes.setLong(7, getObdDTCValue());
                        	} else {
                            	updateSingleAttributes.setNull(7, Types.INTEGER);
                        	}
                        	if (isObdDTCValue3ByteValid()) {
                            	updateSingleAttributes.setLong(8, getObdDTCValue3Byte());
                        	} else {
                            	updateSingleAttributes.setNull(8, Types.INTEGER);
                        	}

                    updateSingleAttributes.setLong(9, m_dbId);
                    
                    // An update that does not hit exactly one row, for example when the row was
                    // removed underneath, is queued as an error and ends the save.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
                        return;
                    }
                } catch (TresosDBException e1) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
                    return;
                }                
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
            return;
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }
    
    @Override
    public void dbDelete() throws TresosDBException {
        // A never-saved entity needs no delete. The readiness group is detached first, then the
        // dtcProps key is cleared, then the package link is removed, each while this entity's row
        // still exists.
        if (!dbIsPersistent()) { return; }

        // Notify contained entities that they will be deleted
        unsetAllEventReadinessGroup();
        unsetAllDtcProps();
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) { return; }
        // Custom attributes are removed before the main row.
        dbDeleteCustomAttributes();
        // Delete element 
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // Delete single entry table(s)
            try {        	
                // The row is deleted by id, and the number of deleted rows is not checked.
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticTroubleCodeObd_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "DiagnosticTroubleCodeObd_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e1) {
                // A failed delete statement is queued, and the method still goes on to commit.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
            }
        if (!hasTransaction) {
            accessor.commitTransaction();
        }
    } catch (SQLException e1) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
    } finally {
        if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
        }
    }
    // After the transaction, the entity leaves the cache and becomes detached with id -1, so a
    // later dbSave(db) takes the insert path and creates a new row.
    accessor.getPersistentEntityCache().removeEntity(this); // Delete succeeded
    m_tresosDB = null;
    m_dbId = -1l;
}

@Override
public ITresosDBFactory dbGetFactory() {
	// Every instance returns the same factory singleton.
	return TresosDBFactory.getInstance();
}

		
	/**
	 * Referenced props entity, mirrored in the DiagnosticTroubleCodeObd_DtcProps_ID column of this
	 * entity's row. It is filled lazily by dbLoadDtcProps.
	 */
	private IDiagnosticTroubleCodeProps m_dtcProps = null;
    
    
	/**
	 * Owned child group; the link is stored the other way round, as this entity's id in the
	 * group's row of DIA2_EventObdReadinessGroup.
	 */
	private IEventObdReadinessGroup m_eventReadinessGroup = null;
    
	/**
	 * Stores the flag, sets validity bit 0, and then saves the whole row through dbSave() when the
	 * entity is attached. During dbLoad the save is suppressed.
	 */
	@Override
	
    public synchronized void setConsiderPtoStatus(boolean considerPtoStatus) throws TresosDBException {
      m_considerPtoStatus = considerPtoStatus;
    	m_validMask |= 1L;
    	dbSave();
    }

	/**
	 * Returns the field even when bit 0 is clear, in which case the value is false or whatever was
	 * last set.
	 */
	@Override
	
    public synchronized boolean getConsiderPtoStatus() {
      return m_considerPtoStatus;
    }

	/**
	 * Unlike the plain getter, this throws when the attribute is invalid instead of returning a
	 * value.
	 */
	@Override
	
  public synchronized boolean getValidConsiderPtoStatus() throws TresosDBException {
  if (!isConsiderPtoStatusValid()) {
  throw newInvalidQueryException("ConsiderPtoStatus");
  }
  return getConsiderPtoStatus(); }

	/**
	 * Tests bit 0; for example, a mask of 6 gives false and a mask of 7 gives true.
	 */
	@Override
	
  public synchronized boolean isConsiderPtoStatusValid() {
    return (m_validMask & 1L) == 1L;
  }

  @Override
	
  public synchronized boolean isConsiderPtoStatusOptional() {
    return true;
  }

/**
 * Clears only bit 0 and keeps the old value in the field; the next save writes SQL NULL for the
 * column.
 */
@Override
public synchronized void setConsiderPtoStatusInvalid() throws TresosDBException {
	m_validMask &= ~1L;
	dbSave();
}

	/**
	 * Because validity is non-null, passing null here has the same effect as
	 * setEventObdReadinessGroupInvalid.
	 */
	@Override
	
    public synchronized void setEventObdReadinessGroup(String eventObdReadinessGroup) throws TresosDBException {
      m_eventObdReadinessGroup = eventObdReadinessGroup;
    	dbSave();
    }

	@Override
	
    public synchronized String getEventObdReadinessGroup() {
      return m_eventObdReadinessGroup;
    }

	@Override
	
  public synchronized String getValidEventObdReadinessGroup() throws TresosDBException {
  if (!isEventObdReadinessGroupValid()) {
  throw newInvalidQueryException("EventObdReadinessGroup");
  }
  return getEventObdReadinessGroup(); }

	/**
	 * No mask bit is used for this attribute; a null field means invalid.
	 */
	@Override
	
  public synchronized boolean isEventObdReadinessGroupValid() {
    return (m_eventObdReadinessGroup != null);
  }

  @Override
	
  public synchronized boolean isEventObdReadinessGroupOptional() {
    return true;
  }

/**
 * Makes the attribute invalid by nulling the field, so the previous value is lost.
 */
@Override
public synchronized void setEventObdReadinessGroupInvalid() throws TresosDBException {
	m_eventObdReadinessGroup = null;
	dbSave();
}

	/**
	 * Stores the value and sets bit 1; for example, a mask of 1 becomes 3.
	 */
	@Override
	
    public synchronized void setObdDTCValue(long obdDTCValue) throws TresosDBException {
      m_obdDTCValue = obdDTCValue;
    	m_validMask |= 1L << 1;
    	dbSave();
    }

	@Override
	
    public synchronized long getObdDTCValue() {
      return m_obdDTCValue;
    }

	@Override
	
  public synchronized long getValidObdDTCValue() throws TresosDBException {
  if (!isObdDTCValueValid()) {
  throw newInvalidQueryException("ObdDTCValue");
  }
  return getObdDTCValue(); }

	/**
	 * The shift binds before the mask operation, so this tests the value 2; a mask of 3 gives true
	 * and a mask of 5 gives false.
	 */
	@Override
	
  public synchronized boolean isObdDTCValueValid() {
    return (m_validMask & 1L << 1) == 1L << 1;
  }

  @Override
	
  public synchronized boolean isObdDTCValueOptional() {
    return true;
  }

/**
 * Clears only bit 1; for example, a mask of 7 becomes 5 and the other two attributes stay valid.
 */
@Override
public synchronized void setObdDTCValueInvalid() throws TresosDBException {
	m_validMask &= ~(1L << 1) ;
	dbSave();
}

	/**
	 * Stores the value and sets bit 2, which has the value 4.
	 */
	@Override
	
    public synchronized void setObdDTCValue3Byte(long obdDTCValue3Byte) throws TresosDBException {
      m_obdDTCValue3Byte = obdDTCValue3Byte;
    	m_validMask |= 1L << 2;
    	dbSave();
    }

	@Override
	
    public synchronized long getObdDTCValue3Byte() {
      return m_obdDTCValue3Byte;
    }

	@Override
	
  public synchronized long getValidObdDTCValue3Byte() throws TresosDBException {
  if (!isObdDTCValue3ByteValid()) {
  throw newInvalidQueryException("ObdDTCValue3Byte");
  }
  return getObdDTCValue3Byte(); }

	/**
	 * Tests the value 4; a mask of 3 gives false and a mask of 4 gives true.
	 */
	@Override
	
  public synchronized boolean isObdDTCValue3ByteValid() {
    return (m_validMask & 1L << 2) == 1L << 2;
  }

  @Override
	
  public synchronized boolean isObdDTCValue3ByteOptional() {
    return true;
  }

/**
 * Clears only bit 2; for example, a mask of 7 becomes 3.
 */
@Override
public synchronized void setObdDTCValue3ByteInvalid() throws TresosDBException {
	m_validMask &= ~(1L << 2) ;
	dbSave();
}

protected void setDtcProps_(IDiagnosticTroubleCodeProps dtcProps) {
		setDtcProps(dtcProps);
	}

	/**
	 * Loads and checks the reference the same way as getDtcProps, but casts the result to the
	 * concrete DiagnosticTroubleCodeProps class.
	 */
	protected DiagnosticTroubleCodeProps getDtcProps_() {
		dbLoadDtcProps(false);
		checkDtcProps();
		return (DiagnosticTroubleCodeProps) m_dtcProps;
	}

	/**
	 * The reference is loaded first so the comparison sees the stored value. The old key is
	 * cleared before the new one is written. Unlike the attribute setters, this writes the key
	 * column directly and does not call dbSave.
	 */
	@Override
	public void setDtcProps(IDiagnosticTroubleCodeProps dtcProps) throws TresosDBException {
		dbLoadDtcProps(false);
		if (m_dtcProps == dtcProps) { return; }
		checkSetDtcProps(dtcProps);
		if (m_dtcProps != null) {
			dbUnsetDtcProps(m_dtcProps);
		}
		m_dtcProps = dtcProps;
		if (m_dtcProps != null) {
			dbSetDtcProps(m_dtcProps);
		}
	}

	/**
	 * Only rejects the case where both sides are attached to different databases; a detached side
	 * on either end passes.
	 */
	private void checkSetDtcProps(IDiagnosticTroubleCodeProps dtcProps) throws TresosDBException {
		if(dtcProps == null) { return; }
		if ((dbGetTresosDB() != null) && (dtcProps.dbGetTresosDB() != null) && (dbGetTresosDB() != dtcProps.dbGetTresosDB())) { 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); 
		}	  
	}

	protected void unsetAllDtcProps() throws TresosDBException {
		setDtcProps(null);
	}

	/**
	 * The stored reference is loaded lazily, and a target that has been deleted meanwhile is
	 * dropped before it is returned.
	 */
	@Override
	public IDiagnosticTroubleCodeProps getDtcProps() throws TresosDBException {
		dbLoadDtcProps(false);
		checkDtcProps();
		return m_dtcProps;
	}

	@Override
	public IDiagnosticTroubleCodeProps getValidDtcProps() throws TresosDBException {
		if (!isDtcPropsValid()) { throw newInvalidQueryException("DtcProps"); }
		return getDtcProps();
	}

	/**
	 * Validity is derived from the loaded reference, so this can query the database and may clear
	 * a reference whose target was deleted.
	 */
	@Override
	public boolean isDtcPropsValid() throws TresosDBException {
		dbLoadDtcProps(false);
		checkDtcProps();
		return (m_dtcProps != null);
	}

	@Override
	public boolean isDtcPropsOptional() {
		return true;
	}

	/**
	 * When this entity is persistent and its target no longer is, the reference is reset to null,
	 * which also writes NULL into the key column.
	 */
	private void checkDtcProps() throws TresosDBException {
		if (dbIsPersistent() && (m_dtcProps != null) && !m_dtcProps.dbIsPersistent()) {
			// Remote entity has been deleted
			setDtcProps(null);
		}
	}

	private void dbSetDtcProps(IDiagnosticTroubleCodeProps dtcProps) throws TresosDBException {
		dbSetDtcProps(dtcProps, DB_SAVE_BOTH);	
	}

	/**
	 * True once the key column is known to hold the current reference; it prevents repeated
	 * updates and is set by dbLoadDtcProps and cleared by dbUnsetDtcProps.
	 */
	private boolean m_dbIsSetDtcProps = false;

	/**
	 * Does nothing for a detached entity. Unlike the readiness group, the referenced props entity
	 * is not saved here, so an unsaved target is rejected with CODE_STATE. Parameter 1 is the key
	 * value and parameter 2 this row's id.
	 */
	private void dbSetDtcProps(IDiagnosticTroubleCodeProps dtcProps, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!dtcProps.dbIsPersistent()) { throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticTroubleCodeObd", "dtcProps", getNearestIdentifiableAsPath(), "IDiagnosticTroubleCodeProps")); }
				if (!m_dbIsSetDtcProps) {
					long otherId = dtcProps.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeObd_dbSetDtcProps");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticTroubleCodeObd_dbSetDtcProps", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{ "DiagnosticTroubleCodeObd_DtcProps_ID" }));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetDtcProps = true;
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
	 * Writes NULL into the same key column using the same named statement. The flag is reset even
	 * when this entity is not persistent.
	 */
	private void dbUnsetDtcProps(IDiagnosticTroubleCodeProps dtcProps) {
		if (dbIsPersistent()) {
			if (m_dbIsSetDtcProps) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeObd_dbSetDtcProps");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticTroubleCodeObd_dbSetDtcProps", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{ "DiagnosticTroubleCodeObd_DtcProps_ID" }));
						}
						query.setNull(1, Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		m_dbIsSetDtcProps = false;
	}

	/**
	 * Runs at most once per entity type unless recurse is set: a single join loads every props
	 * entity referenced by any OBD trouble code, paired with the id of the referring row, and each
	 * pair is written into the cached referrer.
	 */
	protected void dbLoadDtcProps(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse || !cache.isLoaded(dbGetType(), 12)) {
					// The same list drives both the select columns and the props constructor's
					// index lookup, so its order must match what that constructor expects.
					List<String> dbLoadAttributesDtcProps = Arrays.asList(new String[]{ "category", "uuid", "shortName", "fdcThresholdStorageValue", "immediateNvDataStorage", "maxNumberFreezeFrameRecords", "priority", "significance", "environmentCaptureToReporting", "agingAllowed" });
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeObd_dbLoadDtcProps");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticTroubleCodeObd_dbLoadDtcProps", accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticTroubleCodeObd_DtcProps_ID", dbLoadAttributesDtcProps.toArray(new String[dbLoadAttributesDtcProps.size()]))); 
						}
						List<Pair<Long, IDiagnosticTroubleCodeProps>> referencedIds = new ArrayList<Pair<Long, IDiagnosticTroubleCodeProps>>(); 
						DiagnosticTroubleCodeProps.dbClassLoadDiagnosticTroubleCodeProps(m_tresosDB, query, dbLoadAttributesDtcProps, recurse, referencedIds);
						// Cleared before distribution so that this entity ends with null when no
						// row refers from it.
						m_dtcProps = null;
						boolean isDbClassLoadDiagnosticTroubleCodeObd = false;
						for (Pair<Long, IDiagnosticTroubleCodeProps> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IDiagnosticTroubleCodeObd other = (IDiagnosticTroubleCodeObd) cache.getEntity(dbGetType(), id);
							// A referrer missing from the cache triggers a full load of all OBD
							// trouble codes, at most once per call, after which the cache is
							// expected to hold every referrer.
							if (other == null && !isDbClassLoadDiagnosticTroubleCodeObd) {
								dbClassLoadDiagnosticTroubleCodeObd(m_tresosDB, false);
								isDbClassLoadDiagnosticTroubleCodeObd = true;
								// Expect that all are now in the cache
								other = (IDiagnosticTroubleCodeObd) cache.getEntity(dbGetType(), id);
							}
							// The instanceof test also skips ids that are still not in the cache
							// after the full load.
							if (other instanceof DiagnosticTroubleCodeObd) {
								((DiagnosticTroubleCodeObd) other).m_dtcProps = referencedId.getLast();
								((DiagnosticTroubleCodeObd) other).m_dbIsSetDtcProps = true;
							}
						}
						// Marks the reference as loaded for the whole type, so later calls skip
						// the query even on other instances.
						cache.setLoaded(dbGetType(), 12);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Rewrites the key only for a persistent entity that holds a reference; a null reference
	 * leaves the column untouched.
	 */
	protected void dbSaveDtcProps(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_dtcProps != null) {
				dbSetDtcProps(m_dtcProps, ref);	
			}
		}
	}
	protected void setEventReadinessGroup_(IEventObdReadinessGroup eventReadinessGroup) {
		setEventReadinessGroup(eventReadinessGroup);
	}

	protected EventObdReadinessGroup getEventReadinessGroup_() {
		dbLoadEventReadinessGroup(false);
		return (EventObdReadinessGroup) m_eventReadinessGroup;
	}

	/**
	 * Loads the current child, returns early when nothing changes, and validates the new child.
	 * The link itself is set through the group's side: null asks the current group to drop it, and
	 * a group is told to take this entity. When both the current and the new value are null, the
	 * early return avoids the cast on null.
	 */
	@Override
	public void setEventReadinessGroup(IEventObdReadinessGroup eventReadinessGroup) throws TresosDBException {
		dbLoadEventReadinessGroup(false);
		if (m_eventReadinessGroup == eventReadinessGroup) { return; }
		checkSetEventReadinessGroup(eventReadinessGroup);
        if (eventReadinessGroup == null) {
            ((EventObdReadinessGroup) m_eventReadinessGroup).nonRecursiveSetDiagnosticTroubleCodeObd(null);
        } else {
            ((EventObdReadinessGroup) eventReadinessGroup).nonRecursiveSetDiagnosticTroubleCodeObd(this);
        }
	}

	/**
	 * Sets the field without calling back into the group, writes the link only for a non-null
	 * group, and clears the short name cache because the set of children has changed.
	 */
	public void nonRecursiveSetEventReadinessGroup(IEventObdReadinessGroup eventReadinessGroup) throws TresosDBException {
		dbLoadEventReadinessGroup(false);
		if (m_eventReadinessGroup == eventReadinessGroup) { return; }
		
		m_eventReadinessGroup = eventReadinessGroup;
		
		if ( m_eventReadinessGroup != null ) {
			dbSetEventReadinessGroup(m_eventReadinessGroup);
		}

		clearShortNameCache();				
	}

	/**
	 * A child that is already attached to a database must have a parent; it must be in the same
	 * database as this entity; and its short name is checked against the existing children by
	 * checkAddNewShortNameChild.
	 */
	private void checkSetEventReadinessGroup(IEventObdReadinessGroup eventReadinessGroup) throws TresosDBException {
		if(eventReadinessGroup == null) { return; }
		
        IClassEntity parent = ((IClassEntity) eventReadinessGroup).modelGetParent();
        if ((eventReadinessGroup.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if ((dbGetTresosDB() != null) && (eventReadinessGroup.dbGetTresosDB() != null) && (dbGetTresosDB() != eventReadinessGroup.dbGetTresosDB())) { 
        	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); 
        }
       
        if (eventReadinessGroup instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) eventReadinessGroup);
        }
	}

	/**
	 * Called from dbDelete to detach the child before this entity's row is removed.
	 */
	protected void unsetAllEventReadinessGroup() throws TresosDBException {
		setEventReadinessGroup(null);
	}

	@Override
	public IEventObdReadinessGroup getEventReadinessGroup() throws TresosDBException {
		dbLoadEventReadinessGroup(false);
		return m_eventReadinessGroup;
	}

	@Override
	public IEventObdReadinessGroup getValidEventReadinessGroup() throws TresosDBException {
		if (!isEventReadinessGroupValid()) { throw newInvalidQueryException("EventReadinessGroup"); }
		return getEventReadinessGroup();
	}

	/**
	 * Validity is derived from the loaded child, so this may trigger the lazy load.
	 */
	@Override
	public boolean isEventReadinessGroupValid() throws TresosDBException {
		dbLoadEventReadinessGroup(false);
		return (m_eventReadinessGroup != null);
	}

	@Override
	public boolean isEventReadinessGroupOptional() {
		return true;
	}
	private void dbSetEventReadinessGroup(IEventObdReadinessGroup eventReadinessGroup) throws TresosDBException {
		dbSetEventReadinessGroup(eventReadinessGroup, DB_SAVE_BOTH);	
	}

	/**
	 * Does nothing for a detached entity. An unsaved child is saved first with the given ref, and
	 * a saved child is saved again only for associations, so that its id is valid before this
	 * entity's id is written into the child's link column. Parameter 1 is this id and parameter 2
	 * is the child's id.
	 */
	private void dbSetEventReadinessGroup(IEventObdReadinessGroup eventReadinessGroup, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // Ensure referenced entity is saved
            if (!eventReadinessGroup.dbIsPersistent()) {
                ((IPersistentEntity) eventReadinessGroup).dbSave(m_tresosDB, ref);
            }
            else if (ref == DB_SAVE_ASSOCIATIONS) {
                 ((IPersistentEntity) eventReadinessGroup).dbSave(m_tresosDB, ref);
            }

            long otherId = eventReadinessGroup.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeObd_dbSetEventReadinessGroup");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement(
                    		"DiagnosticTroubleCodeObd_dbSetEventReadinessGroup", 
                    		accessor.createUpdateRow("DIA2_EventObdReadinessGroup", "ID",  null, new String[] { "EventObdReadinessGroup_DiagnosticTroubleCodeObd_ID" }));
                }

                query.setLong(1, m_dbId);
                query.setLong(2, otherId);
                dbExecuteUpdate(query);
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e1) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
            }
        }
      }
    }

    /**
     * Works like dbLoadDtcProps, with its own loaded flag: one select reads every readiness group
     * that holds a link, the referring ids are paired with the groups, and each group is placed
     * into its cached owner.
     */
    protected void dbLoadEventReadinessGroup(boolean recurse) {
      if (dbIsPersistent()) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (recurse || !cache.isLoaded(dbGetType(), 13)) {
                List<String> dbLoadAttributesEventReadinessGroup = Arrays.asList(new String[]{"eventObdReadinessGroup"});
                
                PreparedStatement query = accessor.getPreparedStatement("DiagnosticTroubleCodeObd_dbLoadEventReadinessGroup");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "DiagnosticTroubleCodeObd_dbLoadEventReadinessGroup",
                                accessor.createSelectRow("DIA2_EventObdReadinessGroup", "ID",  null, 
                                        "EventObdReadinessGroup_DiagnosticTroubleCodeObd_ID", dbLoadAttributesEventReadinessGroup .toArray(new String[dbLoadAttributesEventReadinessGroup.size()]))); 
                                        }
                                        List<Pair<Long, IEventObdReadinessGroup>> referencedIds = new ArrayList<Pair<Long, IEventObdReadinessGroup>>(); 
                                        EventObdReadinessGroup.dbClassLoadEventObdReadinessGroup(m_tresosDB, query, dbLoadAttributesEventReadinessGroup, recurse, referencedIds);

                                        // Cleared first so that an owner without any linked group
                                        // ends with null.
                                        m_eventReadinessGroup = null;
                                        
                                        boolean isDbClassLoadDiagnosticTroubleCodeObd = false;
                                        for (Pair<Long, IEventObdReadinessGroup> referencedId : referencedIds) {
                                            long id = referencedId.getFirst();
                                            IDiagnosticTroubleCodeObd other = (IDiagnosticTroubleCodeObd) cache.getEntity(dbGetType(), id);
                                            if (other == null && !isDbClassLoadDiagnosticTroubleCodeObd) {
                                                dbClassLoadDiagnosticTroubleCodeObd(m_tresosDB, false);
                                                isDbClassLoadDiagnosticTroubleCodeObd = true;
                                                // Expect that all are now in the cache
                                                other = (IDiagnosticTroubleCodeObd) cache.getEntity(dbGetType(), id);
                                            }
                                            if (other instanceof DiagnosticTroubleCodeObd) {
                                                ((DiagnosticTroubleCodeObd) other).m_eventReadinessGroup = referencedId.getLast();
                                            }
                                        }
                                        cache.setLoaded(dbGetType(), 13);
                                        // The short name cache is cleared because the children may
                                        // have changed after a reload.
                                        clearShortNameCache();				
                                    } catch (TresosDBException e) {
                                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                                    }
                                }
                            }
                        }
                    }
                    
            /**
             * Saves the link only for a persistent entity that currently has a child.
             */
            protected void dbSaveEventReadinessGroup(int ref) throws TresosDBException {
            	if(dbIsPersistent()) {
            		if(m_eventReadinessGroup != null) dbSetEventReadinessGroup(m_eventReadinessGroup, ref);
            	}
            }
    	
  /**
   * Lists IARPackage and IAUTOSAR as the accepted parent types.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(IARPackage.class, IAUTOSAR.class);
  }

  /**
   * The parent is taken only from the AR package, so null means no package is set.
   */
  @Override
  public IClassEntity modelGetParent() {
	IClassEntity parent = (IClassEntity) getARPackage()  ;
    if (parent != null)	{ return parent; }
    return null;
  }
  
  @Override
  public boolean modelHasParent() { return (modelGetParent() != null);  }  
          

  /**
   * Goes through the reflection constructor, so the copy gets a new random UUID and no short name.
   */
  @Override
  public IClassEntity newInstance() {
    return new DiagnosticTroubleCodeObd();
  }

  /**
   * Matches by identity against the current child and gives its role name; any other entity yields
   * null.
   */
  @Override
  public String modelGetName(IClassEntity entity)
  {
    if ((entity instanceof IEventObdReadinessGroup) && (getEventReadinessGroup() == entity)) { return "eventReadinessGroup";   }
    
    return null;
  }
  
	public boolean modelAcceptsChilds() {
		return true;
	}

  /**
   * Built on first call and then shared as an unmodifiable list.
   */
  private static List<String> s_modelChildNames = null;
  @Override
  public List<String> modelGetChildNames() {
    if (s_modelChildNames == null) {
  	  List<String> modelChildNames = Arrays.asList("eventReadinessGroup");
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  /**
   * Holds zero or one element, since there is a single child role.
   */
  @Override
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity eventReadinessGroup = (IClassEntity) getEventReadinessGroup();
    if (eventReadinessGroup != null) {
      results.add(eventReadinessGroup);
    }
    
    return results;
  }

  /**
   * Names other than the one child role throw. Because TresosDBException is thrown here without a
   * throws clause, it is unchecked.
   */
  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
    case "eventReadinessGroup":
      IClassEntity eventReadinessGroup = (IClassEntity) getEventReadinessGroup();
      if (eventReadinessGroup != null) {
        results.add(eventReadinessGroup);
      }
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return results;
  }

  /**
   * The type check comes before the assignment; an object of the wrong type under a valid name
   * throws rather than being ignored.
   */
  @Override
  public void modelAddChild(String name, IClassEntity child) {
          switch (name) {
            case "eventReadinessGroup":
              if (child instanceof IEventObdReadinessGroup) {
                setEventReadinessGroup((IEventObdReadinessGroup) child);
                return;
              }
              throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEventObdReadinessGroup.class.getSimpleName());
          default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * The child argument is only type-checked, and whatever group is currently set is removed.
   */
  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
          switch (name) {
            case "eventReadinessGroup":
              if (child instanceof IEventObdReadinessGroup) {
                setEventReadinessGroup(null);
                return;
              }
              throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEventObdReadinessGroup.class.getSimpleName());
          default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * The single child role holds at most one value.
   */
  @Override
  public boolean modelIsSingleValueChild(String name) {
          switch (name) {
            case "eventReadinessGroup":
              return true;
          default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name) {
          switch (name) {
            case "eventReadinessGroup":
              return true;
          default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * With at most one child, no ordering applies.
   */
  @Override
  public boolean modelIsChildOrdered(String name) {
          switch (name) {
            case "eventReadinessGroup":
              return false;
          default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  private static List<String> s_modelReferenceNames = null;
  
  /**
   * Child type lookup for the same single role name; other names throw.
   */
  public Class<?> modelGetChildType(String name) {
      switch (name) {
        case "eventReadinessGroup":
          return IEventObdReadinessGroup.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }

  @Override
  public List<String> modelGetReferenceNames() {
    if (s_modelReferenceNames == null) {
  	  List<String> modelReferenceNames = Arrays.asList("dtcProps");
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  /**
   * Zero or one element, filled through getDtcProps, which may load the reference and may drop a
   * deleted target.
   */
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getDtcProps() != null) {
      results.add((IClassEntity) getDtcProps());
    }
    
    return results;
  }

  /**
   * Only the dtcProps name is known; any other name throws.
   */
  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
    case "dtcProps":
      if (getDtcProps() != null) {
        results.add((IClassEntity) getDtcProps());
      }
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
          switch (name) {
            case "dtcProps":
              return false;
          default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
          switch (name) {
            case "dtcProps":
              return true;
          default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
          switch (name) {
            case "dtcProps":
              return false;
          default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Routes to setDtcProps after a type check, so the same database rule applies.
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
          switch (name) {
            case "dtcProps":
              if (ref instanceof IDiagnosticTroubleCodeProps) {
                setDtcProps((IDiagnosticTroubleCodeProps) ref);
                return;
              }
              throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticTroubleCodeProps.class.getSimpleName());
          default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * The ref argument is only type-checked; the current reference is cleared whichever entity is
   * passed.
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
          switch (name) {
            case "dtcProps":
              if (ref instanceof IDiagnosticTroubleCodeProps) {
                setDtcProps(null);
                return;
              }
              throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticTroubleCodeProps.class.getSimpleName());
          default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
          switch (name) {
            case "dtcProps":
              return true;
          default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  private static List<String> s_modelAttributeNames = null;
  
  
  /**
   * Reference type lookup for the single dtcProps reference; other names throw.
   */
  public Class<?> modelGetReferenceType(String name) {
	  switch (name) {
	  case "dtcProps":
		  return IDiagnosticTroubleCodeProps.class;
		  default:
			  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);    
	  }
  }  
  /**
   * The names follow the same order as the database columns used by dbLoad and dbSave.
   */
  @Override
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
  	  List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName", "considerPtoStatus", "eventObdReadinessGroup", "obdDTCValue", "obdDTCValue3Byte");
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * Returns an empty list for an invalid attribute and otherwise one element, with primitives
   * boxed.
   */
  @Override
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();
    switch (name) {
      case "category":
        if (isCategoryValid()) { results.add(getCategory()); }
		break;
      case "uuid":
        if (isUuidValid()) { results.add(getUuid()); }
		break;
      case "shortName":
        if (isShortNameValid()) { results.add(getShortName()); }
		break;
      case "considerPtoStatus":
        if (isConsiderPtoStatusValid()) { results.add(getConsiderPtoStatus()); }
		break;
      case "eventObdReadinessGroup":
        if (isEventObdReadinessGroupValid()) { results.add(getEventObdReadinessGroup()); }
		break;
      case "obdDTCValue":
        if (isObdDTCValueValid()) { results.add(getObdDTCValue()); }
		break;
      case "obdDTCValue3Byte":
        if (isObdDTCValue3ByteValid()) { results.add(getObdDTCValue3Byte()); }
		break;
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      	}
    return results;
    }

    /**
     * Only valid attributes are added, so positions shift: when category is invalid, the first
     * element is the uuid.
     */
    public List<Object> modelGetAttributes() {
	List<Object> results = new LinkedList<Object>(); 
	      if (isCategoryValid()) { results.add(getCategory()); }
      	      if (isUuidValid()) { results.add(getUuid()); }
      	      if (isShortNameValid()) { results.add(getShortName()); }
      	      if (isConsiderPtoStatusValid()) { results.add(getConsiderPtoStatus()); }
      	      if (isEventObdReadinessGroupValid()) { results.add(getEventObdReadinessGroup()); }
      	      if (isObdDTCValueValid()) { results.add(getObdDTCValue()); }
      	      if (isObdDTCValue3ByteValid()) { results.add(getObdDTCValue3Byte()); }
		 
	return (results);
	}

  /**
   * The value must match the boxed type exactly: an Integer given for obdDTCValue fails the Long
   * cast with ClassCastException, and a null Boolean or Long fails when it is unboxed.
   */
  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
      case "category":
        setCategory((String) value);
        break;
      case "uuid":
        setUuid((String) value);
        break;
      case "shortName":
        setShortName((String) value);
        break;
      case "considerPtoStatus":
        setConsiderPtoStatus((Boolean) value);
        break;
      case "eventObdReadinessGroup":
        setEventObdReadinessGroup((String) value);
        break;
      case "obdDTCValue":
        setObdDTCValue((Long) value);
        break;
      case "obdDTCValue3Byte":
        setObdDTCValue3Byte((Long) value);
        break;
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      	}
  }

  /**
   * The value argument is ignored; the named attribute is simply made invalid.
   */
  @Override
  public void modelRemoveAttribute(String name, Object value) {
      switch (name) {
      case "category":
        setCategoryInvalid();
        break;
      case "uuid":
        setUuidInvalid();
        break;
      case "shortName":
        setShortNameInvalid();
        break;
      case "considerPtoStatus":
        setConsiderPtoStatusInvalid();
        break;
      case "eventObdReadinessGroup":
        setEventObdReadinessGroupInvalid();
        break;
      case "obdDTCValue":
        setObdDTCValueInvalid();
        break;
      case "obdDTCValue3Byte":
        setObdDTCValue3ByteInvalid();
        break;
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      	}
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
      case "category":
        return true;
      case "uuid":
        return true;
      case "shortName":
        return true;
      case "considerPtoStatus":
        return true;
      case "eventObdReadinessGroup":
        return true;
      case "obdDTCValue":
        return true;
      case "obdDTCValue3Byte":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  /**
   * The three non-string attributes report primitive classes, while modelAddAttribute expects
   * their boxed forms.
   */
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
      case "category":
        return String.class;
      case "uuid":
        return String.class;
      case "shortName":
        return String.class;
      case "considerPtoStatus":
        return boolean.class;
      case "eventObdReadinessGroup":
        return String.class;
      case "obdDTCValue":
        return long.class;
      case "obdDTCValue3Byte":
        return long.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Only AbstractVerifier subclasses run checks: first the superclass checks, then the
   * class-specific ones, and the child only when recursive is set. A null or foreign verifier adds
   * a status entry instead, and nothing happens when status is null.
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
  	if (verifier instanceof AbstractVerifier) {
  		super.verify(verifier, recursive, status);
    	((AbstractVerifier)verifier).verifyDiagnosticTroubleCodeObd(this, status);
      	if (recursive) {
      		if (getEventReadinessGroup() != null) {
				getEventReadinessGroup().verify(verifier, true, status);
			}
      	}
  	} else if (verifier == null) {
		if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode.DiagnosticTroubleCodeObd"));
		}
  	} else {
  		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode.DiagnosticTroubleCodeObd"));
		}
  	}
  }


  /**
   * Returns map with definitions of custom attributes.<br>
   * @return Map with definitions of custom attribute types.
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type together with a fixed entity name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticTroubleCodeObd");
  }
  
  /**
   * Returns custom attribute definition of given attribute name.<br>
   * @param attributeName Name of custom attribute type.
   * @return Definition of custom attribute type.
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    // Same lookup for a single attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticTroubleCodeObd", attributeName);
  }
}
