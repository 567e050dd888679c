/*
 * Represents a user-defined string constant whose text and its inherited shortName, category and
 * uuid attributes live in one row of the SWC_ValueSpecification table, tagged by a type
 * discriminator column. The static dbClassLoad methods run a prepared query, turn each row into a
 * cached or newly built instance through reflective constructors, and may then load each
 * instance's associations. dbLoad reads the four attributes, dbSave inserts or updates them inside
 * a transaction it opens only when none is active, and dbDelete unsets every association before
 * removing the row. The instance fields m_tresosDB, m_dbId and m_dbLoop tie these together:
 * setters save straight away once the entity is persistent, except while dbLoad is filling fields.
 * The model methods give name-based access to one child (swDataDefProps), one reference (type) and
 * four attributes.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwPointer;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwService;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IArraySpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IRecordSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IStringLiteral;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IPrimitiveType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDataPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;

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
 * StringLiteral:<br/>
 * Models any string constant defined by the user.
*/
public class StringLiteral extends AbstractPrimitiveSpecification implements IPersistentEntity, IIdentifiableClassEntity, IStringLiteral, IConstants, IModelElementNames {

    /**
     * Constructor of class StringLiteral for persistent classes and internal usage.
    */
    protected StringLiteral() {
        // Generate internal uuid.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Constructor of class StringLiteral.
    */
    public StringLiteral(String shortName) {
        // Check if shortName is set.
        Assert.assertNotEmpty("shortName", shortName);

        // Set shortName to attribute shortName.
        setShortName(shortName);

        // Generate internal uuid.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * @return Return the class type of this entity.
    */
    @Override
    public Class<? extends IEntity> getClassType() {
        // Reports the interface type rather than the implementation class, so generic code keyed
        // on IEntity types treats this as a string literal.
        return IStringLiteral.class;
    }

    /**
     * Computed once when the class initializes, through the factory singleton. Insert and update
     * write it as the first statement parameter, and dbLoad compares the row's second column
     * against it to reject rows of another kind.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(StringLiteral.class);

    /**
     * A null value means the attribute is invalid (unset): isValueValid tests for null, and null
     * is written to the database as SQL NULL.
     */
    protected String m_value;

    /**
     * DB Constructor.
    */
    @Deprecated
    public StringLiteral(TresosDB tresosDB, long id) {
        // Set TresosDB to attribute m_tresosDB.
        m_tresosDB = tresosDB;
        // Unlike the public constructors, no uuid is generated here; dbLoad takes it from the row
        // or marks it invalid.
        m_dbId = id;
        // Runs its own single-row query for this id. A missing row makes dbLoad return false
        // without an exception, which leaves an object that has an id but no loaded attributes.
        dbLoad();
    }

    /*
     * Constructor is used for internal model manipulation only.
     */
    @Deprecated
    public StringLiteral(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // Set TresosDB to attribute m_tresosDB.
        m_tresosDB = tresosDB;
        // The caller's ResultSet must already be on the row for this id, and attributes must list
        // the selected columns in order; dbLoad reads that row and leaves the cursor and the
        // result set open.
        m_dbId = id;
        // Because attributes is non-null, dbLoad skips its own query and reads only from the given
        // row.
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Assigning the database the entity already belongs to does nothing, so the inherited
        // logic runs only when the database actually changes.
        if (m_tresosDB == tresosDB) return;
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every string literal in the database. Each row supplies only the ID and discriminator,
     * and because attributes is null each new instance runs its own dbLoad query.
     */
    public static LinkedHashSet<IStringLiteral> dbClassLoadStringLiteral(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is cached on the accessor under a fixed name and built on the first call
        // only.
        PreparedStatement selectIds = accessor.getPreparedStatement("StringLiteral_selectIds");
        if (selectIds == null) {
            // Selects column 1 as ID and column 2 as the discriminator, the layout that
            // dbClassLoadCreateClassStringLiteral reads.
            selectIds = accessor.createPreparedStatement("StringLiteral_selectIds",
                accessor.createSelectIds("SWC_ValueSpecification", "ID", "ValueSpecification_Type", null));
        }
        // Rows whose discriminator maps to a type that is not an IStringLiteral are skipped
        // further down, so the shared table can hold other value specification kinds.
        return dbClassLoadStringLiteral(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads at most one entity by database id. It returns null when the row is missing, belongs to
     * another value specification kind, or the query fails.
     */
    public static IStringLiteral dbClassLoadStringLiteral(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the set loader, this builds the statement on every call rather than looking up
        // the cached one first.
        PreparedStatement selectClassById = accessor.createPreparedStatement("StringLiteral_selectClassById",
            accessor.createSelectRowById("SWC_ValueSpecification", "ID", "ValueSpecification_Type", null));
        try {
            // The ID is the only parameter; a failure to bind it is queued as a select error and
            // gives null.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IStringLiteral> loadedClasses = dbClassLoadStringLiteral(tresosDB, selectClassById, null, recurse);
        // Takes the first entry of the insertion-ordered set, which with an id filter holds at
        // most one row's entity.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<IStringLiteral> dbClassLoadStringLiteral(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadStringLiteral(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader. Errors are queued on the TresosDB rather than thrown, so a failure yields an
     * empty or partial set. When referingIds is given, the caller's query must place the referring
     * id in its last column: with a three-column result, getLong(3) is paired with each entity.
     */
    public static LinkedHashSet<IStringLiteral> dbClassLoadStringLiteral(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IStringLiteral>> referingIds) {
        LinkedHashSet<IStringLiteral> classes = new LinkedHashSet<IStringLiteral>();
        try {
            // execute query
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Iteration holds the accessor's monitor. The reflective constructors call dbLoad,
            // which locks the same accessor again; Java monitors are reentrant, so this nesting
            // does not block.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failed query gives the empty set, and the error is kept only in the
                    // TresosDB queue.
                    return classes;
                }
                if (result == null) return classes;
                // The column count is read only when referring ids are collected; -1 marks that it
                // is not needed.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IStringLiteral o = dbClassLoadCreateClassStringLiteral(tresosDB, result, attributes);
                    // A null entity means the row's type was not a string literal or its id and
                    // type could not be read, so the row is dropped.
                    if (o == null) continue;
                    // The LinkedHashSet keeps query order and stores an entity returned from the
                    // cache only once, even if several rows yield it.
                    classes.add(o);
                    // A Pair is still added when the set already held the entity, so referingIds
                    // can have more entries than the returned set.
                    if (referingIds != null) referingIds.add(new Pair<Long, IStringLiteral>(new Long(result.getLong(columns)), o));
                }
                result.close();
            }
            // Associations are loaded only after the result set is closed and the lock released,
            // so these nested queries do not run inside the loop.
            if (recurse) {
                for (IStringLiteral o : classes) ((IPersistentEntity)o).dbLoadReferenced();
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Same as the set loader, but keyed by shortName for callers that look entities up by name.
     */
    public static LinkedHashMap<String, IStringLiteral> dbClassLoadIdentifiableStringLiteral(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableStringLiteral(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * A later row with the same shortName replaces the earlier entity in the map, while
     * referingIds keeps a Pair for both rows.
     */
    public static LinkedHashMap<String, IStringLiteral> dbClassLoadIdentifiableStringLiteral(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IStringLiteral>> referingIds) {
        LinkedHashMap<String, IStringLiteral> classes = new LinkedHashMap<String, IStringLiteral>();
        try {
            // execute query
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) return classes;
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IStringLiteral o = dbClassLoadCreateClassStringLiteral(tresosDB, result, attributes);
                    if (o == null) continue;
                    // The key comes from the entity just loaded, so it reflects the shortName as
                    // read from the row or the cache.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) referingIds.add(new Pair<Long, IStringLiteral>(new Long(result.getLong(columns)), o));
                }
                result.close();
            }
            if (recurse) {
                // Recursion covers only the entities left in the map after duplicate names were
                // replaced.
                for (IStringLiteral o : classes.values()) ((IPersistentEntity)o).dbLoadReferenced();
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Builds or reuses one entity from the current row, with column 1 as the ID and column 2 as
     * the discriminator. Reflection failures come out as IllegalStateException, which the callers
     * do not catch.
     */
    private static IStringLiteral dbClassLoadCreateClassStringLiteral(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // retrieve id and create new object or get already loaded
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            // The factory maps the stored discriminator to a concrete class, so a subclass
            // registered for that discriminator is built instead of StringLiteral.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IStringLiteral.class.isAssignableFrom(type))
            	return null;
            // The cache is keyed by AbstractValueSpecification and the id, so every value
            // specification kind shares one id space there. A cached instance is returned as is,
            // without reloading from this row.
            IStringLiteral o = (IStringLiteral)accessor.getPersistentEntityCache().getEntity(AbstractValueSpecification.class, id);
            if (o == null) {
                try {
                    // With no attribute list the (TresosDB, long) constructor runs its own query.
                    // Otherwise the four-argument constructor reads from this row, so the caller's
                    // query must have selected those attributes.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IStringLiteral)c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IStringLiteral)c.newInstance(tresosDB, id, result, attributes);
                    }
                    // The entity is cached right after construction, so later loads of the same id
                    // get this instance back.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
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
     * Loads the single-valued attributes from a given row, or from a query of its own when result
     * or attributes is null. It returns false, with an error queued, on SQL failure or a type
     * mismatch, and throws when id or TresosDB is unset.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        // execute query
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
        	boolean ownQuery = false;
            // Either argument being null is enough to take the own-query path, which ignores any
            // given row.
            if (result == null || attributes == null) {
            	ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("StringLiteral_selectClassSingleAttributes");
    	    	// These names also become the attribute list, so the column of each attribute
    	    	// follows from its position here.
    	    	final String[] attrs = new String[] { "shortName", "category", "uuid", "value_String" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("StringLiteral_selectClassSingleAttributes",
                            accessor.createSelectRowById("SWC_ValueSpecification", "ID", "ValueSpecification_Type", attrs));
                    }
                    // Replacing attributes keeps the column lookup below the same for both paths.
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
                // The discriminator must equal this class's exact value; a row of another value
                // specification kind is reported as an invalid type.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try {
                // While the flag is set, dbSave returns at once, so the setters below only fill
                // fields and write nothing back during the load.
                m_dbLoop = true;
                // Columns 1 and 2 are ID and discriminator, so attribute i of the list is in
                // column i + 3. For the own query, "shortName" at index 0 is column 3 and
                // "value_String" at index 3 is column 6.
                int idx = attributes.indexOf("shortName") + 3;
                // The check uses the result's column metadata type: a column typed NULL marks the
                // attribute invalid instead of reading a string.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setShortName(result.getString(idx)); else setShortNameInvalid();
                idx = attributes.indexOf("category") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setCategory(result.getString(idx)); else setCategoryInvalid();
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setUuid(result.getString(idx)); else setUuidInvalid();
                // The database column is named value_String, while the model attribute is called
                // value.
                idx = attributes.indexOf("value_String") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setValue(result.getString(idx)); else setValueInvalid();
                // Only a result set opened by this method is closed; a caller's set stays open for
                // its remaining rows.
                if (ownQuery) result.close();
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // Reset in finally so that a failed load does not leave later saves switched off.
                m_dbLoop = false;
            }
            // Set to null only after the attribute read completes.
            m_customAttributes = null;
        }
        return true;
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Loads each of the seven associations of this entity in turn, passing false to each
        // loader; these methods are inherited.
        dbLoadSwDataDefProps(false);
        dbLoadType(false);
        dbLoadArraySpecification(false);
        dbLoadConstantSpecification(false);
        dbLoadRecordSpecification(false);
        dbLoadSwDataDefPropsOfInvalidValue(false);
        dbLoadPortAPIOption(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // Setters call this method, so on a transient entity they only change fields. Once the
        // entity has an id and database, each setter writes through at once.
        if (m_tresosDB == null || m_dbId < 0) return;
        // A null database means save into the entity's own TresosDB, and both flags request a full
        // save.
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Binds a transient entity to the given database. On an entity that already has an id this
        // does nothing, as the existing comment below explains.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
        // Skips saving while dbLoad is filling fields.
        if (m_dbLoop) return;
        // A persistent entity cannot be saved into a second database; a transient one may be bound
        // to any.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must contain at least one of the entity and association flags held in DB_SAVE_BOTH.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // If an explicit database is passed for an object that is already persistent, only a
        // references-only save (refs == DB_SAVE_ASSOCIATIONS) goes on. So dbSave(db) on a persisted entity, which
        // uses refs 3, does nothing.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
        // From here the argument and m_tresosDB name the same database; a transient entity becomes
        // bound to it before the insert.
        if (tresosDB == null) tresosDB = m_tresosDB; else m_tresosDB = tresosDB;

        // Check if parent is persistent, throw TresosDBException if not.
        IEntity parentEntity = (IEntity) modelGetParent();
        // A parent is found through modelGetParent. It must already belong to the same database
        // object, or the save is refused; an entity with no parent passes.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        // execute insert / update
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The call opens, commits or rolls back a transaction only when none is active, so a save
        // nested in a caller's transaction joins it.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // The associations-only path writes no row and needs an existing id.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
                dbSaveType(DB_SAVE_ASSOCIATIONS);
                dbSaveArraySpecification(DB_SAVE_ASSOCIATIONS);
                dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
                dbSaveRecordSpecification(DB_SAVE_ASSOCIATIONS);
                dbSaveSwDataDefPropsOfInvalidValue(DB_SAVE_ASSOCIATIONS);
                dbSavePortAPIOption(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("StringLiteral_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("StringLiteral_insertSingleAttributes",
                            accessor.createInsertRow("SWC_ValueSpecification", "ValueSpecification_Type",
                            new String[] { "shortName", "category", "uuid", "value_String" }));
                    }
                    // Writing the discriminator lets loaders tell this row apart from other kinds
                    // in the shared table.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isShortNameValid()) insertSingleAttributes.setString(2, getShortName()); else insertSingleAttributes.setNull(2, Types.VARCHAR);
                    if (isCategoryValid()) insertSingleAttributes.setString(3, getCategory()); else insertSingleAttributes.setNull(3, Types.VARCHAR);
                    if (isUuidValid()) insertSingleAttributes.setString(4, getUuid()); else insertSingleAttributes.setNull(4, Types.VARCHAR);
                    if (isValueValid()) insertSingleAttributes.setString(5, getValue()); else insertSingleAttributes.setNull(5, Types.VARCHAR);
                    // Exactly one inserted row counts as success; any other count queues an error.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        // Returning here skips the commit; the finally block then rolls back the
                        // transaction if this call opened it.
                        return;
                    }
                    // The generated id is read from the accessor right after the insert, and from
                    // now on dbSave and the setters take the update path.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // Custom attributes, the cache entry and the contained swDataDefProps child are
                // written only after this row has its id.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                // The child is saved as an entity before any association, and its own parent check
                // compares against this database, which is already set above.
                dbSaveSwDataDefProps(DB_SAVE_ENTITY);
                // With DB_SAVE_ENTITY alone, associations stay unsaved until a later call with
                // DB_SAVE_ASSOCIATIONS.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
                    dbSaveType(DB_SAVE_ASSOCIATIONS);
                    dbSaveArraySpecification(DB_SAVE_ASSOCIATIONS);
                    dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
                    dbSaveRecordSpecification(DB_SAVE_ASSOCIATIONS);
                    dbSaveSwDataDefPropsOfInvalidValue(DB_SAVE_ASSOCIATIONS);
                    dbSavePortAPIOption(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // Update path for a persistent entity: the same five parameters plus the ID as
                // parameter 6. No associations or children are saved here.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("StringLiteral_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("StringLiteral_updateSingleAttributes",
                            accessor.createUpdateRow("SWC_ValueSpecification", "ID", "ValueSpecification_Type",
                            new String[] { "shortName", "category", "uuid", "value_String" }));
                    }
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isShortNameValid()) updateSingleAttributes.setString(2, getShortName()); else updateSingleAttributes.setNull(2, Types.VARCHAR);
                    if (isCategoryValid()) updateSingleAttributes.setString(3, getCategory()); else updateSingleAttributes.setNull(3, Types.VARCHAR);
                    if (isUuidValid()) updateSingleAttributes.setString(4, getUuid()); else updateSingleAttributes.setNull(4, Types.VARCHAR);
                    if (isValueValid()) updateSingleAttributes.setString(5, getValue()); else updateSingleAttributes.setNull(5, Types.VARCHAR);
                    updateSingleAttributes.setLong(6, m_dbId);
                    // Any count other than one changed row is queued as a failed update and the
                    // transaction is abandoned.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ValueSpecification"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            // Only a transaction this call began is committed; an outer caller commits its own.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            // SQL errors are queued, not thrown; the finally block undoes this call's own
            // transaction.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // After a successful commit no transaction remains, so this rolls back only when an
            // early return or exception skipped the commit.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // Deleting a transient entity does nothing.
        if (!dbIsPersistent()) return;
        // Associations are cleared before the row is removed, using the inherited unsetAll
        // methods.
        unsetAllSwDataDefProps();
        unsetAllType();
        unsetAllArraySpecification();
        unsetAllConstantSpecification();
        unsetAllRecordSpecification();
        unsetAllSwDataDefPropsOfInvalidValue();
        unsetAllPortAPIOption();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        // Custom attributes are deleted before the main row, outside the transaction opened below.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("StringLiteral_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    // The delete statement is cached on the accessor under a fixed name, keyed
                    // only by ID.
                    removeSingleAttributes = accessor.createPreparedStatement("StringLiteral_removeSingleAttributes", accessor.deleteRowById("SWC_ValueSpecification", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The number of deleted rows is not checked, so a row that is already gone passes
                // silently.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // A failed delete is queued, and the code still goes on to commit and detach.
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
        // These steps run whether or not the delete succeeded: the entity leaves the cache and
        // becomes transient, so a later dbSave(db) would insert it as a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    // ------------------------------------------------------------------------
    // getFactory
    // ------------------------------------------------------------------------

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Every instance returns the same factory singleton that also supplied
        // DB_DISCRIMINATOR_VALUE.
        return TresosDBFactory.getInstance();
    }

    // ------------------------------------------------------------------------
    // Setter and getter of attribute value
    // ------------------------------------------------------------------------

    @Override
    public synchronized void setValue(String value) throws TresosDBException {
        // Passing null has the same effect as setValueInvalid. The new value is written to the
        // database right away when the entity is persistent and not being loaded.
        m_value = value;
        dbSave();
    }

    @Override
    public synchronized String getValue() {
        // Returns null when the value is invalid.
        return m_value;
    }

    @Override
    public synchronized boolean isValueValid() {
        return m_value != null;
    }

    @Override
    public synchronized boolean isValueOptional() {
        // The value is mandatory for this type, so isValueOptional returns false.
        return false;
    }

    @Override
    public synchronized void setValueInvalid() throws TresosDBException {
        // Clears the value and, as in setValue, writes SQL NULL at once for a persistent entity.
        m_value = null;
        dbSave();
    }

    // ------------------------------------------------------------------------
    // Model Information and Access
    // ------------------------------------------------------------------------

    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists every interface type that may contain a string literal, in a new fixed-size list
        // on each call. This is wider than the five back-references that modelGetParent checks.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IArgumentPrototype.class, IArrayElement.class, IArraySpecification.class, IArrayType.class, ICalprmElementPrototype.class, ICalprmInterface.class, IClientServerInterface.class, IConstantSpecification.class, IDataElementPrototype.class, IInterRunnableVariable.class, IInternalBehavior.class, INvBlockDataPrototype.class, INvBlockDescriptor.class, INvBlockSwComponentType.class, INvDataInterface.class, IOperationPrototype.class, IPortAPIOption.class, IPrimitiveType.class, IRecordElement.class, IRecordSpecification.class, IRecordType.class, ISenderReceiverInterface.class, ISwDataDefProps.class, ISwPointer.class, ISwService.class, ISwServiceArg.class, IValueSpecification.class);
    }

    @Override
    public IClassEntity modelGetParent() {
        // Checks five back-references in a fixed order and returns the first set. If both an array
        // specification and a constant specification were set, the array specification would be
        // returned. dbSave relies on this result for its parent check.
        IClassEntity parent = (IClassEntity) getArraySpecification();
        if (parent != null) return parent;
        parent = (IClassEntity) getConstantSpecification();
        if (parent != null) return parent;
        parent = (IClassEntity) getRecordSpecification();
        if (parent != null) return parent;
        parent = (IClassEntity) getSwDataDefPropsOfInvalidValue();
        if (parent != null) return parent;
        parent = (IClassEntity) getPortAPIOption();
        if (parent != null) return parent;
        // Null means the literal is not attached to any container; dbSave then skips the parent
        // check.
        return null;
    }

    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // Uses the protected constructor, so the copy gets a fresh random uuid and no shortName.
        return new StringLiteral();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // Matches by identity: only the entity currently held as swDataDefProps gets a name; any
        // other entity gives null.
        if (entity instanceof ISwDataDefProps && getSwDataDefProps() == entity) return "swDataDefProps";
        return null;
    }

    public boolean modelAcceptsChilds() { return true; }

    /**
     * Built lazily on first use and shared by all instances; it is never changed afterwards.
     */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList("swDataDefProps");
            // Wrapped as unmodifiable so callers cannot alter the shared list.
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        // A new list on each call, empty when no swDataDefProps child is set.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
        if (swDataDefProps != null) results.add(swDataDefProps);
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // A null name makes the String switch throw NullPointerException before any case runs.
        switch (name) {
            case "swDataDefProps":
                IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
                if (swDataDefProps != null) results.add(swDataDefProps);
                return results;
        // These methods declare no throws clause, so TresosDBException reaches callers here as an
        // unchecked exception.
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            case "swDataDefProps":
                // A child of the wrong type is refused before anything changes.
                if (!(child instanceof ISwDataDefProps)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
                // The child is single-valued, so adding replaces any existing swDataDefProps.
                setSwDataDefProps((ISwDataDefProps) child);
                break;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            case "swDataDefProps":
                if (!(child instanceof ISwDataDefProps)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
                // The given child is only type-checked; whichever swDataDefProps is set is
                // cleared.
                setSwDataDefProps(null);
                break;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            // At most one swDataDefProps child exists.
            case "swDataDefProps": return true;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            // The child cannot be split, so false is returned.
            case "swDataDefProps": return false;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            // With a single child there is no order to keep.
            case "swDataDefProps": return false;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
            // Sorting an unordered containment always fails, even for the known name.
            case "swDataDefProps": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType(String name) {
        switch (name) {
            // Callers can check a child's type against this before calling modelAddChild.
            case "swDataDefProps": return ISwDataDefProps.class;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Built lazily on first use and shared by all instances.
     */
    private static List<String> s_modelReferenceNames = null;

    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            // type is the only reference exposed by name.
            List<String> modelReferenceNames = Arrays.asList("type");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * A new list holding the type reference when one is set.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getType() != null) results.add((IClassEntity) getType());
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
            case "type":
                // Empty list when no type is set.
                if (getType() != null) results.add((IClassEntity) getType());
                return results;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            // The type reference cannot be split.
            case "type": return false;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            // Reports true for the type reference.
            case "type": return true;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            // A single reference has no order.
            case "type": return false;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
            // Sorting fails even for the known reference, whose message calls it a containment.
            case "type": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            case "type":
                // Only IDatatype instances are accepted as the type.
                if (!(ref instanceof IDatatype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
                // A single-valued reference, so this replaces any current type.
                setType((IDatatype) ref);
                break;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            case "type":
                // The given ref is only type-checked; whatever type is set is cleared.
                if (!(ref instanceof IDatatype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
                setType(null);
                break;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            // At most one type reference exists.
            case "type": return true;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            // Callers can test a candidate against this before calling modelAddReference.
            case "type": return IDatatype.class;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Built lazily on first use and shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;

    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            // Model names differ from the columns: value here is stored as value_String.
            List<String> modelAttributeNames = Arrays.asList("shortName", "category", "uuid", "value");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        // An invalid attribute gives an empty list rather than a list holding null.
        List<Object> results = new LinkedList<Object>();
        switch (name) {
            case "shortName":
                if (isShortNameValid()) results.add(getShortName());
                break;
            case "category":
                if (isCategoryValid()) results.add(getCategory());
                break;
            case "uuid":
                if (isUuidValid()) results.add(getUuid());
                break;
            case "value":
                // The value is included only when valid, as for the other attributes.
                if (isValueValid()) results.add(getValue());
                break;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Invalid attributes are left out, so positions shift. If category is invalid the list is
     * [shortName, uuid, value], and index 1 holds the uuid.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        if (isShortNameValid()) results.add(getShortName());
        if (isCategoryValid()) results.add(getCategory());
        if (isUuidValid()) results.add(getUuid());
        if (isValueValid()) results.add(getValue());
        return results;
    }

    /**
     * Each case casts to String, so a value of another type throws ClassCastException. Setters
     * write through at once when the entity is persistent.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "shortName":
                setShortName((String) value);
                break;
            case "category":
                setCategory((String) value);
                break;
            case "uuid":
                setUuid((String) value);
                break;
            case "value":
                // A null value here marks the attribute invalid, as setValueInvalid does.
                setValue((String) value);
                break;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            case "shortName":
                setShortNameInvalid();
                break;
            case "category":
                setCategoryInvalid();
                break;
            case "uuid":
                setUuidInvalid();
                break;
            case "value":
                setValueInvalid();
                break;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        // Each of the four attributes holds at most one value.
        switch (name) {
            case "shortName":
                return true;
            case "category":
                return true;
            case "uuid":
                return true;
            case "value":
                return true;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * All four attributes are strings.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "shortName":
                return String.class;
            case "category":
                return String.class;
            case "uuid":
                return String.class;
            case "value":
                return String.class;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Does no checking; it only records that verification is not supported, and does nothing
        // when status is null.
        if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(StringLiteral.class.getName()));
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the simple name StringLiteral,
        // so a subclass instance still sees the StringLiteral definitions.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), StringLiteral.class.getSimpleName());
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Same key as above plus the attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), StringLiteral.class.getSimpleName(), attributeName);
    }

}
