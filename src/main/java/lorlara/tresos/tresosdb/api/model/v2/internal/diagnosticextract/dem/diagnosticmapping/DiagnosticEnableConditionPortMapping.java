/*
 * Maps one diagnostic mapping entity onto rows of the shared DIA2_DiagnosticCommonElement table,
 * tagged by a type discriminator, and exposes it through a generic model of children, references
 * and attributes. Static class loaders run a query, build or reuse a cached instance for each row,
 * and can collect owner-id pairs that the association loaders use to wire many entities at once.
 * The two owned instance-ref children keep this entity's id in their own table rows, while the
 * enable condition and flat service dependency are foreign-key columns of this entity's row.
 * Loads, saves and deletes share the DatabaseAccessor, lock on it, and open a transaction only
 * when none is active.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticEnableCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEnableConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticcondition.DiagnosticEnableCondition;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.instancerefs.SwcServiceDependencyInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.instancerefs.SwcServiceDependencyInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.AbstractDiagnosticSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/*************************************************************************************
 * Persistent class IDiagnosticEnableConditionPortMapping implementation
 *************************************************************************************/
public class DiagnosticEnableConditionPortMapping extends AbstractDiagnosticSwMapping implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticEnableConditionPortMapping, IConstants, IModelElementNames {
    /**
     * Used by newInstance to create a blank entity: only a random UUID is assigned, the short name
     * stays unset, and the object is not bound to any database until a save binds it.
     */
    protected DiagnosticEnableConditionPortMapping() {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Assert rejects an empty short name before any field is written. The entity gets a fresh
     * random UUID and is not bound to a database until dbSave(TresosDB) assigns one.
     */
    public DiagnosticEnableConditionPortMapping(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);

        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Returns the public interface rather than this implementation class, so type comparisons see
     * IDiagnosticEnableConditionPortMapping for this class and for any subclass that does not
     * override the method.
     */
    public Class<? extends IEntity> getClassType() {
        return IDiagnosticEnableConditionPortMapping.class;
    }

    // database discriminator value
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticEnableConditionPortMapping.class);

    /**
     * Invoked reflectively by the row-creation step when no attribute list is given. It binds the
     * id and database and then runs dbLoad, which issues its own single-row query. If that row is
     * missing, dbLoad returns false without throwing, so the object is still returned and cached,
     * with its attributes unloaded.
     */
    @Deprecated
    public DiagnosticEnableConditionPortMapping(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad();
    }

