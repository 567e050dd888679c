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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoEllipticCurveProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoSignatureScheme;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoEllipticCurveProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoSignatureScheme;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {
    /**
     * Keyed by short name in insertion order. Null until the first load, which always leaves a map
     * behind.
     */
    private LinkedHashMap<String, ICryptoEllipticCurveProps> m_cryptoEllipticCurvePropss = null;
    private LinkedHashMap<String, ICryptoSignatureScheme> m_cryptoSignatureSchemes = null;

    /**
     * Children whose foreign key to this package is written in the database. Unset writes only for
     * children in here.
     */
    private HashSet<ICryptoEllipticCurveProps> m_dbIsSetCryptoEllipticCurvePropss = new HashSet<>(4);
    /**
     * Clears the child's foreign key only if both sides are persistent and the link was recorded
     * as written.
     */
    private void dbUnsetCryptoEllipticCurveProps( ICryptoEllipticCurveProps cryptoEllipticCurveProps )
    {
        if (dbIsPersistent() && cryptoEllipticCurveProps.dbIsPersistent())
        {
            if (m_dbIsSetCryptoEllipticCurvePropss.contains( cryptoEllipticCurveProps )) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor)
                {
                    long otherId = cryptoEllipticCurveProps.dbGetId();
                    // Uses the same cached statement key as the set path, with parameter 1 null.
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetCryptoEllipticCurveProps");
                    try {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("ARPackage_dbSetCryptoEllipticCurveProps",accessor.createUpdateRow("SYS2_CryptoEllipticCurveProps","ID",null,new String[]{"ARPackage_CryptoEllipticCurveProps_ID"}));
                        }
                        // clear the back reference to this package
                        query.setNull(1, java.sql.Types.INTEGER);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }            
            }
        }
        // Forgotten even when nothing was written, for example for a transient package or child.
        m_dbIsSetCryptoEllipticCurvePropss.remove( cryptoEllipticCurveProps );
    }

    /**
     * Loads the elliptic-curve children of every package with one query and fills each package's
     * map. With recurse false, a load already marked in the cache only ensures this map exists.
     * With recurse true, the map is dropped and the rows are read again.
     */
    protected void dbLoadCryptoEllipticCurveProps( boolean recurse ) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 98)) {
                    if (recurse) {
                        m_cryptoEllipticCurvePropss = null;
                    } else {
                        if (m_cryptoEllipticCurvePropss == null) {
                            m_cryptoEllipticCurvePropss = new LinkedHashMap<> ();
                        }
                        return;
                    }
                }
                List<String> dbLoadAttributesCryptoEllipticCurveProps = Arrays.asList(
                    "category", "uuid", "shortName", "namedCurveId"
                );
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadCryptoEllipticCurveProps");
                try {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("ARPackage_dbLoadCryptoEllipticCurveProps",
                                accessor.createSelectRow(
                                    "SYS2_CryptoEllipticCurveProps","ID",null,"ARPackage_CryptoEllipticCurveProps_ID",dbLoadAttributesCryptoEllipticCurveProps.toArray(new String[dbLoadAttributesCryptoEllipticCurveProps.size()])
                                ));                            
                    }
                    List<Pair<Long, ICryptoEllipticCurveProps>> referencedIds = new ArrayList<Pair<Long, ICryptoEllipticCurveProps>> ();
                    CryptoEllipticCurveProps.dbClassLoadIdentifiableCryptoEllipticCurveProps(m_tresosDB, query, dbLoadAttributesCryptoEllipticCurveProps,recurse,referencedIds);
                    boolean isDbClassLoadARPackage = false;
                    // rows owned by other packages are attached to those packages as well
                    for (Pair<Long, ICryptoEllipticCurveProps> entry : referencedIds) {
                        long id = entry.getFirst();
                        // Rows owned by this package also go into the written-link set, so a later
                        // set does not write them again.
                        if (id == m_dbId) {
                            if (m_cryptoEllipticCurvePropss == null) {
                                m_cryptoEllipticCurvePropss = new LinkedHashMap<> ();
                            }
                            m_cryptoEllipticCurvePropss.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetCryptoEllipticCurvePropss.add(entry.getLast());
                            continue;
                        }
                        // A row may belong to a package not yet in the cache. The package class is
                        // loaded at most once per call to fill the cache. A row whose owner is
                        // still not an ARPackage after that is dropped.
                        IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadARPackage) {
                            dbClassLoadARPackage(m_tresosDB, false);
                            isDbClassLoadARPackage = true;
                            other = (IARPackage) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof ARPackage) {
                            if (((ARPackage) other).m_cryptoEllipticCurvePropss == null) {
                                ((ARPackage) other).m_cryptoEllipticCurvePropss  = new LinkedHashMap<> ();
                            }
                            ((ARPackage) other).m_cryptoEllipticCurvePropss.put(entry.getLast().getShortName(), entry.getLast());
                            ((ARPackage) other).m_dbIsSetCryptoEllipticCurvePropss.add(entry.getLast());
                        }
                    }
                    // The loaded marker is set only after every row is attached. If a
                    // TresosDBException is queued instead, the marker stays unset and the next
                    // call runs the query again.
                    cache.setLoaded(dbGetType(), 98);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        } 
        // Runs for transient packages and after a failed load as well, so callers can always rely
        // on a non-null map.
        synchronized (this) {
            if (m_cryptoEllipticCurvePropss == null) {
                m_cryptoEllipticCurvePropss = new LinkedHashMap<> ();
            }
        }
    }

    /**
     * Writes the link for every loaded child with the given ref. A map never loaded is replaced by
     * an empty one instead.
     */
    protected void dbSaveCryptoEllipticCurveProps( int ref ) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_cryptoEllipticCurvePropss != null) {
                for ( ICryptoEllipticCurveProps o : m_cryptoEllipticCurvePropss.values() ) {
                    dbSetCryptoEllipticCurveProps( o, ref );
                }
            } else {
                m_cryptoEllipticCurvePropss = new LinkedHashMap<> ();
            }
        }
    }

    /**
     * Replaces all children: every current one is removed before the new ones are added. Null
     * leaves the package empty.
     */
    protected void setCryptoSignatureSchemes_(Map<String, ICryptoSignatureScheme> cryptoSignatureSchemes) {
        Map<String, ? extends ICryptoSignatureScheme> entities = getCryptoSignatureSchemes();
        if (entities != null) {
             // Iterates a copy, because removing children changes the map behind the unmodifiable
             // view.
             for (ICryptoSignatureScheme entity:new ArrayList<>(entities.values())) {
                removeCryptoSignatureScheme(entity);
            }
        }
        if (cryptoSignatureSchemes != null) {

           for (ICryptoSignatureScheme entity:cryptoSignatureSchemes.values()) {
                addCryptoSignatureScheme(entity);
            }
        }
    }

    protected LinkedHashMap<String, CryptoSignatureScheme> getCryptoSignatureSchemes_()
    {
        dbLoadCryptoSignatureScheme( false );
        // Raw cast over the stored interface-typed map. The map is never copied.
        return (LinkedHashMap)m_cryptoSignatureSchemes;
    }

    @Override
    public void addCryptoSignatureScheme( ICryptoSignatureScheme cryptoSignatureScheme ) throws TresosDBException {
        Assert.assertNotNull( "cryptoSignatureScheme", cryptoSignatureScheme);
        Assert.assertNotEmpty( "cryptoSignatureScheme.getShortName()", cryptoSignatureScheme.getShortName());
        dbLoadCryptoSignatureScheme( false );
        // The same instance under the same short name is a no-op. A different instance with that
        // name raises error 1 naming the existing child's path.
        if (m_cryptoSignatureSchemes.containsKey(cryptoSignatureScheme.getShortName())) {
            if (this.m_cryptoSignatureSchemes.get(cryptoSignatureScheme.getShortName()) == cryptoSignatureScheme) {
                return;
            }
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)(IIdentifiableClassEntity) this.m_cryptoSignatureSchemes.get(cryptoSignatureScheme.getShortName());
            throw new TresosDBException(1, "A child with the short name " + cryptoSignatureScheme.getShortName() + " already exists in " +iIdentifiableClassEntity.modelGetAsPath());
        } else {
            // The map is not written here. The link goes only through the child's
            // nonRecursiveSetARPackage.
            checkAddCryptoSignatureScheme(cryptoSignatureScheme);
            ( (CryptoSignatureScheme) cryptoSignatureScheme).nonRecursiveSetARPackage(this);
        }
    }

    /**
     * Skips the checks of addCryptoSignatureScheme. A put under an existing short name replaces
     * that entry.
     */
    public void nonRecursiveAddCryptoSignatureScheme(ICryptoSignatureScheme cryptoSignatureScheme) throws TresosDBException {
        dbLoadCryptoSignatureScheme( false );
        this.m_cryptoSignatureSchemes.put(cryptoSignatureScheme.getShortName(), cryptoSignatureScheme);
        dbSetCryptoSignatureScheme( cryptoSignatureScheme );
        clearShortNameCache();
    }

    private void checkAddCryptoSignatureScheme( ICryptoSignatureScheme cryptoSignatureScheme ) throws TresosDBException 
    {
        // Null is ignored here. The public add path has already asserted non-null.
        if (cryptoSignatureScheme == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)cryptoSignatureScheme).modelGetParent();
        // A persisted entity without a parent counts as a root and may not become a child.
        if (cryptoSignatureScheme.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }
        // Mixing databases is refused only when both sides have one. A transient side passes.
        if (dbGetTresosDB() != null && cryptoSignatureScheme.dbGetTresosDB() != null && dbGetTresosDB() != cryptoSignatureScheme.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
        if (cryptoSignatureScheme instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild ((IIdentifiableClassEntity)cryptoSignatureScheme);
        }
    }

    @Override
    public void removeCryptoSignatureScheme( ICryptoSignatureScheme cryptoSignatureScheme ) throws TresosDBException
    {
        Assert.assertNotNull( "cryptoSignatureScheme", cryptoSignatureScheme);
        Assert.assertNotEmpty( "cryptoSignatureScheme.getShortName()", cryptoSignatureScheme.getShortName());
        dbLoadCryptoSignatureScheme( false );
        // Lookup is by short name only. A name not present is a no-op.
        if (m_cryptoSignatureSchemes.containsKey(cryptoSignatureScheme.getShortName())) {
            this.m_cryptoSignatureSchemes.remove(cryptoSignatureScheme.getShortName());
            cryptoSignatureScheme.setARPackage(null);
            dbUnsetCryptoSignatureScheme( cryptoSignatureScheme);
            clearShortNameCache();
        }
    }

    /**
     * Unlinks only on this side. Unlike removeCryptoSignatureScheme, the child's package is not
     * reset.
     */
    public void nonRecursiveRemoveCryptoSignatureScheme( ICryptoSignatureScheme cryptoSignatureScheme ) throws TresosDBException
    {
        Assert.assertNotNull( "cryptoSignatureScheme", cryptoSignatureScheme);
        Assert.assertNotEmpty( "cryptoSignatureScheme.getShortName()", cryptoSignatureScheme.getShortName());
        dbLoadCryptoSignatureScheme( false );
        if (m_cryptoSignatureSchemes.containsKey(cryptoSignatureScheme.getShortName())) {
            this.m_cryptoSignatureSchemes.remove(cryptoSignatureScheme.getShortName());
            dbUnsetCryptoSignatureScheme( cryptoSignatureScheme);
            clearShortNameCache();
        }
    }


    /**
     * Renames only in this map. Callers keep the child's own short name in step.
     */
    @Deprecated
    @Internal
    public void renameCryptoSignatureScheme(ICryptoSignatureScheme cryptoSignatureScheme, String newShortName) throws TresosDBException 
    {
        Assert.assertNotNull("cryptoSignatureScheme", cryptoSignatureScheme);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadCryptoSignatureScheme(false);
    
        // The child must be the very instance stored under its current short name, otherwise error
        // 7. The new name must be free, otherwise error 1, so renaming to the same name fails too.
        if (m_cryptoSignatureSchemes.get(cryptoSignatureScheme.getShortName()) != cryptoSignatureScheme) {
            throw new TresosDBException(7, "unknown child");
        }
        if (m_cryptoSignatureSchemes.containsKey(newShortName)) {
            throw new TresosDBException(1, "A child with this short name already exists");
        }
        // rebuild the map so the insertion order is kept under the new key
        LinkedHashMap<String, ICryptoSignatureScheme> newCryptoSignatureSchemes = new LinkedHashMap<String, ICryptoSignatureScheme> (m_cryptoSignatureSchemes.size());
        for(ICryptoSignatureScheme child : m_cryptoSignatureSchemes.values()) {
            String shortname =  child == cryptoSignatureScheme ? newShortName : child.getShortName();
            newCryptoSignatureSchemes.put(shortname, child);
        }
        // Only the map key changes here. The child's own short name is not set and no database row
        // is written.
        m_cryptoSignatureSchemes = newCryptoSignatureSchemes;
        clearShortNameCache();
    }

    protected void unsetAllCryptoSignatureScheme() throws TresosDBException
    {
        dbLoadCryptoSignatureScheme( false );
        if (m_cryptoSignatureSchemes == null) { return;}
        // Copied so that changes made during the loop cannot disturb the iteration. The map is
        // cleared only after every child is unlinked.
        for (ICryptoSignatureScheme cryptoSignatureScheme:new ArrayList<>(m_cryptoSignatureSchemes.values())) {
            cryptoSignatureScheme.setARPackage(null);
            dbUnsetCryptoSignatureScheme( cryptoSignatureScheme );
        }
        m_cryptoSignatureSchemes.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends ICryptoSignatureScheme> getCryptoSignatureSchemes() throws TresosDBException {
        dbLoadCryptoSignatureScheme( false );
       // An unmodifiable view over the live map, so later adds and removes show through it.
       return Collections.<String, ICryptoSignatureScheme>unmodifiableMap(m_cryptoSignatureSchemes);
    }

    /**
     * A package may have no signature schemes at all.
     */
    @Override
    public boolean isCryptoSignatureSchemeOptional() {
        return true;
    }

    /**
     * Ordinary adds use ref 3, so an already persistent child is not saved again.
     */
    private void dbSetCryptoSignatureScheme( ICryptoSignatureScheme cryptoSignatureScheme ) throws TresosDBException {
        dbSetCryptoSignatureScheme( cryptoSignatureScheme, 3 );
    }
    /**
     * Children whose foreign key to this package is written in the database. Set writes only for
     * children not in here, and unset writes only for children in here.
     */
    private HashSet<ICryptoSignatureScheme> m_dbIsSetCryptoSignatureSchemes = new HashSet<>(4);

    /**
     * Ensures the child row exists, then points its ARPackage column at this package. Does nothing
     * while this package is transient.
     */
    private void dbSetCryptoSignatureScheme( ICryptoSignatureScheme cryptoSignatureScheme,int ref ) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // An unsaved child is saved first so that dbGetId returns a row to update. With
                // ref 2, an already persistent child is saved again too.
                if (!cryptoSignatureScheme.dbIsPersistent()) {
                    ((IPersistentEntity)cryptoSignatureScheme).dbSave( m_tresosDB, ref );
                } else if (ref == 2) {
                    ((IPersistentEntity)cryptoSignatureScheme).dbSave( m_tresosDB, ref );
                }
                if (!m_dbIsSetCryptoSignatureSchemes.contains( cryptoSignatureScheme )) {
                    long otherId = cryptoSignatureScheme.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetCryptoSignatureScheme");
                    try {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("ARPackage_dbSetCryptoSignatureScheme",accessor.createUpdateRow("SYS2_CryptoSignatureScheme","ID",null,new String[]{"ARPackage_CryptoSignatureScheme_ID"}));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // Recorded only after the update succeeded. Errors are queued, not thrown,
                        // so a failed link is tried again on the next call.
                        m_dbIsSetCryptoSignatureSchemes.add( cryptoSignatureScheme );
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }            
        }
    }

    /**
     * Clears the child's foreign key only if both sides are persistent and the link was recorded
     * as written.
     */
    private void dbUnsetCryptoSignatureScheme( ICryptoSignatureScheme cryptoSignatureScheme )
    {
        if (dbIsPersistent() && cryptoSignatureScheme.dbIsPersistent())
        {
            if (m_dbIsSetCryptoSignatureSchemes.contains( cryptoSignatureScheme )) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor)
                {
                    long otherId = cryptoSignatureScheme.dbGetId();
                    // Uses the same cached statement as dbSetCryptoSignatureScheme. Both build the
                    // same update, so whichever runs first creates it, and only parameter 1
                    // differs.
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetCryptoSignatureScheme");
                    try {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("ARPackage_dbSetCryptoSignatureScheme",accessor.createUpdateRow("SYS2_CryptoSignatureScheme","ID",null,new String[]{"ARPackage_CryptoSignatureScheme_ID"}));
                        }
                        // clear the back reference to this package
                        query.setNull(1, java.sql.Types.INTEGER);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }            
            }
        }
        // Forgotten even when nothing was written, for example for a transient package or child.
        m_dbIsSetCryptoSignatureSchemes.remove( cryptoSignatureScheme );
    }

    /**
     * Loads the signature-scheme children of every package with one query and fills each package's
     * map. With recurse false, a load already marked in the cache only ensures this map exists.
     * With recurse true, the map is dropped and the rows are read again.
     */
    protected void dbLoadCryptoSignatureScheme( boolean recurse ) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 99)) {
                    if (recurse) {
                        m_cryptoSignatureSchemes = null;
                    } else {
                        if (m_cryptoSignatureSchemes == null) {
                            m_cryptoSignatureSchemes = new LinkedHashMap<> ();
                        }
                        return;
                    }
                }
                List<String> dbLoadAttributesCryptoSignatureScheme = Arrays.asList(
                    "category", "uuid", "shortName", "signatureSchemeId"
                );
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadCryptoSignatureScheme");
                try {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("ARPackage_dbLoadCryptoSignatureScheme",
                                accessor.createSelectRow(
                                    "SYS2_CryptoSignatureScheme","ID",null,"ARPackage_CryptoSignatureScheme_ID",dbLoadAttributesCryptoSignatureScheme.toArray(new String[dbLoadAttributesCryptoSignatureScheme.size()])
                                ));                            
                    }
                    List<Pair<Long, ICryptoSignatureScheme>> referencedIds = new ArrayList<Pair<Long, ICryptoSignatureScheme>> ();
                    CryptoSignatureScheme.dbClassLoadIdentifiableCryptoSignatureScheme(m_tresosDB, query, dbLoadAttributesCryptoSignatureScheme,recurse,referencedIds);
                    boolean isDbClassLoadARPackage = false;
                    // rows owned by other packages are attached to those packages as well
                    for (Pair<Long, ICryptoSignatureScheme> entry : referencedIds) {
                        long id = entry.getFirst();
                        // Rows owned by this package also go into the written-link set, so a later
                        // set does not write them again.
                        if (id == m_dbId) {
                            if (m_cryptoSignatureSchemes == null) {
                                m_cryptoSignatureSchemes = new LinkedHashMap<> ();
                            }
                            m_cryptoSignatureSchemes.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetCryptoSignatureSchemes.add(entry.getLast());
                            continue;
                        }
                        // A row may belong to a package not yet in the cache. The package class is
                        // loaded at most once per call to fill the cache. A row whose owner is
                        // still not an ARPackage after that is dropped.
                        IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadARPackage) {
                            dbClassLoadARPackage(m_tresosDB, false);
                            isDbClassLoadARPackage = true;
                            other = (IARPackage) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof ARPackage) {
                            if (((ARPackage) other).m_cryptoSignatureSchemes == null) {
                                ((ARPackage) other).m_cryptoSignatureSchemes  = new LinkedHashMap<> ();
                            }
                            ((ARPackage) other).m_cryptoSignatureSchemes.put(entry.getLast().getShortName(), entry.getLast());
                            ((ARPackage) other).m_dbIsSetCryptoSignatureSchemes.add(entry.getLast());
                        }
                    }
                    // The loaded marker is set only after every row is attached. If a
                    // TresosDBException is queued instead, the marker stays unset and the next
                    // call runs the query again.
                    cache.setLoaded(dbGetType(), 99);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        } 
        // Runs for transient packages and after a failed load as well, so callers can always rely
        // on a non-null map.
        synchronized (this) {
            if (m_cryptoSignatureSchemes == null) {
                m_cryptoSignatureSchemes = new LinkedHashMap<> ();
            }
        }
    }

    /**
     * Writes the link for every loaded child with the given ref. A map never loaded is replaced by
     * an empty one instead.
     */
    protected void dbSaveCryptoSignatureScheme( int ref ) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_cryptoSignatureSchemes != null) {
                for ( ICryptoSignatureScheme o : m_cryptoSignatureSchemes.values() ) {
                    dbSetCryptoSignatureScheme( o, ref );
                }
            } else {
                m_cryptoSignatureSchemes = new LinkedHashMap<> ();
            }
        }
    }
}
