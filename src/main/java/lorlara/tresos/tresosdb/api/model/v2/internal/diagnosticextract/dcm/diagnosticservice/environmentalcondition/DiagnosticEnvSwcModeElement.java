/*
 * Maps one diagnostic environment mode element to a row of the shared
 * DIA2_DiagnosticEnvModeElement table, where a type column holding DB_DISCRIMINATOR_VALUE tells it
 * apart from other rows, and exposes it to the generic class-entity model with one attribute,
 * shortName, and one optional child, mode. Static loaders run a prepared statement and turn each
 * matching row into an instance through reflection and the accessor's PersistentEntityCache, and
 * they can then pull in referenced data. The mode link is stored the other way round, as a column
 * in the mode's own table that holds this element's id, and dbLoadMode loads it lazily for all
 * elements at once. Saving inserts or updates the row inside a transaction that is begun only if
 * none is open, and deletion detaches the mode and parent before removing the row and resetting
 * the id to -1.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvSwcModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IPModeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.instancerefs.PModeInSystemInstanceRef;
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

/**
 * An instance is transient until dbSave gives it a TresosDB and a non-negative m_dbId, while
 * loaded instances are created with both already set. Several persistence methods below first
 * check dbIsPersistent and do nothing for a transient instance, so its in-memory fields are then
 * the only state.
 */
