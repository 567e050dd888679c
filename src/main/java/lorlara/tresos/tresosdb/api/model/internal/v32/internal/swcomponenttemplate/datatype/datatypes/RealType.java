/*
 * Maps a real-number datatype entity onto rows of the SWC_Datatype table and exposes it through
 * the generic model API. Static loaders run a query and turn each row into an instance, reusing
 * cached entities by id and otherwise calling a database constructor by reflection, which fills
 * fields through dbLoad. Every setter writes through dbSave, which inserts a new row or updates
 * the existing one, while m_dbLoop stops those writes while a load is filling the fields. The
 * model methods describe three single-valued children (swDataDefProps, upperLimit, lowerLimit),
 * five single-valued attributes and no association references, and route edits to the same
 * setters.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IARLimit;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRealType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.RealTypeEncodingEnum;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class RealType extends AbstractRange implements IPersistentEntity, IIdentifiableClassEntity, IRealType, IConstants, IModelElementNames
{
    {
        // Bit flags recording which primitive attributes hold a value; starting at 0 means
        // allowNaN begins invalid until it is set or loaded. Encoding has no bit here and is
        // tracked by null instead.
        m_validMask = 0;
    }

    /**
     * Used by newInstance; gives each fresh object its own random uuid, while shortName stays
     * unset.
     */
    protected RealType() {
        setUuid(UUID.randomUUID().toString());
    }

    public RealType(String shortName) {
        // Rejects an empty short name before it is stored; the uuid is random, so two objects
        // built with the same name still differ.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        // Reports the interface type rather than this implementation class.
        return IRealType.class;
    }

    /**
     * Bit positions inside m_validMask; AllowNaN is bit 0, so setting it turns a mask of 0 into 1
     * and clearing it turns 1 back into 0.
     */
    private static class ValueMask {
        public static final long AllowNaN = 0x00000001;
    }

    private long m_validMask;

    /**
     * Type value written to and expected in the Datatype_Type column; dbLoad refuses rows carrying
     * any other value, and the insert and update statements bind it as parameter 1.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(RealType.class);
    protected boolean m_allowNaN;
    protected RealTypeEncodingEnum m_encoding;

    /**
     * Loads the row with the given id straight away; the reflective loader calls this form when no
     * attribute list is supplied, so its parameter list must stay exactly (TresosDB, long).
     */
    @Deprecated
    public RealType(TresosDB tresosDB, long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Fills the fields from the row the caller has already positioned, so no second query runs;
     * the reflective loader looks up this exact signature when an attribute list is given.
     */
    @Deprecated
    public RealType(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Returns early when the database is unchanged, so the superclass work runs only on a real
        // switch.
        if(m_tresosDB==tresosDB)
            return;
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads all rows of SWC_Datatype through a statement cached on the accessor under the name
     * RealType_selectIds, building it only on the first call.
     */
    public static LinkedHashSet<IRealType> dbClassLoadRealType(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("RealType_selectIds");
        if(selectIds==null)
            selectIds = accessor.createPreparedStatement("RealType_selectIds", accessor.createSelectIds("SWC_Datatype", "ID", "Datatype_Type", null));
        return dbClassLoadRealType(tresosDB, selectIds, null, recurse);
    }

    /**
     * Builds a new single-row statement on each call, binds the id as parameter 1 and returns the
     * first loaded entity, or null when the row is missing, has another type or the query fails.
     */
    public static IRealType dbClassLoadRealType(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("RealType_selectClassById", accessor.createSelectRowById("SWC_Datatype", "ID", "Datatype_Type", null));
        try
        {
            selectClassById.setLong(1, id);
        }
        catch(SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IRealType> loadedClasses = dbClassLoadRealType(tresosDB, selectClassById, null, recurse);
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Same as the five-argument loader without collecting referring ids.
     */
    public static LinkedHashSet<IRealType> dbClassLoadRealType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadRealType(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the statement and keeps one entity per usable row in query order; rows the factory does
     * not map to IRealType are skipped. When referingIds is given, the last column of each row is
     * paired with its entity, e.g. with 8 columns the long in column 8. Errors are queued on
     * tresosDB and whatever was loaded so far is returned.
     */
    public static LinkedHashSet<IRealType> dbClassLoadRealType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IRealType>> referingIds)
    {
        LinkedHashSet<IRealType> classes = new LinkedHashSet<IRealType>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The named statements are shared through the accessor, so executing and reading the
            // results happen under its lock.
            synchronized(accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch(TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if(result == null)
                    return classes;
                int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
                while(result.next())
                {
                    IRealType o = dbClassLoadCreateClassRealType(tresosDB, result, attributes);
                    if(o == null)
                        continue;
                    classes.add(o);
                    if(referingIds != null)
                        referingIds.add(new Pair<Long,IRealType>(new Long(result.getLong(columns)), o));
                }
                result.close();
            }
            // Referenced entities are loaded only after the lock is released and the result set
            // closed, one entity at a time.
            if(recurse)
            {
                for(IRealType o : classes)
                    ((IPersistentEntity) o).dbLoadReferenced();
            }
            return classes;
        }
        catch(SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Same as the five-argument identifiable loader without collecting referring ids.
     */
    public static LinkedHashMap<String,IRealType> dbClassLoadIdentifiableRealType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableRealType(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same as the set loader, but results are keyed by short name; when two rows share a short
     * name the later entity replaces the earlier one in the map, while both still go into
     * referingIds.
     */
    public static LinkedHashMap<String,IRealType> dbClassLoadIdentifiableRealType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IRealType>> referingIds)
    {
        LinkedHashMap<String,IRealType> classes = new LinkedHashMap<String,IRealType>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch(TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if(result == null)
                    return classes;
                int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
                while(result.next())
                {
                    IRealType o = dbClassLoadCreateClassRealType(tresosDB, result, attributes);
                    if(o == null)
                        continue;
                    classes.put(o.getShortName(), o);
                    if(referingIds != null)
                        referingIds.add(new Pair<Long,IRealType>(new Long(result.getLong(columns)), o));
                }
                result.close();
            }
            if(recurse)
            {
                for(IRealType o : classes.values())
                    ((IPersistentEntity) o).dbLoadReferenced();
            }
            return classes;
        }
        catch(SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Column 1 holds the id and column 2 the type value; the factory turns that value into a
     * class, and null is returned when it is not an IRealType, which callers skip.
     */
    private static IRealType dbClassLoadCreateClassRealType(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if(type == null || ! IRealType.class.isAssignableFrom(type))
                return null;
            // The cache is keyed by AbstractDatatype and id, so a row already loaded as any
            // datatype returns the existing object and identity is kept across queries.
            IRealType o = (IRealType) accessor.getPersistentEntityCache().getEntity(AbstractDatatype.class, id);
            if(o == null)
            {
                try
                {
                    // Without an attribute list the two-argument constructor runs its own query;
                    // with one, the four-argument constructor reads the current row of this result
                    // set.
                    if(attributes == null)
                    {
                        Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, Long.TYPE });
                        o = (IRealType) c.newInstance(new Object[] { tresosDB, new Long(id) });
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
                        o = (IRealType) c.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
                    }
                    // Cached right after construction so later rows or loads with the same id
                    // resolve to this object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                }
                catch(Exception e)
                {
                    // Any reflection failure, such as a missing constructor, is rethrown as
                    // IllegalStateException rather than queued.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch(SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Passing nulls makes the load run its own query for this entity's id.
        return dbLoad(null, null);
    }

    /**
     * Needs m_dbId and m_tresosDB set and returns false instead of throwing when the row is
     * missing, has another type or a query step fails. A caller-supplied result must already be on
     * the wanted row and stays open for the caller; a query made here is closed here.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        if(m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if(m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            boolean ownQuery = false;
            // A missing result or attribute list makes this method query its own row, so both must
            // be given for the caller's row to be used.
            if(result == null || attributes == null) {
                ownQuery = true;

                // Cached by name on the accessor and created on first use; its columns are id,
                // type value, then these five attributes in this order.
                PreparedStatement stmnt = accessor.getPreparedStatement("RealType_selectClassSingleAttributes");
                String[] attrs = new String[] {
                        "shortName", "category", "uuid", "allowNaN", "encoding_Enum"};
                try {
                    if(stmnt == null)
                        stmnt = accessor.createPreparedStatement("RealType_selectClassSingleAttributes", accessor.createSelectRowById("SWC_Datatype", "ID", "Datatype_Type", attrs));
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // No row for this id means the entity cannot be loaded.
                    if(result==null || result.next() == false)
                        return false;
                } catch(SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            try
            {
                String discriminator = result.getString(2);
                // Guards against loading a row written for another datatype class into this
                // object.
                if(!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch(SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try
            {
                // Setters call dbSave, which returns at once while m_dbLoop is set, so filling
                // fields here writes nothing back; the finally block clears it on every path.
                m_dbLoop = true;
                // Attributes start at column 3 after id and type value, so position 0 in the list
                // maps to column 3; with the default list, allowNaN at position 3 is column 6. A
                // column whose metadata type is Types.NULL marks that attribute invalid.
                int idx = attributes.indexOf("shortName")+3;
                if(result.getMetaData().getColumnType(idx)!=Types.NULL) {
                    setShortName(result.getString(idx));
                } else
                    setShortNameInvalid();
                idx = attributes.indexOf("category")+3;
                if(result.getMetaData().getColumnType(idx)!=Types.NULL) {
                    setCategory(result.getString(idx));
                } else
                    setCategoryInvalid();
                idx = attributes.indexOf("uuid")+3;
                if(result.getMetaData().getColumnType(idx)!=Types.NULL) {
                    setUuid(result.getString(idx));
                } else
                    setUuidInvalid();
                idx = attributes.indexOf("allowNaN")+3;
                if(result.getMetaData().getColumnType(idx)!=Types.NULL) {
                    setAllowNaN(result.getBoolean(idx));
                } else
                    setAllowNaNInvalid();
                idx = attributes.indexOf("encoding_Enum")+3;
                if(result.getMetaData().getColumnType(idx)!=Types.NULL) {
                    // The stored text goes through valueOf, so text that names no constant throws
                    // IllegalArgumentException, which the SQLException handler does not catch.
                    setEncoding(RealTypeEncodingEnum.valueOf(result.getString(idx)));
                } else
                    setEncodingInvalid();
                if(ownQuery)
                    result.close();
            }
            catch(SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                m_dbLoop = false;
            }
            m_customAttributes = null;
            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Loads the package and the three children, each with false.
        dbLoadARPackage(false);
        dbLoadSwDataDefProps(false);
        dbLoadUpperLimit(false);
        dbLoadLowerLimit(false);
    }

    @Override
    public void dbSave() throws TresosDBException
    {
        // Writes only when the entity is already persistent; for an unsaved object the setters
        // change memory alone until it is saved to a database.
        if(m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // Set while dbLoad is filling fields, so saves triggered by setters are ignored then.
        if(m_dbLoop)
            return;
        // An entity saved to one database cannot be saved into another.
        if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        // refs must hold at least one bit of DB_SAVE_BOTH; a value with none of them is rejected.
        if((refs & DB_SAVE_BOTH)==0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        // A persistent entity saved again into a given database has its row already, so only an
        // associations-only request does any work.
        if(tresosDB != null && m_dbId >=0 && refs != DB_SAVE_ASSOCIATIONS)
            return; // nothing to do
        if(tresosDB==null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;
        // The parent, when present, must already belong to the same database, so a child is never
        // written under a parent stored elsewhere.
        IEntity parentEntity = (IEntity) modelGetParent();
        if(parentEntity!=null && parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // An outer transaction is reused as is; only when none is open does this method begin and
        // commit its own.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if(!hasTransaction) { accessor.beginTransaction(); }
            // Associations-only saves need an existing row, because the links refer to this
            // entity's id.
            if(refs==DB_SAVE_ASSOCIATIONS) {
                if(m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
                dbSaveUpperLimit(DB_SAVE_ASSOCIATIONS);
                dbSaveLowerLimit(DB_SAVE_ASSOCIATIONS);
            } else {
                // A negative id means no row yet, so the attributes are inserted and the id read
                // back; otherwise the existing row is updated.
                if(m_dbId < 0)
                {
                    // Parameter 1 is the type value and 2 to 6 follow the attribute order
                    // shortName, category, uuid, allowNaN, encoding_Enum, with NULL for each
                    // invalid attribute.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RealType_insertSingleAttributes");
                    try {
                        if(insertSingleAttributes == null)
                            insertSingleAttributes = accessor.createPreparedStatement("RealType_insertSingleAttributes", accessor.createInsertRow(
                                    "SWC_Datatype", "Datatype_Type", new String[]{
                                            "shortName", "category", "uuid", "allowNaN", "encoding_Enum"}));
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if(isShortNameValid())
                            insertSingleAttributes.setString(2, getShortName());
                        else
                           insertSingleAttributes.setNull(2, Types.VARCHAR);
                        if(isCategoryValid())
                            insertSingleAttributes.setString(3, getCategory());
                        else
                           insertSingleAttributes.setNull(3, Types.VARCHAR);
                        if(isUuidValid())
                            insertSingleAttributes.setString(4, getUuid());
                        else
                           insertSingleAttributes.setNull(4, Types.VARCHAR);
                        if(isAllowNaNValid())
                            insertSingleAttributes.setBoolean(5, getAllowNaN());
                        else
                           insertSingleAttributes.setNull(5, Types.BOOLEAN);
                        if(isEncodingValid())
                            insertSingleAttributes.setString(6, getEncoding().toString());
                        else
                           insertSingleAttributes.setNull(6, Types.VARCHAR);
                        // Exactly one inserted row is expected; any other count queues an error
                        // and returns before the commit, so the finally block rolls back a
                        // transaction begun here.
                        if(accessor.executeUpdate(insertSingleAttributes)!=1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The new id is read back right after the insert and is needed by the
                        // cache and by the child saves below.
                        m_dbId = accessor.queryId();
                    } catch(TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    dbSaveCustomAttributes();
                    // Registered in the cache only now that the id is known.
                    accessor.getPersistentEntityCache().addEntity(this);
                    // Children are written as entities first, then the package and child links are
                    // written when refs includes DB_SAVE_ASSOCIATIONS.
                    dbSaveSwDataDefProps(DB_SAVE_ENTITY);
                    dbSaveUpperLimit(DB_SAVE_ENTITY);
                    dbSaveLowerLimit(DB_SAVE_ENTITY);
                    if((refs&DB_SAVE_ASSOCIATIONS)!=0) {
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                        dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
                        dbSaveUpperLimit(DB_SAVE_ASSOCIATIONS);
                        dbSaveLowerLimit(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {
                    // Same parameter layout as the insert, plus the row id as parameter 7 for the
                    // WHERE clause.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RealType_updateSingleAttributes");
                    try {
                        if(updateSingleAttributes == null)
                            updateSingleAttributes = accessor.createPreparedStatement("RealType_updateSingleAttributes", accessor.createUpdateRow(
                                    "SWC_Datatype", "ID", "Datatype_Type", new String[]{
                                            "shortName", "category", "uuid", "allowNaN", "encoding_Enum"}));
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if(isShortNameValid())
                            updateSingleAttributes.setString(2, getShortName());
                        else
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        if(isCategoryValid())
                            updateSingleAttributes.setString(3, getCategory());
                        else
                            updateSingleAttributes.setNull(3, Types.VARCHAR);
                        if(isUuidValid())
                            updateSingleAttributes.setString(4, getUuid());
                        else
                            updateSingleAttributes.setNull(4, Types.VARCHAR);
                        if(isAllowNaNValid())
                            updateSingleAttributes.setBoolean(5, getAllowNaN());
                        else
                            updateSingleAttributes.setNull(5, Types.BOOLEAN);
                        if(isEncodingValid())
                            updateSingleAttributes.setString(6, getEncoding().toString());
                        else
                            updateSingleAttributes.setNull(6, Types.VARCHAR);
                        updateSingleAttributes.setLong(7, m_dbId);
                        // A count other than one means the row with this id was not updated; the
                        // early return skips the commit so the finally block rolls back a
                        // transaction begun here.
                        if(accessor.executeUpdate(updateSingleAttributes)!=1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_Datatype"));
                            return;
                        }
                    } catch(TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            if(!hasTransaction) { accessor.commitTransaction(); }
        }
        catch(SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // Runs when a transaction begun here is still open, meaning the commit was not reached
            // because of an early return or an exception.
            if(!hasTransaction && accessor.hasTransaction()) { accessor.rollbackTransaction(); }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException
    {
        // Deleting an entity that was never saved does nothing.
        if(!dbIsPersistent())
            return;

        // Children and the package link are removed before the own row so no stored child or link
        // is left pointing at a deleted id.
        unsetAllSwDataDefProps();
        unsetAllUpperLimit();
        unsetAllLowerLimit();
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if(!dbIsPersistent())
            return;

        // Custom attributes are deleted before the row they belong to and outside the transaction
        // below.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if(!hasTransaction) { accessor.beginTransaction(); }
            try {
                // single attributes
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RealType_removeSingleAttributes");
                if(removeSingleAttributes==null)
                    removeSingleAttributes = accessor.createPreparedStatement("RealType_removeSingleAttributes", accessor.deleteRowById("SWC_Datatype", "ID"));
                removeSingleAttributes.setLong(1, m_dbId);
                // The deleted row count is not checked, so a missing row passes without an error.
                accessor.executeUpdate(removeSingleAttributes);
            } catch(TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if(!hasTransaction) { accessor.commitTransaction(); }
        }
        catch(SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if(!hasTransaction && accessor.hasTransaction()) { accessor.rollbackTransaction(); }
        }

        // Dropping the cache entry and resetting the id to -1 returns the object to the unsaved
        // state that the rest of this class tests with m_dbId < 0.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Always the shared factory of this model version, whatever database the entity belongs
        // to.
        return TresosDBFactory.getInstance();
    }

    @Override
    public synchronized void setAllowNaN(boolean allowNaN) throws TresosDBException
    {
        // Marks the value valid and then writes it through; setting false still counts as a valid
        // value.
        m_allowNaN = allowNaN;
        m_validMask |= ValueMask.AllowNaN;
        dbSave();
    }

    @Override
    public synchronized boolean getAllowNaN()
    {
        // Returns the stored value even when it is marked invalid; callers should check
        // isAllowNaNValid first.
        return m_allowNaN;
    }

    @Override
    public synchronized boolean isAllowNaNValid()
    {
        return (m_validMask & ValueMask.AllowNaN) == ValueMask.AllowNaN;
    }

    @Override
    public synchronized boolean isAllowNaNOptional()
    {
        return false;
    }

    @Override
    public synchronized void setAllowNaNInvalid() throws TresosDBException
    {
        // Only the valid bit is cleared, so the old boolean stays in the field and is stored as
        // NULL on the next save.
        m_validMask &= ~ValueMask.AllowNaN;
        dbSave();
    }

    @Override
    public synchronized void setEncoding(RealTypeEncodingEnum encoding) throws TresosDBException
    {
        // Passing null has the same effect as setEncodingInvalid, because validity is judged by
        // null.
        m_encoding = encoding;
        dbSave();
    }

    @Override
    public synchronized RealTypeEncodingEnum getEncoding()
    {
        return m_encoding;
    }

    @Override
    public synchronized boolean isEncodingValid()
    {
        return m_encoding != null;
    }

    @Override
    public synchronized boolean isEncodingOptional()
    {
        return false;
    }

    @Override
    public synchronized void setEncodingInvalid() throws TresosDBException
    {
        m_encoding = null;
        dbSave();
    }

    //----------------------------------------------------
    //
    //  Model access methods - methods required by modelapi
    //
    //----------------------------------------------------
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Allowed parent types; the raw cast makes the list of interface classes fit the wildcard
        // element type.
        return (List) Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }

    @Override
    public IClassEntity modelGetParent() {
        // The parent is taken only from the package link, so an entity without a package has no
        // parent.
        IClassEntity parent = (IClassEntity) getARPackage();
        if (parent != null)
            return parent;
        return null;
    }

    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        return new RealType();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // Children are matched by identity; the upper limit is checked first, so one limit object
        // set as both limits reports upperLimit.
        if(entity instanceof ISwDataDefProps && getSwDataDefProps()==entity)
            return "swDataDefProps";
        if(entity instanceof IARLimit && getUpperLimit()==entity)
            return "upperLimit";
        if(entity instanceof IARLimit && getLowerLimit()==entity)
            return "lowerLimit";
        return null; // entity is not a child of this entity
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
        // Built once and shared by all instances; the wrapper keeps callers from changing it.
        if(s_modelChildNames == null)
        {
            List<String> modelChildNames = Arrays.asList("swDataDefProps", "upperLimit", "lowerLimit");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        // A new list in the fixed order swDataDefProps, upperLimit, lowerLimit, leaving out unset
        // children, so it holds 0 to 3 entries.
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
        if(swDataDefProps != null)
            results.add(swDataDefProps);
        IClassEntity upperLimit = (IClassEntity) getUpperLimit();
        if(upperLimit != null)
            results.add(upperLimit);
        IClassEntity lowerLimit = (IClassEntity) getLowerLimit();
        if(lowerLimit != null)
            results.add(lowerLimit);
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        // Returns at most one entry because each child is single-valued; an unknown name throws
        // rather than returning an empty list.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
            case "swDataDefProps":
            {
                IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
                if(swDataDefProps != null)
                    results.add(swDataDefProps);
                break;
            }
            case "upperLimit":
            {
                IClassEntity upperLimit = (IClassEntity) getUpperLimit();
                if(upperLimit != null)
                    results.add(upperLimit);
                break;
            }
            case "lowerLimit":
            {
                IClassEntity lowerLimit = (IClassEntity) getLowerLimit();
                if(lowerLimit != null)
                    results.add(lowerLimit);
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // Each child slot takes one object, so adding replaces any current child after the type
        // check, e.g. a second upperLimit overwrites the first.
        switch (name) {
            case "swDataDefProps":
                if (!(child instanceof ISwDataDefProps))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
                setSwDataDefProps((ISwDataDefProps) child);
                break;
            case "upperLimit":
                if (!(child instanceof IARLimit))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IARLimit.class.getSimpleName());
                setUpperLimit((IARLimit) child);
                break;
            case "lowerLimit":
                if (!(child instanceof IARLimit))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IARLimit.class.getSimpleName());
                setLowerLimit((IARLimit) child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        // The passed child is only type-checked; the slot is cleared even when it holds a
        // different object.
        switch (name) {
            case "swDataDefProps":
                if (!(child instanceof ISwDataDefProps))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
                setSwDataDefProps(null);
                break;
            case "upperLimit":
                if (!(child instanceof IARLimit))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IARLimit.class.getSimpleName());
                setUpperLimit(null);
                break;
            case "lowerLimit":
                if (!(child instanceof IARLimit))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IARLimit.class.getSimpleName());
                setLowerLimit(null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        // All three containment children hold a single value.
        switch(name) {
            case "swDataDefProps":
                return true;
            case "upperLimit":
                return true;
            case "lowerLimit":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        // None of the three children is split-able.
        switch (name) {
            case "swDataDefProps":
                return false;
            case "upperLimit":
                return false;
            case "lowerLimit":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        // None of the three children is ordered, so modelSortOrderedChilds rejects every name.
        switch (name) {
            case "swDataDefProps":
                return false;
            case "upperLimit":
                return false;
            case "lowerLimit":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        // Sorting is refused for each child because none is ordered, and unknown names are refused
        // too.
        switch (name) {
            case "swDataDefProps":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "upperLimit":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "lowerLimit":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType(String name) {
        // Both limit slots share the IARLimit type, so the type alone does not tell them apart.
        switch (name) {
            case "swDataDefProps":
                return ISwDataDefProps.class;
            case "upperLimit":
                return IARLimit.class;
            case "lowerLimit":
                return IARLimit.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        // This type has no association references, so every reference query below throws for any
        // name.
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
        // A new empty list per call, unlike the shared empty list of reference names.
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Lazily built list of attribute names, shared by all instances like the child names.
     */
    private static List<String> s_modelAttributeNames = null;
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        if(s_modelAttributeNames == null)
        {
            // Model names differ from the database columns: the model uses encoding where the
            // table uses encoding_Enum.
            List<String> modelAttributeNames = Arrays.asList("shortName", "category", "uuid", "allowNaN", "encoding");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        // Holds the value only when the attribute is valid, so an unset attribute yields an empty
        // list, not a null entry.
        List<Object> results = new LinkedList<Object>();
        switch (name) {
            case "shortName":
                if (isShortNameValid())
                    results.add(getShortName());
                break;
            case "category":
                if (isCategoryValid())
                    results.add(getCategory());
                break;
            case "uuid":
                if (isUuidValid())
                    results.add(getUuid());
                break;
            case "allowNaN":
                if (isAllowNaNValid())
                    results.add(getAllowNaN());
                break;
            case "encoding":
                if (isEncodingValid())
                    results.add(getEncoding());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    public List<Object> modelGetAttributes() {
        // Values come in the order of modelGetAttributeNames with invalid ones left out, so a
        // position does not identify an attribute.
        List<Object> results = new LinkedList<Object>();
        if (isShortNameValid())
            results.add(getShortName());
        if (isCategoryValid())
            results.add(getCategory());
        if (isUuidValid())
            results.add(getUuid());
        if (isAllowNaNValid())
            results.add(getAllowNaN());
        if (isEncodingValid())
            results.add(getEncoding());
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        // Values are cast to the attribute's type, so a wrong type throws ClassCastException and a
        // null allowNaN fails on unboxing.
        switch (name) {
            case "shortName":
                setShortName((String)value);
                break;
            case "category":
                setCategory((String)value);
                break;
            case "uuid":
                setUuid((String)value);
                break;
            case "allowNaN":
                setAllowNaN((Boolean)value);
                break;
            case "encoding":
                setEncoding((RealTypeEncodingEnum)value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // The value argument is ignored; each case just marks the single attribute invalid.
        switch(name) {
            case "shortName":
                setShortNameInvalid();
                break;
            case "category":
                setCategoryInvalid();
                break;
            case "uuid":
                setUuidInvalid();
                break;
            case "allowNaN":
                setAllowNaNInvalid();
                break;
            case "encoding":
                setEncodingInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        // All five attributes hold a single value.
        switch (name) {
            case "shortName":
                return true;
            case "category":
                return true;
            case "uuid":
                return true;
            case "allowNaN":
                return true;
            case "encoding":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "shortName":
                return String.class;
            case "category":
                return String.class;
            case "uuid":
                return String.class;
            case "allowNaN":
                // allowNaN is a primitive boolean, while the model list returns it boxed.
                return Boolean.TYPE;
            case "encoding":
                return RealTypeEncodingEnum.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // No checks are made; with a status object the call only records that verification is not
        // supported, and with null it does nothing.
        if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.RealType"));
        }
    }

    /////////////////////////////////////////
    // custom attributes                 //
    /////////////////////////////////////////
    
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name
        // RealType.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
                dbGetFactory().getModelType(), "RealType");
    }
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Same lookup as above narrowed to one attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(
                dbGetFactory().getModelType(), "RealType", attributeName);
    }
}
