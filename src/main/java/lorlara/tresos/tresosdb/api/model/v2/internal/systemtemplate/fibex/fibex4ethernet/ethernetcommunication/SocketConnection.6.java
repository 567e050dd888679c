package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.diagnosticconnection.TpConnectionIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnectionIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ILogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterList;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <p>Implementation of {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnection ISocketConnection} interface.</p>
 * 
 */
public class SocketConnection
    extends AbstractARObject
    implements IPersistentEntity, ISocketConnection, IConstants, IModelElementNames
{
    /**
     * Each field is null until it is set or loaded, and every getter loads lazily before reading
     * it.
     */
    private ITcpOptionFilterList m_allowedTcpOptions = null;
    private ITpConnectionIdent m_ident = null;
    private ILogicAddress m_doIpTargetAddress = null;
    
    /////////////////////////////////////////////
    // Sub-Object Container : AllowedTcpOptions
    /////////////////////////////////////////////
    
    /**
     * <p>Returns the TcpOptionFilterList
     * for role <code>allowedTcpOptions</code>.</p>
     * 
     * @return  the TcpOptionFilterList, or <code>null</code> if a TcpOptionFilterList doesn't exist
     */
    protected TcpOptionFilterList getAllowedTcpOptions_()
    {
        // Same load-and-check path as the public getter. The cast assumes the stored object is a
        // TcpOptionFilterList.
        dbLoadAllowedTcpOptions(false);
        checkAllowedTcpOptions();
        return (TcpOptionFilterList)m_allowedTcpOptions;
    }
    
    /**
     * <p>Sets the TcpOptionFilterList
     * for role <code>allowedTcpOptions</code>.</p>
     * 
     * @param allowedTcpOptions (optional). TcpOptionFilterList
     * 
     * @throws TresosDBException - any exception
     */
    @Override
    public void setAllowedTcpOptions(ITcpOptionFilterList allowedTcpOptions)
        throws TresosDBException
    {
        dbLoadAllowedTcpOptions(false);
        // The load must come first so the comparison sees the stored reference. Setting the same
        // instance again returns without any write.
        if( m_allowedTcpOptions == allowedTcpOptions )
        {
            return;
        }
        checkSetAllowedTcpOptions(allowedTcpOptions);
        
        // unset old reference
        if (m_allowedTcpOptions != null)
        {
            // Clearing the old column also resets m_dbIsSetAllowedTcpOptions to false. Without
            // this step dbSetAllowedTcpOptions would still see the flag set and skip writing the
            // new id.
            dbUnsetAllowedTcpOptions(m_allowedTcpOptions);
        }
        
        // set new reference
        m_allowedTcpOptions = allowedTcpOptions;
        
        // persist new reference
        if (m_allowedTcpOptions != null)
        {
            dbSetAllowedTcpOptions(m_allowedTcpOptions);
        }
    }

    private void checkSetAllowedTcpOptions(ITcpOptionFilterList allowedTcpOptions)
        throws TresosDBException
    {
        // Null passes, since the reference is optional. A reference across two TresosDB instances
        // is rejected, but when either side has no TresosDB no check is made.
        if( allowedTcpOptions == null )
        {
            return;
        }
        
        // check that ref is not being in different tresosDB
        if ((dbGetTresosDB() != null) && (allowedTcpOptions.dbGetTresosDB() != null))
        {
            if (dbGetTresosDB() != allowedTcpOptions.dbGetTresosDB())
            {
                throw new TresosDBException(3,"Cannot add reference to entity in another TresosDB");
            }
        }
        
    }

    protected void unsetAllAllowedTcpOptions()
        throws TresosDBException
    {
        // Goes through the setter, so the column is cleared and the flag reset as well.
        setAllowedTcpOptions(null);
    }

    /**
     * <p>Returns the {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterList ITcpOptionFilterList}
     *   object for role <code>allowedTcpOptions</code>.</p>
     * 
     * @return  the TcpOptionFilterList, or <code>null</code> if a TcpOptionFilterList doesn't exist
     */
    @Override
    public ITcpOptionFilterList getAllowedTcpOptions()
        throws TresosDBException
    {
        dbLoadAllowedTcpOptions(false);
        checkAllowedTcpOptions();
        return m_allowedTcpOptions;
    }
    
    @Override
    public ITcpOptionFilterList getValidAllowedTcpOptions()
        throws TresosDBException
    {
        // Throws instead of returning null when no list is referenced. The validity test also
        // drops a transient target, so this call can clear the reference.
        if (!isAllowedTcpOptionsValid())
        {
            throw newInvalidQueryException("AllowedTcpOptions");
        }
        return getAllowedTcpOptions();
    }
    
    @Override
    public boolean isAllowedTcpOptionsValid()
        throws TresosDBException
    {
        dbLoadAllowedTcpOptions(false);
        checkAllowedTcpOptions();
        return m_allowedTcpOptions != null;
    }
    
    @Override
    public boolean isAllowedTcpOptionsOptional()
    {
        return true;
    }
    
    private void checkAllowedTcpOptions()
        throws TresosDBException
    {
        // reset reference if not persistent, because reference is not valid and cannot be persisted
        if (dbIsPersistent())
        {
            // A persistent entity may not keep a reference to a transient target, because
            // dbSetAllowedTcpOptions would reject it. The reference is dropped through the setter,
            // so a mere read can clear the field and update the column.
            if ((m_allowedTcpOptions != null) && (!m_allowedTcpOptions.dbIsPersistent()))
            {
                setAllowedTcpOptions(null);
            }
        }
    }
    
    /**
     * <p>Persist reference of TcpOptionFilterList
     * for role <code>allowedTcpOptions</code>.</p>
     * 
     * @param allowedTcpOptions  the TcpOptionFilterList, must not be <code>null</code>
     * 
     * @throws TresosDBException - any exception
     */
    private void dbSetAllowedTcpOptions(ITcpOptionFilterList allowedTcpOptions)
        throws TresosDBException
    {
        dbSetAllowedTcpOptions(allowedTcpOptions, 3);
    }
    
    /**
     * True while the database column is known to hold the current reference. It is set after a
     * successful update or after a load.
     */
    private boolean m_dbIsSetAllowedTcpOptions = false;
    
    /**
     * <p>Persist reference of TcpOptionFilterList
     * for role <code>allowedTcpOptions</code>.</p>
     * 
     * @param allowedTcpOptions  the TcpOptionFilterList, must not be <code>null</code>
     * @param ref  the reference saving mode
     * 
     * @throws TresosDBException - any exception
     */
    private void dbSetAllowedTcpOptions(ITcpOptionFilterList allowedTcpOptions, int ref)
        throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // A persistent entity cannot store a reference to a transient target. In
                // non-persistent mode neither this check nor any write happens.
                if (!allowedTcpOptions.dbIsPersistent())
                {
                    throw new TresosDBException(8,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SocketConnection","allowedTcpOptions",getNearestIdentifiableAsPath(), "ITcpOptionFilterList"));
                }
                
                // The flag makes the update run at most once per stored reference. It turns true
                // only after the update succeeded, so a failed write is tried again on the next
                // set or save.
                if (!m_dbIsSetAllowedTcpOptions)
                {
                    long otherId = allowedTcpOptions.dbGetId();
                    // Statements are cached on the accessor by name and created on first use. All
                    // database work runs under the accessor lock.
                    PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbSetAllowedTcpOptions");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("SocketConnection_dbSetAllowedTcpOptions",
                                accessor.createUpdateRow(
                                    "SYS2_SocketConnection",
                                    "ID",
                                    null,
                                    new String[] {
                                        "SocketConnection_AllowedTcpOptions_ID"
                                    }));
                        }
                        // Parameter 1 is the referenced id written into
                        // SocketConnection_AllowedTcpOptions_ID. Parameter 2 is the ID of this
                        // row, which the update targets.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetAllowedTcpOptions = true;
                    }
                    catch (SQLException e)
                    {
                        // Failures are queued on the TresosDB instead of being thrown. The caller
                        // returns normally and the field already holds the new value, even though
                        // the column may still hold the old one.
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
     * <p>Delete reference of TcpOptionFilterList
     * for role <code>allowedTcpOptions</code>.</p>
     * 
     * @param allowedTcpOptions  the TcpOptionFilterList, must not be <code>null</code>
     */
    private void dbUnsetAllowedTcpOptions(ITcpOptionFilterList allowedTcpOptions)
    {
        if (dbIsPersistent() && m_dbIsSetAllowedTcpOptions)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // This reuses the statement key of the set method. Both build the same update, so
                // whichever runs first creates it, and the two definitions must stay identical.
                PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbSetAllowedTcpOptions");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("SocketConnection_dbSetAllowedTcpOptions",
                            accessor.createUpdateRow(
                                "SYS2_SocketConnection",
                                "ID",
                                null,
                                new String[] {
                                    "SocketConnection_AllowedTcpOptions_ID"
                                }));
                    }
                    // Binds an SQL NULL typed as java.sql.Types.INTEGER (4) into the reference
                    // column. Parameter 2 is the ID of this row.
                    query.setNull(1, 4);
                    query.setLong(2, m_dbId);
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
        // The flag is cleared even when nothing was written here, for example in non-persistent
        // mode. A later set therefore always issues a fresh update.
        m_dbIsSetAllowedTcpOptions = false;
    }
    
    /**
     * <p>Loads reference of TcpOptionFilterList
     * into field AllowedTcpOptions.</p>
     * 
     * @param recurse <code>true</code> to load recursively, <code>false</code> otherwise
     */
    protected void dbLoadAllowedTcpOptions(boolean recurse)
    {
        // load only, if not in non-persistence or in transient mode
        if (dbIsPersistent())
        {
            // In non-persistent mode the field is the only store and nothing is loaded.
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
    
            synchronized (accessor)
            {
                // check, if already loaded in persistence mode
                boolean isLoadRequired = recurse;
                if (!isLoadRequired)
                {
                    // The load runs once for the whole SocketConnection type. Key 7 must match the
                    // setLoaded call below, and recurse forces a reload even when the type is
                    // already marked.
                    isLoadRequired = !cache.isLoaded(dbGetType(), 7);
                }        
                if (isLoadRequired)
                {
                    // select all attributes
                    List<String> dbLoadAttributesAllowedTcpOptions 
                        = Arrays.asList(
                            "category",
                            "uuid",
                            "shortName");
        
                    PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbLoadAllowedTcpOptions");
                    try
                    {        
                        // create join select row from parent to all instances of child that share single id
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("SocketConnection_dbLoadAllowedTcpOptions",
                                accessor.createSelectIdsFromJoin(
                                    "SYS2_TcpOptionFilterList",
                                    "ID",
                                    null,
                                    "SYS2_SocketConnection",
                                    "ID",
                                    "SocketConnection_AllowedTcpOptions_ID",
                                    dbLoadAttributesAllowedTcpOptions.toArray(new String[dbLoadAttributesAllowedTcpOptions.size()])));
                        }
        
                        // prepare ther referenced ids
                        List<Pair<Long,ITcpOptionFilterList>> referencedIds = new ArrayList<Pair<Long,ITcpOptionFilterList>>();
                        
                        // load all instances of ids
                        TcpOptionFilterList.dbClassLoadTcpOptionFilterList(m_tresosDB, query, dbLoadAttributesAllowedTcpOptions, recurse, referencedIds);
        
                        // for all referenced ids
                        m_allowedTcpOptions = null;
                        // The class load for referrers not yet in the cache is tried at most once
                        // per call. A referrer that is still missing after it is skipped.
                        boolean isDbClassLoadSocketConnection = false;
                        // The field was cleared just above, so if no row names this entity as
                        // referrer it stays null. Each pair holds the referrer id first and the
                        // referenced list last. Every cached SocketConnection gets its field
                        // filled, not only this one.
                        for (Pair<Long,ITcpOptionFilterList> referencedId : referencedIds)
                        {
                            // get the id of the referrer entity
                            long id = referencedId.getFirst();
                            
                            // get the referrer entity
                            ISocketConnection other = (ISocketConnection) cache.getEntity(dbGetType(), id);
                            if ((other == null) && (!isDbClassLoadSocketConnection))
                            {
                                // load the class containing the referrer already avoiding subsequent re-loadings
                                dbClassLoadSocketConnection(m_tresosDB, false);
                                isDbClassLoadSocketConnection = true;
                                
                                // get the referrer entity from cache
                                other = (ISocketConnection) cache.getEntity(dbGetType(), id);
                            }
                            
                            // The flag is set because the column already holds this reference. A
                            // later setter then clears it before writing, and
                            // dbSaveAllowedTcpOptions does not write it again.
                            if (other instanceof SocketConnection)
                            {
                                // set the referenced instance
                                ((SocketConnection) other).m_allowedTcpOptions = referencedId.getLast();
                                
                                // set flag, that already persisted
                                ((SocketConnection) other).m_dbIsSetAllowedTcpOptions = true;
                            }
                        }
    
                        // mark all instances of ids as loaded
                        cache.setLoaded(dbGetType(), 7);
                    }
                    catch (TresosDBException e)
                    {
                        // An exception skips setLoaded, so the type stays unmarked and the next
                        // access loads again.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }    
                }
            }
        }
    }
    
    /**
     * <p>Save reference of AllowedTcpOptions to database.</p>
     * 
     * @param ref  the reference saving mode
     * 
     * @throws TresosDBException - any exception
     */
    protected void dbSaveAllowedTcpOptions(int ref)
        throws TresosDBException
    {
        // Used when this entity is saved. A null reference writes nothing, and a reference already
        // flagged as stored is not written again.
        if (dbIsPersistent() && (m_allowedTcpOptions != null))
        {
            dbSetAllowedTcpOptions(m_allowedTcpOptions, ref);
        }
    }
    
    ////////////////////////////////
    // Sub-Object Container : Ident
    ////////////////////////////////
    
    /**
     * <p>Set reference to TpConnectionIdent
     * for role <code>ident</code>.</p>
     * 
     * @param ident (optional). TpConnectionIdent
     */
    protected void setIdent_(ITpConnectionIdent ident)
    {
        setIdent(ident);
    }
    
    /**
     * <p>Returns the TpConnectionIdent
     * for role <code>ident</code>.</p>
     * 
     * @return  the TpConnectionIdent, or <code>null</code> if a TpConnectionIdent doesn't exist
     */
    protected TpConnectionIdent getIdent_()
    {
        // Unlike the other roles no persistence check runs here, because dbSetIdent saves a
        // transient ident itself.
        dbLoadIdent(false);
        return (TpConnectionIdent)m_ident;
    }
    
    /**
     * <p>Set reference to TpConnectionIdent
     * for role <code>ident</code>.</p>
     * 
     * @param ident (optional). TpConnectionIdent
     * 
     * @throws TresosDBException - any exception
     */
    @Override
    public void setIdent(ITpConnectionIdent ident)
        throws TresosDBException
    {
        dbLoadIdent(false);
        // The load must come first so the comparison sees the ident stored in the database.
        if( m_ident == ident )
        {
            return;
        }
        // The checks run before either side is touched. This method never assigns m_ident itself;
        // the change is handed to the TpConnectionIdent through nonRecursiveSetSocketConnection.
        // For null the current ident is used, and it is non-null because the equality test above
        // has already returned for the null-to-null case.
        checkSetIdent(ident);
        
        // set new child in parent
        if (ident == null)
        {
            ((TpConnectionIdent)m_ident).nonRecursiveSetSocketConnection(null);
        }
        else
        {
            ((TpConnectionIdent)ident).nonRecursiveSetSocketConnection(this);
        }
    }
    
    /**
     * <p>Set reference to TpConnectionIdent
     * for role <code>ident</code> without updating the TpConnectionIdent.</p>
     * 
     * @param ident  the TpConnectionIdent, or <code>null</code>
     *
     * @throws TresosDBException - any exception
     */
    public void nonRecursiveSetIdent(ITpConnectionIdent ident)
        throws TresosDBException
    {
        // Changes only this side of the link. Setting null clears the field but writes nothing to
        // the database. A non-null ident is saved first if needed and then gets this ID stored on
        // its row.
        dbLoadIdent(false);
        if( m_ident == ident )
        {
            return;
        }
        
        // set new child
        m_ident = ident;
        
        // set new child in parent
        if (m_ident != null)
        {
            dbSetIdent(m_ident);
        }
    }

    private void checkSetIdent(ITpConnectionIdent ident)
        throws TresosDBException
    {
        // Null passes, since the ident is optional and is then cleared through the current ident.
        if( ident == null )
        {
            return;
        }
        
        // check that parent is not empty
        final IClassEntity parent = ((IClassEntity)ident).modelGetParent();
        // An ident that belongs to a TresosDB but has no parent is a root entity and cannot become
        // a child. A detached ident with no TresosDB passes this check.
        if ((ident.dbGetTresosDB() != null) && (parent == null))
        {
            throw new TresosDBException(3,"Cannot add root entity as child");
        }
    
        // check that ref is not being in different tresosDB
        if ((dbGetTresosDB() != null) && (ident.dbGetTresosDB() != null))
        {
            if (dbGetTresosDB() != ident.dbGetTresosDB())
            {
                throw new TresosDBException(3,"Cannot add reference to entity in another TresosDB");
            }
        }
        
    }

    protected void unsetAllIdent()
        throws TresosDBException
    {
        // Goes through setIdent, so the ident side of the link is updated as well.
        setIdent(null);
    }

    /**
     * <p>Returns the {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnectionIdent ITpConnectionIdent}
     *   object for role <code>ident</code>.</p>
     * 
     * @return  the TpConnectionIdent, or <code>null</code> if a TpConnectionIdent doesn't exist
     */
    @Override
    public ITpConnectionIdent getIdent()
        throws TresosDBException
    {
        dbLoadIdent(false);
        return m_ident;
    }
    
    @Override
    public ITpConnectionIdent getValidIdent()
        throws TresosDBException
    {
        // Throws instead of returning null when no ident is present.
        if (!isIdentValid())
        {
            throw newInvalidQueryException("Ident");
        }
        return getIdent();
    }
    
    @Override
    public boolean isIdentValid()
        throws TresosDBException
    {
        dbLoadIdent(false);
        return m_ident != null;
    }
    
    @Override
    public boolean isIdentOptional()
    {
        return true;
    }
    
    /**
     * <p>Persist reference of TpConnectionIdent
     * for role <code>ident</code>.</p>
     * 
     * @param ident  the TpConnectionIdent, must not be <code>null</code>
     * 
     * @throws TresosDBException - any exception
     */
    private void dbSetIdent(ITpConnectionIdent ident)
        throws TresosDBException
    {
        // Mode 3 is the setter path. It saves the child only when the child is not yet persistent;
        // mode 2 saves it again even when it already is.
        dbSetIdent(ident, 3);
    }
    
    /**
     * <p>Persist reference of TpConnectionIdent
     * for role <code>ident</code>.</p>
     * 
     * @param ident  the TpConnectionIdent, must not be <code>null</code>
     * @param ref  the reference saving mode
     * 
     * @throws TresosDBException - any exception
     */
    private void dbSetIdent(ITpConnectionIdent ident, int ref)
        throws TresosDBException
    {
        if (dbIsPersistent())
        {
            // insert child if not already persistent or in persistence mode
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // The child must be persistent before its id is read for the update below.
                if (!ident.dbIsPersistent())
                {
                    ((IPersistentEntity)ident).dbSave(m_tresosDB, ref);
                }
                else if (ref == 2)
                {
                    ((IPersistentEntity)ident).dbSave(m_tresosDB, ref);
                }
                long otherId = ident.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbSetIdent");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("SocketConnection_dbSetIdent",
                            accessor.createUpdateRow(
                                "SYS2_TpConnectionIdent",
                                "ID",
                                null,
                                new String[] {
                                    "TpConnectionIdent_SocketConnection_ID"
                                }));
                    }
                    // The reference is stored on the child's row. Parameter 1 writes this ID into
                    // TpConnectionIdent_SocketConnection_ID, and parameter 2 selects the ident
                    // row. Unlike the other roles there is no flag, so every call writes.
                    query.setLong(1, m_dbId);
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
    }
    
    /**
     * <p>Loads reference of TpConnectionIdent
     * into field Ident.</p>
     * 
     * @param recurse <code>true</code> to load recursively, <code>false</code> otherwise
     */
    protected void dbLoadIdent(boolean recurse)
    {
        // load only, if not in non-persistence or in transient mode
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
    
            synchronized (accessor)
            {
                // check, if already loaded in persistence mode
                boolean isLoadRequired = recurse;
                if (!isLoadRequired)
                {
                    // Key 8 marks the ident load for this type and must match setLoaded below.
                    // Ident rows are selected by their TpConnectionIdent_SocketConnection_ID
                    // column.
                    isLoadRequired = !cache.isLoaded(dbGetType(), 8);
                }        
                if (isLoadRequired)
                {
                    // select all attributes
                    List<String> dbLoadAttributesIdent 
                        = Arrays.asList(
                            "shortName");
        
                    PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbLoadIdent");
                    try
                    {        
                        // create parent select row
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("SocketConnection_dbLoadIdent",
                                accessor.createSelectRow(
                                    "SYS2_TpConnectionIdent",
                                    "ID",
                                    null,
                                    "TpConnectionIdent_SocketConnection_ID",
                                    dbLoadAttributesIdent.toArray(new String[dbLoadAttributesIdent.size()])));
                        }
        
                        // prepare ther referenced ids
                        List<Pair<Long,ITpConnectionIdent>> referencedIds = new ArrayList<Pair<Long,ITpConnectionIdent>>();
                        
                        // load all instances of ids
                        TpConnectionIdent.dbClassLoadTpConnectionIdent(m_tresosDB, query, dbLoadAttributesIdent, recurse, referencedIds);
        
                        // for all referenced ids
                        m_ident = null;
                        boolean isDbClassLoadSocketConnection = false;
                        for (Pair<Long,ITpConnectionIdent> referencedId : referencedIds)
                        {
                            // get the id of the referrer entity
                            long id = referencedId.getFirst();
                            
                            // get the referrer entity
                            ISocketConnection other = (ISocketConnection) cache.getEntity(dbGetType(), id);
                            if ((other == null) && (!isDbClassLoadSocketConnection))
                            {
                                // load the class containing the referrer already avoiding subsequent re-loadings
                                dbClassLoadSocketConnection(m_tresosDB, false);
                                isDbClassLoadSocketConnection = true;
                                
                                // get the referrer entity from cache
                                other = (ISocketConnection) cache.getEntity(dbGetType(), id);
                            }
                            
                            // Pairs hold the owning SocketConnection id first and the ident last.
                            // m_ident was cleared above, so a connection without an ident row
                            // reads null. Every cached connection is filled in one pass.
                            if (other instanceof SocketConnection)
                            {
                                // set the referenced instance
                                ((SocketConnection) other).m_ident = referencedId.getLast();
                            }
                        }
    
                        // mark all instances of ids as loaded
                        cache.setLoaded(dbGetType(), 8);
                    }
                    catch (TresosDBException e)
                    {
                        // An exception skips setLoaded, so the next access loads again.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }    
                }
            }
        }
    }
    
    /**
     * <p>Save reference of Ident to database.</p>
     * 
     * @param ref  the reference saving mode
     * 
     * @throws TresosDBException - any exception
     */
    protected void dbSaveIdent(int ref)
        throws TresosDBException
    {
        if (dbIsPersistent() && (m_ident != null))
        {
            dbSetIdent(m_ident, ref);
        }
    }
    
    /////////////////////////////////////////////
    // Sub-Object Container : DoIpTargetAddress
    /////////////////////////////////////////////
    
    /**
     * <p>Set reference to LogicAddress
     * for role <code>doIpTargetAddress</code>.</p>
     * 
     * @param doIpTargetAddress (optional). LogicAddress
     */
    protected void setDoIpTargetAddress_(ILogicAddress doIpTargetAddress)
    {
        setDoIpTargetAddress(doIpTargetAddress);
    }
    
    /**
     * <p>Returns the LogicAddress
     * for role <code>doIpTargetAddress</code>.</p>
     * 
     * @return  the LogicAddress, or <code>null</code> if a LogicAddress doesn't exist
     */
    protected LogicAddress getDoIpTargetAddress_()
    {
        dbLoadDoIpTargetAddress(false);
        checkDoIpTargetAddress();
        return (LogicAddress)m_doIpTargetAddress;
    }
    
    /**
     * <p>Set reference to LogicAddress
     * for role <code>doIpTargetAddress</code>.</p>
     * 
     * @param doIpTargetAddress (optional). LogicAddress
     * 
     * @throws TresosDBException - any exception
     */
    @Override
    public void setDoIpTargetAddress(ILogicAddress doIpTargetAddress)
        throws TresosDBException
    {
        dbLoadDoIpTargetAddress(false);
        // The load must come first so the comparison sees the stored reference. An unchanged
        // instance causes no write.
        if( m_doIpTargetAddress == doIpTargetAddress )
        {
            return;
        }
        checkSetDoIpTargetAddress(doIpTargetAddress);
        
        // unset old reference
        if (m_doIpTargetAddress != null)
        {
            // Clearing the old column resets m_dbIsSetDoIpTargetAddress. Without it
            // dbSetDoIpTargetAddress would skip writing the new id.
            dbUnsetDoIpTargetAddress(m_doIpTargetAddress);
        }
        
        // set new reference
        m_doIpTargetAddress = doIpTargetAddress;
        
        // persist new reference
        if (m_doIpTargetAddress != null)
        {
            dbSetDoIpTargetAddress(m_doIpTargetAddress);
        }
    }

    private void checkSetDoIpTargetAddress(ILogicAddress doIpTargetAddress)
        throws TresosDBException
    {
        // Same rule as for allowedTcpOptions: null passes, and only two different non-null
        // TresosDB instances are rejected.
        if( doIpTargetAddress == null )
        {
            return;
        }
        
        // check that ref is not being in different tresosDB
        if ((dbGetTresosDB() != null) && (doIpTargetAddress.dbGetTresosDB() != null))
        {
            if (dbGetTresosDB() != doIpTargetAddress.dbGetTresosDB())
            {
                throw new TresosDBException(3,"Cannot add reference to entity in another TresosDB");
            }
        }
        
    }

    protected void unsetAllDoIpTargetAddress()
        throws TresosDBException
    {
        // Goes through the setter, so the column is cleared and the flag reset as well.
        setDoIpTargetAddress(null);
    }

    /**
     * <p>Returns the {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ILogicAddress ILogicAddress}
     *   object for role <code>doIpTargetAddress</code>.</p>
     * 
     * @return  the LogicAddress, or <code>null</code> if a LogicAddress doesn't exist
     */
    @Override
    public ILogicAddress getDoIpTargetAddress()
        throws TresosDBException
    {
        dbLoadDoIpTargetAddress(false);
        checkDoIpTargetAddress();
        return m_doIpTargetAddress;
    }
    
    @Override
    public ILogicAddress getValidDoIpTargetAddress()
        throws TresosDBException
    {
        // Throws instead of returning null when no address is referenced. The validity test can
        // clear a transient target first.
        if (!isDoIpTargetAddressValid())
        {
            throw newInvalidQueryException("DoIpTargetAddress");
        }
        return getDoIpTargetAddress();
    }
    
    @Override
    public boolean isDoIpTargetAddressValid()
        throws TresosDBException
    {
        dbLoadDoIpTargetAddress(false);
        checkDoIpTargetAddress();
        return m_doIpTargetAddress != null;
    }
    
    @Override
    public boolean isDoIpTargetAddressOptional()
    {
        return true;
    }
    
    private void checkDoIpTargetAddress()
        throws TresosDBException
    {
        // reset reference if not persistent, because reference is not valid and cannot be persisted
        if (dbIsPersistent())
        {
            // A persistent entity may not keep a transient address. The reference is dropped
            // through the setter, so a read can update the column.
            if ((m_doIpTargetAddress != null) && (!m_doIpTargetAddress.dbIsPersistent()))
            {
                setDoIpTargetAddress(null);
            }
        }
    }
    
    /**
     * <p>Persist reference of LogicAddress
     * for role <code>doIpTargetAddress</code>.</p>
     * 
     * @param doIpTargetAddress  the LogicAddress, must not be <code>null</code>
     * 
     * @throws TresosDBException - any exception
     */
    private void dbSetDoIpTargetAddress(ILogicAddress doIpTargetAddress)
        throws TresosDBException
    {
        dbSetDoIpTargetAddress(doIpTargetAddress, 3);
    }
    
    /**
     * True while the database column is known to hold the current address reference. It is set
     * after a successful update or after a load.
     */
    private boolean m_dbIsSetDoIpTargetAddress = false;
    
    /**
     * <p>Persist reference of LogicAddress
     * for role <code>doIpTargetAddress</code>.</p>
     * 
     * @param doIpTargetAddress  the LogicAddress, must not be <code>null</code>
     * @param ref  the reference saving mode
     * 
     * @throws TresosDBException - any exception
     */
    private void dbSetDoIpTargetAddress(ILogicAddress doIpTargetAddress, int ref)
        throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // A persistent entity cannot store a reference to a transient address.
                if (!doIpTargetAddress.dbIsPersistent())
                {
                    throw new TresosDBException(8,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SocketConnection","doIpTargetAddress",getNearestIdentifiableAsPath(), "ILogicAddress"));
                }
                
                // Writes at most once per stored reference. The flag turns true only after
                // success, so a failed write is tried again later.
                if (!m_dbIsSetDoIpTargetAddress)
                {
                    long otherId = doIpTargetAddress.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbSetDoIpTargetAddress");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("SocketConnection_dbSetDoIpTargetAddress",
                                accessor.createUpdateRow(
                                    "SYS2_SocketConnection",
                                    "ID",
                                    null,
                                    new String[] {
                                        "SocketConnection_DoIpTargetAddress_ID"
                                    }));
                        }
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetDoIpTargetAddress = true;
                    }
                    catch (SQLException e)
                    {
                        // Failures are queued, not thrown. The field may then differ from the
                        // column.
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
     * <p>Delete reference of LogicAddress
     * for role <code>doIpTargetAddress</code>.</p>
     * 
     * @param doIpTargetAddress  the LogicAddress, must not be <code>null</code>
     */
    private void dbUnsetDoIpTargetAddress(ILogicAddress doIpTargetAddress)
    {
        if (dbIsPersistent() && m_dbIsSetDoIpTargetAddress)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // Shares the statement key of the set method, so both definitions must stay
                // identical.
                PreparedStatement query = accessor.getPreparedStatement("SocketConnection_dbSetDoIpTargetAddress");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("SocketConnection_dbSetDoIpTargetAddress",
                            accessor.createUpdateRow(
                                "SYS2_SocketConnection",
                                "ID",
                                null,
                                new String[] {
                                    "SocketConnection_DoIpTargetAddress_ID"
                                }));
                    }
                    // Binds an SQL NULL typed as java.sql.Types.INTEGER (4) into the address
                    // column of this row.
                    query.setNull(1, 4);
                    query.setLong(2, m_dbId);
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
        // Cleared even when nothing was written, so a later set always issues an update.
        m_dbIsSetDoIpTargetAddress = false;
    }
    
}
