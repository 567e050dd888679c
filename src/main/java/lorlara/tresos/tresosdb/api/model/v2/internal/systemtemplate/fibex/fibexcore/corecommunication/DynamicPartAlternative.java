package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent model entity stored as one row of SYS2_DynamicPartAlternative. It holds two single
 * attributes, a reference to an IISignalIPdu, and a link to its owning dynamicPart, which is also
 * its only model parent.
 */
public class DynamicPartAlternative extends AbstractARObject
                                    implements IPersistentEntity,IDynamicPartAlternative, IConstants, IModelElementNames
{
    // Valid attribute mask.
    private long m_validMask = 0;  
        
    /**
     * Each value is meaningful only while its bit in m_validMask is set: bit 0 (value 1) for
     * selectorFieldCode and bit 1 (value 2) for initialDynamicPart. With both valid the mask is 3.
     */
    protected long m_selectorFieldCode;
    protected boolean m_initialDynamicPart;

    /**
     * Default constructor required for IClassEntity interface.
     */
    public DynamicPartAlternative()
    {
    }
    
    /**
     * The model interface is what callers see; dbGetType gives the implementation class, which is
     * used as the cache key for IDs and loaded flags.
     */
    @Override
	public Class<? extends IEntity> getClassType()
    {
        return IDynamicPartAlternative.class;
    }
    
    @Override
	public Class<?> dbGetType()
    {
        return DynamicPartAlternative.class;
    }
    
    /**
     * Loads the row at once, so id must be 0 or more and tresosDB non-null. Otherwise dbLoad
     * throws.
     */
    @Deprecated
    public DynamicPartAlternative(TresosDB tresosDB,long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    /**
     * Constructor for loading from database.
     */
    @Deprecated
    public DynamicPartAlternative(TresosDB tresosDB,long id,ResultSet result,List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result,attributes);
    }
    
    /**
     * Sets the TresosDB unless it is already set.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Rebinding to the same database is a no-op, so the superclass runs only on a real change.
        if(m_tresosDB==tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * The statement is cached on the accessor under its name and built only on first use.
     */
    public static LinkedHashSet<IDynamicPartAlternative> dbClassLoadDynamicPartAlternative(TresosDB tresosDB, boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        PreparedStatement selectIds = accessor.getPreparedStatement("DynamicPartAlternative_selectIds");
        if(selectIds==null) {
            selectIds = accessor.createPreparedStatement("DynamicPartAlternative_selectIds",
                   accessor.createSelectIds(
                               "SYS2_DynamicPartAlternative","ID",null,null));
        }
        return dbClassLoadDynamicPartAlternative(tresosDB,selectIds,null,recurse);
    }

    /**
     * Returns null when binding the ID fails or no row matches. Errors are queued, not thrown.
     */
    public static IDynamicPartAlternative dbClassLoadDynamicPartAlternative(
        TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("DynamicPartAlternative_selectClassById",
            accessor.createSelectRowById("SYS2_DynamicPartAlternative", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IDynamicPartAlternative> loadedClasses =
                dbClassLoadDynamicPartAlternative(tresosDB, selectClassById, null, recurse);
        // The first element of the ordered set is the row for this ID.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<IDynamicPartAlternative> dbClassLoadDynamicPartAlternative(
    		TresosDB tresosDB,PreparedStatement statement,List<String> attributes,boolean recurse)
    {
    	return dbClassLoadDynamicPartAlternative(tresosDB, statement, attributes, recurse,null);
    }
    
    /**
     * When referingIds is given, the last column of each row is taken as the ID of the referring
     * entity and paired with the loaded object. Otherwise columns stays -1 and is never read.
     */
    public static LinkedHashSet<IDynamicPartAlternative> dbClassLoadDynamicPartAlternative(
            TresosDB tresosDB,PreparedStatement statement,List<String> attributes,boolean recurse,List<Pair<Long,IDynamicPartAlternative>> referingIds)
    {
        LinkedHashSet<IDynamicPartAlternative> classes = new LinkedHashSet<IDynamicPartAlternative>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();            
            // Reading the rows holds the accessor lock, so no other thread can run statements on
            // the shared accessor while the cursor is open.
            synchronized(accessor)
            {                
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }
                catch(TresosDBException e)
                {
                    // Query failures are queued on the TresosDB and an empty set is returned;
                    // nothing is thrown.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if(result==null) {
                    return classes;
                }
                int columns = referingIds != null ? result.getMetaData().getColumnCount() :-1;
                while(result.next())
                {
                    IDynamicPartAlternative o = dbClassLoadCreateClassDynamicPartAlternative(tresosDB,result,attributes);
                    // A row that could not be turned into an entity is skipped and not added to
                    // referingIds.
                    if(o==null) {
                        continue;
                    }
                    // The set is insertion-ordered, and a cached instance met twice appears only
                    // once.
                    classes.add(o);
                    if(referingIds != null) {
                        referingIds.add(new Pair<Long, IDynamicPartAlternative>(new Long(result.getLong(columns)),o));
                    }
                }
                result.close();
            }
            // Recurse.
            if(recurse)
            {
                for(IDynamicPartAlternative o: classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        }
        catch(SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }
    
    /**
     * One instance per ID: an entity already in the cache is returned as is, and its attributes
     * are not refreshed from this row. Without a column list the new instance runs its own query
     * in the constructor. With one, it reads the current row of the result set.
     */
    private static IDynamicPartAlternative dbClassLoadCreateClassDynamicPartAlternative(TresosDB tresosDB,ResultSet result,List<String> attributes)
        throws TresosDBException
    {
        try {
            // Get or create object.
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IDynamicPartAlternative o = (IDynamicPartAlternative)accessor.getPersistentEntityCache().getEntity(DynamicPartAlternative.class,id);
            if(o == null) {
            	if(attributes==null) {
            		o = new DynamicPartAlternative(tresosDB,id);
            	}
                else {
                    o = new DynamicPartAlternative(tresosDB,id,result,attributes);
                }
                // The instance goes into the cache only after its attributes are loaded, so later
                // lookups for this ID return it.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        }
        catch(SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }        
        return null;
    }

    /**
     * Loads all single attributes from the database.
     */
    @Override
    public boolean dbLoad()
        throws TresosDBException
    {
        return dbLoad(null,null);
    }

    /**
     * Loads all single attributes from the database.
     */
    public boolean dbLoad(ResultSet result,List<String> attributes)
        throws TresosDBException
    {
        // Loading needs both a row ID (0 or more) and a TresosDB. Either missing throws code 3.
        if(m_dbId<0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
        }
        if(m_tresosDB==null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        synchronized(accessor)
        {
            boolean ownQuery = false;
            // If either the row or the column list is missing, the method runs its own single-row
            // query. Any attributes list the caller passed is then replaced by the fixed list used
            // to build that query.
            if(result==null||attributes==null) {
                ownQuery = true;
                
                PreparedStatement stmnt = accessor.getPreparedStatement("DynamicPartAlternative_selectClassSingleAttributes");
                String[] attrs = new String[] {                
                        "selectorFieldCode","initialDynamicPart"
                };
                
                try {
                    if(stmnt==null) {
                        stmnt = accessor.createPreparedStatement("DynamicPartAlternative_selectClassSingleAttributes",
                                accessor.createSelectRowById(
                                        "SYS2_DynamicPartAlternative","ID",null,
                                        attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1,m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // No matching row returns false and leaves every field and valid bit
                    // unchanged.
                    if(result==null||!result.next()) {
                        return false;
                    }
                }
                catch(SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch(TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                // m_dbLoop stays true while the loaded values go through the public setters, so
                // that the dbSave() call in each setter returns at once instead of writing the
                // values it just read back to the row. The finally block clears it even when
                // reading a column fails.
                m_dbLoop = true;
                
                // Column positions come from the attribute list: column 1 is ID, so the list index
                // is shifted by 2. With the list {"selectorFieldCode","initialDynamicPart"},
                // selectorFieldCode is read from column 2 and initialDynamicPart from column 3. A
                // name missing from the list gives index -1 + 2 = 1, which is the ID column.
                int idx = attributes.indexOf("selectorFieldCode") + 2;            
                // When the column type reported by the result metadata is Types.NULL, the
                // attribute is marked invalid and no value is read.
                if(result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setSelectorFieldCode(result.getLong(idx));
                }
                else {
                    setSelectorFieldCodeInvalid();
                }
                idx = attributes.indexOf("initialDynamicPart") + 2;            
                if(result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setInitialDynamicPart(result.getBoolean(idx));
                }
                else {
                    setInitialDynamicPartInvalid();
                }
                // Only a result set opened here is closed. A caller-supplied result set stays
                // open, because the caller is still iterating over it.
                if(ownQuery) {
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

            // Custom attribute state held in memory is reset after each successful load.
            m_customAttributes = null;
            
            return true;
        }
    }
    
	/**
     * Loads all referenced one-way aggregation attributes.
     */
    @Override
	public void dbLoadReferenced()
        throws TresosDBException
    { 
		dbLoadIPdu(false);                

		dbLoadDynamicPart(false);                

		
    }
    
    /**
     * Shortcut for complete save all.
     */
    @Override
    public void dbSave()
        throws TresosDBException
    {
        // Objects that are not yet saved are left alone, so setters on them change only memory.
        // refs 3 writes the row and, for a new row, the references.
        if(m_tresosDB!=null && m_dbId >= 0)
            dbSave(null,DB_SAVE_BOTH);
    }
    
    /**
     * Shortcut for complete shallow save all.
     */
    @Override
    public void dbSave(TresosDB tresosDB)
        throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }    
    
    /**
     * Saves all single attributes to the database.
     */
    @Override
    public void dbSave(TresosDB tresosDB,int refs)
        throws TresosDBException
    {
        // During dbLoad every setter call lands here and returns without writing.
        if(m_dbLoop) {
            return;
        }
        // An entity that is persistent in one TresosDB cannot be saved into another.
        if(tresosDB!=null && m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId>=0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
        }
        if((refs&DB_SAVE_BOTH)==0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
        }
        // An entity that is already persistent and is given an explicit TresosDB is left untouched
        // unless refs is exactly 2. Only the no-argument path (tresosDB null) updates an existing
        // row.
        if(tresosDB!=null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            return;
        }
                
        // The entity is bound to the target database before the parent check, so the parent check
        // compares against that database.
        if(tresosDB==null) {
            tresosDB = m_tresosDB;
        }
        else m_tresosDB = tresosDB;
        IEntity parentEntity = (IEntity)modelGetParent();
        // The parent must live in the same database the entity is saved into.
        if(parentEntity!=null && parentEntity.dbGetTresosDB()!=tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened and committed here only if none is open yet; otherwise the
        // caller's transaction is joined. Every early return skips the commit, so the finally
        // block rolls back a transaction opened here that is still open.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if(!hasTransaction) {
                accessor.beginTransaction();
            }
            if(refs == DB_SAVE_ASSOCIATIONS)
            {
                // A references-only save needs an existing row to point from.
                if(m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
                }            
                dbSaveIPdu(DB_SAVE_ASSOCIATIONS);                

                dbSaveDynamicPart(DB_SAVE_ASSOCIATIONS);                

            }
            else
            {
                if(m_dbId < 0)
                {                    
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DynamicPartAlternative_insertSingleAttributes");
                    try {
                        if(insertSingleAttributes==null) {
                            insertSingleAttributes = accessor.createPreparedStatement("DynamicPartAlternative_insertSingleAttributes",
                                  accessor.createInsertRow("SYS2_DynamicPartAlternative",null,
                                                            new String[] {     
                                                                    "selectorFieldCode",
                                                                            "initialDynamicPart"                                }));
                        }
    
                        // Parameter order follows the column list of the insert statement. An
                        // invalid attribute is stored as SQL NULL, and that NULL is what dbLoad
                        // turns back into an invalid bit.
                        if(isSelectorFieldCodeValid()) {
                            insertSingleAttributes.setLong(1,getSelectorFieldCode());
                        }
                        else insertSingleAttributes.setNull(1,Types.INTEGER);
                        if(isInitialDynamicPartValid()) {
                            insertSingleAttributes.setBoolean(2,getInitialDynamicPart());
                        }
                        else insertSingleAttributes.setNull(2,Types.BOOLEAN);
    
                        // Exactly one inserted row counts as success. Anything else queues an
                        // error and returns, and the insert is then rolled back if this method
                        // owns the transaction.
                        if(accessor.executeUpdate(insertSingleAttributes)!=1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                    "Failed to add "+getClass().getSimpleName()+" to database"));
                            return;
                        }
                        // The generated ID has to be fetched right after the insert and before any
                        // other statement runs on the accessor. Once it is set, the entity counts
                        // as persistent for the reference writes below.
                        m_dbId = accessor.queryId();
                    }
                    catch(TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                  
                    // Custom attributes are written only after m_dbId is known, since they belong
                    // to this row.
                    dbSaveCustomAttributes();
                    
                    // Register in the cache before saving referenced entities.
                    accessor.getPersistentEntityCache().addEntity(this);
                    
                    if((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        dbSaveIPdu(DB_SAVE_ASSOCIATIONS);                

                        dbSaveDynamicPart(DB_SAVE_ASSOCIATIONS);                

                    }
                }
                else
                {
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DynamicPartAlternative_updateSingleAttributes");
                    try {
                        if(updateSingleAttributes==null) {
                            updateSingleAttributes = accessor.createPreparedStatement("DynamicPartAlternative_updateSingleAttributes",
                                    accessor.createUpdateRow("SYS2_DynamicPartAlternative","ID",null,
                                            new String[] {                
                                                                "selectorFieldCode","initialDynamicPart"                        }));
                        }
                        
                        if(isSelectorFieldCodeValid()) {
                            updateSingleAttributes.setLong(1,getSelectorFieldCode());
                        }
                        else updateSingleAttributes.setNull(1,Types.INTEGER);
                        if(isInitialDynamicPartValid()) {
                            updateSingleAttributes.setBoolean(2,getInitialDynamicPart());
                        }
                        else updateSingleAttributes.setNull(2,Types.BOOLEAN);
                        // Parameter 3 is the ID in the WHERE clause. Parameters 1 and 2 follow the
                        // column list order used to build the statement.
                        updateSingleAttributes.setLong(3,m_dbId);
                        
                        if(accessor.executeUpdate(updateSingleAttributes)!=1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                    "Failed to update row "+m_dbId+" of SYS2_DynamicPartAlternative"));
                            return;
                        }
                    }
                    catch(TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            if(!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch(SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if(!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Delete entity and all referenced entities that are saved only from this entity.
     */
    @Override
    public void dbDelete()
        throws TresosDBException
    {
        if(!dbIsPersistent()) {
            return;
        }        

        // Unset all references
        
        unsetAllIPdu();        

        // This goes through setDynamicPart(null). When a dynamicPart is set, that path also
        // reaches dbDelete through dbUnsetDynamicPart before the removal below runs.
        unsetAllDynamicPart();        

        
        // Unsetting the parent may already have deleted this entity.
        if(!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row they belong to.
        dbDeleteCustomAttributes();
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if(!hasTransaction) {
                accessor.beginTransaction();
            }
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DynamicPartAlternative_removeSingleAttributes");
                if(removeSingleAttributes==null) {
                    removeSingleAttributes = accessor.createPreparedStatement("DynamicPartAlternative_removeSingleAttributes",
                            accessor.deleteRowById("SYS2_DynamicPartAlternative","ID"));
                }
                removeSingleAttributes.setLong(1,m_dbId);
                // The number of deleted rows is not checked, so a row that is already gone raises
                // no error.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch(TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if(!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch(SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if(!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        
        // After removal from the cache the entity is left unbound with m_dbId -1. That is the "not
        // saved" state tested by dbLoad and dbSave (m_dbId < 0), so a later dbSave(db) inserts a
        // fresh row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }


    private IISignalIPdu m_iPdu = null;     
    private IDynamicPart m_dynamicPart = null;     
    
    /**
     * Sets the selectorFieldCode attribute.
	 * The content of this element contains the value of the 'selector 
	 *        field'  which needs to be selected in order to refer to this particular 
	 *        dynamic part alternative.  -This attribute is mandatory if the 
	 *        * parent*multiplexedIPdu is forwarded or fanned out at gateways.    -In case of 
	 *        * the *multiplexedIPdu having as parent a *pdu.ipdu* ipdu, this type of ipdu 
	 *        canonly be forwarded if it contains a fixed part (no vari-coded 
	 *        multiplexing).   *xml.attribute *Type*: * xsd:unsignedLong (global type *
	 *        Length)*xml.attribute *Range*: * >= 0 * <= acc. Tab 9 in SERVICE 
	 *        PDU * Constraint *multiplexed-ipdu* If the attribute does not exist for any 
	 *        MULTIPLEXED-PART-ALTERNATIVE then it must exist* for the whole PDU. * 
	 *        If multiplexedIPdu is a first level 
	 *        composition element, this attributes has the same value for all 
	 *        direct alternatives.
     * <br>
     * Model Class: {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative}
     * <br>
     * Model Type:  xmlAttribute
     * <br>
     * Attribute name: selectorFieldCode
     * <br>
     * Model description: -This attribute is mandatory if the parent*multiplexedIPdu is forwarded or fanned out at gateways.    -In case of the *multiplexedIPdu having as parent a *pdu.ipdu* ipdu, this type of ipdu can only be forwarded if it contains a fixed part (no vari-coded multiplexing).   
     *
     * @param selectorFieldCode Attribute value.
     * @throws TresosDBException  Thrown if attribute cannot be saved to database.
     */
    @Override
    public synchronized void setSelectorFieldCode(long selectorFieldCode)
    	throws TresosDBException
	{
	    {			
	        // Each setter marks the value valid and saves at once. The save does nothing while the
	        // entity is unsaved or being loaded.
	        m_selectorFieldCode = selectorFieldCode;
	        m_validMask |= (1<<0);
 	    }            
	    dbSave();
	}
	/**
     * 	     
     * Returns Attribute value.
     *
     * <br>
     * Model Class: {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative}
     * <br>
     * Model Type:  xmlAttribute
     * <br>
     * Attribute name: selectorFieldCode
     * <br>
     * Model description: -This attribute is mandatory if the parent*multiplexedIPdu is forwarded or fanned out at gateways.    -In case of the *multiplexedIPdu having as parent a *pdu.ipdu* ipdu, this type of ipdu can only be forwarded if it contains a fixed part (no vari-coded multiplexing).   
     *
     * @return  Attribute value.
     */
    @Override
    public synchronized long getSelectorFieldCode()

    {
        {
            
            return m_selectorFieldCode;
        }
    }	
    /**
     * 	     
	 * Returns Attribute value.
  	 * 
	 * <p>Attribute and reference values in Tresos versions 2 are by default marked as ATP conditional,
	 * leading to possible invalid values during external access through getAttribute()/getReference() and similar methods.
     * Thus default attribute and reference getters typically have to be called only through one of the following means:
     * <ul>
     * <li> Only if the attribute/reference is sure to exist/be valid (modifier is not normally conditional)
     * <li> Through the isValid method.
     * <li> Through the getValid* method (will throw EntityNotValidException if invalid).
     * </ul>
     * </p>
     *
     * <br>
     * Model Class: {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative}
     * <br>
     * Model Type:  xmlAttribute
     * <br>
     * Attribute name: selectorFieldCode
     * <br>
     * Model description: -This attribute is mandatory if the parent*multiplexedIPdu is forwarded or fanned out at gateways.    -In case of the *multiplexedIPdu having as parent a *pdu.ipdu* ipdu, this type of ipdu can only be forwarded if it contains a fixed part (no vari-coded multiplexing).   
     *
     * @return  Attribute value.
     * @throws  TresosDBException  Thrown if attribute cannot be read.
     * @throws  EntityNotValidException Thrown if attribute is not valid.
     */
    @Override
    public synchronized long getValidSelectorFieldCode()
    	throws TresosDBException
    {
        {
	        if(!isSelectorFieldCodeValid()) {
                throw newInvalidQueryException("SelectorFieldCode");
	        }
            return getSelectorFieldCode();
        }
    }
	/**
     * 	     
     * Returns true if attribute selectorFieldCode is valid, or false otherwise.
     *
     * <br>
     * Model Class: {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative}
     * <br>
     * Model Type:  xmlAttribute
     * <br>
     * Attribute name: selectorFieldCode
     * <br>
     * Model description: -This attribute is mandatory if the parent*multiplexedIPdu is forwarded or fanned out at gateways.    -In case of the *multiplexedIPdu having as parent a *pdu.ipdu* ipdu, this type of ipdu can only be forwarded if it contains a fixed part (no vari-coded multiplexing).   
     *
     * @return  true if attribute selectorFieldCode is valid, or false otherwise.
     */
    @Override
    public synchronized boolean isSelectorFieldCodeValid()
    {
        {
            
             // Reads bit 0 only; the field value itself is never used to judge validity.
             return ((m_validMask & (1<<0)) == (1<<0) );  
        }
    }
	/**
     * 	     
     * Returns true if attribute selectorFieldCode is optional to be set, or false if it should always be set when
     * the owner class is valid.
     *
     * <br>
     * Model Class: {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative}
     * <br>
     * Model Type:  xmlAttribute
     * <br>
     * Attribute name: selectorFieldCode
     * <br>
     * Model description: -This attribute is mandatory if the parent*multiplexedIPdu is forwarded or fanned out at gateways.    -In case of the *multiplexedIPdu having as parent a *pdu.ipdu* ipdu, this type of ipdu can only be forwarded if it contains a fixed part (no vari-coded multiplexing).   
     *
     * @return  true if attribute selectorFieldCode is optional, or false otherwise.
     */
    @Override
    public synchronized boolean isSelectorFieldCodeOptional()
    {
        {
            
             return false;
        }
    }
	/**
     * 	     
	 * Set Attribute value to invalid.
     *
     * <br>
     * Model Class: {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative}
     * <br>
     * Model Type:  xmlAttribute
     * <br>
     * Attribute name: selectorFieldCode
     * <br>
     * Model description: -This attribute is mandatory if the parent*multiplexedIPdu is forwarded or fanned out at gateways.    -In case of the *multiplexedIPdu having as parent a *pdu.ipdu* ipdu, this type of ipdu can only be forwarded if it contains a fixed part (no vari-coded multiplexing).   
     *
     * @throws  TresosDBException  Thrown if attribute cannot be set to invalid.
     */
	@Override
	public synchronized void setSelectorFieldCodeInvalid()
		throws TresosDBException
	{
	    {
	        // Only the valid bit is cleared. The stored field keeps its old value, and the next
	        // save writes NULL.
	        m_validMask &= ~(1<<0);
	    }
	    dbSave();
	}

    /**
     * Sets the initialDynamicPart attribute.
	 * The content of this element indicates which MULTIPLEXED-PART-ALTERNATIVE 
	 *        shall be used by default on reception. This attribute must be set to 
	 *        true only for one MULTIPLEXED-PART alternative.
     * <br>
     * Model Class: {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative}
     * <br>
     * Model Type:  xmlAttribute
     * <br>
     * Attribute name: initialDynamicPart
     * <br>
     * Model description: 
     *
     * @param initialDynamicPart Attribute value.
     * @throws TresosDBException  Thrown if attribute cannot be saved to database.
     */
    @Override
    public synchronized void setInitialDynamicPart(boolean initialDynamicPart)
    	throws TresosDBException
	{
	    {			
	        m_initialDynamicPart = initialDynamicPart;
	        m_validMask |= (1<<1);
 	    }            
	    dbSave();
	}
	/**
     * 	     
     * Returns Attribute value.
     *
     * <br>
     * Model Class: {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative}
     * <br>
     * Model Type:  xmlAttribute
     * <br>
     * Attribute name: initialDynamicPart
     * <br>
     * Model description: 
     *
     * @return  Attribute value.
     */
    @Override
    public synchronized boolean getInitialDynamicPart()

    {
        {
            
            return m_initialDynamicPart;
        }
    }	
    /**
     * 	     
	 * Returns Attribute value.
  	 * 
	 * <p>Attribute and reference values in Tresos versions 2 are by default marked as ATP conditional,
	 * leading to possible invalid values during external access through getAttribute()/getReference() and similar methods.
     * Thus default attribute and reference getters typically have to be called only through one of the following means:
     * <ul>
     * <li> Only if the attribute/reference is sure to exist/be valid (modifier is not normally conditional)
     * <li> Through the isValid method.
     * <li> Through the getValid* method (will throw EntityNotValidException if invalid).
     * </ul>
     * </p>
     *
     * <br>
     * Model Class: {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative}
     * <br>
     * Model Type:  xmlAttribute
     * <br>
     * Attribute name: initialDynamicPart
     * <br>
     * Model description: 
     *
     * @return  Attribute value.
     * @throws  TresosDBException  Thrown if attribute cannot be read.
     * @throws  EntityNotValidException Thrown if attribute is not valid.
     */
    @Override
    public synchronized boolean getValidInitialDynamicPart()
    	throws TresosDBException
    {
        {
	        if(!isInitialDynamicPartValid()) {
                throw newInvalidQueryException("InitialDynamicPart");
	        }
            return getInitialDynamicPart();
        }
    }
	/**
     * 	     
     * Returns true if attribute initialDynamicPart is valid, or false otherwise.
     *
     * <br>
     * Model Class: {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative}
     * <br>
     * Model Type:  xmlAttribute
     * <br>
     * Attribute name: initialDynamicPart
     * <br>
     * Model description: 
     *
     * @return  true if attribute initialDynamicPart is valid, or false otherwise.
     */
    @Override
    public synchronized boolean isInitialDynamicPartValid()
    {
        {
            
             return ((m_validMask & (1<<1)) == (1<<1) );  
        }
    }
	/**
     * 	     
     * Returns true if attribute initialDynamicPart is optional to be set, or false if it should always be set when
     * the owner class is valid.
     *
     * <br>
     * Model Class: {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative}
     * <br>
     * Model Type:  xmlAttribute
     * <br>
     * Attribute name: initialDynamicPart
     * <br>
     * Model description: 
     *
     * @return  true if attribute initialDynamicPart is optional, or false otherwise.
     */
    @Override
    public synchronized boolean isInitialDynamicPartOptional()
    {
        {
            
             return false;
        }
    }
	/**
     * 	     
	 * Set Attribute value to invalid.
     *
     * <br>
     * Model Class: {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative}
     * <br>
     * Model Type:  xmlAttribute
     * <br>
     * Attribute name: initialDynamicPart
     * <br>
     * Model description: 
     *
     * @throws  TresosDBException  Thrown if attribute cannot be set to invalid.
     */
	@Override
	public synchronized void setInitialDynamicPartInvalid()
		throws TresosDBException
	{
	    {
	        m_validMask &= ~(1<<1);
	    }
	    dbSave();
	}

	/**
     * Sets the iPdu attribute.
     * <br>
     * Model Class: {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative}
     * <br>
     * Model Type:  reference
     * <br>
     * Attribute name: iPdu
     * <br>
     * Model description: 
     *
     * @param iPdu Attribute value.
     * @throws TresosDBException  Thrown if attribute cannot be saved to database.
     */

	protected void setIPdu_(IISignalIPdu iPdu)
	{
	    setIPdu(iPdu);
	}

    /**
     * 	     
     * Returns Attribute value.
     *
     * <br>
     * Model Class: {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative}
     * <br>
     * Model Type:  reference
     * <br>
     * Attribute name: iPdu
     * <br>
     * Model description: 
     *
     * @return  Attribute value.
     */
    protected ISignalIPdu getIPdu_()
    {
        // The cast fails with ClassCastException if the reference is some other IISignalIPdu
        // implementation.
        dbLoadIPdu(false);
        checkIPdu();
        return (ISignalIPdu)m_iPdu;
    }
    
    @Override
    public void setIPdu(IISignalIPdu iPdu)
        throws TresosDBException
    {
        // The reference is loaded first so that the comparison and the unset act on the stored
        // value, not on a stale field.
        dbLoadIPdu(false);
        if(m_iPdu == iPdu) {
            return;
        }
        // Checked before anything is changed, so a rejected value leaves the old reference and its
        // column intact.
        checkSetIPdu(iPdu);
        
        // The old column value is cleared before the new one is set. This also resets
        // m_dbIsSetIPdu so the new ID is actually written.
        if(m_iPdu!=null)
            dbUnsetIPdu(m_iPdu);
            
        m_iPdu = iPdu;    
        if(m_iPdu!=null)
            dbSetIPdu(m_iPdu);
    }
    
    private void checkSetIPdu(IISignalIPdu iPdu)
        throws TresosDBException
    {
        if(iPdu==null) {
            return;
        }
        // The mismatch is rejected only when both sides are bound to a database; unbound entities
        // may be linked freely.
        if(dbGetTresosDB()!=null&&iPdu.dbGetTresosDB()!=null&&dbGetTresosDB()!=iPdu.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
        }
    }
    
    protected void unsetAllIPdu()
        throws TresosDBException
    {
        setIPdu(null);
    }

    /**
     * Gets and loads the iPdu attribute.
     * <br>
     * Model Class: {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative}
     * <br>
     * Model Type:  reference
     * <br>
     * Attribute name: iPdu
     * <br>
     * Model description: 
     *
     * @return  Attribute value.
     * @throws  TresosDBException  Thrown if attribute cannot be read.
     */
    @Override
    public IISignalIPdu getIPdu()
    	throws TresosDBException
    {
        dbLoadIPdu(false);
        checkIPdu();
        return m_iPdu;
    }
    
	/**
     * 	     
	 * Returns Attribute value.
  	 * 
	 * <p>Attribute and reference values in Tresos versions 2 are by default marked as ATP conditional,
	 * leading to possible invalid values during external access through getAttribute()/getReference() and similar methods.
     * Thus default attribute and reference getters typically have to be called only through one of the following means:
     * <ul>
     * <li> Only if the attribute/reference is sure to exist/be valid (modifier is not normally conditional)
     * <li> Through the isValid method.
     * <li> Through the getValid* method (will throw EntityNotValidException if invalid).
     * </ul>
     * </p>
     * <br>
     * Model Class: {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative}
     * <br>
     * Model Type:  reference
     * <br>
     * Attribute name: iPdu
     * <br>
     * Model description: 
     *
     * @return  Attribute value.
     * @throws  TresosDBException  Thrown if attribute cannot be read.
     * @throws  EntityNotValidException Thrown if attribute is not valid.
     */
    @Override
    public IISignalIPdu getValidIPdu()
    	throws TresosDBException
    {
        {
	        if(!isIPduValid()) {
                throw newInvalidQueryException("IPdu");
	        }
            return getIPdu();
        }
    }
	/**
     * 	     
     * Returns true if attribute iPdu is valid, or false otherwise.
     *
     * <br>
     * Model Class: {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative}
     * <br>
     * Model Type:  reference
     * <br>
     * Attribute name: iPdu
     * <br>
     * Model description: 
     *
     * @return  true if attribute iPdu is valid, or false otherwise.
     * @throws  TresosDBException  Thrown if attribute cannot be read.
     */
    @Override
    public boolean isIPduValid()
    	throws TresosDBException
    {
        {
            dbLoadIPdu(false);
            checkIPdu();
            // Validity is just a non-null reference after load and the persistence check.
            return (m_iPdu!=null);
        }
    }
	/**
     * 	     
     * Returns true if attribute iPdu is optional to be set, or false if it should always be set when
     * the owner class is valid.
     *
     * <br>
     * Model Class: {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative}
     * <br>
     * Model Type:  reference
     * <br>
     * Attribute name: iPdu
     * <br>
     * Model description: 
     *
     * @return  true if attribute iPdu is optional, or false otherwise.
     */
    @Override
    public boolean isIPduOptional()
    {
        {
            
             return false;
        }
    }

    private void checkIPdu()
        throws TresosDBException
    {
        // When the referenced IPdu has stopped being persistent (for example because it was
        // deleted) while this entity still is, the reference is dropped through setIPdu(null).
        // That call also writes NULL to the column. Every getter that calls this can therefore
        // write to the database.
        if(dbIsPersistent() && m_iPdu!=null && !m_iPdu.dbIsPersistent()) {
            setIPdu(null);
        }
    }           
    
    private void dbSetIPdu(IISignalIPdu iPdu)
    	throws TresosDBException
    {
        dbSetIPdu(iPdu,DB_SAVE_BOTH);
    }

    /**
     * True while the DynamicPartAlternative_IPdu_ID column of this row already holds m_iPdu.
     * dbLoadIPdu sets it for loaded entities, so repeated saves do not issue redundant updates.
     * Only dbUnsetIPdu clears it.
     */
    private boolean m_dbIsSetIPdu = false;
    
    private void dbSetIPdu(IISignalIPdu iPdu,int ref)
    	throws TresosDBException
    {
        if(dbIsPersistent()) 
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();            
            synchronized(accessor)
            {
                // The referenced IPdu must be persistent before its ID can be stored. Otherwise
                // the call fails with code 8 instead of queueing an error.
                if(!iPdu.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                            "DynamicPartAlternative","iPdu",getNearestIdentifiableAsPath(),"IISignalIPdu"));
                }
                // Once the column is written, later calls skip the update until dbUnsetIPdu clears
                // the flag. setIPdu always unsets the old value before setting a new one, so the
                // new ID is still written.
                if(!m_dbIsSetIPdu)
                {
                    long otherId = iPdu.dbGetId();
                         
                    PreparedStatement query = accessor.getPreparedStatement("DynamicPartAlternative_dbSetIPdu");
                    try {
                        if(query==null)
                        {
                            query = accessor.createPreparedStatement("DynamicPartAlternative_dbSetIPdu",
                               accessor.createUpdateRow("SYS2_DynamicPartAlternative","ID",null,new String[] { 
                               "DynamicPartAlternative_IPdu_ID"}));
                        }
                        // Parameter 1 is the column value and parameter 2 the ID of this row.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // The flag is raised only after the update succeeds. On failure the error
                        // is queued and the flag stays false, so the next save tries again.
                        m_dbIsSetIPdu = true;
                    }
                    catch(SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch(TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    private void dbUnsetIPdu(IISignalIPdu iPdu)
    {
        // A NULL update is issued only when a value was actually written. The flag is cleared in
        // every case, even when the entity is not persistent.
        if(dbIsPersistent() && m_dbIsSetIPdu) 
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();            
            synchronized(accessor)
	        {
                // This shares the statement key and SQL with dbSetIPdu. Whichever method runs
                // first creates the statement, and here parameter 1 is bound to NULL.
                PreparedStatement query = accessor.getPreparedStatement("DynamicPartAlternative_dbSetIPdu");
                try {
                    if(query==null)
                    {
                        query = accessor.createPreparedStatement("DynamicPartAlternative_dbSetIPdu",
                           accessor.createUpdateRow("SYS2_DynamicPartAlternative","ID",null,new String[] { 
                           "DynamicPartAlternative_IPdu_ID"}));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch(SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch(TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
	        }
        }
        
        m_dbIsSetIPdu = false;
    }
        
    /**
     * Loads the iPdu reference for every DynamicPartAlternative row in one join and not just for
     * this instance. Slot 0 of the cache's loaded flag for this type records that this was done.
     * recurse true bypasses the flag and reloads.
     */
    protected void dbLoadIPdu(boolean recurse) 
    {
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
        	synchronized(accessor)
        	{
        	    // Only recurse to select if not already loaded.
                if((!recurse && cache.isLoaded(dbGetType(),0)))
                {
                    return;
                }

                // This one list both names the selected columns and is handed to the ISignalIPdu
                // loader, which finds each column by its position in the list. Both uses must
                // therefore come from the same list.
                List<String> dbLoadAttributesIPdu = Arrays.asList(
                                new String[] { "length","metaDataLength","hasDynamicLength","category","uuid","shortName","unusedBitPattern"
                    });
                
        		PreparedStatement query = accessor.getPreparedStatement("DynamicPartAlternative_dbLoadIPdu");
                try {
                    if(query==null)
                    {
                        query = accessor.createPreparedStatement("DynamicPartAlternative_dbLoadIPdu",
                            accessor.createSelectIdsFromJoin("SYS2_Pdu","ID","Pdu_Type",
                             "SYS2_DynamicPartAlternative","ID","DynamicPartAlternative_IPdu_ID",
                             dbLoadAttributesIPdu.toArray(new String[dbLoadAttributesIPdu.size()])
                           ));
                    }
                    // Each pair holds the ID of the referring DynamicPartAlternative row, taken
                    // from the last join column, and the loaded IPdu.
                    List<Pair<Long,IISignalIPdu>> referencedIds = new ArrayList<Pair<Long,IISignalIPdu>>();
                    ISignalIPdu.dbClassLoadISignalIPdu(m_tresosDB,query,dbLoadAttributesIPdu,recurse,referencedIds);
                    // Only this instance is cleared beforehand, so it ends up null when its row
                    // has no IPdu. Other cached instances with no row in the join keep whatever
                    // value they had.
                    m_iPdu = null;
                    // The full class load, which fills the cache with every
                    // DynamicPartAlternative, runs at most once per call, even when several
                    // referring rows are missing from the cache.
                    boolean isDbClassLoadDynamicPartAlternative = false;
                    for(Pair<Long,IISignalIPdu> referencedId: referencedIds)
                    {
                        long id = referencedId.getFirst();
                        IDynamicPartAlternative other = (IDynamicPartAlternative)cache.getEntity(dbGetType(),id);
                        // Entity not in cache and has not been db loaded on it's own, load here.
                        if(other==null&&!isDbClassLoadDynamicPartAlternative) {
                            dbClassLoadDynamicPartAlternative(m_tresosDB,false);
                            isDbClassLoadDynamicPartAlternative = true;
                            other = (IDynamicPartAlternative)cache.getEntity(dbGetType(),id);
                        }
                        // The instanceof test also skips a null result, meaning the referring row
                        // is still not in the cache after the class load.
                        if(other instanceof DynamicPartAlternative) {
                            ((DynamicPartAlternative)other).m_iPdu = referencedId.getLast();
                            ((DynamicPartAlternative)other).m_dbIsSetIPdu = true;
                        }
                    }
                    // The loaded flag is set only after the loop finishes. After an exception it
                    // stays unset, so the next access retries the join.
                    cache.setLoaded(dbGetType(),0);
                }
                catch(TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
        	}
        }
    }
    
    protected void dbSaveIPdu(int ref) throws TresosDBException
    {
        if(dbIsPersistent())
        {            
            // Only a non-null reference is written. A null one leaves the column as it is.
            if(m_iPdu!=null) {
                dbSetIPdu(m_iPdu,ref);
            }
        }
    }
    
    /**
     * Sets the dynamicPart attribute.
     * <br>
     * Model Class: {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative}
     * <br>
     * Model Type:  reference
     * <br>
     * Attribute name: dynamicPart
     * <br>
     * Model description: 
     *
     * @param dynamicPart Attribute value.
     * @throws TresosDBException  Thrown if attribute cannot be saved to database.
     */

    protected void setDynamicPart_(IDynamicPart dynamicPart)
    {
        setDynamicPart(dynamicPart);
    }

    /**
     * 	     
     * Returns Attribute value.
     *
     * <br>
     * Model Class: {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative}
     * <br>
     * Model Type:  reference
     * <br>
     * Attribute name: dynamicPart
     * <br>
     * Model description: 
     *
     * @return  Attribute value.
     */
    protected DynamicPart getDynamicPart_()
    {
        dbLoadDynamicPart(false);
        return (DynamicPart)m_dynamicPart;
    }
    
    @Override
    public void setDynamicPart(IDynamicPart dynamicPart)
        throws TresosDBException
    {
    	// Loading first makes the equality check compare against the stored parent.
    	dbLoadDynamicPart(false);
        if(m_dynamicPart == dynamicPart) {
            return;
        }

        checkSetDynamicPart(dynamicPart);
                
        nonRecursiveSetDynamicPart(dynamicPart);
    }
    
    /**
     * Keeps both sides of the parent link in step. The entity is removed from the old
     * DynamicPart's list and added to the new one through the nonRecursive methods of DynamicPart,
     * which do not call back into this class.
     */
    public void nonRecursiveSetDynamicPart(IDynamicPart dynamicPart)
        throws TresosDBException
    {        
    	dbLoadDynamicPart(false);
        if(m_dynamicPart == dynamicPart) {
            return;
        }
        IDynamicPart old = m_dynamicPart;
        
        if(old instanceof DynamicPart) {
            ((DynamicPart)old).nonRecursiveRemoveDynamicPartAlternative(this);
        }

        // Clearing the parent deletes this entity from the database through dbUnsetDynamicPart and
        // then detaches it from its TresosDB. Because m_dynamicPart is already null, the
        // assignment and block below then do nothing.
        if(dynamicPart==null) {
            m_dynamicPart = null;
            dbUnsetDynamicPart(old);
            dbSetTresosDB(null);
        }
        m_dynamicPart = dynamicPart;
        if(m_dynamicPart != null)
        {
        	if (m_dynamicPart instanceof DynamicPart) {
        		((DynamicPart)m_dynamicPart).nonRecursiveAddDynamicPartAlternative(this);
        	}
        	
            // The entity adopts the new parent's database. dbSetTresosDB returns early when it is
            // the same one.
            dbSetTresosDB(m_dynamicPart.dbGetTresosDB());
            dbSetDynamicPart(m_dynamicPart);
        }
    }
    
    private void checkSetDynamicPart(IDynamicPart dynamicPart)
        throws TresosDBException
    {
        if(dynamicPart==null) {
            return;
        }
        // An entity that is already bound to a database but has no parent is treated as a root and
        // cannot be given one. modelHasParent loads the dynamicPart from the database first.
        if(dbGetTresosDB()!=null&&!modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
        }
        if(dbGetTresosDB()!=null&&dynamicPart.dbGetTresosDB()!=null&&dbGetTresosDB()!=dynamicPart.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
        }
    }
    
    protected void unsetAllDynamicPart()
        throws TresosDBException
    {
        setDynamicPart(null);
    }

    /**
     * Gets and loads the dynamicPart attribute.
     * <br>
     * Model Class: {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative}
     * <br>
     * Model Type:  reference
     * <br>
     * Attribute name: dynamicPart
     * <br>
     * Model description: 
     *
     * @return  Attribute value.
     * @throws  TresosDBException  Thrown if attribute cannot be read.
     */
    @Override
    public IDynamicPart getDynamicPart()
    	throws TresosDBException
    {
        dbLoadDynamicPart(false);
        return m_dynamicPart;
    }    
    
	/**
     * 	     
	 * Returns Attribute value.
  	 * 
	 * <p>Attribute and reference values in Tresos versions 2 are by default marked as ATP conditional,
	 * leading to possible invalid values during external access through getAttribute()/getReference() and similar methods.
     * Thus default attribute and reference getters typically have to be called only through one of the following means:
     * <ul>
     * <li> Only if the attribute/reference is sure to exist/be valid (modifier is not normally conditional)
     * <li> Through the isValid method.
     * <li> Through the getValid* method (will throw EntityNotValidException if invalid).
     * </ul>
     * </p>
     * <br>
     * Model Class: {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative}
     * <br>
     * Model Type:  reference
     * <br>
     * Attribute name: dynamicPart
     * <br>
     * Model description: 
     *
     * @return  Attribute value.
     * @throws  TresosDBException  Thrown if attribute cannot be read.
     * @throws  EntityNotValidException Thrown if attribute is not valid.
     */
    @Override
    public IDynamicPart getValidDynamicPart()
    	throws TresosDBException
    {
        {
	        if(!isDynamicPartValid()) {
                throw newInvalidQueryException("DynamicPart");
	        }
            return getDynamicPart();
        }
    }
	/**
     * 	     
     * Returns true if attribute dynamicPart is valid, or false otherwise.
     *
     * <br>
     * Model Class: {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative}
     * <br>
     * Model Type:  reference
     * <br>
     * Attribute name: dynamicPart
     * <br>
     * Model description: 
     *
     * @return  true if attribute dynamicPart is valid, or false otherwise.
     * @throws  TresosDBException  Thrown if attribute cannot be read.
     */
    @Override
    public boolean isDynamicPartValid()
    	throws TresosDBException
    {
        {
            // Loads the parent from the database on every call.
            return getDynamicPart()!=null;
        }
    }	
	/**
     * 	     
     * Returns true if attribute dynamicPart is optional to be set, or false if it should always be set when
     * the owner class is valid.
     *
     * <br>
     * Model Class: {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative}
     * <br>
     * Model Type:  reference
     * <br>
     * Attribute name: dynamicPart
     * <br>
     * Model description: 
     *
     * @return  true if attribute dynamicPart is optional, or false otherwise.
     */
    @Override
    public boolean isDynamicPartOptional()
    {
        {
            
             return true;
        }
    }
    
    private void dbSetDynamicPart(IDynamicPart dynamicPart)
    	throws TresosDBException
    {
        dbSetDynamicPart(dynamicPart,DB_SAVE_BOTH);
    }

    /**
     * Writes nothing, so neither dbSaveDynamicPart nor nonRecursiveSetDynamicPart updates the
     * DynamicPartAlternative_DynamicPart_ID column from this class.
     */
    private void dbSetDynamicPart(IDynamicPart dynamicPart,int ref)
    	throws TresosDBException
    {
    }
    /**
     * Losing the owning dynamicPart deletes this entity's row and cached instance. The parameter
     * is not used.
     */
    private void dbUnsetDynamicPart(IDynamicPart dynamicPart)
        throws TresosDBException
    {
        dbDelete();
    }                
    
    /**
     * Same bulk join as dbLoadIPdu, but it uses slot 1 of the loaded flag. The empty attribute
     * list selects only IDs, so DynamicPart gets no attribute columns from this query. There is no
     * written-flag counterpart for this reference.
     */
    protected void dbLoadDynamicPart(boolean recurse) 
    {
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
        	synchronized(accessor)
        	{
        	    // Only recurse to select if not already loaded.
                if((!recurse && cache.isLoaded(dbGetType(),1)))
                {
                    return;
                }

                List<String> dbLoadAttributesDynamicPart = Arrays.asList(
                                new String[] { }
                    );
                
        		PreparedStatement query = accessor.getPreparedStatement("DynamicPartAlternative_dbLoadDynamicPart");
                try {
                    if(query==null)
                    {
                        query = accessor.createPreparedStatement("DynamicPartAlternative_dbLoadDynamicPart",
                            accessor.createSelectIdsFromJoin("SYS2_MultiplexedPart","ID","MultiplexedPart_Type",
                             "SYS2_DynamicPartAlternative","ID","DynamicPartAlternative_DynamicPart_ID",
                             dbLoadAttributesDynamicPart.toArray(new String[dbLoadAttributesDynamicPart.size()])
                           ));
                    }
                    List<Pair<Long,IDynamicPart>> referencedIds = new ArrayList<Pair<Long,IDynamicPart>>();
                    DynamicPart.dbClassLoadDynamicPart(m_tresosDB,query,dbLoadAttributesDynamicPart,recurse,referencedIds);
                    m_dynamicPart = null;
                    boolean isDbClassLoadDynamicPartAlternative = false;
                    for(Pair<Long,IDynamicPart> referencedId: referencedIds)
                    {
                        long id = referencedId.getFirst();
                        IDynamicPartAlternative other = (IDynamicPartAlternative)cache.getEntity(dbGetType(),id);
                        // Entity not in cache and has not been db loaded on it's own, load here.
                        if(other==null&&!isDbClassLoadDynamicPartAlternative) {
                            dbClassLoadDynamicPartAlternative(m_tresosDB,false);
                            isDbClassLoadDynamicPartAlternative = true;
                            other = (IDynamicPartAlternative)cache.getEntity(dbGetType(),id);
                        }
                        if(other instanceof DynamicPartAlternative) {
                            ((DynamicPartAlternative)other).m_dynamicPart = referencedId.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(),1);
                }
                catch(TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
        	}
        }
    }
    
    protected void dbSaveDynamicPart(int ref) throws TresosDBException
    {
        if(dbIsPersistent())
        {            
            if(m_dynamicPart!=null) {
                dbSetDynamicPart(m_dynamicPart,ref);
            }
        }
    }
    
    /**
     * Get allowed parent types of this entity.
     * @return allowed parent types of this entity.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // The types under which this entity may be placed.
        return Arrays.asList(
            IARPackage.class,
            IAUTOSAR.class,
            IDynamicPart.class,
            IMultiplexedIPdu.class
        );
    }
    
    // Model access functions.

    /**
     * Get parent of entity to update.
     * @return Parent of entity, null if no parent defined.
     */
    @Override
    public IClassEntity modelGetParent()
    {
        // The dynamicPart is the only parent considered. The getter loads it and returns null when
        // it is unset.
        IClassEntity parent = null;
        parent= (IClassEntity)getDynamicPart();
        if(parent!=null) return parent;
        return null;
	}
    
    /**
     * Check whether entity has parent.
     * @return True if entity has parent.
     */
    public boolean modelHasParent()
    {
        return modelGetParent()!=null;
    }
    
    /**
     * Create a new instance of the entity.
     * @return New entity.
     */
    @Override
    public IClassEntity newInstance()
    {
        return new DynamicPartAlternative();
    }
    
    /**
     * Get the name of the entity.
     * @param entity The entity to get name of, if null get name of update entity.
     * @return The name of the entity, null if not identifiable.
     */
    @Override
    public String modelGetName(IClassEntity entity)
    {
        // null marks this entity as not identifiable by name.
        return null;
	}
    
    /**
     * Check whether entity accepts children.
     * @return True if entity can contain children.
     */
    public boolean modelAcceptsChilds()
    {
        return false;
	}
    
    /**
     * Get list of all children type names.
     * @return list of all children names.
     */
    @Override
    public List<String> modelGetChildNames()
    {
	return Collections.emptyList();
    }
    
    /**
     * Get list of all children.
     * @return List of children.
     */
    @Override
    public List<IClassEntity> modelGetChilds()
    {
        return new LinkedList<IClassEntity>();
    }
    
    /**
     * Get list of children.
     * @param name Name of children type to get.
     * @return List of children.
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        return new LinkedList<IClassEntity>();
    }
    
    /**
     * Add a child to the entity.
     * @param name Name of child parameter to add.
     * @param child Child to add.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
		// This entity has no children, so every child name is rejected with code 2.
		switch (name) {
		   default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
    }
    
    /**
     * Remove a child from the entity.
     * @param name Name of child parameter to remove.
     * @param child Child to remove.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
		switch (name) {
		   default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
    }
    
    /**
     * Check whether entity has single value child.
     * @param name Name of child parameter to check.
     * @return True if child is single value, false if child is list.
     */
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name) {
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
        }
    }
    
    /**
     * Check whether entity child is atp splittable.
     * @param name Name of child parameter to check.
     * @return True if child is atp split.
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name) {
                default:
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
        }
    }
    
    /**
     * Check whether entity child list is ordered.
     * @param name Name of child parameter to check.
     * @return True if child is ordered (only valid for list children).
     */
    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name) {
                default:
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
        }
    }
    
    /**
     * Built lazily without locking. Concurrent first calls may each build an equal list, and
     * either one is kept.
     */
    private static List<String> s_modelReferenceNames = null;
    
    /**
     * Get the child type for a give child name.
     * @param name Name of the child.
     * @return Class type of the child.
     */
    public Class<?> modelGetChildType(String name)
    {
        switch (name) {
                default:
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
        }
    }
    
    /**
     * Get list of all reference names.
     * @return Unmodifiable list of reference names.
     */
    @Override
    public List<String> modelGetReferenceNames()
    {
        if(s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = Arrays.asList(
                                    "iPdu"
		);
		s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);        			
        }
        return s_modelReferenceNames;
    }
    
    /**
     * Get list of all references.
     * @return List of references.
     */
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
                // Each getIPdu call can load from the database and drop a reference to a deleted
                // IPdu.
                if(getIPdu()!=null) {
                    results.add((IClassEntity)getIPdu());
                }
        return results;
    }
    
    /**
     * Get list of references.
     * @param name Name of reference to get.
     * @return List of references.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
            switch (name) {
        // Only iPdu is a reference here; dynamicPart is handled as the parent.
        case "iPdu":
                if(getIPdu()!=null) {
                    results.add((IClassEntity)getIPdu());
                }
        break;
        default:
           throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
        }
        return results;
    }
    

    /**
     * Check whether entity reference list is atp splittable.
     * @param name Name of reference parameter to check.
     * @return True if child is atp split.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
    switch (name) {
        case "iPdu":
            return false;
        default:
           throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
        }
    }
    
    /**
     * Check whether entity reference list is autosar orig entity.
     * @param name Name of reference parameter to check.
     * @return True if child is autosar orig.
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
    switch (name) {
        case "iPdu":
            return true;
        default:
           throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
        }
    }
    
    /**
     * Check whether entity reference list is ordered.
     * @param name Name of reference parameter to check.
     * @return True if child is ordered (only valid for list children).
     */
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
    switch (name) {
        case "iPdu":
            return false;
        default:
           throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
        }
    }
    
    /**
     * Add a reference to the entity.
     * @param name Name of reference to add.
     * @param ref Reference to add.
     */
    @Override
    public void modelAddReference(String name,IClassEntity ref)
    {
            switch(name) {
         case "iPdu":
                if(!(ref instanceof IISignalIPdu))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+IISignalIPdu.class.getSimpleName());
                    setIPdu((IISignalIPdu)ref);
                    return;
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
    }
    
    /**
     * Remove a reference from the entity.
     * @param name Name of reference to remove.
     * @param ref Reference to remove.
     */
    @Override
    public void modelRemoveReference(String name,IClassEntity ref)
    {
            switch(name) {
         case "iPdu":
                if(!(ref instanceof IISignalIPdu))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+IISignalIPdu.class.getSimpleName());
                    // The reference is cleared whatever ref is passed. ref is only checked for its
                    // type.
                    setIPdu((IISignalIPdu)null);
                    return;
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
    }
    
    /**
     * Check whether entity has single value reference.
     * @param name Name of reference parameter to check.
     * @return True if reference is single value, false if reference is list.
     */
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
            switch(name) {
         case "iPdu":
                return true;
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
    }
    
    private static List<String> s_modelAttributeNames = null;

    /**
     * Get the reference type for a give reference name.
     * @param name Name of the reference.
     * @return Class type of the reference.
     */
    public Class<?> modelGetReferenceType(String name)
    {
            switch(name) {
         case "iPdu":
                return IISignalIPdu.class; 
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
    }
    
    /**
     * Get list of all attributes.
     * @return Unmodifiable list of attributes names.
     */
    @Override
    public List<String> modelGetAttributeNames()
    {
        if(s_modelAttributeNames == null)
        {
                List<String> modelAttributeNames = Arrays.asList(
                                        "selectorFieldCode","initialDynamicPart"
            );
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);              
        }
        return s_modelAttributeNames;
    }
    
    /**
     * Get value of attribute.
     * @param name Name of attribute to get.
     * @return List containing the attribute value if it is valid, empty otherwise.
     */
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        List<Object> results = new LinkedList<Object>();
                switch (name) {
        case "selectorFieldCode":
                if(isSelectorFieldCodeValid()) {
                results.add(getSelectorFieldCode());
                }
                break;
        case "initialDynamicPart":
                if(isInitialDynamicPartValid()) {
                results.add(getInitialDynamicPart());
                }
                break;
        default:
           throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
        }
	return results;
    }
    
    /**
     * Get all values of attributes.
     * @return List with attribute instance values.
     */
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();
                if(isSelectorFieldCodeValid()) {
                results.add(getSelectorFieldCode());
                }
                if(isInitialDynamicPartValid()) {
                results.add(getInitialDynamicPart());
                }
        return results;
    }
    
    /**
     * Add value of attribute.
     */
    @Override
    public void modelAddAttribute(String name,Object value)
    {
        switch (name) {
        case "selectorFieldCode":
                // value must be a Long here and a Boolean below. A null value throws
                // NullPointerException and any other type throws ClassCastException.
                setSelectorFieldCode(((Long)value).longValue());
                return;
        case "initialDynamicPart":
        	setInitialDynamicPart(((Boolean)value).booleanValue());
                return;
        default:
           throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
        }
    }
    
    /**
     * Remove value of attribute.
     */
    @Override
    public void modelRemoveAttribute(String name,Object value)
    {
        // value is ignored, and the attribute is simply marked invalid.
        switch (name) {
        case "selectorFieldCode":
                setSelectorFieldCodeInvalid();
                return;
        case "initialDynamicPart":
                setInitialDynamicPartInvalid();
                return;
        default:
           throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
        }
    }
    
    /**
     * Check whether entity attribute is single value or list.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name) {
        case "selectorFieldCode":
                return true;
        case "initialDynamicPart":
                return true;
        default:
           throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
        }              
    }
    
    /**
     * Get the attribute type of an attribute.
     * @return The class type of the attribute.
     */
    public Class<?> modelGetAttributeType(String name)
    {
            switch (name) {
        case "selectorFieldCode":
                  // Primitive class objects, matching the getter return types.
                  return long.class;
        case "initialDynamicPart":
                  return boolean.class;
        default:
           throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
        }
    }
    
    /* 
     * Verify model using verifier.
     * @param verifier Verifier to use.
     * @param recursive Whether verification should be done recursively on children.
     * @param status Optional status to collect verification results.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // The recursive flag is not used. Without a verifier, or with one of another kind, only a
        // status entry is added, and only when status is non-null.
        if(verifier instanceof AbstractVerifier) {
            ((AbstractVerifier)verifier).verifyDynamicPartAlternative(this,status);
        }
        else if(verifier==null) {
            if(status!=null) {
                status.addStatus(
                    TresosDBAPIOperationStatus.MISSING_VERIFIER(
                        "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.DynamicPartAlternative"));
            }
        }
        else {
            if(status!=null) {
                status.addStatus(
                    TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                            verifier.getClass().getName(),
                        "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.DynamicPartAlternative"));
            }
        }
    }

    @Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type and the fixed
		// entity name "DynamicPartAlternative".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "DynamicPartAlternative");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(
			String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "DynamicPartAlternative", attributeName);
	}

}
