/*
 * Maps one kind of diagnostic service element between Java objects and a relational store. The
 * single-valued attributes live in one row of the shared table DIA2_DiagnosticCommonElement,
 * tagged by a type column. The multi-valued subfunction list lives in a side table, one row per
 * value, keyed by the owner id. Static loaders run a query, build each row into an instance by
 * reflection on the class the factory maps the row's type to, and reuse instances already held in
 * the accessor's entity cache. Every setter writes through dbSave, which updates or inserts the
 * row in a transaction it opens only when none is running; dbLoad sets a loop flag so setters
 * called while loading do not write back, and it drops the subfunction cache so the list is reread
 * lazily on next access.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier.DiagnosticDynamicallyDefineDataIdentifierSubfunctionEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier.DiagnosticHandleDDDIConfigurationEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier.IDiagnosticDynamicallyDefineDataIdentifierClass;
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
 * Extension for class <link>IDiagnosticDynamicallyDefineDataIdentifierClass</link>
 */
public class DiagnosticDynamicallyDefineDataIdentifierClass
        extends AbstractDiagnosticServiceClass
        implements IPersistentEntity, IIdentifiableClassEntity,
                IDiagnosticDynamicallyDefineDataIdentifierClass, IConstants, IModelElementNames {

    //-- Class members

    /**
     * Bitmask to define which attributes are valid.
     */
    private long m_validMask = 0; 

    //-------------------------------------------------------------------
    /**
     * Create new object with an generated UUID
     */
    protected DiagnosticDynamicallyDefineDataIdentifierClass() {
        // The no-argument constructor, used by newInstance, leaves the short name unset but always
        // assigns a fresh random UUID, so even an unnamed instance can be told apart before it is
        // first saved.
        setUuid(UUID.randomUUID().toString());
    }

    //-------------------------------------------------------------------
    public DiagnosticDynamicallyDefineDataIdentifierClass(String shortName) {
        // A null or empty short name is rejected before any field is set, so a named instance
        // never exists without its name; the UUID is then generated just as in the no-argument
        // constructor.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    //-------------------------------------------------------------------
    @Override
    public Class<? extends IEntity> getClassType() {
        // Reports the public interface rather than this implementation class, so type checks made
        // by callers work against the API type.
        return IDiagnosticDynamicallyDefineDataIdentifierClass.class;
    }

    /**
     * Discriminator for AUTOSAR class IDiagnosticDynamicallyDefineDataIdentifierClass in database.
     */
    public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticDynamicallyDefineDataIdentifierClass.class);

    /**
     * Creates a new object and loads its values from the database row with the given id.
     * @deprecated
     */
    @Deprecated
    public DiagnosticDynamicallyDefineDataIdentifierClass(TresosDB tresosDB, long id) {
        // Both fields must be set before dbLoad runs, because dbLoad throws when the id is
        // negative or no TresosDB is attached; with no ResultSet given, dbLoad runs its own select
        // for this id.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Creates a new object from the values of the current row of the ResultSet.<br>
     * <b>Attention:</b> The ResultSet must contain the given attributes.
     * @deprecated
     */
    @Deprecated
    public DiagnosticDynamicallyDefineDataIdentifierClass(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // Like the id constructor, but dbLoad reads the columns from the row the ResultSet
        // currently points at instead of querying; the caller must have positioned the cursor and
        // must list the selected attribute columns in the order they appear after id and type.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Register this persistent object to a new TresosDB.
     * 
     * @param tresosDB TresosDB to register
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Re-registering with the database already held is a no-op, so the superclass registration
        // logic only runs when the database really changes.
        if (m_tresosDB == tresosDB) {
            // already registered
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    // ---------------------------------------------------------------------
    public static LinkedHashSet<IDiagnosticDynamicallyDefineDataIdentifierClass> dbClassLoadDiagnosticDynamicallyDefineDataIdentifierClass(TresosDB tresosDB, boolean recurse)
    throws TresosDBException {
        DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();

        // The id query is prepared once and cached in the accessor under this name, so later calls
        // reuse it; its rows must carry the id in column 1 and the type discriminator in column 2,
        // as the per-row factory below reads them.
        String queryName = "DiagnosticDynamicallyDefineDataIdentifierClass_selectIds"; //$NON-NLS-1$
        PreparedStatement stmnt = databaseAccessor.getPreparedStatement(queryName); 
        if (stmnt == null) {
            stmnt = databaseAccessor.createPreparedStatement(queryName, 
                    databaseAccessor.createSelectIds(
                            "DIA2_DiagnosticCommonElement",
                            "ID",
                            "DiagnosticCommonElement_Type",
                            null
                            )
                    );
        }
        // Null attributes make each newly built instance load itself through the (TresosDB, long)
        // constructor, which runs one more query per new entity; rows whose type is not this
        // interface or a subtype are skipped without error.
        return dbClassLoadDiagnosticDynamicallyDefineDataIdentifierClass(tresosDB, stmnt, null, recurse);
    }

    // ---------------------------------------------------------------------
    /**
     * Get an AUTOSAR diagnosticDynamicallyDefineDataIdentifierClass with the specified id.
     * 
     * @param tresosDB TresosDB to load the object from
     * @param id id to load
     * @param recurse if true referenced elements will also be loaded
     * @return Loaded instance, or null if the id could not be loaded
     * @throws TresosDBException on errors
     */
    public static IDiagnosticDynamicallyDefineDataIdentifierClass dbClassLoadDiagnosticDynamicallyDefineDataIdentifierClass(TresosDB tresosDB, long id, boolean recurse)
    throws TresosDBException {
        DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();

        String queryName = "DiagnosticDynamicallyDefineDataIdentifierClass_selectClassById"; //$NON-NLS-1$
        // Unlike the id-list loader, this statement is built anew on every call instead of being
        // looked up by name first.
        PreparedStatement stmnt = databaseAccessor.createPreparedStatement(queryName,
                databaseAccessor.createSelectRowById(
                        "DIA2_DiagnosticCommonElement",
                        "ID",
                        "DiagnosticCommonElement_Type",
                        null
                        )
               );
        try {
            // Binding the id can only fail with SQLException; the message is queued on the
            // database instead of thrown, and null is returned just as for a missing row.
            stmnt.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IDiagnosticDynamicallyDefineDataIdentifierClass> v = dbClassLoadDiagnosticDynamicallyDefineDataIdentifierClass(tresosDB, stmnt, null, recurse);

        // At most one row is expected for an id; null covers an absent id, a failed query and a
        // row whose type is not this interface.
        return (v!=null && v.size() > 0) ? v.iterator().next() : null;
    }

    // ---------------------------------------------------------------------
    public static LinkedHashSet<IDiagnosticDynamicallyDefineDataIdentifierClass> dbClassLoadDiagnosticDynamicallyDefineDataIdentifierClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Convenience form that collects no referring ids.
        return dbClassLoadDiagnosticDynamicallyDefineDataIdentifierClass(tresosDB, statement, attributes, recurse, null);
    }

    // ---------------------------------------------------------------------
    public static LinkedHashSet<IDiagnosticDynamicallyDefineDataIdentifierClass> dbClassLoadDiagnosticDynamicallyDefineDataIdentifierClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticDynamicallyDefineDataIdentifierClass>> referingIds) {
        // LinkedHashSet keeps the row order of the query and holds each returned instance once;
        // instances found in the entity cache come back as the same object.
        LinkedHashSet<IDiagnosticDynamicallyDefineDataIdentifierClass> v = new LinkedHashSet<IDiagnosticDynamicallyDefineDataIdentifierClass>();
        try {
            DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
            // Running the query and reading the ResultSet both happen under the accessor's lock,
            // because the prepared statements are cached in the accessor by name and reused by
            // every caller of the same query.
            synchronized (databaseAccessor) {
                ResultSet result = null;
                try {
                    result = databaseAccessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    //-- Add message to queue.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failing query never throws out of this method; the message is queued and
                    // the still empty set is returned.
                    return v;
                }
                if (result == null) {
                    return v;
                }
                // When referring ids are wanted the query carries them in its last column, so the
                // column count is read once and getLong(columns) picks that column: a row of id,
                // type and referrer has 3 columns and the referrer is read from column 3.
                // Otherwise -1 is stored and never used.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    // A row of unknown type or of a type outside this interface gives null and is
                    // dropped quietly, so the result may hold fewer entities than the query
                    // returned rows.
                    IDiagnosticDynamicallyDefineDataIdentifierClass e = dbClassLoadCreateClassDiagnosticDynamicallyDefineDataIdentifierClass(tresosDB, result, attributes); 
                    if (e == null) {
                        continue;
                    }
                    v.add(e);
                    if (referingIds != null) {
                        // Each pair links the referring row's id to the loaded entity, so the
                        // caller can attach every entity to its owner afterwards.
                        referingIds.add(new Pair<Long, IDiagnosticDynamicallyDefineDataIdentifierClass>(new Long(result.getLong(columns)), e));
                    }
                }
                result.close();
            } 

            // References are loaded only after the ResultSet is closed and the accessor lock is
            // released, so each entity's own reference queries run outside this query's scope.
            if (recurse) {
                for (IDiagnosticDynamicallyDefineDataIdentifierClass class_ : v) {
                    ((IPersistentEntity) class_).dbLoadReferenced();
                }
            }
            return v;
        } catch (SQLException e) {
            //-- Add message to queue.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            // SQL errors from reading rows or metadata end here too: the message is queued and the
            // entities collected before the failure are still returned.
            return v;
        }
    }

    // ---------------------------------------------------------------------
    public static LinkedHashMap<String, IDiagnosticDynamicallyDefineDataIdentifierClass> dbClassLoadIdentifiableDiagnosticDynamicallyDefineDataIdentifierClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Convenience form of the keyed loader that collects no referring ids.
        return dbClassLoadIdentifiableDiagnosticDynamicallyDefineDataIdentifierClass(tresosDB, statement, attributes, recurse, null);
    }

    // ---------------------------------------------------------------------
    public static LinkedHashMap<String, IDiagnosticDynamicallyDefineDataIdentifierClass> dbClassLoadIdentifiableDiagnosticDynamicallyDefineDataIdentifierClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticDynamicallyDefineDataIdentifierClass>> referingIds) {
        // Keyed variant for callers that look entities up by short name; apart from the map it
        // follows the same flow and error handling as the set variant.
        LinkedHashMap<String, IDiagnosticDynamicallyDefineDataIdentifierClass> v = new LinkedHashMap<String, IDiagnosticDynamicallyDefineDataIdentifierClass>();
        try {
            DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
            synchronized (databaseAccessor) {
                ResultSet result = null;
                try {
                    result = databaseAccessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    //-- Add message to queue.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return v;
                }
                if (result == null) {
                    return v;
                }
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IDiagnosticDynamicallyDefineDataIdentifierClass e = dbClassLoadCreateClassDiagnosticDynamicallyDefineDataIdentifierClass(tresosDB, result, attributes); 
                    if (e == null) {
                        continue;
                    }
                    // With two rows of the same short name the later entity replaces the earlier
                    // one as value, while the key keeps the position of its first insertion, since
                    // LinkedHashMap order does not change when a key is put again.
                    v.put(e.getShortName(), e);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticDynamicallyDefineDataIdentifierClass>(new Long(result.getLong(columns)), e));
                    }
                }
                result.close();
            } 

            // Recursion walks the map values, so an entity replaced under a duplicate short name
            // does not get its references loaded here.
            if (recurse) {
                for (IDiagnosticDynamicallyDefineDataIdentifierClass class_ : v.values()) {
                    ((IPersistentEntity) class_).dbLoadReferenced();
                }
            }
            return v;
        } catch (SQLException e) {
            //-- Add message to queue.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return v;
        }
    }

    // ---------------------------------------------------------------------
    private static IDiagnosticDynamicallyDefineDataIdentifierClass dbClassLoadCreateClassDiagnosticDynamicallyDefineDataIdentifierClass(TresosDB tresosDB, ResultSet result, List<String> attributes)
    throws TresosDBException {
        IDiagnosticDynamicallyDefineDataIdentifierClass e = null;
        try {
            // Every query fed to this factory must put the row id in column 1 and the type
            // discriminator in column 2; attribute columns, when present, start at column 3.
            long id = result.getLong(1);
            DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();

            //-- get the discriminator
            String discriminator = result.getString(2);
            // The factory maps the stored discriminator string to an implementation class; an
            // unknown discriminator gives null and the row is skipped.
            Class<?> eClass = tresosDB.getFactory().getClass(discriminator);
            if (eClass == null) {
                return null;
            }
            // The shared table holds rows of other element kinds as well, so only classes
            // assignable to this interface are built here; any other class yields null.
            if (!IDiagnosticDynamicallyDefineDataIdentifierClass.class.isAssignableFrom(eClass)) {
                return null;
            }

            //-- Check if id exists in PersistentEntityCache
            e = (IDiagnosticDynamicallyDefineDataIdentifierClass) databaseAccessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);

            // The cache is keyed by the common base class and the id, so a row reached through any
            // subtype's loader yields one shared instance, and an instance found there is returned
            // as is without rereading the row.
            if (e == null) {
                //-- create new instance and cache it
                try {
                    // With no attribute list the instance selects its own row; with one, it reads
                    // the current row. Both constructors are looked up by reflection on the mapped
                    // class, so each mapped class needs public constructors with exactly these
                    // parameter types.
                    if (attributes == null) {
                        Constructor<?> c = eClass.getConstructor(TresosDB.class, long.class);
                        e = (IDiagnosticDynamicallyDefineDataIdentifierClass) c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = eClass.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        e = (IDiagnosticDynamicallyDefineDataIdentifierClass) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // The instance is cached only after its constructor has loaded it, so later
                    // lookups of the same id get this object.
                    databaseAccessor.getPersistentEntityCache().addEntity((IPersistentEntity)e);
                } catch (Exception t) {
                    // Any reflection failure or exception thrown inside the constructor, including
                    // from dbLoad, becomes an unchecked IllegalStateException that escapes the
                    // loaders, unlike SQL errors, which are only queued.
                    throw new IllegalStateException("Cannot access class " + eClass.getName() + ": " + t.getMessage(), t);
                }
            }
        } catch (SQLException f) {
            //-- Add message to queue.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(f.getMessage()));
            return null;
        }

        return e;
    }

    // ---------------------------------------------------------------------
    /**
     * Load all attributes of the object from the database.
     * The method will handle all read-errors internally, so it will be safe
     * to ignore the return code.
     * 
     * @return
     *         true if the data was loaded succesfully.
     * @throws TresosDBException 
     *         a <link>TresosDBException</link> is raised if the object is
     *         called without a tresos data provider or a valid id.
     */
    public boolean dbLoad()
    throws TresosDBException {
        // Passing two nulls makes dbLoad run its own select for the stored id.
        return dbLoad(null, null);
    }

    //-------------------------------------------------------------------
    /**
     * Load all attributes of the object from the database or to fill data
     * from ResultSet.
     * The method will handle all read-errors internally, so it will be safe
     * to ignore the return code.
     * 
     * @param result ResultSet
     * @param attributes List of attribute names in ResultSet
     * @return
     *         true if the data was loaded successfully.
     * @throws TresosDBException 
     *         a <link>TresosDBException</link> is raised if the object is
     *         called without a tresos data provider or a valid id.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes)
    throws TresosDBException {
        // The id and database checks throw rather than queue, so calling dbLoad on an unsaved or
        // detached object is treated as a caller error.
        if (m_dbId < 0) {
            //-- id has to be set
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            //-- tresosDB has to be set
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();

        // The whole load, including every setter called while copying columns, runs under the
        // accessor lock.
        synchronized (databaseAccessor) {
            boolean ownQuery = false;
            // Either argument being null makes this method ignore the other and fetch the row
            // itself; ownQuery records that the ResultSet was opened here and is therefore closed
            // here, while a caller's ResultSet stays open.
            if (result == null || attributes == null) {
                ownQuery = true;

                String queryNameSingle = "DiagnosticDynamicallyDefineDataIdentifierClass_selectClassSingleAttributes"; //$NON-NLS-1$
                PreparedStatement stmnt = databaseAccessor.getPreparedStatement(queryNameSingle);

                // The order of this array fixes the column layout: the readers below find each
                // attribute at its position in this list plus 3, after the id and type columns.
                String[] attrs = new String[] {
                    "accessPermissionValidity",
                    "category",
                    "uuid",
                    "shortName",
                    "checkPerSourceId",
                    "configurationHandling",
                };
                try {
                    if (stmnt == null) {
                        stmnt = databaseAccessor.createPreparedStatement(queryNameSingle, 
                                databaseAccessor.createSelectRowById(
                                        "DIA2_DiagnosticCommonElement",
                                        "ID",
                                        "DiagnosticCommonElement_Type",
                                        attrs
                                        )
                               );
                    }
                    // attributes is replaced by the list the select was built from, so the index
                    // lookups below match this query's own column order even when a caller's
                    // ResultSet came with a null list.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = databaseAccessor.executeQuery(stmnt);
                    // next() moves onto the single row; false means no row has this id, and false
                    // is returned without queuing anything.
                    if (result == null || result.next() == false) {
                        //-- id does not exist in database
                        return false;
                    }
                } catch (SQLException f) {
                    //-- Add message to queue.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(f.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    //-- Add message to queue.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            try {
                //-- Check the discriminator
                String discriminator = result.getString(2);
                // The stored type must equal this class's discriminator exactly, so a row saved
                // for any other type, subtypes included, is refused with an INVALID_TYPE message
                // and no field is set.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    //-- invalid type
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException f) {
                //-- Add message to queue.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(f.getMessage()));
                return false;		
            }

            //-- set the values
            try {
                // While m_dbLoop is true every setter's dbSave returns at once, so copying the row
                // into the fields does not write each value straight back; the finally block
                // clears the flag on every exit.
                m_dbLoop = true;
                int i;
                // Column = list position + 3, because column 1 is the id and column 2 the type:
                // accessPermissionValidity at index 0 is read from column 3 and
                // configurationHandling at index 5 from column 8.
                i = attributes.indexOf("accessPermissionValidity")+3;
                // When the metadata reports the column type as NULL the attribute is marked
                // invalid; otherwise the stored constant name becomes the enum again through
                // valueOf, which throws IllegalArgumentException, uncaught here, for a name that
                // is no constant of the enum.
                if (result.getMetaData().getColumnType(i) != java.sql.Types.NULL) {
                    setAccessPermissionValidity(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.DiagnosticAccessPermissionValidityEnum.valueOf(result.getString(i)));
                } else {
                    setAccessPermissionValidityInvalid();
                }
                i = attributes.indexOf("category")+3;
                if (result.getMetaData().getColumnType(i) != java.sql.Types.NULL) {
                    setCategory(result.getString(i));
                } else {
                    setCategoryInvalid();
                }
                i = attributes.indexOf("uuid")+3;
                if (result.getMetaData().getColumnType(i) != java.sql.Types.NULL) {
                    setUuid(result.getString(i));
                } else {
                    setUuidInvalid();
                }
                i = attributes.indexOf("shortName")+3;
                if (result.getMetaData().getColumnType(i) != java.sql.Types.NULL) {
                    setShortName(result.getString(i));
                } else {
                    setShortNameInvalid();
                }
                // A Java boolean has no null state, so this attribute's validity lives in the
                // valid mask, which setCheckPerSourceId sets and setCheckPerSourceIdInvalid
                // clears.
                i = attributes.indexOf("checkPerSourceId")+3;
                if (result.getMetaData().getColumnType(i) != java.sql.Types.NULL) {
                    setCheckPerSourceId(result.getBoolean(i));
                } else {
                    setCheckPerSourceIdInvalid();
                }
                i = attributes.indexOf("configurationHandling")+3;
                if (result.getMetaData().getColumnType(i) != java.sql.Types.NULL) {
                    setConfigurationHandling(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier.DiagnosticHandleDDDIConfigurationEnum.valueOf(result.getString(i)));
                } else {
                    setConfigurationHandlingInvalid();
                }
                // Only a ResultSet opened by this method is closed; a caller's ResultSet is left
                // for the caller to advance or close.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                //-- Add message to queue.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;		
            } finally {
                m_dbLoop = false;
            }

            // After the row is applied the subfunction list is dropped rather than read, so the
            // next access loads it from the side table.
            flushSubfunction();

            m_customAttributes = null;
        }

        // true means the row was found, its type matched and every column was read without an SQL
        // error.
        return true;
    }

    // ---------------------------------------------------------------------
    /**
     * Load all references of fetched entity if necessary.
     * This method may be overwritten to realize the loading of the references.
     * @throws TresosDBException if loading failed
     */
    @Override
    public void dbLoadReferenced()
    throws TresosDBException {
        // Both calls pass false; loaders run this only when called with recurse set, after the
        // entity's own row has been read and cached.
        dbLoadARPackage(false);
        dbLoadAccessPermission(false);
    }


    // ---------------------------------------------------------------------
    private void dbLoadSubfunctions() {
        // The cache check takes the object lock; the query below runs under the accessor lock
        // instead.
        synchronized (this) {
            if (m_subfunctions != null) {
                // already loaded 
                return;
            }
            // An object never saved has no side-table rows, so it starts with an empty modifiable
            // list that addSubfunction appends to and the insert path of dbSave writes out.
            if (!dbIsPersistent()) {
                // not in DB => empty
                setSubfunctions_(new ArrayList<DiagnosticDynamicallyDefineDataIdentifierSubfunctionEnum>());
                return;
            }
        }

        DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
        synchronized (databaseAccessor) {
            String queryName = "DiagnosticDynamicallyDefineDataIdentifierClass_selectMultiAttributeSubfunction"; //$NON-NLS-1$
            PreparedStatement stmnt = databaseAccessor.getPreparedStatement(queryName);

            try {
                if (stmnt == null) {
                    // The select picks the side-table rows whose owner column equals this entity's
                    // id, with the subfunction value in column 2.
                    stmnt = databaseAccessor.createPreparedStatement(queryName, 
                            databaseAccessor.createSelectRowById(
                                    "ATR2_DiagnosticDynamicallyDefineDataIdentifierClass_Subfunction",
                                    "DiagnosticDynamicallyDefineDataIdentifierClass_ID",
                                    null,
                                    "ROWID",
                                    new String[] { "subfunction" }
                                    )
                            );
                }

                @SuppressWarnings("unchecked")
                        ArrayList<DiagnosticDynamicallyDefineDataIdentifierSubfunctionEnum> v = new ArrayList<DiagnosticDynamicallyDefineDataIdentifierSubfunctionEnum>();
                stmnt.setLong(1, m_dbId);
                ResultSet result = databaseAccessor.executeQuery(stmnt);

                if (result != null) {
                    while (result.next()) {
                        // Each stored string must be a constant name of the enum; the list keeps
                        // the order in which the rows arrive.
                        v.add(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier.DiagnosticDynamicallyDefineDataIdentifierSubfunctionEnum.valueOf(result.getString(2)));		
                    }
                }				
                // The list is installed only after every row was read; an error before this point
                // leaves the cache as it was and only queues the message.
                setSubfunctions_(v);
                result.close();

            } catch (SQLException e) {
                //-- Add message to queue.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            } catch (TresosDBException e) {
                //-- Add message to queue.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }


    // ---------------------------------------------------------------------
    /**
     * Save all attributes of this class to the DataModel, if the object is
     * already persistent. Internal references are not saved.
     * 
     * @throws TresosDBException
     *         if saving failed
     *
     */
    public void dbSave()
    throws TresosDBException {
        // Only an object attached to a database and holding a row id writes anything; for a new or
        // detached object every setter's call here does nothing, and values stay in memory until
        // dbSave(TresosDB) is called.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }	

    // ---------------------------------------------------------------------
    /**
     * Save all attributes of this class to the DataModel. Internal references are
     * only saved if the object has not already been saved to the DataModel.
     * 
     * @param tresosDB
     *          new database to save the object to
     * @throws TresosDBException
     *         if no TresosDB was set before
     *
     */
    public void dbSave(TresosDB tresosDB)
    throws TresosDBException {
        // Uses DB_SAVE_BOTH, so a new object is inserted together with its package and
        // access-permission associations.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }	


    // ---------------------------------------------------------------------
    /**
     * It saves all attributes of this class to the DataModel. 
     * Internal references will be saved according to the <i>refs</i> parameter. 
     * 
     * @param tresosDB
     * @param refs reference mode
     * 
     * @throws TresosDBException
     *         if no connection to the database is established
     *         or the dataModel is invalid
     */
    public void dbSave(TresosDB tresosDB, int refs)
    throws TresosDBException {
        // A save requested while dbLoad is filling fields is ignored, so loading never triggers an
        // update of the row being read.
        if (m_dbLoop) {
            // the object is being loaded
            return;
        }
        //-- Use or set TresosDB
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            //-- Object is already saved to another database
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must contain at least one bit of DB_SAVE_BOTH; a value with neither bit is rejected
        // before anything is written.
        if ((refs & DB_SAVE_BOTH) == 0) {
            //-- refs has to be set
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // The body runs unless an explicit database is given for an already persistent object with
        // a mode other than associations-only: dbSave(db) on a saved object does nothing, while
        // dbSave() passes null and updates the row, and dbSave(db, DB_SAVE_ASSOCIATIONS) rewrites
        // the associations.
        if (!(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)) {

            // A null argument means the database already held; a given one is adopted here, which
            // is how a new object gets attached on its first save.
            if (tresosDB == null) {
                tresosDB = m_tresosDB;
            } else {
                m_tresosDB = tresosDB;
            }

            IEntity parentEntity = (IEntity) modelGetParent();
            // A parent package must already belong to the same database, so the parent has to be
            // saved before this element.
            if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }

            DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();

            // A transaction is opened only if none is running, so nested saves join the caller's
            // transaction and only the call that opened it commits.
            boolean hasTransaction = databaseAccessor.hasTransaction();
            try {
                if (!hasTransaction) {
                    //-- Begin transaction.
                    databaseAccessor.beginTransaction();
                }

                // The do-while(false) exists so break can jump straight to the commit after the
                // associations-only branch or the update branch.
                do {
                    // Do loop for break
                    if (refs == DB_SAVE_ASSOCIATIONS) {
                        // Only referenced.
                        if (m_dbId < 0) {
                            // The object is not yet registered in the Database
                            throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                        }

                        // Associations-only mode touches no attribute row, only the package and
                        // access-permission links, and needs the object to have a row id already.
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                        dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
                        break;
                    }

                    // A non-negative id means a row exists, so it is updated in place; the insert
                    // path below is reached only for new objects.
                    if (m_dbId >= 0) {
                        // Update existing row
                        String queryName = "DiagnosticDynamicallyDefineDataIdentifierClass_updateSingleAttributes"; //$NON-NLS-1$
                        PreparedStatement stmnt = databaseAccessor.getPreparedStatement(queryName);
                        try {
                            if (stmnt == null) {
                                stmnt = databaseAccessor.createPreparedStatement(queryName, 
                                        databaseAccessor.createUpdateRow(
                                                "DIA2_DiagnosticCommonElement",
                                                "ID",
                                                "DiagnosticCommonElement_Type",
                                                new String[] {
                                                        "accessPermissionValidity",
                                                        "category",
                                                        "uuid",
                                                        "shortName",
                                                        "checkPerSourceId",
                                                        "configurationHandling",
                                                }
                                                )
                                        );
                            }

                            // Parameter 1 is the type discriminator, parameters 2 to 7 follow the
                            // attribute array order and parameter 8 is the row id; an invalid
                            // attribute is written as SQL NULL, which dbLoad reads back as
                            // invalid.
                            stmnt.setString(1, DB_DISCRIMINATOR_VALUE);
                            if (isAccessPermissionValidityValid()) {
                                stmnt.setString(2, getAccessPermissionValidity().toString());
                            } else {
                                stmnt.setNull(2, java.sql.Types.VARCHAR);
                            }
                            if (isCategoryValid()) {
                                stmnt.setString(3, getCategory());
                            } else {
                                stmnt.setNull(3, java.sql.Types.VARCHAR);
                            }
                            if (isUuidValid()) {
                                stmnt.setString(4, getUuid());
                            } else {
                                stmnt.setNull(4, java.sql.Types.VARCHAR);
                            }
                            if (isShortNameValid()) {
                                stmnt.setString(5, getShortName());
                            } else {
                                stmnt.setNull(5, java.sql.Types.VARCHAR);
                            }
                            if (isCheckPerSourceIdValid()) {
                                stmnt.setBoolean(6, getCheckPerSourceId());
                            } else {
                                stmnt.setNull(6, java.sql.Types.BOOLEAN);
                            }
                            if (isConfigurationHandlingValid()) {
                                stmnt.setString(7, getConfigurationHandling().toString());
                            } else {
                                stmnt.setNull(7, java.sql.Types.VARCHAR);
                            }

                            //-- set id
                            stmnt.setLong(8, m_dbId);

                            // Any count other than exactly one updated row queues an error and
                            // returns before the commit, so the finally block rolls back a
                            // transaction opened by this call.
                            if (databaseAccessor.executeUpdate(stmnt) != 1) {
                                //-- Add message to queue.
                                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "DIA2_DiagnosticCommonElement"));
                                return;
                            }

                        } catch (TresosDBException e) {
                            //-- Add message to queue.
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                            return;
                        }

                        // remove all multi attributes
                        dbLoadSubfunctions();
                        // The subfunction list was loaded just above while its rows still existed;
                        // the side-table rows are now all deleted and re-inserted from that list,
                        // so the stored values are replaced as a whole rather than compared.
                        queryName = "DiagnosticDynamicallyDefineDataIdentifierClass_deleteMultiAttributeSubfunction"; //$NON-NLS-1$
                        stmnt = databaseAccessor.getPreparedStatement(queryName);
                        try {
                            if (stmnt == null) {
                                stmnt = databaseAccessor.createPreparedStatement(queryName, 
                                        databaseAccessor.deleteRowById(
                                                "ATR2_DiagnosticDynamicallyDefineDataIdentifierClass_Subfunction",
                                                "DiagnosticDynamicallyDefineDataIdentifierClass_ID"
                                                )
                                       );
                            }
                            stmnt.setLong(1, m_dbId);
                            // A failed delete is only queued, and the save goes on with the
                            // inserts.
                            databaseAccessor.executeUpdate(stmnt);
                        } catch (TresosDBException e) {
                            //-- Add message to queue.
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        }

                        queryName = "DiagnosticDynamicallyDefineDataIdentifierClass_insertMultiAttributeSubfunction"; //$NON-NLS-1$
                        stmnt = databaseAccessor.getPreparedStatement(queryName);
                        try {
                            if (stmnt == null) {
                                stmnt = databaseAccessor.createPreparedStatement(queryName, 
                                        databaseAccessor.createInsertRow(
                                                "ATR2_DiagnosticDynamicallyDefineDataIdentifierClass_Subfunction",
                                                null,
                                                new String[] {
                                                        "DiagnosticDynamicallyDefineDataIdentifierClass_ID",
                                                        "subfunction",
                                                }
                                                )
                                        );
                            }

                            // One row per list entry in list order; duplicate entries become
                            // duplicate rows.
                            for (DiagnosticDynamicallyDefineDataIdentifierSubfunctionEnum value : getSubfunctions()) {
                                stmnt.setLong(1, m_dbId);
                                stmnt.setString(2, value.toString());
                                // Each insert must add exactly one row, otherwise the save stops
                                // before the commit.
                                if (databaseAccessor.executeUpdate(stmnt) != 1) {
                                    //-- Add message to queue.
                                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute subfunction"));
                                    return;
                                }
                            }
                        } catch (TresosDBException e) {
                            //-- Add message to queue.
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                            return;
                        }

                        // as this is an update operation, we will not modify the references
                        break;
                    }

                    // Insert path for a new object: the row is added first, then the generated id
                    // is fetched before anything that needs it.
                    String queryName = "DiagnosticDynamicallyDefineDataIdentifierClass_insertSingleAttributes"; //$NON-NLS-1$
                    PreparedStatement stmnt = databaseAccessor.getPreparedStatement(queryName);
                    try {
                        if (stmnt == null) {
                            stmnt = databaseAccessor.createPreparedStatement(queryName, 
                                    databaseAccessor.createInsertRow(
                                            "DIA2_DiagnosticCommonElement",
                                            "DiagnosticCommonElement_Type",
                                            new String[] {
                                                    "accessPermissionValidity",
                                                    "category",
                                                    "uuid",
                                                    "shortName",
                                                    "checkPerSourceId",
                                                    "configurationHandling",
                                            }
                                            )
                                    );
                        }

                        // Same parameter layout as the update, without the id, which the database
                        // assigns.
                        stmnt.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isAccessPermissionValidityValid()) {
                            stmnt.setString(2, getAccessPermissionValidity().toString());
                        } else {
                            stmnt.setNull(2, java.sql.Types.VARCHAR);
                        }
                        if (isCategoryValid()) {
                            stmnt.setString(3, getCategory());
                        } else {
                            stmnt.setNull(3, java.sql.Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            stmnt.setString(4, getUuid());
                        } else {
                            stmnt.setNull(4, java.sql.Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            stmnt.setString(5, getShortName());
                        } else {
                            stmnt.setNull(5, java.sql.Types.VARCHAR);
                        }
                        if (isCheckPerSourceIdValid()) {
                            stmnt.setBoolean(6, getCheckPerSourceId());
                        } else {
                            stmnt.setNull(6, java.sql.Types.BOOLEAN);
                        }
                        if (isConfigurationHandlingValid()) {
                            stmnt.setString(7, getConfigurationHandling().toString());
                        } else {
                            stmnt.setNull(7, java.sql.Types.VARCHAR);
                        }

                        if (databaseAccessor.executeUpdate(stmnt) != 1) {
                            //-- Add message to queue.
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }

                        // queryId must follow the insert directly, because the custom attributes,
                        // the cache entry and the side-table rows all use the new id.
                        m_dbId = databaseAccessor.queryId();
                    } catch (TresosDBException e) {
                        //-- Add message to queue.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    //-- Save the custom attributes
                    dbSaveCustomAttributes();

                    //-- register new id in PersistentEntityCache
                    databaseAccessor.getPersistentEntityCache().addEntity(this);

                    // The subfunctions of the new object are written with the same per-value
                    // insert as in the update path; no delete is needed because the id is new.
                    queryName = "DiagnosticDynamicallyDefineDataIdentifierClass_insertMultiAttributeSubfunction"; //$NON-NLS-1$
                    stmnt = databaseAccessor.getPreparedStatement(queryName);
                    try {
                        if (stmnt == null) {
                            stmnt = databaseAccessor.createPreparedStatement(queryName, 
                                    databaseAccessor.createInsertRow(
                                            "ATR2_DiagnosticDynamicallyDefineDataIdentifierClass_Subfunction",
                                            null,
                                            new String[] {
                                                    "DiagnosticDynamicallyDefineDataIdentifierClass_ID",
                                                    "subfunction",
                                            }
                                            )
                                    );
                        }

                        for (DiagnosticDynamicallyDefineDataIdentifierSubfunctionEnum value : getSubfunctions()) {
                            stmnt.setLong(1, m_dbId);
                            stmnt.setString(2, value.toString());
                            if (databaseAccessor.executeUpdate(stmnt) != 1) {
                                //-- Add message to queue.
                                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                                return;
                            }
                        }
                    } catch (TresosDBException e) {
                        //-- Add message to queue.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Associations are written only when refs asks for them; the update branch
                    // never reaches this point, since it breaks out earlier.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                        dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
                    }
                } while (false);

                // Only a transaction opened by this call is committed; an outer transaction is
                // left for its owner to commit.
                if (!hasTransaction) {
                    //-- Commit transaction.
                    databaseAccessor.commitTransaction();
                }
            } catch (SQLException e) {
                //-- Add message to queue.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                return;
            } finally {
                // If this call opened the transaction and it is still open, an early return or
                // exception skipped the commit, so the whole save is rolled back.
                if (!hasTransaction && databaseAccessor.hasTransaction()) {
                    //-- Rollback transaction.
                    databaseAccessor.rollbackTransaction();
                }
            }
        }
    }

    // ---------------------------------------------------------------------
    /**
     * Delete this object and its attributes from database.
     * 
     * @throws TresosDBException
     */
    public void dbDelete()
    throws TresosDBException {
        // An object without a row has nothing stored, so deleting it does nothing.
        if (!dbIsPersistent()) {
            // this object is not stored in the database
            return;
        }

        // clear references, which may be removed
        unsetAllAccessPermission();
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;


        //-- Delete attributes from database
        dbDeleteCustomAttributes();
        // Custom attributes are deleted before the transaction begins; the subfunction rows and
        // the main row follow inside it.
        DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();

        boolean hasTransaction = databaseAccessor.hasTransaction();
        try {
            if (!hasTransaction) {
                //-- Begin transaction.
                databaseAccessor.beginTransaction();
            }

            // Side-table rows go before the owning row; a failure here is only queued and the main
            // row is still deleted.
            String queryName = "DiagnosticDynamicallyDefineDataIdentifierClass_removeMultiAttributeSubfunction";
            PreparedStatement stmnt = databaseAccessor.getPreparedStatement(queryName);
            try {
                if (stmnt == null) {
                    stmnt = databaseAccessor.createPreparedStatement(queryName, 
                            databaseAccessor.deleteRowById(
                                    "ATR2_DiagnosticDynamicallyDefineDataIdentifierClass_Subfunction",
                                    "DiagnosticDynamicallyDefineDataIdentifierClass_ID"
                                    )
                            );
                }
                stmnt.setLong(1, m_dbId);
                databaseAccessor.executeUpdate(stmnt);
            } catch (TresosDBException f) {
                //-- Add message to queue.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(f.getMessage()));
            }

            try {
                // The main row is deleted by id alone, without the type column used by the select
                // and update statements.
                queryName = "DiagnosticDynamicallyDefineDataIdentifierClass_removeSingleAttributes";
                stmnt = databaseAccessor.getPreparedStatement(queryName);
                if (stmnt == null) {
                    stmnt = databaseAccessor.createPreparedStatement(queryName, 
                            databaseAccessor.deleteRowById(
                                    "DIA2_DiagnosticCommonElement",
                                    "ID"
                                    )
                            );
                }
                stmnt.setLong(1, m_dbId);
                databaseAccessor.executeUpdate(stmnt);
            } catch (TresosDBException e) {
                //-- Add message to queue.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }


            if (!hasTransaction) {
                //-- Commit transaction.
                databaseAccessor.commitTransaction();
            }
        } catch (SQLException e) {
            //-- Add message to queue.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && databaseAccessor.hasTransaction()) {
                //-- Rollback transaction.
                databaseAccessor.rollbackTransaction();
            }
        }

        //-- remove object from PersistentEntityCache
        databaseAccessor.getPersistentEntityCache().removeEntity(this);

        //-- remove invalidate object
        m_tresosDB = null;
        // A null database with a negative id marks the object as detached, so dbSave() does
        // nothing until it is saved again with a database, which then inserts a new row.
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // The factory is the shared singleton, whatever database the object is attached to.
        return TresosDBFactory.getInstance();
    }

    //---------------------------------------------------------------------
    //   checkPerSourceId
    //---------------------------------------------------------------------
    //-- Class members
    protected boolean m_checkPerSourceId;
    //-- Methods
    @Override
    public synchronized void  setCheckPerSourceId(boolean checkPerSourceId) throws TresosDBException {
        // Like every setter here, this writes through with dbSave, which does nothing while
        // loading or while the object is not persistent.
        m_checkPerSourceId = checkPerSourceId;
        //-- Set valid flag
        m_validMask |= 1;
        dbSave();
    }
    @Override
    public synchronized boolean  getCheckPerSourceId() {
        return m_checkPerSourceId;
    }
    @Override
    public synchronized boolean  getValidCheckPerSourceId() throws TresosDBException {
        if (!isCheckPerSourceIdValid()) {
            // Asking for the value of an unset attribute throws instead of returning the default
            // false.
            throw newInvalidQueryException("CheckPerSourceId");
        }
        return getCheckPerSourceId();
    }
    @Override
    public synchronized boolean  isCheckPerSourceIdValid() {
        // Bit 1 of m_validMask records whether checkPerSourceId holds a value;
        // configurationHandling marks validity through null instead.
        return (m_validMask & 1) == 1;
    }
    @Override
    public synchronized boolean  isCheckPerSourceIdOptional() {
        return true;
    }
    @Override
    public synchronized void  setCheckPerSourceIdInvalid() throws TresosDBException {
        // Clearing the bit leaves m_checkPerSourceId untouched; only the mask records that the
        // value is unset.
        m_validMask &= ~1;
        dbSave();
    }

    //---------------------------------------------------------------------
    //   configurationHandling
    //---------------------------------------------------------------------
    //-- Class members
    protected DiagnosticHandleDDDIConfigurationEnum m_configurationHandling;
    //-- Methods
    @Override
    public synchronized void  setConfigurationHandling(DiagnosticHandleDDDIConfigurationEnum configurationHandling) throws TresosDBException {
        // Setting null is accepted and has the same effect as setConfigurationHandlingInvalid,
        // since validity here is only a non-null check.
        m_configurationHandling = configurationHandling;
        dbSave();
    }
    @Override
    public synchronized DiagnosticHandleDDDIConfigurationEnum  getConfigurationHandling() {
        return m_configurationHandling;
    }
    @Override
    public synchronized DiagnosticHandleDDDIConfigurationEnum  getValidConfigurationHandling() throws TresosDBException {
        if (!isConfigurationHandlingValid()) {
            throw newInvalidQueryException("ConfigurationHandling");
        }
        return getConfigurationHandling();
    }
    @Override
    public synchronized boolean  isConfigurationHandlingValid() {
        return m_configurationHandling != null;
    }
    @Override
    public synchronized boolean  isConfigurationHandlingOptional() {
        return true;
    }
    @Override
    public synchronized void  setConfigurationHandlingInvalid() throws TresosDBException {
        m_configurationHandling = null;
        dbSave();
    }

    //---------------------------------------------------------------------
    //   subfunction
    //---------------------------------------------------------------------
    //-- Class members
    protected List<DiagnosticDynamicallyDefineDataIdentifierSubfunctionEnum> m_subfunctions = null;
    //-- Methods
    protected void setSubfunctions_(List< DiagnosticDynamicallyDefineDataIdentifierSubfunctionEnum> subfunctions) {
        // Replaces the cached list without saving; the lazy loader uses it to install what it
        // read.
        m_subfunctions = subfunctions;
    }

    protected List<DiagnosticDynamicallyDefineDataIdentifierSubfunctionEnum>  getSubfunctions_() {
        // Returns the live, modifiable list, unlike getSubfunctions, so internal callers see and
        // can change the cache directly.
        dbLoadSubfunctions();
        return m_subfunctions;
    }

    @Override
    public synchronized List<? extends DiagnosticDynamicallyDefineDataIdentifierSubfunctionEnum>  getSubfunctions() {
        dbLoadSubfunctions();
        // Callers get a read-only view of the cache; changes have to go through addSubfunction and
        // removeSubfunction so they are saved.
        return Collections.unmodifiableList(m_subfunctions);
    }
    @Override
    public synchronized void  addSubfunction(DiagnosticDynamicallyDefineDataIdentifierSubfunctionEnum subfunction) throws TresosDBException {
        Assert.assertNotNull("subfunction", subfunction);
        dbLoadSubfunctions();
        try {
            // Duplicates are accepted and appended at the end; a ClassCastException from the list
            // is turned into a TresosDBException.
            m_subfunctions.add(subfunction);
        } catch (ClassCastException e) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Tried to use model element not generated by factory", e);
        }
        dbSave();
    }
    @Override
    public synchronized void  removeSubfunction(DiagnosticDynamicallyDefineDataIdentifierSubfunctionEnum subfunction) throws TresosDBException {
        Assert.assertNotNull("subfunction", subfunction);
        dbLoadSubfunctions();
        // Only the first matching entry is removed, and nothing is saved when the value is absent.
        if (m_subfunctions.contains(subfunction)) {
            m_subfunctions.remove(subfunction);
            dbSave();
        }
    }

    protected void flushSubfunction() {
        // this field is only a cache, it is reloaded on next access
        m_subfunctions = null;
    }

    @Override
    public synchronized boolean  isSubfunctionOptional() {
        return true;
    }

    //---------------------------------------------------------------------
    /**
     * Returns the possible parent types.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Both the package and the top-level AUTOSAR type are listed as possible parent types.
        return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class);
    }

    //-------------------------------------------------------------------
    @Override
    public IClassEntity modelGetParent() {
        // The parent is taken from the package reference alone; with no package set this gives
        // null and modelHasParent returns false.
        IClassEntity parent = (IClassEntity) getARPackage();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    //-------------------------------------------------------------------
    @Override
    public boolean  modelHasParent() {
        return modelGetParent() != null;
    }

    //-------------------------------------------------------------------
    @Override
    public IClassEntity  newInstance() {
        // Creates an empty instance with a fresh UUID, not a copy of this one's values.
        return new DiagnosticDynamicallyDefineDataIdentifierClass();
    }

    //-------------------------------------------------------------------
    @Override
    public String modelGetName(IClassEntity entity) {
        return null;
    }

    //-------------------------------------------------------------------
    public boolean  modelAcceptsChilds() {
        // This element holds no children, so the child queries return empty lists and every child
        // operation below throws for any name.
        return false;
    }

    //-------------------------------------------------------------------
    @Override
    public List<String> modelGetChildNames() {
        return Collections.<String>emptyList();
    }

    //-------------------------------------------------------------------
    @Override
    public List<IClassEntity> modelGetChilds() {
        // A new list is returned on each call, so callers may change it freely.
        return new LinkedList<IClassEntity>();
    }

    //-------------------------------------------------------------------
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    // ---------------------------------------------------------------------
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
        default:
            // Every name reaches the default branch and throws; a null name makes the switch
            // itself throw NullPointerException.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    // ---------------------------------------------------------------------
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        default: 
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    // ---------------------------------------------------------------------
    @Override
    public boolean  modelIsSingleValueChild(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    //-------------------------------------------------------------------
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    //-------------------------------------------------------------------
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    //-------------------------------------------------------------------
    /**
     * Returns the type of the AUTOSAR child with the given name.
     */
    @SuppressWarnings("unused")
    public Class<?> modelGetChildType(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Built on the first call and then shared by all instances as an unmodifiable list.
     */
    private static List<String> s_modelReferenceNames = null;
    //-------------------------------------------------------------------
    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.<String>asList(new String [] {
                    "accessPermission",
            });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    //-------------------------------------------------------------------
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // accessPermission is the only reference, so the list holds zero or one element.
        if (getAccessPermission() != null) {
            results.add((IClassEntity) getAccessPermission());
        }
        return results;
    }

    //-------------------------------------------------------------------
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        case "accessPermission":
            if (getAccessPermission() != null) {
                results.add((IClassEntity) getAccessPermission());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    //-------------------------------------------------------------------
    @Override
    public boolean  modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        case "accessPermission":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    //-------------------------------------------------------------------
    @Override
    public boolean  modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        case "accessPermission":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    //-------------------------------------------------------------------
    @Override
    public boolean  modelIsReferenceOrdered(String name) {
        switch (name) {
        case "accessPermission":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    //-------------------------------------------------------------------
    @Override
    public void  modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        case "accessPermission":
            // The type check runs before the set, so an element of the wrong kind leaves the
            // current reference unchanged.
            if (!(ref instanceof IDiagnosticAccessPermission)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
            }
            setAccessPermission((IDiagnosticAccessPermission) ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    // ---------------------------------------------------------------------
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        case "accessPermission":
            if (!(ref instanceof IDiagnosticAccessPermission)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
            }
            // The reference is cleared whatever element of the right type was passed, because it
            // is single-valued.
            setAccessPermission(null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    // ---------------------------------------------------------------------
    @Override
    public boolean  modelIsSingleValueReference(String name) {
        switch (name) {
        case "accessPermission":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    //-------------------------------------------------------------------
    /**
     * Returns the type of the AUTOSAR reference with the given name.
     */
    @SuppressWarnings("unused")
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        case "accessPermission":
            return IDiagnosticAccessPermission.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    private static List<String> s_modelAttributeNames = null;
    //-------------------------------------------------------------------
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            // The same names as the persisted columns, plus subfunction, which lives in the side
            // table.
            List<String> modelAttributeNames = Arrays.<String>asList(new String [] {
                    "accessPermissionValidity",
                    "category",
                    "uuid",
                    "shortName",
                    "checkPerSourceId",
                    "configurationHandling",
                    "subfunction",
            });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    //-------------------------------------------------------------------
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        // Single-valued attributes give an empty list when invalid and one element otherwise;
        // subfunction gives all its values in list order.
        switch (name) {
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
        case "checkPerSourceId":
            if (isCheckPerSourceIdValid()) {
                // The boolean is boxed into a Boolean when added.
                results.add(getCheckPerSourceId());
            }
            break;
        case "configurationHandling":
            if (isConfigurationHandlingValid()) {
                results.add(getConfigurationHandling());
            }
            break;
        case "subfunction":
            // Reading subfunctions may run the lazy side-table query.
            results.addAll(getSubfunctions_());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    //-------------------------------------------------------------------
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
        if (isCheckPerSourceIdValid()) {
            results.add(getCheckPerSourceId());
        }
        if (isConfigurationHandlingValid()) {
            results.add(getConfigurationHandling());
        }
        // Values follow the order of modelGetAttributeNames, invalid ones are left out, and all
        // subfunction values come last.
        results.addAll(getSubfunctions_());
        return results;
    }

    //-------------------------------------------------------------------
    @Override
    public void  modelAddAttribute(String name, Object value) {
        switch (name) {
        case "accessPermissionValidity":
            // The value is cast to the attribute's type; a value of the wrong type throws
            // ClassCastException before any setter runs.
            setAccessPermissionValidity((DiagnosticAccessPermissionValidityEnum)value);
            break;
        case "category":
            setCategory((String)value);
            break;
        case "uuid":
            setUuid((String)value);
            break;
        case "shortName":
            setShortName((String)value);
            break;
        case "checkPerSourceId":
            // The Boolean is unboxed, so a null value throws NullPointerException.
            setCheckPerSourceId((Boolean)value);
            break;
        case "configurationHandling":
            setConfigurationHandling((DiagnosticHandleDDDIConfigurationEnum)value);
            break;
        case "subfunction":
            addSubfunction((DiagnosticDynamicallyDefineDataIdentifierSubfunctionEnum)value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    //-------------------------------------------------------------------
    @Override
    public void  modelRemoveAttribute(String name, Object value) {
        switch (name) {
        case "accessPermissionValidity":
            // For single-valued attributes the value argument is ignored and the attribute is just
            // marked invalid; only subfunction uses the value.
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
        case "checkPerSourceId":
            setCheckPerSourceIdInvalid();
            break;
        case "configurationHandling":
            setConfigurationHandlingInvalid();
            break;
        case "subfunction":
            removeSubfunction((DiagnosticDynamicallyDefineDataIdentifierSubfunctionEnum)value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    // ---------------------------------------------------------------------
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        case "accessPermissionValidity":
            return true;
        case "category":
            return true;
        case "uuid":
            return true;
        case "shortName":
            return true;
        case "checkPerSourceId":
            return true;
        case "configurationHandling":
            return true;
        case "subfunction":
            // subfunction is the only multi-valued attribute.
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    //-------------------------------------------------------------------
    @SuppressWarnings("unused")
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "accessPermissionValidity":
            return DiagnosticAccessPermissionValidityEnum.class;
        case "category":
            return String.class;
        case "uuid":
            return String.class;
        case "shortName":
            return String.class;
        case "checkPerSourceId":
            // The primitive boolean type is reported, matching the getter's return type.
            return Boolean.TYPE;
        case "configurationHandling":
            return DiagnosticHandleDDDIConfigurationEnum.class;
        case "subfunction":
            return DiagnosticDynamicallyDefineDataIdentifierSubfunctionEnum.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    //---------------------------------------------------------------------
    /**
     * Verification of this entity against the given verifier. 
     * Accepted verifier is: <i>AbstractVerifier</i>.
     * @see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier
     * 
     * @param verifier
     * @param recursive true if contained or referenced elements have to be verified as well, false otherwise
     * @param status to report to
     */
    @Override
    public void  verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only AbstractVerifier is supported: the base-class checks run first, then the verifier's
        // check for this type; a null or other verifier only adds a status message, and nothing is
        // reported when status is null.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyDiagnosticDynamicallyDefineDataIdentifierClass(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(DiagnosticDynamicallyDefineDataIdentifierClass.class.getName()));
            }
        } else if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), DiagnosticDynamicallyDefineDataIdentifierClass.class.getName()));
        }
    }


    //-------------------------------------------------------------------
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Custom attribute definitions come from a registry keyed by the factory's model type and
        // this entity's name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                "DiagnosticDynamicallyDefineDataIdentifierClass");
    }

    //-------------------------------------------------------------------
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                "DiagnosticDynamicallyDefineDataIdentifierClass", attributeName);
    }

}
