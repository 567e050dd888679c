package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.authentication;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticAuthenticationClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticVerifyCertificateUnidirectional;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Entity stored as one row of the shared table DIA2_DiagnosticCommonElement. Its
 * DiagnosticCommonElement_Type column holds DB_DISCRIMINATOR_VALUE. The row holds four single
 * attributes, and the object holds two single-valued references plus its ARPackage parent.
 */
@SuppressWarnings("unused")
public class DiagnosticVerifyCertificateUnidirectional extends AbstractDiagnosticAuthentication
        implements
            IPersistentEntity,
            IIdentifiableClassEntity,
            IDiagnosticVerifyCertificateUnidirectional,
            IConstants,
            IModelElementNames {

    /**
     * Creates an instance with a random UUID.
     */
    protected DiagnosticVerifyCertificateUnidirectional() {
        // Used by newInstance. The object gets a fresh random UUID but no short name and no
        // database id.
        super();
        setUuid(UUID.randomUUID().toString());
    }

    /** constructor */
    public DiagnosticVerifyCertificateUnidirectional(String shortName) {
        // An empty short name is rejected before any field is set.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * @return the type
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IDiagnosticVerifyCertificateUnidirectional.class;
    }

    /** discriminator value of the database */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(
            DiagnosticVerifyCertificateUnidirectional.class);

    /**
     * Constructor used by the database to create an object when loading from database.
     * 
     * @param tresosDB tresos database implementation
     * @param id the unique id within the database, DIA2_DiagnosticCommonElement.ID column
     */
    @Deprecated
    public DiagnosticVerifyCertificateUnidirectional(TresosDB tresosDB, long id) {
        // The loading constructors assign no UUID. The uuid comes from the row read by dbLoad, and
        // the return value of dbLoad is not checked here.
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    @Deprecated
    public DiagnosticVerifyCertificateUnidirectional(TresosDB tresosDB, long id, ResultSet result,
            List<String> attributes) {
        // Reads from the caller's current row and runs no query of its own.
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Skips the parent's work when the database is unchanged.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Static method to create class instances for a all classes of type DiagnosticVerifyCertificateUnidirectional in the database.
     * If recurse is set to true all referenced classes are loaded, too.
     * @param tresosDB class instance of database access implementation
     * @return set of classes or empty set
     * @throws TresosDBException
     */
    public static LinkedHashSet<IDiagnosticVerifyCertificateUnidirectional> dbClassLoadDiagnosticVerifyCertificateUnidirectional(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // Loads every row whose type is this class or a subtype of it.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is cached in the accessor under this name and built only on first use. It
        // passes no attribute list, so each new object runs its own select by id.
        PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticVerifyCertificateUnidirectional_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("DiagnosticVerifyCertificateUnidirectional_selectIds",
                    accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
        }
        return dbClassLoadDiagnosticVerifyCertificateUnidirectional(tresosDB, selectIds, null, recurse);
    }
        
    /**
     * Static method to create a class instance for the given database id if the database row has the correct discriminator value.<br>
     * 1. Check if entity is already in entity cache using id.<br>
     * 2. If not create a new class instance and if the entity would 
     *    not reference other classes this object is finished, otherwise proceed to 3.<br>
     * 3. If recurse is set to true all referenced classes are loaded, too.<br>
     * @param tresosDB class instance of database access implementation
     * @param id tresos database entity id
     * @return one class instance or null
     * @throws TresosDBException
     */
    public static IDiagnosticVerifyCertificateUnidirectional dbClassLoadDiagnosticVerifyCertificateUnidirectional(
            TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement(
                "DiagnosticVerifyCertificateUnidirectional_selectClassById",
                accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
                        null));
        try {
            // A failure to bind the id queues an error and returns null, the same as no matching
            // row.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IDiagnosticVerifyCertificateUnidirectional> loadedClasses = dbClassLoadDiagnosticVerifyCertificateUnidirectional(tresosDB, selectClassById, null, recurse);
        // Null also covers a row whose type is not this class or a subtype of it.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Static method to create class instances for the given prepared statement with id column
     * as first column in the result set.<br>
     * 1. Check if entity is already in entity cache using id.<br>
     * 2. If not create a new class instance and if the entity would not reference other classes
     *    this object is finished, otherwise proceed to 3.<br>
     * 3. If recurse is set to true all referenced classes are loaded, too.<br>
     * @param tresosDB class instance of database access implementation
     * @param statement prepared statement returning id's à la select id from xyz
     * @return set of classes or empty set
     */
    public static LinkedHashSet<IDiagnosticVerifyCertificateUnidirectional> dbClassLoadDiagnosticVerifyCertificateUnidirectional(
                TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Delegates without collecting referring ids.
        return dbClassLoadDiagnosticVerifyCertificateUnidirectional(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Static method to create class instances for the given prepared statement with id column
     * as first column in the result set.<br>
     * 1. Check if entity is already in entity cache using id.<br>
     * 2. If not create a new class instance and if the entity would not reference other classes
     *    this object is finished, otherwise proceed to 3.<br>
     * 3. If recurse is set to true all referenced classes are loaded, too.<br>
     * @param tresosDB class instance of database access implementation
     * @param statement prepared statement returning id's à la select id from xyz
     * @param list of column names (attributes to extract). If set, it must be compatible with the parameter result of the method dbLoad. If null, all attributes are loaded.
     * @param reference ids collected per class instance to resolve the references properly (if recurse==true).
     * @return set of classes or empty set
     */
    public static LinkedHashSet<IDiagnosticVerifyCertificateUnidirectional> dbClassLoadDiagnosticVerifyCertificateUnidirectional(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticVerifyCertificateUnidirectional>> referingIds) {
        LinkedHashSet<IDiagnosticVerifyCertificateUnidirectional> classes = new LinkedHashSet<IDiagnosticVerifyCertificateUnidirectional>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The query and the row loop hold the accessor lock together, so no other loader can
            // run statements on the shared accessor while this result set is open.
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
                // When referring ids are collected, the last column of each row holds the
                // referring id. For example, a five-column select reads getLong(5). The value is
                // -1 when ids are not collected and is then never used.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IDiagnosticVerifyCertificateUnidirectional o = dbClassLoadCreateClassDiagnosticVerifyCertificateUnidirectional(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // Row order is kept, and a cached instance returned for two rows appears only
                    // once.
                    classes.add(o); // assumed Fifo
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticVerifyCertificateUnidirectional>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // load referenced
            if (recurse) {
                // Runs after the lock is released and the result set is closed. It covers every
                // returned object, including those taken from the cache.
                for(IDiagnosticVerifyCertificateUnidirectional o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }

            // SQL errors are queued rather than thrown, so callers may receive a partial set.
            return classes;
        } catch (SQLException e) { 
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Static method to create class instances for the given prepared statement with id column
     * as first column in the result set, keyed by short name.<br>
     * 1. Check if entity is already in entity cache using id.<br>
     * 2. If not create a new class instance and if the entity would not reference other classes
     *    this object is finished, otherwise proceed to 3.<br>
     * 3. If recurse is set to true all referenced classes are loaded, too.<br>
     * @param tresosDB class instance of database access implementation
     * @param statement prepared statement returning id's à la select id from xyz
     * @param list of column names (attributes to extract). If set, it must be compatible with the parameter result of the method dbLoad. If null, all attributes are loaded.
     * @return map of classes or empty map
     */
    public static LinkedHashMap<String, IDiagnosticVerifyCertificateUnidirectional> dbClassLoadIdentifiableDiagnosticVerifyCertificateUnidirectional(
                TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableDiagnosticVerifyCertificateUnidirectional(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same as the set variant, but keyed by short name; see the note on duplicates below.
     */
    public static LinkedHashMap<String, IDiagnosticVerifyCertificateUnidirectional> dbClassLoadIdentifiableDiagnosticVerifyCertificateUnidirectional(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticVerifyCertificateUnidirectional>> referingIds) {
        LinkedHashMap<String, IDiagnosticVerifyCertificateUnidirectional> classes = new LinkedHashMap<String, IDiagnosticVerifyCertificateUnidirectional>();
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
                    IDiagnosticVerifyCertificateUnidirectional o = dbClassLoadCreateClassDiagnosticVerifyCertificateUnidirectional(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // Two rows with the same short name keep one map entry holding the later
                    // object, in the first one's position. Both rows still go into referingIds.
                    classes.put(o.getShortName(), o); // assumed Fifo
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticVerifyCertificateUnidirectional>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // load referenced
            if (recurse) {
                for(IDiagnosticVerifyCertificateUnidirectional o : classes.values()) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }

            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Static helper method for dbClassLoadDiagnosticVerifyCertificateUnidirectional
     * @throws TresosDBException 
     */
    private static IDiagnosticVerifyCertificateUnidirectional dbClassLoadCreateClassDiagnosticVerifyCertificateUnidirectional(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // Rows of other types in the shared table, and discriminators the factory does not
            // know, give null, and the caller skips them. Subtypes pass this check, unlike the
            // exact-match check in dbLoad.
            if (type == null || !IDiagnosticVerifyCertificateUnidirectional.class.isAssignableFrom(type)) {
                return null;
            }
            // The cache is keyed by AbstractDiagnosticCommonElement.class because every type in
            // the shared table draws its ids from one id space. A row already in the cache yields
            // the existing instance, so each database row maps to one live object.
            IDiagnosticVerifyCertificateUnidirectional o = (IDiagnosticVerifyCertificateUnidirectional)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
            if (o == null) {
                // create class
                try {
                    Constructor<?> c;
                    // The constructor is picked on the runtime type, so any subtype must declare
                    // both public constructors. Without attributes, the instance runs its own
                    // select by id. With attributes, it reads the caller's current row and does
                    // not move the cursor.
                    if (attributes == null) {
                        c = type.getConstructor(new Class<?>[] {TresosDB.class, long.class});
                        o = (IDiagnosticVerifyCertificateUnidirectional)c.newInstance(new Object[] {tresosDB, id});
                    }else{
                        c = type.getConstructor(new Class<?>[] {TresosDB.class, long.class, ResultSet.class, List.class});
                        o = (IDiagnosticVerifyCertificateUnidirectional)c.newInstance(new Object[] {tresosDB, id, result, attributes});
                    }
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (Exception e) {
                    // Reflection failures are thrown, not queued like SQL errors.
                    throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Update the content of the (Java side) object data from Database.<br>
     * This assumes a database id, a tresos database is set and all attribute references are valid. <br>
     * Method is only supposed to load the data from the database for the object. 
     * An instance of this class and it self must already exist and it must be a live instance.<br>
     * Not found single attributes are marked as invalid and references to no entries is indicated.<br>
     * No references are loaded when this method is called.
     * @throws TresosDBException
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Contract for a caller-supplied row: the result is positioned on it, column 1 is the id,
     * column 2 the discriminator, and the listed attributes follow. Returns false when there is no
     * row, on a wrong type or on an SQL error. Throws when the id or the database is unset.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        // load single attributes
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // If either argument is null, both are replaced. The fixed attribute list then defines
            // the column order of the own query.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticVerifyCertificateUnidirectional_selectClassSingleAttributes");
                String []attrs = new String[] { "authenticationTimeout", "category", "uuid", "shortName" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("DiagnosticVerifyCertificateUnidirectional_selectClassSingleAttributes",
                                accessor.createSelectRowById("DIA2_DiagnosticCommonElement","ID","DiagnosticCommonElement_Type",attrs)
                            );
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false without queuing an error.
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
                String discriminator = result.getString(2);
                // Only an exact match with this class's discriminator is accepted. A subtype's row
                // is rejected here even though the loaders accept it.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try {
                // While set, dbSave returns at once, so a save reached from the setters below
                // cannot write back the row being read. The finally block clears the flag again on
                // both success and SQL error.
                m_dbLoop = true;
                // attribute columns follow the id and discriminator columns
                int idx = attributes.indexOf("authenticationTimeout")+3;
                // A column reported with type NULL leaves the attribute invalid instead of setting
                // a value.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setAuthenticationTimeout(result.getDouble(idx));
                } else {
                    setAuthenticationTimeoutInvalid();
                }
                idx = attributes.indexOf("category")+3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid")+3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("shortName")+3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                // Only a result set this method opened is closed. A caller-supplied one still
                // belongs to the caller's row loop.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }

            // Cleared after every successful load.
            m_customAttributes = null;
        }
        return true;
    }

    /**
     * Update the content of the (Java side) object references.<br>
     * This assumes a database id, a tresos database is set and all attribute references are valid.
     * @throws TresosDBException
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // load single references
        dbLoadARPackage(false);
        // Loads the package parent first, then the two single-valued references.
        dbLoadAccessPermission(false);
        dbLoadAuthenticationClass(false);
    }

    /**
     * Save the (Java side) object data and all object references.<br>
     * Only done if a tresosDB and a database id are set already.<br>
     * @throws TresosDBException
     */
    @Override
    public void dbSave() throws TresosDBException {
        // Does nothing for an object that was never saved, because a new row needs a database to
        // be given explicitly.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * Save the (Java side) object data and all object references.<br>
     * This requires a valid DatabaseAccessor, if it is not set already.<br>
     * @param tresosDB class instance of database access implementation
     * @throws TresosDBException
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Saves both attributes and references (mask 3).
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Logic save of the object. This requires a valid DatabaseAccessor, if it is not set already.<br>
     * Single attributes are saved depending on the refs mask. A value of 2 means that only references are saved.<br>
     * @param tresosDB class instance of database access implementation
     * @param refs defines if the references shall be saved, too
     * @throws TresosDBException
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Saves triggered while dbLoad is filling the fields are ignored.
        if (m_dbLoop) {
            return;
        }
        // Once the object is persistent in one database, saving it to a different one is refused.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >=0) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs is a bit mask. Bit 1 saves the single attributes and bit 2 saves the references, so
        // 3 means both and 2 means references only. 0 is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Nothing to do
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            // An object that is already persistent and is given a database explicitly is not
            // written again, except for a references-only save. The no-argument dbSave passes null
            // so that it reaches the update below.
            return;
        }

        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // check parent
        IEntity parentEntity = (IEntity)modelGetParent();
        // The parent must already belong to the same database, so a child is never saved ahead of
        // its package.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        // insert or update single attributes and reference entries
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction already open belongs to the caller. This method then joins it and neither
        // commits nor rolls it back.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // A references-only save needs an existing row, because the reference entries are
            // keyed by this object's id.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
                dbSaveAuthenticationClass(DB_SAVE_ASSOCIATIONS);
            } else {
                if (m_dbId < 0) {
                    // insert
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticVerifyCertificateUnidirectional_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("DiagnosticVerifyCertificateUnidirectional_insertSingleAttributes",
                                accessor.createInsertRow("DIA2_DiagnosticCommonElement","DiagnosticCommonElement_Type", new String[] { "authenticationTimeout", "category", "uuid", "shortName" }));
                        }
                        // Parameter 1 is the discriminator, and parameters 2 to 5 follow the
                        // column array order: timeout, category, uuid, short name. An invalid
                        // attribute is stored as SQL NULL, which dbLoad reads back as invalid.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isAuthenticationTimeoutValid()) {
                            insertSingleAttributes.setDouble(2,getAuthenticationTimeout());
                        } else {
                            insertSingleAttributes.setNull(2, java.sql.Types.DOUBLE);
                        }
                        if (isCategoryValid()) {
                            insertSingleAttributes.setString(3,getCategory());
                        } else {
                            insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            insertSingleAttributes.setString(4,getUuid());
                        } else {
                            insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            insertSingleAttributes.setString(5,getShortName());
                        } else {
                            insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                        }
                        int rv = accessor.executeUpdate(insertSingleAttributes);
                        // Any count other than one inserted row queues an error and returns
                        // without a commit. A transaction this method began is then rolled back in
                        // finally.
                        if (rv != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // Reads the id generated by the insert just executed, so no other
                        // statement may run on the accessor in between. Custom attributes and the
                        // cache entry below need this id.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    dbSaveCustomAttributes();
                    // Registered after the insert so that later loads by id return this instance.
                    accessor.getPersistentEntityCache().addEntity(this);

                    // save single references
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        // Reference entries are written only after the row exists, because they
                        // need m_dbId.
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                        dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
                        dbSaveAuthenticationClass(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // update
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticVerifyCertificateUnidirectional_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("DiagnosticVerifyCertificateUnidirectional_updateSingleAttributes",
                                    accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] { "authenticationTimeout", "category", "uuid", "shortName" }));
                        }
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isAuthenticationTimeoutValid()) {
                            updateSingleAttributes.setDouble(2,getAuthenticationTimeout());
                        } else {
                            updateSingleAttributes.setNull(2,java.sql.Types.DOUBLE);
                        }
                        if (isCategoryValid()) {
                            updateSingleAttributes.setString(3,getCategory());
                        } else {
                            updateSingleAttributes.setNull(3,java.sql.Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            updateSingleAttributes.setString(4,getUuid());
                        } else {
                            updateSingleAttributes.setNull(4,java.sql.Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            updateSingleAttributes.setString(5,getShortName());
                        } else {
                            updateSingleAttributes.setNull(5,java.sql.Types.VARCHAR);
                        }
                        // Parameter 6 is the row id in the WHERE clause, after the discriminator
                        // and the four attributes.
                        updateSingleAttributes.setLong(6, m_dbId);
                        int rv = accessor.executeUpdate(updateSingleAttributes);
                        // A count other than one, for example when the row no longer exists,
                        // queues an error and leaves the object unchanged.
                        if (rv != 1) { 
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of DIA2_DiagnosticCommonElement"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // A transaction still open here means this method began it and then returned early or
            // failed before the commit. Examples are the insert count check or a queued error. Its
            // work is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Delete the object from the database.<br>
     * All references are unset and custom attributes are deleted before the row itself is removed.<br>
     * Afterwards id and tresosDB are unset.<br>
     * @throws TresosDBException
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent())
            return;

        // delete saved references
        unsetAllAccessPermission();
        // References and custom attributes are removed before the row itself. These calls run
        // before the transaction opened below.
        unsetAllAuthenticationClass();
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        dbDeleteCustomAttributes();

        // delete single attributes
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // The same rule applies as in dbSave: only a transaction begun here is committed or rolled
        // back here.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticVerifyCertificateUnidirectional_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("DiagnosticVerifyCertificateUnidirectional_removeSingleAttributes",
                            accessor.deleteRowById("DIA2_DiagnosticCommonElement","ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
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

        // Runs whatever the outcome of the delete above. Afterwards the object is detached: id -1
        // and no database, which dbLoad and the no-argument dbSave both check for.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * @return factory singleton instance
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    // Model API methods

    public static List<Class<? extends IEntity>> getParentTypes() {
        // Two parent types are declared, but modelGetParent consults only the ARPackage.
        return Arrays.asList(new Class[] {  IARPackage.class,IAUTOSAR.class  });
    }

    @Override
    public IClassEntity modelGetParent() {
        {
            // With no package set, the object reports no parent and modelHasParent is false.
            IClassEntity parent = (IClassEntity) getARPackage();
            if (parent != null) {
                return parent;
            }
        }
        return null;
    }
    
    @Override
    public boolean modelHasParent() {
    	return modelGetParent() != null;
    }

    /** Create new instance of the class. */
    @Override
    public IClassEntity newInstance() {
        // The new object is transient: random UUID, no id, not cached.
        return new DiagnosticVerifyCertificateUnidirectional();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // Returns null for every entity.
        return null;
    }

    public boolean modelAcceptsChilds() {
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {
		return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // This class has no children, so every name throws. A null name throws
        // NullPointerException from the String switch.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    private static List<String> s_modelReferenceNames = null;

    /**
     * Return the type of a child.
     * @param  Name of a child.
     * @return The java class type of the child.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    /**
     * Get name of all associated reference members.
     * @return List of reference names or the empty list.
     */
    @Override
    public List<String> modelGetReferenceNames() {
        // Built on first use. Concurrent first calls may each build a list, and every such list
        // holds the same two names.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(new String[] { "accessPermission", "authenticationClass" });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Get values of all associated reference members.
     * @return List of values or the empty list.
     */
    public List<IClassEntity> modelGetReferences() {
        // The order is fixed: accessPermission, then authenticationClass. Unset references are
        // left out, so the list holds zero to two entries.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getAccessPermission() != null) {
            results.add((IClassEntity)getAccessPermission());
        }
        if (getAuthenticationClass() != null) {
            results.add((IClassEntity)getAuthenticationClass());
        }
        return results;
    }

    /**
     * Return all references of the given reference name.
     * @param  Name of a reference.
     * @return List of refenced objects
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // An unknown name throws. A null name throws NullPointerException from the String switch.
        switch (name) {
            case "accessPermission":
                if (getAccessPermission() != null) {
                    results.add((IClassEntity)getAccessPermission());
                }
                break;
            case "authenticationClass":
                if (getAuthenticationClass() != null) {
                    results.add((IClassEntity)getAuthenticationClass());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
        return results;
    }

    /**
     * Determine if one of a member of the aggregation is ATP splitable.
     * @param  A String giving the member name as defined in the belonging ATP model XML file.
     * @return true if ATP splitable aggregation otherwise false.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            case "accessPermission":
                return false;
            case "authenticationClass":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }

    /**
     * Determine if one of a member of the aggregation is orignially be defined in AUTOSAR model.
     * @param  A String giving the member name as defined in the belonging ATP model XML file.
     * @return true if the member is part of the AUTOSAR model originally otherwise false.
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            case "accessPermission":
                return true;
            case "authenticationClass":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }

    /**
     * Determine if references are ordered.
     * @param  A String giving the member name as defined in the belonging ATP model XML file.
     * @return true if the references are ordered otherwise false.
     */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            case "accessPermission":
                return false;
            case "authenticationClass":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
        }
    }

    /**
     * Add a reference to a reference defined in model.
     * @param  Name of a reference
     * @param  ref Reference to add to list.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" }) // Casts to single value reference
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        // Both references are single-valued, so adding one replaces the current target. A null ref
        // fails the instanceof check and throws.
        switch (name) {
            case "accessPermission":
                if (!(ref instanceof IDiagnosticAccessPermission)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from "
                                    + IDiagnosticAccessPermission.class.getSimpleName());
                }
                setAccessPermission((IDiagnosticAccessPermission)ref);
                break;
            case "authenticationClass":
                if (!(ref instanceof IDiagnosticAuthenticationClass)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from "
                                    + IDiagnosticAuthenticationClass.class.getSimpleName());
                }
                setAuthenticationClass((IDiagnosticAuthenticationClass)ref);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    /**
     * Remove a reference to a reference defined in model.
     * @param  Name of a reference
     * @param  ref Reference to remove from list.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            case "accessPermission":
                if (!(ref instanceof IDiagnosticAccessPermission)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from "
                                    + IDiagnosticAccessPermission.class.getSimpleName());
                }
                // Clears the reference whenever ref has the right type, even if it is not the
                // current target.
                setAccessPermission(null);
                break;
            case "authenticationClass":
                if (!(ref instanceof IDiagnosticAuthenticationClass)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from "
                                    + IDiagnosticAuthenticationClass.class.getSimpleName());
                }
                setAuthenticationClass(null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    /**
     * Determine if reference is a single value reference.
     * @param  Name of a reference
     * @return true if it is a single value reference otherwise false.
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            case "accessPermission":
                return true;
            case "authenticationClass":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    /**
     * Return type of a reference.
     * @return Class type.
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            case "accessPermission":
                return IDiagnosticAccessPermission.class;
            case "authenticationClass":
                return IDiagnosticAuthenticationClass.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
        }
    }

    /**
     * Get name of all associated attribute members.
     * @return List of attribute names or the empty list.
     */
    @Override
    public List<String> modelGetAttributeNames() {
        // Same lazy build as the reference names. The order matches the columns used by dbLoad and
        // dbSave.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] { "authenticationTimeout", "category", "uuid", "shortName" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Get values of an attribute of name.
     * @return List of values or the empty list.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        // An invalid attribute gives an empty list, and a valid one gives exactly one element.
        List<Object> results = new LinkedList<Object>();
        switch (name) {
            case "authenticationTimeout":
                if( isAuthenticationTimeoutValid() ) {
                    results.add(getAuthenticationTimeout());
                }
                break;
            case "category":
                if( isCategoryValid() ) {
                    results.add(getCategory());
                }
                break;
            case "uuid":
                if( isUuidValid() ) {
                    results.add(getUuid());
                }
                break;
            case "shortName":
                if( isShortNameValid() ) {
                    results.add(getShortName());
                }
                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Invalid attributes are skipped, so a value's position shifts and cannot identify the
     * attribute.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        if( isAuthenticationTimeoutValid() ) {
            results.add(getAuthenticationTimeout());
        }
        if( isCategoryValid() ) {
            results.add(getCategory());
        }
        if( isUuidValid() ) {
            results.add(getUuid());
        }
        if( isShortNameValid() ) {
            results.add(getShortName());
        }
        return results;
    }

    /**
     * Add a attribute to a list of elements.
     * @param  Name of an attribute
     * @param  value Value to add to list.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        // The value must already have the attribute's boxed type. For example, a Float for
        // authenticationTimeout throws ClassCastException.
        switch (name) {
            case "authenticationTimeout":
                setAuthenticationTimeout((Double) value);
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

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }

    /**
     * Remove a attribute from list.
     * @param  Name of an attribute
     * @param  value Attribute to remove from list.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // The value is ignored. The attribute is marked invalid and is later saved as SQL NULL.
        switch (name) {
            case "authenticationTimeout":
                setAuthenticationTimeoutInvalid();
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

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }

    /**
     * Determine if attribute value is meant to be a single value.
     * @param  Name of an attribute.
     * @return true if single value othrwise false.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "authenticationTimeout":
                return true;
            case "category":
                return true;
            case "uuid":
                return true;
            case "shortName":
                return true;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }

    /**
     * Return type of an attribute.
     * @return Class type.
     */
    public Class<?> modelGetAttributeType(String name) {
        // The timeout is reported as primitive double, while modelAddAttribute expects a boxed
        // Double.
        switch (name) {
			case "authenticationTimeout":
                return double.class;
			case "category":
                return String.class;
			case "uuid":
                return String.class;
			case "shortName":
                return String.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name);
        }
    }

    /**
     * Verification of the integrity of the data model.
     * No verification condition.
     * @verifier AbstractVerifier
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // The parent checks run before the class-specific ones. A null status records nothing for
        // a missing or foreign verifier.
        if(verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyDiagnosticVerifyCertificateUnidirectional(this, status);
        }else if(verifier==null) {
            if(status!=null) { 
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.authentication.DiagnosticVerifyCertificateUnidirectional"));
            }
        }else{
            if(status!=null) { 
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.authentication.DiagnosticVerifyCertificateUnidirectional"));
            }
        }
    }
	
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the model type and the simple class name, so renaming the
		// class changes the lookup key.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), DiagnosticVerifyCertificateUnidirectional.class.getSimpleName());
	}
	
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), DiagnosticVerifyCertificateUnidirectional.class.getSimpleName(), attributeName);
	}		

}