    /**
     * Reflective counterpart used when the loader already holds a result set positioned on this
     * entity's row. dbLoad reads the columns from that row instead of querying again, and
     * attributes gives the order of those columns.
     */
    @Deprecated
    public DiagnosticEnableConditionPortMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad(result, attributes);
    }

    /**
     * Rebinds this entity and its two owned children to another database. The identity check
     * returns early, so repeated calls with the same database do not cascade. The enable condition
     * and the other references are separate entities and are not rebound here.
     */
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }

        //call base setter
        super.dbSetTresosDB(tresosDB);

        // owned TresosDB for Identifiables
        if (m_swcServiceDependency != null) {
            ((AbstractARObject) m_swcServiceDependency).dbSetTresosDB(tresosDB);
        }

        // owned TresosDB for Identifiables
        if (m_swcServiceDependencyInSystem != null) {
            ((AbstractARObject) m_swcServiceDependencyInSystem).dbSetTresosDB(tresosDB);
        }
    }

    /**
     * Loads rows of the shared table through a prepared statement that is created once and
     * afterwards fetched by name from the accessor. Each row's discriminator is checked in the
     * creation step, so only rows whose type maps to an IDiagnosticEnableConditionPortMapping
     * class produce objects. The rows themselves are handled by the five-argument loader.
     */
    @SuppressWarnings("unchecked")
    public static LinkedHashSet<IDiagnosticEnableConditionPortMapping> dbClassLoadDiagnosticEnableConditionPortMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticEnableConditionPortMapping_selectIds");

        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("DiagnosticEnableConditionPortMapping_selectIds",
            accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
        };

        return dbClassLoadDiagnosticEnableConditionPortMapping(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads a single entity by database id. It binds the id as the only parameter and returns the
     * first object of the resulting set. It returns null when the row is missing, when the row's
     * type does not fit, or when binding fails, in which case the error is queued. Unlike the
     * all-rows loader, it creates the prepared statement on every call instead of reusing a stored
     * one.
     */
    @SuppressWarnings("unchecked")
    public static IDiagnosticEnableConditionPortMapping dbClassLoadDiagnosticEnableConditionPortMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticEnableConditionPortMapping_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));

        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IDiagnosticEnableConditionPortMapping> loadedClasses = dbClassLoadDiagnosticEnableConditionPortMapping(tresosDB, selectClassById, null, recurse);
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Overload that collects no owner-id pairs. Row handling is the same as in the five-argument
     * form.
     */
    public static LinkedHashSet<IDiagnosticEnableConditionPortMapping> dbClassLoadDiagnosticEnableConditionPortMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        //delegate call
        return dbClassLoadDiagnosticEnableConditionPortMapping(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs statement under the accessor lock, turns each row into an entity and keeps the entities
     * in a LinkedHashSet in result order. When referingIds is given, the last column of each row
     * is read as the id of the row that refers to the loaded entity, and that id is paired with
     * the entity. The association loaders use these pairs to assign targets to their owners. Query
     * failures and SQL failures are queued on tresosDB, and whatever was collected so far is
     * returned, never null.
     */
    public static LinkedHashSet<IDiagnosticEnableConditionPortMapping> dbClassLoadDiagnosticEnableConditionPortMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticEnableConditionPortMapping>> referingIds) {
        LinkedHashSet<IDiagnosticEnableConditionPortMapping> classes = new LinkedHashSet<IDiagnosticEnableConditionPortMapping>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                ResultSet result = null;

                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result == null) {
                    return classes;
                }

                // The column count is needed only when owner ids are collected. For a five-column
                // row the owner id is read from column 5. Without referingIds the -1 is never
                // used.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

                //create objects
                while (result.next()) {
                    // A null result means the row's type is not a port mapping, or reading the row
                    // failed and the error was queued. Such rows are skipped rather than ending
                    // the loop.
                    IDiagnosticEnableConditionPortMapping o = dbClassLoadCreateClassDiagnosticEnableConditionPortMapping(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }

                    //add to set
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticEnableConditionPortMapping>(new Long(result.getLong(columns)), o));
                    }
                }

                result.close();
            }

            //load sub elements
            if (recurse) {
                // References are loaded only after the result set has been closed and the accessor
                // lock released, so the row loop is finished before dbLoadReferenced issues its
                // own queries.
                for (IDiagnosticEnableConditionPortMapping o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Overload that collects no owner-id pairs. Row handling is the same as in the five-argument
     * form.
     */
    public static LinkedHashMap<String, IDiagnosticEnableConditionPortMapping> dbClassLoadIdentifiableDiagnosticEnableConditionPortMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        //delegate call
        return dbClassLoadIdentifiableDiagnosticEnableConditionPortMapping(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Handles rows the same way as the set-based loader, but keys the entities by short name. If
     * two rows share a short name, put replaces the earlier value while the key keeps its first
     * position, so only the later entity is returned. referingIds still receives a pair for both
     * entities.
     */
    public static LinkedHashMap<String, IDiagnosticEnableConditionPortMapping> dbClassLoadIdentifiableDiagnosticEnableConditionPortMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticEnableConditionPortMapping>> referingIds) {
        LinkedHashMap<String, IDiagnosticEnableConditionPortMapping> classes = new LinkedHashMap<String, IDiagnosticEnableConditionPortMapping>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                ResultSet result = null;

                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result == null) {
                    return classes;
                }

                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

                //create objects
                while (result.next()) {
                    IDiagnosticEnableConditionPortMapping o = dbClassLoadCreateClassDiagnosticEnableConditionPortMapping(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }

                    //add to map
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticEnableConditionPortMapping>(new Long(result.getLong(columns)), o));
                    }
                }

                result.close();
            }

            //load sub elements
            if (recurse) {
                // Only the entities kept in the map get their references loaded. An entity
                // displaced by a duplicate short name does not.
                for (IDiagnosticEnableConditionPortMapping o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Builds or reuses one entity from the current row. Column 1 holds the id and column 2 the
     * discriminator, which the database's factory maps to a class. Rows whose class is unknown or
     * is not a port mapping return null. The cache lookup is keyed by
     * AbstractDiagnosticCommonElement.class and the id, so an id already loaded is returned as it
     * is and its row is not read again.
     */
    private static IDiagnosticEnableConditionPortMapping dbClassLoadCreateClassDiagnosticEnableConditionPortMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);

            if (type == null || !IDiagnosticEnableConditionPortMapping.class.isAssignableFrom(type)) {
                return null;
            }

            IDiagnosticEnableConditionPortMapping o = (IDiagnosticEnableConditionPortMapping) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);

            if (o == null) {
                try {
                    // With no attribute list, the two-argument constructor is chosen and the
                    // entity queries its own row. Otherwise the four-argument constructor reads
                    // from this row. In both cases the concrete class resolved from the
                    // discriminator is instantiated, so a subclass row yields a subclass object.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IDiagnosticEnableConditionPortMapping) c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IDiagnosticEnableConditionPortMapping) c.newInstance(tresosDB, id, result, attributes);
                    }

                    // The entity is cached only after construction has finished, so later lookups
                    // by the same id return this instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Reflection failures surface as an unchecked IllegalStateException instead of
                    // a queued error. This covers a missing constructor and an exception thrown
                    // inside dbLoad during construction.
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
     * Reloads the attributes through dbLoad(null, null), which always issues its own query.
     */
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Fills category, uuid and shortName from the database under the accessor lock and returns
     * true on success. It throws if the id is negative or no database is bound. A result set
     * supplied by a caller must already be positioned on the row; otherwise a query is run and
     * advanced to its first row. A missing row, a type mismatch or an SQL error returns false,
     * with any error queued.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }

        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        synchronized (accessor) {
            boolean ownQuery = false;

            // A missing argument of either kind triggers a private query, so a result set passed
            // without an attribute list is not used.
            if (result == null || attributes == null) {
                //we must own the query
                ownQuery = true;

                PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticEnableConditionPortMapping_selectClassSingleAttributes");
                // The order of this array fixes the result columns after ID and type: category,
                // uuid and shortName become columns 3, 4 and 5.
                String[] attrs = {"category", "uuid", "shortName"};

                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("DiagnosticEnableConditionPortMapping_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
                    }

                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);

                    // next() moves the private result onto its row; a result set supplied by the
                    // caller is not advanced here.
                    if (result == null || !result.next()) {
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

            //check discriminator
            try {
                // Column 2 always holds the type, and only this class's exact discriminator is
                // accepted. A row of another type queues INVALID_TYPE, naming the simple class
                // name and the id, and leaves the fields unchanged.
                String discriminator = result.getString(2);
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            //load data
            try {
                // mark that a load is in progress
                m_dbLoop = true;

                //single attributes
                int idx = attributes.indexOf("category") + 3;
                // Column positions are the attribute's list index plus 3, which skips ID and type.
                // With the default list, category at index 0 reads column 3, uuid column 4 and
                // shortName column 5. A name missing from the list gives -1 + 3 = 2, which is the
                // type column. The column's metadata type decides between setting the value and
                // marking the attribute invalid.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }

                //single attributes
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }

                //single attributes
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }

                // Only a result set opened here is closed. One supplied by a class loader stays
                // open so that loader's row loop can continue.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // m_dbLoop is cleared even after an SQL failure, so a failed load does not make
                // later saves return early.
                m_dbLoop = false;
            }
            
            //drop cached custom attributes
             m_customAttributes = null;

            return true;
        }
    }

    /**
     * Loads every association and owned child in a fixed order with recurse false, so each loader
     * returns at once if the cache already marks it as loaded for this type. The ARPackage and
     * software cluster loaders are not defined in this class.
     */
    public void dbLoadReferenced() throws TresosDBException {
        //load associations and aggregations
        dbLoadARPackage(false);
        dbLoadProviderSoftwareCluster(false);
        dbLoadRequesterSoftwareCluster(false);
        dbLoadSwcServiceDependency(false);
        dbLoadSwcFlatServiceDependency(false);
        dbLoadEnableCondition(false);
        dbLoadSwcServiceDependencyInSystem(false);
    }

    /**
     * Acts only on an entity that is already bound to a database and has an id; a detached or
     * never-saved entity is left alone, so a first save must use dbSave(TresosDB). Passing null as
     * the database bypasses the already-saved short-cut of the three-argument form, so the
     * row-level branch runs and issues an update for the existing id.
     */
    public void dbSave() throws TresosDBException {
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * Saves into the given database with the DB_SAVE_BOTH flags. An entity already saved there
     * with an id returns without writing, and one saved to a different database throws.
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        //execute save
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Central save. It first guards against load loops, foreign databases and an empty flag set.
     * It then either rewrites association links only, when refs equals DB_SAVE_ASSOCIATIONS and
     * the entity has an id, or inserts or updates this entity's row; an insert also saves the
     * owned children and the associations. Failures are queued and the method returns, and a
     * transaction begun here is then rolled back by the finally block.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // if currently in a db-loop -> do nothing
        if (m_dbLoop) {
            // dbLoad sets m_dbLoop while it applies loaded values and clears it in its finally
            // block, so any save reached during that phase returns here without writing.
            return;
        }

        // if assigned to another DB -> throw
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            // A persisted entity belongs to one database. After dbDelete resets the id to -1, this
            // check no longer applies and the entity can be saved elsewhere.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // sanity check - at least one refs flag is set
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // object already saved and not a reference-only save -> do nothing
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            // This makes dbSave(db) a no-op for a stored entity. Only an association-only save
            // goes on to rewrite the link columns.
            return;
        }

        // assign tresosdb object
        if (tresosDB == null) {
            // A null argument means the database already bound to the entity.
            tresosDB = m_tresosDB;
        } else {
            // A non-null argument binds the entity to that database before anything is written, so
            // the parent check below compares against the target database.
            m_tresosDB = tresosDB;
        }

        //check whether the parent belongs to the same database
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent comes from the ARPackage. A parent bound to another database, or not saved at
        // all (its database is null), stops the save, so a parent must be saved before its
        // children. An entity without a parent passes.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Remembering whether a transaction was already open decides who commits. A call made
        // while a transaction is open joins it and leaves commit and rollback to whoever opened
        // it.
        boolean hasTransaction = accessor.hasTransaction();

        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            //save associations
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // An association-only save rewrites link columns of an existing row, so an entity
                // that was never inserted is rejected. The link helpers defined in this class skip
                // fields that are null.
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                //store ids and save associations
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
                dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
                dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
                dbSaveSwcFlatServiceDependency(DB_SAVE_ASSOCIATIONS);
                dbSaveEnableCondition(DB_SAVE_ASSOCIATIONS);

                //save aggregates
                dbSaveSwcServiceDependencyInSystem(DB_SAVE_ASSOCIATIONS);
            } else {
                //check whether object is already saved - ie: perform an insert statement or update statement
                if (m_dbId < 0) {
                    // Parameter 1 is the discriminator, and parameters 2 to 4 are category, uuid
                    // and shortName, in the order of the column list. An attribute marked invalid
                    // is stored as SQL NULL of type VARCHAR rather than as an empty string.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticEnableConditionPortMapping_insertSingleAttributes");

                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("DiagnosticEnableConditionPortMapping_insertSingleAttributes",
                            accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[]{"category", "uuid", "shortName"}));
                        };

                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isCategoryValid()) {
                            insertSingleAttributes.setString(2, getCategory());
                        } else {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }


                        if (isUuidValid()) {
                            insertSingleAttributes.setString(3, getUuid());
                        } else {
                            insertSingleAttributes.setNull(3, Types.VARCHAR);
                        }


                        if (isShortNameValid()) {
                            insertSingleAttributes.setString(4, getShortName());
                        } else {
                            insertSingleAttributes.setNull(4, Types.VARCHAR);
                        }


                        // Exactly one inserted row is expected. Any other count queues
                        // FAILED_UPDATE and returns with m_dbId still negative, and a transaction
                        // opened here is rolled back in the finally block.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }

                        // The generated id is read right after the insert on the same accessor. It
                        // must be set before the child and link writes below, which bind m_dbId as
                        // the owner value or as the row key.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    dbSaveCustomAttributes();

                    //add entity to cache
                    accessor.getPersistentEntityCache().addEntity(this);

                    //add aggregated objects
                    dbSaveSwcServiceDependency(DB_SAVE_ENTITY);
                    // Together with the line above, this saves the owned children as entities and
                    // writes this entity's id into their owner columns. Their associations wait
                    // for the pass below.
                    dbSaveSwcServiceDependencyInSystem(DB_SAVE_ENTITY);

                    // Associations are written only after the owned children exist. Without the
                    // association bit in refs, they are left for a later DB_SAVE_ASSOCIATIONS
                    // call. A reference target that is not persistent throws CODE_STATE out of
                    // this method, and the finally block then rolls back a transaction begun here.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                        dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
                        dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
                        dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
                        dbSaveSwcFlatServiceDependency(DB_SAVE_ASSOCIATIONS);
                        dbSaveEnableCondition(DB_SAVE_ASSOCIATIONS);
                        dbSaveSwcServiceDependencyInSystem(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // The update binds the same four values as the insert, plus the id as
                    // parameter 5, so the type column is rewritten with this class's
                    // discriminator. Children and links are not touched on this path.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticEnableConditionPortMapping_updateSingleAttributes");

                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("DiagnosticEnableConditionPortMapping_updateSingleAttributes",
                            accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[]{"category", "uuid", "shortName"}));
                        };

                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isCategoryValid()) {
                            updateSingleAttributes.setString(2, getCategory());
                        } else {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }


                        if (isUuidValid()) {
                            updateSingleAttributes.setString(3, getUuid());
                        } else {
                            updateSingleAttributes.setNull(3, Types.VARCHAR);
                        }


                        if (isShortNameValid()) {
                            updateSingleAttributes.setString(4, getShortName());
                        } else {
                            updateSingleAttributes.setNull(4, Types.VARCHAR);
                        }


                        updateSingleAttributes.setLong(5, m_dbId);

                        // A count other than one, for instance 0 when no row has this id, queues
                        // FAILED_UPDATE naming the row id.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                }
            }

            if (!hasTransaction) {
                // Commits only a transaction this call began. A joined transaction is committed by
                // its owner.
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // A transaction still open here means this call began it and did not reach the commit,
            // because of an early return or an exception. It is rolled back so that no partial row
            // or link remains.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Deletes a persisted entity. It first detaches the owned children and clears every reference
     * so their rows and link columns are updated. It then removes the custom attributes and this
     * row, evicts the entity from the cache and unbinds it. A detached entity returns at once.
     */
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        //delete aggregated elements
        unsetAllSwcServiceDependency();
        // Owned children are released first and the references next. The ARPackage link is cleared
        // last, and the recheck below handles its outcome.
        unsetAllSwcServiceDependencyInSystem();

        //delete associations
        unsetAllProviderSoftwareCluster();
        unsetAllRequesterSoftwareCluster();
        unsetAllSwcFlatServiceDependency();
        unsetAllEnableCondition();
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }

        // Custom attributes are deleted while m_dbId is still valid, before the row itself.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();

        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticEnableConditionPortMapping_removeSingleAttributes");

                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("DiagnosticEnableConditionPortMapping_removeSingleAttributes",
                    accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);
                // The affected-row count is not checked. A TresosDBException from the delete is
                // queued and the transaction is still committed, whereas an SQLException skips the
                // commit and leads to the rollback below.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        //remove entity from cache
        accessor.getPersistentEntityCache().removeEntity(this);

        //reset tresosdb
        m_tresosDB = null;
        // Cache removal and unbinding happen even when the delete queued an error. The object is
        // left detached with id -1, so a later dbSave(TresosDB) inserts it as a new row.
        m_dbId = -1;
    }

    /**
     * Returns TresosDBFactory.getInstance() whichever database the entity is bound to, whereas the
     * row-creation step resolves discriminators through tresosDB.getFactory().
     */
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Owned child whose table row stores this entity's id in an owner column, or null. It is
     * filled lazily by dbLoadSwcServiceDependency, so read it through the getters rather than
     * directly.
     */
    private ISwcServiceDependencyInCompositionInstanceRef m_swcServiceDependency = null;
    /**
     * Reference held in a foreign-key column of this entity's row. Unlike the owned children, its
     * target is never saved on demand and must already be persistent when written.
     */
    private ISwcServiceDependency m_swcFlatServiceDependency = null;
    /**
     * Enable condition reference, stored the same way as the flat service dependency: a column of
     * this row whose written state is tracked by m_dbIsSetEnableCondition.
     */
    private IDiagnosticEnableCondition m_enableCondition = null;
    /**
     * Second owned child, stored like m_swcServiceDependency but in the system instance-ref table,
     * with its own owner column.
     */
    private ISwcServiceDependencyInSystemInstanceRef m_swcServiceDependencyInSystem = null;

    /**
     * TresosDBException passes through this wrapper and through the model methods without being
     * declared, so it is an unchecked exception.
     */
    protected void setSwcServiceDependency_(ISwcServiceDependencyInCompositionInstanceRef swcServiceDependency) {
        setSwcServiceDependency(swcServiceDependency);
    }

    /**
     * Casts to the implementation class after loading, so a different implementation of the
     * interface stored here would raise ClassCastException.
     */
    protected SwcServiceDependencyInCompositionInstanceRef getSwcServiceDependency_() {
        dbLoadSwcServiceDependency(false);

        return (SwcServiceDependencyInCompositionInstanceRef) m_swcServiceDependency;
    }

    /**
     * Loads the current child first so the identity comparison sees the stored value. The link
     * itself is made from the child's side: a new child is given this owner, or, for null, the
     * current child is told to drop it. The early return guarantees the current child is non-null
     * in that case. This method does not assign m_swcServiceDependency itself.
     */
    public void setSwcServiceDependency(ISwcServiceDependencyInCompositionInstanceRef swcServiceDependency) throws TresosDBException {
        dbLoadSwcServiceDependency(false);

        if (m_swcServiceDependency == swcServiceDependency) {
            return;
        }

        checkSetSwcServiceDependency(swcServiceDependency);

        if (swcServiceDependency == null) {
            ((SwcServiceDependencyInCompositionInstanceRef) m_swcServiceDependency).nonRecursiveSetDiagnosticEnableConditionPortMapping(null);
        } else {
            ((SwcServiceDependencyInCompositionInstanceRef) swcServiceDependency).nonRecursiveSetDiagnosticEnableConditionPortMapping(this);
        }
    }

    /**
     * Changes only this side of the link and never calls back into the child. When this entity is
     * persistent, a non-null child is written at once through dbSetSwcServiceDependency. A null
     * only clears the field and leaves the child row's owner column untouched here. The short-name
     * cache is cleared in both cases.
     */
    public void nonRecursiveSetSwcServiceDependency(ISwcServiceDependencyInCompositionInstanceRef swcServiceDependency) throws TresosDBException {
        dbLoadSwcServiceDependency(false);

        if (m_swcServiceDependency == swcServiceDependency) {
            return;
        }

        //set the member variable
        m_swcServiceDependency = swcServiceDependency;
        
        if (m_swcServiceDependency != null) {
            dbSetSwcServiceDependency(m_swcServiceDependency);
        }

        //clear cache of parent and all the sub elements as short name path of sub element changes
            clearShortNameCache();
    }

    /**
     * Null always passes. A child that is already stored but has no parent is rejected as a root,
     * and so is a child from another database. Identifiable children are then passed to
     * checkAddNewShortNameChild.
     */
    private void checkSetSwcServiceDependency(ISwcServiceDependencyInCompositionInstanceRef swcServiceDependency) throws TresosDBException {
        if (swcServiceDependency == null) {
            return;
        }

        //check if element is already part of tree
        IClassEntity parent = ((IClassEntity) swcServiceDependency).modelGetParent();
        if (swcServiceDependency.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        //check TresosDB-relation
        if (dbGetTresosDB() != null && swcServiceDependency.dbGetTresosDB() != null && dbGetTresosDB() != swcServiceDependency.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

        if (swcServiceDependency instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) swcServiceDependency);
        }
    }

    protected void unsetAllSwcServiceDependency() throws TresosDBException {
        setSwcServiceDependency(null);
    }

    public ISwcServiceDependencyInCompositionInstanceRef getSwcServiceDependency() throws TresosDBException {
        dbLoadSwcServiceDependency(false);

        return m_swcServiceDependency;
    }

    /**
     * Throws the exception built by newInvalidQueryException when no child is set, instead of
     * returning null.
     */
    public ISwcServiceDependencyInCompositionInstanceRef getValidSwcServiceDependency() throws TresosDBException {
        if (!isSwcServiceDependencyValid()) {
            throw newInvalidQueryException("SwcServiceDependency");
        }
        return getSwcServiceDependency();
    }

    /**
     * Valid means non-null after loading; the slot is optional, so false is a normal state.
     */
    public boolean isSwcServiceDependencyValid() throws TresosDBException {
        dbLoadSwcServiceDependency(false);

        return (m_swcServiceDependency != null);
    }

    public boolean isSwcServiceDependencyOptional() {
        return true;
    }

    /**
     * Writes the link with DB_SAVE_BOTH, which fully saves a child that is not yet persistent
     * before the link is stored.
     */
    private void dbSetSwcServiceDependency(ISwcServiceDependencyInCompositionInstanceRef swcServiceDependency) throws TresosDBException {
        dbSetSwcServiceDependency(swcServiceDependency, DB_SAVE_BOTH);
    }

    /**
     * Acts only when this entity is persistent. A non-persistent child is saved first with the
     * given flag; an already persistent one is saved again only for an association pass. The
     * update then sets the child's owner column: parameter 1 is this entity's id as the new value
     * and parameter 2 is the child's id selecting the row. For example, owner 42 and child 7 set
     * row 7's owner column to 42.
     */
    private void dbSetSwcServiceDependency(ISwcServiceDependencyInCompositionInstanceRef swcServiceDependency, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                if (!swcServiceDependency.dbIsPersistent()) {
                    ((IPersistentEntity) swcServiceDependency).dbSave(m_tresosDB, ref);
                } else if(ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) swcServiceDependency).dbSave(m_tresosDB, ref);
                }

                long otherId = swcServiceDependency.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("DiagnosticEnableConditionPortMapping_dbSetSwcServiceDependency");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DiagnosticEnableConditionPortMapping_dbSetSwcServiceDependency",
                        accessor.createUpdateRow("DIA2_SwcServiceDependencyInCompositionInstanceRef", "ID", null,
                        new String[]{"SwcServiceDependencyInCompositionInstanceRef_DiagnosticEnableConditionPortMapping_ID"}));
                    }

                    query.setLong(1, m_dbId);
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

    /**
     * Loads the children of all port mappings in one query, not only this entity's. Each child row
     * is paired with the owner id from its owner column, and every owner found in the cache gets
     * its field set. This entity's own field is cleared first, so it ends up null when no child
     * row names it. The loaded mark in the cache makes later non-recursive calls return early.
     */
    protected void dbLoadSwcServiceDependency(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                if (!recurse && cache.isLoaded(dbGetType(), 116)) {
                    return;
                }

                List<String> dbLoadAttributesSwcServiceDependency = Arrays.asList(new String[]{});
                PreparedStatement query = accessor.getPreparedStatement("DiagnosticEnableConditionPortMapping_dbLoadSwcServiceDependency");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DiagnosticEnableConditionPortMapping_dbLoadSwcServiceDependency",
                        accessor.createSelectRow("DIA2_SwcServiceDependencyInCompositionInstanceRef", "ID", null,
                        "SwcServiceDependencyInCompositionInstanceRef_DiagnosticEnableConditionPortMapping_ID",
                        dbLoadAttributesSwcServiceDependency.toArray(new String[dbLoadAttributesSwcServiceDependency.size()])));
                    }

                    List<Pair<Long, ISwcServiceDependencyInCompositionInstanceRef>> referencedIds = new ArrayList<Pair<Long, ISwcServiceDependencyInCompositionInstanceRef>>();
                    SwcServiceDependencyInCompositionInstanceRef.dbClassLoadSwcServiceDependencyInCompositionInstanceRef(m_tresosDB, query, dbLoadAttributesSwcServiceDependency, recurse, referencedIds);

                    // clear reference
                    m_swcServiceDependency = null;

                    //assign loaded objects to their owners
                    boolean isDbClassLoadDiagnosticEnableConditionPortMapping = false;
                    // When an owner id is not cached, all port mappings are loaded once per call
                    // and the lookup is retried; later pairs then find such owners directly. For
                    // pairs (5, A) and (8, B) with only owner 5 cached, the full load happens at
                    // pair 8 and B goes to owner 8. An owner still missing after that leaves its
                    // child unassigned.
                    for (Pair<Long, ISwcServiceDependencyInCompositionInstanceRef> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IDiagnosticEnableConditionPortMapping other = (IDiagnosticEnableConditionPortMapping) cache.getEntity(dbGetType(), id);
                        if (other == null) {
                            if (!isDbClassLoadDiagnosticEnableConditionPortMapping) {
                                DiagnosticEnableConditionPortMapping.dbClassLoadDiagnosticEnableConditionPortMapping(m_tresosDB, false);
                                isDbClassLoadDiagnosticEnableConditionPortMapping = true;
                                other = (IDiagnosticEnableConditionPortMapping) cache.getEntity(dbGetType(), id);
                            }
                        }
                        if (other instanceof DiagnosticEnableConditionPortMapping){
                            ((DiagnosticEnableConditionPortMapping) other).m_swcServiceDependency = referencedId.getLast();
                        }
                    }

                    // mark as loaded
                    cache.setLoaded(dbGetType(), 116);
                    
                    //clear cache of parent and all the sub elements as short name path of sub element changes
                    clearShortNameCache();
            
                } catch (TresosDBException e) {
                    // Load failures are queued rather than thrown. The loaded mark stays unset, so
                    // the next call runs the query again.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Rewrites the owner column for the current child during a save. With no child, or with this
     * entity not persistent, nothing happens.
     */
    protected void dbSaveSwcServiceDependency(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_swcServiceDependency != null) {
            dbSetSwcServiceDependency(m_swcServiceDependency, ref);
        }
    }

    protected void setSwcFlatServiceDependency_(ISwcServiceDependency swcFlatServiceDependency) {
        setSwcFlatServiceDependency(swcFlatServiceDependency);
    }

    /**
     * Loads the reference first, then lets checkSwcFlatServiceDependency drop a target that is no
     * longer persistent, before the cast.
     */
    protected SwcServiceDependency getSwcFlatServiceDependency_() {
        dbLoadSwcFlatServiceDependency(false);

        checkSwcFlatServiceDependency();

        return (SwcServiceDependency) m_swcFlatServiceDependency;
    }

    /**
     * The old column value is cleared before the new one is assigned, because
     * dbSetSwcFlatServiceDependency writes only while m_dbIsSetSwcFlatServiceDependency is false
     * and the unset step resets that flag. Replacing target A with B therefore issues one update
     * writing NULL and one writing B's id. Setting null performs only the first of these.
     */
    public void setSwcFlatServiceDependency(ISwcServiceDependency swcFlatServiceDependency) throws TresosDBException {
        dbLoadSwcFlatServiceDependency(false);

        if (m_swcFlatServiceDependency == swcFlatServiceDependency) {
            return;
        }

        checkSetSwcFlatServiceDependency(swcFlatServiceDependency);

        if (m_swcFlatServiceDependency != null) {
            dbUnsetSwcFlatServiceDependency(m_swcFlatServiceDependency);
        }

        // set the member variable
        m_swcFlatServiceDependency = swcFlatServiceDependency;

        if (m_swcFlatServiceDependency != null) {
            dbSetSwcFlatServiceDependency(m_swcFlatServiceDependency);
        }
    }

    /**
     * For references only the database relation is checked; there is no root check and no
     * short-name check, as there is for owned children.
     */
    private void checkSetSwcFlatServiceDependency(ISwcServiceDependency swcFlatServiceDependency) throws TresosDBException {
        if (swcFlatServiceDependency == null) {
            return;
        }

        //check TresosDB-relation
        if (dbGetTresosDB() != null && swcFlatServiceDependency.dbGetTresosDB() != null && dbGetTresosDB() != swcFlatServiceDependency.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllSwcFlatServiceDependency() throws TresosDBException {
        setSwcFlatServiceDependency(null);
    }

    /**
     * After loading, a reference whose target is no longer persistent is cleared through
     * checkSwcFlatServiceDependency. The getter can therefore write to the database, and in that
     * case it returns null.
     */
    public ISwcServiceDependency getSwcFlatServiceDependency() throws TresosDBException {
        dbLoadSwcFlatServiceDependency(false);

        checkSwcFlatServiceDependency();

        return m_swcFlatServiceDependency;
    }

    public ISwcServiceDependency getValidSwcFlatServiceDependency() throws TresosDBException {
        if (!isSwcFlatServiceDependencyValid()) {
            throw newInvalidQueryException("SwcFlatServiceDependency");
        }
        return getSwcFlatServiceDependency();
    }

    public boolean isSwcFlatServiceDependencyValid() throws TresosDBException {
        dbLoadSwcFlatServiceDependency(false);

        checkSwcFlatServiceDependency();

        return (m_swcFlatServiceDependency != null);
    }

    public boolean isSwcFlatServiceDependencyOptional() {
        return true;
    }

    /**
     * When this entity is persistent but its target is not, the setter is called with null, which
     * writes NULL into the column if a value was written. A detached entity keeps its unsaved
     * target.
     */
    private void checkSwcFlatServiceDependency() throws TresosDBException {
        if (dbIsPersistent() && m_swcFlatServiceDependency != null && !m_swcFlatServiceDependency.dbIsPersistent()) {
            setSwcFlatServiceDependency(null);
        }
    }

    private void dbSetSwcFlatServiceDependency(ISwcServiceDependency swcFlatServiceDependency) throws TresosDBException {
        dbSetSwcFlatServiceDependency(swcFlatServiceDependency, DB_SAVE_BOTH);
    }

    /**
     * True while the column in this entity's row holds the current target's id. It is set after a
     * successful write or a load and cleared by the unset helper, so repeated saves of an
     * unchanged reference issue no update.
     */
    private boolean m_dbIsSetSwcFlatServiceDependency = false;

    /**
     * Requires a persistent target and otherwise throws CODE_STATE with a TresosDBNLS message that
     * includes this entity's path. The column is written only while not yet marked as written.
     * Parameter 1 is the target id as the new value and parameter 2 is this entity's id selecting
     * its row, the reverse of the owned-child updates. Success sets the flag; failures are queued
     * and leave it unset.
     */
    private void dbSetSwcFlatServiceDependency(ISwcServiceDependency swcFlatServiceDependency, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                if (!swcFlatServiceDependency.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticEnableConditionPortMapping", "swcFlatServiceDependency", getNearestIdentifiableAsPath(), "ISwcServiceDependency"));
                }

                if (!m_dbIsSetSwcFlatServiceDependency) {
                    long otherId = swcFlatServiceDependency.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("DiagnosticEnableConditionPortMapping_dbSetSwcFlatServiceDependency");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("DiagnosticEnableConditionPortMapping_dbSetSwcFlatServiceDependency",
                            accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
                            new String[]{"DiagnosticEnableConditionPortMapping_SwcFlatServiceDependency_ID"}));
                        }

                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);

                        dbExecuteUpdate(query);

                        m_dbIsSetSwcFlatServiceDependency = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Writes NULL, typed as SQL INTEGER, into the reference column through the setter's named
     * statement, but only if the flag says a value was written. The flag is cleared in every case,
     * including for a detached entity, so the next set writes again.
     */
    private void dbUnsetSwcFlatServiceDependency(ISwcServiceDependency swcFlatServiceDependency) {
        if (dbIsPersistent() && m_dbIsSetSwcFlatServiceDependency) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("DiagnosticEnableConditionPortMapping_dbSetSwcFlatServiceDependency");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DiagnosticEnableConditionPortMapping_dbSetSwcFlatServiceDependency",
                        accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
                        new String[]{"DiagnosticEnableConditionPortMapping_SwcFlatServiceDependency_ID"}));
                    }

                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);

                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        m_dbIsSetSwcFlatServiceDependency = false;
    }

    /**
     * One joined query from this table's reference column fetches the targets for all referring
     * rows, and SwcServiceDependency builds them with the listed attributes. Owners are resolved
     * through the cache as for the owned children. Each owner receives its target together with a
     * true written flag, because the value came from its own column.
     */
    protected void dbLoadSwcFlatServiceDependency(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                if (!recurse && cache.isLoaded(dbGetType(), 117)) {
                    return;
                }

                List<String> dbLoadAttributesSwcFlatServiceDependency = Arrays.asList(new String[]{"category", "uuid", "shortName", "diagnosticRelevance"});
                PreparedStatement query = accessor.getPreparedStatement("DiagnosticEnableConditionPortMapping_dbLoadSwcFlatServiceDependency");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DiagnosticEnableConditionPortMapping_dbLoadSwcFlatServiceDependency",
                        accessor.createSelectIdsFromJoin("SWC2_SwcServiceDependency", "ID", null,
                        "DIA2_DiagnosticCommonElement", "ID",
                        "DiagnosticEnableConditionPortMapping_SwcFlatServiceDependency_ID",
                        dbLoadAttributesSwcFlatServiceDependency.toArray(new String[dbLoadAttributesSwcFlatServiceDependency.size()])));
                    }

                    List<Pair<Long, ISwcServiceDependency>> referencedIds = new ArrayList<Pair<Long, ISwcServiceDependency>>();
                    SwcServiceDependency.dbClassLoadSwcServiceDependency(m_tresosDB, query, dbLoadAttributesSwcFlatServiceDependency, recurse, referencedIds);

                    // clear reference
                    m_swcFlatServiceDependency = null;

                    //assign loaded objects to their owners
                    boolean isDbClassLoadDiagnosticEnableConditionPortMapping = false;
                    for (Pair<Long, ISwcServiceDependency> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IDiagnosticEnableConditionPortMapping other = (IDiagnosticEnableConditionPortMapping) cache.getEntity(dbGetType(), id);
                        if (other == null) {
                            if (!isDbClassLoadDiagnosticEnableConditionPortMapping) {
                                DiagnosticEnableConditionPortMapping.dbClassLoadDiagnosticEnableConditionPortMapping(m_tresosDB, false);
                                isDbClassLoadDiagnosticEnableConditionPortMapping = true;
                                other = (IDiagnosticEnableConditionPortMapping) cache.getEntity(dbGetType(), id);
                            }
                        }
                        if (other instanceof DiagnosticEnableConditionPortMapping){
                            ((DiagnosticEnableConditionPortMapping) other).m_swcFlatServiceDependency = referencedId.getLast();
                            ((DiagnosticEnableConditionPortMapping) other).m_dbIsSetSwcFlatServiceDependency = true;
                        }
                    }

                    // mark as loaded
                    cache.setLoaded(dbGetType(), 117);
            
                } catch (TresosDBException e) {
                    // A failed query is queued, and the loaded mark stays unset, so the next
                    // access retries.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    /**
     * Goes through the written flag, so an association-only save of an unchanged reference issues
     * no update.
     */
    protected void dbSaveSwcFlatServiceDependency(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_swcFlatServiceDependency != null) {
            dbSetSwcFlatServiceDependency(m_swcFlatServiceDependency, ref);
        }
    }

    protected void setEnableCondition_(IDiagnosticEnableCondition enableCondition) {
        setEnableCondition(enableCondition);
    }

    /**
     * Loads the reference first, then lets checkEnableCondition drop a target that is no longer
     * persistent, before the cast.
     */
    protected DiagnosticEnableCondition getEnableCondition_() {
        dbLoadEnableCondition(false);

        checkEnableCondition();

        return (DiagnosticEnableCondition) m_enableCondition;
    }

    /**
     * Replaces the target in the same order as the flat dependency: the unset step writes NULL and
     * clears m_dbIsSetEnableCondition, then the new target's id is written. Setting null performs
     * only the unset step.
     */
    public void setEnableCondition(IDiagnosticEnableCondition enableCondition) throws TresosDBException {
        dbLoadEnableCondition(false);

        if (m_enableCondition == enableCondition) {
            return;
        }

        checkSetEnableCondition(enableCondition);

        if (m_enableCondition != null) {
            dbUnsetEnableCondition(m_enableCondition);
        }

        // set the member variable
        m_enableCondition = enableCondition;

        if (m_enableCondition != null) {
            dbSetEnableCondition(m_enableCondition);
        }
    }

    /**
     * Null always passes; only a target bound to a different database is rejected.
     */
    private void checkSetEnableCondition(IDiagnosticEnableCondition enableCondition) throws TresosDBException {
        if (enableCondition == null) {
            return;
        }

        //check TresosDB-relation
        if (dbGetTresosDB() != null && enableCondition.dbGetTresosDB() != null && dbGetTresosDB() != enableCondition.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllEnableCondition() throws TresosDBException {
        setEnableCondition(null);
    }

    /**
     * Like the flat dependency getter, it may clear a reference whose target is no longer
     * persistent before returning, and then returns null.
     */
    public IDiagnosticEnableCondition getEnableCondition() throws TresosDBException {
        dbLoadEnableCondition(false);

        checkEnableCondition();

        return m_enableCondition;
    }

    public IDiagnosticEnableCondition getValidEnableCondition() throws TresosDBException {
        if (!isEnableConditionValid()) {
            throw newInvalidQueryException("EnableCondition");
        }
        return getEnableCondition();
    }

    public boolean isEnableConditionValid() throws TresosDBException {
        dbLoadEnableCondition(false);

        checkEnableCondition();

        return (m_enableCondition != null);
    }

    public boolean isEnableConditionOptional() {
        return true;
    }

    /**
     * A stale target is cleared through the regular setter, so the NULL write and the flag reset
     * follow the normal unset path.
     */
    private void checkEnableCondition() throws TresosDBException {
        if (dbIsPersistent() && m_enableCondition != null && !m_enableCondition.dbIsPersistent()) {
            setEnableCondition(null);
        }
    }

    private void dbSetEnableCondition(IDiagnosticEnableCondition enableCondition) throws TresosDBException {
        dbSetEnableCondition(enableCondition, DB_SAVE_BOTH);
    }

    /**
     * Written-state flag for the enable condition column; it works like
     * m_dbIsSetSwcFlatServiceDependency.
     */
    private boolean m_dbIsSetEnableCondition = false;

    /**
     * Follows the same write rule as the flat dependency: the target must be persistent, the
     * column is written only when not yet marked, and the flag is set on success.
     */
    private void dbSetEnableCondition(IDiagnosticEnableCondition enableCondition, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                if (!enableCondition.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticEnableConditionPortMapping", "enableCondition", getNearestIdentifiableAsPath(), "IDiagnosticEnableCondition"));
                }

                if (!m_dbIsSetEnableCondition) {
                    long otherId = enableCondition.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("DiagnosticEnableConditionPortMapping_dbSetEnableCondition");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("DiagnosticEnableConditionPortMapping_dbSetEnableCondition",
                            accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
                            new String[]{"DiagnosticEnableConditionPortMapping_EnableCondition_ID"}));
                        }

                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);

                        dbExecuteUpdate(query);

                        m_dbIsSetEnableCondition = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Clears the enable condition column with NULL when it was written, and always resets the
     * flag.
     */
    private void dbUnsetEnableCondition(IDiagnosticEnableCondition enableCondition) {
        if (dbIsPersistent() && m_dbIsSetEnableCondition) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("DiagnosticEnableConditionPortMapping_dbSetEnableCondition");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DiagnosticEnableConditionPortMapping_dbSetEnableCondition",
                        accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
                        new String[]{"DiagnosticEnableConditionPortMapping_EnableCondition_ID"}));
                    }

                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);

                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        m_dbIsSetEnableCondition = false;
    }

    /**
     * Loads the enable conditions of all referring port mappings in one joined query.
     * DiagnosticEnableCondition builds them with initValue, category, uuid and shortName. Each
     * owner found in the cache gets its target and a true written flag. Unlike the owned-child
     * loaders, this loader does not clear the short-name cache.
     */
    protected void dbLoadEnableCondition(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                if (!recurse && cache.isLoaded(dbGetType(), 118)) {
                    return;
                }

                List<String> dbLoadAttributesEnableCondition = Arrays.asList(new String[]{"initValue", "category", "uuid", "shortName"});
                PreparedStatement query = accessor.getPreparedStatement("DiagnosticEnableConditionPortMapping_dbLoadEnableCondition");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DiagnosticEnableConditionPortMapping_dbLoadEnableCondition",
                        accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
                        "DIA2_DiagnosticCommonElement", "ID",
                        "DiagnosticEnableConditionPortMapping_EnableCondition_ID",
                        dbLoadAttributesEnableCondition.toArray(new String[dbLoadAttributesEnableCondition.size()])));
                    }

                    List<Pair<Long, IDiagnosticEnableCondition>> referencedIds = new ArrayList<Pair<Long, IDiagnosticEnableCondition>>();
                    DiagnosticEnableCondition.dbClassLoadDiagnosticEnableCondition(m_tresosDB, query, dbLoadAttributesEnableCondition, recurse, referencedIds);

                    // clear reference
                    m_enableCondition = null;

                    //assign loaded objects to their owners
                    boolean isDbClassLoadDiagnosticEnableConditionPortMapping = false;
                    for (Pair<Long, IDiagnosticEnableCondition> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IDiagnosticEnableConditionPortMapping other = (IDiagnosticEnableConditionPortMapping) cache.getEntity(dbGetType(), id);
                        if (other == null) {
                            if (!isDbClassLoadDiagnosticEnableConditionPortMapping) {
                                DiagnosticEnableConditionPortMapping.dbClassLoadDiagnosticEnableConditionPortMapping(m_tresosDB, false);
                                isDbClassLoadDiagnosticEnableConditionPortMapping = true;
                                other = (IDiagnosticEnableConditionPortMapping) cache.getEntity(dbGetType(), id);
                            }
                        }
                        if (other instanceof DiagnosticEnableConditionPortMapping){
                            ((DiagnosticEnableConditionPortMapping) other).m_enableCondition = referencedId.getLast();
                            ((DiagnosticEnableConditionPortMapping) other).m_dbIsSetEnableCondition = true;
                        }
                    }

                    // mark as loaded
                    cache.setLoaded(dbGetType(), 118);
            
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    /**
     * Goes through the written flag, so a save with an unchanged enable condition issues no
     * update.
     */
    protected void dbSaveEnableCondition(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_enableCondition != null) {
            dbSetEnableCondition(m_enableCondition, ref);
        }
    }

    protected void setSwcServiceDependencyInSystem_(ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystem) {
        setSwcServiceDependencyInSystem(swcServiceDependencyInSystem);
    }

    protected SwcServiceDependencyInSystemInstanceRef getSwcServiceDependencyInSystem_() {
        dbLoadSwcServiceDependencyInSystem(false);

        return (SwcServiceDependencyInSystemInstanceRef) m_swcServiceDependencyInSystem;
    }

    /**
     * Delegates to the child's side in the same way as setSwcServiceDependency, here for the
     * system instance-ref child. The early return again guarantees a non-null current child when
     * null is passed.
     */
    public void setSwcServiceDependencyInSystem(ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystem) throws TresosDBException {
        dbLoadSwcServiceDependencyInSystem(false);

        if (m_swcServiceDependencyInSystem == swcServiceDependencyInSystem) {
            return;
        }

        checkSetSwcServiceDependencyInSystem(swcServiceDependencyInSystem);

        if (swcServiceDependencyInSystem == null) {
            ((SwcServiceDependencyInSystemInstanceRef) m_swcServiceDependencyInSystem).nonRecursiveSetDiagnosticEnableConditionPortMapping(null);
        } else {
            ((SwcServiceDependencyInSystemInstanceRef) swcServiceDependencyInSystem).nonRecursiveSetDiagnosticEnableConditionPortMapping(this);
        }
    }

    /**
     * Changes only this side, writes the owner column at once for a non-null child of a persistent
     * entity, and clears the short-name cache in all cases.
     */
    public void nonRecursiveSetSwcServiceDependencyInSystem(ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystem) throws TresosDBException {
        dbLoadSwcServiceDependencyInSystem(false);

        if (m_swcServiceDependencyInSystem == swcServiceDependencyInSystem) {
            return;
        }

        //set the member variable
        m_swcServiceDependencyInSystem = swcServiceDependencyInSystem;
        
        if (m_swcServiceDependencyInSystem != null) {
            dbSetSwcServiceDependencyInSystem(m_swcServiceDependencyInSystem);
        }

        //clear cache of parent and all the sub elements as short name path of sub element changes
            clearShortNameCache();
    }

    /**
     * Applies the same root, database and short-name checks as for the composition child.
     */
    private void checkSetSwcServiceDependencyInSystem(ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystem) throws TresosDBException {
        if (swcServiceDependencyInSystem == null) {
            return;
        }

        //check if element is already part of tree
        IClassEntity parent = ((IClassEntity) swcServiceDependencyInSystem).modelGetParent();
        if (swcServiceDependencyInSystem.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        //check TresosDB-relation
        if (dbGetTresosDB() != null && swcServiceDependencyInSystem.dbGetTresosDB() != null && dbGetTresosDB() != swcServiceDependencyInSystem.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

        if (swcServiceDependencyInSystem instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) swcServiceDependencyInSystem);
        }
    }

    protected void unsetAllSwcServiceDependencyInSystem() throws TresosDBException {
        setSwcServiceDependencyInSystem(null);
    }

    public ISwcServiceDependencyInSystemInstanceRef getSwcServiceDependencyInSystem() throws TresosDBException {
        dbLoadSwcServiceDependencyInSystem(false);

        return m_swcServiceDependencyInSystem;
    }

    public ISwcServiceDependencyInSystemInstanceRef getValidSwcServiceDependencyInSystem() throws TresosDBException {
        if (!isSwcServiceDependencyInSystemValid()) {
            throw newInvalidQueryException("SwcServiceDependencyInSystem");
        }
        return getSwcServiceDependencyInSystem();
    }

    public boolean isSwcServiceDependencyInSystemValid() throws TresosDBException {
        dbLoadSwcServiceDependencyInSystem(false);

        return (m_swcServiceDependencyInSystem != null);
    }

    public boolean isSwcServiceDependencyInSystemOptional() {
        return true;
    }

    private void dbSetSwcServiceDependencyInSystem(ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystem) throws TresosDBException {
        dbSetSwcServiceDependencyInSystem(swcServiceDependencyInSystem, DB_SAVE_BOTH);
    }

    /**
     * Writes this entity's id into the owner column of the system instance-ref row, saving the
     * child first when it is new. As with the other owned child, parameter 1 is the owner id and
     * parameter 2 the id of the child row.
     */
    private void dbSetSwcServiceDependencyInSystem(ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystem, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                if (!swcServiceDependencyInSystem.dbIsPersistent()) {
                    ((IPersistentEntity) swcServiceDependencyInSystem).dbSave(m_tresosDB, ref);
                } else if(ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) swcServiceDependencyInSystem).dbSave(m_tresosDB, ref);
                }

                long otherId = swcServiceDependencyInSystem.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("DiagnosticEnableConditionPortMapping_dbSetSwcServiceDependencyInSystem");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DiagnosticEnableConditionPortMapping_dbSetSwcServiceDependencyInSystem",
                        accessor.createUpdateRow("DIA2_SwcServiceDependencyInSystemInstanceRef", "ID", null,
                        new String[]{"SwcServiceDependencyInSystemInstanceRef_DiagnosticEnableConditionPortMapping_ID"}));
                    }

                    query.setLong(1, m_dbId);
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

    /**
     * Assigns owners in bulk as the composition-child loader does, but against the system
     * instance-ref table and under its own loaded mark. This entity's field is cleared first and
     * ends up null when no row names it.
     */
    protected void dbLoadSwcServiceDependencyInSystem(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                if (!recurse && cache.isLoaded(dbGetType(), 119)) {
                    return;
                }

                List<String> dbLoadAttributesSwcServiceDependencyInSystem = Arrays.asList(new String[]{});
                PreparedStatement query = accessor.getPreparedStatement("DiagnosticEnableConditionPortMapping_dbLoadSwcServiceDependencyInSystem");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DiagnosticEnableConditionPortMapping_dbLoadSwcServiceDependencyInSystem",
                        accessor.createSelectRow("DIA2_SwcServiceDependencyInSystemInstanceRef", "ID", null,
                        "SwcServiceDependencyInSystemInstanceRef_DiagnosticEnableConditionPortMapping_ID",
                        dbLoadAttributesSwcServiceDependencyInSystem.toArray(new String[dbLoadAttributesSwcServiceDependencyInSystem.size()])));
                    }

                    List<Pair<Long, ISwcServiceDependencyInSystemInstanceRef>> referencedIds = new ArrayList<Pair<Long, ISwcServiceDependencyInSystemInstanceRef>>();
                    SwcServiceDependencyInSystemInstanceRef.dbClassLoadSwcServiceDependencyInSystemInstanceRef(m_tresosDB, query, dbLoadAttributesSwcServiceDependencyInSystem, recurse, referencedIds);

                    // clear reference
                    m_swcServiceDependencyInSystem = null;

                    //assign loaded objects to their owners
                    boolean isDbClassLoadDiagnosticEnableConditionPortMapping = false;
                    for (Pair<Long, ISwcServiceDependencyInSystemInstanceRef> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IDiagnosticEnableConditionPortMapping other = (IDiagnosticEnableConditionPortMapping) cache.getEntity(dbGetType(), id);
                        if (other == null) {
                            if (!isDbClassLoadDiagnosticEnableConditionPortMapping) {
                                DiagnosticEnableConditionPortMapping.dbClassLoadDiagnosticEnableConditionPortMapping(m_tresosDB, false);
                                isDbClassLoadDiagnosticEnableConditionPortMapping = true;
                                other = (IDiagnosticEnableConditionPortMapping) cache.getEntity(dbGetType(), id);
                            }
                        }
                        if (other instanceof DiagnosticEnableConditionPortMapping){
                            ((DiagnosticEnableConditionPortMapping) other).m_swcServiceDependencyInSystem = referencedId.getLast();
                        }
                    }

                    // mark as loaded
                    cache.setLoaded(dbGetType(), 119);
                    
                    //clear cache of parent and all the sub elements as short name path of sub element changes
                    clearShortNameCache();
            
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Rewrites the system child's owner column during a save when the child is set and this entity
     * is persistent.
     */
    protected void dbSaveSwcServiceDependencyInSystem(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_swcServiceDependencyInSystem != null) {
            dbSetSwcServiceDependencyInSystem(m_swcServiceDependencyInSystem, ref);
        }
    }

    /**
     * Lists the parent interfaces allowed for this entity type. modelGetParent resolves the parent
     * through getARPackage only.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(
            IARPackage.class,
            IAUTOSAR.class
        );
    }

    /**
     * Returns the ARPackage as parent, or null when none is set; dbSave accepts an entity with a
     * null parent without the database check.
     */
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity) getARPackage();
        if (parent != null) {
            return parent;
        }

        return null;
    }

    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Creates a blank instance with a new UUID and no short name, not a copy of this one.
     */
    public IClassEntity newInstance() {
        return new DiagnosticEnableConditionPortMapping();
    }

    /**
     * Names the child slot that holds entity, compared by identity, and loads both children on the
     * way. Any other entity, including an equal but distinct instance, yields null.
     */
    public String modelGetName(IClassEntity entity) {
        if (entity instanceof ISwcServiceDependencyInCompositionInstanceRef && getSwcServiceDependency() == ((ISwcServiceDependencyInCompositionInstanceRef) entity)) {
            return "swcServiceDependency";
        }
        if (entity instanceof ISwcServiceDependencyInSystemInstanceRef && getSwcServiceDependencyInSystem() == ((ISwcServiceDependencyInSystemInstanceRef) entity)) {
            return "swcServiceDependencyInSystem";
        }

        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    /**
     * The list is built on first use and then shared, unmodifiable, by all instances. Its order
     * matches modelGetChilds.
     */
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(
                "swcServiceDependency",
                "swcServiceDependencyInSystem"
            );

            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }

        return s_modelChildNames;
    }

    /**
     * Returns at most two entries, the composition child before the system child. Absent children
     * are left out, so an entity without children returns an empty list.
     */
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        IClassEntity swcServiceDependency = (IClassEntity) getSwcServiceDependency();
        if (swcServiceDependency != null) {
            results.add(swcServiceDependency);
        }


        IClassEntity swcServiceDependencyInSystem = (IClassEntity) getSwcServiceDependencyInSystem();
        if (swcServiceDependencyInSystem != null) {
            results.add(swcServiceDependencyInSystem);
        }


        return results;
    }

    /**
     * Unknown names throw CODE_INVALID_TYPE rather than returning an empty list. A known slot
     * yields zero or one entry.
     */
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        switch (name) {
            case "swcServiceDependency":
                IClassEntity swcServiceDependency = (IClassEntity) getSwcServiceDependency();
                if (swcServiceDependency != null) {
                    results.add(swcServiceDependency);
                }
                break;


            case "swcServiceDependencyInSystem":
                IClassEntity swcServiceDependencyInSystem = (IClassEntity) getSwcServiceDependencyInSystem();
                if (swcServiceDependencyInSystem != null) {
                    results.add(swcServiceDependencyInSystem);
                }
                break;


            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

        return results;
    }

    /**
     * Type-checks the child against the named slot and assigns it through the regular setter. Both
     * slots are single-valued, so this replaces any current child of that slot.
     */
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            case "swcServiceDependency":
                if( !(child instanceof ISwcServiceDependencyInCompositionInstanceRef)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcServiceDependencyInCompositionInstanceRef.class.getSimpleName());
                }

                setSwcServiceDependency((ISwcServiceDependencyInCompositionInstanceRef) child);
                break;


            case "swcServiceDependencyInSystem":
                if( !(child instanceof ISwcServiceDependencyInSystemInstanceRef)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcServiceDependencyInSystemInstanceRef.class.getSimpleName());
                }

                setSwcServiceDependencyInSystem((ISwcServiceDependencyInSystemInstanceRef) child);
                break;


            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    /**
     * The child argument is only type-checked: the named slot is cleared whichever instance of
     * that type is passed.
     */
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            case "swcServiceDependency":
                if( !(child instanceof ISwcServiceDependencyInCompositionInstanceRef)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcServiceDependencyInCompositionInstanceRef.class.getSimpleName());
                }

                setSwcServiceDependency(null);
                break;


            case "swcServiceDependencyInSystem":
                if( !(child instanceof ISwcServiceDependencyInSystemInstanceRef)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcServiceDependencyInSystemInstanceRef.class.getSimpleName());
                }

                setSwcServiceDependencyInSystem(null);
                break;


            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    /**
     * Both child slots hold at most one child; any other name throws.
     */
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            case "swcServiceDependency":
                return true;

            case "swcServiceDependencyInSystem":
                return true;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            case "swcServiceDependency":
                return false;

            case "swcServiceDependencyInSystem":
                return false;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            case "swcServiceDependency":
                return false;

            case "swcServiceDependencyInSystem":
                return false;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }


    /**
     * Reference name list built lazily by modelGetReferenceNames.
     */
    private static List<String> s_modelReferenceNames = null;
    @SuppressWarnings("rawtypes")
    public Class<?> modelGetChildType(String name) {
        switch (name) {
            case "swcServiceDependency":
                return ISwcServiceDependencyInCompositionInstanceRef.class;

            case "swcServiceDependencyInSystem":
                return ISwcServiceDependencyInSystemInstanceRef.class;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);        }
    }

    /**
     * Lists four single-valued references. The getters and setters for the two software cluster
     * references are not defined in this class.
     */
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(
                "providerSoftwareCluster",
                "requesterSoftwareCluster",
                "swcFlatServiceDependency",
                "enableCondition"
            );

            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }

        return s_modelReferenceNames;
    }

    /**
     * Collects the references that are set, in the order of modelGetReferenceNames. The flat
     * dependency and enable condition getters may first clear targets that are no longer
     * persistent.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        if (getProviderSoftwareCluster() != null) {
            results.add((IClassEntity) getProviderSoftwareCluster());
        }

        if (getRequesterSoftwareCluster() != null) {
            results.add((IClassEntity) getRequesterSoftwareCluster());
        }

        if (getSwcFlatServiceDependency() != null) {
            results.add((IClassEntity) getSwcFlatServiceDependency());
        }

        if (getEnableCondition() != null) {
            results.add((IClassEntity) getEnableCondition());
        }

        return results;
    }

    /**
     * A known name yields zero or one entry; an unknown name throws CODE_INVALID_TYPE.
     */
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        switch (name) {
            case "providerSoftwareCluster":
                if (getProviderSoftwareCluster() != null) {
                    results.add((IClassEntity) getProviderSoftwareCluster());
                }
                break;

            case "requesterSoftwareCluster":
                if (getRequesterSoftwareCluster() != null) {
                    results.add((IClassEntity) getRequesterSoftwareCluster());
                }
                break;

            case "swcFlatServiceDependency":
                if (getSwcFlatServiceDependency() != null) {
                    results.add((IClassEntity) getSwcFlatServiceDependency());
                }
                break;

            case "enableCondition":
                if (getEnableCondition() != null) {
                    results.add((IClassEntity) getEnableCondition());
                }
                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }

        return results;
    }

    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            case "providerSoftwareCluster":
                return false;

            case "requesterSoftwareCluster":
                return false;

            case "swcFlatServiceDependency":
                return false;

            case "enableCondition":
                return false;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            case "providerSoftwareCluster":
                return true;

            case "requesterSoftwareCluster":
                return true;

            case "swcFlatServiceDependency":
                return true;

            case "enableCondition":
                return true;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            case "providerSoftwareCluster":
                return false;

            case "requesterSoftwareCluster":
                return false;

            case "swcFlatServiceDependency":
                return false;

            case "enableCondition":
                return false;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Each case type-checks ref before calling the setter, so a wrong type throws
     * CODE_INVALID_TYPE without changing the current reference. Unknown names throw the same code.
     */
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            case "providerSoftwareCluster":
                if (!(ref instanceof ICpSoftwareCluster)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
                }

                setProviderSoftwareCluster((ICpSoftwareCluster) ref);
                break;

            case "requesterSoftwareCluster":
                if (!(ref instanceof ICpSoftwareCluster)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
                }

                setRequesterSoftwareCluster((ICpSoftwareCluster) ref);
                break;

            case "swcFlatServiceDependency":
                if (!(ref instanceof ISwcServiceDependency)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwcServiceDependency.class.getSimpleName());
                }

                setSwcFlatServiceDependency((ISwcServiceDependency) ref);
                break;

            case "enableCondition":
                if (!(ref instanceof IDiagnosticEnableCondition)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticEnableCondition.class.getSimpleName());
                }

                setEnableCondition((IDiagnosticEnableCondition) ref);
                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Clears the named reference after the type check; the passed ref need not be the current
     * target.
     */
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            case "providerSoftwareCluster":
                if (!(ref instanceof ICpSoftwareCluster)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
                }

                setProviderSoftwareCluster(null);
                break;

            case "requesterSoftwareCluster":
                if (!(ref instanceof ICpSoftwareCluster)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
                }

                setRequesterSoftwareCluster(null);
                break;

            case "swcFlatServiceDependency":
                if (!(ref instanceof ISwcServiceDependency)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwcServiceDependency.class.getSimpleName());
                }

                setSwcFlatServiceDependency(null);
                break;

            case "enableCondition":
                if (!(ref instanceof IDiagnosticEnableCondition)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticEnableCondition.class.getSimpleName());
                }

                setEnableCondition(null);
                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * All four references hold at most one target; any other name throws.
     */
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            case "providerSoftwareCluster":
                return true;

            case "requesterSoftwareCluster":
                return true;

            case "swcFlatServiceDependency":
                return true;

            case "enableCondition":
                return true;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Attribute name list built lazily by modelGetAttributeNames.
     */
    private static List<String> s_modelAttributeNames = null;
    @SuppressWarnings("rawtypes")
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            case "providerSoftwareCluster":
                return ICpSoftwareCluster.class;

            case "requesterSoftwareCluster":
                return ICpSoftwareCluster.class;

            case "swcFlatServiceDependency":
                return ISwcServiceDependency.class;

            case "enableCondition":
                return IDiagnosticEnableCondition.class;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);        }
    }

    /**
     * The order category, uuid, shortName matches the column order used by dbLoad and by the
     * insert and update statements.
     */
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(
                "category",
                "uuid",
                "shortName"
            );

            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    /**
     * Returns an empty list for an attribute marked invalid and a one-element list otherwise.
     * Unknown names throw.
     */
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();

        switch (name) {
            case "category":
                if (isCategoryValid()) {
                    results.add(getCategory());
                }
                break;

            case "uuid":
                if (isUuidValid()) {
                    results.add(getUuid());
                }
                break;

            case "shortName":
                if (isShortNameValid()) {
                    results.add(getShortName());
                }
                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

        return results;
    }

    /**
     * Values are added without their names, so when category is invalid, uuid becomes the first
     * entry. Use modelGetAttribute when the name matters.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();

        if (isCategoryValid()) {
            results.add(getCategory());
        }

        if (isUuidValid()) {
            results.add(getUuid());
        }

        if (isShortNameValid()) {
            results.add(getShortName());
        }

        return results;
    }

    /**
     * value is cast to String, so any other type raises ClassCastException before the setter runs.
     */
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "category":
                setCategory((String) value);
                break;

            case "uuid":
                setUuid((String) value);
                break;

            case "shortName":
                setShortName((String) value);
                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * value is ignored: the named attribute is marked invalid, and dbSave then stores it as NULL.
     */
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            case "category":
                setCategoryInvalid();
                break;

            case "uuid":
                setUuidInvalid();
                break;

            case "shortName":
                setShortNameInvalid();
                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "category":
                return true;

            case "uuid":
                return true;

            case "shortName":
                return true;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @SuppressWarnings("rawtypes")
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "category":
                return String.class;

            case "uuid":
                return String.class;

            case "shortName":
                return String.class;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Requires an AbstractVerifier. The base class checks run first, then the port-mapping checks,
     * and, when recursive, both owned children verify themselves. A null verifier adds
     * MISSING_VERIFIER to status and any other verifier adds INCOMPATIBLE_VERIFIER; nothing is
     * recorded when status is null.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);

            (((AbstractVerifier) verifier)).verifyDiagnosticEnableConditionPortMapping(this, status);

            if (recursive) {
                if (getSwcServiceDependency() != null) {
                    getSwcServiceDependency().verify(verifier, recursive, status);
                }

                if (getSwcServiceDependencyInSystem() != null) {
                    getSwcServiceDependencyInSystem().verify(verifier, recursive, status);
                }
            }
        } else {
            if (verifier == null) {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("" + DiagnosticEnableConditionPortMapping.class.getName()));
                }
            } else {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "" + DiagnosticEnableConditionPortMapping.class.getName()));
                }
            }
        }
    }

    /**
     * Gets the collection of custom attribute definitions.

     * @return the collection of custom attribute definitions
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and this fixed entity name, so a
        // subclass that does not override the method shares these definitions.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticEnableConditionPortMapping");
    }

    /**
     * Gets the custom attribute definition for the specified name.

     * @param attributeName
     *        the name of the attribute definition to resolve
     *
     * @return the custom attribute definition
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Resolves a single definition by attributeName under the same model type and entity name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticEnableConditionPortMapping", attributeName);
    }
}
