package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.ModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servercall.AbstractServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Runnable entity whose server call points and mode switch points are kept in maps keyed by short
 * name. The maps are filled from the database on first use, and each link is stored as an owner id
 * column in the child's row.
 */
public class RunnableEntity extends AbstractExecutableEntity implements IPersistentEntity, IIdentifiableClassEntity, IRunnableEntity, IConstants, IModelElementNames {

    //////////////////////////////////////////////////
    // serverCallPoint

    public void nonRecursiveRemoveServerCallPoint(IServerCallPoint serverCallPoint) throws TresosDBException {
        // This leaves the child's runnable-entity reference as it is and clears only this side of
        // the link and its column. A short name not in the map makes this a no-op.
        Assert.assertNotNull( "serverCallPoint", serverCallPoint );
        Assert.assertNotEmpty( "serverCallPoint.getShortName()", serverCallPoint.getShortName() );
        dbLoadServerCallPoint(false);
        if (m_serverCallPoints.containsKey( serverCallPoint.getShortName()) ) {
            m_serverCallPoints.remove( serverCallPoint.getShortName() );
            dbUnsetServerCallPoint( serverCallPoint );
            clearShortNameCache();
        }
    }

    @Internal
    @Deprecated
    public void renameServerCallPoint( IServerCallPoint serverCallPoint, String newShortName ) throws TresosDBException {
        Assert.assertNotNull( "serverCallPoint", serverCallPoint );
        Assert.assertNotEmpty( "newShortName", newShortName );
        dbLoadServerCallPoint(false);
        // The child must be the exact instance stored under its current short name. An equal but
        // different object is rejected.
        if ( m_serverCallPoints.get(serverCallPoint.getShortName())!=serverCallPoint ) {
            throw new TresosDBException( 7, "unknown child" );
        }
        if ( m_serverCallPoints.containsKey(newShortName) ) {
            throw new TresosDBException( 1, "A child with this short name already exists" );
        }
        // The map is rebuilt to keep the children's order. Renaming b to x in {a, b, c} gives {a,
        // x, c}, not {a, c, x}. Only the map key changes; nothing is written to the database.
        LinkedHashMap<String, IServerCallPoint> newServerCallPoints = new LinkedHashMap<String, IServerCallPoint>( m_serverCallPoints.size() );
        for (IServerCallPoint child : m_serverCallPoints.values()) {
            String shortname = (child==serverCallPoint) ? newShortName : child.getShortName();
            newServerCallPoints.put( shortname, child );
        }
        // The map object is replaced, so views returned earlier by getServerCallPoints do not see
        // the new key.
        m_serverCallPoints = newServerCallPoints;
        clearShortNameCache();
        
    }

    protected void unsetAllServerCallPoint() throws TresosDBException {
        dbLoadServerCallPoint(false);
        if ( m_serverCallPoints==null ) {
            return;
        }
        // Iterates over a copy so the map may change while the loop runs.
        for (IServerCallPoint serverCallPoint : new ArrayList<IServerCallPoint>( m_serverCallPoints.values() ) ) {
            serverCallPoint.setRunnableEntity( null );
            dbUnsetServerCallPoint( serverCallPoint );
        }
        m_serverCallPoints.clear();
        clearShortNameCache();
    }

    private LinkedHashMap<String, IServerCallPoint> m_serverCallPoints = null;

    @Override
    public Map<String, ? extends IServerCallPoint> getServerCallPoints() throws TresosDBException {
        dbLoadServerCallPoint(false);
        // This is a read-only view of the current map, not a copy.
        return Collections.<String, IServerCallPoint>unmodifiableMap( m_serverCallPoints );
    }
        
        @Override
        public boolean isServerCallPointOptional() {
            return true;
        }

    private void dbSetServerCallPoint( IServerCallPoint serverCallPoint ) throws TresosDBException {
        dbSetServerCallPoint(serverCallPoint, 3);
    }

