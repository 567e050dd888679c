package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServicePrimitive;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoSignatureScheme;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuite;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuiteProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsPskIdentity;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Persistent model entity for a TLS cipher suite. Its keyExchangeAuthentication references live in
 * the REF2_TlsCryptoCipherSuite_keyExchangeAuthentication table and are loaded for every cached
 * suite at once. Its only model parent is the owning TlsCryptoServiceMapping, and it has two
 * single-valued children, pskIdentity and props.
 */
public class TlsCryptoCipherSuite
extends AbstractIdentifiable
implements IPersistentEntity, IIdentifiableClassEntity, ITlsCryptoCipherSuite, IConstants, IModelElementNames
{
    /**
     * signatureScheme
     */
    private LinkedHashSet<ICryptoSignatureScheme> m_signatureSchemes = null;

    /**
     * DB: Saves reference target to the references table
     *
     * @param ref reference index
     * @throws TresosDBException if an error occurs
     */
    @SuppressWarnings("unused")
    protected void dbSaveSignatureScheme(int ref) throws TresosDBException
    {
        // Same pattern as for keyExchangeAuthentication: writes each held signature scheme, or
        // starts an empty set if none were loaded.
        if (dbIsPersistent())
        {
            if (m_signatureSchemes != null)
            {
                for(ICryptoSignatureScheme o : m_signatureSchemes)
                {
                    dbSetSignatureScheme(o, ref);
                }
            }
            else 
            {
                m_signatureSchemes = new LinkedHashSet<ICryptoSignatureScheme>();
                
            }
        }
    }

    /**
     * keyExchangeAuthentication
     */
    private LinkedHashSet<ICryptoServicePrimitive> m_keyExchangeAuthentications = null;

    /**
     * Replaces the whole reference set: the current entries are removed one by one, then the given
     * ones are added. A null argument only clears.
     */
    protected void setKeyExchangeAuthentications_(Set<ICryptoServicePrimitive> keyExchangeAuthentications)
    {
        Set<? extends ICryptoServicePrimitive> entities = getKeyExchangeAuthentications();

        if (entities != null)
        {
            for (ICryptoServicePrimitive entity : entities)
            {
                removeKeyExchangeAuthentication(entity);
            }
        }
        if (keyExchangeAuthentications != null)
        {
            for (ICryptoServicePrimitive entity : keyExchangeAuthentications)
            {
                addKeyExchangeAuthentication(entity);
            }
        }
    }
    /**
     * Returns the live set, not a copy, so changes made through it bypass the reference table. The
     * raw cast assumes every element is a CryptoServicePrimitive.
     */
    protected LinkedHashSet<CryptoServicePrimitive> getKeyExchangeAuthentications_()
    {
        dbLoadKeyExchangeAuthentication(false); // use cached if there
        checkKeyExchangeAuthentication();
        @SuppressWarnings({ "rawtypes", "unchecked" })
        LinkedHashSet<CryptoServicePrimitive> result = (LinkedHashSet) m_keyExchangeAuthentications;

        return result;
    }
    public void addKeyExchangeAuthentication(ICryptoServicePrimitive keyExchangeAuthentication) throws TresosDBException
    {
        // Loading comes before the contains check, so a duplicate is detected against the stored
        // references as well. Adding an existing target does nothing.
        Assert.assertNotNull("keyExchangeAuthentication", keyExchangeAuthentication);
        dbLoadKeyExchangeAuthentication(false); // use cached if there
        if (m_keyExchangeAuthentications.contains(keyExchangeAuthentication))
        {
            return;
        }
        // The cross-database check runs before the in-memory set changes.
        checkAddKeyExchangeAuthentication(keyExchangeAuthentication);
        m_keyExchangeAuthentications.add(keyExchangeAuthentication);
        dbSetKeyExchangeAuthentication(keyExchangeAuthentication);
    }

    private void checkAddKeyExchangeAuthentication(ICryptoServicePrimitive keyExchangeAuthentication) throws TresosDBException
    {
        // The add is refused only when both entities belong to databases and those differ. An
        // entity without a database may be referenced.
        if (dbGetTresosDB() != null && keyExchangeAuthentication.dbGetTresosDB() != null)
        {
            if (dbGetTresosDB() != keyExchangeAuthentication.dbGetTresosDB())
            {
                throw new TresosDBException(
                    3,
                    "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    public void removeKeyExchangeAuthentication(ICryptoServicePrimitive keyExchangeAuthentication) throws TresosDBException
    {
        Assert.assertNotNull("keyExchangeAuthentication", keyExchangeAuthentication);
        dbLoadKeyExchangeAuthentication(false); // use cached if there
        // Removing a target that is not referenced does nothing.
        if (!m_keyExchangeAuthentications.contains(keyExchangeAuthentication))
        {
            return;
        }
        m_keyExchangeAuthentications.remove(keyExchangeAuthentication);
        dbUnsetKeyExchangeAuthentication(keyExchangeAuthentication);
    }

    protected void unsetAllKeyExchangeAuthentication() throws TresosDBException
    {
        // Nulling the field first means the next access builds an empty set rather than showing
        // the removed entries.
        Set<? extends ICryptoServicePrimitive> keyExchangeAuthentications = m_keyExchangeAuthentications;
        m_keyExchangeAuthentications = null;
        dbUnsetKeyExchangeAuthentication(keyExchangeAuthentications);
    }

    /**
     * The view is read-only. Changes must go through add and remove so that the table rows stay in
     * step.
     */
    public Set<? extends ICryptoServicePrimitive> getKeyExchangeAuthentications() throws TresosDBException
    {
        dbLoadKeyExchangeAuthentication(false); // use cached if there
        checkKeyExchangeAuthentication();
        return Collections.unmodifiableSet(m_keyExchangeAuthentications);
    }

    /**
     * Checks for dangling persistent references and removes them.
     *
     * @throws TresosDBException
     */
    private void checkKeyExchangeAuthentication() throws TresosDBException
    {
        // Runs only for a persistent suite. Targets that are no longer persistent are dropped from
        // memory and from the table.
        if (dbIsPersistent())
        {
            Set<ICryptoServicePrimitive> dangling = null;

            for (ICryptoServicePrimitive keyExchangeAuthentication : m_keyExchangeAuthentications)
            {
                if (!keyExchangeAuthentication.dbIsPersistent())
                {
                    // The set is created only when a dangling target is found. It is kept apart
                    // from the loop so the iterated set is not changed while it is being iterated.
                    if (dangling == null)
                    {
                        dangling = new HashSet<ICryptoServicePrimitive>();
                    }
                    dangling.add(keyExchangeAuthentication);
                }
            }
            if (dangling != null)
            {
                m_keyExchangeAuthentications.removeAll(dangling);
                dbUnsetKeyExchangeAuthentications_Dangling(dangling);
            }
        }
    }

    public boolean isKeyExchangeAuthenticationOptional()
    {
        return true;
    }

    /**
     * DB: Sets reference target to the references table
     *
     * @param keyExchangeAuthentication added entity
     * @throws TresosDBException if an error occurs
     */
    private void dbSetKeyExchangeAuthentication(ICryptoServicePrimitive keyExchangeAuthentication) throws TresosDBException
    {
        dbSetKeyExchangeAuthentication(keyExchangeAuthentication, 3);
    }

    /**
     * DB: Collection of set references.
     */
    private HashSet<ICryptoServicePrimitive> m_dbIsSetKeyExchangeAuthentications = new HashSet<ICryptoServicePrimitive>(4);

    /**
     * DB: Sets reference target to the references table
     *
     * @param keyExchangeAuthentication added entity
     * @param ref reference index
     * @throws TresosDBException if an error occurs
     */
    @SuppressWarnings("unused")
    private void dbSetKeyExchangeAuthentication(ICryptoServicePrimitive keyExchangeAuthentication, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // The accessor and its named, cached statements are shared by all entities. Binding
            // the parameters and executing must not interleave with another thread.
            synchronized(accessor)
            {
                // Referencing a target that is not persistent fails with code 8 before any SQL
                // runs.
                if (!keyExchangeAuthentication.dbIsPersistent())
                {
                    throw new TresosDBException(8, 
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("TlsCryptoCipherSuite",
                            "keyExchangeAuthentication",
                            getNearestIdentifiableAsPath(),
                            "ICryptoServicePrimitive"));
                }
                // A row is inserted only for targets not yet recorded, so repeated adds or saves
                // never duplicate a row.
                if (!m_dbIsSetKeyExchangeAuthentications.contains(keyExchangeAuthentication))
                {
                    long otherId = keyExchangeAuthentication.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbSetKeyExchangeAuthentication");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbSetKeyExchangeAuthentication",
                                accessor.createInsertRow("REF2_TlsCryptoCipherSuite_keyExchangeAuthentication",
                                    null,
                                    new String[] {"ID", "TlsCryptoCipherSuite_KeyExchangeAuthentication_ID"}));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // The target is recorded only after the insert succeeded. On failure the
                        // error is queued rather than thrown, and the next save tries the insert
                        // again.
                        m_dbIsSetKeyExchangeAuthentications.add(keyExchangeAuthentication);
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
     * DB: Removes reference target from the references table
     *
     * @param keyExchangeAuthentication removed entity
     */
    private void dbUnsetKeyExchangeAuthentication(ICryptoServicePrimitive keyExchangeAuthentication)
    {
        if (dbIsPersistent()
            && keyExchangeAuthentication.dbIsPersistent()
            && m_dbIsSetKeyExchangeAuthentications.contains(keyExchangeAuthentication))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbUnSetKeyExchangeAuthentication");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbUnSetKeyExchangeAuthentication",
                            accessor.deleteRowById2("REF2_TlsCryptoCipherSuite_keyExchangeAuthentication", "ID",
                                "TlsCryptoCipherSuite_KeyExchangeAuthentication_ID"));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, keyExchangeAuthentication.dbGetId());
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
        // The tracking entry is dropped even when no delete ran or the delete failed.
        m_dbIsSetKeyExchangeAuthentications.remove(keyExchangeAuthentication);
    }

    /**
     * DB: Removes dangling reference targets from the references table
     *
     * @param dangling dangling entities
     */
    private void dbUnsetKeyExchangeAuthentications_Dangling(Set<ICryptoServicePrimitive> dangling)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbUnSetKeyExchangeAuthentications_Dangling");
                try
                {
                    if (query == null)
                    {
                        // One statement removes every row of this suite whose target ID no longer
                        // exists in SYS2_CryptoServicePrimitive. The dangling set only updates the
                        // tracking.
                        query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbUnSetKeyExchangeAuthentications_Dangling",
                            accessor.deleteRowByExclusionSelect("REF2_TlsCryptoCipherSuite_keyExchangeAuthentication",
                                "ID", "TlsCryptoCipherSuite_KeyExchangeAuthentication_ID",
                                "SYS2_CryptoServicePrimitive", "ID"));
                    }
                    query.setLong(1, m_dbId);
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
        m_dbIsSetKeyExchangeAuthentications.removeAll(dangling);
    }

    /**
     * DB: Removes reference targets from the references table
     *
     * @param keyExchangeAuthentications removed entities
     */
    private void dbUnsetKeyExchangeAuthentication(Set<? extends ICryptoServicePrimitive> keyExchangeAuthentications)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbUnSetAllKeyExchangeAuthentication");
                try
                {
                    if (query == null)
                    {
                        // Deletes all reference rows of this suite in one statement, whatever the
                        // passed set holds.
                        query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbUnSetAllKeyExchangeAuthentication",
                            accessor.deleteRowById("REF2_TlsCryptoCipherSuite_keyExchangeAuthentication", "ID"));
                    }
                    query.setLong(1, m_dbId);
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
        // A null set, meaning the references were never loaded, skips the tracking cleanup.
        if (keyExchangeAuthentications != null)
        {
            for (ICryptoServicePrimitive keyExchangeAuthentication : keyExchangeAuthentications)
            {
                m_dbIsSetKeyExchangeAuthentications.remove(keyExchangeAuthentication);
            }
        }
    }

    /**
     * DB: Loads reference targets from the references table
     *
     * @param recurse load recursive
     */
    @SuppressWarnings("unused")
    protected void dbLoadKeyExchangeAuthentication(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // The load is tracked per entity type, not per instance. Once any suite has run
                // the query, every cached suite's set has already been filled, so a non-recursive
                // call only has to make sure this set exists.
                if (cache.isLoaded(dbGetType(), 11))
                {
                    if (!recurse)
                    {
                        if (m_keyExchangeAuthentications == null)
                        {
                            m_keyExchangeAuthentications = new LinkedHashSet<ICryptoServicePrimitive>();
                        }
                        return;
                    }
                    // A recursive load discards this instance's set and re-reads it. Sets of other
                    // suites are only added to, and the LinkedHashSet ignores entries they already
                    // hold.
                    m_keyExchangeAuthentications = null;
                }

                // The same attribute list builds the cached statement and drives the loader, so
                // the two must stay in the same order.
                List<String> dbLoadAttributesKeyExchangeAuthentication = Arrays.asList(
                    "category",
                    "uuid",
                    "shortName",
                    "algorithmFamily",
                    "algorithmSecondaryFamily",
                    "algorithmMode");
        
                PreparedStatement query = accessor.getPreparedStatement("TlsCryptoCipherSuite_dbLoadKeyExchangeAuthentication");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("TlsCryptoCipherSuite_dbLoadKeyExchangeAuthentication",
                            accessor.createSelectIdsFromJoin("SYS2_CryptoServicePrimitive",
                            "ID",
                            null,
                            "REF2_TlsCryptoCipherSuite_keyExchangeAuthentication",
                            "ID", "TlsCryptoCipherSuite_KeyExchangeAuthentication_ID",
                            dbLoadAttributesKeyExchangeAuthentication.toArray(new String[dbLoadAttributesKeyExchangeAuthentication.size()])));
                    }
                    List<Pair<Long, ICryptoServicePrimitive>> referencedIds = new ArrayList<Pair<Long, ICryptoServicePrimitive>>();
                    CryptoServicePrimitive.dbClassLoadCryptoServicePrimitive(m_tresosDB,
                        query,
                        dbLoadAttributesKeyExchangeAuthentication,
                        recurse,
                        referencedIds); 
                    boolean isDbClassLoadTlsCryptoCipherSuite = false;
                    // One query returns the references of all suites. The first value of each pair
                    // is the owning suite's ID, so each target goes to whichever suite owns it,
                    // not to this one.
                    for (Pair<Long, ICryptoServicePrimitive> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        ITlsCryptoCipherSuite other = (ITlsCryptoCipherSuite) cache.getEntity(dbGetType(), id); 
                        // An owner missing from the cache triggers a single class-wide load of all
                        // suites. The flag stops a second load for later misses in the same pass.
                        if (other == null && !isDbClassLoadTlsCryptoCipherSuite)
                        {
                            dbClassLoadTlsCryptoCipherSuite(m_tresosDB, false);
                            isDbClassLoadTlsCryptoCipherSuite = true;
                            other = (ITlsCryptoCipherSuite) cache.getEntity(dbGetType(), id); 
                        }
                        if (other != null)
                        {
                            if (((TlsCryptoCipherSuite) other).m_keyExchangeAuthentications == null)
                            {
                                ((TlsCryptoCipherSuite)other).m_keyExchangeAuthentications = new LinkedHashSet<ICryptoServicePrimitive>();
                            }
                            ((TlsCryptoCipherSuite)other).m_keyExchangeAuthentications.add(referencedId.getLast());
                            ((TlsCryptoCipherSuite)other).m_dbIsSetKeyExchangeAuthentications.add(referencedId.getLast());
                        }
                    }                
    
                    // This runs only when the load succeeded. After a queued error the type stays
                    // unloaded and the next call queries again.
                    cache.setLoaded(dbGetType(), 11);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // After this method the set is never null, even when this entity is not persistent or the
        // load failed.
        if (m_keyExchangeAuthentications == null)
        {
            m_keyExchangeAuthentications = new LinkedHashSet<ICryptoServicePrimitive>();
        }
        
    }

    /**
     * DB: Saves reference target to the references table
     *
     * @param ref reference index
     * @throws TresosDBException if an error occurs
     */
    @SuppressWarnings("unused")
    protected void dbSaveKeyExchangeAuthentication(int ref) throws TresosDBException
    {
        // Writes a row for every in-memory target not yet recorded. A suite whose references were
        // never loaded gets an empty set and writes nothing.
        if (dbIsPersistent())
        {
            if (m_keyExchangeAuthentications != null)
            {
                for(ICryptoServicePrimitive o : m_keyExchangeAuthentications)
                {
                    dbSetKeyExchangeAuthentication(o, ref);
                }
            }
            else 
            {
                m_keyExchangeAuthentications = new LinkedHashSet<ICryptoServicePrimitive>();
                
            }
        }
        
    }

    /**
     * Returns a list which contains all direct tresosdb parent types.
     *
     * @return list of parent types
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList(
          IARPackage.class,
          IAUTOSAR.class,
          ISystem.class,
          ISystemMapping.class,
          ITlsCryptoServiceMapping.class);
    }

    @Override
    public IClassEntity modelGetParent()
    {
        // Of the types in getParentTypes, only the service mapping is reported as the model
        // parent. Null means the suite is not attached to one.
        IClassEntity parent = (IClassEntity) getTlsCryptoServiceMapping();
        if (parent != null)
        {
            return parent;
        }
        return null;
    }

    @Override
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() 
    {
        return new TlsCryptoCipherSuite();
    }

    @Override
    public String modelGetName(IClassEntity entity)
    {
        // The comparison is by identity, so a name is returned only for the exact child instance
        // that is currently set. Any other entity gives null.
        if (entity instanceof ITlsPskIdentity && getPskIdentity() == entity)
        {
            return "pskIdentity";
        }
        if (entity instanceof ITlsCryptoCipherSuiteProps && getProps() == entity)
        {
            return "props";
        }
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames()
    {
        // Built on first use and then shared as an unmodifiable list. The order matches
        // modelGetChilds.
        if (s_modelChildNames == null)
        {
            List<String> modelChildNames = Arrays.asList(
                "pskIdentity",
                "props");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds()
    {
        // Unset children are left out, so the list holds zero to two entries.
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        IClassEntity pskIdentity = (IClassEntity) getPskIdentity();
        if (pskIdentity != null)
        {
            results.add(pskIdentity);
        }
        IClassEntity props = (IClassEntity) getProps();
        if (props != null)
        {
            results.add(props);
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch(name)
        {
            case "pskIdentity":
            {
                IClassEntity pskIdentity = (IClassEntity) getPskIdentity();
                if (pskIdentity != null)
                {
                    results.add(pskIdentity);
                }
                break;
            }
            case "props":
            {
                IClassEntity props = (IClassEntity) getProps();
                if (props != null)
                {
                    results.add(props);
                }
                break;
            }
            default:
                {
                    // An unknown name throws, with code 2, from every name-based model method.
                    throw new TresosDBException(2, "Unknown child type " + name);
                }
        }
        return results;
    }

    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch(name)
        {
            case "pskIdentity":
            {
                // The type is checked before the setter runs. A valid child replaces any current
                // one, since both slots are single-valued.
                if (!(child instanceof ITlsPskIdentity))
                {
                    throw new TresosDBException(2, "child is not derived from " + ITlsPskIdentity.class.getSimpleName());
                }
                setPskIdentity((ITlsPskIdentity)child);
                break;
            }
            case "props":
            {
                if (!(child instanceof ITlsCryptoCipherSuiteProps))
                {
                    throw new TresosDBException(2, "child is not derived from " + ITlsCryptoCipherSuiteProps.class.getSimpleName());
                }
                setProps((ITlsCryptoCipherSuiteProps)child);
                break;
            }
            default:
                {
                    throw new TresosDBException(2, "Unknown child type " + name);
                }
        }

    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch(name)
        {
            case "pskIdentity":
            {
                // Only the type is checked, and the slot is cleared whichever instance is passed.
                if (!(child instanceof ITlsPskIdentity))
                {
                    throw new TresosDBException(2, "child is not derived from " + ITlsPskIdentity.class.getSimpleName());
                }
                setPskIdentity(null);
                break;
            }
            case "props":
            {
                if (!(child instanceof ITlsCryptoCipherSuiteProps))
                {
                    throw new TresosDBException(2, "child is not derived from " + ITlsCryptoCipherSuiteProps.class.getSimpleName());
                }
                setProps(null);
                break;
            }
            default:
                {
                    throw new TresosDBException(2, "Unknown child type " + name);
                }
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch(name)
        {
            case "pskIdentity":
            {
                // Both children hold at most one value, matching their setters.
                return true;
            }
            case "props":
            {
                return true;
            }
            default:
                {
                    throw new TresosDBException(2, "Unknown child type " + name);
                }
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch(name)
        {
            // Neither child can be split across files.
            case "pskIdentity":
            {
                return false;
            }
            case "props":
            {
                return false;
            }
            default:
                {
                    throw new TresosDBException(2, "Unknown child type " + name);
                }
        }
    }
}
