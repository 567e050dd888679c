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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.VariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.ModeAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeAccessPoint;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Runnable entity that owns written local variables, keyed by short name, and a set of mode access
 * points. Both are loaded lazily from the database and written back through foreign key columns on
 * the child rows.
 */
public class RunnableEntity
    extends AbstractExecutableEntity implements IPersistentEntity, IIdentifiableClassEntity, IRunnableEntity, IConstants, IModelElementNames {

    private LinkedHashMap<String, IVariableAccess> m_writtenLocalVariables = null;

    public void nonRecursiveAddWrittenLocalVariable(final IVariableAccess writtenLocalVariable)
        throws TresosDBException
    {
        dbLoadWrittenLocalVariable(false);

        // No checks are made. A child with the same short name as an existing entry replaces that
        // entry in the map.
        m_writtenLocalVariables.put(writtenLocalVariable.getShortName(), writtenLocalVariable);
        dbSetWrittenLocalVariable(writtenLocalVariable);

        clearShortNameCache();
    }

    /**
     * A null child passes silently. A child that is stored in a database but has no parent is a
     * root and is rejected. Children from a different TresosDB are rejected, and short-name
     * clashes are checked last.
     */
    private void checkAddWrittenLocalVariable(final IVariableAccess writtenLocalVariable)
        throws TresosDBException
    {
        if (writtenLocalVariable == null) {
            return;
        }

        // check parent
        final IClassEntity parent = ((IClassEntity)writtenLocalVariable).modelGetParent();
        if (writtenLocalVariable.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }

        // check db consistence
        if (dbGetTresosDB() != null && writtenLocalVariable.dbGetTresosDB() != null &&
            dbGetTresosDB() != writtenLocalVariable.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }

        if (writtenLocalVariable instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)writtenLocalVariable);
        }
    }

    @Override
    public void removeWrittenLocalVariable(final IVariableAccess writtenLocalVariable)
        throws TresosDBException
    {
        Assert.assertNotNull("writtenLocalVariable", writtenLocalVariable);
        Assert.assertNotEmpty("writtenLocalVariable.getShortName()", writtenLocalVariable.getShortName());

        dbLoadWrittenLocalVariable(false);

        if (m_writtenLocalVariables.containsKey(writtenLocalVariable.getShortName())) {
            m_writtenLocalVariables.remove(writtenLocalVariable.getShortName());
            // The child's back-reference is cleared before the database link is removed.
            writtenLocalVariable.setRunnableEntityOfWrittenLocalVariable(null);
            dbUnsetWrittenLocalVariable(writtenLocalVariable);
            clearShortNameCache();
        }
    }

    /**
     * Unlike removeWrittenLocalVariable, this leaves the child's back-reference untouched and only
     * drops the map entry and the database link.
     */
    public void nonRecursiveRemoveWrittenLocalVariable(final IVariableAccess writtenLocalVariable)
        throws TresosDBException
    {
        Assert.assertNotNull("writtenLocalVariable", writtenLocalVariable);
        Assert.assertNotEmpty("writtenLocalVariable.getShortName()", writtenLocalVariable.getShortName());

        dbLoadWrittenLocalVariable(false);

        if (m_writtenLocalVariables.containsKey(writtenLocalVariable.getShortName())) {
            m_writtenLocalVariables.remove(writtenLocalVariable.getShortName());
            dbUnsetWrittenLocalVariable(writtenLocalVariable);
            clearShortNameCache();
        }
    }

    @Deprecated
    @Internal
    public void renameWrittenLocalVariable(
        final IVariableAccess writtenLocalVariable, final String newShortName)
            throws TresosDBException
    {
        Assert.assertNotNull("writtenLocalVariable", writtenLocalVariable);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadWrittenLocalVariable(false);

        // The child must be the exact instance stored under its current short name. An equal but
        // different object is rejected.
        if (m_writtenLocalVariables.get(writtenLocalVariable.getShortName()) != writtenLocalVariable) {
            throw new TresosDBException(7, "unknown child");
        }

        // A new name equal to the current one also counts as taken and throws.
        final boolean containsKey = m_writtenLocalVariables.containsKey(newShortName);
        if (containsKey) {
            throw new TresosDBException(1, "A child with this short name already exists");
        }

        // rebuild the map so the renamed child keeps its position
        final LinkedHashMap<String, IVariableAccess> newWrittenLocalVariables = new LinkedHashMap<>(m_writtenLocalVariables.size());
        for (IVariableAccess child : m_writtenLocalVariables.values()) {
            final String shortname = (child == writtenLocalVariable ? newShortName : child.getShortName());
            newWrittenLocalVariables.put(shortname, child);
        }
        m_writtenLocalVariables = newWrittenLocalVariables;

        clearShortNameCache();
    }

    protected void unsetAllWrittenLocalVariable()
        throws TresosDBException
    {
        dbLoadWrittenLocalVariable(false);

        if (m_writtenLocalVariables == null) {
            return;
        }
        // A copy is iterated, so any map change triggered by the child's setter does not disturb
        // the loop.
        for (final IVariableAccess writtenLocalVariable : new ArrayList<>(m_writtenLocalVariables.values())) {
            writtenLocalVariable.setRunnableEntityOfWrittenLocalVariable(null);
            dbUnsetWrittenLocalVariable(writtenLocalVariable);
        }
        m_writtenLocalVariables.clear();

        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends IVariableAccess> getWrittenLocalVariables()
        throws TresosDBException
    {
        dbLoadWrittenLocalVariable(false);
        // The view is read-only but live, so it reflects later additions and removals.
        return Collections.unmodifiableMap(m_writtenLocalVariables);
    }

    @Override
    public boolean isWrittenLocalVariableOptional() {
        return true;
    }

    private void dbSetWrittenLocalVariable(final IVariableAccess writtenLocalVariable)
        throws TresosDBException
    {
        dbSetWrittenLocalVariable(writtenLocalVariable, 3);
    }

    /**
     * Children whose foreign key column already holds this entity's ID. The set lets set and unset
     * skip UPDATEs that would change nothing.
     */
    private HashSet<IVariableAccess> m_dbIsSetWrittenLocalVariables = new HashSet<>(4);

    private void dbSetWrittenLocalVariable(final IVariableAccess writtenLocalVariable, final int ref)
        throws TresosDBException
    {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A transient child is saved first so that dbGetId returns a real row ID. A ref of
                // 2 re-saves even a child that is already persistent.
                if (!writtenLocalVariable.dbIsPersistent()) {
                    ((IPersistentEntity)writtenLocalVariable).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity)writtenLocalVariable).dbSave(m_tresosDB, ref);
                }

                if (!m_dbIsSetWrittenLocalVariables.contains(writtenLocalVariable)) {
                    final long otherId = writtenLocalVariable.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetWrittenLocalVariable");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("RunnableEntity_dbSetWrittenLocalVariable", accessor.createUpdateRow("SWC2_AbstractAccessPoint", "ID", null,
                                new String[]{
                                        "RunnableEntity_WrittenLocalVariable_ID"
                                        }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // A child is marked only after the UPDATE succeeds, so a failed write is
                        // attempted again on the next call. Errors are queued, not thrown.
                        m_dbIsSetWrittenLocalVariables.add(writtenLocalVariable);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetWrittenLocalVariable(final IVariableAccess writtenLocalVariable)
    {
        if (dbIsPersistent() && writtenLocalVariable.dbIsPersistent()) {
            if (m_dbIsSetWrittenLocalVariables.contains(writtenLocalVariable)) {
                final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    final long otherId = writtenLocalVariable.dbGetId();
                    // The unset reuses the prepared statement of the set. Parameter 1 is the
                    // foreign key column and parameter 2 is the child ID.
                    PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetWrittenLocalVariable");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("RunnableEntity_dbSetWrittenLocalVariable", accessor.createUpdateRow("SWC2_AbstractAccessPoint", "ID", null,
                                new String[]{
                                        "RunnableEntity_WrittenLocalVariable_ID"
                                        }));
                        }
                        // 4 is java.sql.Types.INTEGER, used to write SQL NULL into the foreign key
                        // column.
                        query.setNull(1, 4);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }

        }
        // The mark is cleared even when no UPDATE ran, for example for a transient entity.
        m_dbIsSetWrittenLocalVariables.remove(writtenLocalVariable);
    }

    protected void dbLoadWrittenLocalVariable(final boolean recurse) {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Loading runs once per entity type, not per instance. One query fills the maps of
                // every runnable entity of this type, so the loaded flag is checked and set at
                // type level.
                if (cache.isLoaded(dbGetType(), 12)) {
                    if (!recurse) {
                        if (m_writtenLocalVariables == null) {
                            m_writtenLocalVariables = new LinkedHashMap<>();
                        }
                        return;
                    }
                    // With recurse set, the cached map is dropped and the rows are read again even
                    // though the type is already marked loaded.
                    m_writtenLocalVariables = null;
                }

                // The same list both builds the SELECT and drives the variable-access loader, so
                // the columns and the values read from them stay in the same order.
                final List<String> dbLoadAttributesWrittenLocalVariable = Arrays.asList(new String[] {
                    "returnValueProvision",
                    "category",
                    "uuid",
                    "shortName",
                    "scope",
                });

                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadWrittenLocalVariable");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("RunnableEntity_dbLoadWrittenLocalVariable", accessor.createSelectRow("SWC2_AbstractAccessPoint", "ID", "AbstractAccessPoint_Type", "RunnableEntity_WrittenLocalVariable_ID",
                            dbLoadAttributesWrittenLocalVariable.toArray(new String[dbLoadAttributesWrittenLocalVariable.size()])));
                    }

                    final List<Pair<Long, IVariableAccess>> referencedIds = new ArrayList<>();
                    VariableAccess.dbClassLoadIdentifiableVariableAccess(m_tresosDB, query, dbLoadAttributesWrittenLocalVariable, recurse, referencedIds);

                    boolean isDbClassLoadRunnableEntity = false;
                    for (final Pair<Long, IVariableAccess> entry : referencedIds) {
                        final long id = entry.getFirst();
                        if (id == m_dbId) {
                            // entry belongs to this entity
                            if (m_writtenLocalVariables == null) {
                                m_writtenLocalVariables = new LinkedHashMap<>();
                            }
                            m_writtenLocalVariables.put(entry.getLast().getShortName(), entry.getLast());

                            // Rows read from the database already carry this entity's ID, so they
                            // are marked as set and no redundant UPDATE is issued later.
                            m_dbIsSetWrittenLocalVariables.add(entry.getLast());
                        } else {
                            // A row owned by another runnable entity goes into that entity's map.
                            // If that entity is not cached yet, the whole class is loaded once per
                            // call and the lookup is retried. Rows whose owner is still not found
                            // are dropped.
                            IRunnableEntity other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
                            if (other == null) {
                                if (!isDbClassLoadRunnableEntity) {
                                    dbClassLoadRunnableEntity(m_tresosDB, false);
                                    isDbClassLoadRunnableEntity = true;

                                    other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
                                }
                            }
                            if (other instanceof RunnableEntity) {
                                if (((RunnableEntity)other).m_writtenLocalVariables == null) {
                                    ((RunnableEntity)other).m_writtenLocalVariables = new LinkedHashMap<>();
                                }
                                ((RunnableEntity)other).m_writtenLocalVariables.put(entry.getLast().getShortName(), entry.getLast());

                                ((RunnableEntity)other).m_dbIsSetWrittenLocalVariables.add(entry.getLast());
                            }
                        }
                    }
                    cache.setLoaded(dbGetType(), 12);

                    clearShortNameCache();
                } catch (TresosDBException e) {
                    // Load failures are queued on the database, not thrown. The map is then still
                    // created empty below.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Whatever happened above, the map is non-null after this, including for entities that are
        // not persistent.
        synchronized (this) {
            if (m_writtenLocalVariables == null) {
                m_writtenLocalVariables = new LinkedHashMap<>();
            }
        }
    }

    /**
     * Writes the link of every child with the given ref. If the map was never loaded, it is only
     * initialised empty, so no children are written.
     */
    protected void dbSaveWrittenLocalVariable(final int ref)
        throws TresosDBException
    {
        if (dbIsPersistent()) {
            if (m_writtenLocalVariables != null) {
                for (final IVariableAccess o : m_writtenLocalVariables.values()) {
                    dbSetWrittenLocalVariable(o, ref);
                }
            } else {
                m_writtenLocalVariables = new LinkedHashMap<>();
            }
        }
    }

    /**
     * Insertion-ordered set of mode access points. Adding a duplicate has no effect. It is null
     * until the first load.
     */
    private LinkedHashSet<IModeAccessPoint> m_modeAccessPoints = null;

    /**
     * All current entries are removed before the new ones are added. A null argument leaves the
     * entity with no mode access points.
     */
    protected void setModeAccessPoints_(final Set<IModeAccessPoint> modeAccessPoints) {
        final Set<? extends IModeAccessPoint> entities = getModeAccessPoints();
        if (entities != null) {
            for (IModeAccessPoint entity : entities) {
                removeModeAccessPoint(entity);
            }
        }
        if (modeAccessPoints != null) {
            for (IModeAccessPoint entity : modeAccessPoints) {
                addModeAccessPoint(entity);
            }
        }
    }

    /**
     * Returns the live internal set, not a copy. The cast is unchecked.
     */
    protected LinkedHashSet<ModeAccessPoint> getModeAccessPoints_() {
        dbLoadModeAccessPoint(false);
        final Object result = m_modeAccessPoints;
        return (LinkedHashSet) result;
    }

    @Override
    public void addModeAccessPoint(final IModeAccessPoint modeAccessPoint)
        throws TresosDBException
    {
        Assert.assertNotNull("modeAccessPoint", modeAccessPoint);

        dbLoadModeAccessPoint(false);

        // A point that is already present returns before any checks run.
        if (m_modeAccessPoints.contains(modeAccessPoint)) {
            return;
        }
        // The link is made from the child's side, after the checks pass.
        checkAddModeAccessPoint(modeAccessPoint);

        ((ModeAccessPoint)modeAccessPoint).nonRecursiveSetRunnableEntity(this);
    }

    public void nonRecursiveAddModeAccessPoint(final IModeAccessPoint modeAccessPoint)
        throws TresosDBException
    {
        dbLoadModeAccessPoint(false);

        m_modeAccessPoints.add(modeAccessPoint);
        dbSetModeAccessPoint(modeAccessPoint);

        clearShortNameCache();
    }

    private void checkAddModeAccessPoint(final IModeAccessPoint modeAccessPoint)
        throws TresosDBException
    {
        if (modeAccessPoint == null) {
            return;
        }

        // check parent
        final IClassEntity parent = ((IClassEntity)modeAccessPoint).modelGetParent();
        if (modeAccessPoint.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(3, "Cannot add root entity as child");
        }

        // check db consistence
        if (dbGetTresosDB() != null && modeAccessPoint.dbGetTresosDB() != null &&
            dbGetTresosDB() != modeAccessPoint.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }

        if (modeAccessPoint instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)modeAccessPoint);
        }
    }

    @Override
    public void removeModeAccessPoint(final IModeAccessPoint modeAccessPoint)
        throws TresosDBException
    {
        Assert.assertNotNull("modeAccessPoint", modeAccessPoint);

        dbLoadModeAccessPoint(false);

        if (m_modeAccessPoints.contains(modeAccessPoint)) {
            m_modeAccessPoints.remove(modeAccessPoint);
            // The point's back-reference is cleared before the database link is removed.
            modeAccessPoint.setRunnableEntity(null);
            dbUnsetModeAccessPoint(modeAccessPoint);
            clearShortNameCache();
        }
    }

    /**
     * Drops the point and its database link without clearing the point's own back-reference.
     */
    public void nonRecursiveRemoveModeAccessPoint(final IModeAccessPoint modeAccessPoint)
        throws TresosDBException
    {
        Assert.assertNotNull("modeAccessPoint", modeAccessPoint);

        dbLoadModeAccessPoint(false);

        if (m_modeAccessPoints.contains(modeAccessPoint)) {
            m_modeAccessPoints.remove(modeAccessPoint);
            dbUnsetModeAccessPoint(modeAccessPoint);
            clearShortNameCache();
        }
    }

    protected void unsetAllModeAccessPoint()
        throws TresosDBException
    {
        dbLoadModeAccessPoint(false);

        if (m_modeAccessPoints == null) {
            return;
        }
        // A copy is iterated so that changes made through setRunnableEntity do not disturb the
        // loop.
        for (final IModeAccessPoint modeAccessPoint : new ArrayList<>(m_modeAccessPoints)) {
            modeAccessPoint.setRunnableEntity(null);
            dbUnsetModeAccessPoint(modeAccessPoint);
        }
        m_modeAccessPoints.clear();

        clearShortNameCache();
    }

    @Override
    public Set<? extends IModeAccessPoint> getModeAccessPoints()
        throws TresosDBException
    {
        dbLoadModeAccessPoint(false);
        return Collections.unmodifiableSet(m_modeAccessPoints);
    }

    @Override
    public boolean isModeAccessPointOptional() {
        return true;
    }

    private void dbSetModeAccessPoint(final IModeAccessPoint modeAccessPoint)
        throws TresosDBException
    {
        dbSetModeAccessPoint(modeAccessPoint, 3);
    }

    private HashSet<IModeAccessPoint> m_dbIsSetModeAccessPoints = new HashSet<>(4);

    private void dbSetModeAccessPoint(final IModeAccessPoint modeAccessPoint, final int ref)
        throws TresosDBException
    {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A transient point is saved first so that it has a row ID. A ref of 2 re-saves a
                // persistent one.
                if (!modeAccessPoint.dbIsPersistent()) {
                    ((IPersistentEntity)modeAccessPoint).dbSave(m_tresosDB, ref);
                } else if (ref == 2) {
                    ((IPersistentEntity)modeAccessPoint).dbSave(m_tresosDB, ref);
                }

                if (!m_dbIsSetModeAccessPoints.contains(modeAccessPoint)) {
                    final long otherId = modeAccessPoint.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetModeAccessPoint");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("RunnableEntity_dbSetModeAccessPoint", accessor.createUpdateRow("SWC2_ModeAccessPoint", "ID", null,
                                new String[]{
                                        "ModeAccessPoint_RunnableEntity_ID"
                                        }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // A point is marked only after a successful UPDATE. Failures are queued on
                        // the database.
                        m_dbIsSetModeAccessPoints.add(modeAccessPoint);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetModeAccessPoint(final IModeAccessPoint modeAccessPoint)
    {
        if (dbIsPersistent() && modeAccessPoint.dbIsPersistent()) {
            if (m_dbIsSetModeAccessPoints.contains(modeAccessPoint)) {
                final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    final long otherId = modeAccessPoint.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetModeAccessPoint");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("RunnableEntity_dbSetModeAccessPoint", accessor.createUpdateRow("SWC2_ModeAccessPoint", "ID", null,
                                new String[]{
                                        "ModeAccessPoint_RunnableEntity_ID"
                                        }));
                        }
                        // Writes SQL NULL (Types.INTEGER) into ModeAccessPoint_RunnableEntity_ID
                        // for this point's row.
                        query.setNull(1, 4);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }

        }
        // The mark is always cleared, even when no UPDATE was issued.
        m_dbIsSetModeAccessPoints.remove(modeAccessPoint);
    }

}
