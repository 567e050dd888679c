/*
 * Maps one kind of PDU to rows of the SYS2_Pdu table and exposes it to a generic model walker.
 * Static loaders run a prepared select, keep rows whose discriminator resolves to an
 * IGeneralPurposeIPdu type, reuse cached instances or build new ones by reflection, and can then
 * load the ARPackage parent and containedIPduProps child. dbLoad copies six attribute columns into
 * setters, dbSave inserts or updates the row inside a transaction it opens only when none is
 * active, and dbDelete detaches parent and child before removing the row. The model* methods
 * answer by name for one child slot, six attributes and no references, and throw TresosDBException
 * for any other name.
 */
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposeIPdu;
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

/**
 * Holds six scalar attributes (length, metaDataLength, hasDynamicLength, category, uuid,
 * shortName), one single-valued child and an ARPackage parent; database identity lives in
 * m_tresosDB and m_dbId, with a negative id meaning no row yet.
 */
public class GeneralPurposeIPdu extends AbstractIPdu implements IPersistentEntity, IIdentifiableClassEntity,
        IGeneralPurposeIPdu,IConstants,IModelElementNames{

    /**
     * Leaves shortName unset and assigns a random UUID; newInstance relies on this constructor to
     * create blank copies.
     */
    protected GeneralPurposeIPdu(){
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Rejects a null or empty shortName via Assert before storing it, and gives the object a fresh
     * random UUID; no database is attached here, so a later dbSave(TresosDB) supplies one.
     */
    public GeneralPurposeIPdu(String shortName){
        Assert.assertNotEmpty("shortName", shortName); //$NON-NLS-1$
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }
    
    /**
     * Returns the public interface rather than the implementation class, so callers comparing
     * types see IGeneralPurposeIPdu.
     */
    @Override
    public Class<? extends IEntity> getClassType(){
        return IGeneralPurposeIPdu.class;
    }

    /**
     * Value stored in the Pdu_Type column; dbLoad requires column 2 to equal it, and insert and
     * update always bind it as parameter 1. It is computed once from the factory singleton when
     * the class initializes.
     */
    public static final String DB_DISCRIMINATOR_VALUE =TresosDBFactory.getInstance().getType(GeneralPurposeIPdu.class);
    /**
     * Invoked reflectively by dbClassLoadCreateClassGeneralPurposeIPdu when no attribute list is
     * given; dbLoad then runs its own select. Its boolean result is ignored, so a missing row
     * leaves the attributes as they were.
     */
    @Deprecated
    public GeneralPurposeIPdu(TresosDB tresosDB, long id) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    /**
     * Reflective variant that reads from the caller's ResultSet, which must already be positioned
     * on the row; attributes gives the order of the columns after ID and discriminator.
     */
    @Deprecated
    public GeneralPurposeIPdu(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    /**
     * Skips the superclass work when the same TresosDB instance is passed again.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) return;
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every row the ID select returns, reusing the statement cached under
     * "GeneralPurposeIPdu_selectIds" after its first creation. A null attribute list is passed on,
     * so each entity not yet cached issues its own single-row query through the two-argument
     * constructor.
     */
    public static LinkedHashSet<IGeneralPurposeIPdu> dbClassLoadGeneralPurposeIPdu(TresosDB tresosDB,boolean recurse)
    throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("GeneralPurposeIPdu_selectIds"); //$NON-NLS-1$
        if (selectIds == null){
            selectIds = accessor.createPreparedStatement("GeneralPurposeIPdu_selectIds",accessor.createSelectIds("SYS2_Pdu", "ID","Pdu_Type", null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        }
        return dbClassLoadGeneralPurposeIPdu(tresosDB, selectIds, null,recurse);
    }

    /**
     * Builds a fresh prepared statement on each call rather than looking one up, binds the id as
     * parameter 1, and returns the first loaded entity or null. A failure while binding is queued
     * as FAILED_SELECT and yields null instead of an exception.
     */
    public static IGeneralPurposeIPdu dbClassLoadGeneralPurposeIPdu(TresosDB tresosDB, long id,boolean recurse)
    throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("GeneralPurposeIPdu_selectClassById",accessor.createSelectRowById("SYS2_Pdu", "ID","Pdu_Type", null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        try {
            selectClassById.setLong(1, id);
        } 
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IGeneralPurposeIPdu> loadedClasses = dbClassLoadGeneralPurposeIPdu(tresosDB, selectClassById, null,recurse);
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Same as the five-argument loader with no list of referring ids.
     */
    public static LinkedHashSet<IGeneralPurposeIPdu> dbClassLoadGeneralPurposeIPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,boolean recurse)
    {
        return dbClassLoadGeneralPurposeIPdu(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the query while holding the accessor's lock, so no other thread uses the accessor
     * meanwhile. Query failures are queued and give an empty set rather than an exception. The
     * LinkedHashSet keeps row order and holds a cached instance once even if two rows yield it,
     * while referingIds still gets one pair per row. Referenced entities load only after the lock
     * is released.
     */
    public static LinkedHashSet<IGeneralPurposeIPdu> dbClassLoadGeneralPurposeIPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,List<Pair<Long, IGeneralPurposeIPdu>> referingIds)
    {
        LinkedHashSet<IGeneralPurposeIPdu> classes = new LinkedHashSet<IGeneralPurposeIPdu>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } 
                catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) return classes;
                // When referingIds is supplied, the last column of each row is taken as the
                // referring id; for a four-column result, getLong(4) is paired with the entity
                // built from that row.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    IGeneralPurposeIPdu o = dbClassLoadCreateClassGeneralPurposeIPdu(tresosDB, result, attributes);
                    // Null marks a row whose discriminator does not resolve to an
                    // IGeneralPurposeIPdu type; it is dropped without an error.
                    if (o == null) continue;
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IGeneralPurposeIPdu>(new Long(result.getLong(columns)),o));
                    }
                }
                result.close();
            }
            // Runs outside the synchronized block and after result.close(), so dbLoadReferenced
            // can issue its own queries through the accessor.
            if (recurse)
            {
                for (IGeneralPurposeIPdu o : classes) {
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
     * Map variant keyed by shortName, with no list of referring ids.
     */
    public static LinkedHashMap<String,IGeneralPurposeIPdu> dbClassLoadIdentifiableGeneralPurposeIPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableGeneralPurposeIPdu(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same flow as the set loader, but each entity is put under its shortName. A later row with
     * the same shortName replaces the earlier value while the key keeps its first insertion
     * position, so two distinct entities named "A" leave only the second in the map.
     */
    public static LinkedHashMap<String,IGeneralPurposeIPdu> dbClassLoadIdentifiableGeneralPurposeIPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,List<Pair<Long, IGeneralPurposeIPdu>> referingIds)
    {
        LinkedHashMap<String,IGeneralPurposeIPdu> classes = new LinkedHashMap<String,IGeneralPurposeIPdu>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } 
                catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) return classes;
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    IGeneralPurposeIPdu o = dbClassLoadCreateClassGeneralPurposeIPdu(tresosDB, result, attributes);
                    if (o == null) continue;
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IGeneralPurposeIPdu>(new Long(result.getLong(columns)),o));
                    }
                }
                result.close();
            }
            if (recurse)
            {
                for (IGeneralPurposeIPdu o : classes.values()) {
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
     * Expects column 1 to be the row id and column 2 the discriminator. The factory maps the
     * discriminator to a class; null or a class not assignable to IGeneralPurposeIPdu gives null
     * so the caller skips the row. The cache lookup is keyed by AbstractPdu.class and the id, and
     * a new instance is cached at once so later loads of the same id return the same object.
     */
    private static IGeneralPurposeIPdu dbClassLoadCreateClassGeneralPurposeIPdu(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException{
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IGeneralPurposeIPdu.class.isAssignableFrom(type)) return null;
            IGeneralPurposeIPdu o = (IGeneralPurposeIPdu)accessor.getPersistentEntityCache().getEntity(AbstractPdu.class, id);
            if (o == null) {
                try
                {
                    if (attributes == null) {
                        // getConstructor finds public constructors only, which is why the two
                        // loading constructors are public.
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IGeneralPurposeIPdu)c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IGeneralPurposeIPdu)c.newInstance(tresosDB, id, result, attributes);
                    }
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }catch (Exception e) {
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(),e ); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Passing two nulls makes dbLoad run its own single-row select.
     */
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Requires m_dbId >= 0 and an attached TresosDB, otherwise throws. Other failures are queued
     * and return false. True means all six attributes were copied from the row.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // A null in either argument triggers the own query, so a ResultSet passed without an
            // attribute list is ignored.
            if (result == null ||  attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("GeneralPurposeIPdu_selectClassSingleAttributes"); //$NON-NLS-1$
                String[] attrs = {"length","metaDataLength","hasDynamicLength","category","uuid","shortName"}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ 
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("GeneralPurposeIPdu_selectClassSingleAttributes",accessor.createSelectRowById("SYS2_Pdu", "ID","Pdu_Type", attrs)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                    }
                    // The fixed attrs order replaces whatever list was given, so the index
                    // arithmetic below matches the columns this select returns.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // next() positions the cursor on the single row; false here covers an id with
                    // no row.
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
                // A row of another PDU kind is refused with INVALID_TYPE, keeping this object from
                // being filled with foreign data.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            // attribute columns follow the ID and discriminator columns (1-based)
            int idx;
            try
            {
                // While m_dbLoop is true, dbSave returns at once; the finally block clears it even
                // when a column read fails.
                m_dbLoop = true;
                // Column = list position + 3 because JDBC columns are 1-based and ID and
                // discriminator come first: "length" at position 0 reads column 3, "shortName" at
                // position 5 reads column 8. A caller's list must name all six attributes, since
                // indexOf gives -1 and thus column 2 for an absent name.
                idx = attributes.indexOf("length")+3; //$NON-NLS-1$
                // Validity is decided from the column's reported SQL type; Types.NULL routes to
                // the set...Invalid method instead of a value setter.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setLength(result.getLong(idx));
                } else {
                    setLengthInvalid();
                }
                idx = attributes.indexOf("metaDataLength")+3; //$NON-NLS-1$
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setMetaDataLength(result.getLong(idx));
                } else {
                    setMetaDataLengthInvalid();
                }
                idx = attributes.indexOf("hasDynamicLength")+3; //$NON-NLS-1$
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setHasDynamicLength(result.getBoolean(idx));
                } else {
                    setHasDynamicLengthInvalid();
                }
                idx = attributes.indexOf("category")+3; //$NON-NLS-1$
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid")+3; //$NON-NLS-1$
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("shortName")+3; //$NON-NLS-1$
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                // Only a result this method opened is closed; a caller's result stays open for the
                // caller's loop over further rows.
                if (ownQuery) result.close();
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                m_dbLoop = false;
            }
            // In-memory custom attribute values are dropped after a successful load.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Called by the loaders when recurse is true; loads the ARPackage parent, then the
     * containedIPduProps child, each with false.
     */
    public void dbLoadReferenced() throws TresosDBException{
        dbLoadARPackage(false);
        dbLoadContainedIPduProps(false);
    }

    /**
     * Does nothing unless the object is attached and already has a row; the null argument then
     * selects the update branch of dbSave.
     */
    public void dbSave() throws TresosDBException{
        if(m_tresosDB != null && m_dbId >= 0){
            dbSave(null,DB_SAVE_BOTH);
        }
    }
    /**
     * Passes DB_SAVE_BOTH; for an object that already has a row, the early return in the
     * three-argument method makes this call do nothing.
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException{
        dbSave(tresosDB,DB_SAVE_BOTH);
    }

    /**
     * Three paths: associations only, insert when m_dbId < 0, and update. Update is reached only
     * with a null tresosDB, since a given database plus an existing row returns early for any refs
     * but DB_SAVE_ASSOCIATIONS. A transaction is opened only if none is active, so a caller's
     * outer transaction covers this save.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException{
        // Skips saves requested while dbLoad is applying column values.
        if(m_dbLoop) return;
        if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0){
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB"); //$NON-NLS-1$
        }
        // refs must share at least one bit with DB_SAVE_BOTH; zero is refused.
        if((refs & DB_SAVE_BOTH) == 0){
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set"); //$NON-NLS-1$
        }
        // If a database is given and the entity already has a row, any pass other than the
        // references-only pass (refs == DB_SAVE_ASSOCIATIONS) does nothing.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
        // A null argument means the already attached database; a non-null one becomes the attached
        // database before anything is written.
        if(tresosDB == null){
            tresosDB = m_tresosDB;
        }else{
            m_tresosDB = tresosDB;
        }
        IEntity parentEntity = (IEntity)modelGetParent();
        // The parent must belong to the same database, so a child cannot be stored under a parent
        // that lives elsewhere or has none there.
        if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database"); //$NON-NLS-1$
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Recorded before beginning, so commit and rollback below act only on a transaction this
        // call opened.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if(!hasTransaction) accessor.beginTransaction();
            // References-only pass; it needs an existing row because the associations refer to
            // m_dbId.
            if(refs == DB_SAVE_ASSOCIATIONS){
                if(m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent"); //$NON-NLS-1$
                }
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveContainedIPduProps(DB_SAVE_ASSOCIATIONS);
            }else if(m_dbId < 0){
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("GeneralPurposeIPdu_insertSingleAttributes"); //$NON-NLS-1$
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("GeneralPurposeIPdu_insertSingleAttributes",accessor.createInsertRow("SYS2_Pdu", "Pdu_Type",new String[]{"length","metaDataLength","hasDynamicLength","category","uuid","shortName"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
                    }
                    // Parameter 1 is the discriminator and parameters 2 to 7 follow the attribute
                    // order of the insert column list; an attribute marked invalid is bound as SQL
                    // NULL of the matching type.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isLengthValid()) { insertSingleAttributes.setLong(2, getLength()); } else { insertSingleAttributes.setNull(2, Types.INTEGER); }
                    if (isMetaDataLengthValid()) { insertSingleAttributes.setLong(3, getMetaDataLength()); } else { insertSingleAttributes.setNull(3, Types.INTEGER); }
                    if (isHasDynamicLengthValid()) { insertSingleAttributes.setBoolean(4, getHasDynamicLength()); } else { insertSingleAttributes.setNull(4, Types.BOOLEAN); }
                    if (isCategoryValid()) { insertSingleAttributes.setString(5, getCategory()); } else { insertSingleAttributes.setNull(5, Types.VARCHAR); }
                    if (isUuidValid()) { insertSingleAttributes.setString(6, getUuid()); } else { insertSingleAttributes.setNull(6, Types.VARCHAR); }
                    if (isShortNameValid()) { insertSingleAttributes.setString(7, getShortName()); } else { insertSingleAttributes.setNull(7, Types.VARCHAR); }
                    // Anything but exactly one inserted row is queued as FAILED_UPDATE; the return
                    // skips the commit, so the finally block rolls back a transaction opened here.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database")); //$NON-NLS-1$ //$NON-NLS-2$
                        return;
                    }
                    // The generated id is read right after the insert and becomes the entity's
                    // identity for the steps that follow.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // Custom attributes, cache entry and child are saved only after m_dbId holds the
                // new id.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                // The child is stored as an entity before any association pass, so its own row
                // exists when associations are written.
                dbSaveContainedIPduProps(DB_SAVE_ENTITY);
                // With a refs value containing the DB_SAVE_ASSOCIATIONS bit, parent and child
                // associations are saved in the same transaction as the insert.
                if((refs & DB_SAVE_ASSOCIATIONS) != 0){
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    dbSaveContainedIPduProps(DB_SAVE_ASSOCIATIONS);
                }
            }else {
                // Same binding as the insert for parameters 1 to 7, plus the row id as parameter
                // 8; the child is not saved on this path.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("GeneralPurposeIPdu_updateSingleAttributes"); //$NON-NLS-1$
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("GeneralPurposeIPdu_updateSingleAttributes",accessor.createUpdateRow("SYS2_Pdu", "ID","Pdu_Type", new String[]{"length","metaDataLength","hasDynamicLength","category","uuid","shortName"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
                    }
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isLengthValid()) { updateSingleAttributes.setLong(2, getLength()); } else { updateSingleAttributes.setNull(2, Types.INTEGER); }
                    if (isMetaDataLengthValid()) { updateSingleAttributes.setLong(3, getMetaDataLength()); } else { updateSingleAttributes.setNull(3, Types.INTEGER); }
                    if (isHasDynamicLengthValid()) { updateSingleAttributes.setBoolean(4, getHasDynamicLength()); } else { updateSingleAttributes.setNull(4, Types.BOOLEAN); }
                    if (isCategoryValid()) { updateSingleAttributes.setString(5, getCategory()); } else { updateSingleAttributes.setNull(5, Types.VARCHAR); }
                    if (isUuidValid()) { updateSingleAttributes.setString(6, getUuid()); } else { updateSingleAttributes.setNull(6, Types.VARCHAR); }
                    if (isShortNameValid()) { updateSingleAttributes.setString(7, getShortName()); } else { updateSingleAttributes.setNull(7, Types.VARCHAR); }
                    updateSingleAttributes.setLong(8, m_dbId);
                    // An update touching no row or several rows is queued as an error and rolled
                    // back via the finally block.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1){
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId +" of SYS2_Pdu"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            // Commits only a transaction opened here; an outer transaction is left for its owner
            // to commit.
            if(!hasTransaction) accessor.commitTransaction();
        }
        catch(SQLException e){
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        }
        finally
        {
            // True only when this call began the transaction and did not reach the commit, as
            // after an early return or an SQLException.
            if(!hasTransaction && accessor.hasTransaction() ) accessor.rollbackTransaction();
        }
    }

    /**
     * Does nothing for a non-persistent object. The child and then the parent link are removed
     * first, since either can delete this entity; errors from the row delete are queued, not
     * thrown.
     */
    public void dbDelete() throws TresosDBException{
        if(!dbIsPersistent()) return;
        unsetAllContainedIPduProps();
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if(!dbIsPersistent()) return;
        // Custom attributes are removed before the row itself.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            // Same transaction rule as dbSave: begin, commit and rollback happen here only when no
            // outer transaction was active.
            if(!hasTransaction) accessor.beginTransaction();
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("GeneralPurposeIPdu_removeSingleAttributes"); //$NON-NLS-1$
                if (removeSingleAttributes == null){
                    removeSingleAttributes = accessor.createPreparedStatement("GeneralPurposeIPdu_removeSingleAttributes",accessor.deleteRowById("SYS2_Pdu", "ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                removeSingleAttributes.setLong(1,m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if(!hasTransaction) accessor.commitTransaction();
        }
        catch(SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if(!hasTransaction && accessor.hasTransaction() ) accessor.rollbackTransaction();
        }
        // Runs after the transaction whatever its outcome, so the object leaves the cache and
        // takes id -1, which dbSave treats as not yet inserted.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Always the shared factory singleton, whatever database the object is attached to.
     */
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Lists IARPackage and IAUTOSAR as possible parent types, while modelGetParent consults only
     * getARPackage.
     */
    public static List<Class<? extends IEntity>> getParentTypes(){
        return Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }

    /**
     * The ARPackage is the only parent consulted; without one the result is null, which also makes
     * dbSave's parent check pass.
     */
    @Override
    public IClassEntity modelGetParent(){
        IClassEntity parent = (IClassEntity)getARPackage();
        if(parent != null)return parent;
        return null;
    }

    @Override
    public boolean modelHasParent(){
        return modelGetParent() != null;
    }

    /**
     * Uses the protected constructor, so the copy gets a new random UUID and no shortName.
     */
    @Override
    public IClassEntity newInstance(){
        return new GeneralPurposeIPdu();
    }

    /**
     * Compares by identity: "containedIPduProps" only when the given entity is the current child
     * instance, null for an equal but distinct object.
     */
    @Override
    public String modelGetName(IClassEntity entity){
        if(entity instanceof IContainedIPduProps && getContainedIPduProps()==entity){
            return "containedIPduProps"; //$NON-NLS-1$
        }else{
            return null;
        }
    }

    public boolean modelAcceptsChilds(){
        return true;
    }

    /**
     * Built lazily and without a lock; two threads on the first call may each build an equal list,
     * and either result is returned.
     */
    private static List<String>  s_modelChildNames =  null;

    @Override
    public List<String> modelGetChildNames(){
        if(s_modelChildNames == null){
            List<String> modelChildNames = Arrays.asList(new String[]{"containedIPduProps"}); //$NON-NLS-1$
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Yields zero or one element, since containedIPduProps is the only child slot.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<IClassEntity> modelGetChilds(){
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity containedIPduProps = (IClassEntity)getContainedIPduProps();
        if(containedIPduProps != null) results.add(containedIPduProps);
        return results;
    }

    /**
     * The methods below declare no throws clause, so TresosDBException must be unchecked; any name
     * but "containedIPduProps" throws it.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<IClassEntity> modelGetChilds(String name){
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch(name){
            case "containedIPduProps":{ //$NON-NLS-1$
                IClassEntity containedIPduProps = (IClassEntity)getContainedIPduProps();
                if(containedIPduProps != null) results.add(containedIPduProps);
            }break;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name); //$NON-NLS-1$
        }
        return results;
    }

    /**
     * Adding replaces any current child, because the slot holds one value; a child of the wrong
     * type is refused before the setter is called.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void modelAddChild(String name, IClassEntity child){
        switch(name){
            case "containedIPduProps":{ //$NON-NLS-1$
                if(!(child instanceof IContainedIPduProps)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IContainedIPduProps.class.getSimpleName()); //$NON-NLS-1$
                setContainedIPduProps((IContainedIPduProps)child);
            }break;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name); //$NON-NLS-1$
        }
    }

    /**
     * Clears the slot once the argument's type checks out, without comparing it to the current
     * child.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void modelRemoveChild(String name, IClassEntity child){
        switch(name){
            case "containedIPduProps":{ //$NON-NLS-1$
                if(!(child instanceof IContainedIPduProps)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IContainedIPduProps.class.getSimpleName()); //$NON-NLS-1$
                setContainedIPduProps(null);
            }break;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name); //$NON-NLS-1$
        }
    }

    /**
     * The single child slot is single-valued, not splittable and not ordered, as the next three
     * methods report.
     */
    @Override
    public boolean modelIsSingleValueChild(String name){
        switch(name){
            case "containedIPduProps": return true; //$NON-NLS-1$
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name); //$NON-NLS-1$
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name){
        switch(name){
            case "containedIPduProps": return false; //$NON-NLS-1$
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name); //$NON-NLS-1$
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name){
        switch(name){
            case "containedIPduProps": return false; //$NON-NLS-1$
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name); //$NON-NLS-1$
        }
    }

    /**
     * Reports the interface type that modelAddChild demands for this slot.
     */
    public Class<?> modelGetChildType(String name){
        switch(name){
            case "containedIPduProps": return IContainedIPduProps.class; //$NON-NLS-1$
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name); //$NON-NLS-1$
        }
    }

    /**
     * No association references exist, so this list is empty and every reference method below
     * throws for any name.
     */
    @Override
    public List<String> modelGetReferenceNames(){
        return Collections.emptyList();
    }

    /**
     * Returns a new empty mutable list on each call, unlike the immutable empty list of reference
     * names.
     */
    public List<IClassEntity> modelGetReferences(){
        return new LinkedList<IClassEntity>();
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<IClassEntity> modelGetReferences(String name){
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,name + " is not an association reference"); //$NON-NLS-1$
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name){
        switch(name){
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name); //$NON-NLS-1$
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name){
        switch(name){
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name); //$NON-NLS-1$
        }
    }

    public boolean modelIsReferenceOrdered(String name){
        switch(name){
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name); //$NON-NLS-1$
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref){
        switch(name){
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name); //$NON-NLS-1$
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref){
        switch(name){
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name); //$NON-NLS-1$
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name){
        switch(name){
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name); //$NON-NLS-1$
        }
    }

    public Class<?> modelGetReferenceType(String name){
        switch(name){
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name); //$NON-NLS-1$
        }
    }

    /**
     * Listed in the same order as the select, insert and update column lists, and built lazily
     * like the child names.
     */
    private static List<String> s_modelAttributeNames = null;

    public List<String> modelGetAttributeNames(){
        if(s_modelAttributeNames == null){
            List<String> modelAttributeNames = Arrays.asList(new String[]{"length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns an empty list for an attribute marked invalid and a one-element list otherwise, with
     * long and boolean values autoboxed.
     */
    @Override
    public List<Object> modelGetAttribute(String name){
        List<Object> results = new LinkedList<Object>();
        switch(name){
            case "length": if(isLengthValid())results.add(getLength()); //$NON-NLS-1$
            break;
            case "metaDataLength": if(isMetaDataLengthValid())results.add(getMetaDataLength()); //$NON-NLS-1$
            break;
            case "hasDynamicLength": if(isHasDynamicLengthValid())results.add(getHasDynamicLength()); //$NON-NLS-1$
            break;
            case "category": if(isCategoryValid())results.add(getCategory()); //$NON-NLS-1$
            break;
            case "uuid": if(isUuidValid())results.add(getUuid()); //$NON-NLS-1$ 
            break;
            case "shortName": if(isShortNameValid())results.add(getShortName()); //$NON-NLS-1$ 
            break;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name); //$NON-NLS-1$
        }
        return results;
    }

    /**
     * Values only, without names, so positions shift when an attribute is invalid: with length
     * invalid, metaDataLength comes first.
     */
    public List<Object> modelGetAttributes(){
        List<Object> results = new LinkedList<Object>();
        if(isLengthValid())results.add(getLength());
        if(isMetaDataLengthValid())results.add(getMetaDataLength());
        if(isHasDynamicLengthValid())results.add(getHasDynamicLength());
        if(isCategoryValid())results.add(getCategory());
        if(isUuidValid())results.add(getUuid());
        if(isShortNameValid())results.add(getShortName());
        return results;
    }

    /**
     * Casts to the boxed type, so an Integer passed for "length" raises ClassCastException instead
     * of being widened.
     */
    @Override
    public void modelAddAttribute(String name, Object value){
        switch(name){
            case "length": setLength((Long) value); //$NON-NLS-1$
                break;
            case "metaDataLength": setMetaDataLength((Long) value); //$NON-NLS-1$
                break;
            case "hasDynamicLength": setHasDynamicLength((Boolean) value); //$NON-NLS-1$
                break;
            case "category": setCategory((String) value); //$NON-NLS-1$
                break;
            case "uuid": setUuid((String) value); //$NON-NLS-1$
                break;
            case "shortName": setShortName((String) value); //$NON-NLS-1$
                break;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name); //$NON-NLS-1$
        }
    }

    /**
     * The value argument is ignored; the named attribute is simply marked invalid.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value){
        switch(name){
            case "length": setLengthInvalid(); //$NON-NLS-1$
                break;
            case "metaDataLength": setMetaDataLengthInvalid(); //$NON-NLS-1$
                break;
            case "hasDynamicLength": setHasDynamicLengthInvalid(); //$NON-NLS-1$
                break;
            case "category": setCategoryInvalid(); //$NON-NLS-1$
                break;
            case "uuid": setUuidInvalid(); //$NON-NLS-1$
                break;
            case "shortName": setShortNameInvalid(); //$NON-NLS-1$
                break;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name); //$NON-NLS-1$
        }
    }

    /**
     * Every attribute holds one value.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name){
        switch(name){
            case "length": return true; //$NON-NLS-1$
            case "metaDataLength": return true; //$NON-NLS-1$
            case "hasDynamicLength": return true; //$NON-NLS-1$
            case "category": return true; //$NON-NLS-1$
            case "uuid": return true; //$NON-NLS-1$
            case "shortName": return true; //$NON-NLS-1$
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name); //$NON-NLS-1$
        }
    }

    /**
     * Numeric and flag attributes report primitive classes here, while modelAddAttribute casts to
     * Long and Boolean.
     */
    public Class<?> modelGetAttributeType(String name){
        switch(name){
            case "length": return long.class; //$NON-NLS-1$
            case "metaDataLength": return long.class; //$NON-NLS-1$
            case "hasDynamicLength": return boolean.class; //$NON-NLS-1$
            case "category": return String.class; //$NON-NLS-1$
            case "uuid": return String.class; //$NON-NLS-1$
            case "shortName": return String.class; //$NON-NLS-1$
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name); //$NON-NLS-1$
        }
    }

    /**
     * An AbstractVerifier runs the superclass checks and then the class-specific check. A null
     * verifier adds MISSING_VERIFIER and any other verifier INCOMPATIBLE_VERIFIER, each only when
     * status is non-null.
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status){
        if(verifier instanceof AbstractVerifier){
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyGeneralPurposeIPdu(this,status);
        }else if(verifier == null){
             if(status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(GeneralPurposeIPdu.class.getName()));
        }else{
             if(status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),GeneralPurposeIPdu.class.getName()));
        }
    }

    /**
     * Definitions are looked up by the factory's model type and the fixed entity name
     * "GeneralPurposeIPdu".
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"GeneralPurposeIPdu"); //$NON-NLS-1$
    }

    /**
     * Same lookup as above, narrowed to one attribute name.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"GeneralPurposeIPdu", attributeName); //$NON-NLS-1$
    }

}
