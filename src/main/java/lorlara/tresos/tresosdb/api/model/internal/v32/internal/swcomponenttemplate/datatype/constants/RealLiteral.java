/*
 * Represents a real-valued literal in the model and maps it onto rows of the
 * SWC_ValueSpecification table, where the ID column identifies a row and the
 * ValueSpecification_Type column holds its type. The static dbClassLoad methods run a query and
 * turn each row into an entity. They reuse an instance already in the accessor's persistent-entity
 * cache, or else build one by reflection and register it, and they can then load each entity's
 * associations. dbLoad fills shortName, category, uuid and value from a row, and dbSave inserts or
 * updates that row. dbSave opens a transaction only when none is active. setValue and
 * setValueInvalid write through to the database at once, while dbLoad raises m_dbLoop so the
 * setters it calls do not write back. The model* methods expose one child (swDataDefProps), one
 * reference (type) and four attributes by name to generic model code, and database work is
 * serialized by synchronizing on the shared DatabaseAccessor.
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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IRealLiteral;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IDatatype;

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

public class RealLiteral extends AbstractPrimitiveSpecification implements IPersistentEntity, IIdentifiableClassEntity, IRealLiteral, IConstants, IModelElementNames {
    /**
     * Returns the public interface rather than this implementation class, so type checks made by
     * callers see IRealLiteral.
     */
    @Override
    public java.lang.Class<? extends IEntity> getClassType() {
        return IRealLiteral.class;
    }


    /**
     * Type string for this class in the ValueSpecification_Type column. It is looked up once from
     * the factory singleton when the class initializes. Insert and update write it as parameter 1,
     * and dbLoad requires an exact match with it.
     */
    public static final String DB_DISCRIMINATOR_VALUE =
            TresosDBFactory.getInstance().getType(RealLiteral.class);
    /**
     * Raw value, meaningful only while bit 0x1 of m_validMask is set; after setValueInvalid it
     * still holds the last number set, or 0.0 if none was ever set.
     */
    protected double m_value;
                
    /**
     * Binds the entity to an existing row and loads its attributes at once with its own query.
     * dbLoad throws if id is negative or tresosDB is null. Its false result for a missing or
     * mistyped row is discarded, so the object then keeps its defaults.
     */
    @Deprecated
    public RealLiteral(
            TresosDB tresosDB, 
            long    id
            ) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    /**
     * Builds the entity from the row a caller has already positioned; attributes names the
     * selected attribute columns in order, starting at column 3. The result set is neither
     * advanced nor closed here.
     */
    @Deprecated
    public RealLiteral(
            TresosDB tresosDB, 
            long    id, 
            ResultSet result, 
            List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Rebinding to the database the entity already uses is a no-op, so the superclass rebinding
     * work runs only on an actual change.
     */
    public void dbSetTresosDB(TresosDB tresosDB) {
        if( m_tresosDB == tresosDB ) {
            return;
        }
    
        super.dbSetTresosDB(tresosDB);
    }
    

    /**
     * Loads every row returned by the select-ids query whose type string maps to an IRealLiteral
     * class. Rows of other value specifications in the same table are dropped by
     * dbClassLoadCreateClassRealLiteral.
     */
    public static LinkedHashSet<IRealLiteral> dbClassLoadRealLiteral(
            TresosDB tresosDB,
            boolean recurse) throws TresosDBException {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is built on first use and then fetched by name from the accessor on later
        // calls.
        PreparedStatement selectIds = accessor.getPreparedStatement("RealLiteral_selectIds");
        if( selectIds == null ) {
            selectIds = accessor.createPreparedStatement("RealLiteral_selectIds",
                    accessor.createSelectIds("SWC_ValueSpecification","ID","ValueSpecification_Type",null)); 
        }
        // Null attributes means each row is built with the two-argument constructor, which runs
        // its own query per row to read the attribute columns.
        return dbClassLoadRealLiteral(tresosDB, selectIds, null, recurse);
    }

    /** @return the loaded class, or null on error; errors are queued at the TresosDB */
    public static IRealLiteral dbClassLoadRealLiteral(
            TresosDB tresosDB, 
            long id,
            boolean recurse) throws TresosDBException {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("RealLiteral_selectClassById",
                accessor.createSelectRowById("SWC_ValueSpecification","ID","ValueSpecification_Type",null));
        try {
            // Binds the requested id as the single parameter of the select-by-id statement; a
            // binding failure is queued and reported as null.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IRealLiteral> loadedClasses = dbClassLoadRealLiteral(tresosDB, selectClassById, null, recurse);
        // A select by ID yields at most one matching row. The result is null when no row matched,
        // when the row's type is not a real literal, or when the query failed and its error was
        // queued.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<IRealLiteral> dbClassLoadRealLiteral(
         TresosDB tresosDB, 
         PreparedStatement statement, 
         List<String> attributes, 
         boolean recurse) {
        // The cast on null only selects the overload that takes a referring-id list.
        return dbClassLoadRealLiteral(tresosDB, statement, attributes, recurse, (List<Pair<Long, IRealLiteral>>) null);
    }

    /**
     * Runs the given statement and turns each row into an entity, returning them in query order.
     * Because the cache returns the same instance for a repeated id, duplicate rows collapse to
     * one element. Errors are queued on tresosDB and the set collected so far is returned, so the
     * method never returns null. When referingIds is given, one pair per accepted row is appended
     * to it.
     */
    public static LinkedHashSet<IRealLiteral> dbClassLoadRealLiteral(
            TresosDB tresosDB,
            PreparedStatement statement, 
            List<String> attributes, 
            boolean recurse, 
            List<Pair<Long,IRealLiteral>> referingIds) {
        LinkedHashSet<IRealLiteral> classes = new LinkedHashSet<IRealLiteral>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock is held across executing the query and reading all rows, so no
            // other thread using the same accessor runs a statement while this cursor is being
            // read.
            synchronized(accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if( result == null ) {
                    return classes;
                }
                
                // The referring entity's id is read from the last column, whose index is taken
                // once from the metadata. Example: a query returning ID, type and one foreign-key
                // column has 3 columns, so result.getLong(3) is paired with each entity. The -1 is
                // never used as a column, because both reads sit behind the same null check.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;                
                while( result.next() ) {
                    IRealLiteral o = dbClassLoadCreateClassRealLiteral(tresosDB, result, attributes);
                    // Rows whose type is unknown or not a real literal yield null; they are left
                    // out of the set and get no referring-id pair.
                    if( o == null ) {
                        continue;
                    }
                    classes.add(o);
                    if( referingIds != null ) {
                        referingIds.add(new Pair<Long, IRealLiteral>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Associations are loaded only after the result set is closed and the lock released,
            // one entity at a time in query order.
            if( recurse ) {
                for( IRealLiteral o : classes ) {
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
     * Same as dbClassLoadRealLiteral, but the entities are keyed by short name.
     */
    public static LinkedHashMap<String, IRealLiteral> dbClassLoadIdentifiableRealLiteral(
            TresosDB tresosDB,
            PreparedStatement statement, 
            List<String> attributes, 
            boolean recurse) {
        return dbClassLoadIdentifiableRealLiteral(tresosDB, statement, attributes, recurse, (List<Pair<Long, IRealLiteral>>) null);
    }
    
    public static LinkedHashMap<String, IRealLiteral> dbClassLoadIdentifiableRealLiteral(
            TresosDB tresosDB,
            PreparedStatement statement, 
            List<String> attributes, 
            boolean recurse, 
            List<Pair<Long,IRealLiteral>> referingIds) {
        // LinkedHashMap keeps the order in which short names first appeared in the query.
        LinkedHashMap<String, IRealLiteral> classes = new LinkedHashMap<String, IRealLiteral>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if( result == null ) {
                    return classes;
                }
                
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while( result.next() ) {
                    IRealLiteral o = dbClassLoadCreateClassRealLiteral(tresosDB, result, attributes);
                    if( o == null ) {
                        continue;
                    }
                    // A later row with an equal short name replaces the earlier entity but keeps
                    // the position of the first occurrence in the map.
                    classes.put(o.getShortName(),o);
                    if( referingIds != null ) {
                        referingIds.add(new Pair<Long, IRealLiteral>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if( recurse ) {
                for( IRealLiteral o : classes.values() ) {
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
     * Turns the current row into an entity, or returns null when the row's type is unknown, not a
     * real literal, or unreadable. Reflection failures are not queued; they surface as
     * IllegalStateException.
     */
    private static IRealLiteral dbClassLoadCreateClassRealLiteral(
      TresosDB tresosDB,
       ResultSet result, 
      List<String> attributes) throws TresosDBException {
        try {
            // Every query used here must return ID in column 1 and the type string in column 2.
            long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            String discriminator = result.getString(2);
            // The factory maps the stored type string to the implementing class, which may be a
            // subclass registered for this table.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if( type == null ) {
                return null;
            }
            if( !IRealLiteral.class.isAssignableFrom(type) ) {
                return null;
            }
                
            // The cache lookup is keyed by AbstractValueSpecification.class and the id, so an
            // instance already loaded for that row is returned instead of a second object for the
            // same id.
            IRealLiteral o = (IRealLiteral)accessor.getPersistentEntityCache().getEntity(AbstractValueSpecification.class, id);
            if( o == null ) {
                try {
                    // Without an attribute list the two-argument constructor loads the row itself
                    // with one more query. With a list, the four-argument constructor reads the
                    // current row and saves that query.
                    if( attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IRealLiteral)c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IRealLiteral)c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Registering the new instance makes later loads of the same id return this
                    // object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                   
                } catch (Exception e) {
                    // A missing constructor on the resolved class, or an exception thrown inside
                    // it, is wrapped here with the class name.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
                
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Passing nulls always makes dbLoad run its own single-row query.
     */
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null,null);
    }

    /**
     * Returns true only after all four attributes were read. It returns false when the row is
     * missing, its type does not match or a SQL or database error occurred; errors are queued and
     * a missing row is not. It throws when the id or database is unset.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if( m_dbId < 0 ) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
                    "id is not set");
        }
        if( m_tresosDB == null ) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
                    "TresosDB is not set");
        }
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            boolean ownQuery = false;
            // If either the result set or the attribute list is missing, both are ignored and the
            // entity's own query is used.
            if( result == null || attributes == null ) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("RealLiteral_selectClassSingleAttributes");
                // This order fixes the column positions: shortName is column 3, category 4, uuid 5
                // and value_Float 6, after ID and type.
                String attrs[] = { "shortName" , "category" , "uuid" , "value_Float" };
                
                try {
                
                    if( stmnt == null ) {
                        stmnt =  accessor.createPreparedStatement("RealLiteral_selectClassSingleAttributes",
                                accessor.createSelectRowById("SWC_ValueSpecification","ID","ValueSpecification_Type",attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1,m_dbId);
                    result = accessor.executeQuery(stmnt);
                    if( result == null ) {
                        return false;
                    }
                    // Moves onto the only expected row; an id with no row gives false without
                    // queuing an error.
                    if( !result.next() ) {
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
            
            String discriminator;
            try {
                discriminator = result.getString(2);
                // Requires an exact match, so a row of another value specification, or of a
                // subclass with its own type string, is rejected with INVALID_TYPE.
                if( !DB_DISCRIMINATOR_VALUE.equals(discriminator) ) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try {
                // While m_dbLoop is true, dbSave returns at once, so the setters below do not
                // write the values just read back to the database; the finally block clears it on
                // every exit.
                m_dbLoop = true;
            int idx;
            
            // The column is the attribute's position in the list plus 3, skipping ID and type.
            // Example: "shortName" at index 0 is read from column 3.
            idx = attributes.indexOf("shortName")+3;
            // A metadata column type of Types.NULL makes the attribute invalid instead of storing
            // a value; the same rule applies to the three attributes below.
            if( result.getMetaData().getColumnType(idx) != Types.NULL ) {
                setShortName(result.getString(idx));
            } else {
                setShortNameInvalid();
            }
        
            idx = attributes.indexOf("category")+3;
            if( result.getMetaData().getColumnType(idx) != Types.NULL ) {
                setCategory(result.getString(idx));
            } else {
                setCategoryInvalid();
            }
        
            idx = attributes.indexOf("uuid")+3;
            if( result.getMetaData().getColumnType(idx) != Types.NULL ) {
                setUuid(result.getString(idx));
            } else {
                setUuidInvalid();
            }
        
            idx = attributes.indexOf("value_Float")+3;
            if( result.getMetaData().getColumnType(idx) != Types.NULL ) {
                // value_Float is read as a double and stored through setValue, which also sets the
                // valid bit.
                setValue(result.getDouble(idx));
            } else {
                setValueInvalid();
            }
        
                // Only a result set opened here is closed; a caller's result set stays open for it
                // to advance.
                if( ownQuery ) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }finally{
                m_dbLoop = false;
           }
            m_customAttributes = null;
            return true;
        }
    }


    /**
     * Loads each association of this entity in turn, passing the same false argument to every
     * loader; the class loaders call this when recurse is set.
     */
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadSwDataDefProps(false);
        dbLoadType(false);
        dbLoadArraySpecification(false);
        dbLoadConstantSpecification(false);
        dbLoadRecordSpecification(false);
        dbLoadSwDataDefPropsOfInvalidValue(false);
        dbLoadPortAPIOption(false);
                
    }
    
    /**
     * Returns without writing unless the entity has a database and a non-negative id. Passing a
     * null database skips the early return for already persistent entities, so this call reaches
     * the update branch.
     */
    public void dbSave() throws TresosDBException {
        if( m_tresosDB == null ||
            m_dbId < 0 ) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Passes DB_SAVE_BOTH; the checks in the three-argument overload decide whether this inserts
     * or returns early for an entity that already has an id.
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * Saves the row, or with DB_SAVE_ASSOCIATIONS only the associations, in the given database or,
     * when null, in the current one. Failed SQL is queued rather than thrown. Invalid arguments or
     * state throw TresosDBException.
     */
    public void dbSave(
        TresosDB tresosDB, 
        int        refs) throws TresosDBException {
        // Set during dbLoad, so values being loaded are not written back.
        if( m_dbLoop ) {
            return;
        }
        // An entity that already has an id cannot be saved into a different database.
        if( tresosDB != null &&
            m_tresosDB != null && 
            tresosDB != m_tresosDB &&
            m_dbId >= 0 ) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must contain at least one bit of DB_SAVE_BOTH.
        if( (refs & DB_SAVE_BOTH) == 0 ) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        if (tresosDB != null &&
                m_dbId >= 0  &&
                refs != DB_SAVE_ASSOCIATIONS ) {
            /* already persistent: only a references-only save continues */
           return;
        }
        // A null argument means the current database; otherwise the entity is bound to the given
        // one before saving.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // The parent found by modelGetParent must already belong to the same database, so a parent
        // has to be saved before its children.
        IEntity parentEntity = (IEntity) modelGetParent();
        if( parentEntity != null &&
            parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The transaction is begun and committed here only when no transaction is active yet;
        // inside an outer transaction its owner decides on commit or rollback.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if( !hasTransaction ) {
                accessor.beginTransaction();
            }
            // References-only mode needs an existing row and writes nothing to this entity's own
            // columns.
            if( refs == DB_SAVE_ASSOCIATIONS ) {
                if(m_dbId < 0 ) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                 // save only references
                 dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
                 dbSaveType(DB_SAVE_ASSOCIATIONS);
                 dbSaveArraySpecification(DB_SAVE_ASSOCIATIONS);
                 dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
                 dbSaveRecordSpecification(DB_SAVE_ASSOCIATIONS);
                 dbSaveSwDataDefPropsOfInvalidValue(DB_SAVE_ASSOCIATIONS);
                 dbSavePortAPIOption(DB_SAVE_ASSOCIATIONS);
            }else{
            // A negative id means no row yet, so a row is inserted; otherwise the existing row is
            // updated.
            if( m_dbId < 0 ) {
                // insert new row
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RealLiteral_insertSingleAttributes");
                try {
                    if( insertSingleAttributes == null )  {
                        insertSingleAttributes =  accessor.createPreparedStatement("RealLiteral_insertSingleAttributes",accessor.createInsertRow(
                        "SWC_ValueSpecification", 
                        "ValueSpecification_Type", 
                        new String[]{"shortName","category","uuid","value_Float"}));
                    }
                    // Parameter 1 is the type string and parameters 2 to 5 are the four attributes
                    // in the order of the column list; an invalid attribute is stored as a typed
                    // SQL NULL.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if( isShortNameValid() ) {
                        insertSingleAttributes.setString(2, getShortName());
                    } else {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                
                    if( isCategoryValid() ) {
                        insertSingleAttributes.setString(3, getCategory());
                    } else {
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                
                    if( isUuidValid() ) {
                        insertSingleAttributes.setString(4, getUuid());
                    } else {
                        insertSingleAttributes.setNull(4, Types.VARCHAR);
                    }
                
                    if( isValueValid() ) {
                        insertSingleAttributes.setDouble(5, getValue());
                    } else {
                        insertSingleAttributes.setNull(5, Types.DOUBLE);
                    }
                               
                    // Any count other than exactly one inserted row is queued as a failure, and
                    // the transaction begun here is rolled back in the finally block.
                    if( accessor.executeUpdate(insertSingleAttributes) != 1 ) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The id generated by the database is read back. It must be set before custom
                    // attributes are saved, the entity is cached and the swDataDefProps child is
                    // saved, since all of these need it.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }          
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                
                // The swDataDefProps child is saved as an entity on every insert; the associations
                // follow only when refs has the association bit.
                dbSaveSwDataDefProps(DB_SAVE_ENTITY);
                if( (refs & DB_SAVE_ASSOCIATIONS) != 0 ) { 
                    dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
                    dbSaveType(DB_SAVE_ASSOCIATIONS);
                    dbSaveArraySpecification(DB_SAVE_ASSOCIATIONS);
                    dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
                    dbSaveRecordSpecification(DB_SAVE_ASSOCIATIONS);
                    dbSaveSwDataDefPropsOfInvalidValue(DB_SAVE_ASSOCIATIONS);
                    dbSavePortAPIOption(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // update existing row
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RealLiteral_updateSingleAttributes");
                // The update branch writes only the type string and the four attributes;
                // associations are left untouched here whatever refs holds.
                try {
                    if( updateSingleAttributes == null )  {
                        updateSingleAttributes = accessor.createPreparedStatement("RealLiteral_updateSingleAttributes",accessor.createUpdateRow(
                        "SWC_ValueSpecification", "ID", 
                        "ValueSpecification_Type", 
                        new String[]{"shortName","category","uuid","value_Float"}));
                    }
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if( isShortNameValid() ) {
                        updateSingleAttributes.setString(2, getShortName());
                    } else {
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                
                    if( isCategoryValid() ) {
                        updateSingleAttributes.setString(3, getCategory());
                    } else {
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                
                    if( isUuidValid() ) {
                        updateSingleAttributes.setString(4, getUuid());
                    } else {
                        updateSingleAttributes.setNull(4, Types.VARCHAR);
                    }
                
                    if( isValueValid() ) {
                        updateSingleAttributes.setDouble(5, getValue());
                    } else {
                        updateSingleAttributes.setNull(5, Types.DOUBLE);
                    }
                               
                    // Parameter 6 selects the row by ID.
                    updateSingleAttributes.setLong(6, m_dbId);
                    if( accessor.executeUpdate(updateSingleAttributes) != 1 ) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ValueSpecification"));
                        return;
                    }
    
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
                    return;
                }
            }
            }
            // Committed only when this call began the transaction.
            if( !hasTransaction ) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
            return;
        }finally {
            // Rolls back a transaction this call began that is still open after an early return or
            // exception. Example: an update that changes zero rows queues an error, returns, and
            // the rollback here discards its work.
            if( !hasTransaction && accessor.hasTransaction() ) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Clears every association first, then deletes custom attributes and the row, and finally
     * detaches the entity. A non-persistent entity is left untouched.
     */
    public void dbDelete() throws TresosDBException {
        if( !dbIsPersistent() ) {
            return;
        }
        unsetAllSwDataDefProps();
        unsetAllType();
        unsetAllArraySpecification();
        unsetAllConstantSpecification();
        unsetAllRecordSpecification();
        unsetAllSwDataDefPropsOfInvalidValue();
        unsetAllPortAPIOption();
        // Unsetting the parent may already have deleted this entity.
        if( !dbIsPersistent() ) {
            return;
        }
        // Custom attributes are removed before the transaction below is opened.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if( !hasTransaction ) {
                accessor.beginTransaction();
            }
        
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RealLiteral_removeSingleAttributes");
                if( removeSingleAttributes == null )
                {
                    removeSingleAttributes = accessor.createPreparedStatement("RealLiteral_removeSingleAttributes",accessor.deleteRowById("SWC_ValueSpecification","ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The count of deleted rows is not checked, so deleting a row that is already gone
                // raises no error.
                accessor.executeUpdate(removeSingleAttributes);               
               
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        
            if( !hasTransaction ) {
                 accessor.commitTransaction();
            }
        } catch (SQLException e) {
           m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }finally{
             if( !hasTransaction && accessor.hasTransaction() ) {
                  accessor.rollbackTransaction();
             }
        }
        // After this the entity has no database and id -1, so a later dbSave() returns without
        // writing.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    
    /**
     * The same factory singleton is returned whichever database the entity uses.
     */
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    } 
    
    

    /**
     * Marks the value valid and writes through with dbSave(). For an entity without a database or
     * id only memory changes, and during dbLoad the write is skipped because of m_dbLoop.
     */
    public synchronized void setValue(double value) throws TresosDBException {
        this.m_value = value;
        this.m_validMask |= 0x1;
        dbSave();
    }

    /**
     * Returns the stored number whether or not it is valid; check isValueValid first.
     */
    public synchronized double getValue() {
    
        return this.m_value;
    }

    public synchronized boolean isValueValid() {
    
        // Only bit 0 is tested: a mask of 3 gives 3 & 1 = 1, so the value counts as valid.
        return (m_validMask & 0x1) == 1;
    }

    /**
     * The value is never optional for this entity.
     */
    public synchronized boolean isValueOptional() {
        return false;
    }
    
    /**
     * Clears only the valid bit; m_value keeps its number, and the row stores NULL on the next
     * save.
     */
    public synchronized void setValueInvalid() throws TresosDBException {
        this.m_validMask &= ~0x1;
        dbSave();
    }
    



    /**
     * Lists the interface types accepted as parents of this entity, as a fixed-size list built on
     * each call.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList(new Class[] { 
            lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage.class,
            lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR.class,
            lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IArgumentPrototype.class,
            lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayElement.class,
            lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IArraySpecification.class,
            lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayType.class,
            lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype.class,
            lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface.class,
            lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IClientServerInterface.class,
            lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IConstantSpecification.class,
            lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype.class,
            lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable.class,
            lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior.class,
            lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDataPrototype.class,
            lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor.class,
            lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.INvBlockSwComponentType.class,
            lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.INvDataInterface.class,
            lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IOperationPrototype.class,
            lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption.class,
            lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IPrimitiveType.class,
            lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordElement.class,
            lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IRecordSpecification.class,
            lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordType.class,
            lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.ISenderReceiverInterface.class,
            lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps.class,
            lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwPointer.class,
            lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwService.class,
            lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwServiceArg.class,
            lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification.class
        });
    }

    /**
     * Checks the five parent associations in a fixed order and returns the first that is set.
     * Example: if both arraySpecification and constantSpecification are set, the array
     * specification is returned. The type reference and the swDataDefProps child never count as
     * parents.
     */
    public IClassEntity modelGetParent()
    {
        IClassEntity parent = null;
        if(( parent = (IClassEntity)getArraySpecification()) != null) {
            return parent;
        }
        if(( parent = (IClassEntity)getConstantSpecification()) != null) {
            return parent;
        }
        if(( parent = (IClassEntity)getRecordSpecification()) != null) {
            return parent;
        }
        if(( parent = (IClassEntity)getSwDataDefPropsOfInvalidValue()) != null) {
            return parent;
        }
        if(( parent = (IClassEntity)getPortAPIOption()) != null) {
            return parent;
        }
        return null;
    }
    
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    } 
    
    public IClassEntity newInstance() {
        return new RealLiteral();
    }
    
    /**
     * Returns "swDataDefProps" only for the exact instance held as that child; any other entity
     * gets null.
     */
    public String modelGetName(IClassEntity entity) {
    
        if( entity instanceof ISwDataDefProps &&
                getSwDataDefProps() == entity ) {
            return "swDataDefProps";
        }
        
        return null;
    }
    
    
    public boolean modelAcceptsChilds() {
        return true;
    }
        
    /**
     * Built on first use and shared by all instances as an unmodifiable list.
     */
    private static List<String> s_modelChildNames = null;
    
    public List<String> modelGetChildNames() {
        if( s_modelChildNames == null ) {
            List<String> modelChildNames =  Arrays.asList(new String[] { "swDataDefProps" });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }
    
    /**
     * Holds at most one element, the swDataDefProps child if set.
     */
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
        
        if( swDataDefProps != null ) {
            results.add(swDataDefProps);
        }
        
        return results;
    }
        
    
    /**
     * Unknown names throw TresosDBException; no throws clause is needed because it is unchecked.
     */
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        switch(name){
        
                case "swDataDefProps" :
                {
                    IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
                    if( swDataDefProps != null ) {
                        results.add(swDataDefProps);
                    }
                    break;
                }
        
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        
        }
        
        return results;
    }
    
    /**
     * The child is single-valued, so adding replaces any existing swDataDefProps.
     */
    public void modelAddChild(String name, IClassEntity child) {
    
        switch(name){
            
                case "swDataDefProps" :
                {
                    if( !(child instanceof ISwDataDefProps) ) {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
        			"child is not derived from " + ISwDataDefProps.class.getSimpleName());
                    }
                    setSwDataDefProps((ISwDataDefProps)child);
                    break;
                }
        
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        
    }
    
    /**
     * The argument is only type-checked; whatever swDataDefProps is currently set is cleared.
     */
    public void modelRemoveChild(String name, IClassEntity child) {
    
        switch(name){
            
                case "swDataDefProps" :
                {
                    if( !(child instanceof ISwDataDefProps) ) {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
        			"child is not derived from " + ISwDataDefProps.class.getSimpleName());
                    }
                    setSwDataDefProps(null);
                    break;
                }   
        
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    
    }

    /**
     * swDataDefProps holds at most one child.
     */
    public boolean modelIsSingleValueChild(String name) {
    
        switch(name){
        
            case "swDataDefProps" :
            {
                return true;
            }
        
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        
        }
    
    }
    
    public boolean modelIsChildAtpSplitable(String name) {
    
        switch(name){
        
            case "swDataDefProps" :
            {
                return false;
            }
        
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        
        }
    
    }
    
    public boolean modelIsChildOrdered(String name) {
    
        switch(name){
        
            case "swDataDefProps" :
            {
                return false;
            }
        
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        
        }
    
    }
        
    /**
     * No child of this entity is ordered, so every call throws.
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)	{
    
        switch(name){
        
            case "swDataDefProps" :
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            }
        
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        
        }
    
    }
        
    public java.lang.Class<?> modelGetChildType(String name) {
    
        switch(name){
            
                case "swDataDefProps" :
                {
                    return ISwDataDefProps.class;
                }
            
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    
    }
        
        
    /**
     * Built on first use like the child names; only the type reference exists.
     */
    private static List<String> s_modelReferenceNames = null;

    public List<String> modelGetReferenceNames() {
        if( s_modelReferenceNames == null ) {
            List<String> modelReferenceNames = Arrays.asList(new String[] { "type" });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }
        
    /**
     * Holds at most one element, the referenced datatype if set.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        if( getType() != null ) {
            results.add((IClassEntity)getType());
        }
        
        return results;
    }

    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        switch(name){
        
                case "type" :
                {
                    if( getType() != null ) {
                        results.add((IClassEntity)getType());
                    }
                    break;
                }
        
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        
        }
        
        return results;
    }

    public boolean modelIsReferenceAtpSplitable(String name) {
    
        switch(name){
        
            case "type" :
            {
                return false;
            }
        
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        
        }
    
    }

    /**
     * The type reference is reported as an AUTOSAR original reference.
     */
    public boolean modelIsReferenceAutosarOrig(String name) {
    
        switch(name){
        
            case "type" :
            {
                return true;
            }
        
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        
        }
    
    }
    
    public boolean modelIsReferenceOrdered(String name) {
    
        switch(name){
        
            case "type" :
            {
                return false;
            }
        
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        
        }
    
    }
    
    /**
     * The type reference is not ordered, so every call throws.
     */
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {

        switch(name){
        
            case "type" :
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                        "Containment reference " + name + " is not ordered");
            }
        
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        
        }
    
    }

    /**
     * Setting replaces any existing datatype, since the reference is single-valued.
     */
    public void modelAddReference(String name, IClassEntity ref) {
    
        switch(name){
            
                case "type" :
                {
                    if( !(ref instanceof IDatatype) ) {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
        			"ref is not derived from " + IDatatype.class.getSimpleName());
                    }
                    setType((IDatatype)ref);
                    break;
                }
        
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
        
    }

    /**
     * Only the argument's type is checked; the current datatype is cleared whichever instance was
     * passed.
     */
    public void modelRemoveReference(String name, IClassEntity ref) {
    
        switch(name){
        
                case "type" :
                {
                    if( !(ref instanceof IDatatype) ) {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
        			"ref is not derived from " + IDatatype.class.getSimpleName());
                    }
                    setType(null);
                    break;
                }
        
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public boolean modelIsSingleValueReference(String name) {
    
        switch(name){
        
            case "type" :
            {
                return true;
            }
        
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        
        }
    
    }
        
        
    /**
     * Cache for modelGetAttributeNames, filled on first use.
     */
    private static List<String> s_modelAttributeNames = null;
    
    public java.lang.Class<?> modelGetReferenceType(String name) {
    
        switch(name){
            
                case "type" :
                {
                    return IDatatype.class;
                }
            
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    
    }


    /**
     * The model name is "value", while the database column is "value_Float".
     */
    public List<String> modelGetAttributeNames() {
        if( s_modelAttributeNames == null ) {
            List<String> modelAttributeNames =  Arrays.asList(new String[] { "shortName", 
                "category", 
                "uuid", 
                "value" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    
    
    /**
     * The list holds one element when the attribute is valid and is empty when it is invalid.
     */
    public List<Object> modelGetAttribute(String name) {
    
        List<Object> results = new LinkedList<Object>();
        
        switch(name){
        
                case "shortName" :
                {
                    if( isShortNameValid() ) {
                        results.add(getShortName());
                    }
                    break;
                }
        
                case "category" :
                {
                    if( isCategoryValid() ) {
                        results.add(getCategory());
                    }
                    break;
                }
        
                case "uuid" :
                {
                    if( isUuidValid() ) {
                        results.add(getUuid());
                    }
                    break;
                }
        
                case "value" :
                {
                    if( isValueValid() ) {
                        results.add(getValue());
                    }
                    break;
                }
        
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        
        }
        
        return results;
    }

    /**
     * Invalid attributes are skipped, so positions do not follow the name list. Example: with
     * category invalid the result is shortName, uuid, value, and index 1 is the uuid.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        
        if( isShortNameValid() ) {
            results.add(getShortName());
        }
        
        if( isCategoryValid() ) {
            results.add(getCategory());
        }
        
        if( isUuidValid() ) {
            results.add(getUuid());
        }
        
        if( isValueValid() ) {
            results.add(getValue());
        }
                
        return results;
    }
    
    
    /**
     * Values are cast to the attribute's type. For "value" an Integer causes a ClassCastException,
     * and null a NullPointerException on unboxing.
     */
    public void modelAddAttribute(String name, Object value) {
    
        switch(name){
            
                case "shortName" :
                {
                    setShortName((java.lang.String) value);
                    break;
                }
            
                case "category" :
                {
                    setCategory((java.lang.String) value);
                    break;
                }
            
                case "uuid" :
                {
                    setUuid((java.lang.String) value);
                    break;
                }
            
                case "value" :
                {
                    setValue((java.lang.Double) value);
                    break;
                }
        
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        
    }

    /**
     * The value argument is ignored; the named attribute is simply made invalid.
     */
    public void modelRemoveAttribute(String name, Object value) {
    
        switch(name){
        
                case "shortName" :
                {
                    setShortNameInvalid();
                    break;
                }
        
                case "category" :
                {
                    setCategoryInvalid();
                    break;
                }
        
                case "uuid" :
                {
                    setUuidInvalid();
                    break;
                }
        
                case "value" :
                {
                    setValueInvalid();
                    break;
                }
        
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        
        }
    }

    public boolean modelIsSingleValueAttribute(String name) {
    
        switch(name){
            
            case "shortName" :
            {
                return true;
            }
            
            case "category" :
            {
                return true;
            }
            
            case "uuid" :
            {
                return true;
            }
            
            case "value" :
            {
                return true;
            }
        
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        
        }
    
    }

    /**
     * For "value" the primitive double.class is returned, while modelGetAttribute yields a boxed
     * Double.
     */
    public java.lang.Class<?> modelGetAttributeType(String name) {
            
        switch(name){
        
                case "shortName" :
                {
                    return java.lang.String.class;
                }
        
                case "category" :
                {
                    return java.lang.String.class;
                }
        
                case "uuid" :
                {
                    return java.lang.String.class;
                }
        
                case "value" :
                {
                    return double.class;
                }
        
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            
        }
        
    }
    
    /**
     * Performs no checks; it only reports that verification is not supported when a status object
     * is given.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        
        if(status!=null){
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants.RealLiteral"));
        }
    }
    
    /**
     * Custom attribute definitions are looked up by the factory's model type and the entity name
     * "RealLiteral".
     */
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions(){
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"RealLiteral");
    }
    
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName){
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"RealLiteral", attributeName);
    }


    /**
     * Validity bits for this class's own attribute: only bit 0x1, for value, is used here.
     */
    private long m_validMask = 0;
     
    
    /**
     * Used by newInstance; the entity gets a fresh random UUID and is not yet bound to a database.
     */
    protected RealLiteral() {
        setUuid(UUID.randomUUID().toString());
    }
    
    /**
     * The short name must not be empty; a random UUID is assigned as in the no-argument
     * constructor.
     */
    public RealLiteral(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }
    
}
