/*
 * Persists and exposes one diagnostic service entity as a row of the DIA2_DiagnosticCommonElement
 * table, told apart from other entity types by a discriminator column. The static loaders run a
 * select statement and turn each row into an instance through a reflective constructor and the
 * accessor's persistent-entity cache, then optionally load referenced objects. Instance dbLoad
 * reads four single-value attributes (accessPermissionValidity, category, uuid, shortName) from a
 * row. dbSave inserts or updates that row and saves the ARPackage and accessPermission references
 * inside a transaction, and dbDelete unsets the references, removes the row and detaches the
 * entity. The generic model methods give name-based access to the four attributes and the single
 * accessPermission reference, and accept no children.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.DiagnosticAccessPermissionValidityEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticWriteMemoryByAddressClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DiagnosticWriteMemoryByAddressClass extends AbstractDiagnosticServiceClass
    implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticWriteMemoryByAddressClass, IConstants, IModelElementNames
{
    /**
     * Constructor
     */
    protected DiagnosticWriteMemoryByAddressClass()
    {
        // No-argument form used by newInstance: it only assigns a fresh random UUID, so shortName
        // stays unset and the entity is bound to no database (m_dbId keeps its inherited value).
        setUuid(UUID.randomUUID().toString());
    }
    
    /**
     * Constructor
     * 
     * @param shortName
     */
    public DiagnosticWriteMemoryByAddressClass(String shortName)
    {
        // An empty or missing shortName is rejected before any field is set; the UUID is always a
        // fresh random one, so two instances built with the same name still differ in uuid.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        // Reports the public interface rather than this implementation class as the entity type.
        return IDiagnosticWriteMemoryByAddressClass.class;
    }
    
    /** Discriminator value used for storing the class in the database */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticWriteMemoryByAddressClass.class);

    /**
     * Constructor
     * 
     * Constructs an instance bound to the given TresosDB and loads its
     * attributes from the database row with the given ID.
     */
    @Deprecated
    public DiagnosticWriteMemoryByAddressClass(TresosDB tresosDB, long id)
    {
        // Database and ID must be set before dbLoad, which throws when either is missing; dbLoad
        // then issues its own query for this ID. The row-mapping loader reaches this constructor
        // reflectively when no attribute list is given.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    @Deprecated
    public DiagnosticWriteMemoryByAddressClass(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) 
    {
        // Reflective target when the caller already holds a result row positioned on this entity
        // together with the list of selected attribute names; if either is null, dbLoad falls back
        // to its own query.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Rebinding to the same database is a no-op, so the superclass handling runs only for a
        // real change.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads all instances for the class {@link DiagnosticWriteMemoryByAddressClass} from the database.
     * 
     * @param tresosDB
     *            TresosDB
     * @param recurse
     *			  if <code>true</code>, then objects that are referenced in one way or the other by the loaded
     *            instances are recursively loaded as well. Otherwise, all referenced objects are set to
     * 			  un-initialized.
     * @return a set of new instances of {@link IDiagnosticWriteMemoryByAddressClass}
     * @throws TresosDBException
     */
    public static LinkedHashSet<IDiagnosticWriteMemoryByAddressClass> dbClassLoadDiagnosticWriteMemoryByAddressClass(
        TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Statements are cached in the accessor by name and built only on first use. Because the
        // attribute list passed on is null, each matching row is later materialised through the
        // (TresosDB, long) constructor, which runs a separate attribute query per row.
        PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticWriteMemoryByAddressClass_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("DiagnosticWriteMemoryByAddressClass_selectIds", 
                accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
        }
        return dbClassLoadDiagnosticWriteMemoryByAddressClass(tresosDB, selectIds, null, recurse);
    }

    /**
     * Load an instance of {@link IDiagnosticWriteMemoryByAddressClass} with a specific ID
     * 
     * @param tresosDB
     *            TresosDB
     * @param id
     *            database ID of the object to load
	 * @param recurse
     *            if <code>true</code>, then objects that are referenced in one way or the other by the loaded
     *            instances are recursively loaded as well. Otherwise, all referenced objects are set to
     * 			  un-initialized.
     * @return an instance of {@link IDiagnosticWriteMemoryByAddressClass} with the given DB ID 
     *            or <code>null</code> if there is no object with this id in the database
     * @throws TresosDBException
     */
    public static IDiagnosticWriteMemoryByAddressClass dbClassLoadDiagnosticWriteMemoryByAddressClass(
        TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticWriteMemoryByAddressClass_selectClassById",
            accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
        try {
            // The row ID is the statement's only parameter; a binding failure is queued as an
            // error and yields null instead of an exception.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IDiagnosticWriteMemoryByAddressClass> loadedClasses = 
            dbClassLoadDiagnosticWriteMemoryByAddressClass(tresosDB, selectClassById, null, recurse);
        // The first instance is returned, or null when no row matched or the row's discriminator
        // maps to an incompatible type.
        return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Loads instances for the class {@link IDiagnosticWriteMemoryByAddressClass} from the database.
     * 
     * @param tresosDB
     *            TresosDB
     * @param statement
     *            a prepared database statement (see {@link DiagnosticWriteMemoryByAddressClass})
     *            <code>PreparedStatement</code>.
     * @param attributes
     *            the list of attribute-entries that were selected in the query.
     * @param recurse
     *			  if <code>true</code>, then objects that are referenced in one way or the other by the loaded
     *            instances are recursively loaded as well. Otherwise, all referenced objects are set to
     * 			  un-initialized.
     * 
     * @return a set of new instances of {@link IDiagnosticWriteMemoryByAddressClass}
     */
    public static LinkedHashSet<IDiagnosticWriteMemoryByAddressClass> dbClassLoadDiagnosticWriteMemoryByAddressClass(
        TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // Same as the five-argument form without collecting parent IDs.
        return dbClassLoadDiagnosticWriteMemoryByAddressClass(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads instances for the class {@link IDiagnosticWriteMemoryByAddressClass} from the database.
     * 
     * @param tresosDB
     *            TresosDB
     * @param statement
     *            a prepared database statement (see {@link DiagnosticWriteMemoryByAddressClass})
     *            <code>PreparedStatement</code>.
     * @param attributes
     *            the list of attribute-entries that were selected in the query.
     * @param recurse
     *			  if <code>true</code>, then objects that are referenced in one way or the other by the loaded
     *            instances are recursively loaded as well. Otherwise, all referenced objects are set to
     * 			  un-initialized.
     * @param referingIds
     *			  List to be used by parent classes to link child with parent IDs. If parameter
     *			  is <code>null</code>, then it is ignored, otherwise the ID in the last column
     *            of the ResultSet is returned as Long in the Pair.first component of the list.
     * 
     * @return a set of new instances of {@link IDiagnosticWriteMemoryByAddressClass}
     */
    public static LinkedHashSet<IDiagnosticWriteMemoryByAddressClass> dbClassLoadDiagnosticWriteMemoryByAddressClass(
        TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
        List<Pair<Long, IDiagnosticWriteMemoryByAddressClass>> referingIds)
    {
        // A LinkedHashSet keeps the row order of the query; rows that resolve to the same cached
        // instance collapse into one entry.
        LinkedHashSet<IDiagnosticWriteMemoryByAddressClass> classes = new LinkedHashSet<IDiagnosticWriteMemoryByAddressClass>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Locking the accessor keeps query execution and result iteration from interleaving
            // with other users of the same accessor; dbLoad, reached through the reflective
            // constructors, locks the same monitor, which works because Java monitors are
            // reentrant on the same thread.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    // A failing query is queued as an error and gives an empty set, as does a null
                    // result.
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // The column count is read only when parent IDs are collected, since the parent ID
                // is taken from the last column; with six columns, for example, getLong(6)
                // supplies the Pair's first component.
                int columns = ((referingIds != null)) ? (result.getMetaData()).getColumnCount() : (-1);
                while (result.next()) {
                    IDiagnosticWriteMemoryByAddressClass o = dbClassLoadCreateClassDiagnosticWriteMemoryByAddressClass(tresosDB, result, attributes);
                    // Rows whose discriminator does not map to a compatible type come back as null
                    // and are skipped, so they appear neither in the set nor in referingIds.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticWriteMemoryByAddressClass>(new Long(result.getLong(columns)), o));
                    }
                }
                // The result is closed here, after all rows are read and before any referenced
                // objects are loaded.
                result.close();
            }
            // Referenced objects are loaded only after the lock is released and every row has been
            // turned into an instance.
            if (recurse) {
                for (IDiagnosticWriteMemoryByAddressClass o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            // An SQL error during iteration is queued, and the instances collected up to that
            // point are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }
    
    /**
     * Loads instances for the class {@link IDiagnosticWriteMemoryByAddressClass} from the database and builds a hash map using the ShortName.
     * 
     * @param tresosDB
     *            TresosDB
     * @param statement
     *            a prepared database statement (see {@link DiagnosticWriteMemoryByAddressClass})
     *            <code>PreparedStatement</code>.
     * @param attributes
     *            the list of attribute-entries that were selected in the query.
     * @param recurse
     *			  if <code>true</code>, then objects that are referenced in one way or the other by the loaded
     *            instances are recursively loaded as well. Otherwise, all referenced objects are set to
     * 			  un-initialized.
     * 
     * @return a map of new instances of {@link IDiagnosticWriteMemoryByAddressClass}
     */
    public static LinkedHashMap<String, IDiagnosticWriteMemoryByAddressClass> dbClassLoadIdentifiableDiagnosticWriteMemoryByAddressClass(
        TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableDiagnosticWriteMemoryByAddressClass(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads instances for the identifiable class {@link IDiagnosticWriteMemoryByAddressClass} from the database and builds a hash map using the ShortName.
     * 
     * @param tresosDB
     *            TresosDB
     * @param statement
     *            a prepared database statement (see {@link DiagnosticWriteMemoryByAddressClass})
     *            <code>PreparedStatement</code>.
     * @param attributes
     *            the list of attribute-entries that were selected in the query.
     * @param recurse
     *			  if <code>true</code>, then objects that are referenced in one way or the other by the loaded
     *            instances are recursively loaded as well. Otherwise, all referenced objects are set to
     * 			  un-initialized.
     * @param referingIds
     *			  List to be used by parent classes to link child with parent IDs. If parameter
     *			  is <code>null</code>, then it is ignored, otherwise the ID in the last column
     *            of the ResultSet is returned as Long in the Pair.first component of the list.
     * 
     * @return a map of new instances of {@link IDiagnosticWriteMemoryByAddressClass}
     */
    public static LinkedHashMap<String, IDiagnosticWriteMemoryByAddressClass> dbClassLoadIdentifiableDiagnosticWriteMemoryByAddressClass(
        TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
        List<Pair<Long, IDiagnosticWriteMemoryByAddressClass>> referingIds)
    {
        // Keyed by shortName: when two rows share a short name the later instance replaces the
        // earlier value while keeping the first key's position, although referingIds still
        // receives a pair for each row.
        LinkedHashMap<String, IDiagnosticWriteMemoryByAddressClass> classes = new LinkedHashMap<String, IDiagnosticWriteMemoryByAddressClass>();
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
                int columns = ((referingIds != null)) ? (result.getMetaData()).getColumnCount() : (-1);
                while (result.next()) {
                    IDiagnosticWriteMemoryByAddressClass o = dbClassLoadCreateClassDiagnosticWriteMemoryByAddressClass(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // A null short name is stored under the null key, which LinkedHashMap permits.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticWriteMemoryByAddressClass>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                // Only the values that remain in the map get their references loaded, so an
                // instance replaced by a duplicate short name is not recursed into.
                for (IDiagnosticWriteMemoryByAddressClass o : classes.values()) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    @SuppressWarnings("unchecked")
    private static IDiagnosticWriteMemoryByAddressClass dbClassLoadCreateClassDiagnosticWriteMemoryByAddressClass(TresosDB tresosDB,
        ResultSet result, List<String> attributes) throws TresosDBException
    {
        try {
            // Every statement handed to the loaders must put the row ID in column 1 and the
            // discriminator in column 2.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // The factory maps the discriminator to a class; isAssignableFrom also admits subtypes
            // of the interface, and an unknown or unrelated type makes the caller skip the row.
            if ((type == null) || (!IDiagnosticWriteMemoryByAddressClass.class.isAssignableFrom(type))) {
                return null;
            }
            // The cache is keyed by the table's base class and the row ID, so one instance exists
            // per row across all types stored there; a cached instance is returned as it is,
            // without being refreshed from this row.
            IDiagnosticWriteMemoryByAddressClass o = (IDiagnosticWriteMemoryByAddressClass)accessor.getPersistentEntityCache().getEntity(
                AbstractDiagnosticCommonElement.class, id);
            if (o == null) {
                try {
                    if (attributes == null) {
                        // With no attribute list the (TresosDB, long) constructor loads the
                        // attributes through its own query; otherwise the four-argument
                        // constructor reads them from the current row.
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IDiagnosticWriteMemoryByAddressClass)(c.newInstance(tresosDB, Long.valueOf(id)));
                    } else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class); 
                        o = (IDiagnosticWriteMemoryByAddressClass) (c.newInstance(tresosDB, Long.valueOf(id), result, attributes));
                    }
                    // Registering the new instance makes later loads of the same ID reuse it.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (Exception e) {
                    // Any reflection or constructor failure becomes an unchecked
                    // IllegalStateException rather than a queued error, so it escapes the loaders.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            // A failure to read the ID or discriminator is queued, and null makes the caller skip
            // the row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Passing nulls forces dbLoad to run its own query by ID.
        return dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // A negative ID means the entity has no row yet; both preconditions throw instead of
        // queuing an error.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // If either argument is missing, a given result is ignored and a fresh query over the
            // four attributes replaces it.
            if ((result == null) || (attributes == null)) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticWriteMemoryByAddressClass_selectClassSingleAttributes");
                String[] attrs = { "accessPermissionValidity",
                		"category",
                		"uuid",
                		"shortName"
                };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("DiagnosticWriteMemoryByAddressClass_selectClassSingleAttributes",
                            accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID",
                            	"DiagnosticCommonElement_Type", attrs));
                    }
                    // The attribute list is set to the select's column order so that the index
                    // arithmetic below lands on the right columns.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false and leaves every field unchanged.
                    if ((result == null) || (!result.next())) {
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
                String discriminator = result.getString(2);
                // The discriminator must match this class's value exactly; a row written for
                // another type is reported as INVALID_TYPE and nothing is loaded.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
		        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
            }
        	try {
	            // dbSave returns immediately while this flag is set, so any save reached through
	            // the setters during loading does not write half-loaded values; the finally block
	            // clears the flag on every path.
	            m_dbLoop = true;
	            
					// attribute
					int idx = attributes.indexOf("accessPermissionValidity") + 3;
					// Nullness is decided from the column's SQL type in the result metadata, and a
					// NULL type marks the attribute invalid instead of setting it.
					if (result.getMetaData().getColumnType(idx) != Types.NULL) {
						// Enum.valueOf throws IllegalArgumentException when the stored text is not
						// a constant name, and that exception is not caught here.
						setAccessPermissionValidity(DiagnosticAccessPermissionValidityEnum.valueOf(result.getString(idx)));
					} else {
						setAccessPermissionValidityInvalid();
					}
					// attribute
					idx = attributes.indexOf("category") + 3;
					if (result.getMetaData().getColumnType(idx) != Types.NULL) {
						setCategory(result.getString(idx));
					} else {
						setCategoryInvalid();
					}
					// attribute
					idx = attributes.indexOf("uuid") + 3;
					if (result.getMetaData().getColumnType(idx) != Types.NULL) {
						setUuid(result.getString(idx));
					} else {
						setUuidInvalid();
					}
					// attribute
					idx = attributes.indexOf("shortName") + 3;
					if (result.getMetaData().getColumnType(idx) != Types.NULL) {
						setShortName(result.getString(idx));
					} else {
						setShortNameInvalid();
					}
		            // Only a result this method opened itself is closed; a result supplied by a
		            // loader stays open for that loader's row loop.
		            if (ownQuery) {
		                result.close();
		            }
        	} catch (SQLException e) {
           		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
           		return false;
        	} finally {
	            m_dbLoop = false;
	        }
	        // Cached custom attributes are discarded only when loading succeeds; every error path
	        // returns before this point.
	        m_customAttributes = null;
        }
        return true;
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException
    {        
        // reference
        dbLoadARPackage(false);

        // reference
        dbLoadAccessPermission(false);
		
    }

    @Override
    public void dbSave() throws TresosDBException
    {
        // An entity that was never saved, or has no database, is skipped here; the first save has
        // to go through dbSave(tresosDB).
        if ((m_tresosDB == null) || (m_dbId < 0)) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Requests both the attribute and the association parts of the save.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
		// A save requested while dbLoad is filling in attributes is ignored.
		if (m_dbLoop) {
			return;
		}
		// An entity that already has a row in one database cannot be saved into another.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must contain at least one bit of DB_SAVE_BOTH.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
		// When a database is passed explicitly and the entity already has a row, only an
		// associations-only save goes ahead; for example, dbSave(db, DB_SAVE_BOTH) on a persisted
		// entity writes nothing, while dbSave() passes null and updates the row.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
		    return;
        }

        // A null argument means the bound database is used; otherwise the entity is bound to the
        // given one from here on.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        
        IEntity parentEntity = (IEntity)modelGetParent();
        // The parent package must already belong to the same database, so it has to be saved
        // before this entity.
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // An outer transaction is joined; this method commits or rolls back only a transaction it
        // started itself.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // save id references after locking the transaction
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // Saving only the references needs an existing row, because the reference rows
                // point at this entity's ID.
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                // reference
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				// reference
				dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
				
            } else {
                if (m_dbId < 0) {
                    // A negative ID means no row exists yet, so a new row is inserted.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticWriteMemoryByAddressClass_insertSingleAttributes");
                    try 
                    {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("DiagnosticWriteMemoryByAddressClass_insertSingleAttributes",
                                accessor.createInsertRow("DIA2_DiagnosticCommonElement", 
                                	"DiagnosticCommonElement_Type",
                                	new String[] { "accessPermissionValidity",
                                		"category",
                                		"uuid",
                                		"shortName"
                                }));
                        }
						
                        // attribute type discriminator
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        // attribute
                        if (isAccessPermissionValidityValid()) {
                            // The enum is stored as text from toString and read back with valueOf,
                            // so the stored text has to be a constant name for the round trip to
                            // work.
                            insertSingleAttributes.setString(2, getAccessPermissionValidity().toString());
                        } else {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        // attribute
                        if (isCategoryValid()) {
                            insertSingleAttributes.setString(3, getCategory());
                        } else {
                            insertSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        // attribute
                        if (isUuidValid()) {
                            insertSingleAttributes.setString(4, getUuid());
                        } else {
                            insertSingleAttributes.setNull(4, Types.VARCHAR);
                        }
                        // attribute
                        if (isShortNameValid()) {
                            insertSingleAttributes.setString(5, getShortName());
                        } else {
                            insertSingleAttributes.setNull(5, Types.VARCHAR);
                        }
                        // Exactly one inserted row is expected; the early return skips the commit,
                        // so the finally block rolls back a transaction started here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // m_dbId is assigned from accessor.queryId(), which makes the entity
                        // persistent for every later call.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
	                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	                    return;
                    }
                    // Custom attributes and the cache entry are written only after the ID exists,
                    // because both are keyed by it.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    // reference
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					    dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
					}
					
                } else {
                    // An existing row is updated in place, with the same column layout as the
                    // insert.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticWriteMemoryByAddressClass_updateSingleAttributes");
                    try 
                    {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("DiagnosticWriteMemoryByAddressClass_updateSingleAttributes",
                                accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", 
                                	"DiagnosticCommonElement_Type", 
                                	new String[] { "accessPermissionValidity",
                                		"category",
                                		"uuid",
                                		"shortName"
                                }));
                        }
                    
                        // attribute type discriminator
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        // attribute
                        if (isAccessPermissionValidityValid()) {
                            updateSingleAttributes.setString(2, getAccessPermissionValidity().toString());
                        } else {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        // attribute
                        if (isCategoryValid()) {
                            updateSingleAttributes.setString(3, getCategory());
                        } else {
                            updateSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        // attribute
                        if (isUuidValid()) {
                            updateSingleAttributes.setString(4, getUuid());
                        } else {
                            updateSingleAttributes.setNull(4, Types.VARCHAR);
                        }
                        // attribute
                        if (isShortNameValid()) {
                            updateSingleAttributes.setString(5, getShortName());
                        } else {
                            updateSingleAttributes.setNull(5, Types.VARCHAR);
                        }
                        // The row ID is bound as parameter 6, after the discriminator and the four
                        // attributes.
                        updateSingleAttributes.setLong(6, m_dbId);
                        // Anything other than one updated row is queued as an error, and the
                        // transaction started here is rolled back by the finally block.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
                            return;
                        }
                    } catch (TresosDBException e) {
	                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	                    return;
                    }

                }
            }
            
            if (!hasTransaction) {
                // The commit happens only for a transaction begun in this call, leaving a caller's
                // transaction to the caller.
                accessor.commitTransaction();
            }
            
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // If the commit was not reached because of an early return or an exception, a
            // transaction started here is still open and is rolled back; an outer transaction is
            // never touched.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException
    {
        // Deleting an entity that has no row does nothing.
        if (!dbIsPersistent()) {
            return;
        }

        // reference
        unsetAllAccessPermission();
		
        // reference
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
		
		// delete custom attributes
		dbDeleteCustomAttributes(); 

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();          
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticWriteMemoryByAddressClass_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("DiagnosticWriteMemoryByAddressClass_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The number of deleted rows is not checked.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // A failed delete is queued, and the transaction is still committed.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // The entity leaves the cache and is detached whatever the outcome of the delete above, so
        // afterwards dbIsPersistent reports false.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Every instance shares the singleton factory, which also supplies the model type for the
        // custom attribute lookups.
        return TresosDBFactory.getInstance();
    }

    // ----------------------------------------------------
    // Class Element Model interface
    // ----------------------------------------------------

    public static List<Class<? extends IEntity>> getParentTypes() {

        // Lists IARPackage and IAUTOSAR as parent types, although modelGetParent consults only the
        // package.
        return Arrays.asList(
			IARPackage.class,
			IAUTOSAR.class
        );

    }

    @Override
    public IClassEntity modelGetParent() {

        IClassEntity parent = null;

        // The parent is the owning package, and the result is null when the entity has none.
        parent = (IClassEntity) getARPackage();
        if (parent != null) {
            return parent;
        }

        return null;
    }
    
    @Override
    public boolean modelHasParent() {
        // Derived from modelGetParent, so it follows the package reference.
        return (modelGetParent() != null);
    }

    @Override
    public IClassEntity newInstance() {
        // The new instance gets a random UUID and no database binding.
        return new DiagnosticWriteMemoryByAddressClass();
    }

    @Override
    public String modelGetName(IClassEntity entity) 
    {
        // Returns null for every entity.
        return null;
    }
        
    public boolean modelAcceptsChilds()
    {
        // No child kinds exist; the child list methods below return empty lists and the name-based
        // child methods throw.
        return false;
    }

    @Override
    public List<String> modelGetChildNames()
    {
    	// An immutable empty list, because no child names exist.
    	return Collections.emptyList(); 
    }

    @Override
    public List<IClassEntity> modelGetChilds()
    {
        // A new list on each call, so callers may modify it without side effects.
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) 
    {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) 
    {
        switch (name)
        {
            // With no cases, every name throws; a null name throws NullPointerException from the
            // String switch itself.
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) 
    {
        switch (name)
        {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name)
        {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) 
    {
        switch (name)
        {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) 
    {
        switch (name)
        {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Built on first request and shared by all instances as an unmodifiable list.
     */
    private static List<String> s_modelReferenceNames = null;

  	public Class<?> modelGetChildType(String name) {
        switch (name)
        {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        // Created lazily on the first call; later calls return the same list.
        if (s_modelReferenceNames == null) {
			String[] names = {
				"accessPermission"
			};
            List<String> modelReferenceNames = Arrays.asList(names);
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Holds at most one element, since accessPermission is single-valued.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getAccessPermission() != null) {
            results.add((IClassEntity)getAccessPermission());
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) 
    {
        // An unset reference yields an empty list rather than null.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name)
        {
	        case "accessPermission": 
                if (getAccessPermission() != null) {
                    results.add((IClassEntity)getAccessPermission());
                }
                return results;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    
	public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name)
        {
	        case "accessPermission": 
                // The accessPermission reference is reported as not splitable.
                return false;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

	public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name)
        {
	        case "accessPermission": 
                // The accessPermission reference is reported as true here.
                return true;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

	public boolean modelIsReferenceOrdered(String name) {
        switch (name)
        {
	        case "accessPermission": 
                // A single-valued reference has no order.
                return false;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
	
	@Override
    public void modelAddReference(String name, IClassEntity ref) 
    {
        switch (name)
        {
  	        case "accessPermission": 
                // The type check comes first, and a null ref fails instanceof, so clearing the
                // reference has to go through modelRemoveReference.
                if (!(ref instanceof IDiagnosticAccessPermission)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
                }
                // Replaces any existing value, because the reference is single-valued.
                setAccessPermission((IDiagnosticAccessPermission)ref);
                return;      
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) 
    {
        switch (name)
        {
  	        case "accessPermission": 
                if (!(ref instanceof IDiagnosticAccessPermission)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
                }
                // After the type check the reference is cleared whatever its current value is; the
                // ref argument does not have to equal it.
                setAccessPermission(null);
                return;      
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);                              
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
  	        case "accessPermission": 
                // The accessPermission reference holds one value.
                return true;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Lazily built and shared across all instances, like the reference names.
     */
    private static List<String> s_modelAttributeNames = null;

   	public Class<?> modelGetReferenceType(String name) {
        switch (name)
        {
  	        case "accessPermission": 
                return IDiagnosticAccessPermission.class;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
	}

	@Override
    public List<String> modelGetAttributeNames() {
        // The order matches the columns used by dbLoad and by the insert and update statements.
        if (s_modelAttributeNames == null) {
			String[] names = {
				"accessPermissionValidity", 
				"category", 
				"uuid", 
				"shortName"		
			};
            List<String> modelAttributeNames = Arrays.asList(names);
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) 
    {
        // An invalid attribute gives an empty list, and an unknown name throws.
        List<Object> results = new LinkedList<Object>();
        switch (name)
        {
			case "accessPermissionValidity": 
                if (isAccessPermissionValidityValid()) { 
                    results.add(getAccessPermissionValidity());
                }
                break;
			case "category": 
                if (isCategoryValid()) { 
                    results.add(getCategory());
                }
                break;
			case "uuid": 
                if (isUuidValid()) { 
                    results.add(getUuid());
                }
                break;
			case "shortName": 
                if (isShortNameValid()) { 
                    results.add(getShortName());
                }
                break;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

	/**
	 * Invalid attributes are left out, so positions do not identify attributes; for example, with
	 * category invalid the list has three entries and uuid is the second.
	 */
	public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
		if (isAccessPermissionValidityValid()) { 
            results.add(getAccessPermissionValidity());
		}
		if (isCategoryValid()) { 
            results.add(getCategory());
		}
		if (isUuidValid()) { 
            results.add(getUuid());
		}
		if (isShortNameValid()) { 
            results.add(getShortName());
		}
		return results;
    }

	@Override
    public void modelAddAttribute(String name, Object value) 
    {
        switch (name)
        {
			case "accessPermissionValidity": 
                // The value is cast unchecked, so a value of the wrong type throws
                // ClassCastException.
                setAccessPermissionValidity((DiagnosticAccessPermissionValidityEnum) value);
                break;
			case "category": 
                setCategory((String) value);
                break;
			case "uuid": 
                setUuid((String) value);
                break;
			case "shortName": 
                setShortName((String) value);
                break;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) 
    {
        switch (name)
        {
			case "accessPermissionValidity": 
                // The value argument is ignored; the attribute is just marked invalid.
                setAccessPermissionValidityInvalid();
                break;
			case "category": 
                setCategoryInvalid();
                break;
			case "uuid": 
                setUuidInvalid();
                break;
			case "shortName": 
                setShortNameInvalid();
                break;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name)
        {
		// Every attribute of this entity is single-valued.
		case "accessPermissionValidity": 
			return true;
		case "category": 
			return true;
		case "uuid": 
			return true;
		case "shortName": 
			return true;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        switch (name)
        {
			case "accessPermissionValidity": 
                // The types match the casts that modelAddAttribute applies to incoming values.
                return DiagnosticAccessPermissionValidityEnum.class;
			case "category": 
                return String.class;
			case "uuid": 
                return String.class;
			case "shortName": 
                return String.class;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    // ----------------------------------------------------
    // Verification
    // ----------------------------------------------------

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    	// A compatible verifier runs the superclass checks first and then the class-specific ones;
    	// a null or foreign verifier only records a status, and nothing is recorded when status is
    	// null.
    	if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyDiagnosticWriteMemoryByAddressClass(this, status);
        } else if (verifier == null) {
 			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2."
					+ "internal.diagnosticextract.dcm."
					+ "diagnosticservice.memorybyaddress."
					+ "DiagnosticWriteMemoryByAddressClass"));
            }
        } else {
 			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), 
					"lorlara.tresos.tresosdb.api.model.v2."
					+ "internal.diagnosticextract.dcm."
					+ "diagnosticservice.memorybyaddress."
					+ "DiagnosticWriteMemoryByAddressClass"));
            }
        }
    }

    // ----------------------------------------------------
    // Custom Attribute methods
    // ----------------------------------------------------
   	
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and this entity's fixed name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticWriteMemoryByAddressClass");
    }
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Single-definition lookup with the same model type and entity name as the map variant
		// above.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticWriteMemoryByAddressClass", attributeName);
    }
}
