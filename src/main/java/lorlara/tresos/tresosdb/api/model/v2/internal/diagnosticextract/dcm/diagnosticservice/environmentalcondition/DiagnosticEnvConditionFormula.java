/*
 * Maps one diagnostic environmental-condition formula onto a row of the shared table
 * DIA2_DiagnosticEnvConditionFormulaPart, whose type column holds DB_DISCRIMINATOR_VALUE, and
 * keeps the in-memory object, that row and its parts' foreign keys in step. Static dbClassLoad
 * methods run a query, turn each matching row into a cached instance through reflection, and can
 * report each row's owner ID, so association loaders such as dbLoadPart fill the part sets of many
 * formulas in one pass. Attribute setters write through dbSave, while dbLoad sets m_dbLoop so that
 * reading a row does not write it back. Associations load lazily, guarded by per-type flags in the
 * PersistentEntityCache, and the generic model* methods expose the same attributes and the "part"
 * children by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticLogicalOperatorEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormula;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormulaPart;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Formula node of the part tree: it owns an insertion-ordered set of child parts and is linked
 * upward to a parent formula through the inherited association or to a
 * DiagnosticEnvironmentalCondition. Once the object is persistent, attribute and association
 * changes go straight to the database.
 */
public class DiagnosticEnvConditionFormula extends AbstractDiagnosticEnvConditionFormulaPart implements IPersistentEntity, IDiagnosticEnvConditionFormula, IConstants, IModelElementNames 
{

    /**
     * Validity bits for attributes that have no null: bit 0 (value 1) marks m_nrcValue as set,
     * because a primitive long cannot say unset. A fresh object holds 0, so isNrcValueValid is
     * false until setNrcValue or a load sets the bit.
     */
    private long m_validMask = 0l;
    
    /**
     * Builds a formula without touching the database; newInstance returns objects made this way.
     */
    public DiagnosticEnvConditionFormula()
    {
        super();
    }

    /**
     * Reports the public interface, not this implementation class, so type comparisons use
     * IDiagnosticEnvConditionFormula.
     */
    public Class<? extends IEntity> getClassType()
    {
        return IDiagnosticEnvConditionFormula.class;
    }

    /**
     * Type tag written to the DiagnosticEnvConditionFormulaPart_Type column on insert and update
     * and compared in dbLoad; the factory maps the tag back to a class, which is how rows of other
     * part subtypes in the same table are told apart.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticEnvConditionFormula.class);

    /**
     * Written to the nrcValue column; it means something only while bit 0 of m_validMask is set,
     * otherwise it keeps its last or default value.
     */
    protected long m_nrcValue;
    /**
     * Written by its text to the op column; null means unset, which is the whole test in
     * isOpValid.
     */
    protected DiagnosticLogicalOperatorEnum m_op;
        
    /**
     * Binds the object to an existing ID and reads its attributes with a query of its own;
     * dbClassLoadCreateClassDiagnosticEnvConditionFormula reaches this through reflection when no
     * attribute list is given. dbLoad throws when id is negative or tresosDB is null.
     */
    @Deprecated
    public DiagnosticEnvConditionFormula(TresosDB tresosDB, long id)
    {
        this.m_tresosDB = tresosDB;
        this.m_dbId = id;
        dbLoad();
    }
    
    /**
     * Reflection target when a row is already at hand: dbLoad takes the attribute columns from the
     * current row of result, laid out as attributes lists them, instead of querying again.
     */
    @Deprecated
    public DiagnosticEnvConditionFormula(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        this.m_tresosDB = tresosDB;
        this.m_dbId = id;
        dbLoad(result, attributes);
    }
    
    /**
     * Moves this formula and its already-loaded parts to another TresosDB; the early return for an
     * unchanged database ends the walk if the same object is reached again. Parts come from
     * m_parts directly, so parts that were never loaded are not visited.
     */
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        if (this.m_tresosDB == tresosDB)
        {
            return;
        }
    
        super.dbSetTresosDB(tresosDB);
        if (m_parts != null)
        {
            for (IDiagnosticEnvConditionFormulaPart child : m_parts)
            {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }
    }
    