    private HashSet<IServerCallPoint> m_dbIsSetServerCallPoints = new HashSet<IServerCallPoint>(4);
    private void dbSetServerCallPoint( IServerCallPoint serverCallPoint, int ref ) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // The prepared statement is cached on the accessor under a fixed name and shared, so
            // it is used only while holding the accessor's lock.
            synchronized( accessor ) {
                // The child is saved first so that it has a row id for the update below. With ref
                // 2 it is saved again even if it already has a row; any other ref saves only a
                // child without a row.
                if ( !serverCallPoint.dbIsPersistent() ) {
                    ((IPersistentEntity)serverCallPoint).dbSave(m_tresosDB, ref);
                } else if ( ref==2 ) {
                    ((IPersistentEntity)serverCallPoint).dbSave(m_tresosDB, ref);
                }
                // The child is added to the set only after the update succeeds, so a failed write
                // is tried again on the next call.
                if (!m_dbIsSetServerCallPoints.contains(serverCallPoint)) {
                    long otherId = serverCallPoint.dbGetId();
                    java.sql.PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetServerCallPoint"); //$NON-NLS-1$
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("RunnableEntity_dbSetServerCallPoint", accessor.createUpdateRow("SWC2_AbstractAccessPoint", "ID", null, new String[] {"RunnableEntity_ServerCallPoint_ID"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetServerCallPoints.add(serverCallPoint);
                    } catch (java.sql.SQLException e) {
                        // Failures are queued, not thrown, so the in-memory map can hold a child
                        // whose owner column was never written.
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                }

            } //synchronized ( accessor ) {
        }
    }

    private void dbUnsetServerCallPoint( IServerCallPoint serverCallPoint ) {
        if (dbIsPersistent() && serverCallPoint.dbIsPersistent() ) {
            if (m_dbIsSetServerCallPoints.contains(serverCallPoint)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized( accessor ) {
                    long otherId = serverCallPoint.dbGetId();
                    // This is the same statement as in dbSetServerCallPoint. Setting parameter 1
                    // to null clears the owner column of the child's row.
                    java.sql.PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetServerCallPoint"); //$NON-NLS-1$
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("RunnableEntity_dbSetServerCallPoint", accessor.createUpdateRow("SWC2_AbstractAccessPoint", "ID", null, new String[] {"RunnableEntity_ServerCallPoint_ID"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                        }
                        query.setNull(1, java.sql.Types.INTEGER);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                    } catch (java.sql.SQLException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                } //synchronized ( accessor ) {
            }
        }
        // The entry is always dropped, even when no update ran or the update failed.
        m_dbIsSetServerCallPoints.remove(serverCallPoint);
    }

    protected void dbLoadServerCallPoint(boolean recurse) {
        if ( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized( accessor ) {
                // The loaded flag is shared by every runnable entity of this type and is set only
                // after the query below has handed each server call point row to its owner. Once
                // it is set and recurse is false, no query runs and a map that is still null just
                // becomes empty.
                if ( cache.isLoaded(dbGetType(), 3) ) {
                    if ( !recurse ) {
                        if ( m_serverCallPoints==null ) {
                            m_serverCallPoints = new LinkedHashMap<String, IServerCallPoint>();
                        }
                        return;
                    }
                    // With recurse, only this entity's map is dropped and rebuilt; maps of other
                    // runnable entities are only added to by the loop below.
                    m_serverCallPoints = null;
                }
                List<String> dbLoadAttributesServerCallPoint = Arrays.asList(new String[] { "returnValueProvision", "category", "uuid", "shortName","timeout" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                java.sql.PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadServerCallPoint"); //$NON-NLS-1$
                try {
                    if ( query == null ) {
                        query = accessor.createPreparedStatement("RunnableEntity_dbLoadServerCallPoint", accessor.createSelectRow("SWC2_AbstractAccessPoint", "ID", "AbstractAccessPoint_Type", "RunnableEntity_ServerCallPoint_ID", dbLoadAttributesServerCallPoint.toArray(new String[dbLoadAttributesServerCallPoint.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                    }
                    List<Pair<Long,IServerCallPoint>> referencedIds = new ArrayList<Pair<Long,IServerCallPoint>>();
                    AbstractServerCallPoint.dbClassLoadIdentifiableAbstractServerCallPoint(m_tresosDB, query, dbLoadAttributesServerCallPoint, recurse, referencedIds);
                    boolean isDbClassLoadRunnableEntity = false;
                    Iterator<Pair<Long,IServerCallPoint>> it = referencedIds.iterator();
                    while (it.hasNext()) {
                        Pair<Long,IServerCallPoint> entry = it.next();

                        long id = entry.getFirst().longValue();
                        if ( id == m_dbId ) {
                            if ( m_serverCallPoints==null ) {
                                m_serverCallPoints = new LinkedHashMap<String, IServerCallPoint>();
                            }
                            // The map is keyed by short name, so if two rows for one owner share a
                            // short name, the later row wins.
                            m_serverCallPoints.put( entry.getLast().getShortName(), entry.getLast());
                            // Records that the owner column is already stored, so
                            // dbSetServerCallPoint will not write it again.
                            m_dbIsSetServerCallPoints.add(entry.getLast());
                        } else {
                            // the entry belongs to another runnable entity; load the class once if it is not cached yet
                            IRunnableEntity other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
                            // The runnable entity class is loaded at most once per call. Rows
                            // whose owner is still not in the cache after that are skipped.
                            if ( other==null && !isDbClassLoadRunnableEntity) {
                                RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, false);
                                isDbClassLoadRunnableEntity=true;
                                other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof RunnableEntity) {
                                if ( ((RunnableEntity)other).m_serverCallPoints==null ) {
                                    ((RunnableEntity)other).m_serverCallPoints = new LinkedHashMap<String, IServerCallPoint>();
                                }
                                ((RunnableEntity)other).m_serverCallPoints.put( entry.getLast().getShortName(), entry.getLast()  );
                                ((RunnableEntity)other).m_dbIsSetServerCallPoints.add(entry.getLast());
                            }
                        }
                    }
                    cache.setLoaded(dbGetType(), 3);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            } //synchronized ( accessor ) {
        }
        // After this method the map is never null, even for a non-persistent entity or a failed
        // load. Callers use it right away without a null check.
        synchronized(this) {
            if ( m_serverCallPoints==null ) {
                m_serverCallPoints = new LinkedHashMap<String, IServerCallPoint>();
            }
        }
    }

    protected void dbSaveServerCallPoint( int ref ) throws TresosDBException {
        if ( dbIsPersistent() ) {
            // Writes the owner column for every child already in memory. A map that was never
            // loaded is set to empty, so no children are saved from it.
            if ( m_serverCallPoints!=null ) {
                for (IServerCallPoint o : m_serverCallPoints.values()) {
                    dbSetServerCallPoint( o, ref );
                }
            } else {
                m_serverCallPoints = new LinkedHashMap<String, IServerCallPoint>(); 
            }
        }
    }

    //////////////////////////////////////////////////
    // modeSwitchPoint

    protected void setModeSwitchPoints_( Map<String, IModeSwitchPoint> modeSwitchPoints ) {
        // Replaces all children: every current child is removed before the given ones are added. A
        // null argument only removes them.
        Map<String, ? extends IModeSwitchPoint> entities = getModeSwitchPoints();
        if ( entities != null ) {
            for (IModeSwitchPoint entity : entities.values() ) {
                removeModeSwitchPoint(entity);
            }
        }
        if ( modeSwitchPoints != null ) {
            for (IModeSwitchPoint entity : modeSwitchPoints.values() ) {
                addModeSwitchPoint( entity );
            }
        }
    }

    /**
     * Returns the live map through an unchecked cast. Reads throw ClassCastException if it holds a
     * mode switch point that is not a ModeSwitchPoint.
     */
    protected LinkedHashMap<String, ModeSwitchPoint> getModeSwitchPoints_() {
        dbLoadModeSwitchPoint(false);
        return (LinkedHashMap<String, ModeSwitchPoint>)((Object)m_modeSwitchPoints);
    }

    @Override
    public void addModeSwitchPoint( IModeSwitchPoint modeSwitchPoint ) throws TresosDBException {
        Assert.assertNotNull( "modeSwitchPoint", modeSwitchPoint );
        Assert.assertNotEmpty( "modeSwitchPoint.getShortName()", modeSwitchPoint.getShortName() );
        dbLoadModeSwitchPoint(false);
        // Adding the same instance twice does nothing. A different child under the same short name
        // fails with code 1 and the existing child's path.
        if ( m_modeSwitchPoints.containsKey(modeSwitchPoint.getShortName()) ) {
            if ( m_modeSwitchPoints.get( modeSwitchPoint.getShortName() ) == modeSwitchPoint ) {
                return;
            }
            throw new TresosDBException( 1, "A child with the short name " + modeSwitchPoint.getShortName() + " already exists in " + ((IIdentifiableClassEntity)m_modeSwitchPoints.get( modeSwitchPoint.getShortName() )).modelGetAsPath() );
        }
        // The map is not changed here. The link is made through the child's
        // nonRecursiveSetRunnableEntity after the checks pass.
        checkAddModeSwitchPoint( modeSwitchPoint );
        ((ModeSwitchPoint)modeSwitchPoint).nonRecursiveSetRunnableEntity( this );
    }

    /**
     * No argument or duplicate checks are made here. Any child already stored under the same short
     * name is replaced in the map.
     */
    public void nonRecursiveAddModeSwitchPoint( IModeSwitchPoint modeSwitchPoint ) throws TresosDBException {
        dbLoadModeSwitchPoint(false);
        m_modeSwitchPoints.put( modeSwitchPoint.getShortName(), modeSwitchPoint);
        dbSetModeSwitchPoint( modeSwitchPoint );
        clearShortNameCache();
    }

    private void checkAddModeSwitchPoint( IModeSwitchPoint modeSwitchPoint ) throws TresosDBException {
        // A null child passes every check.
        if (modeSwitchPoint==null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)modeSwitchPoint).modelGetParent();
        // A child that belongs to a database but has no parent counts as a root entity and cannot
        // be added.
        if (modeSwitchPoint.dbGetTresosDB()!=null && parent==null) {
            throw new TresosDBException( 3, "Cannot add root entity as child" );
        }
        // The check applies only when both sides belong to a database. A child without one is
        // accepted into any entity.
        if (dbGetTresosDB()!=null && modeSwitchPoint.dbGetTresosDB()!=null && dbGetTresosDB() != modeSwitchPoint.dbGetTresosDB()) {
            throw new TresosDBException( 3, "Cannot add reference to entity in another TresosDB" );
        }
        if ( modeSwitchPoint instanceof IIdentifiableClassEntity ) {
            checkAddNewShortNameChild( (IIdentifiableClassEntity)modeSwitchPoint );
        }

    }
    @Override
    public void removeModeSwitchPoint( IModeSwitchPoint modeSwitchPoint ) throws TresosDBException {
        Assert.assertNotNull( "modeSwitchPoint", modeSwitchPoint );
        Assert.assertNotEmpty( "modeSwitchPoint.getShortName()", modeSwitchPoint.getShortName() );
        dbLoadModeSwitchPoint(false);
        if (m_modeSwitchPoints.containsKey( modeSwitchPoint.getShortName()) ) {
            m_modeSwitchPoints.remove( modeSwitchPoint.getShortName() );
            // The child's back-reference is cleared before its owner column is cleared in the
            // database.
            modeSwitchPoint.setRunnableEntity( null );
            dbUnsetModeSwitchPoint( modeSwitchPoint );
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveModeSwitchPoint( IModeSwitchPoint modeSwitchPoint ) throws TresosDBException {
        Assert.assertNotNull( "modeSwitchPoint", modeSwitchPoint );
        Assert.assertNotEmpty( "modeSwitchPoint.getShortName()", modeSwitchPoint.getShortName() );
        dbLoadModeSwitchPoint(false);
        if (m_modeSwitchPoints.containsKey( modeSwitchPoint.getShortName()) ) {
            m_modeSwitchPoints.remove( modeSwitchPoint.getShortName() );
            dbUnsetModeSwitchPoint( modeSwitchPoint );
            clearShortNameCache();
        }
    }

    @Internal
    @Deprecated
    public void renameModeSwitchPoint( IModeSwitchPoint modeSwitchPoint, String newShortName ) throws TresosDBException {
        Assert.assertNotNull( "modeSwitchPoint", modeSwitchPoint );
        Assert.assertNotEmpty( "newShortName", newShortName );
        dbLoadModeSwitchPoint(false);
        // The rule is the same as for renameServerCallPoint: the exact instance is required, the
        // new name must be unused, order is kept, and only the map key changes.
        if ( m_modeSwitchPoints.get(modeSwitchPoint.getShortName())!=modeSwitchPoint ) {
            throw new TresosDBException( 7, "unknown child" );
        }
        if ( m_modeSwitchPoints.containsKey(newShortName) ) {
            throw new TresosDBException( 1, "A child with this short name already exists" );
        }
        LinkedHashMap<String, IModeSwitchPoint> newModeSwitchPoints = new LinkedHashMap<String, IModeSwitchPoint>( m_modeSwitchPoints.size() );
        for (IModeSwitchPoint child : m_modeSwitchPoints.values()) {
            String shortname = (child==modeSwitchPoint) ? newShortName : child.getShortName();
            newModeSwitchPoints.put( shortname, child );
        }
        m_modeSwitchPoints = newModeSwitchPoints;
        clearShortNameCache();
        
    }

    protected void unsetAllModeSwitchPoint() throws TresosDBException {
        dbLoadModeSwitchPoint(false);
        if ( m_modeSwitchPoints==null ) {
            return;
        }
        // Iterates over a copy so the map may change while the loop runs.
        for (IModeSwitchPoint modeSwitchPoint : new ArrayList<IModeSwitchPoint>( m_modeSwitchPoints.values() ) ) {
            modeSwitchPoint.setRunnableEntity( null );
            dbUnsetModeSwitchPoint( modeSwitchPoint );
        }
        m_modeSwitchPoints.clear();
        clearShortNameCache();
    }

    private LinkedHashMap<String, IModeSwitchPoint> m_modeSwitchPoints = null;

    @Override
    public Map<String, ? extends IModeSwitchPoint> getModeSwitchPoints() throws TresosDBException {
        dbLoadModeSwitchPoint(false);
        return Collections.<String, IModeSwitchPoint>unmodifiableMap( m_modeSwitchPoints );
    }
    
    @Override
    public boolean isModeSwitchPointOptional() {
        return true;
    }
    
    private void dbSetModeSwitchPoint( IModeSwitchPoint modeSwitchPoint ) throws TresosDBException {
        dbSetModeSwitchPoint(modeSwitchPoint, 3);
    }

    private HashSet<IModeSwitchPoint> m_dbIsSetModeSwitchPoints = new HashSet<IModeSwitchPoint>(4);
    private void dbSetModeSwitchPoint( IModeSwitchPoint modeSwitchPoint, int ref ) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor ) {
                // The child is saved first so that it has a row id. With ref 2 it is saved again
                // even if it already has a row.
                if ( !modeSwitchPoint.dbIsPersistent() ) {
                    ((IPersistentEntity)modeSwitchPoint).dbSave(m_tresosDB, ref);
                } else if ( ref==2 ) {
                    ((IPersistentEntity)modeSwitchPoint).dbSave(m_tresosDB, ref);
                }
                // The child is added to the set only after the update succeeds, so a failed write
                // is tried again on the next call.
                if (!m_dbIsSetModeSwitchPoints.contains(modeSwitchPoint)) {
                    long otherId = modeSwitchPoint.dbGetId();
                    java.sql.PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetModeSwitchPoint"); //$NON-NLS-1$
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("RunnableEntity_dbSetModeSwitchPoint", accessor.createUpdateRow("SWC2_AbstractAccessPoint", "ID", null, new String[] {"RunnableEntity_ModeSwitchPoint_ID"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetModeSwitchPoints.add(modeSwitchPoint);
                    } catch (java.sql.SQLException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                }

            } //synchronized ( accessor ) {
        }
    }

    private void dbUnsetModeSwitchPoint( IModeSwitchPoint modeSwitchPoint ) {
        if (dbIsPersistent() && modeSwitchPoint.dbIsPersistent() ) {
            if (m_dbIsSetModeSwitchPoints.contains(modeSwitchPoint)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized( accessor ) {
                    long otherId = modeSwitchPoint.dbGetId();
                    // Reuses the set statement. A null parameter 1 clears the child's owner
                    // column.
                    java.sql.PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetModeSwitchPoint"); //$NON-NLS-1$
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("RunnableEntity_dbSetModeSwitchPoint", accessor.createUpdateRow("SWC2_AbstractAccessPoint", "ID", null, new String[] {"RunnableEntity_ModeSwitchPoint_ID"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                        }
                        query.setNull(1, java.sql.Types.INTEGER);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                    } catch (java.sql.SQLException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    }
                } //synchronized ( accessor ) {
            }
        }
        // The entry is always dropped, even when no update ran or the update failed.
        m_dbIsSetModeSwitchPoints.remove(modeSwitchPoint);
    }

}
