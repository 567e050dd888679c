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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.CalibrationParameterValueSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.InterpolationRoutineMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMappingSet;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementation class of
 * {@link lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage
 * IARPackage} interface
 *
 */
public class ARPackage extends AbstractIdentifiable
        implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {

    /**
     * Null means the children have not been loaded yet. Every load call leaves these maps
     * non-null.
     */
    private LinkedHashMap<String, IInterpolationRoutineMappingSet> m_interpolationRoutineMappingSets = null;
    private LinkedHashMap<String, ICalibrationParameterValueSet> m_calibrationParameterValueSets = null;

    /**
     * Stores if links should be unset during an association update.
     */
    private HashSet<IInterpolationRoutineMappingSet> m_dbIsSetInterpolationRoutineMappingSets = new HashSet<>(4);

    /**
     * Sets the attribute InterpolationRoutineMappingSets.
     * 
     * @param interpolationRoutineMappingSet
     *            Child to add
     * @param ref
     *            How references are saved
     * @exception TresosDBException
     *                If the object could not be saved in the database.
     */
    private void dbSetInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet,
            int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            // The accessor lock covers the named-statement lookup, the child save and the link
            // update, so two threads cannot create or reuse the same cached statement at once.
            synchronized (accessor) {
                // The child is saved before the link update so that dbGetId returns its row id.
                if (!interpolationRoutineMappingSet.dbIsPersistent()) {
                    ((IPersistentEntity) interpolationRoutineMappingSet).dbSave(m_tresosDB, ref);
                } else {
                    // An already persistent child is saved again only when ref is 2. For any other
                    // ref, only new children are saved here.
                    if (ref == 2) {
                        ((IPersistentEntity) interpolationRoutineMappingSet).dbSave(m_tresosDB, ref);
                    }
                }

                // The set records children whose link column already holds this parent's id, so
                // saving the same child again issues no second update.
                if (!m_dbIsSetInterpolationRoutineMappingSets.contains(interpolationRoutineMappingSet)) {
                    long otherId = interpolationRoutineMappingSet.dbGetId();

                    // Set and unset share this statement name, so whichever runs first creates it.
                    // Both must therefore build the same update, or the other would run the wrong
                    // SQL.
                    PreparedStatement query = accessor
                            .getPreparedStatement("ARPackage_dbSetInterpolationRoutineMappingSet");

                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ARPackage_dbSetInterpolationRoutineMappingSet",
                                    accessor.createUpdateRow("SWC2_InterpolationRoutineMappingSet", "ID", null,
                                            new String[] { "ARPackage_InterpolationRoutineMappingSet_ID" }));
                        }

                        // Parameter 1 is the value written to the link column and parameter 2
                        // picks the child row by ID.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // The child is marked only after the update succeeds, so a failed update
                        // is tried again on the next save.
                        m_dbIsSetInterpolationRoutineMappingSets.add(interpolationRoutineMappingSet);
                    } catch (SQLException e) {
                        // Failures are queued on the database instead of thrown, so the caller
                        // returns normally even when the link was not written.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Unsets the attribute InterpolationRoutineMappingSets.
     * 
     * @param interpolationRoutineMappingSet
     *            Child to remove
     */
    private void dbUnsetInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet) {
        // An update is issued only when parent and child are persistent and the link is known to
        // be written. Otherwise only the tracking set changes.
        if (dbIsPersistent() && interpolationRoutineMappingSet.dbIsPersistent()
                && m_dbIsSetInterpolationRoutineMappingSets.contains(interpolationRoutineMappingSet)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                long otherId = interpolationRoutineMappingSet.dbGetId();

                PreparedStatement query = accessor
                        .getPreparedStatement("ARPackage_dbSetInterpolationRoutineMappingSet");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ARPackage_dbSetInterpolationRoutineMappingSet",
                                accessor.createUpdateRow("SWC2_InterpolationRoutineMappingSet", "ID", null,
                                        new String[] { "ARPackage_InterpolationRoutineMappingSet_ID" }));
                    }

                    // Writing NULL to the link column detaches the child row from this package.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // The child leaves the set even when no update ran or the update failed, so a later set
        // writes the link again.
        m_dbIsSetInterpolationRoutineMappingSets.remove(interpolationRoutineMappingSet);
    }

    /**
     * Load children for attribute InterpolationRoutineMappingSets.
     * 
     * @param recurse
     *            Pre-load children attributes.
     */
    protected void dbLoadInterpolationRoutineMappingSet(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                // One load reads the children of every ARPackage and hands each row to its parent,
                // so after the flag for this type and 10 is set, later calls on any package skip
                // the query. With recurse the map is dropped and the whole load runs again.
                if (cache.isLoaded(dbGetType(), 10)) {
                    if (!recurse) {
                        if (m_interpolationRoutineMappingSets == null) {
                            m_interpolationRoutineMappingSets = new LinkedHashMap<>();
                        }

                        return;
                    } else {
                        m_interpolationRoutineMappingSets = null;
                    }
                }

                List<String> dbLoadAttributesInterpolationRoutineMappingSet = Arrays
                        .asList(new String[] { "category", "uuid", "shortName" });

                PreparedStatement query = accessor
                        .getPreparedStatement("ARPackage_dbLoadInterpolationRoutineMappingSet");

                {
                    try {
                        if (query == null) {
                            // The select has no parent-id filter here, so it returns children of
                            // all packages. Each row carries its parent id in the
                            // ARPackage_InterpolationRoutineMappingSet_ID column, which becomes
                            // the first value of each pair.
                            query = accessor.createPreparedStatement("ARPackage_dbLoadInterpolationRoutineMappingSet",
                                    accessor.createSelectRow("SWC2_InterpolationRoutineMappingSet", "ID", null,
                                            "ARPackage_InterpolationRoutineMappingSet_ID",
                                            dbLoadAttributesInterpolationRoutineMappingSet.toArray(
                                                    new String[dbLoadAttributesInterpolationRoutineMappingSet.size()])));
                        }

                        List<Pair<Long, IInterpolationRoutineMappingSet>> referencedIds = new ArrayList<>();
                        InterpolationRoutineMappingSet.dbClassLoadIdentifiableInterpolationRoutineMappingSet(
                                m_tresosDB, query, dbLoadAttributesInterpolationRoutineMappingSet, recurse,
                                referencedIds);
                        boolean isDbClassLoadARPackage = false;

                        for (Pair<Long, IInterpolationRoutineMappingSet> entry : referencedIds) {

                            long id = entry.getFirst();

                            if (id == m_dbId) {

                                if (m_interpolationRoutineMappingSets == null) {
                                    m_interpolationRoutineMappingSets = new LinkedHashMap<>();
                                }

                                // Children are keyed by short name, so a later row with the same
                                // short name replaces the earlier one in the map, while both stay
                                // in the link set.
                                m_interpolationRoutineMappingSets.put(entry.getLast().getShortName(), entry.getLast());
                                m_dbIsSetInterpolationRoutineMappingSets.add(entry.getLast());
                            } else {

                                // A row for another package goes into that package's map. If that
                                // package is not cached, all ARPackages are class-loaded once per
                                // call and the lookup is retried. A row whose parent is still not
                                // found is dropped.
                                IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);

                                if ((other == null) && !isDbClassLoadARPackage) {
                                    dbClassLoadARPackage(m_tresosDB, false);
                                    isDbClassLoadARPackage = true;
                                    other = (IARPackage) cache.getEntity(dbGetType(), id);
                                }

                                if (other instanceof ARPackage) {
                                    if (((ARPackage) other).m_interpolationRoutineMappingSets == null) {
                                        ((ARPackage) other).m_interpolationRoutineMappingSets = new LinkedHashMap<>();
                                    }

                                    ((ARPackage) other).m_interpolationRoutineMappingSets.put(entry.getLast().getShortName(),
                                            entry.getLast());
                                    ((ARPackage) other).m_dbIsSetInterpolationRoutineMappingSets.add(entry.getLast());
                                }
                            }
                        }

                        // The flag is set only after every row has been handed out. If a
                        // TresosDBException is caught, the flag stays unset and the next call
                        // queries again.
                        cache.setLoaded(dbGetType(), 10);
                        clearShortNameCache();

                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }

        // This runs even when this package is not persistent or the load failed, so callers can
        // rely on a non-null map after any load call.
        synchronized (this) {
            if (m_interpolationRoutineMappingSets == null) {
                m_interpolationRoutineMappingSets = new LinkedHashMap<>();
            }
        }
    }

    /**
     * Save children for attribute InterpolationRoutineMappingSets.
     * 
     * @param ref
     *            How references are saved
     * @exception TresosDBException
     *                If the object could not be saved in the database.
     */
    protected void dbSaveInterpolationRoutineMappingSet(int ref) throws TresosDBException {
        // Only children already in memory get their links written. If the map was never loaded, it
        // becomes an empty map without reading the database.
        if (dbIsPersistent()) {
            if (m_interpolationRoutineMappingSets != null) {
                for (IInterpolationRoutineMappingSet o : m_interpolationRoutineMappingSets.values()) {
                    dbSetInterpolationRoutineMappingSet(o, ref);
                }
            } else {
                m_interpolationRoutineMappingSets = new LinkedHashMap<>();
            }
        }
    }

    /**
     * Sets the attribute CalibrationParameterValueSets.
     * 
     * @param calibrationParameterValueSets
     *            Children to set
     * @exception TresosDBException
     *                If the object could not be saved in the database.
     */
    protected void setCalibrationParameterValueSets_(
            Map<String, ICalibrationParameterValueSet> calibrationParameterValueSets) {
        // remove existing children
        Map<String, ? extends ICalibrationParameterValueSet> entities = getCalibrationParameterValueSets();
        // The current children are copied into a list because each removal changes the map that
        // the returned view is backed by.
        if (entities != null) {
            for (ICalibrationParameterValueSet entity : new ArrayList<>(entities.values())) {
                removeCalibrationParameterValueSet(entity);
            }
        }

        // add new children
        if (calibrationParameterValueSets != null) {
            // New children are added in the given map's order. Because the old children are
            // already gone, a duplicate short name stops the add partway and leaves this package
            // with only the children added so far.
            for (ICalibrationParameterValueSet entity : calibrationParameterValueSets.values()) {
                addCalibrationParameterValueSet(entity);
            }
        }
    }

    /**
     * @return the calibrationParameterValueSets
     * @exception TresosDBException
     *                If the object could not be saved in the database.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    protected LinkedHashMap<String, CalibrationParameterValueSet> getCalibrationParameterValueSets_() {
        // Loading first makes sure the field is non-null. The raw cast returns the same map typed
        // as the implementation class.
        dbLoadCalibrationParameterValueSet(false);
        // unchecked: the children are returned as their implementation type
        return (LinkedHashMap) m_calibrationParameterValueSets;
    }

    /**
     * Adds a child.
     * 
     * @param calibrationParameterValueSet
     *            The {@link lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet
     *            ICalibrationParameterValueSet} child to add.
     * @exception TresosDBException
     *                "A child with the short name x already exists in y" if a child with the same short name
     *                exists
     */
    @Override
    public void addCalibrationParameterValueSet(ICalibrationParameterValueSet calibrationParameterValueSet)
            throws TresosDBException {
        Assert.assertNotNull("calibrationParameterValueSet", calibrationParameterValueSet);
        Assert.assertNotEmpty("calibrationParameterValueSet.getShortName()",
                calibrationParameterValueSet.getShortName());

        dbLoadCalibrationParameterValueSet(false);
        // Adding the same instance again does nothing. A different instance under an existing
        // short name is rejected, and the message names the path of the child already there.
        if (m_calibrationParameterValueSets.containsKey(calibrationParameterValueSet.getShortName())) {
            if (m_calibrationParameterValueSets.get(calibrationParameterValueSet.getShortName()) == calibrationParameterValueSet) {
                // child already exists, nothing to do
                return;
            } else {
                IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_calibrationParameterValueSets
                        .get(calibrationParameterValueSet.getShortName());
                throw new TresosDBException(1,
                        "A child with the short name " + calibrationParameterValueSet.getShortName()
                                + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
            }
        }

        // The checks run before the child's parent is set. The cast means only
        // CalibrationParameterValueSet instances can be added; other implementations of the
        // interface fail with ClassCastException.
        checkAddCalibrationParameterValueSet(calibrationParameterValueSet);
        ((CalibrationParameterValueSet) calibrationParameterValueSet).nonRecursiveSetARPackage(this);
    }

    /**
     * Adds a child without setting the parent of the child.
     * 
     * @param iCalibrationParameterValueSet
     *            The {@link lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet
     *            ICalibrationParameterValueSet} child to add.
     * @exception TresosDBException
     *                If the child could not be saved in the database.
     */
    public void nonRecursiveAddCalibrationParameterValueSet(ICalibrationParameterValueSet iCalibrationParameterValueSet)
            throws TresosDBException {
        dbLoadCalibrationParameterValueSet(false);
        // Put overwrites any child stored under the same short name without a check. Uniqueness is
        // checked only in addCalibrationParameterValueSet.
        m_calibrationParameterValueSets.put(iCalibrationParameterValueSet.getShortName(),
                iCalibrationParameterValueSet);
        // The map is updated before the database link is written, so a failed write still leaves
        // the child in memory.
        dbSetCalibrationParameterValueSet(iCalibrationParameterValueSet);

        clearShortNameCache();
    }

    /**
     * Throws an exception if the entity can not be added an check model constraints of type,
     * reference and short name uniqueness.
     * 
     * @param calibrationParameterValueSet
     *            The {@link lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet
     *            ICalibrationParameterValueSet} child to add.
     * @exception TresosDBException
     *                Type or constraint violation detected.
     */
    private void checkAddCalibrationParameterValueSet(ICalibrationParameterValueSet calibrationParameterValueSet)
            throws TresosDBException {
        // A null child passes these checks silently.
        if (calibrationParameterValueSet == null) {
            return;
        }

        IClassEntity parent = ((IClassEntity) calibrationParameterValueSet).modelGetParent();
        // A child that belongs to a database but has no parent counts as a root entity and cannot
        // be added.
        if ((calibrationParameterValueSet.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(3,
                    "Cannot add root entity as child");
        }

        // Both sides must share one TresosDB only when both are attached to one. An unattached
        // side is allowed.
        if ((dbGetTresosDB() != null) && (calibrationParameterValueSet.dbGetTresosDB() != null)
                && (dbGetTresosDB() != calibrationParameterValueSet.dbGetTresosDB())) {
            throw new TresosDBException(3,
                    "Cannot add reference to entity in another TresosDB");
        }

        if (calibrationParameterValueSet instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) calibrationParameterValueSet);
        }
    }

    /**
     * Removes a child.
     * 
     * @param calibrationParameterValueSet
     *            The {@link lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet
     *            ICalibrationParameterValueSet} child to remove.
     * @exception TresosDBException
     *                If this object could not be saved into the database.
     */
    @Override
    public void removeCalibrationParameterValueSet(ICalibrationParameterValueSet calibrationParameterValueSet)
            throws TresosDBException {
        Assert.assertNotNull("calibrationParameterValueSet", calibrationParameterValueSet);
        Assert.assertNotEmpty("calibrationParameterValueSet.getShortName()",
                calibrationParameterValueSet.getShortName());

        dbLoadCalibrationParameterValueSet(false);
        // The child is looked up by short name only, not by identity.
        if (m_calibrationParameterValueSets.containsKey(calibrationParameterValueSet.getShortName())) {
            m_calibrationParameterValueSets.remove(calibrationParameterValueSet.getShortName());
            // The child's parent is reset before the database link is cleared.
            calibrationParameterValueSet.setARPackage(null);
            dbUnsetCalibrationParameterValueSet(calibrationParameterValueSet);
            clearShortNameCache();
        }
    }

    /**
     * Removes a child without resetting the parent of the child.
     * 
     * @param iCalibrationParameterValueSet
     *            The {@link lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet
     *            ICalibrationParameterValueSet} child to remove.
     * @exception TresosDBException
     *                If this object could not be saved into the database.
     */
    public void nonRecursiveRemoveCalibrationParameterValueSet(
            ICalibrationParameterValueSet iCalibrationParameterValueSet) throws TresosDBException {
        Assert.assertNotNull("calibrationParameterValueSet", iCalibrationParameterValueSet);
        Assert.assertNotEmpty("calibrationParameterValueSet.getShortName()", iCalibrationParameterValueSet.getShortName());

        dbLoadCalibrationParameterValueSet(false);
        if (m_calibrationParameterValueSets.containsKey(iCalibrationParameterValueSet.getShortName())) {
            m_calibrationParameterValueSets.remove(iCalibrationParameterValueSet.getShortName());
            dbUnsetCalibrationParameterValueSet(iCalibrationParameterValueSet);
            clearShortNameCache();
        }
    }

    /**
     * Modifies the ShortName of a child.
     * 
     * @param calibrationParameterValueSet
     *            The {@link lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet
     *            ICalibrationParameterValueSet} child to rename.
     * @param newShortName
     *            The new short name.
     * @exception TresosDBException
     *                "A child with this short name already exists" if a child with the given new short
     *                name already exists
     */
    @Internal
    @Deprecated
    public void renameCalibrationParameterValueSet(ICalibrationParameterValueSet calibrationParameterValueSet,
            String newShortName) throws TresosDBException {
        Assert.assertNotNull("calibrationParameterValueSet", calibrationParameterValueSet);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadCalibrationParameterValueSet(false);
        // The child must be stored under its current short name as this same instance, or the
        // rename is refused.
        if (m_calibrationParameterValueSets.get(calibrationParameterValueSet.getShortName()) != calibrationParameterValueSet) {
            throw new TresosDBException(7,
                    "unknown child");
        }
        // A new name that equals the current one also counts as taken.
        if (m_calibrationParameterValueSets.containsKey(newShortName)) {
            throw new TresosDBException(1,
                    "A child with this short name already exists");
        }
        // The map is rebuilt to keep the insertion order with the new key. Only the key changes
        // here. The child object and its database row are not touched.
        LinkedHashMap<String, ICalibrationParameterValueSet> newCalibrationParameterValueSets = new LinkedHashMap<>(
                m_calibrationParameterValueSets.size());
        for (ICalibrationParameterValueSet child : m_calibrationParameterValueSets.values()) {
            String shortname = (child == calibrationParameterValueSet) ? newShortName : child.getShortName();
            newCalibrationParameterValueSets.put(shortname, child);
        }
        m_calibrationParameterValueSets = newCalibrationParameterValueSets;
        clearShortNameCache();
    }

    /**
     * Removes all children.
     * 
     * @exception TresosDBException
     *                If this object could not be saved into the database.
     */
    protected void unsetAllCalibrationParameterValueSet() throws TresosDBException {
        dbLoadCalibrationParameterValueSet(false);
        if (m_calibrationParameterValueSets == null) {
            return;
        }

        // The loop runs over a copy, so it survives changes that calls inside it make to the map.
        for (ICalibrationParameterValueSet calibrationParameterValueSet : new ArrayList<>(
                m_calibrationParameterValueSets.values())) {
            calibrationParameterValueSet.setARPackage(null);
            dbUnsetCalibrationParameterValueSet(calibrationParameterValueSet);
        }

        // Clearing afterwards removes any entries that were not removed during the loop.
        m_calibrationParameterValueSets.clear();

        clearShortNameCache();
    }

    /**
     * @return Returns an unmodifiable map of the {@link lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet
     *         ICalibrationParameterValueSet} children (key=ShortName, value=
     *         {@link lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet
     *         ICalibrationParameterValueSet})
     */
    @Override
    public Map<String, ? extends ICalibrationParameterValueSet> getCalibrationParameterValueSets()
            throws TresosDBException {
        dbLoadCalibrationParameterValueSet(false);
        // The returned map is a read-only view, so later adds and removes show through it.
        return Collections.unmodifiableMap(m_calibrationParameterValueSets);
    }

    /**
     * @return true if there can be 0 or more children, false if exactly 1 child is required
     */
    @Override
    public boolean isCalibrationParameterValueSetOptional() {
        // The answer does not depend on state. Zero children are always allowed.
        return true;
    }

    /**
     * Sets the owner of this element.
     * 
     * @param calibrationParameterValueSet
     *            The {@link lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet
     *            ICalibrationParameterValueSet} to use.
     * @exception TresosDBException
     *                If the child could not be saved in the database.
     */
    private void dbSetCalibrationParameterValueSet(ICalibrationParameterValueSet calibrationParameterValueSet)
            throws TresosDBException {
        // With ref 3, a child that is already persistent is not saved again. Only new children are
        // saved before linking.
        dbSetCalibrationParameterValueSet(calibrationParameterValueSet, 3);
    }

    /**
     * Stores if links should be unset during an association update.
     */
    private HashSet<ICalibrationParameterValueSet> m_dbIsSetCalibrationParameterValueSets = new HashSet<>(4);

    /**
     * Sets the owner of this element.
     * 
     * @param calibrationParameterValueSet
     *            The {@link lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet
     *            ICalibrationParameterValueSet} to use.
     * @param ref
     *            How references are saved
     * @exception TresosDBException
     *                If the child could not be saved in the database.
     */
    private void dbSetCalibrationParameterValueSet(ICalibrationParameterValueSet calibrationParameterValueSet, int ref)
            throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                if (!calibrationParameterValueSet.dbIsPersistent()) {
                    ((IPersistentEntity) calibrationParameterValueSet).dbSave(m_tresosDB, ref);
                } else {
                    if (ref == 2) {
                        ((IPersistentEntity) calibrationParameterValueSet).dbSave(m_tresosDB, ref);
                    }
                }

                // As with the interpolation sets, the set keeps the link update from running twice
                // for the same child.
                if (!m_dbIsSetCalibrationParameterValueSets.contains(calibrationParameterValueSet)) {
                    long otherId = calibrationParameterValueSet.dbGetId();

                    PreparedStatement query = accessor
                            .getPreparedStatement("ARPackage_dbSetCalibrationParameterValueSet");

                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ARPackage_dbSetCalibrationParameterValueSet",
                                    accessor.createUpdateRow("SWC2_CalibrationParameterValueSet", "ID", null,
                                            new String[] { "ARPackage_CalibrationParameterValueSet_ID" }));
                        }

                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // The child is marked only after a successful update, so a failed link is
                        // tried again on the next save.
                        m_dbIsSetCalibrationParameterValueSets.add(calibrationParameterValueSet);
                    } catch (SQLException e) {
                        // Errors are queued instead of thrown. A failed link update does not stop
                        // the caller.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Sets the owner of this element to null.
     * 
     * @param calibrationParameterValueSet
     *            The {@link lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet
     *            ICalibrationParameterValueSet} to use.
     */
    private void dbUnsetCalibrationParameterValueSet(ICalibrationParameterValueSet calibrationParameterValueSet) {
        // The link is cleared in the database only when both rows exist and the link is recorded
        // as written.
        if (dbIsPersistent() && calibrationParameterValueSet.dbIsPersistent()
                && m_dbIsSetCalibrationParameterValueSets.contains(calibrationParameterValueSet)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                long otherId = calibrationParameterValueSet.dbGetId();

                PreparedStatement query = accessor
                        .getPreparedStatement("ARPackage_dbSetCalibrationParameterValueSet");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ARPackage_dbSetCalibrationParameterValueSet",
                                accessor.createUpdateRow("SWC2_CalibrationParameterValueSet", "ID", null,
                                        new String[] { "ARPackage_CalibrationParameterValueSet_ID" }));
                    }

                    // NULL in the link column removes this package as the owner of the child row.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // The child leaves the tracking set whether or not the update ran or succeeded.
        m_dbIsSetCalibrationParameterValueSets.remove(calibrationParameterValueSet);
    }

}