    /**
     * Runs a select over the ID and type columns of the shared part table through a statement
     * cached under a fixed name; rows whose type tag names a non-formula class are dropped during
     * object creation. dbLoadPart and dbLoadDiagnosticEnvironmentalCondition call this once when
     * an owner ID is missing from the cache.
     */
    public static LinkedHashSet<IDiagnosticEnvConditionFormula> dbClassLoadDiagnosticEnvConditionFormula(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticEnvConditionFormula_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("DiagnosticEnvConditionFormula_selectIds", 
                    accessor.createSelectIds("DIA2_DiagnosticEnvConditionFormulaPart", "ID", 
                            "DiagnosticEnvConditionFormulaPart_Type", null));
        }
        return dbClassLoadDiagnosticEnvConditionFormula(tresosDB, selectIds, null, recurse);            
    }
    
    /**
     * Loads one formula by ID and returns it, or null when the row is missing, is of a non-formula
     * type, or the query fails. The statement is created on each call and takes the ID as its only
     * parameter.
     */
    public static IDiagnosticEnvConditionFormula dbClassLoadDiagnosticEnvConditionFormula(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticEnvConditionFormula_selectClassById", 
                accessor.createSelectRowById("DIA2_DiagnosticEnvConditionFormulaPart", "ID", "DiagnosticEnvConditionFormulaPart_Type", null));
        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IDiagnosticEnvConditionFormula> loadedClasses = dbClassLoadDiagnosticEnvConditionFormula(tresosDB, selectClassById, null, recurse);
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }
    
    public static LinkedHashSet<IDiagnosticEnvConditionFormula> dbClassLoadDiagnosticEnvConditionFormula(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadDiagnosticEnvConditionFormula(tresosDB, statement, attributes, recurse, null);
    }        
    
    /**
     * Core loader: executes statement under the accessor lock, turns each row into an object and
     * returns them in row order. With referingIds, each object is also paired with the value of
     * its row's last column, which association loaders treat as the owning entity's ID. Errors are
     * queued on tresosDB and the objects loaded so far are returned, so a returned set is never
     * null.
     */
    public static LinkedHashSet<IDiagnosticEnvConditionFormula> dbClassLoadDiagnosticEnvConditionFormula(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse, 
            List<Pair<Long, IDiagnosticEnvConditionFormula>> referingIds)
    {
        LinkedHashSet<IDiagnosticEnvConditionFormula> classes = new LinkedHashSet<IDiagnosticEnvConditionFormula>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                {
                    return classes;
                }
                // The column count is needed only when pairs are wanted: with six columns, for
                // example, the owner ID is read from column 6.
                int columns = (referingIds != null) ?  result.getMetaData().getColumnCount() : -1;
                while(result.next())
                {
                    // Null means the row's type is not a formula or the row could not be read; the
                    // loop moves on to the next row.
                    IDiagnosticEnvConditionFormula o = dbClassLoadCreateClassDiagnosticEnvConditionFormula(tresosDB, result, attributes);
                    if(null == o)
                    {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IDiagnosticEnvConditionFormula>(
                                new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            
            // Referenced objects are loaded one by one after the lock block ends and the result
            // set is closed.
            if (recurse)
            {
                for (IDiagnosticEnvConditionFormula o : classes)
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }
    
    /**
     * Maps the current row to an object: column 1 is the ID and column 2 the type tag, which the
     * factory turns into a class. An unknown class, or one that is not a formula, gives null.
     */
    private static IDiagnosticEnvConditionFormula dbClassLoadCreateClassDiagnosticEnvConditionFormula(TresosDB tresosDB,
            ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null  || !IDiagnosticEnvConditionFormula.class.isAssignableFrom(type))
            {
                return null;
            }
            
            // The cache is keyed by the abstract part class, so a row already loaded as any part
            // type yields the same instance and no constructor runs again.
            IDiagnosticEnvConditionFormula o = (IDiagnosticEnvConditionFormula) accessor.getPersistentEntityCache().getEntity(
                AbstractDiagnosticEnvConditionFormulaPart.class, id);
            if (o == null)
            {
                try
                {
                    // The constructor chosen depends on attributes: without a list the new object
                    // queries its own row, with one it reads from result.
                    if(null == attributes)
                    {
                        Constructor<?> c = type.getConstructor(
                            TresosDB.class, long.class);
                        o = (IDiagnosticEnvConditionFormula) c.newInstance(tresosDB, id);
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor(
                            TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IDiagnosticEnvConditionFormula) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Registering the new object lets later loads of the same ID reuse it instead
                    // of creating a second instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                }
                catch (Exception e)
                {
                    // Reflection failures, such as a subclass without the expected constructor,
                    // surface as an unchecked exception rather than a queued error.
                    throw new IllegalStateException(
                        "Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
        
    /**
     * Reloads nrcValue and op with a query of its own.
     */
    public boolean dbLoad()
        throws TresosDBException
    {
        return dbLoad(null, null);
    }
        
    /**
     * Fills nrcValue and op from one row. Returns false, with an error queued, when the row is
     * missing, has another type tag or cannot be read, and throws when the object has no ID or no
     * TresosDB. A caller's result must already sit on the row and is left open; only a result
     * opened here is closed here.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes)
        throws TresosDBException
    {
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            boolean ownQuery = false;
            // If either result or attributes is missing both are replaced, so a result passed
            // without its attribute list is not used.
            if (result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticEnvConditionFormula_selectClassSingleAttributes");
                //first select the attributes
                String[] attrs = new String [] {
                        "nrcValue",
                        "op"
                };
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("DiagnosticEnvConditionFormula_selectClassSingleAttributes",
                                accessor.createSelectRowById("DIA2_DiagnosticEnvConditionFormulaPart", "ID", "DiagnosticEnvConditionFormulaPart_Type", attrs));
                    }
                
                    // attributes now describes the own query, which puts nrcValue in column 3 and
                    // op in column 4.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // next() moves the own result onto its only row; false means no row has this
                    // ID.
                    if (result == null || !result.next())
                    {
                        return false;
                    }
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
    
            //check the discriminator
            try
            {
                String discriminator = result.getString(2);
                // A row written for another class is refused with INVALID_TYPE, so an ID of a
                // different part subtype never fills this object.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            
            try
            {
                // While m_dbLoop is true dbSave returns at once, so the setters below only change
                // fields and do not write the values just read back to the row; the finally block
                // clears the flag even after an error.
                m_dbLoop = true;
                //get the attributes
                int idx = attributes.indexOf("nrcValue")+3;
                // When the column's metadata type is Types.NULL the attribute is marked unset
                // instead of read.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setNrcValue(result.getLong(idx));    
                }   
                else 
                {
                    setNrcValueInvalid();
                }
                
                idx = attributes.indexOf("op")+3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    // valueOf throws IllegalArgumentException for text that is not the name of a
                    // constant, and that exception is not caught here.
                    setOp(DiagnosticLogicalOperatorEnum.valueOf(result.getString(idx)));
                }
                else 
                {
                    setOpInvalid();
                }
                
                
                if(ownQuery)
                {
                    result.close();
                }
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

    
    /**
     * Resolves the three associations without recursion: parent formula, parts, then environmental
     * condition. The class loader calls this for each loaded object when recurse is true.
     */
    public void dbLoadReferenced()
        throws TresosDBException
    {
        dbLoadDiagnosticEnvConditionFormula(false);
        dbLoadPart(false);
        dbLoadDiagnosticEnvironmentalCondition(false);
    }
    
    /**
     * Write-through entry used by the setters; it does nothing for an object without TresosDB or
     * ID. Passing null as the database skips the early return for persistent objects in the
     * general dbSave, so the row gets updated. Example: setNrcValue(5) on a loaded formula runs
     * the update statement with 5 as parameter 2.
     */
    public void dbSave()
        throws TresosDBException
    {
        if (m_tresosDB != null && m_dbId >= 0)
        {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * Saves with both bits set. A new object gets its row inserted and its associations saved; an
     * object already persistent in the same database returns without writing, because there only
     * an association-only save goes on.
     */
    public void dbSave(TresosDB tresosDB)
        throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * refs is a bit set: bit 1 writes this row (insert or update), and bit 2 saves the
     * associations. refs == DB_SAVE_ASSOCIATIONS touches associations only and needs an existing row. Values 1 and 3
     * write the row, and only a first insert with bit 2 set also saves associations. A value with
     * neither bit set, such as 0 or 4, throws.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // Set by dbLoad so that setters called while a row is being read do not write it back.
        if (m_dbLoop) return;
        
        // A persistent object stays in the database it was saved to; asking to save it into
        // another throws.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // When saving into the TresosDB an already persistent object belongs to, only an
        // association save (refs == DB_SAVE_ASSOCIATIONS) goes on. Other refs values do nothing.
        if (tresosDB != null && m_dbId >= 0)
        {
            if (refs != DB_SAVE_ASSOCIATIONS)
            {
                //nothing to do
                return;
            }
        }
        
        // A null argument means the current database; a non-null one is adopted before the parent
        // check below.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }
        
        // The parent must already live in the target database, so children are saved after their
        // parent; a formula without a parent passes.
        IEntity parentEntity = (IEntity) this.modelGetParent();
        
        if (parentEntity != null 
            && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Only a transaction opened here is committed here; inside a caller's transaction the
        // caller commits or rolls back.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // An association-only pass needs the row to exist, because the foreign keys it
                // writes refer to m_dbId.
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
            
                dbSaveDiagnosticEnvConditionFormula(DB_SAVE_ASSOCIATIONS);
                dbSavePart(DB_SAVE_ASSOCIATIONS);
                dbSaveDiagnosticEnvironmentalCondition(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                if (m_dbId < 0)
                {
                    // Insert parameters are 1 the type tag, 2 nrcValue and 3 op; an unset
                    // attribute is written as SQL NULL.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticEnvConditionFormula_insertSingleAttributes");
                    
                    try
                    {
                        if (insertSingleAttributes == null)
                        {
                            insertSingleAttributes = accessor.createPreparedStatement("DiagnosticEnvConditionFormula_insertSingleAttributes", 
                                    accessor.createInsertRow("DIA2_DiagnosticEnvConditionFormulaPart", "DiagnosticEnvConditionFormulaPart_Type", new String [] {
                                            "nrcValue",
                                            "op"
                                    }));
                        }
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        
                        if (isNrcValueValid())
                        {
                            insertSingleAttributes.setLong(2, getNrcValue());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(2, Types.INTEGER);
                        }
                        
                        if (isOpValid())
                        {
                            insertSingleAttributes.setString(3, getOp().toString());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        
                        // Exactly one inserted row is expected; otherwise an error is queued and
                        // the return leaves a transaction opened here to the rollback in the
                        // finally block.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        else
                        {
                            // The generated key becomes m_dbId; custom attributes, the cache entry
                            // and the parts' foreign keys below all depend on it, so they must
                            // follow the insert.
                            m_dbId = accessor.queryId();
                        }
                        
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                                
                    dbSaveCustomAttributes();
                    
                    accessor.getPersistentEntityCache().addEntity(this);
                    //end single attributes
                
                    dbSavePart(DB_SAVE_ENTITY);
                    // The part save just before stores each part and points its foreign key at
                    // this row; the full association pass runs only when bit 2 of refs is set.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        dbSaveDiagnosticEnvConditionFormula(DB_SAVE_ASSOCIATIONS);
                        dbSavePart(DB_SAVE_ASSOCIATIONS);
                        dbSaveDiagnosticEnvironmentalCondition(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {
                    //update single attributes
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticEnvConditionFormula_updateSingleAttributes");
                    try
                    {
                        
                        // Update parameters are 1 the type tag, rewritten on each update, 2
                        // nrcValue, 3 op and 4 the ID of the row to change.
                        if (updateSingleAttributes == null)
                        {
                            updateSingleAttributes = accessor.createPreparedStatement("DiagnosticEnvConditionFormula_updateSingleAttributes", 
                                    accessor.createUpdateRow("DIA2_DiagnosticEnvConditionFormulaPart", "ID", "DiagnosticEnvConditionFormulaPart_Type", new String [] {
                                            "nrcValue",
                                            "op"
                                    }));
                        }
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isNrcValueValid())
                        {
                            updateSingleAttributes.setLong(2, getNrcValue());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(2, Types.INTEGER);
                        }
                        
                        if (isOpValid())
                        {
                            updateSingleAttributes.setString(3, getOp().toString());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        
                        updateSingleAttributes.setLong(4, m_dbId);
                        // Any count but one, such as zero when no row has this ID, is queued as a
                        // failed update and the transaction is left to the rollback.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                    "Failed to update row " + m_dbId + " of " +
                                        "DIA2_DiagnosticEnvConditionFormulaPart"));
                            return;
                        }
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    //end update attributes
                }
            }
            
            
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally    
        {
            // A transaction is still open here only when this call began it and did not reach the
            // commit, for example after a failed insert or an SQLException, so that work is rolled
            // back.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }                           
    }
    
            
    /**
     * Removes the formula row after breaking its links: parts lose their foreign key and
     * back-reference, and the links to a parent formula and to an environmental condition are
     * cleared. Afterwards the object is out of the cache with no TresosDB and ID -1, so dbSave
     * with a database would insert it as a new row.
     */
    public void dbDelete()
        throws TresosDBException
    {
        if (!dbIsPersistent())
        {
            return;
        }
        
        unsetAllPart();
        unsetAllDiagnosticEnvConditionFormula();
        // Clearing a set condition runs nonRecursiveSetDiagnosticEnvironmentalCondition(null),
        // which calls dbDelete itself, so the row can already be gone when this returns.
        unsetAllDiagnosticEnvironmentalCondition();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }
        dbDeleteCustomAttributes();
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            //start single attributes
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticEnvConditionFormula_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("DiagnosticEnvConditionFormula_removeSingleAttributes", 
                        accessor.deleteRowById("DIA2_DiagnosticEnvConditionFormulaPart", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // A statement error is queued, and a transaction opened here still commits.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            //end single attributes
            
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
            finally    
            {
                if (!hasTransaction && accessor.hasTransaction())
                {
                    accessor.rollbackTransaction();
                }
                
            }                           
            // These steps run after the transaction block whatever its outcome, leaving the object
            // detached from any database.
            accessor.getPersistentEntityCache().removeEntity(this);
            m_tresosDB = null;
            m_dbId = -1;
    }
        
    /**
     * Returns the shared factory singleton, independent of the database this object belongs to.
     */
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }
    
/**
 * Child parts in insertion order; null until first loaded or touched, so code reaches it through
 * dbLoadPart, which leaves it non-null on every path.
 */
private LinkedHashSet<IDiagnosticEnvConditionFormulaPart> m_parts = null;
/**
 * Owning environmental condition, filled lazily by dbLoadDiagnosticEnvironmentalCondition; null
 * when there is none.
 */
private IDiagnosticEnvironmentalCondition m_diagnosticEnvironmentalCondition = null;

	
    /**
     * Stores the value, sets bit 0 and writes through: a persistent object has its row updated,
     * while a detached one or a call during dbLoad writes nothing.
     */
    public synchronized void setNrcValue(long nrcValue) throws TresosDBException {
        this.m_nrcValue = nrcValue;
        m_validMask |= (1L<<0);
        		dbSave();
        	}
		    
    public synchronized long getNrcValue() {
        return this.m_nrcValue;
    }
    
    /**
     * Throws instead of returning the default 0 of a long that was never set.
     */
    public synchronized long getValidNrcValue() throws TresosDBException {
        if (!isNrcValueValid()) {
            throw newInvalidQueryException("NrcValue");
        }
        
        return getNrcValue();
    }
	
    /**
     * Tests bit 0 only: m_validMask 1 gives true, 0 gives false.
     */
    public synchronized boolean isNrcValueValid() {
        return (m_validMask & (1L<<0)) == (1L<<0);
    }

    public synchronized boolean isNrcValueOptional() {
        return true;
    }
	
    /**
     * Clears bit 0 but keeps the old number in m_nrcValue; the row still gets NULL on the next
     * write, because dbSave checks validity and not the field.
     */
    public synchronized void setNrcValueInvalid() throws TresosDBException {
        m_validMask &= ~(1L<<0);
        		dbSave();
    }
	
    /**
     * Passing null has the same effect as setOpInvalid, since op validity is just the null check;
     * the change is written through.
     */
    public synchronized void setOp(DiagnosticLogicalOperatorEnum op) throws TresosDBException {
        this.m_op = op;
        
        		dbSave();
        	}
		    
    public synchronized DiagnosticLogicalOperatorEnum getOp() {
        return this.m_op;
    }
    
    /**
     * Throws instead of returning null when op is unset.
     */
    public synchronized DiagnosticLogicalOperatorEnum getValidOp() throws TresosDBException {
        if (!isOpValid()) {
            throw newInvalidQueryException("Op");
        }
        
        return getOp();
    }
	
    public synchronized boolean isOpValid() {
        return this.m_op != null;
    }

    public synchronized boolean isOpOptional() {
        return true;
    }
	
    public synchronized void setOpInvalid() throws TresosDBException {
        this.m_op = null;
        		dbSave();
    }
               

    /**
     * Replaces the whole part set: every current part is removed through removePart, iterating a
     * copy since removal changes m_parts, then each new part is added through addPart; null just
     * empties the set.
     */
    protected void setParts_(Set<IDiagnosticEnvConditionFormulaPart> parts) {
        Set<? extends IDiagnosticEnvConditionFormulaPart> entities = getParts();
        if (entities != null)
        {
            for (IDiagnosticEnvConditionFormulaPart entity : new ArrayList<IDiagnosticEnvConditionFormulaPart>(entities))
            {
                removePart(entity);
            }
        }
        
        if(parts != null)
        {
            for (IDiagnosticEnvConditionFormulaPart entity : parts)
            {
                addPart(entity);
            }
        }
    }

		/**
		 * Returns the live m_parts set, cast to the abstract type, not a copy; modelGetChilds and
		 * verify iterate it directly.
		 */
		protected LinkedHashSet<AbstractDiagnosticEnvConditionFormulaPart> getParts_() {
    	dbLoadPart(false);
        //transform result type
        Object result = m_parts;
        return (LinkedHashSet<AbstractDiagnosticEnvConditionFormulaPart>)result;
    }
    
    /**
     * A null part fails the assertion and a part already present is ignored. This method does not
     * put the part into m_parts itself: it hands this formula to the part's
     * nonRecursiveSetDiagnosticEnvConditionFormula, which links the part from its side.
     */
    public void addPart(IDiagnosticEnvConditionFormulaPart part) throws TresosDBException {
        Assert.assertNotNull("part", part);
    	dbLoadPart(false);
    	if (m_parts.contains(part)) return;
        checkAddPart(part);
        
          ((AbstractDiagnosticEnvConditionFormulaPart)part).nonRecursiveSetDiagnosticEnvConditionFormula(this);
        }
    	
    /**
     * Adds the part and writes its foreign key without touching the part's own reference to this
     * formula, for a caller that sets that reference itself.
     */
    public void nonRecursiveAddPart(IDiagnosticEnvConditionFormulaPart part) throws TresosDBException {
    	dbLoadPart(false);
		m_parts.add(part);
		dbSetPart(part);
    	}
	    
    /**
     * Two rules: a part already in a database but without a parent counts as a root and is
     * refused, and when both sides have a database it must be the same one. A null part passes.
     */
    private void checkAddPart(IDiagnosticEnvConditionFormulaPart part) throws TresosDBException {
        if (part == null)
        {
            return;
        }
        
        IClassEntity parent = ((IClassEntity) part).modelGetParent();
        if (part.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        if (this.dbGetTresosDB() != null
           && part.dbGetTresosDB() != null                       
           && this.dbGetTresosDB() != part.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        
    }
    
        
    /**
     * Takes the part out of m_parts first, then clears its back-reference and its foreign key; a
     * part not in the set is ignored.
     */
    public void removePart(IDiagnosticEnvConditionFormulaPart part) throws TresosDBException {
    	Assert.assertNotNull("part", part);		
		dbLoadPart(false);
    	if (m_parts.contains(part))
        {m_parts.remove(part);
        
                part.setDiagnosticEnvConditionFormula(null);
        
                dbUnsetPart(part);
                
            }
    }
   
  
    /**
     * Like removePart, but the part's own reference to this formula is left as it is.
     */
    public void nonRecursiveRemovePart(IDiagnosticEnvConditionFormulaPart part) throws TresosDBException {
        Assert.assertNotNull("part", part);
        dbLoadPart(false);
    	if (m_parts.contains(part))
        {m_parts.remove(part);
        //parent remove
        dbUnsetPart(part);
        }
    }

    
    /**
     * Detaches every part at once: each loses its back-reference and foreign key, and the set is
     * emptied at the end. dbDelete runs this before the formula row is removed.
     */
    protected void unsetAllPart() throws TresosDBException
    {
        dbLoadPart(false);
        if (m_parts == null)
        {
            return;
        }
        //make a copy to avoid ConcurrentModificationException
        for(IDiagnosticEnvConditionFormulaPart part : new ArrayList<IDiagnosticEnvConditionFormulaPart>(m_parts))
        {
            part.setDiagnosticEnvConditionFormula(null);
            dbUnsetPart(part);
        }
        m_parts.clear();
    }
    	
    /**
     * Read-only view backed by m_parts; changes go through addPart and removePart.
     */
    public Set<? extends IDiagnosticEnvConditionFormulaPart> getParts() throws TresosDBException {
    	dbLoadPart(false);
		return Collections.unmodifiableSet(m_parts);
    }
    
        
    public boolean isPartOptional() {
        return true;
    }
    
    private void dbSetPart(IDiagnosticEnvConditionFormulaPart part)
    	throws TresosDBException
    {
    	dbSetPart(part, DB_SAVE_BOTH);
    }
    
    /**
     * Parts whose foreign key this object knows to point at its row: dbSetPart writes a key only
     * for parts not listed, dbUnsetPart clears one only for parts listed, and dbLoadPart lists
     * parts read from the database.
     */
    private HashSet<IDiagnosticEnvConditionFormulaPart> m_dbIsSetParts = new HashSet<IDiagnosticEnvConditionFormulaPart>(4);
    
    /**
     * Acts only when this formula is persistent. A part without a row is saved first with the same
     * ref; a persistent part is saved again only in an association pass. The part's foreign-key
     * column is then set to m_dbId, with parameter 1 the owner ID and parameter 2 the part ID.
     */
    private void dbSetPart(IDiagnosticEnvConditionFormulaPart part, int ref)
    	throws TresosDBException
    {
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                //save the other side
                if(!part.dbIsPersistent())
                {
                    //if it only has a reference, save the element
                    ((IPersistentEntity)part).dbSave(m_tresosDB, ref);
                }
                else if(ref == DB_SAVE_ASSOCIATIONS)
                {
                    //save all attributes of the persistent element
                    ((IPersistentEntity)part).dbSave(m_tresosDB, ref);
                }
                        
                if (!m_dbIsSetParts.contains(part))
                {
                    long otherId = part.dbGetId();
        
                    PreparedStatement query = accessor.getPreparedStatement("DiagnosticEnvConditionFormula_dbSetPart");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("DiagnosticEnvConditionFormula_dbSetPart", 
                                    accessor.createUpdateRow("DIA2_DiagnosticEnvConditionFormulaPart", "ID", null, 
                                            new String [] {"DiagnosticEnvConditionFormulaPart_DiagnosticEnvConditionFormula_ID"}));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        
                        // The part is recorded only after the update ran, so a failed write is
                        // tried again on the next call.
                        dbExecuteUpdate(query);
                        m_dbIsSetParts.add(part);
                        
                    }
                    catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));                            
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }            
                }              
            }    
        }
    }
    
    /**
     * Clears a part's foreign key when both sides are persistent and the link is recorded, by
     * setting parameter 1 of the same update statement to NULL. The part leaves m_dbIsSetParts in
     * every case, so a later dbSetPart writes the key again.
     */
    private void dbUnsetPart(IDiagnosticEnvConditionFormulaPart part)
    {
        if (dbIsPersistent() && part.dbIsPersistent() && m_dbIsSetParts.contains(part))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                //clear the link on the other side
                long otherId = part.dbGetId();
                
                PreparedStatement query = accessor.getPreparedStatement("DiagnosticEnvConditionFormula_dbSetPart");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("DiagnosticEnvConditionFormula_dbSetPart", 
                                accessor.createUpdateRow("DIA2_DiagnosticEnvConditionFormulaPart", "ID", null, 
                                        new String [] {"DiagnosticEnvConditionFormulaPart_DiagnosticEnvConditionFormula_ID"}));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    
                
                    dbExecuteUpdate(query);
                
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));                            
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        
        }
        
        m_dbIsSetParts.remove(part);
    }
    
    //loads the refferd objects
    
    protected void dbLoadPart(boolean recurse)
    {
        // Loads parts for all formulas of this type in one query. Flag 1 in the cache marks that
        // load as done; after it the method returns unless recurse asks for a reload, which first
        // drops m_parts.
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
            	if (cache.isLoaded(this.dbGetType(), 1))
            	{
                    //only reload if recurse requested
                    if (!recurse)
                    {
                        // A formula that received no parts during the shared load still holds null
                        // here; the empty set records that it has none.
                        if (m_parts == null)
                        {
                            m_parts = new LinkedHashSet<IDiagnosticEnvConditionFormulaPart>();
                        }
                        return;
                    }
                    m_parts = null;
                }
                
               
                // Attributes read for each part row; their list order also fixes their column
                // positions, as in dbLoad.
                List<String> dbLoadAttributesPart = Arrays.asList(new String[] {"compareType", "nrcValue", "op"});
                
                PreparedStatement query = accessor.getPreparedStatement("DiagnosticEnvConditionFormula_dbLoadPart");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("DiagnosticEnvConditionFormula_dbLoadPart",
                                accessor.createSelectRow("DIA2_DiagnosticEnvConditionFormulaPart",
                                        "ID", "DiagnosticEnvConditionFormulaPart_Type", "DiagnosticEnvConditionFormulaPart_DiagnosticEnvConditionFormula_ID",
                                        dbLoadAttributesPart.toArray(new String [dbLoadAttributesPart.size()])));
                    }
                    
                    // Each pair holds the owner ID from the row's last column and the loaded part
                    // object, filled in by the abstract part loader.
                    List<Pair<Long, IDiagnosticEnvConditionFormulaPart>> referencedIds = new ArrayList<Pair<Long, IDiagnosticEnvConditionFormulaPart>>();
             
                    AbstractDiagnosticEnvConditionFormulaPart.dbClassLoadAbstractDiagnosticEnvConditionFormulaPart(m_tresosDB, query, dbLoadAttributesPart, recurse, referencedIds);
                    boolean isDbClassLoadDiagnosticEnvConditionFormula =false;
                    
                    for (Pair<Long, IDiagnosticEnvConditionFormulaPart> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst().longValue();
                        
                        IDiagnosticEnvConditionFormula other = 
                              (IDiagnosticEnvConditionFormula) cache.getEntity(dbGetType(), id);
                          
                        // An owner not yet in the cache triggers one load of all formulas; the
                        // flag keeps that to a single query however many owners are missing.
                        // Example: parts owned by IDs 7 and 9, neither cached, cause one full
                        // load, after which both lookups are repeated.
                        if (other == null && !isDbClassLoadDiagnosticEnvConditionFormula)
                        {
                          dbClassLoadDiagnosticEnvConditionFormula(m_tresosDB, false);
                          isDbClassLoadDiagnosticEnvConditionFormula = true;
                          other = (IDiagnosticEnvConditionFormula) cache.getEntity(dbGetType(), id);
                        }
                        
                        // Parts go straight into their owner's set and are marked as linked, so no
                        // foreign key is written again; owners of another class are skipped.
                        if (other instanceof DiagnosticEnvConditionFormula)
                        {
                            //unidir
                            if (((DiagnosticEnvConditionFormula)other).m_parts == null)
                            {
                                ((DiagnosticEnvConditionFormula)other).m_parts = new LinkedHashSet<IDiagnosticEnvConditionFormulaPart>();
                            }
                        
                            ((DiagnosticEnvConditionFormula)other).m_parts.add(referencedId.getLast());
                            ((DiagnosticEnvConditionFormula)other).m_dbIsSetParts.add(referencedId.getLast());
                        }
                    }               
                    
                    // Set after the loop, so later calls on formulas of this type take the early
                    // path.
                    cache.setLoaded(dbGetType(), 1);                    
                } 
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }    
                } 
            }
        // Runs for a non-persistent object and after a failed query too, so callers can rely on
        // m_parts being non-null afterwards.
        synchronized(this)
        {        
            if (m_parts == null)
            {
                m_parts = new LinkedHashSet<IDiagnosticEnvConditionFormulaPart>();
            }
        }
    }
    
    /**
     * Reapplies dbSetPart with ref to each part as held in memory, without loading from the
     * database first; a null set becomes empty.
     */
    protected void dbSavePart(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_parts != null)
            {
                for (IDiagnosticEnvConditionFormulaPart o : m_parts)
                {
                    dbSetPart(o, ref);
                }
            }
            else
            {
                m_parts = new LinkedHashSet<IDiagnosticEnvConditionFormulaPart>();
            }
        }
    }
    
    /**
     * Protected entry for generic code that goes through the same checks as the public setter.
     */
    protected void setDiagnosticEnvironmentalCondition_(IDiagnosticEnvironmentalCondition diagnosticEnvironmentalCondition)
    {
    	setDiagnosticEnvironmentalCondition(diagnosticEnvironmentalCondition);
	}
	
    /**
     * Loads the association if needed and casts to the implementation class; a condition of
     * another implementation throws ClassCastException.
     */
    protected DiagnosticEnvironmentalCondition getDiagnosticEnvironmentalCondition_()
    {
    	dbLoadDiagnosticEnvironmentalCondition(false);
		
    	return (DiagnosticEnvironmentalCondition) this.m_diagnosticEnvironmentalCondition;
	}
	
    /**
     * Loads the stored value first so the identity test compares against it; setting the same
     * object again does nothing.
     */
    public void setDiagnosticEnvironmentalCondition(IDiagnosticEnvironmentalCondition diagnosticEnvironmentalCondition) throws TresosDBException
    {
        dbLoadDiagnosticEnvironmentalCondition(false);
        
        if (m_diagnosticEnvironmentalCondition == diagnosticEnvironmentalCondition)
        {
            return;
        }
        
        checkSetDiagnosticEnvironmentalCondition(diagnosticEnvironmentalCondition);
        
        nonRecursiveSetDiagnosticEnvironmentalCondition(diagnosticEnvironmentalCondition);
    }
    
    /**
     * Rewires both sides, clearing the old condition's formula first. Null detaches, deletes this
     * formula through dbUnsetDiagnosticEnvironmentalCondition and clears its TresosDB. Otherwise a
     * formula the new condition already holds is detached the same way, which deletes it; then the
     * condition points here. Example: condition C holds F1 and F1 points to C; calling this on F2
     * with C deletes F1 and makes F2 the formula of C.
     */
    public void nonRecursiveSetDiagnosticEnvironmentalCondition(IDiagnosticEnvironmentalCondition diagnosticEnvironmentalCondition) throws TresosDBException
    {
        dbLoadDiagnosticEnvironmentalCondition(false);
        
        if (m_diagnosticEnvironmentalCondition == diagnosticEnvironmentalCondition)
        {
            return;
        }
    	
    	IDiagnosticEnvironmentalCondition old = m_diagnosticEnvironmentalCondition;
    	if (old instanceof DiagnosticEnvironmentalCondition) 
    	{	
    		((DiagnosticEnvironmentalCondition)old).nonRecursiveSetFormula(null);
    	}
    	
        if (diagnosticEnvironmentalCondition == null)
        {

	        m_diagnosticEnvironmentalCondition = null;
	        // A formula removed from its condition does not survive as a row: this call runs
	        // dbDelete.
	        dbUnsetDiagnosticEnvironmentalCondition(old);
	                
	        dbSetTresosDB(null);            
        }
        
        m_diagnosticEnvironmentalCondition = diagnosticEnvironmentalCondition;
        if (m_diagnosticEnvironmentalCondition != null)
        {
        	if(m_diagnosticEnvironmentalCondition.getFormula() instanceof DiagnosticEnvConditionFormula ) {
    			((DiagnosticEnvConditionFormula) m_diagnosticEnvironmentalCondition.getFormula()).nonRecursiveSetDiagnosticEnvironmentalCondition(null);	
    		}
     	    
            if (m_diagnosticEnvironmentalCondition instanceof DiagnosticEnvironmentalCondition)
            {
                ((DiagnosticEnvironmentalCondition) m_diagnosticEnvironmentalCondition).nonRecursiveSetFormula(this);
            }
            // The formula follows the condition into its database, and dbSetTresosDB carries
            // already-loaded parts along.
            this.dbSetTresosDB(m_diagnosticEnvironmentalCondition.dbGetTresosDB());
            dbSetDiagnosticEnvironmentalCondition(m_diagnosticEnvironmentalCondition);
        }
    }
    
    /**
     * A null condition passes. Otherwise a formula in a database with no parent counts as a root
     * and may not get one, and when both objects have a database it must be the same one.
     */
    private void checkSetDiagnosticEnvironmentalCondition(IDiagnosticEnvironmentalCondition diagnosticEnvironmentalCondition)
        throws TresosDBException
    {
        if (diagnosticEnvironmentalCondition == null)
        {
            return;
        }
        
        if (dbGetTresosDB() != null && !modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (this.dbGetTresosDB() != null
            && diagnosticEnvironmentalCondition.dbGetTresosDB() != null                       
            && this.dbGetTresosDB() != diagnosticEnvironmentalCondition.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    /**
     * Called from dbDelete; when a condition was set, the null path deletes this formula.
     */
    protected void unsetAllDiagnosticEnvironmentalCondition() throws TresosDBException
    {
       setDiagnosticEnvironmentalCondition(null);                
    }
    
    public IDiagnosticEnvironmentalCondition getDiagnosticEnvironmentalCondition() throws TresosDBException
    {
        dbLoadDiagnosticEnvironmentalCondition(false);
        return m_diagnosticEnvironmentalCondition;
    }
    
    /**
     * Throws instead of returning null when no condition is set.
     */
    public IDiagnosticEnvironmentalCondition getValidDiagnosticEnvironmentalCondition() throws TresosDBException
    {
        if (!isDiagnosticEnvironmentalConditionValid())
        {
            throw newInvalidQueryException("DiagnosticEnvironmentalCondition");
        }
        
        return getDiagnosticEnvironmentalCondition();
    }
    
    public boolean isDiagnosticEnvironmentalConditionValid() throws TresosDBException
    {
        dbLoadDiagnosticEnvironmentalCondition(false);
        return m_diagnosticEnvironmentalCondition != null;
    }
    
    public boolean isDiagnosticEnvironmentalConditionOptional()
    {
        return true;
    }    
    
    private void dbSetDiagnosticEnvironmentalCondition(IDiagnosticEnvironmentalCondition diagnosticEnvironmentalCondition)
    	throws TresosDBException
    {
    	dbSetDiagnosticEnvironmentalCondition(diagnosticEnvironmentalCondition, DB_SAVE_BOTH);
    }
    
    /**
     * Calls from dbSave and nonRecursiveSetDiagnosticEnvironmentalCondition therefore change
     * nothing in the database for this link.
     */
    private void dbSetDiagnosticEnvironmentalCondition(IDiagnosticEnvironmentalCondition diagnosticEnvironmentalCondition, int ref)
    	throws TresosDBException
    {
        //nothing is written for this side of the association
    }
    
    /**
     * Detaching from the condition removes the formula completely through dbDelete.
     */
    private void dbUnsetDiagnosticEnvironmentalCondition(IDiagnosticEnvironmentalCondition diagnosticEnvironmentalCondition)
    {
        dbDelete();
    }
    
    protected void dbLoadDiagnosticEnvironmentalCondition(boolean recurse)
        throws TresosDBException
    {
        // Loads the owning condition for all formulas with one join; flag 2 in the cache marks it
        // done and recurse forces a reload. A non-persistent formula skips the load.
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                
            if (recurse || !cache.isLoaded(this.dbGetType(), 2))
            {
            
                List<String> dbLoadAttributesDiagnosticEnvironmentalCondition = Arrays.asList(new String[] {"category", "uuid", "shortName"});
                
                PreparedStatement query = accessor.getPreparedStatement("DiagnosticEnvConditionFormula_dbLoadDiagnosticEnvironmentalCondition");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("DiagnosticEnvConditionFormula_dbLoadDiagnosticEnvironmentalCondition",
                                accessor.createSelectIdsFromJoin(
                                    "DIA2_DiagnosticCommonElement", "ID", 
                                    "DiagnosticCommonElement_Type",
                                    "DIA2_DiagnosticEnvConditionFormulaPart", "ID", "DiagnosticEnvConditionFormula_DiagnosticEnvironmentalCondition_ID",
                                    dbLoadAttributesDiagnosticEnvironmentalCondition.toArray(new String [dbLoadAttributesDiagnosticEnvironmentalCondition.size()])));
                    }
                    
                    List<Pair<Long, IDiagnosticEnvironmentalCondition>> referencedIds = new ArrayList<Pair<Long, IDiagnosticEnvironmentalCondition>>();
                    DiagnosticEnvironmentalCondition.dbClassLoadDiagnosticEnvironmentalCondition(m_tresosDB, query, dbLoadAttributesDiagnosticEnvironmentalCondition, recurse, referencedIds);
      // This formula's field is cleared before the pairs are applied, so if no pair names it, it
      // ends with no condition.
      m_diagnosticEnvironmentalCondition = null;      
      boolean isDbClassLoadDiagnosticEnvConditionFormula =false;
                    for (Pair<Long, IDiagnosticEnvironmentalCondition> referencedId : referencedIds)
                    {
      // The first element of each pair is treated as a formula ID; an unknown one triggers a
      // single load of all formulas, as in dbLoadPart.
      long id = referencedId.getFirst();
                        
      IDiagnosticEnvConditionFormula other = 
       (IDiagnosticEnvConditionFormula) cache.getEntity(dbGetType(), id);
        
      if (other == null && !isDbClassLoadDiagnosticEnvConditionFormula)
      {
        dbClassLoadDiagnosticEnvConditionFormula(m_tresosDB, false);
        isDbClassLoadDiagnosticEnvConditionFormula = true;
        other = (IDiagnosticEnvConditionFormula) cache.getEntity(dbGetType(), id);
      }
      // Only the formula side is set here; the condition object is not updated.
      if (other instanceof DiagnosticEnvConditionFormula)
      {
      ((DiagnosticEnvConditionFormula) other).m_diagnosticEnvironmentalCondition =  referencedId.getLast() ;

      }
                    }
                        
                    
                    cache.setLoaded(this.dbGetType(), 2);
                } 
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }    
                }    
            }
                        
        }
    }
    
    /**
     * Only passes the condition on to dbSetDiagnosticEnvironmentalCondition, which writes nothing.
     */
    protected void dbSaveDiagnosticEnvironmentalCondition(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_diagnosticEnvironmentalCondition != null)
            {
                dbSetDiagnosticEnvironmentalCondition(m_diagnosticEnvironmentalCondition, ref);
            }
        }
    }
    
	/**
	 * Returns the four parent types declared for this class; modelGetParent itself follows only
	 * two links, the parent formula and the environmental condition.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList(
  IARPackage.class,             IAUTOSAR.class,                      IDiagnosticEnvConditionFormula.class,                     IDiagnosticEnvironmentalCondition.class                     		);
    }
  
    /**
     * The parent formula wins when both links are set; each getter loads its association on
     * demand, so this call can query the database.
     */
    public IClassEntity modelGetParent()
    {
    	IClassEntity parent = (IClassEntity) this.getDiagnosticEnvConditionFormula();
    	if (parent != null)
    	{
    		return parent;
    	}
		parent = (IClassEntity) this.getDiagnosticEnvironmentalCondition();
		if (parent != null)
		{
			return parent;
		}
      	
        return null;
    }
    
    public boolean modelHasParent()
    {
    	return modelGetParent() != null;
    }
    
    /**
     * Gives generic code a new, unsaved formula of this type.
     */
    public IClassEntity newInstance()
    {
        return new DiagnosticEnvConditionFormula();
    }

    /**
     * Names a child's role: "part" for a part whose parent is this formula, null for anything
     * else.
     */
    public String modelGetName(IClassEntity entity)
    {
        if (entity instanceof IDiagnosticEnvConditionFormulaPart && entity.modelGetParent() == this)
        {
            return "part";
        }
        
        return null;
    }

	public boolean modelAcceptsChilds()
    {
        return true;
    }
    
    /**
     * Built on the first call of modelGetChildNames and shared by all instances as an unmodifiable
     * list.
     */
    private static List<String> s_modelChildNames = null;
    
    public List<String> modelGetChildNames()
    {
        if (s_modelChildNames == null)
        {
            List<String> modelChildNames = Arrays.asList(
              "part");
        
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        
        return s_modelChildNames;
    }
    
    
    /**
     * Children are the parts in m_parts order, loaded on demand; each call returns a new list.
     */
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
        
        results.addAll(getParts_());
        return results;
    }
        
    
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = null;
        
        // Only "part" is known; other names throw TresosDBException, and a null name throws
        // NullPointerException from the String switch.
        switch(name)
        {
            case "part":
            {
                results = new java.util.LinkedList<IClassEntity>();
                results.addAll(getParts_());
                break;
            }
        
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }
    
    
    /**
     * Checks the child's type before delegating to addPart, so a wrong type throws
     * TresosDBException rather than ClassCastException.
     */
    public void modelAddChild(String name, IClassEntity child)
    {
        switch(name)
        {
            case "part":
            {
                if (!(child instanceof IDiagnosticEnvConditionFormulaPart))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                        "child is not derived from " + IDiagnosticEnvConditionFormulaPart.class.getSimpleName());
                }
                addPart((IDiagnosticEnvConditionFormulaPart) child);
                break;
            }
        
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
     
    /**
     * Same type check as modelAddChild, then removal through removePart, which also clears the
     * part's back-reference and foreign key.
     */
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch(name)
        {
            case "part":
            {
                if (!(child instanceof IDiagnosticEnvConditionFormulaPart))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                        "child is not derived from " + IDiagnosticEnvConditionFormulaPart.class.getSimpleName());
                }
                removePart((IDiagnosticEnvConditionFormulaPart) child);
                break;
            }
        
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
        
    public boolean modelIsSingleValueChild(String name)
    {
        switch(name)
        {
            case "part":
            {
                return false;
            }
        
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
     
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch(name)
        {
            case "part":
            {
                return false;
            }
        
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * "part" is ordered, matching the insertion order that the LinkedHashSet in m_parts keeps.
     */
    public boolean modelIsChildOrdered(String name)
    {
        switch(name)
        {
            case "part":
            {
                return true;
            }
        
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    public Class<?> modelGetChildType(String name)
    {
        switch(name)
        {
            case "part":
                return IDiagnosticEnvConditionFormulaPart.class;
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    
    /**
     * The formula has no references: the name list is empty and each reference query or change
     * below throws for any name.
     */
    public List<String> modelGetReferenceNames()
    {
        return Collections.emptyList();
    }
    
    
    /**
     * Returns a new empty list that callers may change.
     */
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
        
        return results;
        
    }
    
    
    public List<IClassEntity> modelGetReferences(String name)
    {
        //DiagnosticEnvConditionFormula has no references      
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }
    
        
    
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
            //none
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
            //none
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
            //none
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
       
    
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            //none
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 	"Unknown association " + name);
        }
    }
    
    
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            //none
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 	"Unknown association " + name);
        }
    }
    
    
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
            //none
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 	"Unknown association " + name);
        }
    }
    
         
    /**
     * Built lazily like s_modelChildNames, on the first call of modelGetAttributeNames.
     */
    private static List<String> s_modelAttributeNames = null;
        
    public Class<?> modelGetReferenceType(String name)
    {
        switch(name)
        {
            //none
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 	"Unknown association " + name);
        }
    }
    
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.asList(
                "nrcValue", "op");
                    
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        
        return s_modelAttributeNames;
    }
    
    /**
     * Returns zero or one value: an unset attribute gives an empty list instead of null or 0.
     */
    public List<Object> modelGetAttribute(String name)
    {
        List<Object> results = new java.util.LinkedList<Object>();
        
        switch (name)
        {
            case "nrcValue":
            {
                if (isNrcValueValid())
                {
                    results.add(getNrcValue());
                }
                break;
            }
        
            case "op":
            {
                if (isOpValid())
                {
                    results.add(getOp());
                }
                break;
            }
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        
        return results;
    }
    
    /**
     * Lists set values in the order nrcValue, op, skipping unset ones, so positions are not fixed:
     * with only op set the result is just that one value.
     */
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new java.util.LinkedList<Object>();
        if (isNrcValueValid())
        {
            results.add(getNrcValue());
        }
        
        if (isOpValid())
        {
            results.add(getOp());
        }
        
        
        return results;
    }
    
    
    /**
     * value must be a Long for nrcValue and a DiagnosticLogicalOperatorEnum for op, or the cast
     * throws ClassCastException; a null Long throws NullPointerException on unboxing, while a null
     * op makes op unset. Each call writes through like the setters.
     */
    public void modelAddAttribute(String name, Object value)
    {
        switch(name)
        {
            case "nrcValue":
            {
                setNrcValue((Long) value);
                break;
            }
        
            case "op":
            {
                setOp((DiagnosticLogicalOperatorEnum) value);
                break;
            }
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * value is not used: the named attribute is marked unset and written through.
     */
    public void modelRemoveAttribute(String name, Object value)
    {
        switch(name)
        {
            case "nrcValue":
            {
                setNrcValueInvalid();
                break;
            }
        
            case "op":
            {
                setOpInvalid();
                break;
            }
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch(name)
        {
            case "nrcValue":
            {
                return true;
            }
        
            case "op":
            {
                return true;
            }
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    
    /**
     * nrcValue is reported as the primitive long.class; modelAddAttribute receives it boxed as a
     * Long.
     */
    public Class<?> modelGetAttributeType(String name)
    {
        switch(name)
        {
            case "nrcValue":
                return long.class;
                
        
            case "op":
                return DiagnosticLogicalOperatorEnum.class;
                
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    
    
		@Override 
		public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
			// Only an AbstractVerifier does work: inherited checks first, then this class's
			// checks, then, when recursive, each part with recursion on. A null or other verifier
			// is reported as a status entry, and nothing is recorded when status is null.
			if (verifier instanceof AbstractVerifier) {
				//delegate to superclass
				super.verify(verifier, recursive, status);
				
				//check local attributes/associations
				((AbstractVerifier)verifier).verifyDiagnosticEnvConditionFormula(this, status);
				
				if (recursive) {
					//verify parts				  
					for (IDiagnosticEnvConditionFormulaPart child : this.getParts_())
					{
						child.verify(verifier, true, status);
					}
				}
			} else  if (verifier == null) {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvConditionFormula"));
				}
			} else {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvConditionFormula"));
				}
			} 
		}
		
    /**
     * Definitions are looked up by the factory's model type and the fixed entity name, not the
     * runtime class, so a subclass that does not override this sees the same definitions.
     */
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "DiagnosticEnvConditionFormula");
	}
		
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "DiagnosticEnvConditionFormula", attributeName);	
	}

}
