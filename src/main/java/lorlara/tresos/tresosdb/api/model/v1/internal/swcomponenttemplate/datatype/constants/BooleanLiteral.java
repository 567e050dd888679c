/*
 * Maps one boolean literal to a row of the SWC_ValueSpecification table, where the
 * ValueSpecification_Type column tells the row types apart. The static loaders run a prepared
 * statement whose column 1 is the row id and column 2 the discriminator. For each row they reuse a
 * cached entity or build one by reflection, and that constructor calls dbLoad to read category,
 * shortName, uuid and value. Setters write through at once with dbSave, and the m_dbLoop flag
 * turns this off while dbLoad fills the fields. dbSave inserts a new row or updates the existing
 * one, opening its own transaction only when none is open. The model methods expose one child
 * "swDataDefProps", one reference "type" and four attributes by name, and throw TresosDBException
 * for any other name.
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
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IBooleanLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantSpecification;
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
* Literal value of type boolean.
*/
public class BooleanLiteral
        extends AbstractPrimitiveSpecification
        implements IPersistentEntity, IIdentifiableClassEntity, IBooleanLiteral, IConstants, IModelElementNames {
    
    /**
     * Bit 0 (1L) records whether m_value holds a valid value: setValue sets it, setValueInvalid
     * clears it, and isValueValid tests it. The mask starts at 0, so the value counts as invalid
     * until it is set or loaded; no other bit is used in this class.
     */
    private long m_validMask = 0L;
    /**
     * protected constructor
     */
    protected BooleanLiteral() {
        // Used by newInstance. A fresh random UUID gives each new in-memory literal its own
        // identifier; no short name is set here.
        setUuid(UUID.randomUUID().toString());
    }
    
    /**
     * public constructor for classes with identifiable name
     */
    public BooleanLiteral(String shortName) {
        // The short name is checked before it is stored, and then a random UUID is assigned just
        // as in the no-argument constructor.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }
    
    /**
     * Returns the model interface rather than the implementation class, so type comparisons made
     * through getClassType see IBooleanLiteral for this class and any subclass.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IBooleanLiteral.class;
    }
    
    /**
     * The type string the factory gives this class. dbSave writes it as parameter 1 of every
     * insert and update, and dbLoad compares it with result column 2 to reject rows of another
     * type; it is computed once, when the class is initialised.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BooleanLiteral.class);
    
    /**
     * The  literal value.
     */
    protected boolean   m_value;
    
    /**
     * Constructor for database layer destined to load this object from database.
     */
    @Deprecated
    public BooleanLiteral (
            TresosDB            tresosDB,
            long                id) {
        
        // The database and id must be assigned before dbLoad, because dbLoad throws when m_dbId is
        // negative or m_tresosDB is null. With no result passed, dbLoad runs its own single-row
        // query.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    /**
     * Constructor for database layer destined to load this object from database.
     */
    @Deprecated
    public BooleanLiteral (
            TresosDB            tresosDB,
            long                id,
            ResultSet           result,
            List<String>        attributes) {
        
        // The caller's result must already be positioned on this entity's row. dbLoad then reads
        // the columns through the attributes list instead of issuing a second query, and leaves
        // the result open so the caller can keep iterating.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    
    /**
     * Sets the database object to a different one
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Reattaching to the database it already belongs to is a no-op; only a different instance
        // is passed on to the superclass.
        if (m_tresosDB == tresosDB) {
            return;
        }
        
        super.dbSetTresosDB(tresosDB);
    }
    
    /**
     * Let SQl load all the BooleanLiteral to a LinkedHashSet of IBooleanLiteral
     * 
     * @param   tresosDB    The current database
     * @param   recurse     if true, loads all referenced objects (and those referenced
     *                      by them) too
     */
    public static LinkedHashSet<IBooleanLiteral> dbClassLoadBooleanLiteral(
            TresosDB        tresosDB,
            boolean         recurse) throws TresosDBException {
        
        // All loaders share the accessor, its prepared-statement registry and its entity cache.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        // The statement is built once under the name "BooleanLiteral_selectIds" and fetched from
        // the accessor's registry on later calls.
        PreparedStatement statement = accessor.getPreparedStatement("BooleanLiteral_selectIds");
        if (statement == null) {
            // Selects only id and discriminator (no attribute columns, hence null). The rows are
            // not narrowed to this type here; rows of other types are dropped per row by the
            // discriminator check in dbClassLoadCreateClassBooleanLiteral.
            PreparedStatement qry = accessor.createSelectIds("SWC_ValueSpecification", "ID", "ValueSpecification_Type", null);
            statement = accessor.createPreparedStatement("BooleanLiteral_selectIds", qry);
        }
        
        // Passing null attributes makes each new entity use the two-argument constructor, which
        // loads its own attributes with a separate query.
        return dbClassLoadBooleanLiteral(tresosDB, statement, null, recurse);
    }
    
    /**
     * Load the BooleanLiteral with given ID.
     * 
     * If that class is already instantiated, return that object, don't create a new one.
     * 
     * @param   tresosDB    The current database
     * @param   id          The id of the class to load
     * @param   recurse     if true, loads all referenced objects (and those referenced
     *                      by them) too
     */
    public static IBooleanLiteral dbClassLoadBooleanLiteral(
            TresosDB        tresosDB,
            long            id,
            boolean         recurse) throws TresosDBException {
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        // Builds the select-by-id statement under the name "BooleanLiteral_selectClassById" on
        // each call; it carries no attribute columns, so entities not yet cached load their
        // attributes with their own query.
        PreparedStatement statement = accessor.createPreparedStatement("BooleanLiteral_selectClassById",
                    accessor.createSelectRowById("SWC_ValueSpecification", "ID", "ValueSpecification_Type", null));
        try {
            // The id is bound to parameter 1. A binding failure is queued as FAILED_SELECT on the
            // database and yields null rather than an exception.
            statement.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        
        LinkedHashSet<IBooleanLiteral> loadedClasses = dbClassLoadBooleanLiteral(tresosDB, statement, null, recurse);
        
        // Yields the single loaded entity, or null when no row matched or the row's discriminator
        // does not resolve to an IBooleanLiteral type.
        return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null; 
    }
    
    /**
     * Let SQl load all the BooleanLiteral of a statement to a LinkedHashSet of IBooleanLiteral
     * 
     * If the class is already instantiated, just return that one and don't create
     * a new one.
     * 
     * @param   tresosDB    The current database
     * @param   statement   PreparedStatement to execute
     * @param   attributes  List of attributes that had been loaded from database
     *                      If an attribute list (attributes is not null) is passed,
     *                      all the class members are read from result.
     * @param   recurse     if true, loads all referenced objects (and those referenced
     *                      by them) too
     */
    public static LinkedHashSet<IBooleanLiteral> dbClassLoadBooleanLiteral(
            TresosDB        tresosDB,
            PreparedStatement statement,
            List<String>    attributes,
            boolean         recurse) {
        
        // With no referingIds list, the result's column count is never read.
        return dbClassLoadBooleanLiteral(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Let SQl load all the BooleanLiteral of a statement to a LinkedHashSet of IBooleanLiteral
     * 
     * If the class is already instantiated, just return that one and don't create
     * a new one.
     * 
     * @param   tresosDB    The current database
     * @param   statement   PreparedStatement to execute
     * @param   attributes  List of attributes that had been loaded from database
     *                      If an attribute list (attributes is not null) is passed,
     *                      all the class members are read from result.
     * @param   recurse     if true, loads all referenced objects (and those referenced
     *                      by them) too
     * @param   referingIds Optional, if specified, the method will create a list of
     *                      pairs if referencing ids and loaded objects
     */
    public static LinkedHashSet<IBooleanLiteral> dbClassLoadBooleanLiteral(
            TresosDB        tresosDB,
            PreparedStatement statement,
            List<String>    attributes,
            boolean         recurse,
            List<Pair<Long, IBooleanLiteral> >
                            referingIds) {
        
        // Keeps the loaded entities in row order. Since cached instances are reused, a row id
        // appearing twice yields the same object, which the set stores only once.
        LinkedHashSet<IBooleanLiteral> classes = new LinkedHashSet<IBooleanLiteral>();
        
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Query, row iteration and entity construction run under the accessor's lock.
            // Constructors call dbLoad, which locks the same accessor again; Java monitors are
            // reentrant, so this nesting does not block.
            synchronized (accessor) {
                
                ResultSet result = null;
                try {
                    // A query failure is queued as FAILED_SELECT and the empty set is returned;
                    // the caller gets no exception.
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                
                // The referencing id is read from the last column. For example, a query returning
                // ID, type and a referring id has 3 columns, so getLong(3) is used; the -1 is
                // never read because it only applies when referingIds is null.
                int     columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                
                while (result.next()) {
                    
                    // Unchecked TresosDBException and IllegalStateException from creation
                    // propagate out of this loop; only a null result, from a non-matching
                    // discriminator or a queued SQL error, skips the row.
                    IBooleanLiteral o = dbClassLoadCreateClassBooleanLiteral(tresosDB, result, attributes);
                    if (o == null) {
                        /// \TODO Program shouldn't continue here
                        continue;
                    }
                    classes.add(o);
                    
                    if (referingIds != null) {
                        // Every accepted row adds a pair, even if its entity was already in the
                        // set, so the list can hold more pairs than the set holds entities.
                        referingIds.add(new Pair<Long, IBooleanLiteral>(new Long(result.getLong(columns)), o));
                    }
                }
                // Closed before recursion, so the referenced loads below do not run while this
                // cursor is open.
                result.close();
            }
            
            // Referenced objects are loaded after the lock is released, one entity at a time,
            // through dbLoadReferenced.
            if (recurse) {
                for (IBooleanLiteral o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            // An SQL error while reading rows is queued, and the entities collected up to that
            // point are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        
        return classes;
    }
    
    /**
     * Let SQl load all the BooleanLiteral of a statement to a LinkedHashMap<String, IBooleanLiteral>
     * 
     * If the class is already instantiated, just return that one and don't create
     * a new one.
     * 
     * @param   tresosDB    The current database
     * @param   statement   PreparedStatement to execute
     * @param   attributes  List of attributes that had been loaded from database
     *                      If an attribute list (attributes is not null) is passed,
     *                      all the class members are read from result.
     * @param   recurse     if true, loads all referenced objects (and those referenced
     *                      by them) too
     */
    public static LinkedHashMap<String, IBooleanLiteral> dbClassLoadIdentifiableBooleanLiteral(
            TresosDB        tresosDB,
            PreparedStatement statement,
            List<String>    attributes,
            boolean         recurse) {
        
        // Same as the set variant, but the result is keyed by short name and no referencing ids
        // are collected.
        return dbClassLoadIdentifiableBooleanLiteral(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Let SQl load all the BooleanLiteral of a statement to a LinkedHashMap<String, IBooleanLiteral>
     * If there is more than one object with the same short name, then only the last loaded
     * object is listed by this method.
     * 
     * If the class is already instantiated, just return that one and don't create
     * a new one.
     * 
     * @param   tresosDB    The current database
     * @param   statement   PreparedStatement to execute
     * @param   attributes  List of attributes that had been loaded from database
     *                      If an attribute list (attributes is not null) is passed,
     *                      all the class members are read from result.
     * @param   recurse     if true, loads all referenced objects (and those referenced
     *                      by them) too
     * @param   referingIds Optional, if specified, the method will create a list of
     *                      pairs if referencing ids and loaded objects
     */
    public static LinkedHashMap<String, IBooleanLiteral> dbClassLoadIdentifiableBooleanLiteral(
            TresosDB        tresosDB,
            PreparedStatement statement,
            List<String>    attributes,
            boolean         recurse,
            List<Pair<Long, IBooleanLiteral> >
                            referingIds) {
        
        // A later row with an already seen short name replaces the earlier entity but keeps the
        // key's original position. Example: rows A("x"), B("y"), C("x") give x→C, y→B, and
        // dbLoadReferenced is then called only for C and B, while referingIds still receives three
        // pairs.
        LinkedHashMap<String, IBooleanLiteral> classes = new LinkedHashMap<String, IBooleanLiteral>();
        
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
                
                // As in the set variant, the referencing id comes from the last column and -1 is
                // only a placeholder.
                int     columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                
                while (result.next()) {
                    
                    // Rows whose discriminator is not an IBooleanLiteral type come back as null
                    // and are skipped.
                    IBooleanLiteral o = dbClassLoadCreateClassBooleanLiteral(tresosDB, result, attributes);
                    if (o == null) {
                        /// \TODO Program shouldn't continue here
                        continue;
                    }
                    // Keys come from the loaded entity's short name, so entities must have their
                    // attributes loaded before this put.
                    classes.put(o.getShortName(), o);
                    
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IBooleanLiteral>(new Long(result.getLong(columns)), o));
                    }
                }
                // Closed before the recursive loads below, so they do not run while this cursor is
                // open.
                result.close();
            }
            
            // Only the entities that survived the short-name deduplication get their references
            // loaded.
            if (recurse) {
                for (IBooleanLiteral o : classes.values()) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            // As in the set variant, the partly filled map is returned after the error is queued.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        
        return classes;
    }
    
    /**
     * Creates/gets a instance of a class, which is specified in the result.
     * Returns null if the class type of the object does not match with this class type.
     */
    private static IBooleanLiteral dbClassLoadCreateClassBooleanLiteral(
            TresosDB            tresosDB,
            ResultSet           result,
            List<String>        attributes) throws TresosDBException {
        
        try {
            
            // Every statement fed to the loaders must put the id in column 1 and the discriminator
            // in column 2.
            long id = result.getLong(1);
            
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            String discriminator = result.getString(2);
            
            // The factory resolves the discriminator to a class. Any class assignable to
            // IBooleanLiteral is accepted, so a subtype's discriminator produces an instance of
            // that subtype.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if ((type == null) || !IBooleanLiteral.class.isAssignableFrom(type)) {
                return null;
            }
            
            // The cache is looked up with AbstractValueSpecification.class and the id, so an
            // entity with this id that is already cached is returned unchanged instead of being
            // rebuilt from this row.
            IBooleanLiteral o = (IBooleanLiteral) accessor.getPersistentEntityCache().getEntity(AbstractValueSpecification.class, id);
            if (o == null) {
                try {
                    if (attributes == null) {
                        // getConstructor finds only public constructors, so every accepted type
                        // needs public (TresosDB, long) and (TresosDB, long, ResultSet, List)
                        // constructors.
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IBooleanLiteral)c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        // This variant reads the attribute columns from the current row of the
                        // loader's own result.
                        o = (IBooleanLiteral)c.newInstance(tresosDB, id, result, attributes);
                    }
                    
                    // Registered right after construction, so later loads of the same id within
                    // this database reuse the instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Any reflection failure, including an exception thrown by the constructor's
                    // dbLoad (wrapped by reflection), is rethrown unchecked with the class name in
                    // the message.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
            
        } catch (SQLException e) {
            
            // Null tells the callers to skip this row; the error itself has been queued on the
            // database.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    
    /**
     * Loads attributes belonging to the current entity ( not of objects contained by this object )
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        // Both arguments null make dbLoad run its own query by id.
        return dbLoad(null, null);
    }
    
    /**
     * Loads attributes belonging to the current entity ( not of objects contained by this object )
     * 
     * If attributes == null, retrieve attributes from database. Otherwise
     * retrieve attributes passed in result
     * 
     * @param   result      If attributes != null, it contains a result from the database
     *                      containing the values for all the attributes
     * @param   attributes  List of attributes that have been loaded from database
     */
    public boolean dbLoad (
            ResultSet               result,
            List<String>            attributes)
                    throws TresosDBException {
        
        // Both checks run before anything is read. The loading constructors set id and database
        // first, so they pass for freshly loaded objects.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Locks the same accessor the static loaders hold, so a load started from inside a loader
        // re-enters the lock.
        synchronized (accessor) {
            
            boolean ownQuery = false;
            
            // A result is only used when attributes describe it. If either is missing, the method
            // runs its own query and replaces attributes with a fixed list that matches that
            // query's columns.
            if ((result == null) || (attributes == null)) {
                
                ownQuery = true;
                
                // Built once and kept in the accessor's statement registry under
                // "BooleanLiteral_selectClassSingleAttributes".
                PreparedStatement stmnt = accessor.getPreparedStatement("BooleanLiteral_selectClassSingleAttributes");
                String[] attrs = { "category", "shortName", "uuid", "value" };
                
                try {
                    if (stmnt == null) {
                        PreparedStatement query = accessor.createSelectRowById("SWC_ValueSpecification", "ID", "ValueSpecification_Type", attrs);
                        stmnt = accessor.createPreparedStatement("BooleanLiteral_selectClassSingleAttributes", query);
                    }
                    
                    attributes = Arrays.asList(attrs);
                    
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false without queuing an error; the fields keep their
                    // previous values.
                    if ((result == null) || !result.next()) {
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
                
                // Requires an exact match with this class's own discriminator, unlike the loaders'
                // assignability test. A row of any other type is rejected with INVALID_TYPE
                // queued, and no field is touched.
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
                
                // While the flag is set, dbSave returns at once, so the setters below only fill
                // the fields and do not write the just-read values back. The finally block clears
                // it even when reading fails.
                m_dbLoop = true;
                
                int idx;
                // Column = list position + 3, because columns 1 and 2 hold id and discriminator.
                // With the list {category, shortName, uuid, value}, category is column 3 and value
                // is column 6. A caller-supplied list must therefore contain all four names.
                idx = attributes.indexOf("category") + 3;
                // NULL is detected from the column's metadata type rather than the value, and a
                // NULL column marks the attribute invalid instead of storing a value.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("value") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    // The stored boolean is set through setValue, so bit 0 of m_validMask becomes
                    // set as well.
                    setValue(result.getBoolean(idx));
                } else {
                    setValueInvalid();
                }
                
                // Only a result this method opened is closed; a caller's result stays open so its
                // loader can move on to the next row.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            
            // Cleared only after a successful load; the early returns above leave it unchanged.
            m_customAttributes = null;
            
            return true;
        }
    }
    
    /**
     * Loads all objects contained by this object, but only those, which are not loaded
     * currently
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Loads each of the seven associations with the same false argument: the swDataDefProps
        // child, the type reference and the five parent links that modelGetParent checks.
        dbLoadSwDataDefProps(false);
        dbLoadType(false);
        dbLoadArraySpecification(false);
        dbLoadConstantSpecification(false);
        dbLoadRecordSpecification(false);
        dbLoadPortAPIOption(false);
        dbLoadSwDataDefPropsOfInvalidValue(false);
        
        return;
    }
    
    /**
     * See dbSave docu
     */
    @Override
    public void dbSave() throws TresosDBException {
        // A literal not yet attached or never inserted is only changed in memory, which is why
        // setters on a new object do not touch the database. Otherwise the whole row is updated in
        // its current database.
        if ((m_tresosDB == null) || (m_dbId < 0L)) {
            return;
        }
        
        // Null means the current database. Since m_dbId is already non-negative here, this call
        // takes the update branch.
        dbSave(null, DB_SAVE_BOTH);
    }
    
    /**
     * @see dbSave(TresosDB, int)
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // DB_SAVE_BOTH writes the row and then the associations, but only on first insertion; see
        // the early return in dbSave(TresosDB, int).
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * Saves all attributes of this class into the database.
     * 
     * If the object isn't persistent (dbId < 0L), a new entry is created.
     * Otherwise the entry is updated.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        
        // Set by dbLoad while it fills the fields through setters, to stop writing back values
        // that were just read.
        if (m_dbLoop) {
            return;
        }
        
        // An object already persisted in one database cannot be saved into a different one.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0L)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must contain at least one bit of DB_SAVE_BOTH; for example, 0 is rejected.
        if((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // With an explicit database and an already persistent object, only an associations-only
        // save proceeds. dbSave(db) on such an object writes nothing, while dbSave() passes null
        // and reaches the update branch.
        if ((tresosDB != null) && (m_dbId >= 0L) && (refs != DB_SAVE_ASSOCIATIONS)) {
            return;
        }
        // Null keeps the current database; a non-null one is adopted, which is how a new literal
        // gets attached before its first insert.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        
        // A parent, if any, must belong to the same database, so parents have to be saved before
        // their literals.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null) {
            if (parentEntity.dbGetTresosDB() != tresosDB) {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }
        }
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Begins, commits and rolls back only when no transaction was already open; inside an
        // outer transaction all of this is left to its owner.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            
            // An associations-only save writes no attribute columns and requires an existing row.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                
                if (m_dbId < 0L) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                
                dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
                dbSaveType(DB_SAVE_ASSOCIATIONS);
                dbSaveArraySpecification(DB_SAVE_ASSOCIATIONS);
                dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
                dbSaveRecordSpecification(DB_SAVE_ASSOCIATIONS);
                dbSavePortAPIOption(DB_SAVE_ASSOCIATIONS);
                dbSaveSwDataDefPropsOfInvalidValue(DB_SAVE_ASSOCIATIONS);
                
            } else if (m_dbId < 0L) {
                
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BooleanLiteral_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        // The insert is built once under "BooleanLiteral_insertSingleAttributes",
                        // with the discriminator first and the four attribute columns in a fixed
                        // order.
                        PreparedStatement qry = accessor.createInsertRow(
                                "SWC_ValueSpecification",
                                "ValueSpecification_Type",
                                new String[] { "category", "shortName", "uuid", "value" });
                        insertSingleAttributes = accessor.createPreparedStatement("BooleanLiteral_insertSingleAttributes", qry);
                    }
                    // Parameter 1 is the discriminator and parameters 2 to 5 are category,
                    // shortName, uuid and value. Invalid attributes are written as SQL NULL, which
                    // dbLoad turns back into the invalid state.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(2, getCategory());
                    } else {
                        insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(3, getShortName());
                    } else {
                        insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        insertSingleAttributes.setString(4, getUuid());
                    } else {
                        insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                    }
                    if (isValueValid()) {
                        insertSingleAttributes.setBoolean(5, getValue());
                    } else {
                        insertSingleAttributes.setNull(5, java.sql.Types.BOOLEAN);
                    }
                    
                    // Exactly one inserted row is expected. On any other count the error is queued
                    // and the method returns before committing, so the finally block rolls back a
                    // transaction this method began.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The new id must be known before the cache entry and custom attributes below
                    // are written, since both are tied to this row.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                
                // Custom attributes are saved only after the row exists and has an id.
                dbSaveCustomAttributes();
                
                accessor.getPersistentEntityCache().addEntity(this);
                
                // swDataDefProps is saved as an entity on every insert; the associations follow
                // only when refs includes the DB_SAVE_ASSOCIATIONS bit.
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
                
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BooleanLiteral_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        // The update uses the same parameter layout as the insert, plus the row id
                        // as parameter 6.
                        PreparedStatement qry = accessor.createUpdateRow("SWC_ValueSpecification", "ID", "ValueSpecification_Type",
                                new String[] { "category", "shortName", "uuid", "value" });
                        updateSingleAttributes = accessor.createPreparedStatement("BooleanLiteral_updateSingleAttributes", qry);
                    }
                    
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(2, getCategory());
                    } else {
                        updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(3, getShortName());
                    } else {
                        updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(4, getUuid());
                    } else {
                        updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                    }
                    if (isValueValid()) {
                        updateSingleAttributes.setBoolean(5, getValue());
                    } else {
                        updateSingleAttributes.setNull(5, java.sql.Types.BOOLEAN);
                    }
                    updateSingleAttributes.setLong(6, m_dbId);
                    
                    // One updated row is expected; any other count queues FAILED_UPDATE, and the
                    // uncommitted transaction is rolled back by the finally block when this method
                    // owns it.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to update row " + m_dbId + " of SWC_ValueSpecification"));
                        return;
                    }
                } catch (TresosDBException e) {
                    
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            
            // Commits only a transaction this method began.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
            
        } catch (SQLException e) {
            // SQL failures are queued rather than thrown. The finally block rolls back only when
            // this method began the transaction and the accessor still reports it open, which is
            // the case when the commit was not reached.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction) {
                if (accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
    }
    
    /**
     * Deletes the current instance of BooleanLiteral and all references to it
     */
    @Override
    public void dbDelete() throws TresosDBException {
        
        // A literal that was never saved, or was already deleted, needs no database work.
        if (!dbIsPersistent()) {
            return;
        }
        
        // Unset all references of this object
        
        unsetAllSwDataDefProps();
        // Every association is cleared before the row goes; one of them can be the parent link.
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
        // Custom attributes are deleted before the row they belong to.
        dbDeleteCustomAttributes();
        
        // Remove this object from database
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            
            try {
                // delete own attributes
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BooleanLiteral_removeSingleAttributes");
                // The delete-by-id statement is built once under
                // "BooleanLiteral_removeSingleAttributes".
                if (removeSingleAttributes == null) {
                    PreparedStatement qry = accessor.deleteRowById("SWC_ValueSpecification", "ID");
                    removeSingleAttributes = accessor.createPreparedStatement("BooleanLiteral_removeSingleAttributes", qry);
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The affected-row count is not checked, so deleting an id with no row produces no
                // error.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            
            // Commits only a transaction this method began.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            // As in dbSave, an SQL failure is queued, and a transaction this method began and left
            // open is rolled back in finally.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction) {
                if (accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
        
        // Runs after the transaction block whatever its outcome. Afterwards the object is detached
        // (no database, id -1), so dbSave() returns at once and the object can be saved again into
        // any database.
        accessor.getPersistentEntityCache().removeEntity(this);
        
        m_tresosDB = null;
        m_dbId = -1L;
    }
    
    /**
     * Returns the factory, which can be used to resolve identifiers into
     * java classes.
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        // Always the factory singleton, not the factory of the database the entity belongs to.
        return TresosDBFactory.getInstance();
    }
    
    /**
     * Sets the current value to value.
     * 
     * @throws TresosDBException            Failed to set attribute
     */
    @Override
    public synchronized void setValue(boolean value) throws TresosDBException {
        
        // Runs under this object's lock, and dbSave runs while that lock is held. The
        // write-through happens only when the literal is persistent and not being loaded.
        m_value = value;
        m_validMask |= 1L;
        
        dbSave();
    }
    
    /**
     * Gets the current value.
     * 
     * return value.
     */
    @Override
    public synchronized boolean getValue() {
        
        // Does not check validity; after setValueInvalid it still returns the last stored value.
        return m_value;
    }
    
    /**
     * @return              true if value is valid
     */
    @Override
    public synchronized boolean isValueValid() {
        
        // True when bit 0 of the mask is set.
        return (m_validMask & 1L) == 1L;
    }
    
    /**
     * @return              true if value is an optional attribute
     */
    @Override
    public synchronized boolean isValueOptional() {
        
        // The value is always mandatory for this type.
        return false;
    }
    
    /**
     * Makes attribute value invalid.
     * 
     * @throws TresosDBException            Failed to set invalid
     */
    @Override
    public synchronized void setValueInvalid() throws TresosDBException {
        
        // Only the valid bit is cleared; m_value keeps its content, and the next save writes NULL
        // for the value column.
        m_validMask &= ~1L;
        
        dbSave();
    }
    
    
    /**
     * list of classes implementing IBooleanLiteral as container element
     */
    public static List<Class<? extends IEntity> > getParentTypes() {
        // A fixed list of 22 container interfaces, built anew on each call. It is wider than the
        // five links modelGetParent actually checks.
        return Arrays.<Class<? extends IEntity> >asList(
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
    
    /**
     * @see     # modelGetParent
     */
    @Override
    public IClassEntity modelGetParent() {
        
        // The five parent links are tried in a fixed order and the first non-null one wins. For
        // example, a literal with both an array specification and a constant specification reports
        // the array specification. Null means a free-standing literal, for which dbSave skips the
        // parent check.
        IClassEntity parent;
        
        parent = (IClassEntity)getArraySpecification();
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
    
    /**
     * @see     #modelHasParent
     */
    @Override
    public boolean modelHasParent() {
        // Derived from modelGetParent, so it follows the same five links.
        return modelGetParent() != null;
    }
    
    /**
     * @see     #newInstance
     */
    @Override
    public IClassEntity newInstance() {
        // The new instance has a fresh UUID, no short name, and is not attached to any database.
        return new BooleanLiteral();
    }
    
    /**
     * @see     # modelGetName
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        // Only the current swDataDefProps child, compared by identity, gets a role name. Any other
        // entity, including the type reference target, yields null.
        if (entity instanceof ISwDataDefProps) {
            if (getSwDataDefProps() == entity) {
                return "swDataDefProps";
            }
        }
        
        return null;
    }
    
    public boolean modelAcceptsChilds() {
        return true;
    }
    
    /**
     * Shared by all instances and filled lazily by modelGetChildNames.
     */
    private static List<String> s_modelChildNames = null;
    
    /**
     * @see     # modelGetChildNames
     */
    @Override
    public List<String> modelGetChildNames() {
        
        // Built lazily without locking. Concurrent first calls may each build a list, but the
        // lists are equal, and wrapping them as unmodifiable keeps callers from changing the
        // shared copy.
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[] {
                    "swDataDefProps"
            });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        
        return s_modelChildNames;
    }
    
    /**
     * @see     # modelGetChilds
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        
        // Holds at most one element, since swDataDefProps is single-valued.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
        if (swDataDefProps != null) {
            results.add(swDataDefProps);
        }
        
        return results;
    }
    
    /**
     * @see     # modelGetChilds
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        // A null name makes the switch throw NullPointerException; any unknown name throws
        // TresosDBException with CODE_INVALID_TYPE, as in every name-based model method here.
        switch (name) {
            case "swDataDefProps":
                
                IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
                if (swDataDefProps != null) {
                    results.add(swDataDefProps);
                }
                break;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        
        return results;
    }
    
    /**
     * @see     # modelAddChild
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        
        switch (name) {
            case "swDataDefProps":
                // The type check runs before setSwDataDefProps, so a wrong child type leaves the
                // current child unchanged.
                if (child instanceof ISwDataDefProps) {
                    setSwDataDefProps((ISwDataDefProps)child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
                }
                break;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * @see     # modelRemoveChild
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        
        switch (name) {
            case "swDataDefProps":
                if (child instanceof ISwDataDefProps) {
                    // Any ISwDataDefProps argument clears the child; it is not compared with the
                    // child currently set.
                    setSwDataDefProps(null);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
                }
                break;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * @see     # modelIsSingleValueChild
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        
        // swDataDefProps holds one child, so "add" replaces it rather than appending.
        switch (name) {
            case "swDataDefProps":
                return true;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * @see     # modelIsChildAtpSplitable
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        
        switch (name) {
            case "swDataDefProps":
                return false;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * @see     # modelIsChildOrdered
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        
        switch (name) {
            case "swDataDefProps":
                return false;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        
        switch (name) {
            case "swDataDefProps":
                // The child list is unordered, so sorting is refused even for the known name.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * @see     # modelGetChildType
     */
    public Class<?> modelGetChildType(String name) {
        
        switch (name) {
            case "swDataDefProps":
                // The type reported here is the one modelAddChild checks with instanceof.
                return ISwDataDefProps.class;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * Shared by all instances and filled lazily by modelGetReferenceNames.
     */
    private static List<String> s_modelReferenceNames = null;
    
    
    /**
     * @see     # modelGetReferenceNames
     */
    @Override
    public List<String> modelGetReferenceNames() {
        
        // Lazily built, like the child names, and exposed as an unmodifiable list.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(new String[] {
                    "type"
            });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        
        return s_modelReferenceNames;
    }
    
    /**
     * @see     # modelGetReferences
     */
    public List<IClassEntity> modelGetReferences() {
        // Holds at most one element, the type reference.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        if (getType() != null) {
            results.add((IClassEntity)getType());
        }
        
        return results;
    }
    
    /**
     * @see     # modelGetReferences
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        switch (name) {
            case "type":
                if (getType() != null) {
                    results.add((IClassEntity)getType());
                }
                break;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        
        return results;
    }
    
    /**
     * @see     # modelIsReferenceAtpSplitable
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        
        switch (name) {
            case "type":
                return false;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * @see     # modelIsReferenceAutosarOrig
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            case "type":
                // This is the only model query here that answers true for "type".
                return true;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * @see     # modelIsReferenceOrdered
     */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        
        switch (name) {
            case "type":
                return false;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        
        switch (name) {
            case "type":
                // The reference is unordered, so sorting is refused even for the known name.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * @see     # modelAddReference
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        
        switch (name) {
            case "type":
                // The type check runs before setType, so a non-IDatatype argument leaves the
                // current type unchanged.
                if (ref instanceof IDatatype) {
                    setType((IDatatype)ref);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
                }
                break;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
        
        return;
    }
    
    /**
     * @see     # modelRemoveReference
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        
        switch (name) {
            case "type":
                if (ref instanceof IDatatype) {
                    // Any IDatatype argument clears the type; it is not compared with the current
                    // one.
                    setType(null);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
                }
                break;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * @see     # modelIsSingleValueReference
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        
        switch (name) {
            case "type":
                return true;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * Shared by all instances and filled lazily by modelGetAttributeNames.
     */
    private static List<String> s_modelAttributeNames = null;
    
    /**
     * @see     # modelGetReferenceType
     */
    public Class<?> modelGetReferenceType(String name) {
        
        switch (name) {
            case "type":
                return IDatatype.class;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    @Override
    public List<String> modelGetAttributeNames() {
        
        // Lazily built, like the other name lists. The four names match the columns that dbLoad
        // and dbSave handle.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] {
                    "category",
                    "shortName",
                    "uuid",
                    "value"
            });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        
        return s_modelAttributeNames;
    }
    
    /**
     * @see     # modelGetAttribute
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        
        // An invalid attribute yields an empty list, so callers can tell unset from set. value is
        // returned boxed as Boolean.
        List<Object> results = new LinkedList<Object>();
        
        switch (name) {
            case "category":
                if (isCategoryValid()) {
                    results.add(getCategory());
                }
                break;
            case "shortName":
                if (isShortNameValid()) {
                    results.add(getShortName());
                }
                break;
            case "uuid":
                if (isUuidValid()) {
                    results.add(getUuid());
                }
                break;
            case "value":
                if (isValueValid()) {
                    results.add(getValue());
                }
                break;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        
        return results;
    }
    
    /**
     * @see     # modelGetAttributes
     */
    public List<Object> modelGetAttributes() {
        
        // Fixed order category, shortName, uuid, value, with invalid ones left out, so positions
        // shift. With category invalid, the list is [shortName, uuid, value] and value sits at
        // index 2.
        List<Object> results = new LinkedList<Object>();
        
        if (isCategoryValid()) {
            results.add(getCategory());
        }
        if (isShortNameValid()) {
            results.add(getShortName());
        }
        if (isUuidValid()) {
            results.add(getUuid());
        }
        if (isValueValid()) {
            results.add(getValue());
        }
        
        return results;
    }
    
    /**
     * @see     # modelAddAttribute
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        
        // Each value is cast to the attribute's type. For "value", the Boolean is unboxed, so null
        // throws NullPointerException and a non-Boolean throws ClassCastException.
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
                // Like the other setters, this may write through to the database via dbSave.
                setValue((Boolean)value);
                break;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * @see     # modelRemoveAttribute
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        
        // The value argument is ignored; the named attribute is marked invalid whatever is passed.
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
    
    /**
     * @see     # modelIsSingleValueAttribute
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        
        // All four attributes hold a single value.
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
    
    /**
     * @see     # modelGetAttributeType
     */
    public Class<?> modelGetAttributeType(String name) {
        
        // value is reported as primitive boolean, while modelGetAttribute returns it boxed.
        switch (name) {
            case "category":
                return String.class;
            case "shortName":
                return String.class;
            case "uuid":
                return String.class;
            case "value":
                return boolean.class;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * verifies the current element
     * 
     * @param   verifier    Verifier, which is used to verify this class
     * @param   recursive   if true, verify childs too (depth-first)
     * @param   status      OperationStatus, where the status of this operation
     *                                       is appended
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        
        // Only an AbstractVerifier is used: the superclass checks run first, then the
        // literal-specific check. The recursive flag is passed only to the superclass.
        if (verifier instanceof AbstractVerifier) {
            
            super.verify(verifier, recursive, status);
            
            ((AbstractVerifier)verifier).verifyBooleanLiteral(this, status);
            
        } else if (verifier == null) {
            // A missing verifier is recorded as a MISSING_VERIFIER status rather than thrown, and
            // only when a status object is given.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                            "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.BooleanLiteral"));
            }
        } else {
            // A verifier of any other kind produces INCOMPATIBLE_VERIFIER with its class name,
            // again only when a status object is given.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                            "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.BooleanLiteral"));
            }
        }
    }


    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name
        // "BooleanLiteral", not by the runtime class, so subclasses share them.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
                dbGetFactory().getModelType(), "BooleanLiteral"
        );
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(
            String attributeName) {
        // Same registry key as getCustomAttributeDefinitions, narrowed to one attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(
                dbGetFactory().getModelType(), "BooleanLiteral", attributeName
        );
    }
}
