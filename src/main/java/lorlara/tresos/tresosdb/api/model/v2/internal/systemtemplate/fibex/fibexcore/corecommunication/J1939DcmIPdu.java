package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainedIPduProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IJ1939DcmIPdu;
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

public class J1939DcmIPdu extends AbstractIPdu implements IPersistentEntity, IIdentifiableClassEntity, IJ1939DcmIPdu, IConstants, IModelElementNames {

    /*
     * Mask of the field validation state.
     */
    private long m_validMask = 0;

    /**
     * No short name is set here. newInstance uses this constructor.
     */
    protected J1939DcmIPdu() {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * The short name must not be empty. Every instance gets a fresh random uuid.
     */
    public J1939DcmIPdu(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType(){
        return IJ1939DcmIPdu.class;
    }

    /*
     * discriminator value
     */
    public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(J1939DcmIPdu.class);
    protected long m_diagnosticMessageType;

    /**
     * Creates a J1939DcmIPdu and loads its attributes from the database
     * row with the given id. This constructor should only be used by the
     * database internally.
     *
     * @param tresosDB
     * @param id
     * @deprecated This method is used by database implementation (<i>do not use</i>)
     */
    @Deprecated
    public J1939DcmIPdu(TresosDB tresosDB, long id) {
        // Both fields are set before dbLoad, which throws when either is missing.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Creates a J1939DcmIPdu from a
     * given ResultSet. This constructor should only be used
     * by the database internally.
     *
     * @param tresosDB
     * @param id
     * @param result
     * @param attributes
     * @deprecated This method is used by database implementation (<i>do not use</i>)
     */
    @Deprecated
    public J1939DcmIPdu(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Sets the TresosDB of this J1939DcmIPdu. This must only be used for newly created, not yet
     * persisted entities or entities loaded by a derived class.
     *
     * @param tresosDB
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // nothing to do if the database is unchanged
        if (m_tresosDB == tresosDB) return;

        // Reassigning the same database returns early, before the superclass is involved.
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads all attributes and associations of class J1939DcmIPdu from the
     * database. Classes having derived instances are instantiated
     * using the discriminitator information. This method should only be called
     * from the class factory of <code>TresosDBFactory</code>.
     *
     * @param tresosDB
     * @param recurse
     * @return the J1939DcmIPdu list
     * @throws TresosDBException
     */
    public static LinkedHashSet<IJ1939DcmIPdu> dbClassLoadJ1939DcmIPdu(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Prepared statements are cached on the accessor by name and created on first use.
        PreparedStatement selectIds = accessor.getPreparedStatement("J1939DcmIPdu_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("J1939DcmIPdu_selectIds",
                            accessor.createSelectIds("SYS2_Pdu", "ID", "Pdu_Type", null));
        }
        return dbClassLoadJ1939DcmIPdu(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads all attributes and associations of class J1939DcmIPdu with the
     * given id from the database. Classes having derived instances are
     * instantiated using the discriminitator information. This method should
     * only be called from the class factory of <code>TresosDBFactory</code>.
     *
     * @param tresosDB
     * @param id
     * @param recurse
     * @return the J1939DcmIPdu or <code>null</code> if there is no J1939DcmIPdu
     *         with the given id in the database
     * @throws TresosDBException
     */
    public static IJ1939DcmIPdu dbClassLoadJ1939DcmIPdu(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement takes one parameter, the id, bound below.
        PreparedStatement selectClassById = accessor.createPreparedStatement("J1939DcmIPdu_selectClassById",
                accessor.createSelectRowById("SYS2_Pdu", "ID", "Pdu_Type", null));
        try {
            // A failure to bind the id is queued as FAILED_SELECT and reported as "not found"
            // (null).
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IJ1939DcmIPdu> loadedClasses = dbClassLoadJ1939DcmIPdu(tresosDB, selectClassById, null, recurse);
        // An id matches at most one row, so the first element or null is returned.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() :  null;
    }

    /**
     * Loads all attributes and associations of class J1939DcmIPdu from the
     * database using given prepared statement. Classes having
     * derived instances are instantiated using the discriminitator information.
     * Attributes to load can be specified with the optional attributes list.
     * <p>
     * FIXME: Document the statement format.
     *
     * @param tresosDB
     * @param statement
     * @param attributes the list of attributes to load (<i>optional</i>)
     * @param recurse
     * @return the J1939DcmIPdu list
     */
    public static LinkedHashSet<IJ1939DcmIPdu> dbClassLoadJ1939DcmIPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadJ1939DcmIPdu(tresosDB, statement, attributes, recurse, null);
    }

    /** Loads all attributes and associations of class J1939DcmIPdu from the
     * database using given prepared statement. Classes having
     * derived instances are instantiated using the discriminitator information.
     * Attributes to load can be specified with the optional attributes list.
     * The optional <code>referingIds</code> list is filled with pairs of the
     * id found in the last selected column and the loaded J1939DcmIPdu.
     * <p>
     * FIXME: Document the statement format.
     *
     * @param tresosDB
     * @param statement
     * @param attributes the list of attributes to load (<i>optional</i>)
     * @param recurse
     * @param referingIds an optional output list of type List
     *                    {@code List<Pair<Long, IJ1939DcmIPdu>>}
     * @return the J1939DcmIPdu list
     */
    public static LinkedHashSet<IJ1939DcmIPdu> dbClassLoadJ1939DcmIPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IJ1939DcmIPdu>> referingIds) {
        LinkedHashSet<IJ1939DcmIPdu> classes = new LinkedHashSet<IJ1939DcmIPdu>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // use this accessor exclusively
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    // execute the select
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) return classes;
                // used to get the identifying id
                int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
                // load the objects
                while (result.next()) {
                    // A null object means the row was another Pdu type or could not be read, and
                    // the row is skipped.
                    IJ1939DcmIPdu o = dbClassLoadCreateClassJ1939DcmIPdu(tresosDB, result, attributes);
                    // check for problems
                    if (o == null) continue;
                    // add object
                    classes.add(o);
                    if (referingIds != null) {
                        // the id in the last column is needed
                        referingIds.add(new Pair<Long, IJ1939DcmIPdu>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // References are loaded only after the lock is released and the result set is closed,
            // because dbLoadReferenced issues further queries through the same accessor.
            if (recurse) {
                for (IJ1939DcmIPdu o : classes) {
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
     * Loads all attributes and associations of class J1939DcmIPdu from the
     * database using given prepared statement. Classes having
     * derived instances are instantiated using the discriminitator information.
     * Attributes to load can be specified with the optional attributes list.
     * The objects contained in the returned Map are identified by their short names.
     * <p>
     * FIXME: Document the statement format.
     *
     * @param tresosDB
     * @param statement
     * @param attributes the list of attributes to load (<i>optional</i>)
     * @param recurse
     * @return the J1939DcmIPdu map
     */
    public static LinkedHashMap<String, IJ1939DcmIPdu> dbClassLoadIdentifiableJ1939DcmIPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableJ1939DcmIPdu(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads all attributes and associations of class J1939DcmIPdu from the
     * database using given prepared statement. Classes having
     * derived instances are instantiated using the discriminitator information.
     * Attributes to load can be specified with the optional attributes list.
     * The objects contained in the returned Map are identified by their short names.
     * The optional <code>referingIds</code> list is filled with pairs of the
     * id found in the last selected column and the loaded J1939DcmIPdu.
     * <p>
     * FIXME: Document the statement format.
     *
     * @param tresosDB
     * @param statement
     * @param attributes the list of attributes to load (<i>optional</i>)
     * @param recurse
     * @param referingIds an optional output list of type List
     *                    {@code List<Pair<Long, IJ1939DcmIPdu>>}
     * @return the J1939DcmIPdu map
     */
    public static LinkedHashMap<String, IJ1939DcmIPdu> dbClassLoadIdentifiableJ1939DcmIPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IJ1939DcmIPdu>> referingIds) {
        LinkedHashMap<String, IJ1939DcmIPdu> classes = new LinkedHashMap<String, IJ1939DcmIPdu>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // use this accessor exclusively
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    // execute the select
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) return classes;
                // used to get the identifying id
                int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
                // load the objects
                while (result.next()) {
                    IJ1939DcmIPdu o = dbClassLoadCreateClassJ1939DcmIPdu(tresosDB, result, attributes);
                    // check for problems
                    if (o == null) continue;
                    // add object
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        // the id in the last column is needed
                        referingIds.add(new Pair<Long, IJ1939DcmIPdu>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (IJ1939DcmIPdu o : classes.values()) {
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
     * helper method for <code>dbClassLoadJ1939DcmIPdu</code>
     *
     * @param tresosDB
     * @param result
     * @param attributes
     * @return the created object or <code>null</code> if something went wrong
     * @throws TresosDBException
     */
    private static IJ1939DcmIPdu dbClassLoadCreateClassJ1939DcmIPdu(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // get id of this object
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // lookup class
            String discriminator = result.getString(2);

            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // An unknown discriminator, or one whose class is not an IJ1939DcmIPdu, yields null,
            // and the callers skip that row. The select in dbClassLoadJ1939DcmIPdu(TresosDB,
            // boolean) returns every Pdu_Type, so this is where other Pdu types are filtered out.
            if (type == null || !IJ1939DcmIPdu.class.isAssignableFrom(type)) return null;
            // FIXME: use interface
            IJ1939DcmIPdu o = (IJ1939DcmIPdu)
                    accessor.getPersistentEntityCache().getEntity(AbstractPdu.class, id);
            if (o == null) {
                try {
                    // Without an attribute list, the (TresosDB, long) constructor runs its own
                    // query by id. With a list, the values are read from the current row of
                    // result, which must then have the column layout that dbLoad expects.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IJ1939DcmIPdu) c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IJ1939DcmIPdu) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Adding the new object to the cache makes later loads of the same id return
                    // this instance instead of building another one.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Reflection failures surface as an unchecked IllegalStateException, not as a
                    // queued error, so they escape the SQLException handling of the callers.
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
     * Loads all attributes of class J1939DcmIPdu from the database.
     * This does <b>not</b> load any reference.
     *
     * @return <code>true</code> for successful loading <code>false</code> otherwise
     * @throws TresosDBException
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Loads all attributes of class J1939DcmIPdu from the database or
     * directly from the given ResultSet. This does <b>not</b> load any
     * reference.
     *
     * @param result optional
     * @param attributes optional
     * @return <code>true</code> for successful loading <code>false</code> otherwise
     * @throws TresosDBException
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // The id and the TresosDB must both be set first. The database constructors assign them
        // before calling dbLoad for this reason.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // If either result or attributes is missing, the given pair is ignored and this object
            // selects its own row by id with all seven attributes.
            if (result == null || attributes == null) {
                ownQuery = true;
                // XXX: probably use only types of the given attributes
                PreparedStatement stmnt = accessor.getPreparedStatement("J1939DcmIPdu_selectClassSingleAttributes");
                // This order has to match the column lists of the insert and update statements and
                // the position-plus-3 index arithmetic below.
                String[] attrs = new String[] {"length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName", "diagnosticMessageType" };
                try {
                    if (stmnt == null) {
                    stmnt = accessor.createPreparedStatement("J1939DcmIPdu_selectClassSingleAttributes",
                            accessor.createSelectRowById("SYS2_Pdu", "ID", "Pdu_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false without queuing an error.
                    if (result == null || !result.next()) return false;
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
                // Only a row with exactly this class's discriminator is accepted. A row of any
                // other Pdu type, a subclass included, queues INVALID_TYPE and returns false.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try {
                // m_dbLoop makes dbSave return at once, so each setter call below only changes the
                // field instead of writing the row back while it is being read. The finally block
                // clears it again even when a read fails.
                m_dbLoop = true;
                /* set attributes */
                int idx;
                /**
                 * attribute : length
                 */
                idx = attributes.indexOf("length") + 3;
                // Column index is the attribute's position in attributes plus 3: JDBC columns
                // count from 1, and columns 1 and 2 hold ID and Pdu_Type. With the default list,
                // "length" (position 0) is column 3 and "diagnosticMessageType" (position 6) is
                // column 9. Every name read here must be in attributes.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setLength(result.getLong(idx));
                else setLengthInvalid();
                /**
                 * attribute : metaDataLength
                 */
                idx = attributes.indexOf("metaDataLength") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setMetaDataLength(result.getLong(idx));
                else setMetaDataLengthInvalid();
                /**
                 * attribute : hasDynamicLength
                 */
                idx = attributes.indexOf("hasDynamicLength") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setHasDynamicLength(result.getBoolean(idx));
                else setHasDynamicLengthInvalid();
                /**
                 * attribute : category
                 */
                idx = attributes.indexOf("category") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setCategory(result.getString(idx));
                else setCategoryInvalid();
                /**
                 * attribute : uuid
                 */
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setUuid(result.getString(idx));
                else setUuidInvalid();
                /**
                 * attribute : shortName
                 */
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setShortName(result.getString(idx));
                else setShortNameInvalid();
                /**
                 * attribute : diagnosticMessageType
                 */
                idx = attributes.indexOf("diagnosticMessageType") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setDiagnosticMessageType(result.getLong(idx));
                else setDiagnosticMessageTypeInvalid();
                // Only a ResultSet opened here is closed. A caller's ResultSet stays open so the
                // caller can keep iterating over its rows.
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
            return true;
        }
    }

    /**
     * Loads all references that belong to this object and stores them
     * in the persistence layer.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadARPackage(false);
        dbLoadContainedIPduProps(false);
    }

    /**
     * Stores this J1939DcmIPdu into the database if it is already persistent.
     * It updates the row of this J1939DcmIPdu.
     *
     * @throws TresosDBException
     */
    @Override
    public void dbSave() throws TresosDBException {
        // Only a persistent entity is written. A new entity needs dbSave(TresosDB) to get a row.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * Stores this J1939DcmIPdu into the given database. It creates the attributes
     * and updates them when the row already exists.
     *
     * @param tresosDB
     * @throws TresosDBException
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // On a new entity this inserts the row and saves references (refs 3). On a persistent
        // entity it returns without writing.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * store the Attributes of `this'
     *
     * @throws TresosDBException
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // This returns while dbLoad is filling fields, so setters do not write during a load.
        if(m_dbLoop) {
            return;
        }
        // An entity that already has a row in one TresosDB cannot be saved into another. One
        // without an id may be moved.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB) {
            // an entity cannot move to another TresosDB once it is saved
        	if( m_dbId >= 0 ) {
        		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        	}
        }
        // Bit 1 of refs requests the attribute row and bit 2 the references, so refs 3 asks for
        // both. A value with neither bit set is rejected.
        if( (refs&DB_SAVE_BOTH) == 0 ) {
        	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Once the entity is persistent, a call with an explicit TresosDB does nothing unless refs
        // is exactly 2. Only dbSave() passes null and so reaches the update branch for the
        // attribute row.
        if(tresosDB != null && m_dbId >= 0 && (refs != DB_SAVE_ASSOCIATIONS) ) {
        	return;
        }
        // A null argument means the current database. A non-null one is adopted before any row is
        // written.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // check if parent is already saved
        IEntity parentEntity = (IEntity)modelGetParent();
        // The parent has to belong to the same TresosDB already, so parents are saved before their
        // children.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                "Parent element is not part of the database");
        }
        // TODO: check referenced Entities
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This method begins and commits a transaction only when none is open. Inside a caller's
        // transaction, commit and rollback are left to that caller.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // refs == DB_SAVE_ASSOCIATIONS saves only the references, which needs the row, and so the id, to exist
            // already.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveContainedIPduProps(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                // Parameter 1 is the discriminator and parameters 2 to 8 are the attributes in the
                // order of the column array. An invalid attribute is written as SQL NULL, which
                // dbLoad reads back as invalid.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("J1939DcmIPdu_insertSingleAttributes");
                // save non reference attributes and backreferences
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("J1939DcmIPdu_insertSingleAttributes",
                            accessor.createInsertRow("SYS2_Pdu", "Pdu_Type",
                            new String[] {"length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName", "diagnosticMessageType" }));
                    }
                    // add discriminator value
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    /* add attributes */
                    if (isLengthValid()) {
                        insertSingleAttributes.setLong(2, getLength());
                    } else {
                        // Long attributes are bound as SQL INTEGER when null.
                        insertSingleAttributes.setNull(2, Types.INTEGER);
                    }
                    if (isMetaDataLengthValid()) {
                        insertSingleAttributes.setLong(3, getMetaDataLength());
                    } else {
                        insertSingleAttributes.setNull(3, Types.INTEGER);
                    }
                    if (isHasDynamicLengthValid()) {
                        insertSingleAttributes.setBoolean(4, getHasDynamicLength());
                    } else {
                        insertSingleAttributes.setNull(4, Types.BOOLEAN);
                    }
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(5, getCategory());
                    } else {
                        insertSingleAttributes.setNull(5, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        insertSingleAttributes.setString(6, getUuid());
                    } else {
                        insertSingleAttributes.setNull(6, Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(7, getShortName());
                    } else {
                        insertSingleAttributes.setNull(7, Types.VARCHAR);
                    }
                    if (isDiagnosticMessageTypeValid()) {
                        insertSingleAttributes.setLong(8, getDiagnosticMessageType());
                    } else {
                        insertSingleAttributes.setNull(8, Types.INTEGER);
                    }
                    // Anything other than exactly one inserted row queues an error and returns
                    // without an id, so the entity stays non-persistent.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                              "Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The generated id has to be known before custom attributes, the cache entry
                    // and the child props are saved, because all of them refer to this row.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // save custom attributes
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                // Contained IPdu props are saved in their attribute form (1) right after the row.
                // Their references follow only when bit 2 is set.
                dbSaveContainedIPduProps(DB_SAVE_ENTITY);
                // save references and their backreferences
                if ((refs&DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    dbSaveContainedIPduProps(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // get prepared statement from cache
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("J1939DcmIPdu_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("J1939DcmIPdu_updateSingleAttributes",
                            accessor.createUpdateRow("SYS2_Pdu", "ID", "Pdu_Type",
                            new String[] {"length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName", "diagnosticMessageType" }));
                    }
                    // add discriminator value
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    /* add attributes */
                    if (isLengthValid()) {
                        updateSingleAttributes.setLong(2, getLength());
                    } else {
                        updateSingleAttributes.setNull(2, Types.INTEGER);
                    }
                    if (isMetaDataLengthValid()) {
                        updateSingleAttributes.setLong(3, getMetaDataLength());
                    } else {
                        updateSingleAttributes.setNull(3, Types.INTEGER);
                    }
                    if (isHasDynamicLengthValid()) {
                        updateSingleAttributes.setBoolean(4, getHasDynamicLength());
                    } else {
                        updateSingleAttributes.setNull(4, Types.BOOLEAN);
                    }
                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(5, getCategory());
                    } else {
                        updateSingleAttributes.setNull(5, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(6, getUuid());
                    } else {
                        updateSingleAttributes.setNull(6, Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(7, getShortName());
                    } else {
                        updateSingleAttributes.setNull(7, Types.VARCHAR);
                    }
                    if (isDiagnosticMessageTypeValid()) {
                        updateSingleAttributes.setLong(8, getDiagnosticMessageType());
                    } else {
                        updateSingleAttributes.setNull(8, Types.INTEGER);
                    }
                    /* add id's */
                    updateSingleAttributes.setLong(9, m_dbId);
                    // If no row matches m_dbId, or more than one does, an error is queued and the
                    // transaction is left for the finally block.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                        "Failed to update row "+m_dbId+" of SYS2_Pdu"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Any return before the commit, such as a failed insert or update, ends here. A
            // transaction opened by this method is then rolled back rather than left open.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Deletes this J1939DcmIPdu from the database.
     *
     * @throws TresosDBException
     */
    @Override
    public void dbDelete() throws TresosDBException {
        // Non-persistent entities have no row, so there is nothing to delete.
        if (!dbIsPersistent()) return;
        // delete child collections
        unsetAllContainedIPduProps();
        // delete back references
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        dbDeleteCustomAttributes();
        // delete yourself
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("J1939DcmIPdu_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("J1939DcmIPdu_removeSingleAttributes",
                        accessor.deleteRowById("SYS2_Pdu", "ID"));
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
        // The entity is removed from the cache and detached even when the delete queued an error.
        // A later dbSave then needs an explicit TresosDB.
        accessor.getPersistentEntityCache().removeEntity(this);
        // unregister
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    @Override
    public synchronized void setDiagnosticMessageType(long diagnosticMessageType) throws TresosDBException {
        // set the attribute and mark it as valid
        m_diagnosticMessageType = diagnosticMessageType;
        // Bit 0 of m_validMask is the validity flag of diagnosticMessageType. It is the only bit
        // this class touches.
        m_validMask |= 1L;
        // dbSave writes the row at once when the entity is persistent and does nothing otherwise.
        // Every setter call therefore costs one UPDATE on a stored entity.
        dbSave();
    }

    @Override
    public synchronized long getDiagnosticMessageType() {
        return m_diagnosticMessageType;
    }

    @Override
    public synchronized long getValidDiagnosticMessageType() throws TresosDBException {
        // Reading through this getter makes an unset value an error instead of returning the
        // field's default of 0.
        if (!isDiagnosticMessageTypeValid()) throw newInvalidQueryException("DiagnosticMessageType");
        return getDiagnosticMessageType();
    }

    @Override
    public synchronized boolean isDiagnosticMessageTypeValid() {
        return ((m_validMask & (1L)) == 1L);
    }

    @Override
    public synchronized boolean isDiagnosticMessageTypeOptional() {
        return true;
    }

    @Override
    public synchronized void setDiagnosticMessageTypeInvalid() throws TresosDBException {
        // invalidate this attribute
        m_validMask &= ~(1L);
        // Clearing the bit and saving stores SQL NULL for the column.
        dbSave();
    }

    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        // Only an ARPackage is treated as parent. With none, the entity counts as having no
        // parent.
        parent = (IClassEntity) getARPackage();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }

    @Override
    public IClassEntity newInstance() {
        return new J1939DcmIPdu();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        if (entity instanceof IContainedIPduProps) {
            // The check is by identity, so an equal but different object gets no name.
            if (getContainedIPduProps() == entity) {
                return "containedIPduProps";
            }
            return null;
        }
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = 
                Arrays.asList("containedIPduProps");
            // One unmodifiable list is shared by all instances.
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity containedIPduProps = (IClassEntity) getContainedIPduProps();
        if (containedIPduProps != null) {
            results.add(containedIPduProps);
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
            case "containedIPduProps":
                IClassEntity containedIPduProps = (IClassEntity) getContainedIPduProps();
                if (containedIPduProps != null) {
                    results.add(containedIPduProps);
                }
                return results;
            default:
                // Any name other than "containedIPduProps" is rejected with an exception.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            case "containedIPduProps":
                if (!(child instanceof IContainedIPduProps)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IContainedIPduProps.class.getSimpleName());
                // The child is single-valued, so adding replaces any props already set.
                setContainedIPduProps((IContainedIPduProps) child);
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            case "containedIPduProps":
                if (!(child instanceof IContainedIPduProps)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IContainedIPduProps.class.getSimpleName());
                // Whatever props are set are cleared, whichever child instance was passed in.
                setContainedIPduProps(null);
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            case "containedIPduProps":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            case "containedIPduProps":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            case "containedIPduProps":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    public Class<?> modelGetChildType(String name) {
        switch (name) {
            case "containedIPduProps":
                return IContainedIPduProps.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // This class has no association references, so every name is rejected.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = 
                Arrays.asList("length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName", "diagnosticMessageType");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch (name) {
            case "length":
                if (isLengthValid()) {
                    results.add(getLength());
                }
                break;
            case "metaDataLength":
                if (isMetaDataLengthValid()) {
                    results.add(getMetaDataLength());
                }
                break;
            case "hasDynamicLength":
                if (isHasDynamicLengthValid()) {
                    results.add(getHasDynamicLength());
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
            case "diagnosticMessageType":
                if (isDiagnosticMessageTypeValid()) {
                    results.add(getDiagnosticMessageType());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
        // An invalid attribute gives an empty list rather than a null element.
        return results;
    }

    /**
     * Invalid attributes are left out, so a position in this list does not identify the attribute.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        if (isLengthValid()) {
            results.add(getLength());
        }
        if (isMetaDataLengthValid()) {
            results.add(getMetaDataLength());
        }
        if (isHasDynamicLengthValid()) {
            results.add(getHasDynamicLength());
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
        if (isDiagnosticMessageTypeValid()) {
            results.add(getDiagnosticMessageType());
        }
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "length":
                // The value must be of the boxed type named in the cast. A null value fails when
                // it is unboxed.
                setLength((Long) value);
                break;
            case "metaDataLength":
                setMetaDataLength((Long) value);
                break;
            case "hasDynamicLength":
                setHasDynamicLength((Boolean) value);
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
            case "diagnosticMessageType":
                setDiagnosticMessageType((Long) value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            case "length":
                // The value argument is ignored; removing always invalidates the single value.
                setLengthInvalid();
                break;
            case "metaDataLength":
                setMetaDataLengthInvalid();
                break;
            case "hasDynamicLength":
                setHasDynamicLengthInvalid();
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
            case "diagnosticMessageType":
                setDiagnosticMessageTypeInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "length":
                return true;
            case "metaDataLength":
                return true;
            case "hasDynamicLength":
                return true;
            case "category":
                return true;
            case "uuid":
                return true;
            case "shortName":
                return true;
            case "diagnosticMessageType":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "length":
                // The reported types are primitive even though modelAddAttribute takes boxed
                // values.
                return Long.TYPE;
            case "metaDataLength":
                return Long.TYPE;
            case "hasDynamicLength":
                return Boolean.TYPE;
            case "category":
                return String.class;
            case "uuid":
                return String.class;
            case "shortName":
                return String.class;
            case "diagnosticMessageType":
                return Long.TYPE;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier runs checks, the inherited ones first. Other verifiers only add
        // a status entry.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyJ1939DcmIPdu(this, status);
        } else if (verifier == null) {
            // A null status suppresses the report.
            if (status != null) status.addStatus(
                TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.J1939DcmIPdu"));
        } else if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.J1939DcmIPdu"));
        }
    }

    /**
     * Returns a map of custom attribute definitions of this entity type. The map key is the short name of the attribute definition.
     *
     * @return map of attribute definitions, the map key is the attribute definition short name
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions(){
        // Definitions are looked up by the factory's model type and the fixed entity name
        // "J1939DcmIPdu".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "J1939DcmIPdu");
    }

    /**
     * Returns an attribute definition for the given attribute name.
     * <p>
     * The attribute key is the attribute definition short name.
     *
     * @return attribute definition, can be null
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName){
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "J1939DcmIPdu", attributeName);
    }
}
