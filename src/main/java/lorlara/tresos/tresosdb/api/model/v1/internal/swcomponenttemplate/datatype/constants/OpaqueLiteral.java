/*
 * Stores, loads and describes an opaque literal value specification kept as a row of the
 * SWC_ValueSpecification table, where the ValueSpecification_Type column tells row types apart.
 * The static loaders run a query and turn each row's type string into a class through the factory.
 * Each row then maps to an entity taken from the shared persistent-entity cache, or to a new one
 * built by reflection; its associations are loaded afterwards if asked. On an instance, dbLoad
 * reads four string attributes, dbSave inserts or updates the row inside its own transaction or
 * the caller's, and dbDelete unsets associations before removing the row. The model* methods let
 * generic code reach one child (swDataDefProps), one reference (type) and four attributes by name.
 * Setters write through with dbSave, which stays silent while m_dbLoop is set during a load.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants;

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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IArraySpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IOpaqueLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRecordSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IPrimitiveType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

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

/**
 * Opaque literal entity whose own stored state is category, shortName, uuid and value, held as
 * nullable strings; its associations are reached through accessors of the superclass.
 * TresosDBException is thrown from methods that declare no checked exceptions, so it must be an
 * unchecked exception.
 */
public class OpaqueLiteral
    extends AbstractPrimitiveSpecification
    implements IPersistentEntity, IIdentifiableClassEntity, IOpaqueLiteral, IConstants, IModelElementNames {

    /**
     * Creates an unnamed, not yet persistent literal with a fresh random UUID; newInstance uses
     * this constructor for generic creation.
     */
    protected OpaqueLiteral() {
        super();
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Creates a named, not yet persistent literal; the assertion rejects an empty short name
     * before any state is set, and a random UUID is assigned as in the no-argument constructor.
     */
    public OpaqueLiteral(String shortName) {
        super();
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        return IOpaqueLiteral.class;
    }

    /**
     * Type string that identifies this class in the ValueSpecification_Type column; dbSave writes
     * it as parameter 1, and dbLoad rejects any row whose column 2 differs from it.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType( OpaqueLiteral.class );

    /**
     * Raw literal text; null means the value is invalid and is stored as SQL NULL.
     */
    protected String m_value;

    /**
     * Builds an entity bound to an existing row and loads it at once with its own query;
     * dbClassLoadCreateClassOpaqueLiteral reaches this constructor through reflection when no
     * attribute list is given.
     */
    @Deprecated
    public OpaqueLiteral(TresosDB tresosDB, long id) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Builds an entity from the current row of a result set that the caller has already
     * positioned, so no extra query runs; the reflective loader picks this signature when an
     * attribute list is supplied.
     */
    @Deprecated
    public OpaqueLiteral(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Rebinding to the database the entity already belongs to does nothing, so the superclass
        // logic runs only on a real change of database.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }
    
    /**
     * Loads every opaque literal in the table. The select-ids statement is built on first use and
     * then kept in the accessor under its name. It asks for no attribute columns, so the null
     * attribute list makes each row run its own load query.
     */
    public static LinkedHashSet<IOpaqueLiteral> dbClassLoadOpaqueLiteral(TresosDB tresosDB, boolean recurse)
        throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("OpaqueLiteral_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("OpaqueLiteral_selectIds", accessor.createSelectIds("SWC_ValueSpecification", "ID",
                "ValueSpecification_Type", null));
        }
        return OpaqueLiteral.dbClassLoadOpaqueLiteral(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads the single literal with the given id, or returns null if no row matches, the row's
     * type is not an opaque literal, or the id cannot be bound. This statement is built anew on
     * each call rather than taken from the accessor by name.
     */
    public static IOpaqueLiteral dbClassLoadOpaqueLiteral(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("OpaqueLiteral_selectClassById", accessor.createSelectRowById("SWC_ValueSpecification", "ID",
            "ValueSpecification_Type", null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IOpaqueLiteral> loadedClasses = OpaqueLiteral.dbClassLoadOpaqueLiteral(tresosDB, selectClassById, null, recurse);
        // The set has at most one element for a primary-key query; an empty or null set turns into
        // a null result.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Convenience form that does not collect the ids of referring rows.
     */
    public static LinkedHashSet<IOpaqueLiteral> dbClassLoadOpaqueLiteral(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
        boolean recurse) {
        return dbClassLoadOpaqueLiteral(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the statement and returns the literals in row order; a duplicate entity, served from
     * the cache, appears only once because the result is a set. When referingIds is given, the
     * last column of each row is read as a long and paired with the entity. For example, with four
     * columns, column 4 is read. Query errors are queued and give an empty set; an SQL error
     * midway returns the entities collected so far.
     */
    public static LinkedHashSet<IOpaqueLiteral> dbClassLoadOpaqueLiteral(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
        boolean recurse, List<Pair<Long, IOpaqueLiteral>> referingIds) {
        LinkedHashSet<IOpaqueLiteral> classes = new LinkedHashSet<IOpaqueLiteral>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Locking the accessor keeps other loads and saves on the same connection from running
            // while this result set is read.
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
                // The column count is fetched only when referring ids are wanted, because only
                // that case reads the last column.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IOpaqueLiteral o = dbClassLoadCreateClassOpaqueLiteral(tresosDB, result, attributes);
                    // Rows whose type string maps to no opaque literal class are skipped, not
                    // treated as errors.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IOpaqueLiteral>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Associations are loaded only after the lock is released and the result set closed,
            // since each entity's dbLoadReferenced may run queries of its own.
            if (recurse) {
                for (IOpaqueLiteral o : classes) {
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
     * Convenience form of the name-keyed loader that does not collect referring ids.
     */
    public static LinkedHashMap<String, IOpaqueLiteral> dbClassLoadIdentifiableOpaqueLiteral(TresosDB tresosDB, PreparedStatement statement,
        List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableOpaqueLiteral(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same flow as dbClassLoadOpaqueLiteral, but the result is keyed by short name in row order. A
     * later row with an equal short name replaces the earlier entry while keeping its position,
     * and a null short name is stored under a null key.
     */
    public static LinkedHashMap<String, IOpaqueLiteral> dbClassLoadIdentifiableOpaqueLiteral(TresosDB tresosDB, PreparedStatement statement,
        List<String> attributes, boolean recurse, List<Pair<Long, IOpaqueLiteral>> referingIds) {
        LinkedHashMap<String, IOpaqueLiteral> classes = new LinkedHashMap<String, IOpaqueLiteral>();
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
                    IOpaqueLiteral o = dbClassLoadCreateClassOpaqueLiteral(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.put( o.getShortName(), o );
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IOpaqueLiteral>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (IOpaqueLiteral o : classes.values()) {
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
     * Turns the current row into an entity: column 1 holds the id and column 2 the type string. It
     * returns null when the factory knows no class for the type, or the class is not an opaque
     * literal. If construction fails, the error is wrapped in an IllegalStateException instead of
     * being queued.
     */
    private static IOpaqueLiteral dbClassLoadCreateClassOpaqueLiteral(TresosDB tresosDB, ResultSet result, List<String> attributes)
        throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IOpaqueLiteral.class.isAssignableFrom(type)) {
                return null;
            }
            // The cache is keyed by AbstractValueSpecification and id, so every value
            // specification loaded from this table shares one entity per id, whatever its
            // subclass.
            IOpaqueLiteral o = (IOpaqueLiteral)accessor.getPersistentEntityCache().getEntity(AbstractValueSpecification.class, id);
            if (o == null) {
                try {
                    Constructor<?> c;
                    // Without an attribute list the constructor runs its own query; with one it
                    // reads the columns of the row already in hand.
                    if (attributes == null) {
                        c = type.getConstructor(TresosDB.class, long.class);
                        o = (IOpaqueLiteral)c.newInstance(tresosDB, id);
                    } else {
                        c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IOpaqueLiteral)c.newInstance(tresosDB, id, result, attributes);
                    }
                    // A new entity goes into the cache at once, so later loads of the same id get
                    // this instance back instead of a second copy.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (Exception e) {
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Fills the fields from a row. It returns false when the row is missing, belongs to another
     * type, or an SQL error occurs, and true on success. Both an id of 0 or more and a bound
     * database are required; without them a TresosDBException is thrown rather than queued.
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
            // The own query is used if either argument is missing, so a supplied result set
            // without its attribute list is ignored.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("OpaqueLiteral_selectClassSingleAttributes");
                String[] attrs = {"category", "shortName", "uuid", "value"};
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("OpaqueLiteral_selectClassSingleAttributes", accessor.createSelectRowById("SWC_ValueSpecification", "ID",
                            "ValueSpecification_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // An empty result means no row has this id; the method reports false and
                    // leaves the fields untouched.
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

            /* check model type */
            try {
                // Column 2 holds the stored type string, which must match this class; otherwise
                // loading could put another subclass's row into this object.
                String discriminator = result.getString(2);
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try {
                // While m_dbLoop is true, every setter's call to dbSave returns at once, so the
                // values just read are not written back; the finally block clears the flag even on
                // error.
                m_dbLoop = true;
                // Columns 1 and 2 are the id and the type string, so the attribute at list index i
                // sits in column i + 3. With the own query's list, category is column 3 and value
                // is column 6.
                int idx = attributes.indexOf("category") + 3;
                // A column of SQL type NULL makes the attribute invalid rather than setting it to
                // a null string.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("value") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setValue(result.getString(idx));
                } else {
                    setValueInvalid();
                }
                // Only a result set this method opened is closed here; a caller's result set stays
                // open, since the caller is still moving through its rows.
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

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadSwDataDefProps(false);
        dbLoadType(false);
        dbLoadArraySpecification(false);
        dbLoadConstantSpecification(false);
        dbLoadRecordSpecification(false);
        dbLoadPortAPIOption(false);
        dbLoadSwDataDefPropsOfInvalidValue(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // An entity that is not yet stored, or has no database, is not written by the no-argument
        // form; this is what makes the setters harmless before the first save.
        if (m_tresosDB == null || m_dbId < 0) return;
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Saves triggered by setters during dbLoad are dropped here.
        if (m_dbLoop) {
            return;
        }
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must contain at least one bit of DB_SAVE_BOTH; a value of 0 is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Saving an entity that is already stored into a named database does nothing unless only
        // associations are requested; its row is updated through the null-database form instead.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        IEntity parentEntity = (IEntity)modelGetParent();
        // A parent held in another database, or in none, makes the save fail, because the stored
        // associations would point outside this database.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // The associations-only path needs the row to exist already, because the associations
            // are stored against this entity's id.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
                dbSaveType(DB_SAVE_ASSOCIATIONS);
                dbSaveArraySpecification(DB_SAVE_ASSOCIATIONS);
                dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
                dbSaveRecordSpecification(DB_SAVE_ASSOCIATIONS);
                dbSavePortAPIOption(DB_SAVE_ASSOCIATIONS);
                dbSaveSwDataDefPropsOfInvalidValue(DB_SAVE_ASSOCIATIONS);
            } else {
                // A negative id means the row does not exist yet, so it is inserted; otherwise the
                // existing row is updated.
                if (m_dbId < 0) {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("OpaqueLiteral_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("OpaqueLiteral_insertSingleAttributes", accessor.createInsertRow("SWC_ValueSpecification",
                                "ValueSpecification_Type", new String[] {"category", "shortName", "uuid", "value"}));
                        }
                        // Parameter 1 is the type string and parameters 2 to 5 follow the
                        // attribute order category, shortName, uuid and value; invalid attributes
                        // are bound as SQL NULL.
                        insertSingleAttributes.setString(1, OpaqueLiteral.DB_DISCRIMINATOR_VALUE);
                        if (isCategoryValid()) {
                            insertSingleAttributes.setString(2, getCategory());
                        } else {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            insertSingleAttributes.setString(3, getShortName());
                        } else {
                            insertSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            insertSingleAttributes.setString(4, getUuid());
                        } else {
                            insertSingleAttributes.setNull(4, Types.VARCHAR);
                        }
                        if (isValueValid()) {
                            insertSingleAttributes.setString(5, getValue());
                        } else {
                            insertSingleAttributes.setNull(5, Types.VARCHAR);
                        }
                        // Exactly one inserted row counts as success; on any other count the error
                        // is queued and the return skips the commit, so the finally block rolls
                        // back a transaction this method opened.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The id the database generated for the insert becomes the entity's id;
                        // after this, dbSave() no longer skips the entity.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    dbSaveCustomAttributes();
                    // The cache entry is added before child and associations are saved, so loads
                    // they trigger find this instance.
                    accessor.getPersistentEntityCache().addEntity(this);
                    // The owned data-definition properties are saved as an entity right after the
                    // row exists, and before any association is written.
                    dbSaveSwDataDefProps(DB_SAVE_ENTITY);
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
                        dbSaveType(DB_SAVE_ASSOCIATIONS);
                        dbSaveArraySpecification(DB_SAVE_ASSOCIATIONS);
                        dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
                        dbSaveRecordSpecification(DB_SAVE_ASSOCIATIONS);
                        dbSavePortAPIOption(DB_SAVE_ASSOCIATIONS);
                        dbSaveSwDataDefPropsOfInvalidValue(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // The update binds the same five parameters as the insert, plus the id as
                    // parameter 6 for the WHERE clause. This path writes no associations.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("OpaqueLiteral_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("OpaqueLiteral_updateSingleAttributes", accessor.createUpdateRow("SWC_ValueSpecification", "ID",
                                "ValueSpecification_Type", new String[] {"category", "shortName", "uuid", "value"}));
                        }
                        updateSingleAttributes.setString(1, OpaqueLiteral.DB_DISCRIMINATOR_VALUE);
                        if (isCategoryValid()) {
                            updateSingleAttributes.setString(2, getCategory());
                        } else {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            updateSingleAttributes.setString(3, getShortName());
                        } else {
                            updateSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            updateSingleAttributes.setString(4, getUuid());
                        } else {
                            updateSingleAttributes.setNull(4, Types.VARCHAR);
                        }
                        if (isValueValid()) {
                            updateSingleAttributes.setString(5, getValue());
                        } else {
                            updateSingleAttributes.setNull(5, Types.VARCHAR);
                        }
                        updateSingleAttributes.setLong(6, m_dbId);
                        // An update count other than one, for example when the row was removed
                        // elsewhere, is queued as a failure and the transaction is not committed.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ValueSpecification"));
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
            return;
        } finally {
            // Reached after a commit, an early return or an exception. A transaction this method
            // began that is still open was not committed, so it is rolled back; a caller's
            // transaction is left alone.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        // Unsetting each association in this order releases both the owned properties and the
        // references to owners before the row goes.
        unsetAllSwDataDefProps();
        unsetAllType();
        unsetAllArraySpecification();
        unsetAllConstantSpecification();
        unsetAllRecordSpecification();
        unsetAllPortAPIOption();
        unsetAllSwDataDefPropsOfInvalidValue();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("OpaqueLiteral_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("OpaqueLiteral_removeSingleAttributes", accessor.deleteRowById("SWC_ValueSpecification", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The number of deleted rows is not checked; only exceptions are queued.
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
        // These steps run whether or not the delete statement succeeded, since errors are only
        // queued. An id of -1 matches the m_dbId < 0 test used elsewhere to mean not stored.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Always returns the shared factory instance, whatever database the entity is bound to.
     */
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    // -----------------------------------------------------------------------
    // value access methods
    // -----------------------------------------------------------------------

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *            The new value
     * @throws TresosDBException
     */
    public synchronized void setValue(String value) throws TresosDBException {
        // The field changes first; dbSave then writes it if the entity is already stored and no
        // load is running.
        m_value = value;
        dbSave();
    }

    /**
     * Gets the value of the value property.
     * 
     * @return Returns the value of the value property; can be
     *         {@code null}
     */
    public synchronized String getValue() {
        return m_value;
    }

    /**
     * Checks whether the value property is valid.
     * 
     * @return {@code true} if the property is valid, otherwise {@code false}
     */
    public synchronized boolean isValueValid() {
        // Validity is only a null check, so an empty string still counts as a valid value.
        return m_value != null;
    }

    /**
     * Checks whether the value property is optional.
     * 
     * @return {@code true} if the property is optional, otherwise {@code false}
     */
    public synchronized boolean isValueOptional() {
        // The value is never optional for this type, even though it can be made invalid by setting
        // it to null.
        return false;
    }

    /**
     * Sets the value of the value property to invalid.
     * 
     * @throws TresosDBException
     */
    public synchronized void setValueInvalid() throws TresosDBException {
        // Makes the value invalid and writes SQL NULL on the next save; as with setValue, the save
        // happens at once when the entity is stored.
        m_value = null;
        dbSave();
    }

    /**
     * Gets the value of the parentTypes property.
     * <p>
     * This static constant property defines the valid parent types for this element.
     * 
     * @return Returns the value of the parentTypes property; cannot be {@code null}
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Builds a new fixed-size list on each call; callers cannot add or remove elements.
        return Arrays.asList(
            IARPackage.class,
            IAUTOSAR.class,
            IArgumentPrototype.class,
            IArrayElement.class,
            IArraySpecification.class,
            IArrayType.class,
            ICalprmElementPrototype.class,
            ICalprmInterface.class,
            IClientServerInterface.class,
            IConstantSpecification.class,
            IDataElementPrototype.class,
            IInterRunnableVariable.class,
            IInternalBehavior.class,
            IOperationPrototype.class,
            IPortAPIOption.class,
            IPrimitiveType.class,
            IRecordElement.class,
            IRecordSpecification.class,
            IRecordType.class,
            ISenderReceiverInterface.class,
            ISwDataDefProps.class,
            IValueSpecification.class
        );
    }
    
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity)getArraySpecification();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity)getConstantSpecification();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity)getRecordSpecification();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity)getPortAPIOption();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity)getSwDataDefPropsOfInvalidValue();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }
        
    public IClassEntity newInstance() {
        // Gives generic creation code a blank literal with a fresh UUID.
        return new OpaqueLiteral();
    }

    public String modelGetName(IClassEntity entity) {
        // Returns the role name only when the given entity is the very instance held as
        // swDataDefProps; an equal but different object, or any other entity, gives null.
        if (entity instanceof ISwDataDefProps) {
            if (getSwDataDefProps() == entity) return "swDataDefProps";
        }
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    private static List<String> s_modelChildNames = null;
    /**
     * The name list is built on the first call, then returned unmodifiable on every later call.
     */
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(
                "swDataDefProps"
            );
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    public List<IClassEntity> modelGetChilds() {
        // The list holds zero or one element: the data-definition properties if they are set.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
            IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
            if (swDataDefProps != null) results.add(swDataDefProps);
        return results;
    }

    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Each child-name switch in this class accepts only "swDataDefProps" and throws for any
        // other name; a null name throws a NullPointerException from the switch itself.
        switch (name) {
            case "swDataDefProps": {
                IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
                if (swDataDefProps != null) results.add(swDataDefProps);
                return results;
            }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            case "swDataDefProps": {
                // The role holds one value, so adding replaces any existing data-definition
                // properties.
                if (!(child instanceof ISwDataDefProps)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName()); 
                setSwDataDefProps((ISwDataDefProps)child);
                return;
            }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            case "swDataDefProps": {
                // Clears the role after only a type check; the passed child is not compared with
                // the one held.
                if (!(child instanceof ISwDataDefProps)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName()); 
                setSwDataDefProps(null);
                return;
            }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            case "swDataDefProps": return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            case "swDataDefProps": return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            case "swDataDefProps": return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
            // The only child role is unordered, so sorting is never possible and always throws.
            case "swDataDefProps": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name) {
        switch (name) {
            case "swDataDefProps": return ISwDataDefProps.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }    
    
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(
                "type"
            );
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
            // Holds the referenced data type, if set; the type reference is the only one this
            // class exposes.
            if (getType() != null) results.add((IClassEntity)getType());
        return results;
    }

    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
            case "type": {
                if (getType() != null) results.add((IClassEntity)getType());
                return results;
            }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            case "type": return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            // The type reference is the only reference, and the only model setting of this class
            // reported as true for it.
            case "type": return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            case "type": return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
            // Sorting is refused for the unordered type reference, as well as for unknown names.
            case "type": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            case "type": {
                // The reference must be a data type; since it is single-valued, adding replaces
                // any current type.
                if (!(ref instanceof IDatatype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
                setType((IDatatype)ref);
                return;
            }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            case "type": {
                // Any data type passed as the argument clears the reference; it is not compared
                // with the current one.
                if (!(ref instanceof IDatatype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
                setType(null);
                return;
            }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            case "type": return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    private static List<String> s_modelAttributeNames = null;
    
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            case "type": return IDatatype.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }    

    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(
                "category", "shortName", "uuid", "value"
            );
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    
    /**
     * Returns a list with one element when the attribute is valid and an empty list when it is
     * invalid, so callers can tell null apart from an unset value.
     */
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch (name) {
            case "category":
                if (isCategoryValid()) results.add(getCategory());
                break;
            case "shortName":
                if (isShortNameValid()) results.add(getShortName());
                break;
            case "uuid":
                if (isUuidValid()) results.add(getUuid());
                break;
            case "value":
                if (isValueValid()) results.add(getValue());
                break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }
    
    /**
     * Invalid attributes are left out rather than given placeholders, so positions shift. With
     * category invalid and the rest valid, the list holds shortName, uuid and value, and index 0
     * is the short name.
     */
    public List<Object> modelGetAttributes() { 
        List<Object> results = new LinkedList<Object>();
       if (isCategoryValid()) results.add(getCategory());
       if (isShortNameValid()) results.add(getShortName());
       if (isUuidValid()) results.add(getUuid());
       if (isValueValid()) results.add(getValue());
        return results;
    }
    
    /**
     * Each attribute holds one value, so adding overwrites it. Any value that is not a String
     * fails the cast with a ClassCastException; null is accepted and makes the attribute invalid.
     */
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "category":
                setCategory((String)value);
                break;
            case "shortName":
                setShortName((String)value);
                break;
            case "uuid":
                setUuid((String)value);
                break;
            case "value":
                setValue((String)value);
                break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * The value argument is ignored; the named attribute is made invalid whatever value is passed.
     */
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            case "category": 
                setCategoryInvalid(); 
                break;
            case "shortName": 
                setShortNameInvalid(); 
                break;
            case "uuid": 
                setUuidInvalid(); 
                break;
            case "value": 
                setValueInvalid(); 
                break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "category":
                return true;
            case "shortName":
                return true;
            case "uuid":
                return true;
            case "value":
                return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "category":
                return String.class;
            case "shortName":
                return String.class;
            case "uuid":
                return String.class;
            case "value":
                return String.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyOpaqueLiteral(this, status);
        } else {
            if (verifier == null) {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.OpaqueLiteral"));
                }
            } else {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.OpaqueLiteral"));
                }
            }
        }
    }

    // -----------------------------------------------------------------------
    // custom attribute access methods
    // -----------------------------------------------------------------------

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Custom attribute definitions are looked up by the factory's model type and the fixed
        // entity key "OpaqueLiteral", so subclasses that do not override this share the same
        // definitions.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "OpaqueLiteral");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Single-definition lookup using the same model type and entity key as the map form above.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "OpaqueLiteral", attributeName);
    }

}