public class DiagnosticEnvSwcModeElement extends AbstractDiagnosticEnvModeElement
        implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticEnvSwcModeElement, IConstants,
        IModelElementNames {

    /**
     * Leaves the short name unset; newInstance uses it to build blank elements for the generic
     * model layer.
     */
    protected DiagnosticEnvSwcModeElement() {
        super();
    }

    /**
    * Creates an Object of DiagnosticEnvSwcModeElement.
    * The new Object is not added to the model by this Method.
    *
    * @param shortName The name of the referable model element.
    */
    public DiagnosticEnvSwcModeElement(final String shortName) {
        super();
        // The name is checked with Assert.assertNotEmpty before setShortName stores it, and
        // nothing is written to the database here.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
    }

    /*
    * (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getClassType()
    */
    @Override
    public Class<? extends IEntity> getClassType() {
        // Returns the model interface rather than the implementation class.
        return IDiagnosticEnvSwcModeElement.class;
    }

    /**
    * The discriminator used in the database to flag the table entry.
    */
    public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(
            DiagnosticEnvSwcModeElement.class);

    /**
    * Creates an Object of DiagnosticEnvSwcModeElement.
    * This one is used internally. In fact this constructor does not create a new Object, however, it is used only to read existing entities from the database.
    * @param tresosDB The TresosDB.
    * @param id The id of the corresponding table element.
    * @deprecated
    */
    @Deprecated
    public DiagnosticEnvSwcModeElement(final TresosDB tresosDB, final long id) {
        // Both fields must be set before dbLoad, which throws TresosDBException when the id is
        // negative or the TresosDB is null. That exception leaves this constructor even without a
        // throws clause: this class throws TresosDBException from undeclared methods such as
        // modelGetChilds, so it is unchecked.
        m_tresosDB = tresosDB;
        m_dbId = id;
        // dbLoad runs its own single-row query for this id and its boolean result is dropped. A
        // row of another type shows up only as an INVALID_TYPE error queued on the TresosDB, a
        // missing row not at all, and in both cases the short name stays unset.
        this.dbLoad();
    }

    /**
    * Creates an Object of DiagnosticEnvSwcModeElement.
    * This one is only used internally to create entity from the database.
    *
    * @param tresosDB The TresosDB
    * @param id The id of the corresponding table element.
    * @param result The ResultSet containing the result to create the object.
    * @param attributes The attributes that have been set.
    * @deprecated
    */
    @Deprecated
    public DiagnosticEnvSwcModeElement(final TresosDB tresosDB, final long id, final ResultSet result,
            final List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Used by the row loaders when an attribute list is given. The ResultSet must already sit
        // on this element's row, and dbLoad reads the short name from it without moving the cursor
        // or closing the set, so the caller's loop can go on with the next row.
        this.dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(final TresosDB tresosDB) {
        // Returns early when the TresosDB is unchanged; otherwise the superclass switches this
        // element first and the mode child is switched after it.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        // Only a mode already held in m_mode is switched; dbLoadMode is not called here, so a mode
        // that has not been loaded yet is not touched.
        if (m_mode != null) {
            ((AbstractARObject) m_mode).dbSetTresosDB(tresosDB);
        }
    }

    /**
    * Loads all DiagnosticEnvSwcModeElement objects from the database.
    *
    * @param tresosDB The TresosDB.
    * @param recurse Flag for eager/lazy loading.
    * @return A {@link LinkedHashSet<IDiagnosticEnvSwcModeElement>} containing all DiagnosticEnvSwcModeElement objects of the database.
    * @throws TresosDBException Thrown if a database error occurs.
    */
    public static LinkedHashSet<IDiagnosticEnvSwcModeElement> dbClassLoadDiagnosticEnvSwcModeElement(
            final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The named statement cached on the accessor is created only on the first call. The rows
        // it yields must carry the id in column 1 and the type value in column 2, which the row
        // creator reads; rows whose type does not map to IDiagnosticEnvSwcModeElement are dropped
        // there, so other element kinds in the shared table do not appear in the result.
        PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticEnvSwcModeElement_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("DiagnosticEnvSwcModeElement_selectIds",
                    accessor.createSelectIds("DIA2_DiagnosticEnvModeElement", "ID", "DiagnosticEnvModeElement_Type",
                    null));
        }
        // No referring ids are collected here; recurse decides whether dbLoadReferenced runs on
        // every loaded element.
        return dbClassLoadDiagnosticEnvSwcModeElement(tresosDB, selectIds, null, recurse);
    }

    /**
    * Loads the DiagnosticEnvSwcModeElement object with the given id from the database.
    *
    * @param tresosDB The TresosDB.
    * @param id The id of the DiagnosticEnvSwcModeElement object to be loaded.
    * @param recurse Flag for eager/lazy loading.
    * @return The {@link IDiagnosticEnvSwcModeElement} with the given id or NULL if no of the given type exists with the given id.
    * @throws TresosDBException Thrown if a database error occurs.
    */
    public static IDiagnosticEnvSwcModeElement dbClassLoadDiagnosticEnvSwcModeElement(final TresosDB tresosDB,
            final long id, final boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Creates the by-id statement under its name on each call and binds the id as parameter 1
        // before handing it to the set-returning loader.
        PreparedStatement selectClassById = accessor.createPreparedStatement(
                "DiagnosticEnvSwcModeElement_selectClassById", accessor.createSelectRowById(
                        "DIA2_DiagnosticEnvModeElement", "ID", "DiagnosticEnvModeElement_Type", null));

        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            // A bind failure is queued and reported as null, the same result as an id with no row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IDiagnosticEnvSwcModeElement> loadedClasses = dbClassLoadDiagnosticEnvSwcModeElement(tresosDB,
                selectClassById, null, recurse);
        // Returns the first loaded element or null. For example, the row creator skips an id whose
        // row carries the type of a sibling element class, the set stays empty and null comes
        // back.
        return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
    * Loads DiagnosticEnvSwcModeElement objects and all its super class objects from the database.
    * The new objects are not added to the model by this Method.
    *
    * @param tresosDB The TresosDB.
    * This should be the accessor of the model where the DiagnosticEnvSwcModeElement object is finally added to.
    * @param statement A {@linkplain PreparedStatement} which is used to load the objects from the database.
    * @param attributes The attributes that have been set.
    * @param recurse Flag for eager/lazy loading.
    * @return A Set containing all DiagnosticEnvSwcModeElement objects which could be loaded from the
    * database.
    * The set is empty if no objects could be loaded.
    */
    public static LinkedHashSet<IDiagnosticEnvSwcModeElement> dbClassLoadDiagnosticEnvSwcModeElement(
            final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
            final boolean recurse) {
        // Same as the five-argument form with referingIds null, so no extra column is read.
        return dbClassLoadDiagnosticEnvSwcModeElement(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads DiagnosticEnvSwcModeElement objects and all its super class objects from the database.
     * The new objects are not added to the model by this Method.
     *
     * @param tresosDB The TresosDB.
     * This should be the accessor of the model where the DiagnosticEnvSwcModeElement object is finally added to.
     * @param statement A {@linkplain PreparedStatement} which is used to load the objects from the database.
     * @param attributes The attributes that have been set.
     * @param recurse Flag for eager/lazy loading.
     * @param referingIds The member is optional and can be NULL. If not it is filled by this method by
     * pairs of id and the DiagnosticEnvSwcModeElement object with that id.
     * The id is the id of an object referring the DiagnosticEnvSwcModeElement object.
     * @return A set containing all DiagnosticEnvSwcModeElement objects which could be loaded from the database.
     * The set is empty if no objects could be loaded.
     */
    public static LinkedHashSet<IDiagnosticEnvSwcModeElement> dbClassLoadDiagnosticEnvSwcModeElement(
            final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
            final boolean recurse, final List<Pair<Long, IDiagnosticEnvSwcModeElement>> referingIds) {

        // Insertion order follows the result rows. Since the entity cache hands back the same
        // instance for a repeated id, a duplicate row adds nothing to the set.
        LinkedHashSet<IDiagnosticEnvSwcModeElement> classes = new LinkedHashSet<IDiagnosticEnvSwcModeElement>();

        try {

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor's monitor keeps statement execution and the cursor walk, including any
            // dbLoad run from the reflective constructors, from overlapping with other loaders and
            // with dbLoad, which lock the same object. The prepared statements are cached on the
            // accessor and reused, so two threads must not run one at the same time.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    // A failed query is queued as FAILED_SELECT and yields an empty set instead of
                    // throwing.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result == null) {
                    return classes;
                }
                // When referingIds is wanted, the id of the referring object is taken from the
                // last column of each row. With the columns ID, type and one foreign-key column,
                // the count is 3 and getLong(3) is read; otherwise the -1 is never used.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IDiagnosticEnvSwcModeElement o = DiagnosticEnvSwcModeElement
                            .dbClassLoadCreateClassDiagnosticEnvSwcModeElement(tresosDB, result, attributes);
                    // Rows of other types come back as null and are skipped, and so are rows whose
                    // reading failed with an SQLException.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    // Each pair holds the referring id from the last column and the element built
                    // from the same row; rows skipped above add no pair.
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticEnvSwcModeElement>(new Long(result.getLong(columns)),
                                o));
                    }
                }

                // Closed only after the whole loop; the monitor is then released before any
                // referenced data is loaded.
                result.close();
            }

            // With recurse set, dbLoadReferenced loads the environmental condition and the mode of
            // each element after the lock is released. An element reached from several rows is in
            // the set once and is processed once.
            if (recurse) {
                for (IDiagnosticEnvSwcModeElement o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

        } catch (SQLException e) {
            // An SQLException, from the metadata or from moving the cursor, is queued, and the
            // elements built before it are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
    * Loads DiagnosticEnvSwcModeElement objects and all its super class objects from the database.
    * The new objects are not added to the model by this Method.
    *
    * @param tresosDB The TresosDB.
    * This should be the accessor of the model where the DiagnosticEnvSwcModeElement object is finally added to.
    * @param statement A {@linkplain PreparedStatement} which is used to load the objects.
    * @param attributes The attributes that have been set.
    * @param recurse Flag for eager/lazy loading.
    * @return A {@link LinkedHashMap<String, IDiagnosticEnvSwcModeElement>} containing all loaded DiagnosticEnvSwcModeElement objects in an ordered fashion.
    */
    public static LinkedHashMap<String, IDiagnosticEnvSwcModeElement> dbClassLoadIdentifiableDiagnosticEnvSwcModeElement(
            final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
            final boolean recurse) {
        // Delegates with referingIds null.
        return dbClassLoadIdentifiableDiagnosticEnvSwcModeElement(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads DiagnosticEnvSwcModeElement objects and all its super class objects from the database.
     * The new objects are not added to the model by this Method.
     *
     * @param tresosDB The TresosDB.
     * This should be the accessor of the model where the DiagnosticEnvSwcModeElement object is finally added to.
     * @param statement A {@linkplain PreparedStatement} which is used to load the objects.
     * @param attributes The attributes that have been set.
     * @param recurse Flag for eager/lazy loading.
     * @param referingIds The member is optional and can be NULL. If not it is filled by this method by
     * pairs of id and the DiagnosticEnvSwcModeElement object with that id.
     * The id is the id of an object referring the DiagnosticEnvSwcModeElement object.
     * @return A {@link LinkedHashMap<String, IDiagnosticEnvSwcModeElement>} containing all loaded DiagnosticEnvSwcModeElement objects in an ordered fashion.
     */
    public static LinkedHashMap<String, IDiagnosticEnvSwcModeElement> dbClassLoadIdentifiableDiagnosticEnvSwcModeElement(
            final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
            final boolean recurse, final List<Pair<Long, IDiagnosticEnvSwcModeElement>> referingIds) {

        // Row order is kept by key, and a failed query or an empty result gives an empty map, as
        // in the set-returning loader.
        LinkedHashMap<String, IDiagnosticEnvSwcModeElement> classes = new LinkedHashMap<String, IDiagnosticEnvSwcModeElement>();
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
                while (result.next()) {
                    IDiagnosticEnvSwcModeElement o = DiagnosticEnvSwcModeElement
                            .dbClassLoadCreateClassDiagnosticEnvSwcModeElement(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // Keyed by short name. When two rows share a short name, the later element
                    // replaces the earlier one as the value while the key keeps its first
                    // position, and a null short name becomes a null key, which LinkedHashMap
                    // accepts.
                    classes.put(o.getShortName(), o);
                    // referingIds still gets a pair for an element that the map drops because
                    // another element has the same short name.
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticEnvSwcModeElement>(new Long(result.getLong(columns)),
                                o));
                    }
                }
                result.close();

            }
            if (recurse) {
                // Only the elements that remain in the map are passed to dbLoadReferenced.
                for (IDiagnosticEnvSwcModeElement o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Builds or reuses the element for the current row: column 1 is the id and column 2 the type
     * value, which the factory turns into a class.
     */
    private static IDiagnosticEnvSwcModeElement dbClassLoadCreateClassDiagnosticEnvSwcModeElement(
            final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // A type the factory does not know, or one that is not an
            // IDiagnosticEnvSwcModeElement, gives null, so the caller skips the row.
            if ((type == null) || !IDiagnosticEnvSwcModeElement.class.isAssignableFrom(type)) {
                return null;
            }

            // The cache is searched under the base class AbstractDiagnosticEnvModeElement and the
            // row id. An element that is already loaded is returned as it is, and its fields are
            // not read again from this row.
            IDiagnosticEnvSwcModeElement o = (IDiagnosticEnvSwcModeElement) accessor
                    .getPersistentEntityCache()
                    .getEntity(AbstractDiagnosticEnvModeElement.class, id);
            if (o == null) {
                try {
                    // Without an attribute list the (TresosDB, long) constructor is chosen and
                    // runs its own query; with one, the four-argument constructor reads from this
                    // same row. The class resolved from the type value must offer the matching
                    // public constructor.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IDiagnosticEnvSwcModeElement) c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class,
                                List.class);
                        o = (IDiagnosticEnvSwcModeElement) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Registering the new element means a later row with the same id gets this
                    // instance from the lookup above.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Any failure of the reflective lookup or construction, including a
                    // TresosDBException thrown inside the constructor, surfaces as
                    // IllegalStateException with the cause kept.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            // Reading the id or the type failed. The error is queued and the null result makes the
            // caller skip the row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

    /*
      * (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
    */
    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing nulls makes dbLoad run its own query for this id.
        return dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both the id and the TresosDB must be set; a negative id is the transient marker that
        // dbDelete also leaves behind.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // An own query runs unless both a row and an attribute list are given. It selects only
            // shortName, and the attribute list is replaced so the column lookup below finds it.
            if ((result == null) || (attributes == null)) {
                ownQuery = true;
                PreparedStatement stmnt = accessor
                        .getPreparedStatement("DiagnosticEnvSwcModeElement_selectClassSingleAttributes");
                String[] attrs = new String[] { "shortName" };

                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("DiagnosticEnvSwcModeElement_selectClassSingleAttributes", accessor.createSelectRowById(
                                "DIA2_DiagnosticEnvModeElement", "ID", "DiagnosticEnvModeElement_Type", attrs));
                    }

                    // set the attributes to load values (shortname)
                    attributes = Arrays.asList(attrs);

                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // When no row exists for this id, false is returned without an error being
                    // queued.
                    if ((result == null) || !result.next()) {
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
            try {
                // The type column must equal this class's value exactly; a row written for another
                // element kind is refused with INVALID_TYPE and nothing is read from it.
                String discriminator = result.getString(2);
                if (!(DB_DISCRIMINATOR_VALUE.equals(discriminator))) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),
                            Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try {
                // dbSave returns at once while m_dbLoop is true, so any save reached while the
                // loaded short name is applied does nothing. The finally block clears the flag
                // again on every path.
                m_dbLoop = true;
                // JDBC columns count from 1, with column 1 the ID and column 2 the type, so
                // attribute position 0 lands on column 3. For example, with attributes
                // ["shortName"] indexOf gives 0 and idx is 3.
                int idx = attributes.indexOf("shortName") + 3; // column + ID column + type column
                // The column's reported SQL type is tested, not its value; when it is Types.NULL
                // the short name is marked invalid instead of read.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) { // isColumn
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                // Only a ResultSet opened here is closed; a set passed in by a loader stays open
                // because the loader keeps iterating it.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Reached only after a successful read; the failure paths above leave
            // m_customAttributes as it was.
            m_customAttributes = null;
            return true;
        }
    }

    /*
    * (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
    */
    @Override
    public void dbLoadReferenced() throws TresosDBException {

        // Loads the parent link first and then the mode link, both without recursion.
        dbLoadDiagnosticEnvironmentalCondition(false);

        dbLoadMode(false);
    }

    /*
    * (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
    */
    @Override
    public void dbSave() throws TresosDBException {
        // Does nothing for a transient element. For a persistent one it passes null as the
        // TresosDB, which keeps the early-return check in dbSave(TresosDB, int) from firing, so
        // the existing row is updated.
        if ((m_tresosDB != null) && (m_dbId >= 0)) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /*
    * (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)
    */
    @Override
    public void dbSave(final TresosDB tresosDB) throws TresosDBException {
        // Saves to the given TresosDB with DB_SAVE_BOTH; a transient element gets its row inserted
        // there.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /*
    * (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB, int)
    */
    @Override
    public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {

        // dbLoad sets this flag while it applies loaded values, so saving is suppressed until the
        // load finishes.
        if (m_dbLoop) {
            return;
        }

        // A persistent element cannot be moved to a different TresosDB. It must be deleted first,
        // which clears its TresosDB and resets m_dbId to -1.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs is treated as bit flags and must share at least one bit with DB_SAVE_BOTH.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // An explicit TresosDB for an element that already has an id means its row exists, so
        // unless only associations are asked for there is nothing to do.
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
            return;
        }

        // From here on, tresosDB and m_tresosDB are the same object.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // The parent, if there is one, must already be in this TresosDB, so a parent has to be
        // saved before its children. An element without a parent passes.
        IEntity parentEntity = (IEntity) modelGetParent();
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun, committed and rolled back here only if none was open on entry.
        // Inside a caller's transaction all writes join it and the caller decides their outcome.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!(hasTransaction)) {
                accessor.beginTransaction();
            }

            // The associations-only path requires a row, then writes the parent link and the mode
            // link.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                dbSaveDiagnosticEnvironmentalCondition(DB_SAVE_ASSOCIATIONS);

                dbSaveMode(DB_SAVE_ASSOCIATIONS);
            } else {
                // Insert path: parameter 1 is the type value and parameter 2 the short name, or
                // SQL NULL when the name is invalid.
                if (m_dbId < 0) {
                    PreparedStatement insertSingleAttributes = accessor
                            .getPreparedStatement("DiagnosticEnvSwcModeElement_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("DiagnosticEnvSwcModeElement_insertSingleAttributes", accessor.createInsertRow(
                                    "DIA2_DiagnosticEnvModeElement", "DiagnosticEnvModeElement_Type", new String[] { "shortName" }));
                        }

                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isShortNameValid()) {
                            insertSingleAttributes.setString(2, getShortName());
                        } else {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        // Anything other than exactly one inserted row is queued as an error and
                        // returns. m_dbId stays unchanged, and the finally block rolls back a
                        // transaction begun here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                    + getClass().getSimpleName() + " to database"));
                            return;
                        }

                        // receive the id of the added element
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        // Errors from preparing or running the insert are queued instead of
                        // thrown, and the early return leads to the same rollback.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // These steps need the new id. Custom attributes and cache registration come
                    // first, then the mode is saved as an entity, so its row exists and its
                    // foreign-key column holds this id.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);

                    dbSaveMode(DB_SAVE_ENTITY);

                    // Links are written only when refs includes the associations bit. The mode is
                    // passed again with DB_SAVE_ASSOCIATIONS so its own associations are saved
                    // too.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveDiagnosticEnvironmentalCondition(DB_SAVE_ASSOCIATIONS);

                        dbSaveMode(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // Update path: the parameters are the type value, then the short name or NULL,
                    // then the id in parameter 3 for the row match. Only this row is written;
                    // neither the mode nor the parent link is.
                    PreparedStatement updateSingleAttributes = accessor
                            .getPreparedStatement("DiagnosticEnvSwcModeElement_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("DiagnosticEnvSwcModeElement_updateSingleAttributes", accessor.createUpdateRow(
                                    "DIA2_DiagnosticEnvModeElement", "ID", "DiagnosticEnvModeElement_Type",
                                    new String[] { "shortName" }));
                        }

                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isShortNameValid()) {
                            updateSingleAttributes.setString(2, getShortName());
                        } else {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }

                        updateSingleAttributes.setLong(3, m_dbId);
                        // Any count other than one, for instance zero when the row was deleted
                        // elsewhere, is queued and returns, which leads to the rollback in
                        // finally.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
                                    + " of DIA2_DiagnosticEnvModeElement"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                }

            }
            if (!(hasTransaction)) {
                accessor.commitTransaction();
            }
            return;
        } catch (SQLException e) {
            // An SQLException from binding parameters is queued, and the rollback below then
            // applies to a transaction begun here.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // Rolls back only a transaction this call began and that is still open, which covers
            // each early return and each exception above.
            if (!(hasTransaction) && (accessor.hasTransaction())) {
                accessor.rollbackTransaction();
            }
        }
    }

    /*
    * (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
    */
    @Override
    public void dbDelete() throws TresosDBException {
        // A transient element has nothing to delete.
        if (!dbIsPersistent()) {
            return;
        }

        // Detaching the mode goes through setMode(null), so the mode's back-reference is cleared.
        // The parent link is removed next, and that may itself delete this element, hence the
        // second check below.
        unsetAllMode();

        unsetAllDiagnosticEnvironmentalCondition();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row, and outside the transaction opened below.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!(hasTransaction)) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement("DiagnosticEnvSwcModeElement_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("DiagnosticEnvSwcModeElement_removeSingleAttributes", accessor.deleteRowById(
                            "DIA2_DiagnosticEnvModeElement", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);
                // The affected-row count is not checked, and a TresosDBException here is queued
                // without stopping the commit below.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!(hasTransaction)) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!(hasTransaction) && (accessor.hasTransaction())) {
                accessor.rollbackTransaction();
            }
        }
        // Runs even when the delete failed. The element leaves the cache and becomes transient (no
        // TresosDB, id -1), so it can be saved again later, possibly into another TresosDB.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Always the shared factory instance, which also supplies the model type for the custom
        // attribute lookups below.
        return TresosDBFactory.getInstance();
    }

    /**
     * The mode child, or null when there is none. For a persistent element the getters and setters
     * here call dbLoadMode before reading it, while dbSetTresosDB and dbSaveMode use it as it
     * stands.
     */
    private IPModeInSystemInstanceRef m_mode = null;

    protected void setMode_(final IPModeInSystemInstanceRef mode) {
        setMode(mode);
    }

    /**
     * Loads the mode first and returns it as the concrete PModeInSystemInstanceRef type.
     */
    protected PModeInSystemInstanceRef getMode_() {
        dbLoadMode(false);
        return (PModeInSystemInstanceRef) m_mode;
    }

    /*
    * (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvSwcModeElement#setMode(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IPModeInSystemInstanceRef)
    */
    @Override
    public void setMode(final IPModeInSystemInstanceRef mode) throws TresosDBException {
        // Loads first so the comparison sees the stored mode; setting the current mode again is a
        // no-op.
        dbLoadMode(false);
        if (m_mode == mode) {
            return;
        }

        checkSetMode(mode);

        // m_mode is not assigned here. The change goes through the mode's
        // nonRecursiveSetDiagnosticEnvSwcModeElement: on the new mode with this element, or on the
        // old mode with null when clearing.
        if (mode == null) {
            ((PModeInSystemInstanceRef) m_mode).nonRecursiveSetDiagnosticEnvSwcModeElement(null);
        } else {
            ((PModeInSystemInstanceRef) mode).nonRecursiveSetDiagnosticEnvSwcModeElement(this);
        }

    }

    /** Sets the mode without updating the back reference of the mode.
    * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvSwcModeElement#setMode(IPModeInSystemInstanceRef)
    **/
    public void nonRecursiveSetMode(final IPModeInSystemInstanceRef mode) throws TresosDBException {
        // The back-reference side of setMode. It assigns the field without calling into the mode,
        // writes the link when this element is persistent and the new mode is not null, and clears
        // the short-name cache.
        dbLoadMode(false);
        if (m_mode == mode) {
            return;
        }
        m_mode = mode;
        // Clearing to null writes nothing to the database here.
        if (m_mode != null) {
            dbSetMode(m_mode);
        }
        clearShortNameCache();
    }

    /**
     * A null mode always passes. A mode that belongs to a TresosDB but has no parent counts as a
     * root entity and is refused, as is a mode from a different TresosDB than this element.
     * Identifiable modes are also checked for short-name clashes among this element's children.
     */
    private void checkSetMode(final IPModeInSystemInstanceRef mode) throws TresosDBException {
        if (mode == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) mode).modelGetParent();
        if ((mode.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        if ((dbGetTresosDB() != null) && (mode.dbGetTresosDB() != null) && (dbGetTresosDB() != mode.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }

        if (mode instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) mode);
        }

    }

    /**
     * Used by dbDelete; it does nothing when no mode is set.
     */
    protected void unsetAllMode() throws TresosDBException {
        setMode(null);
    }

    /*
    * (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvSwcModeElement#getMode()
    */
    @Override
    public IPModeInSystemInstanceRef getMode() throws TresosDBException {
        dbLoadMode(false);
        return m_mode;
    }

    /*
    * (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvSwcModeElement#getValidMode()
    */
    @Override
    public IPModeInSystemInstanceRef getValidMode() throws TresosDBException {
        // Throws the invalid-query exception when no mode is set, rather than returning null.
        if (!isModeValid()) {
            throw newInvalidQueryException("Mode");
        }
        return getMode();
    }

    /*
    * (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvSwcModeElement#isModeValid()
    */
    @Override
    public boolean isModeValid() throws TresosDBException {
        dbLoadMode(false);
        return m_mode != null;
    }

    /*
    * (non-Javadoc)
    * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvSwcModeElement#isModeOptional()
    */
    @Override
    public boolean isModeOptional() {
        // The mode child may be absent.
        return true;
    }

    /**
     * Saves a new mode completely and writes the link.
     */
    private void dbSetMode(final IPModeInSystemInstanceRef mode) throws TresosDBException {
        dbSetMode(mode, DB_SAVE_BOTH);
    }

    /**
     * Does nothing for a transient element. A mode without a row is saved with ref first so it
     * gets an id, and a persistent mode is saved again only for associations-only. The mode's row
     * then gets this element's id: parameter 1 is the new foreign-key value and parameter 2 the
     * mode's id, so element 7 with mode 12 sets the column to 7 in row 12.
     */
    private void dbSetMode(final IPModeInSystemInstanceRef mode, final int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!(mode.dbIsPersistent())) {
                    ((IPersistentEntity) mode).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) mode).dbSave(m_tresosDB, ref);
                }

                long otherId = mode.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("DiagnosticEnvSwcModeElement_dbSetMode");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DiagnosticEnvSwcModeElement_dbSetMode", accessor.createUpdateRow(
                                "DIA2_PModeInSystemInstanceRef", "ID", null,
                                new String[] { "PModeInSystemInstanceRef_DiagnosticEnvSwcModeElement_ID" }));
                    }

                    query.setLong(1, m_dbId);

                    query.setLong(2, otherId);
                    // Errors are queued, not thrown, so a failed write leaves m_mode set in memory
                    // without a matching column value.
                    this.dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Loads the mode of every element of this type in one pass and marks slot 2 of this type as
     * loaded in the cache. Later calls then return at once unless recurse forces a reload.
     */
    protected void dbLoadMode(final boolean recurse) {

        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor) {
            if (recurse || (!cache.isLoaded(dbGetType(), 2))) {
                // No mode attributes are requested beyond those the statement builder adds on its
                // own.
                List<String> dbLoadAttributesMode = Arrays.asList(new String[] {});

                PreparedStatement query = accessor.getPreparedStatement("DiagnosticEnvSwcModeElement_dbLoadMode");

                try {
                    if (query == null) {
                        // No parameter is bound, so the statement covers every mode row, with the
                        // PModeInSystemInstanceRef_DiagnosticEnvSwcModeElement_ID column named as
                        // the referring id that ends up in referencedIds.
                        query = accessor.createPreparedStatement("DiagnosticEnvSwcModeElement_dbLoadMode", accessor.createSelectRow(
                                "DIA2_PModeInSystemInstanceRef", "ID", null,
                                "PModeInSystemInstanceRef_DiagnosticEnvSwcModeElement_ID",
                                dbLoadAttributesMode.toArray(new String[dbLoadAttributesMode.size()])));
                    }

                    List<Pair<Long, IPModeInSystemInstanceRef>> referencedIds = new ArrayList<Pair<Long, IPModeInSystemInstanceRef>>();
                    PModeInSystemInstanceRef.dbClassLoadPModeInSystemInstanceRef(m_tresosDB, query,
                            dbLoadAttributesMode, recurse, referencedIds);
                    // Cleared first, so this element ends with null when no mode row holds its id.
                    m_mode = null;

                    boolean isDbClassLoadDiagnosticEnvSwcModeElement = false;
                    for (Pair<Long, IPModeInSystemInstanceRef> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IDiagnosticEnvSwcModeElement other = (IDiagnosticEnvSwcModeElement) cache
                                .getEntity(dbGetType(), id);
                        // When an owner is not cached yet, all elements of this class are loaded
                        // once per call, without recursion, and the lookup is retried. Later
                        // misses in the same call do not trigger another load.
                        if ((other == null) && !isDbClassLoadDiagnosticEnvSwcModeElement) {
                            dbClassLoadDiagnosticEnvSwcModeElement(m_tresosDB, false);
                            isDbClassLoadDiagnosticEnvSwcModeElement = true;
                            other = (IDiagnosticEnvSwcModeElement) cache.getEntity(dbGetType(), id);
                        }
                        // The instanceof test skips owners that are still missing or of another
                        // type. The field is written directly, so no back-reference call and no
                        // database write happen.
                        if (other instanceof DiagnosticEnvSwcModeElement) {
                            ((DiagnosticEnvSwcModeElement) other).m_mode = referencedId.getLast();
                        }
                    }

                    cache.setLoaded(dbGetType(), 2);

                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                return;
            }
        }
    }

    /**
     * Nothing is written for a transient element or when no mode is set.
     */
    protected void dbSaveMode(final int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        if (m_mode != null) {
            dbSetMode(m_mode, ref);
        }
    }

    /**
     * Three parent types are listed, while modelGetParent resolves only the environmental
     * condition.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays
                .asList(new Class[] { IARPackage.class, IAUTOSAR.class, IDiagnosticEnvironmentalCondition.class });
    }

    /*
    * (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
    */
    @Override
    public IClassEntity modelGetParent() {
        // The only parent resolved is the environmental condition from the superclass. Without
        // one, the element counts as having no parent, which dbSave accepts.
        IClassEntity parent = (IClassEntity) getDiagnosticEnvironmentalCondition();
        if (parent != null) {
            return parent;
        }

        return null;
    }

    /*
    * (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelHasParent()
    */
    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /*
    * (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#newInstance()
    */
    @Override
    public IClassEntity newInstance() {
        // A blank element with no short name, TresosDB or id.
        return new DiagnosticEnvSwcModeElement();
    }

    /*
    * (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
    */
    @Override
    public String modelGetName(final IClassEntity entity) {

        // Compares by identity after getMode has loaded the mode; every other entity gets null.
        if ((entity instanceof IPModeInSystemInstanceRef) && (getMode() == entity)) {
            return "mode";
        }

        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    /*
    * (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildNames()
    */
    @Override
    public List<String> modelGetChildNames() {
        // Built on first use and cached in a static field shared by all instances; the cached list
        // is unmodifiable.
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[] { "mode" });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /*
    * (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds()
    */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // There is at most one child, the mode, and it is loaded on demand.
        IClassEntity mode = (IClassEntity) getMode();
        if (mode != null) {
            results.add(mode);
        }

        return results;
    }

    /*
    * (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds(java.lang.String)
    */
    @Override
    public List<IClassEntity> modelGetChilds(final String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // A null name throws NullPointerException from the String switch. An unknown name throws
        // TresosDBException with CODE_INVALID_TYPE, and the name-based methods below follow the
        // same rule.
        switch (name) {
        case "mode": {
            IClassEntity mode = (IClassEntity) getMode();
            if (mode != null) {
                results.add(mode);
            }
        }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

        return results;
    }

    /*
    * (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
    */
    @Override
    public void modelAddChild(final String name, final IClassEntity child) {
        switch (name) {
        case "mode":
            // Children that are not modes are refused before setMode, which still applies its own
            // checks.
            if (!(child instanceof IPModeInSystemInstanceRef)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                        + IPModeInSystemInstanceRef.class.getSimpleName());
            }

            setMode((IPModeInSystemInstanceRef) child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /*
    * (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
    */
    @Override
    public void modelRemoveChild(final String name, final IClassEntity child) {
        switch (name) {
        case "mode":
            if (!(child instanceof IPModeInSystemInstanceRef)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                        + IPModeInSystemInstanceRef.class.getSimpleName());
            }

            // Clears whatever mode is set; the child argument is only type-checked and is not
            // compared with the current mode.
            setMode(null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /*
    * (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueChild(java.lang.String)
    */
    @Override
    public boolean modelIsSingleValueChild(final String name) {
        // The mode child holds one value, is neither splittable nor ordered, and has the type
        // IPModeInSystemInstanceRef.
        switch (name) {
        case "mode":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /*
    * (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildAtpSplitable(java.lang.String)
    */
    @Override
    public boolean modelIsChildAtpSplitable(final String name) {
        switch (name) {
        case "mode":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /*
    * (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildOrdered(java.lang.String)
    */
    @Override
    public boolean modelIsChildOrdered(final String name) {
        switch (name) {
        case "mode":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType(final String name) {
        switch (name) {
        case "mode":
            return IPModeInSystemInstanceRef.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /*
    * (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceNames()
    */
    @Override
    public List<String> modelGetReferenceNames() {
        // The element has no association references: this list is empty, and each reference method
        // below throws for any name because its switch has only a default branch.
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
        // A new, empty and modifiable list on each call.
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    /*
    * (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences(java.lang.String)
    */
    @Override
    public List<IClassEntity> modelGetReferences(final String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    /*
    * (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAtpSplitable(java.lang.String)
    */
    @Override
    public boolean modelIsReferenceAtpSplitable(final String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /*
    * (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAutosarOrig(java.lang.String)
    */
    @Override
    public boolean modelIsReferenceAutosarOrig(final String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /*
    * (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceOrdered(java.lang.String)
    */
    @Override
    public boolean modelIsReferenceOrdered(final String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /*
    * (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
    */
    @Override
    public void modelAddReference(final String name, final IClassEntity ref) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /*
    * (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
    */
    @Override
    public void modelRemoveReference(final String name, final IClassEntity ref) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /*
    * (non-Javadoc)
    * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueReference(java.lang.String)
    */
    @Override
    public boolean modelIsSingleValueReference(final String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Cache for modelGetAttributeNames, set on first use and then returned unchanged.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(final String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeNames()
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] { "shortName" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttribute(java.lang.String)
     */
    @Override
    public List<Object> modelGetAttribute(final String name) {
        // Empty when the short name is invalid, else one entry.
        List<Object> results = new LinkedList<Object>();
        switch (name) {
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
     * Same content as modelGetAttribute("shortName").
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        if (isShortNameValid()) {
            results.add(getShortName());
        }
        return results;
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddAttribute(java.lang.String, java.lang.Object)
     */
    @Override
    public void modelAddAttribute(final String name, final Object value) {
        switch (name) {
        case "shortName":
            // The value is cast to String, so any other type throws ClassCastException. Setting a
            // value replaces the name rather than adding another one.
            setShortName((String) value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveAttribute(java.lang.String, java.lang.Object)
     */
    @Override
    public void modelRemoveAttribute(final String name, final Object value) {
        switch (name) {
        case "shortName":
            // The value is ignored, and the short name is marked invalid.
            setShortNameInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueAttribute(java.lang.String)
     */
    @Override
    public boolean modelIsSingleValueAttribute(final String name) {
        switch (name) {
        case "shortName":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * The only attribute is a single-valued String.
     */
    public Class<?> modelGetAttributeType(final String name) {
        switch (name) {
        case "shortName":
            return String.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#verify(lorlara.tresos.tresosdb.api.model.IVerifier, boolean, lorlara.tresos.lib2.api.log.APIOperationStatus)
     */
    @Override
    public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
        // Only an AbstractVerifier is used: the superclass checks run first, then this element's
        // own check, then the mode's when recursive is set. A null or other verifier only adds a
        // status entry, and only when status is not null.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyDiagnosticEnvSwcModeElement(this, status);

            if (recursive) {
                // getMode is called twice; once the first call has loaded the mode, the second
                // does not query again unless that load failed.
                if (getMode() != null) {
                    getMode().verify(verifier, true, status);
                }
            }
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(DiagnosticEnvSwcModeElement.class
                        .getName()));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                        DiagnosticEnvSwcModeElement.class.getName()));
            }
        }

    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and this class's simple name, so
        // renaming the class changes the key.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                DiagnosticEnvSwcModeElement.class.getSimpleName());
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
        // Uses the same key plus the attribute name and returns the registry's result unchanged.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                DiagnosticEnvSwcModeElement.class.getSimpleName(), attributeName);
    }

}
