package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.generalpurposeconnection.GeneralPurposeConnection;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoServiceCertificate;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.generalpurposeconnection.IGeneralPurposeConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceCertificate;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An ARPackage holding general purpose connections and crypto service certificates, each keyed by
 * short name in insertion order. Each child row stores the owning package id in its own table.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage,
        IConstants, IModelElementNames
{
    /**
     * Null until first loaded; the dbLoad methods leave it non-null afterwards.
     */
    private LinkedHashMap<String, IGeneralPurposeConnection> m_generalPurposeConnections = null;
    private LinkedHashMap<String, ICryptoServiceCertificate> m_cryptoServiceCertificates = null;

    @Deprecated
    @Internal
    public void renameGeneralPurposeConnection(IGeneralPurposeConnection generalPurposeConnection, String newShortName) throws TresosDBException
    {
        Assert.assertNotNull("generalPurposeConnection", generalPurposeConnection);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadGeneralPurposeConnection(false);

        // The check is by identity: another object with the same short name counts as an unknown
        // child.
        if (m_generalPurposeConnections.get(generalPurposeConnection.getShortName()) != generalPurposeConnection)
        {
            throw new TresosDBException(7, "unknown child");
        }
        // Renaming to the current short name also fails here, because that key is already present.
        if (m_generalPurposeConnections.containsKey(newShortName))
        {
            throw new TresosDBException(1, "A child with this short name already exists");
        }
        // The map is rebuilt so the renamed child keeps its position. For keys A, B, C, renaming B
        // to X gives A, X, C rather than A, C, X. Only the map key changes; nothing here touches
        // the child object or the database.
        final LinkedHashMap<String, IGeneralPurposeConnection> newGeneralPurposeConnections = new LinkedHashMap<String, IGeneralPurposeConnection>(m_generalPurposeConnections.size());
        for (IGeneralPurposeConnection child : m_generalPurposeConnections.values())
        {
            final String shortname = child == generalPurposeConnection ? newShortName : child.getShortName();
            newGeneralPurposeConnections.put(shortname, child);
        }
        m_generalPurposeConnections = newGeneralPurposeConnections;
        clearShortNameCache();
    }
    
    protected void unsetAllGeneralPurposeConnection() throws TresosDBException
    {
        dbLoadGeneralPurposeConnection(false);

        if (m_generalPurposeConnections == null)
        {
            return;
        }
        // Iterates over a copy, so the loop is unaffected if the map changes while the children
        // are detached.
        for (IGeneralPurposeConnection generalPurposeConnection : new ArrayList<IGeneralPurposeConnection>(m_generalPurposeConnections.values()))
        {
            generalPurposeConnection.setARPackage(null);
            dbUnsetGeneralPurposeConnection(generalPurposeConnection);
        }
        m_generalPurposeConnections.clear();
        clearShortNameCache();
    }
    
	@Override
    public Map<String, ? extends IGeneralPurposeConnection> getGeneralPurposeConnections() throws TresosDBException
    {
        dbLoadGeneralPurposeConnection(false);
        // A read-only view over the live map, so it reflects later adds, removes and renames.
        return Collections.unmodifiableMap(m_generalPurposeConnections);
    }
	
	@Override
    public boolean isGeneralPurposeConnectionOptional() 
    {
        return true;
    }
	
    /**
     * Uses ref 3, so a child that is already persistent is not saved again.
     */
    private void dbSetGeneralPurposeConnection(IGeneralPurposeConnection generalPurposeConnection) throws TresosDBException
    {
        dbSetGeneralPurposeConnection(generalPurposeConnection, 3);
    }

    /**
     * Children whose owner column is known to hold this package's id.
     */
    private HashSet<IGeneralPurposeConnection> m_dbIsSetGeneralPurposeConnections = new HashSet<IGeneralPurposeConnection>(4);

    private void dbSetGeneralPurposeConnection(IGeneralPurposeConnection generalPurposeConnection, int ref) throws TresosDBException
    {
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                // A child that is not yet persistent is saved first so that dbGetId returns a row
                // id to link to. With ref 2, an already persistent child is saved again; other
                // values save only a non-persistent one.
                if(!generalPurposeConnection.dbIsPersistent())
                {
                    ((IPersistentEntity)generalPurposeConnection).dbSave(m_tresosDB, ref);
                }
                else if(ref == 2)
                {
                    ((IPersistentEntity)generalPurposeConnection).dbSave(m_tresosDB, ref);
                }

                // The set records which children already have this package's id written in their
                // row, so repeated calls do not issue the UPDATE again. A child is added only
                // after the update succeeds, so a failed write is attempted again on the next
                // call.
                if(!m_dbIsSetGeneralPurposeConnections.contains(generalPurposeConnection))
                {
                    long otherId = generalPurposeConnection.dbGetId();

                    // The statement is cached on the accessor under this name and shared with
                    // dbUnsetGeneralPurposeConnection, which builds the identical statement if it
                    // finds none.
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetGeneralPurposeConnection");
                    try 
                    {
                        if(query == null )
                        {
                            query = accessor.createPreparedStatement(
                                            "ARPackage_dbSetGeneralPurposeConnection",
                                            accessor.createUpdateRow(
                                                "SYS2_GeneralPurposeConnection", 
                                                "ID",
                                                null,
                                                new String[] {"ARPackage_GeneralPurposeConnection_ID"}));
                        }
                        
                        // The first parameter is the owning package id and the second is the
                        // child's ID. Keep this order for the statement built by createUpdateRow.
                        query.setLong(1, this.m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetGeneralPurposeConnections.add(generalPurposeConnection);
                    }
                    catch (SQLException e)
                    {
                        // Database errors are queued on the TresosDB instead of thrown, so the
                        // caller continues and the in-memory state may run ahead of the database.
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

    private void dbUnsetGeneralPurposeConnection(IGeneralPurposeConnection generalPurposeConnection)
    {
        if(dbIsPersistent() && generalPurposeConnection.dbIsPersistent() && m_dbIsSetGeneralPurposeConnections.contains(generalPurposeConnection))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                long otherId = generalPurposeConnection.dbGetId();
                
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetGeneralPurposeConnection");
                try 
                {
                    if(query == null)
                    {
                        query = accessor.createPreparedStatement(
                                        "ARPackage_dbSetGeneralPurposeConnection",
                                        accessor.createUpdateRow(
                                            "SYS2_GeneralPurposeConnection", 
                                            "ID",
                                            null,
                                            new String[] {"ARPackage_GeneralPurposeConnection_ID"}));
                    }
                    // Reuses the set statement and writes NULL as the owner, which detaches the
                    // row instead of deleting it.
                    query.setNull(1, java.sql.Types.INTEGER);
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
        // The child leaves the set even when no UPDATE ran, so adding it again always writes the
        // link anew.
        m_dbIsSetGeneralPurposeConnections.remove(generalPurposeConnection);
    }
    
    protected void dbLoadGeneralPurposeConnection(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // The loaded flag is kept per entity type, not per package, because one query
                // fills the connections of every package of this type. A non-recursive call on an
                // already loaded type only makes sure the map exists and returns.
                if (cache.isLoaded(this.dbGetType(), 68))
                {
                    if (!recurse)
                    {
                        if(m_generalPurposeConnections == null)
                            m_generalPurposeConnections = new LinkedHashMap<String, IGeneralPurposeConnection>();
                        return;
                    }
                    else 
                    {
                        // A recursive load discards the current map and rebuilds it from the
                        // database.
                        m_generalPurposeConnections = null;
                    }
                }
                
                // The same list builds the cached SELECT and tells the loader which columns to
                // read, so both must stay in step. The statement is built only once per accessor.
                List<String> dbLoadAttributesGeneralPurposeConnection = Arrays.asList(
                    "category",
                    "uuid",
                    "shortName"
                );
                
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadGeneralPurposeConnection");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement(
                                        "ARPackage_dbLoadGeneralPurposeConnection",
                                        accessor.createSelectRow(
                                            "SYS2_GeneralPurposeConnection", 
                                            "ID", 
                                            null,
                                            "ARPackage_GeneralPurposeConnection_ID",
                                            dbLoadAttributesGeneralPurposeConnection.toArray(new String[dbLoadAttributesGeneralPurposeConnection.size()])));
                    }
                    
                    List<Pair<Long, IGeneralPurposeConnection>> referencedIds = new ArrayList<Pair<Long, IGeneralPurposeConnection>>();
                    GeneralPurposeConnection.dbClassLoadIdentifiableGeneralPurposeConnection(
                        m_tresosDB, 
                        query, 
                        dbLoadAttributesGeneralPurposeConnection, 
                        recurse,
                        referencedIds);
                    
                    // Connections owned by other packages are handed to those packages as well
                    boolean isDbClassLoadARPackage = false;
                    for (Pair<Long, IGeneralPurposeConnection> entry : referencedIds)
                    {
                         long id = entry.getFirst();
                         if (id == m_dbId)
                         {
                             if(m_generalPurposeConnections == null)
                             {
                                 m_generalPurposeConnections = new LinkedHashMap<String, IGeneralPurposeConnection>();
                             }
                             m_generalPurposeConnections.put(entry.getLast().getShortName(), entry.getLast());
                             // Loaded children already have their link in the database, so
                             // dbSetGeneralPurposeConnection will not write it again.
                             m_dbIsSetGeneralPurposeConnections.add(entry.getLast());
                         }
                         else
                         {
                             IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
                             // All ARPackages are class-loaded at most once per call, however many
                             // unknown owner ids appear.
                             if (other == null && !isDbClassLoadARPackage)
                             {
                                 dbClassLoadARPackage(m_tresosDB, false);
                                 isDbClassLoadARPackage = true;
                                 other = (IARPackage) cache.getEntity(dbGetType(), id);
                             }
                             // If the owner still cannot be found, or is not an ARPackage, the
                             // entry is dropped.
                             if (other instanceof ARPackage)
                             {
                                 if(((ARPackage)other).m_generalPurposeConnections == null)
                                 {
                                     ((ARPackage)other).m_generalPurposeConnections = new LinkedHashMap<String, IGeneralPurposeConnection>();
                                 }
                                 ((ARPackage)other).m_generalPurposeConnections.put(entry.getLast().getShortName(), entry.getLast());
                                 ((ARPackage)other).m_dbIsSetGeneralPurposeConnections.add(entry.getLast());
                             }
                         }
                    }
                    // Set only after every entry has been handed out. After a TresosDBException
                    // the error is queued and the flag stays unset, so the next call loads again.
                    cache.setLoaded(this.dbGetType(), 68);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Always leaves the map non-null, even when this package is not persistent or the load
        // failed. Callers such as getGeneralPurposeConnections rely on this, since
        // Collections.unmodifiableMap throws on null.
        synchronized(this){
            if(m_generalPurposeConnections == null){
                m_generalPurposeConnections = new LinkedHashMap<String, IGeneralPurposeConnection>();
            }
        }
    }
    
    protected void dbSaveGeneralPurposeConnection(int ref) throws TresosDBException
    {
        if(dbIsPersistent())
        {
            // Writes the link for every child already in memory. If the map was never loaded, no
            // children are touched; the field just becomes an empty map.
            if(m_generalPurposeConnections != null)
            {
                for(IGeneralPurposeConnection o : m_generalPurposeConnections.values())
                    dbSetGeneralPurposeConnection(o, ref);
            }
            else
            {
                m_generalPurposeConnections = new LinkedHashMap<String, IGeneralPurposeConnection>();
            }
        }
    }
    protected void setCryptoServiceCertificates_(Map<String, ICryptoServiceCertificate> cryptoServiceCertificates)
    {
        // Replaces all certificates: the current ones are removed, then each given one is added.
        Map<String, ? extends ICryptoServiceCertificate> entities = getCryptoServiceCertificates();
        if(entities != null)
        {
          for (ICryptoServiceCertificate entity : entities.values())
          {
              removeCryptoServiceCertificate(entity);
          }
        }
        // A null argument leaves the package with no certificates.
        if(cryptoServiceCertificates != null)
        {
          for (ICryptoServiceCertificate entity : cryptoServiceCertificates.values())
          {
              addCryptoServiceCertificate(entity);
          }
        }
    }
    
    protected LinkedHashMap<String, CryptoServiceCertificate> getCryptoServiceCertificates_()
    {
        dbLoadCryptoServiceCertificate(false);
        Object result = m_cryptoServiceCertificates;
        // Unchecked cast through Object. Because of erasure nothing is checked here, and a value
        // that is not a CryptoServiceCertificate fails only when read. The returned map is the
        // live field, not a copy.
        return (LinkedHashMap<String, CryptoServiceCertificate>)result;
    }
	@Override
    public void addCryptoServiceCertificate(ICryptoServiceCertificate cryptoServiceCertificate)  throws TresosDBException
    {
        Assert.assertNotNull("cryptoServiceCertificate", cryptoServiceCertificate);
        Assert.assertNotEmpty("cryptoServiceCertificate.getShortName()", cryptoServiceCertificate.getShortName());
        dbLoadCryptoServiceCertificate(false);
        if (m_cryptoServiceCertificates.containsKey(cryptoServiceCertificate.getShortName()))
        {
            // Adding the same object again is a no-op. A different object with the same short name
            // is rejected, and the message names the path of the existing child.
            if (m_cryptoServiceCertificates.get(cryptoServiceCertificate.getShortName()) == cryptoServiceCertificate) return;
            IIdentifiableClassEntity iIdentifiableClassEntity = ((IIdentifiableClassEntity)m_cryptoServiceCertificates.get(cryptoServiceCertificate.getShortName()));
            throw new TresosDBException(1, "A child with the short name " + cryptoServiceCertificate.getShortName() +" already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }
        // This method does not change the map itself. nonRecursiveAddCryptoServiceCertificate is
        // what inserts the child and writes the link.
        checkAddCryptoServiceCertificate(cryptoServiceCertificate);

        ((CryptoServiceCertificate)cryptoServiceCertificate).nonRecursiveSetARPackage(this);
    }
    public  void nonRecursiveAddCryptoServiceCertificate(ICryptoServiceCertificate cryptoServiceCertificate) throws TresosDBException
    {
        dbLoadCryptoServiceCertificate(false);
        // No assertion or duplicate check here: put replaces any child stored under the same short
        // name. The map changes even if the database write only queues an error.
        m_cryptoServiceCertificates.put(cryptoServiceCertificate.getShortName(), cryptoServiceCertificate);
        dbSetCryptoServiceCertificate(cryptoServiceCertificate);
        clearShortNameCache();
    }
    
    private void checkAddCryptoServiceCertificate(ICryptoServiceCertificate cryptoServiceCertificate) throws TresosDBException
    {
        // A null certificate passes silently; addCryptoServiceCertificate has already asserted
        // non-null.
        if (cryptoServiceCertificate == null) return ;
        IClassEntity parent = ((IClassEntity)cryptoServiceCertificate).modelGetParent();
        // A child that belongs to a TresosDB but has no parent is a root entity and cannot be
        // added.
        if (cryptoServiceCertificate.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException (3, "Cannot add root entity as child");
        }
        // Both sides must belong to the same TresosDB. A child that is not yet in any TresosDB is
        // accepted.
        if (dbGetTresosDB() != null && cryptoServiceCertificate.dbGetTresosDB() != null && dbGetTresosDB() != cryptoServiceCertificate.dbGetTresosDB())
        {
		    throw new TresosDBException (3, "Cannot add reference to entity in another TresosDB");
        }

        if (cryptoServiceCertificate instanceof IIdentifiableClassEntity)
            checkAddNewShortNameChild((IIdentifiableClassEntity)cryptoServiceCertificate);
    }
    
	@Override
    public void removeCryptoServiceCertificate(ICryptoServiceCertificate cryptoServiceCertificate) throws TresosDBException
    {
        Assert.assertNotNull("cryptoServiceCertificate", cryptoServiceCertificate);
        Assert.assertNotEmpty("cryptoServiceCertificate.getShortName()", cryptoServiceCertificate.getShortName());
        dbLoadCryptoServiceCertificate(false);
        if (m_cryptoServiceCertificates.containsKey(cryptoServiceCertificate.getShortName()))
        {
            // The lookup is by short name only. A name that is not present leaves everything
            // unchanged, including the database.
            m_cryptoServiceCertificates.remove(cryptoServiceCertificate.getShortName());
            cryptoServiceCertificate.setARPackage(null);
            dbUnsetCryptoServiceCertificate(cryptoServiceCertificate);
            clearShortNameCache();
        }
    }
    /**
     * Same as removeCryptoServiceCertificate, except the child's ARPackage is left as it is.
     */
    public  void nonRecursiveRemoveCryptoServiceCertificate(ICryptoServiceCertificate cryptoServiceCertificate) throws TresosDBException
    {
        Assert.assertNotNull("cryptoServiceCertificate", cryptoServiceCertificate);
        Assert.assertNotEmpty("cryptoServiceCertificate.getShortName()", cryptoServiceCertificate.getShortName());
        dbLoadCryptoServiceCertificate(false);
        if (m_cryptoServiceCertificates.containsKey(cryptoServiceCertificate.getShortName()))
        {
            m_cryptoServiceCertificates.remove(cryptoServiceCertificate.getShortName());
            dbUnsetCryptoServiceCertificate(cryptoServiceCertificate);
            clearShortNameCache();
        }
    }
    
    
   
    @Deprecated
    @Internal
    public void renameCryptoServiceCertificate(ICryptoServiceCertificate cryptoServiceCertificate, String newShortName) throws TresosDBException
    {
        Assert.assertNotNull("cryptoServiceCertificate", cryptoServiceCertificate);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadCryptoServiceCertificate(false);
        
        // Same rules as renameGeneralPurposeConnection: identity check, the new name must be free,
        // and order is kept.
        if (m_cryptoServiceCertificates.get(cryptoServiceCertificate.getShortName()) != cryptoServiceCertificate)
        {
            throw new TresosDBException(7, "unknown child");
        }
        if (m_cryptoServiceCertificates.containsKey(newShortName))
        {
            throw new TresosDBException(1, "A child with this short name already exists");
        }
        final LinkedHashMap<String, ICryptoServiceCertificate> newCryptoServiceCertificates = new LinkedHashMap<String, ICryptoServiceCertificate>(m_cryptoServiceCertificates.size());
        for (ICryptoServiceCertificate child : m_cryptoServiceCertificates.values())
        {
            final String shortname = child == cryptoServiceCertificate ? newShortName : child.getShortName();
            newCryptoServiceCertificates.put(shortname, child);
        }
        m_cryptoServiceCertificates = newCryptoServiceCertificates;
        clearShortNameCache();
    }
    
    protected void unsetAllCryptoServiceCertificate() throws TresosDBException
    {
        dbLoadCryptoServiceCertificate(false);

        if (m_cryptoServiceCertificates == null)
        {
            return;
        }
        // Iterates over a copy for the same reason as in unsetAllGeneralPurposeConnection.
        for (ICryptoServiceCertificate cryptoServiceCertificate : new ArrayList<ICryptoServiceCertificate>(m_cryptoServiceCertificates.values()))
        {
            cryptoServiceCertificate.setARPackage(null);
            dbUnsetCryptoServiceCertificate(cryptoServiceCertificate);
        }
        m_cryptoServiceCertificates.clear();
        clearShortNameCache();
    }
    
	@Override
    public Map<String, ? extends ICryptoServiceCertificate> getCryptoServiceCertificates() throws TresosDBException
    {
        dbLoadCryptoServiceCertificate(false);
        return Collections.unmodifiableMap(m_cryptoServiceCertificates);
    }
	
	@Override
    public boolean isCryptoServiceCertificateOptional() 
    {
        return true;
    }
	
    private void dbSetCryptoServiceCertificate(ICryptoServiceCertificate cryptoServiceCertificate) throws TresosDBException
    {
        dbSetCryptoServiceCertificate(cryptoServiceCertificate, 3);
    }

    private HashSet<ICryptoServiceCertificate> m_dbIsSetCryptoServiceCertificates = new HashSet<ICryptoServiceCertificate>(4);

    private void dbSetCryptoServiceCertificate(ICryptoServiceCertificate cryptoServiceCertificate, int ref) throws TresosDBException
    {
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                if(!cryptoServiceCertificate.dbIsPersistent())
                {
                    ((IPersistentEntity)cryptoServiceCertificate).dbSave(m_tresosDB, ref);
                }
                else if(ref == 2)
                {
                    ((IPersistentEntity)cryptoServiceCertificate).dbSave(m_tresosDB, ref);
                }

                // Same link tracking as m_dbIsSetGeneralPurposeConnections; the entry is added
                // only after a successful update.
                if(!m_dbIsSetCryptoServiceCertificates.contains(cryptoServiceCertificate))
                {
                    long otherId = cryptoServiceCertificate.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetCryptoServiceCertificate");
                    try 
                    {
                        if(query == null )
                        {
                            query = accessor.createPreparedStatement(
                                            "ARPackage_dbSetCryptoServiceCertificate",
                                            accessor.createUpdateRow(
                                                "SYS2_CryptoServiceCertificate", 
                                                "ID",
                                                null,
                                                new String[] {"ARPackage_CryptoServiceCertificate_ID"}));
                        }
                        
                        query.setLong(1, this.m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetCryptoServiceCertificates.add(cryptoServiceCertificate);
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

    private void dbUnsetCryptoServiceCertificate(ICryptoServiceCertificate cryptoServiceCertificate)
    {
        if(dbIsPersistent() && cryptoServiceCertificate.dbIsPersistent() && m_dbIsSetCryptoServiceCertificates.contains(cryptoServiceCertificate))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                long otherId = cryptoServiceCertificate.dbGetId();
                
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetCryptoServiceCertificate");
                try 
                {
                    if(query == null)
                    {
                        query = accessor.createPreparedStatement(
                                        "ARPackage_dbSetCryptoServiceCertificate",
                                        accessor.createUpdateRow(
                                            "SYS2_CryptoServiceCertificate", 
                                            "ID",
                                            null,
                                            new String[] {"ARPackage_CryptoServiceCertificate_ID"}));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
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
        // Removed even when no UPDATE ran, as for general purpose connections.
        m_dbIsSetCryptoServiceCertificates.remove(cryptoServiceCertificate);
    }
}
