/*
 * Stores one diagnostic service software mapping in a relational database and loads it back. Its
 * category, uuid and short name live in a row of DIA2_DiagnosticCommonElement tagged with a type
 * discriminator. The five references declared here are foreign-key columns of that row, while the
 * four owned children hold a column that points back to it. Static class loaders turn query rows
 * into cached instances and can return (owner id, entity) pairs, so one association query fills
 * many mappings at once. Each association loads lazily under the accessor's lock, once per type
 * and cache, and the model* methods expose the same data by role name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.servicemapping.IDiagnosticParameterElementAccess;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticParameterIdent;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticmapping.servicemapping.DiagnosticParameterElementAccess;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.instancerefs.SwcServiceDependencyInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.instancerefs.SwcServiceDependencyInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.instanceref.DataPrototypeInClientServerInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInClientServerInterfaceInstanceRef;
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

/**
 *
 * Database wrapper class for the AUTOSAR class DiagnosticServiceSwMapping
 *
 */
public class DiagnosticServiceSwMapping extends AbstractDiagnosticSwMapping
	implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticServiceSwMapping, IConstants, IModelElementNames {

	/**
	 * Creates a new detached DiagnosticServiceSwMapping object without identifier.
	 */
	protected DiagnosticServiceSwMapping(){
		// Assigns a fresh random UUID but sets no short name, unlike the public constructor; the
		// object has no database and no row until it is saved.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Creates a new detached DiagnosticServiceSwMapping object with the given short name
	 * and a random UUID.
	 *
	 * @param shortName the short name of the new object; must not be empty
	 */
	public DiagnosticServiceSwMapping(String shortName) {
		// The check runs before any field is assigned, so an empty or missing name makes the
		// constructor fail instead of producing a nameless mapping.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface, not this implementation class, so callers comparing class
		// types see the same value for every implementation; the raw cast gets round the generic
		// bound on the returned class literal.
		return (Class) IDiagnosticServiceSwMapping.class;
	}

	// Database accessor methods

	public static final String DB_DISCRIMINATOR_VALUE =
		TresosDBFactory.getInstance().getType(DiagnosticServiceSwMapping.class);

	/**
	 * Accessor method used by database layer framework.
	 * Loads the object with the given id from the database.
	 *
	 * @deprecated do not use directly
	 */
	@Deprecated
	public DiagnosticServiceSwMapping(TresosDB tresosDB, long id) {
		// The database and id must be set before dbLoad, which throws when either is missing. A
		// failed or empty load returns false, and the object is still built with unset attributes.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Accessor method used by database layer framework.
	 * Loads the object with the given id from an already executed query.
	 *
	 * @deprecated do not use directly; use dbClassLoadDiagnosticServiceSwMapping() instead
	 */
	@Deprecated
	public DiagnosticServiceSwMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reads the row the caller's result set is positioned on. In this mode dbLoad leaves the
		// result set open so the caller can move on to the next row.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Re-attaching to the same database does nothing, which also stops the propagation below
		// from running twice.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
		// Only the four owned children follow their owner into the new database; referenced
		// entities keep whatever database they already have.
		if (m_mappedSwcServiceDependencyInSystem != null) ((AbstractARObject) m_mappedSwcServiceDependencyInSystem).dbSetTresosDB(tresosDB);
		if (m_mappedSwcServiceDependency != null) ((AbstractARObject) m_mappedSwcServiceDependency).dbSetTresosDB(tresosDB);
		if (m_parameterElementAccess != null) ((AbstractARObject) m_parameterElementAccess).dbSetTresosDB(tresosDB);
		if (m_accessedDataPrototype != null) ((AbstractARObject) m_accessedDataPrototype).dbSetTresosDB(tresosDB);
	}

	public static LinkedHashSet<IDiagnosticServiceSwMapping> dbClassLoadDiagnosticServiceSwMapping(TresosDB tresosDB, boolean recurse)
		throws TresosDBException {
		// Loads every mapping row that the named selectIds statement returns, with no id filter.
		// The statement is built on the first call and found under its fixed name on later calls.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticServiceSwMapping_selectIds");
		// The prepared statement is built lazily and registered under a fixed name; later calls
		// reuse it instead of preparing it again.
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("DiagnosticServiceSwMapping_selectIds",
					accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID",
						"DiagnosticCommonElement_Type", null));
		}
		// No attribute list is passed, so each new instance runs its own single-row query through
		// the (TresosDB, long) constructor.
		return dbClassLoadDiagnosticServiceSwMapping(tresosDB, selectIds, null, recurse);
	}

	public static IDiagnosticServiceSwMapping dbClassLoadDiagnosticServiceSwMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other loaders, this one builds its statement anew on every call instead of
		// looking up a registered one first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticServiceSwMapping_selectClassById",
				accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID",
					"DiagnosticCommonElement_Type", null));
		try {
			// The id is the only parameter. A binding failure is queued as a select error and
			// yields null, not an exception.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticServiceSwMapping> loadedClasses =
			dbClassLoadDiagnosticServiceSwMapping(tresosDB, selectClassById, null, recurse);
		// Returns the first entity found. The result is null when no row matched, or when the
		// row's discriminator names a class that is not a service software mapping.
		return (loadedClasses != null && loadedClasses.size() > 0) ?
			loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IDiagnosticServiceSwMapping> dbClassLoadDiagnosticServiceSwMapping(
		TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Passing null for the pair list means no owner ids are read from the rows.
		return dbClassLoadDiagnosticServiceSwMapping(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IDiagnosticServiceSwMapping> dbClassLoadDiagnosticServiceSwMapping(
		TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
		List<Pair<Long, IDiagnosticServiceSwMapping>> referingIds) {
		// The set keeps query order. Because cached rows come back as the same object, duplicate
		// rows collapse into one entry.
		LinkedHashSet<IDiagnosticServiceSwMapping> classes = new LinkedHashSet<IDiagnosticServiceSwMapping>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The lock is held while the result set is open and rows become objects; the recursive
			// loads below run after the block ends.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					// A failed query is queued as a select error and yields an empty set instead
					// of an exception.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// When owner pairs are wanted, the last column of each row holds the owner's id.
				// The column count is read once because every row has the same shape: with five
				// columns, getLong(5) is paired with the entity built from that row.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticServiceSwMapping o = dbClassLoadCreateClassDiagnosticServiceSwMapping(tresosDB, result, attributes);
					// Rows whose discriminator resolves to no class, or to an unrelated class,
					// come back as null and are skipped without adding a pair.
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticServiceSwMapping>(new Long(result.getLong(columns)), o));
					}
				}
				// Closes the result set this method obtained, once every row has been read.
				result.close();
			}
			// With recurse set, each loaded mapping then loads all of its associations, in the
			// order dbLoadReferenced lists them.
			if (recurse) {
				for (IDiagnosticServiceSwMapping o : classes)
					((IPersistentEntity) o).dbLoadReferenced();
			}
		} catch (SQLException e) {
			// SQL errors while reading rows or metadata are queued as select errors, and the
			// partly filled set is returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	public static LinkedHashMap<String, IDiagnosticServiceSwMapping> dbClassLoadIdentifiableDiagnosticServiceSwMapping(
		TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Same as the set-returning loader, but the result is indexed by short name and no owner
		// pairs are collected.
		return dbClassLoadIdentifiableDiagnosticServiceSwMapping(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IDiagnosticServiceSwMapping> dbClassLoadIdentifiableDiagnosticServiceSwMapping(
		TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
		List<Pair<Long, IDiagnosticServiceSwMapping>> referingIds) {
		// Keys are short names taken from the loaded objects, in the order the query returned
		// them.
		LinkedHashMap<String, IDiagnosticServiceSwMapping> classes = new LinkedHashMap<String, IDiagnosticServiceSwMapping>();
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
					IDiagnosticServiceSwMapping o = dbClassLoadCreateClassDiagnosticServiceSwMapping(tresosDB, result, attributes);
					if (o == null) continue;
					// When two rows share a short name, the later entity replaces the earlier
					// one's value, and the key keeps its first position, so only one of them is
					// returned.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticServiceSwMapping>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				// The recursive loads cover only the entities that survived in the map, so a
				// mapping displaced by a duplicate short name loads no associations here.
				for (IDiagnosticServiceSwMapping o : classes.values())
					((IPersistentEntity) o).dbLoadReferenced();
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Turns the current row into a mapping, reusing a cached object when one exists. A row of an
	 * unrelated type yields null, and SQL failures are queued and also yield null.
	 */
	private static IDiagnosticServiceSwMapping dbClassLoadCreateClassDiagnosticServiceSwMapping(
		TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 must be the row id and column 2 the discriminator, so every statement
			// passed to these loaders has to start with these two columns.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory maps the discriminator back to a class. A subtype's discriminator
			// resolves to that subtype, which is then constructed in place of this class.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// The type check lets subtypes through and drops rows of other kinds sharing the
			// table, so one table scan can hold mixed types.
			if ((type == null) || !(IDiagnosticServiceSwMapping.class.isAssignableFrom(type))) return null;
			// Looks up the cache first so a row already in memory is returned as the same object;
			// that object is not refreshed from the row.
			IDiagnosticServiceSwMapping o = (IDiagnosticServiceSwMapping) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
			if (o == null) {
				try {
					// Without an attribute list, the two-argument constructor runs its own query
					// for the id. With one, the four-argument constructor reads the attributes
					// from the current row, so the statement must have selected them.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
						o = (IDiagnosticServiceSwMapping) c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						o = (IDiagnosticServiceSwMapping) c.newInstance(tresosDB, id, result, attributes);
					}
					// The new object enters the cache only after its constructor finished, so a
					// failing construction leaves no entry behind.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Reflection problems, such as a subtype lacking the needed constructor or a
					// constructor that threw, become an unchecked IllegalStateException instead of
					// a queued error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes dbLoad run its own query for this object's id.
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both preconditions throw at once, unlike the query failures below, which are queued and
		// reported as false.
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either the result set or the attribute list is missing, this method fetches its
			// own row, and it then owns and closes that result set.
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticServiceSwMapping_selectClassSingleAttributes");
				// This order fixes the column positions in the method's own query. After ID and
				// the discriminator, category is in column 3, uuid in 4 and shortName in 5.
				String[] attrs = { "category", "uuid", "shortName" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("DiagnosticServiceSwMapping_selectClassSingleAttributes",
								accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
					}
					// Replaces any caller-supplied list so the index arithmetic below matches the
					// columns this query selected.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// When no row exists for the id, the method returns false without queuing an
					// error; a query failure is queued.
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
			try {
				String discriminator = result.getString(2);
				// The row must carry exactly this class's discriminator. A row of another type is
				// refused with an INVALID_TYPE error, even one the static loaders would have built
				// as a subtype.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While m_dbLoop is true, dbSave(TresosDB, int) returns at once, so any save
				// reached through the setters below cannot write the values just read back to the
				// database.
				m_dbLoop = true;
				// Adds 3 because indexOf counts from 0 and columns 1 and 2 are taken by ID and
				// discriminator. For the list [category, uuid, shortName], category is at index 0
				// and so in column 3.
				int idx = attributes.indexOf("category") + 3;
				// A column whose reported SQL type is NULL marks the attribute invalid instead of
				// storing a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				// Only a result set this method opened is closed. A caller's result set stays open
				// so the caller can read the next row.
				if (ownQuery) result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// The flag is reset even after a failure, so later saves are not blocked.
				m_dbLoop = false;
			}
			// Reached only after a full successful load; every failure returns earlier and leaves
			// m_customAttributes as it was.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Fetches every association with recurse false. Each kind is read at most once per cache,
		// and the loaded targets do not go on to load their own associations.
		dbLoadARPackage(false);
		dbLoadProviderSoftwareCluster(false);
		dbLoadRequesterSoftwareCluster(false);
		dbLoadMappedFlatSwcServiceDependency(false);
		dbLoadServiceInstance(false);
		dbLoadMappedSwcServiceDependencyInSystem(false);
		dbLoadMappedBswServiceDependency(false);
		dbLoadDiagnosticDataElement(false);
		dbLoadMappedSwcServiceDependency(false);
		dbLoadParameterElementAccess(false);
		dbLoadAccessedDataPrototype(false);
		dbLoadDiagnosticParameter(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// A detached or never-inserted object is left alone; its first save needs dbSave(TresosDB)
		// with a database.
		if (m_tresosDB == null || m_dbId < 0) return;
		// Passing null as the database skips the guard for already-persisted objects below, so
		// this call reaches the update path for an existing row.
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Saves are suppressed while dbLoad is copying column values into attributes.
		if (m_dbLoop) return;
		// An object that already has a row in one database cannot be saved into another.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH; a value with none of those bits is
		// rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// With an explicit database and an existing row, only refs equal to DB_SAVE_ASSOCIATIONS
		// goes on; any other value returns at once. So dbSave(TresosDB) on a stored object does
		// nothing, while dbSave() passes null and updates the row.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) return;
		// A null argument keeps the attached database; a non-null one attaches this object to it
		// before anything is written.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		// The parent, which comes from the ARPackage association, must already be in the target
		// database. With no parent the check is skipped.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(
				TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Joins a transaction the caller already opened. Only a transaction begun by this call is
		// committed or rolled back here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// refs == DB_SAVE_ASSOCIATIONS skips the own row entirely, so an existing ID is needed to attach the
			// associations to.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(
						TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				// Rewrites inherited and own associations alike. For the four owned children this
				// also saves each child with DB_SAVE_ASSOCIATIONS, which carries the save down
				// their subtrees.
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
				dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
				dbSaveMappedFlatSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveServiceInstance(DB_SAVE_ASSOCIATIONS);
				dbSaveMappedSwcServiceDependencyInSystem(DB_SAVE_ASSOCIATIONS);
				dbSaveMappedBswServiceDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveDiagnosticDataElement(DB_SAVE_ASSOCIATIONS);
				dbSaveMappedSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveParameterElementAccess(DB_SAVE_ASSOCIATIONS);
				dbSaveAccessedDataPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveDiagnosticParameter(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					// First save of this object: a new row is inserted, and the prepared insert is
					// reused by name across objects of this class.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticServiceSwMapping_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("DiagnosticServiceSwMapping_insertSingleAttributes",
									accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type",
										new String[] { "category", "uuid", "shortName" }));
						}
						// Parameter 1 is the discriminator, and 2 to 4 follow the attribute order
						// category, uuid, shortName. An invalid attribute is stored as SQL NULL
						// rather than skipped, so the positions do not shift.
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
						// Anything other than exactly one inserted row queues an error and returns
						// before the commit, so the finally block rolls back a transaction begun
						// here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName()  + " to database"));
							return;
						}
						// Takes the id the insert produced; the foreign-key helpers below need it
						// to point at this row.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes are written only after the row id exists.
					dbSaveCustomAttributes();
					// Once the row and its id exist, the object joins the cache, so id lookups
					// resolve to this instance.
					accessor.getPersistentEntityCache().addEntity(this);
					// The owned children are inserted with DB_SAVE_ENTITY and receive this row's
					// id as their back reference, whatever refs requested.
					dbSaveMappedSwcServiceDependencyInSystem(DB_SAVE_ENTITY);
					dbSaveMappedSwcServiceDependency(DB_SAVE_ENTITY);
					dbSaveParameterElementAccess(DB_SAVE_ENTITY);
					dbSaveAccessedDataPrototype(DB_SAVE_ENTITY);
					// Associations follow only when refs includes DB_SAVE_ASSOCIATIONS. With
					// DB_SAVE_ENTITY alone, the reference columns stay empty until a later
					// association save.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
						dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
						dbSaveMappedFlatSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveServiceInstance(DB_SAVE_ASSOCIATIONS);
						dbSaveMappedSwcServiceDependencyInSystem(DB_SAVE_ASSOCIATIONS);
						dbSaveMappedBswServiceDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveDiagnosticDataElement(DB_SAVE_ASSOCIATIONS);
						dbSaveMappedSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveParameterElementAccess(DB_SAVE_ASSOCIATIONS);
						dbSaveAccessedDataPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveDiagnosticParameter(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// Existing row: only the discriminator and the three attributes are rewritten,
					// through a prepared update reused by name.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticServiceSwMapping_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("DiagnosticServiceSwMapping_updateSingleAttributes",
									accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
										new String[] { "category", "uuid", "shortName" }));
						}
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
						// The row id binds parameter 5, after the discriminator and the three
						// attributes in the insert's order.
						updateSingleAttributes.setLong(5, m_dbId);
						// Only the three attributes are updated on this path. Associations are
						// written by their setters or by a refs == DB_SAVE_ASSOCIATIONS save.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							// An update that touches other than one row queues an error and
							// returns, and the finally block then undoes a transaction begun here.
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			// Commits only a transaction this call opened; inside a caller's transaction,
			// committing is left to the caller.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			// SQL failures are queued as update errors instead of thrown; the finally block still
			// runs.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// If the transaction is still open here, the commit was not reached through an early
			// return or an exception, so everything this call wrote is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an object that has no row is a no-op.
		if (!dbIsPersistent()) return;
		// Every association is cleared through its setter with null before the row goes. Owned
		// children and references come first and the ARPackage parent last.
		unsetAllMappedSwcServiceDependencyInSystem();
		unsetAllMappedSwcServiceDependency();
		unsetAllParameterElementAccess();
		unsetAllAccessedDataPrototype();
		unsetAllProviderSoftwareCluster();
		unsetAllRequesterSoftwareCluster();
		unsetAllMappedFlatSwcServiceDependency();
		unsetAllServiceInstance();
		unsetAllMappedBswServiceDependency();
		unsetAllDiagnosticDataElement();
		unsetAllDiagnosticParameter();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// Custom attributes are removed before the row they belong to.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticServiceSwMapping_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticServiceSwMapping_removeSingleAttributes",
							accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// A failure of the delete statement is queued, and a transaction opened here is
				// still committed afterwards.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e){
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
		// The object ends up detached: out of the cache, with no database and id -1, which
		// dbSave() ignores and dbSave(TresosDB, int) treats as needing an insert.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Returns the shared factory instance, whatever database this object is attached to.
		return TresosDBFactory.getInstance();
	}

	/**
	 * The five referenced entities below are stored as foreign-key columns of this object's own
	 * row, and each has a flag recording whether its column is written.
	 */
	private ISwcServiceDependency m_mappedFlatSwcServiceDependency = null;
	private IDiagnosticServiceInstance m_serviceInstance = null;
	/**
	 * The four owned children are stored in their own tables, each row carrying a column that
	 * points back to this mapping's id.
	 */
	private ISwcServiceDependencyInSystemInstanceRef m_mappedSwcServiceDependencyInSystem = null;
	private IBswServiceDependencyIdent m_mappedBswServiceDependency = null;
	private IDiagnosticDataElement m_diagnosticDataElement = null;
	private ISwcServiceDependencyInCompositionInstanceRef m_mappedSwcServiceDependency = null;
	private IDiagnosticParameterElementAccess m_parameterElementAccess = null;
	private IDataPrototypeInClientServerInterfaceInstanceRef m_accessedDataPrototype = null;
	private IDiagnosticParameterIdent m_diagnosticParameter = null;

   // ---------------------------------------------------------------------
    // association: mappedFlatSwcServiceDependency
    // ---------------------------------------------------------------------

	protected void setMappedFlatSwcServiceDependency_(ISwcServiceDependency mappedFlatSwcServiceDependency) {
		// The wrapper declares no throws clause while the setter it calls does, which compiles
		// only because TresosDBException is unchecked.
		setMappedFlatSwcServiceDependency(mappedFlatSwcServiceDependency);
	}

	/**
	 * Same lazy load and stale-target check as the public getter, but returns the implementation
	 * class used inside the model package.
	 */
	protected SwcServiceDependency getMappedFlatSwcServiceDependency_() {
		dbLoadMappedFlatSwcServiceDependency(false);
		checkMappedFlatSwcServiceDependency();
		return (SwcServiceDependency) m_mappedFlatSwcServiceDependency;
	}


	@Override
	public void setMappedFlatSwcServiceDependency(ISwcServiceDependency mappedFlatSwcServiceDependency) throws TresosDBException {
		// Loads first so the comparison sees the stored reference, not a field that has not been
		// read yet.
		dbLoadMappedFlatSwcServiceDependency(false);
		if (m_mappedFlatSwcServiceDependency == mappedFlatSwcServiceDependency) return;
		// Validates before any change, so a rejected target leaves both the field and the column
		// as they were.
		checkSetMappedFlatSwcServiceDependency(mappedFlatSwcServiceDependency);
		if (m_mappedFlatSwcServiceDependency != null) {
			// The old column value is cleared before the new one is written, because the writer
			// skips its update while the set flag from the old value is still true.
			dbUnsetMappedFlatSwcServiceDependency(m_mappedFlatSwcServiceDependency);
		}
		m_mappedFlatSwcServiceDependency = mappedFlatSwcServiceDependency;
		if (m_mappedFlatSwcServiceDependency != null) {
			dbSetMappedFlatSwcServiceDependency(m_mappedFlatSwcServiceDependency);
		}
	}

	private void checkSetMappedFlatSwcServiceDependency(ISwcServiceDependency mappedFlatSwcServiceDependency)
		throws TresosDBException {
		// Null is always accepted, and so is a target that has no database yet; only a target in a
		// different database is refused.
		if (mappedFlatSwcServiceDependency == null) return;
		if (dbGetTresosDB() != null) {
			if ((mappedFlatSwcServiceDependency.dbGetTresosDB() != null)
						 && dbGetTresosDB() != mappedFlatSwcServiceDependency.dbGetTresosDB()) {
					throw new TresosDBException(
								TresosDBException.CODE_INVALID_PARAMETER,
								"Cannot add reference to entity in another TresosDB");
			}
		}
	}

	protected void unsetAllMappedFlatSwcServiceDependency()	throws TresosDBException {
		// Used by dbDelete to drop the reference and write NULL to its column before the row is
		// removed.
		setMappedFlatSwcServiceDependency(null);
	}

	@Override
	public ISwcServiceDependency getMappedFlatSwcServiceDependency() throws TresosDBException {
        dbLoadMappedFlatSwcServiceDependency(false);
		// After loading, a target that has lost its row is dropped, so a deleted entity reads back
		// as null.
		checkMappedFlatSwcServiceDependency();
		return m_mappedFlatSwcServiceDependency;
	}

	@Override
	public ISwcServiceDependency getValidMappedFlatSwcServiceDependency() throws TresosDBException {
		// Throws instead of returning null when no target is held, after the same load and
		// stale-target check.
		if (!isMappedFlatSwcServiceDependencyValid()) {
			throw newInvalidQueryException("MappedFlatSwcServiceDependency");
		}
		return getMappedFlatSwcServiceDependency();
	}

	@Override
	public boolean isMappedFlatSwcServiceDependencyValid() throws TresosDBException {
		dbLoadMappedFlatSwcServiceDependency(false);
		checkMappedFlatSwcServiceDependency();
		// Validity means a target is held after the stale check; the reference is optional, so
		// null is a legal state.
		return m_mappedFlatSwcServiceDependency != null;
	}

	@Override
	public boolean isMappedFlatSwcServiceDependencyOptional() {
		return true;
	}

	/**
	 * Only for a stored mapping: a held target that is no longer persistent is cleared through the
	 * setter, which also writes NULL to the column.
	 */
	private void checkMappedFlatSwcServiceDependency() throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_mappedFlatSwcServiceDependency != null && !m_mappedFlatSwcServiceDependency.dbIsPersistent()) {
				setMappedFlatSwcServiceDependency(null);
			}
		}
	}

	private void dbSetMappedFlatSwcServiceDependency(ISwcServiceDependency mappedFlatSwcServiceDependency) throws TresosDBException {
		dbSetMappedFlatSwcServiceDependency(mappedFlatSwcServiceDependency, DB_SAVE_BOTH);
	}

	/**
	 * True while the foreign-key column holds a target id, whether written by this object or read
	 * by the bulk loader; it stops the same id from being written twice.
	 */
	private boolean m_dbIsSetMappedFlatSwcServiceDependency = false;

	private void dbSetMappedFlatSwcServiceDependency(ISwcServiceDependency mappedFlatSwcServiceDependency, int ref)
		throws TresosDBException
	{
		      // A mapping without a row writes nothing now; the reference is written when dbSave
		      // runs with associations.
		      if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The target must have a row because its id is what gets stored, so a detached
				// target raises an error instead of being saved on the fly.
				if (!mappedFlatSwcServiceDependency.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticServiceSwMapping", "mappedFlatSwcServiceDependency", getNearestIdentifiableAsPath(), "ISwcServiceDependency"));
				}
				// Skips the update when the column already holds a value; the setter clears the
				// flag first when the target changes.
				if (!m_dbIsSetMappedFlatSwcServiceDependency) {
					long otherId = mappedFlatSwcServiceDependency.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticServiceSwMapping_dbSetMappedFlatSwcServiceDependency");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticServiceSwMapping_dbSetMappedFlatSwcServiceDependency",
								accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticServiceSwMapping_MappedFlatSwcServiceDependency_ID" }));
						}
						// Parameter 1 is the target's id and 2 this row's id. For mapping 7
						// referring to dependency 42, the column in row 7 is set to 42.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// Set only after a successful update. On failure the error is queued and
						// the flag stays false, so the next save tries again.
						m_dbIsSetMappedFlatSwcServiceDependency = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetMappedFlatSwcServiceDependency(ISwcServiceDependency mappedFlatSwcServiceDependency) {
		      // NULL is written only when this object is stored and the column is known to hold a
		      // value.
		      if (dbIsPersistent() && m_dbIsSetMappedFlatSwcServiceDependency) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticServiceSwMapping_dbSetMappedFlatSwcServiceDependency");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticServiceSwMapping_dbSetMappedFlatSwcServiceDependency",
							accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticServiceSwMapping_MappedFlatSwcServiceDependency_ID" }));
					}
					// SQL NULL with INTEGER type clears the id column.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The flag is cleared even when nothing was written, so a detached object starts fresh.
		m_dbIsSetMappedFlatSwcServiceDependency = false;
	}

	protected void dbLoadMappedFlatSwcServiceDependency(boolean recurse) {
		      if(dbIsPersistent()){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// One query serves all mappings of this type. Once key 165 is marked loaded for
				// dbGetType(), later calls return at once unless recurse is set. The same key
				// appears in setLoaded below and must differ from the other associations' keys.
				if (!recurse && cache.isLoaded(dbGetType(), 165)) return;
				// Attribute columns of the target read in the same join, so the dependency objects
				// come back filled without further queries.
				List<String> dbLoadAttributesMappedFlatSwcServiceDependency = Arrays.asList(new String[] { "category", "uuid", "shortName", "diagnosticRelevance" });
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticServiceSwMapping_dbLoadMappedFlatSwcServiceDependency");
				try {
					if(query == null) {
						// Joins the target table to this mapping's table through the foreign-key
						// column and returns target rows with the owning mapping's id as their
						// last column.
						query = accessor.createPreparedStatement("DiagnosticServiceSwMapping_dbLoadMappedFlatSwcServiceDependency",
								accessor.createSelectIdsFromJoin("SWC2_SwcServiceDependency", "ID", null, "DIA2_DiagnosticCommonElement", "ID", "DiagnosticServiceSwMapping_MappedFlatSwcServiceDependency_ID",
										dbLoadAttributesMappedFlatSwcServiceDependency.toArray(new String[dbLoadAttributesMappedFlatSwcServiceDependency.size()])));
					}
					List<Pair<Long, ISwcServiceDependency>> referencedIds = new ArrayList<Pair<Long, ISwcServiceDependency>>();
					// Fills referencedIds with one pair per joined row: the owning mapping's id
					// first and the loaded dependency last.
					SwcServiceDependency.dbClassLoadSwcServiceDependency(m_tresosDB, query, dbLoadAttributesMappedFlatSwcServiceDependency, recurse, referencedIds);
					// Only this object's field is reset beforehand. If no joined row names this
					// mapping, it ends up with no reference.
					m_mappedFlatSwcServiceDependency = null;
					boolean isDbClassLoadDiagnosticServiceSwMapping = false;
					for (Pair<Long, ISwcServiceDependency> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDiagnosticServiceSwMapping other = (IDiagnosticServiceSwMapping) cache.getEntity(dbGetType(), id);
						// A mapping missing from the cache triggers one load of every mapping of
						// this type, and the flag keeps it to one such load per call. With owners
						// 7, 9 and 11 all uncached, the first miss loads them all and the other
						// two are then found.
						if ((other == null) && !isDbClassLoadDiagnosticServiceSwMapping ) {
							dbClassLoadDiagnosticServiceSwMapping(m_tresosDB, false);
							isDbClassLoadDiagnosticServiceSwMapping = true;
							other = (IDiagnosticServiceSwMapping) cache.getEntity(dbGetType(), id);
						}
						// Each owning mapping in the result, this one included, gets its target
						// and a set flag, because the column value came from the database.
						if (other instanceof DiagnosticServiceSwMapping) {
							((DiagnosticServiceSwMapping) other).m_mappedFlatSwcServiceDependency =
								referencedId.getLast();
							((DiagnosticServiceSwMapping) other).m_dbIsSetMappedFlatSwcServiceDependency = true;
						}
					}
					// Marked loaded only after the loop; a failed query is queued and not marked,
					// so the next call tries again.
					cache.setLoaded(dbGetType(), 165);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveMappedFlatSwcServiceDependency(int ref) throws TresosDBException {
		if (!dbIsPersistent()) return;
		if (m_mappedFlatSwcServiceDependency != null) {
			// Writes the column only when a target is held and its flag shows the column
			// unwritten.
			dbSetMappedFlatSwcServiceDependency(m_mappedFlatSwcServiceDependency, ref);
		}
	}

   // ---------------------------------------------------------------------
    // association: serviceInstance
    // ---------------------------------------------------------------------

	protected void setServiceInstance_(IDiagnosticServiceInstance serviceInstance) {
		setServiceInstance(serviceInstance);
	}

	protected AbstractDiagnosticServiceInstance getServiceInstance_() {
		dbLoadServiceInstance(false);
		checkServiceInstance();
		return (AbstractDiagnosticServiceInstance) m_serviceInstance;
	}


	@Override
	public void setServiceInstance(IDiagnosticServiceInstance serviceInstance) throws TresosDBException {
		// Same load-compare-check-replace order as the other references: load, return on no
		// change, validate, clear the old column, then write the new one.
		dbLoadServiceInstance(false);
		if (m_serviceInstance == serviceInstance) return;
		checkSetServiceInstance(serviceInstance);
		if (m_serviceInstance != null) {
			// Clearing first resets the set flag, without which the following write would be
			// skipped.
			dbUnsetServiceInstance(m_serviceInstance);
		}
		m_serviceInstance = serviceInstance;
		if (m_serviceInstance != null) {
			dbSetServiceInstance(m_serviceInstance);
		}
	}

	private void checkSetServiceInstance(IDiagnosticServiceInstance serviceInstance)
		throws TresosDBException {
		// A null service instance always passes; otherwise the two objects must not belong to
		// different databases.
		if (serviceInstance == null) return;
		if (dbGetTresosDB() != null) {
			if ((serviceInstance.dbGetTresosDB() != null)
						 && dbGetTresosDB() != serviceInstance.dbGetTresosDB()) {
					throw new TresosDBException(
								TresosDBException.CODE_INVALID_PARAMETER,
								"Cannot add reference to entity in another TresosDB");
			}
		}
	}

	protected void unsetAllServiceInstance()	throws TresosDBException {
		setServiceInstance(null);
	}

	@Override
	public IDiagnosticServiceInstance getServiceInstance() throws TresosDBException {
        // Reads lazily and drops a service instance that has lost its row before returning it.
        dbLoadServiceInstance(false);
		checkServiceInstance();
		return m_serviceInstance;
	}

	@Override
	public IDiagnosticServiceInstance getValidServiceInstance() throws TresosDBException {
		if (!isServiceInstanceValid()) {
			throw newInvalidQueryException("ServiceInstance");
		}
		return getServiceInstance();
	}

	@Override
	public boolean isServiceInstanceValid() throws TresosDBException {
		dbLoadServiceInstance(false);
		checkServiceInstance();
		return m_serviceInstance != null;
	}

	@Override
	public boolean isServiceInstanceOptional() {
		return true;
	}

	private void checkServiceInstance() throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_serviceInstance != null && !m_serviceInstance.dbIsPersistent()) {
				// Clearing through the setter also writes NULL to this mapping's column for the
				// service instance.
				setServiceInstance(null);
			}
		}
	}

	private void dbSetServiceInstance(IDiagnosticServiceInstance serviceInstance) throws TresosDBException {
		dbSetServiceInstance(serviceInstance, DB_SAVE_BOTH);
	}

	/**
	 * Records whether this mapping's service instance column currently holds an id.
	 */
	private boolean m_dbIsSetServiceInstance = false;

	private void dbSetServiceInstance(IDiagnosticServiceInstance serviceInstance, int ref)
		throws TresosDBException
	{
		      if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A service instance without a row raises a state error, because there is no id to
				// store.
				if (!serviceInstance.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticServiceSwMapping", "serviceInstance", getNearestIdentifiableAsPath(), "IDiagnosticServiceInstance"));
				}
				if (!m_dbIsSetServiceInstance) {
					long otherId = serviceInstance.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticServiceSwMapping_dbSetServiceInstance");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticServiceSwMapping_dbSetServiceInstance",
								accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticServiceSwMapping_ServiceInstance_ID" }));
						}
						// Stores the service instance's id in this mapping's row, which is
						// parameter 2.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetServiceInstance = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetServiceInstance(IDiagnosticServiceInstance serviceInstance) {
		      if (dbIsPersistent() && m_dbIsSetServiceInstance) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticServiceSwMapping_dbSetServiceInstance");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticServiceSwMapping_dbSetServiceInstance",
							accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticServiceSwMapping_ServiceInstance_ID" }));
					}
					// Unsetting reuses the statement registered by the writer and binds NULL in
					// place of the id.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetServiceInstance = false;
	}

	protected void dbLoadServiceInstance(boolean recurse) {
		      if(dbIsPersistent()){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Key 166 marks the service instance association as loaded for all mappings of
				// this type.
				if (!recurse && cache.isLoaded(dbGetType(), 166)) return;
				// Columns the service instance loader reads from each joined row besides the id
				// and discriminator.
				List<String> dbLoadAttributesServiceInstance = Arrays.asList(new String[] { "category", "uuid", "shortName", "customSubFunctionNumber", "dtcSettingParameter", "maxSourceElement", "customSubFunctionNumber", "respondToReset", "freezeCurrentState", "resetToDefault", "shortTermAdjustment", "responseOnEventAction", "storeEventSupport", "requestSeedId", "securityDelayTimeOnBoot", "authenticationTimeout" });
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticServiceSwMapping_dbLoadServiceInstance");
				try {
					if(query == null) {
						// A self join: the service instances sit in the same table as the
						// mappings. Unlike the other reference joins, the discriminator column
						// name is passed here rather than null.
						query = accessor.createPreparedStatement("DiagnosticServiceSwMapping_dbLoadServiceInstance",
								accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticServiceSwMapping_ServiceInstance_ID",
										dbLoadAttributesServiceInstance.toArray(new String[dbLoadAttributesServiceInstance.size()])));
					}
					List<Pair<Long, IDiagnosticServiceInstance>> referencedIds = new ArrayList<Pair<Long, IDiagnosticServiceInstance>>();
					AbstractDiagnosticServiceInstance.dbClassLoadAbstractDiagnosticServiceInstance(m_tresosDB, query, dbLoadAttributesServiceInstance, recurse, referencedIds);
					// The bulk loader rebuilds the field from the joined rows, so this object's
					// value is reset first.
					m_serviceInstance = null;
					boolean isDbClassLoadDiagnosticServiceSwMapping = false;
					for (Pair<Long, IDiagnosticServiceInstance> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDiagnosticServiceSwMapping other = (IDiagnosticServiceSwMapping) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadDiagnosticServiceSwMapping ) {
							dbClassLoadDiagnosticServiceSwMapping(m_tresosDB, false);
							isDbClassLoadDiagnosticServiceSwMapping = true;
							other = (IDiagnosticServiceSwMapping) cache.getEntity(dbGetType(), id);
						}
						// Assigns the service instance to its owner and marks the column as
						// written, matching what is stored.
						if (other instanceof DiagnosticServiceSwMapping) {
							((DiagnosticServiceSwMapping) other).m_serviceInstance =
								referencedId.getLast();
							((DiagnosticServiceSwMapping) other).m_dbIsSetServiceInstance = true;
						}
					}
					// Later calls skip the query until the cache forgets key 166.
					cache.setLoaded(dbGetType(), 166);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveServiceInstance(int ref) throws TresosDBException {
		if (!dbIsPersistent()) return;
		if (m_serviceInstance != null) {
			// Rewrites the service instance column only if it is not already marked written.
			dbSetServiceInstance(m_serviceInstance, ref);
		}
	}

   // ---------------------------------------------------------------------
    // association: mappedSwcServiceDependencyInSystem
    // ---------------------------------------------------------------------

	protected void setMappedSwcServiceDependencyInSystem_(ISwcServiceDependencyInSystemInstanceRef mappedSwcServiceDependencyInSystem) {
		// Both child setter wrappers declare no exception, so failures surface as unchecked
		// TresosDBException.
		setMappedSwcServiceDependencyInSystem(mappedSwcServiceDependencyInSystem);
	}

	protected SwcServiceDependencyInSystemInstanceRef getMappedSwcServiceDependencyInSystem_() {
		// Child associations have no stale check, so a child is returned whether or not it still
		// has a row.
		dbLoadMappedSwcServiceDependencyInSystem(false);
		return (SwcServiceDependencyInSystemInstanceRef) m_mappedSwcServiceDependencyInSystem;
	}


	@Override
	public void setMappedSwcServiceDependencyInSystem(ISwcServiceDependencyInSystemInstanceRef mappedSwcServiceDependencyInSystem) throws TresosDBException {
		dbLoadMappedSwcServiceDependencyInSystem(false);
		if (m_mappedSwcServiceDependencyInSystem == mappedSwcServiceDependencyInSystem) return;
		checkSetMappedSwcServiceDependencyInSystem(mappedSwcServiceDependencyInSystem);
		// The field is not assigned here: the child is told its new owner, and the field changes
		// through nonRecursiveSetMappedSwcServiceDependencyInSystem. For null, the cast acts on
		// the current child, which cannot be null because equal values returned above.
		if (mappedSwcServiceDependencyInSystem == null) {
			((SwcServiceDependencyInSystemInstanceRef) m_mappedSwcServiceDependencyInSystem).nonRecursiveSetDiagnosticServiceSwMapping(null);
		} else {
			((SwcServiceDependencyInSystemInstanceRef) mappedSwcServiceDependencyInSystem).nonRecursiveSetDiagnosticServiceSwMapping((IDiagnosticServiceSwMapping) this);
		}
	}

	/**
	 * Owner side of the two-way link: assigns the field and writes the back reference without
	 * calling the child again. Setting null writes nothing to the database here.
	 */
	public void nonRecursiveSetMappedSwcServiceDependencyInSystem(ISwcServiceDependencyInSystemInstanceRef mappedSwcServiceDependencyInSystem) throws TresosDBException {
		dbLoadMappedSwcServiceDependencyInSystem(false);
		if (m_mappedSwcServiceDependencyInSystem == mappedSwcServiceDependencyInSystem) return;
		m_mappedSwcServiceDependencyInSystem = mappedSwcServiceDependencyInSystem;
		if (m_mappedSwcServiceDependencyInSystem != null) {
			dbSetMappedSwcServiceDependencyInSystem(m_mappedSwcServiceDependencyInSystem);
		}
		// The set of children changed, so cached short-name lookups over the children are dropped.
		clearShortNameCache();
	}

	private void checkSetMappedSwcServiceDependencyInSystem(ISwcServiceDependencyInSystemInstanceRef mappedSwcServiceDependencyInSystem)
		throws TresosDBException {
		if (mappedSwcServiceDependencyInSystem == null) return;
		IClassEntity parent = ((IClassEntity) mappedSwcServiceDependencyInSystem).modelGetParent();
		// A stored child with no parent counts as a root entity and cannot be added below this
		// mapping.
		if ((mappedSwcServiceDependencyInSystem.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null) {
			if ((mappedSwcServiceDependencyInSystem.dbGetTresosDB() != null)
					 && (dbGetTresosDB() != mappedSwcServiceDependencyInSystem.dbGetTresosDB())) {
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_PARAMETER,
						"Cannot add reference to entity in another TresosDB");
			}
		}
		if (mappedSwcServiceDependencyInSystem instanceof IIdentifiableClassEntity) {
			// An identifiable child must not clash by short name with the existing children.
			checkAddNewShortNameChild((IIdentifiableClassEntity) mappedSwcServiceDependencyInSystem);
		}
	}

	protected void unsetAllMappedSwcServiceDependencyInSystem()	throws TresosDBException {
		// Clears the child role through the public setter, so the child is told it has no owner.
		setMappedSwcServiceDependencyInSystem(null);
	}

	@Override
	public ISwcServiceDependencyInSystemInstanceRef getMappedSwcServiceDependencyInSystem() throws TresosDBException {
        dbLoadMappedSwcServiceDependencyInSystem(false);
		// Returns the child after a lazy load; unlike references, no persistence check drops it.
		return m_mappedSwcServiceDependencyInSystem;
	}

	@Override
	public ISwcServiceDependencyInSystemInstanceRef getValidMappedSwcServiceDependencyInSystem() throws TresosDBException {
		if (!isMappedSwcServiceDependencyInSystemValid()) {
			throw newInvalidQueryException("MappedSwcServiceDependencyInSystem");
		}
		return getMappedSwcServiceDependencyInSystem();
	}

	@Override
	public boolean isMappedSwcServiceDependencyInSystemValid() throws TresosDBException {
		dbLoadMappedSwcServiceDependencyInSystem(false);
		// Valid simply means a child is held after loading.
		return m_mappedSwcServiceDependencyInSystem != null;
	}

	@Override
	public boolean isMappedSwcServiceDependencyInSystemOptional() {
		return true;
	}

	private void dbSetMappedSwcServiceDependencyInSystem(ISwcServiceDependencyInSystemInstanceRef mappedSwcServiceDependencyInSystem) throws TresosDBException {
		dbSetMappedSwcServiceDependencyInSystem(mappedSwcServiceDependencyInSystem, DB_SAVE_BOTH);
	}

	private void dbSetMappedSwcServiceDependencyInSystem(ISwcServiceDependencyInSystemInstanceRef mappedSwcServiceDependencyInSystem, int ref) throws TresosDBException {
		      if (dbIsPersistent()) {
	      			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor){
				// A child without a row is inserted first so it gets an id. A stored child is
				// saved again only on an association save, which carries that save into its
				// subtree.
				if (mappedSwcServiceDependencyInSystem.dbIsPersistent()) {
					if (ref == DB_SAVE_ASSOCIATIONS) {
						((IPersistentEntity) mappedSwcServiceDependencyInSystem).dbSave(m_tresosDB, ref);
					}
				} else {
					((IPersistentEntity) mappedSwcServiceDependencyInSystem).dbSave(m_tresosDB, ref);
				}
				// Read after the save above, so a child inserted just now already has its id.
				long otherId = mappedSwcServiceDependencyInSystem.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticServiceSwMapping_dbSetMappedSwcServiceDependencyInSystem");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticServiceSwMapping_dbSetMappedSwcServiceDependencyInSystem",
							accessor.createUpdateRow("DIA2_SwcServiceDependencyInSystemInstanceRef", "ID", null, new String[] { "SwcServiceDependencyInSystemInstanceRef_DiagnosticServiceSwMapping_ID" }));
					}
					// Parameter 1 puts this mapping's id into the child's back-reference column
					// and parameter 2 picks the child's row, the reverse of the reference writers.
					query.setLong(1, m_dbId );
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

	protected void dbLoadMappedSwcServiceDependencyInSystem(boolean recurse) {
		      if(dbIsPersistent()){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Key 167 marks this child association as loaded for all mappings of this type.
				if (!recurse && cache.isLoaded(dbGetType(), 167)) return;
				// An empty attribute list: the child loader reads only ids and discriminators and
				// builds children through their single-row constructor.
				List<String> dbLoadAttributesMappedSwcServiceDependencyInSystem = Arrays.asList(new String[] {  });
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticServiceSwMapping_dbLoadMappedSwcServiceDependencyInSystem");
				try {
					if(query == null) {
						// Selects child rows by their back-reference column, so the last column
						// names the owning mapping.
						query = accessor.createPreparedStatement("DiagnosticServiceSwMapping_dbLoadMappedSwcServiceDependencyInSystem",
								accessor.createSelectRow("DIA2_SwcServiceDependencyInSystemInstanceRef", "ID", null, "SwcServiceDependencyInSystemInstanceRef_DiagnosticServiceSwMapping_ID",
										dbLoadAttributesMappedSwcServiceDependencyInSystem.toArray(new String[dbLoadAttributesMappedSwcServiceDependencyInSystem.size()])));
					}
					List<Pair<Long, ISwcServiceDependencyInSystemInstanceRef>> referencedIds =
						new ArrayList<Pair<Long, ISwcServiceDependencyInSystemInstanceRef>>();
					SwcServiceDependencyInSystemInstanceRef.dbClassLoadSwcServiceDependencyInSystemInstanceRef(m_tresosDB, query, dbLoadAttributesMappedSwcServiceDependencyInSystem, recurse, referencedIds);
					m_mappedSwcServiceDependencyInSystem = null;
					boolean isDbClassLoadDiagnosticServiceSwMapping = false;
					for (Pair<Long, ISwcServiceDependencyInSystemInstanceRef> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDiagnosticServiceSwMapping other = (IDiagnosticServiceSwMapping) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadDiagnosticServiceSwMapping ) {
							dbClassLoadDiagnosticServiceSwMapping(m_tresosDB, false);
							isDbClassLoadDiagnosticServiceSwMapping = true;
							other = (IDiagnosticServiceSwMapping) cache.getEntity(dbGetType(), id);
						}
						// Child associations carry no set flag; only the field is assigned.
						if (other instanceof DiagnosticServiceSwMapping) {
							((DiagnosticServiceSwMapping) other).m_mappedSwcServiceDependencyInSystem =
								referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 167);
					// Children loaded from the database may change short-name lookups, so the
					// cache is cleared.
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Saves the held child with the given ref and writes its back reference; nothing happens
	 * without a child.
	 */
	protected void dbSaveMappedSwcServiceDependencyInSystem(int ref) throws TresosDBException {
		if (!dbIsPersistent()) return;
		if (m_mappedSwcServiceDependencyInSystem != null) {
			dbSetMappedSwcServiceDependencyInSystem(m_mappedSwcServiceDependencyInSystem, ref);
		}
	}

   // ---------------------------------------------------------------------
    // association: mappedBswServiceDependency
    // ---------------------------------------------------------------------

	protected void setMappedBswServiceDependency_(IBswServiceDependencyIdent mappedBswServiceDependency) {
		setMappedBswServiceDependency(mappedBswServiceDependency);
	}

	protected BswServiceDependencyIdent getMappedBswServiceDependency_() {
		dbLoadMappedBswServiceDependency(false);
		checkMappedBswServiceDependency();
		// Casts to the implementation class after the same lazy load and stale-target check as the
		// public getter.
		return (BswServiceDependencyIdent) m_mappedBswServiceDependency;
	}


	@Override
	public void setMappedBswServiceDependency(IBswServiceDependencyIdent mappedBswServiceDependency) throws TresosDBException {
		dbLoadMappedBswServiceDependency(false);
		// Loaded before comparing so an unread column does not look like null.
		if (m_mappedBswServiceDependency == mappedBswServiceDependency) return;
		checkSetMappedBswServiceDependency(mappedBswServiceDependency);
		if (m_mappedBswServiceDependency != null) {
			// The old column is cleared before writing the new value, which resets the flag the
			// writer checks.
			dbUnsetMappedBswServiceDependency(m_mappedBswServiceDependency);
		}
		m_mappedBswServiceDependency = mappedBswServiceDependency;
		if (m_mappedBswServiceDependency != null) {
			dbSetMappedBswServiceDependency(m_mappedBswServiceDependency);
		}
	}

	private void checkSetMappedBswServiceDependency(IBswServiceDependencyIdent mappedBswServiceDependency)
		throws TresosDBException {
		// Null needs no check; a target from another database is refused before anything changes.
		if (mappedBswServiceDependency == null) return;
		if (dbGetTresosDB() != null) {
			if ((mappedBswServiceDependency.dbGetTresosDB() != null)
						 && dbGetTresosDB() != mappedBswServiceDependency.dbGetTresosDB()) {
					throw new TresosDBException(
								TresosDBException.CODE_INVALID_PARAMETER,
								"Cannot add reference to entity in another TresosDB");
			}
		}
	}

	protected void unsetAllMappedBswServiceDependency()	throws TresosDBException {
		setMappedBswServiceDependency(null);
	}

	@Override
	public IBswServiceDependencyIdent getMappedBswServiceDependency() throws TresosDBException {
        dbLoadMappedBswServiceDependency(false);
		checkMappedBswServiceDependency();
		// Returns the BSW dependency after dropping it if its row has gone.
		return m_mappedBswServiceDependency;
	}

	@Override
	public IBswServiceDependencyIdent getValidMappedBswServiceDependency() throws TresosDBException {
		if (!isMappedBswServiceDependencyValid()) {
			throw newInvalidQueryException("MappedBswServiceDependency");
		}
		return getMappedBswServiceDependency();
	}

	@Override
	public boolean isMappedBswServiceDependencyValid() throws TresosDBException {
		dbLoadMappedBswServiceDependency(false);
		checkMappedBswServiceDependency();
		return m_mappedBswServiceDependency != null;
	}

	@Override
	public boolean isMappedBswServiceDependencyOptional() {
		// The BSW dependency reference is optional, so a missing target is a legal state.
		return true;
	}

	private void checkMappedBswServiceDependency() throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_mappedBswServiceDependency != null && !m_mappedBswServiceDependency.dbIsPersistent()) {
				// A BSW dependency that lost its row is dropped, and NULL is written to the
				// column.
				setMappedBswServiceDependency(null);
			}
		}
	}

	private void dbSetMappedBswServiceDependency(IBswServiceDependencyIdent mappedBswServiceDependency) throws TresosDBException {
		dbSetMappedBswServiceDependency(mappedBswServiceDependency, DB_SAVE_BOTH);
	}

	/**
	 * True while this mapping's BSW dependency column holds an id.
	 */
	private boolean m_dbIsSetMappedBswServiceDependency = false;

	private void dbSetMappedBswServiceDependency(IBswServiceDependencyIdent mappedBswServiceDependency, int ref)
		throws TresosDBException
	{
		      if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Storing the id needs a stored target; a detached one raises a state error.
				if (!mappedBswServiceDependency.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticServiceSwMapping", "mappedBswServiceDependency", getNearestIdentifiableAsPath(), "IBswServiceDependencyIdent"));
				}
				if (!m_dbIsSetMappedBswServiceDependency) {
					long otherId = mappedBswServiceDependency.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticServiceSwMapping_dbSetMappedBswServiceDependency");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticServiceSwMapping_dbSetMappedBswServiceDependency",
								accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticServiceSwMapping_MappedBswServiceDependency_ID" }));
						}
						// Parameter 1 is the BSW dependency's id and parameter 2 selects this
						// mapping's row.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetMappedBswServiceDependency = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetMappedBswServiceDependency(IBswServiceDependencyIdent mappedBswServiceDependency) {
		      if (dbIsPersistent() && m_dbIsSetMappedBswServiceDependency) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticServiceSwMapping_dbSetMappedBswServiceDependency");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticServiceSwMapping_dbSetMappedBswServiceDependency",
							accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticServiceSwMapping_MappedBswServiceDependency_ID" }));
					}
					// NULL in the BSW dependency column detaches the reference in the database.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetMappedBswServiceDependency = false;
	}

	protected void dbLoadMappedBswServiceDependency(boolean recurse) {
		      if(dbIsPersistent()){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Key 168 guards the bulk load of BSW dependency references.
				if (!recurse && cache.isLoaded(dbGetType(), 168)) return;
				List<String> dbLoadAttributesMappedBswServiceDependency = Arrays.asList(new String[] { "category", "uuid", "shortName" });
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticServiceSwMapping_dbLoadMappedBswServiceDependency");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("DiagnosticServiceSwMapping_dbLoadMappedBswServiceDependency",
								accessor.createSelectIdsFromJoin("DIA2_BswServiceDependencyIdent", "ID", null, "DIA2_DiagnosticCommonElement", "ID", "DiagnosticServiceSwMapping_MappedBswServiceDependency_ID",
										dbLoadAttributesMappedBswServiceDependency.toArray(new String[dbLoadAttributesMappedBswServiceDependency.size()])));
					}
					List<Pair<Long, IBswServiceDependencyIdent>> referencedIds = new ArrayList<Pair<Long, IBswServiceDependencyIdent>>();
					// Loads the referenced identities and collects one (owner id, identity) pair
					// per joined row.
					BswServiceDependencyIdent.dbClassLoadBswServiceDependencyIdent(m_tresosDB, query, dbLoadAttributesMappedBswServiceDependency, recurse, referencedIds);
					m_mappedBswServiceDependency = null;
					boolean isDbClassLoadDiagnosticServiceSwMapping = false;
					for (Pair<Long, IBswServiceDependencyIdent> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDiagnosticServiceSwMapping other = (IDiagnosticServiceSwMapping) cache.getEntity(dbGetType(), id);
						// A cache miss loads all mappings of this type once per call before the
						// lookup is retried.
						if ((other == null) && !isDbClassLoadDiagnosticServiceSwMapping ) {
							dbClassLoadDiagnosticServiceSwMapping(m_tresosDB, false);
							isDbClassLoadDiagnosticServiceSwMapping = true;
							other = (IDiagnosticServiceSwMapping) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof DiagnosticServiceSwMapping) {
							((DiagnosticServiceSwMapping) other).m_mappedBswServiceDependency =
								referencedId.getLast();
							((DiagnosticServiceSwMapping) other).m_dbIsSetMappedBswServiceDependency = true;
						}
					}
					cache.setLoaded(dbGetType(), 168);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveMappedBswServiceDependency(int ref) throws TresosDBException {
		if (!dbIsPersistent()) return;
		if (m_mappedBswServiceDependency != null) {
			// Writes the BSW dependency column unless it is already marked written.
			dbSetMappedBswServiceDependency(m_mappedBswServiceDependency, ref);
		}
	}

   // ---------------------------------------------------------------------
    // association: diagnosticDataElement
    // ---------------------------------------------------------------------

	protected void setDiagnosticDataElement_(IDiagnosticDataElement diagnosticDataElement) {
		setDiagnosticDataElement(diagnosticDataElement);
	}

	protected DiagnosticDataElement getDiagnosticDataElement_() {
		dbLoadDiagnosticDataElement(false);
		checkDiagnosticDataElement();
		return (DiagnosticDataElement) m_diagnosticDataElement;
	}


	@Override
	public void setDiagnosticDataElement(IDiagnosticDataElement diagnosticDataElement) throws TresosDBException {
		dbLoadDiagnosticDataElement(false);
		// No change returns early, so setting the same element twice causes no database work.
		if (m_diagnosticDataElement == diagnosticDataElement) return;
		checkSetDiagnosticDataElement(diagnosticDataElement);
		if (m_diagnosticDataElement != null) {
			// Clears the old element's column and flag so the writer below stores the new id.
			dbUnsetDiagnosticDataElement(m_diagnosticDataElement);
		}
		m_diagnosticDataElement = diagnosticDataElement;
		if (m_diagnosticDataElement != null) {
			dbSetDiagnosticDataElement(m_diagnosticDataElement);
		}
	}

	private void checkSetDiagnosticDataElement(IDiagnosticDataElement diagnosticDataElement)
		throws TresosDBException {
		// Null passes; a data element attached to another database is refused.
		if (diagnosticDataElement == null) return;
		if (dbGetTresosDB() != null) {
			if ((diagnosticDataElement.dbGetTresosDB() != null)
						 && dbGetTresosDB() != diagnosticDataElement.dbGetTresosDB()) {
					throw new TresosDBException(
								TresosDBException.CODE_INVALID_PARAMETER,
								"Cannot add reference to entity in another TresosDB");
			}
		}
	}

	protected void unsetAllDiagnosticDataElement()	throws TresosDBException {
		setDiagnosticDataElement(null);
	}

	@Override
	public IDiagnosticDataElement getDiagnosticDataElement() throws TresosDBException {
        dbLoadDiagnosticDataElement(false);
		checkDiagnosticDataElement();
		// Returns the data element after dropping one whose row is gone.
		return m_diagnosticDataElement;
	}

	@Override
	public IDiagnosticDataElement getValidDiagnosticDataElement() throws TresosDBException {
		if (!isDiagnosticDataElementValid()) {
			// Throws instead of returning null when the mapping holds no data element.
			throw newInvalidQueryException("DiagnosticDataElement");
		}
		return getDiagnosticDataElement();
	}

	@Override
	public boolean isDiagnosticDataElementValid() throws TresosDBException {
		dbLoadDiagnosticDataElement(false);
		checkDiagnosticDataElement();
		return m_diagnosticDataElement != null;
	}

	@Override
	public boolean isDiagnosticDataElementOptional() {
		return true;
	}

	private void checkDiagnosticDataElement() throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_diagnosticDataElement != null && !m_diagnosticDataElement.dbIsPersistent()) {
				// A data element no longer persistent is cleared, which also writes NULL.
				setDiagnosticDataElement(null);
			}
		}
	}

	private void dbSetDiagnosticDataElement(IDiagnosticDataElement diagnosticDataElement) throws TresosDBException {
		dbSetDiagnosticDataElement(diagnosticDataElement, DB_SAVE_BOTH);
	}

	/**
	 * True while this mapping's data element column holds an id.
	 */
	private boolean m_dbIsSetDiagnosticDataElement = false;

	private void dbSetDiagnosticDataElement(IDiagnosticDataElement diagnosticDataElement, int ref)
		throws TresosDBException
	{
		      if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The data element must be stored, since its id is what the column keeps.
				if (!diagnosticDataElement.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticServiceSwMapping", "diagnosticDataElement", getNearestIdentifiableAsPath(), "IDiagnosticDataElement"));
				}
				if (!m_dbIsSetDiagnosticDataElement) {
					long otherId = diagnosticDataElement.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticServiceSwMapping_dbSetDiagnosticDataElement");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticServiceSwMapping_dbSetDiagnosticDataElement",
								accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticServiceSwMapping_DiagnosticDataElement_ID" }));
						}
						// Parameter 1 is the data element id, parameter 2 this mapping's row id.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetDiagnosticDataElement = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetDiagnosticDataElement(IDiagnosticDataElement diagnosticDataElement) {
		      if (dbIsPersistent() && m_dbIsSetDiagnosticDataElement) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticServiceSwMapping_dbSetDiagnosticDataElement");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticServiceSwMapping_dbSetDiagnosticDataElement",
							accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticServiceSwMapping_DiagnosticDataElement_ID" }));
					}
					// Writing NULL removes the data element id from this mapping's row.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetDiagnosticDataElement = false;
	}

	protected void dbLoadDiagnosticDataElement(boolean recurse) {
		      if(dbIsPersistent()){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Key 169 guards the bulk load of data element references.
				if (!recurse && cache.isLoaded(dbGetType(), 169)) return;
				// Data element attribute columns read in the join, so the elements arrive filled.
				List<String> dbLoadAttributesDiagnosticDataElement = Arrays.asList(new String[] { "category", "uuid", "shortName", "arraySizeSemantics", "maxNumberOfElements", "scalingInfoSize" });
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticServiceSwMapping_dbLoadDiagnosticDataElement");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("DiagnosticServiceSwMapping_dbLoadDiagnosticDataElement",
								accessor.createSelectIdsFromJoin("DIA2_DiagnosticDataElement", "ID", null, "DIA2_DiagnosticCommonElement", "ID", "DiagnosticServiceSwMapping_DiagnosticDataElement_ID",
										dbLoadAttributesDiagnosticDataElement.toArray(new String[dbLoadAttributesDiagnosticDataElement.size()])));
					}
					List<Pair<Long, IDiagnosticDataElement>> referencedIds = new ArrayList<Pair<Long, IDiagnosticDataElement>>();
					DiagnosticDataElement.dbClassLoadDiagnosticDataElement(m_tresosDB, query, dbLoadAttributesDiagnosticDataElement, recurse, referencedIds);
					m_diagnosticDataElement = null;
					boolean isDbClassLoadDiagnosticServiceSwMapping = false;
					for (Pair<Long, IDiagnosticDataElement> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDiagnosticServiceSwMapping other = (IDiagnosticServiceSwMapping) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadDiagnosticServiceSwMapping ) {
							dbClassLoadDiagnosticServiceSwMapping(m_tresosDB, false);
							isDbClassLoadDiagnosticServiceSwMapping = true;
							other = (IDiagnosticServiceSwMapping) cache.getEntity(dbGetType(), id);
						}
						// Each owner gets its element and the written flag, matching the stored
						// column.
						if (other instanceof DiagnosticServiceSwMapping) {
							((DiagnosticServiceSwMapping) other).m_diagnosticDataElement =
								referencedId.getLast();
							((DiagnosticServiceSwMapping) other).m_dbIsSetDiagnosticDataElement = true;
						}
					}
					cache.setLoaded(dbGetType(), 169);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveDiagnosticDataElement(int ref) throws TresosDBException {
		if (!dbIsPersistent()) return;
		if (m_diagnosticDataElement != null) {
			// Rewrites the data element column only if it is not already marked written.
			dbSetDiagnosticDataElement(m_diagnosticDataElement, ref);
		}
	}

   // ---------------------------------------------------------------------
    // association: mappedSwcServiceDependency
    // ---------------------------------------------------------------------

	protected void setMappedSwcServiceDependency_(ISwcServiceDependencyInCompositionInstanceRef mappedSwcServiceDependency) {
		setMappedSwcServiceDependency(mappedSwcServiceDependency);
	}

	protected SwcServiceDependencyInCompositionInstanceRef getMappedSwcServiceDependency_() {
		dbLoadMappedSwcServiceDependency(false);
		// No stale check for this child; it is returned as loaded.
		return (SwcServiceDependencyInCompositionInstanceRef) m_mappedSwcServiceDependency;
	}


	@Override
	public void setMappedSwcServiceDependency(ISwcServiceDependencyInCompositionInstanceRef mappedSwcServiceDependency) throws TresosDBException {
		dbLoadMappedSwcServiceDependency(false);
		if (m_mappedSwcServiceDependency == mappedSwcServiceDependency) return;
		checkSetMappedSwcServiceDependency(mappedSwcServiceDependency);
		// The child records its owner and calls nothing here directly; for null, the cast acts on
		// the current child, which is non-null because equal nulls returned above.
		if (mappedSwcServiceDependency == null) {
			((SwcServiceDependencyInCompositionInstanceRef) m_mappedSwcServiceDependency).nonRecursiveSetDiagnosticServiceSwMapping(null);
		} else {
			((SwcServiceDependencyInCompositionInstanceRef) mappedSwcServiceDependency).nonRecursiveSetDiagnosticServiceSwMapping((IDiagnosticServiceSwMapping) this);
		}
	}

	/**
	 * Owner side of the composition child link: assigns the field and writes the back reference;
	 * null only clears the field.
	 */
	public void nonRecursiveSetMappedSwcServiceDependency(ISwcServiceDependencyInCompositionInstanceRef mappedSwcServiceDependency) throws TresosDBException {
		dbLoadMappedSwcServiceDependency(false);
		if (m_mappedSwcServiceDependency == mappedSwcServiceDependency) return;
		m_mappedSwcServiceDependency = mappedSwcServiceDependency;
		if (m_mappedSwcServiceDependency != null) {
			dbSetMappedSwcServiceDependency(m_mappedSwcServiceDependency);
		}
		// Changing the child set invalidates cached short-name lookups.
		clearShortNameCache();
	}

	private void checkSetMappedSwcServiceDependency(ISwcServiceDependencyInCompositionInstanceRef mappedSwcServiceDependency)
		throws TresosDBException {
		if (mappedSwcServiceDependency == null) return;
		IClassEntity parent = ((IClassEntity) mappedSwcServiceDependency).modelGetParent();
		// A stored composition reference without a parent is a root entity and is refused as a
		// child.
		if ((mappedSwcServiceDependency.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null) {
			if ((mappedSwcServiceDependency.dbGetTresosDB() != null)
					 && (dbGetTresosDB() != mappedSwcServiceDependency.dbGetTresosDB())) {
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_PARAMETER,
						"Cannot add reference to entity in another TresosDB");
			}
		}
		if (mappedSwcServiceDependency instanceof IIdentifiableClassEntity) {
			// Checks that an identifiable child does not clash by short name with the existing
			// children.
			checkAddNewShortNameChild((IIdentifiableClassEntity) mappedSwcServiceDependency);
		}
	}

	protected void unsetAllMappedSwcServiceDependency()	throws TresosDBException {
		// Drops the composition child through the setter, so the child learns it has no owner.
		setMappedSwcServiceDependency(null);
	}

	@Override
	public ISwcServiceDependencyInCompositionInstanceRef getMappedSwcServiceDependency() throws TresosDBException {
        dbLoadMappedSwcServiceDependency(false);
		return m_mappedSwcServiceDependency;
	}

	@Override
	public ISwcServiceDependencyInCompositionInstanceRef getValidMappedSwcServiceDependency() throws TresosDBException {
		if (!isMappedSwcServiceDependencyValid()) {
			throw newInvalidQueryException("MappedSwcServiceDependency");
		}
		return getMappedSwcServiceDependency();
	}

	@Override
	public boolean isMappedSwcServiceDependencyValid() throws TresosDBException {
		dbLoadMappedSwcServiceDependency(false);
		// Valid when a composition child is held after loading.
		return m_mappedSwcServiceDependency != null;
	}

	@Override
	public boolean isMappedSwcServiceDependencyOptional() {
		return true;
	}

	private void dbSetMappedSwcServiceDependency(ISwcServiceDependencyInCompositionInstanceRef mappedSwcServiceDependency) throws TresosDBException {
		dbSetMappedSwcServiceDependency(mappedSwcServiceDependency, DB_SAVE_BOTH);
	}

	private void dbSetMappedSwcServiceDependency(ISwcServiceDependencyInCompositionInstanceRef mappedSwcServiceDependency, int ref) throws TresosDBException {
		      if (dbIsPersistent()) {
	      			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor){
				// A composition child without a row is inserted before its back reference is
				// written; a stored one is re-saved only on an association save.
				if (mappedSwcServiceDependency.dbIsPersistent()) {
					if (ref == DB_SAVE_ASSOCIATIONS) {
						((IPersistentEntity) mappedSwcServiceDependency).dbSave(m_tresosDB, ref);
					}
				} else {
					((IPersistentEntity) mappedSwcServiceDependency).dbSave(m_tresosDB, ref);
				}
				long otherId = mappedSwcServiceDependency.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticServiceSwMapping_dbSetMappedSwcServiceDependency");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticServiceSwMapping_dbSetMappedSwcServiceDependency",
							accessor.createUpdateRow("DIA2_SwcServiceDependencyInCompositionInstanceRef", "ID", null, new String[] { "SwcServiceDependencyInCompositionInstanceRef_DiagnosticServiceSwMapping_ID" }));
					}
					// Writes this mapping's id into the composition child's back-reference column.
					query.setLong(1, m_dbId );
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

	protected void dbLoadMappedSwcServiceDependency(boolean recurse) {
		      if(dbIsPersistent()){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Key 170 guards the bulk load of composition children.
				if (!recurse && cache.isLoaded(dbGetType(), 170)) return;
				List<String> dbLoadAttributesMappedSwcServiceDependency = Arrays.asList(new String[] {  });
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticServiceSwMapping_dbLoadMappedSwcServiceDependency");
				try {
					if(query == null) {
						// Selects composition children by their back-reference column, whose value
						// is read as the owner id.
						query = accessor.createPreparedStatement("DiagnosticServiceSwMapping_dbLoadMappedSwcServiceDependency",
								accessor.createSelectRow("DIA2_SwcServiceDependencyInCompositionInstanceRef", "ID", null, "SwcServiceDependencyInCompositionInstanceRef_DiagnosticServiceSwMapping_ID",
										dbLoadAttributesMappedSwcServiceDependency.toArray(new String[dbLoadAttributesMappedSwcServiceDependency.size()])));
					}
					List<Pair<Long, ISwcServiceDependencyInCompositionInstanceRef>> referencedIds =
						new ArrayList<Pair<Long, ISwcServiceDependencyInCompositionInstanceRef>>();
					SwcServiceDependencyInCompositionInstanceRef.dbClassLoadSwcServiceDependencyInCompositionInstanceRef(m_tresosDB, query, dbLoadAttributesMappedSwcServiceDependency, recurse, referencedIds);
					m_mappedSwcServiceDependency = null;
					boolean isDbClassLoadDiagnosticServiceSwMapping = false;
					for (Pair<Long, ISwcServiceDependencyInCompositionInstanceRef> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDiagnosticServiceSwMapping other = (IDiagnosticServiceSwMapping) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadDiagnosticServiceSwMapping ) {
							dbClassLoadDiagnosticServiceSwMapping(m_tresosDB, false);
							isDbClassLoadDiagnosticServiceSwMapping = true;
							other = (IDiagnosticServiceSwMapping) cache.getEntity(dbGetType(), id);
						}
						// Only the field is assigned; children have no written flag.
						if (other instanceof DiagnosticServiceSwMapping) {
							((DiagnosticServiceSwMapping) other).m_mappedSwcServiceDependency =
								referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 170);
					// Loaded children may change short-name lookups, so the cache is cleared.
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveMappedSwcServiceDependency(int ref) throws TresosDBException {
		if (!dbIsPersistent()) return;
		if (m_mappedSwcServiceDependency != null) {
			// Saves the composition child with the given ref and writes its back reference.
			dbSetMappedSwcServiceDependency(m_mappedSwcServiceDependency, ref);
		}
	}

   // ---------------------------------------------------------------------
    // association: parameterElementAccess
    // ---------------------------------------------------------------------

	protected void setParameterElementAccess_(IDiagnosticParameterElementAccess parameterElementAccess) {
		setParameterElementAccess(parameterElementAccess);
	}

	protected DiagnosticParameterElementAccess getParameterElementAccess_() {
		dbLoadParameterElementAccess(false);
		// Returns the parameter element access after a lazy load, cast to its implementation
		// class.
		return (DiagnosticParameterElementAccess) m_parameterElementAccess;
	}


	@Override
	public void setParameterElementAccess(IDiagnosticParameterElementAccess parameterElementAccess) throws TresosDBException {
		dbLoadParameterElementAccess(false);
		if (m_parameterElementAccess == parameterElementAccess) return;
		checkSetParameterElementAccess(parameterElementAccess);
		// The child is told its new owner and the field is updated through the callback method.
		// For null, the current child is told it has no owner, and it cannot be null because equal
		// values returned above.
		if (parameterElementAccess == null) {
			((DiagnosticParameterElementAccess) m_parameterElementAccess).nonRecursiveSetDiagnosticServiceSwMapping(null);
		} else {
			((DiagnosticParameterElementAccess) parameterElementAccess).nonRecursiveSetDiagnosticServiceSwMapping((IDiagnosticServiceSwMapping) this);
		}
	}

	/**
	 * Owner side of the parameter element access link: assigns the field and writes the back
	 * reference for a non-null child.
	 */
	public void nonRecursiveSetParameterElementAccess(IDiagnosticParameterElementAccess parameterElementAccess) throws TresosDBException {
		dbLoadParameterElementAccess(false);
		if (m_parameterElementAccess == parameterElementAccess) return;
		m_parameterElementAccess = parameterElementAccess;
		if (m_parameterElementAccess != null) {
			dbSetParameterElementAccess(m_parameterElementAccess);
		}
		// Clears cached short-name lookups after the child changes.
		clearShortNameCache();
	}

	private void checkSetParameterElementAccess(IDiagnosticParameterElementAccess parameterElementAccess)
		throws TresosDBException {
		if (parameterElementAccess == null) return;
		IClassEntity parent = ((IClassEntity) parameterElementAccess).modelGetParent();
		// A stored parameter element access that has no parent counts as a root entity and is
		// refused.
		if ((parameterElementAccess.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null) {
			if ((parameterElementAccess.dbGetTresosDB() != null)
					 && (dbGetTresosDB() != parameterElementAccess.dbGetTresosDB())) {
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_PARAMETER,
						"Cannot add reference to entity in another TresosDB");
			}
		}
		if (parameterElementAccess instanceof IIdentifiableClassEntity) {
			// Short-name uniqueness among this mapping's children is checked for an identifiable
			// child.
			checkAddNewShortNameChild((IIdentifiableClassEntity) parameterElementAccess);
		}
	}

	protected void unsetAllParameterElementAccess()	throws TresosDBException {
		// Removes the parameter element access through the setter during deletion and model
		// removal.
		setParameterElementAccess(null);
	}

	@Override
	public IDiagnosticParameterElementAccess getParameterElementAccess() throws TresosDBException {
        dbLoadParameterElementAccess(false);
		return m_parameterElementAccess;
	}

	@Override
	public IDiagnosticParameterElementAccess getValidParameterElementAccess() throws TresosDBException {
		if (!isParameterElementAccessValid()) {
			throw newInvalidQueryException("ParameterElementAccess");
		}
		return getParameterElementAccess();
	}

	@Override
	public boolean isParameterElementAccessValid() throws TresosDBException {
		dbLoadParameterElementAccess(false);
		// Valid when a parameter element access is held after loading.
		return m_parameterElementAccess != null;
	}

	@Override
	public boolean isParameterElementAccessOptional() {
		return true;
	}

	private void dbSetParameterElementAccess(IDiagnosticParameterElementAccess parameterElementAccess) throws TresosDBException {
		dbSetParameterElementAccess(parameterElementAccess, DB_SAVE_BOTH);
	}

	private void dbSetParameterElementAccess(IDiagnosticParameterElementAccess parameterElementAccess, int ref) throws TresosDBException {
		      if (dbIsPersistent()) {
	      			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor){
				// A new parameter element access is inserted first so it has an id; an existing
				// one is saved again only on an association save.
				if (parameterElementAccess.dbIsPersistent()) {
					if (ref == DB_SAVE_ASSOCIATIONS) {
						((IPersistentEntity) parameterElementAccess).dbSave(m_tresosDB, ref);
					}
				} else {
					((IPersistentEntity) parameterElementAccess).dbSave(m_tresosDB, ref);
				}
				long otherId = parameterElementAccess.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticServiceSwMapping_dbSetParameterElementAccess");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticServiceSwMapping_dbSetParameterElementAccess",
							accessor.createUpdateRow("DIA2_DiagnosticParameterElementAccess", "ID", null, new String[] { "DiagnosticParameterElementAccess_DiagnosticServiceSwMapping_ID" }));
					}
					// Puts this mapping's id into the access row's back-reference column.
					query.setLong(1, m_dbId );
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

	protected void dbLoadParameterElementAccess(boolean recurse) {
		      if(dbIsPersistent()){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Key 171 guards the bulk load of parameter element accesses.
				if (!recurse && cache.isLoaded(dbGetType(), 171)) return;
				List<String> dbLoadAttributesParameterElementAccess = Arrays.asList(new String[] {  });
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticServiceSwMapping_dbLoadParameterElementAccess");
				try {
					if(query == null) {
						// Finds access rows by the column pointing back to a mapping.
						query = accessor.createPreparedStatement("DiagnosticServiceSwMapping_dbLoadParameterElementAccess",
								accessor.createSelectRow("DIA2_DiagnosticParameterElementAccess", "ID", null, "DiagnosticParameterElementAccess_DiagnosticServiceSwMapping_ID",
										dbLoadAttributesParameterElementAccess.toArray(new String[dbLoadAttributesParameterElementAccess.size()])));
					}
					List<Pair<Long, IDiagnosticParameterElementAccess>> referencedIds =
						new ArrayList<Pair<Long, IDiagnosticParameterElementAccess>>();
					DiagnosticParameterElementAccess.dbClassLoadDiagnosticParameterElementAccess(m_tresosDB, query, dbLoadAttributesParameterElementAccess, recurse, referencedIds);
					m_parameterElementAccess = null;
					boolean isDbClassLoadDiagnosticServiceSwMapping = false;
					for (Pair<Long, IDiagnosticParameterElementAccess> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDiagnosticServiceSwMapping other = (IDiagnosticServiceSwMapping) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadDiagnosticServiceSwMapping ) {
							dbClassLoadDiagnosticServiceSwMapping(m_tresosDB, false);
							isDbClassLoadDiagnosticServiceSwMapping = true;
							other = (IDiagnosticServiceSwMapping) cache.getEntity(dbGetType(), id);
						}
						// Assigns the child to the owner named in its back-reference column.
						if (other instanceof DiagnosticServiceSwMapping) {
							((DiagnosticServiceSwMapping) other).m_parameterElementAccess =
								referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 171);
					// Clears cached short-name lookups after loading children.
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveParameterElementAccess(int ref) throws TresosDBException {
		if (!dbIsPersistent()) return;
		if (m_parameterElementAccess != null) {
			// Saves the access child and its back reference when one is held.
			dbSetParameterElementAccess(m_parameterElementAccess, ref);
		}
	}

   // ---------------------------------------------------------------------
    // association: accessedDataPrototype
    // ---------------------------------------------------------------------

	protected void setAccessedDataPrototype_(IDataPrototypeInClientServerInterfaceInstanceRef accessedDataPrototype) {
		setAccessedDataPrototype(accessedDataPrototype);
	}

	protected DataPrototypeInClientServerInterfaceInstanceRef getAccessedDataPrototype_() {
		dbLoadAccessedDataPrototype(false);
		// Returns the accessed data prototype reference after a lazy load, cast to its
		// implementation class.
		return (DataPrototypeInClientServerInterfaceInstanceRef) m_accessedDataPrototype;
	}


	@Override
	public void setAccessedDataPrototype(IDataPrototypeInClientServerInterfaceInstanceRef accessedDataPrototype) throws TresosDBException {
		dbLoadAccessedDataPrototype(false);
		if (m_accessedDataPrototype == accessedDataPrototype) return;
		checkSetAccessedDataPrototype(accessedDataPrototype);
		// The instance reference is told its owner, and the field changes through the callback.
		// For null, the cast acts on the current reference, which is non-null because equal nulls
		// returned above.
		if (accessedDataPrototype == null) {
			((DataPrototypeInClientServerInterfaceInstanceRef) m_accessedDataPrototype).nonRecursiveSetDiagnosticServiceSwMapping(null);
		} else {
			((DataPrototypeInClientServerInterfaceInstanceRef) accessedDataPrototype).nonRecursiveSetDiagnosticServiceSwMapping((IDiagnosticServiceSwMapping) this);
		}
	}

	/**
	 * Owner side of the data prototype link: assigns the field and writes the back reference when
	 * non-null.
	 */
	public void nonRecursiveSetAccessedDataPrototype(IDataPrototypeInClientServerInterfaceInstanceRef accessedDataPrototype) throws TresosDBException {
		dbLoadAccessedDataPrototype(false);
		if (m_accessedDataPrototype == accessedDataPrototype) return;
		m_accessedDataPrototype = accessedDataPrototype;
		if (m_accessedDataPrototype != null) {
			dbSetAccessedDataPrototype(m_accessedDataPrototype);
		}
		// The child set changed, so short-name lookups are cleared.
		clearShortNameCache();
	}

	private void checkSetAccessedDataPrototype(IDataPrototypeInClientServerInterfaceInstanceRef accessedDataPrototype)
		throws TresosDBException {
		if (accessedDataPrototype == null) return;
		IClassEntity parent = ((IClassEntity) accessedDataPrototype).modelGetParent();
		// A stored instance reference with no parent is a root entity and cannot become a child.
		if ((accessedDataPrototype.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null) {
			if ((accessedDataPrototype.dbGetTresosDB() != null)
					 && (dbGetTresosDB() != accessedDataPrototype.dbGetTresosDB())) {
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_PARAMETER,
						"Cannot add reference to entity in another TresosDB");
			}
		}
		if (accessedDataPrototype instanceof IIdentifiableClassEntity) {
			// Checks an identifiable instance reference for short-name clashes among the children.
			checkAddNewShortNameChild((IIdentifiableClassEntity) accessedDataPrototype);
		}
	}

	protected void unsetAllAccessedDataPrototype()	throws TresosDBException {
		// Clears the data prototype child through the setter.
		setAccessedDataPrototype(null);
	}

	@Override
	public IDataPrototypeInClientServerInterfaceInstanceRef getAccessedDataPrototype() throws TresosDBException {
        dbLoadAccessedDataPrototype(false);
		return m_accessedDataPrototype;
	}

	@Override
	public IDataPrototypeInClientServerInterfaceInstanceRef getValidAccessedDataPrototype() throws TresosDBException {
		if (!isAccessedDataPrototypeValid()) {
			throw newInvalidQueryException("AccessedDataPrototype");
		}
		return getAccessedDataPrototype();
	}

	@Override
	public boolean isAccessedDataPrototypeValid() throws TresosDBException {
		dbLoadAccessedDataPrototype(false);
		// Valid when a data prototype reference is held after loading.
		return m_accessedDataPrototype != null;
	}

	@Override
	public boolean isAccessedDataPrototypeOptional() {
		return true;
	}

	private void dbSetAccessedDataPrototype(IDataPrototypeInClientServerInterfaceInstanceRef accessedDataPrototype) throws TresosDBException {
		dbSetAccessedDataPrototype(accessedDataPrototype, DB_SAVE_BOTH);
	}

	private void dbSetAccessedDataPrototype(IDataPrototypeInClientServerInterfaceInstanceRef accessedDataPrototype, int ref) throws TresosDBException {
		      if (dbIsPersistent()) {
	      			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor){
				// An unstored instance reference is inserted first; a stored one is saved again
				// only on an association save.
				if (accessedDataPrototype.dbIsPersistent()) {
					if (ref == DB_SAVE_ASSOCIATIONS) {
						((IPersistentEntity) accessedDataPrototype).dbSave(m_tresosDB, ref);
					}
				} else {
					((IPersistentEntity) accessedDataPrototype).dbSave(m_tresosDB, ref);
				}
				long otherId = accessedDataPrototype.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticServiceSwMapping_dbSetAccessedDataPrototype");
				try {
					if (query == null) {
						// The back-reference column lives in
						// SYS2_DataPrototypeInPortInterfaceInstanceRef, the table this child's
						// rows are stored in.
						query = accessor.createPreparedStatement("DiagnosticServiceSwMapping_dbSetAccessedDataPrototype",
							accessor.createUpdateRow("SYS2_DataPrototypeInPortInterfaceInstanceRef", "ID", null, new String[] { "DataPrototypeInClientServerInterfaceInstanceRef_DiagnosticServiceSwMapping_ID" }));
					}
					query.setLong(1, m_dbId );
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

	protected void dbLoadAccessedDataPrototype(boolean recurse) {
		      if(dbIsPersistent()){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Key 172 guards the bulk load of accessed data prototype children.
				if (!recurse && cache.isLoaded(dbGetType(), 172)) return;
				List<String> dbLoadAttributesAccessedDataPrototype = Arrays.asList(new String[] {  });
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticServiceSwMapping_dbLoadAccessedDataPrototype");
				try {
					if(query == null) {
						// This child table has a discriminator column, which is passed so rows can
						// be resolved to their class.
						query = accessor.createPreparedStatement("DiagnosticServiceSwMapping_dbLoadAccessedDataPrototype",
								accessor.createSelectRow("SYS2_DataPrototypeInPortInterfaceInstanceRef", "ID", "DataPrototypeInPortInterfaceInstanceRef_Type", "DataPrototypeInClientServerInterfaceInstanceRef_DiagnosticServiceSwMapping_ID",
										dbLoadAttributesAccessedDataPrototype.toArray(new String[dbLoadAttributesAccessedDataPrototype.size()])));
					}
					List<Pair<Long, IDataPrototypeInClientServerInterfaceInstanceRef>> referencedIds =
						new ArrayList<Pair<Long, IDataPrototypeInClientServerInterfaceInstanceRef>>();
					DataPrototypeInClientServerInterfaceInstanceRef.dbClassLoadDataPrototypeInClientServerInterfaceInstanceRef(m_tresosDB, query, dbLoadAttributesAccessedDataPrototype, recurse, referencedIds);
					m_accessedDataPrototype = null;
					boolean isDbClassLoadDiagnosticServiceSwMapping = false;
					for (Pair<Long, IDataPrototypeInClientServerInterfaceInstanceRef> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDiagnosticServiceSwMapping other = (IDiagnosticServiceSwMapping) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadDiagnosticServiceSwMapping ) {
							dbClassLoadDiagnosticServiceSwMapping(m_tresosDB, false);
							isDbClassLoadDiagnosticServiceSwMapping = true;
							other = (IDiagnosticServiceSwMapping) cache.getEntity(dbGetType(), id);
						}
						// Assigns each instance reference to the mapping its back-reference column
						// names.
						if (other instanceof DiagnosticServiceSwMapping) {
							((DiagnosticServiceSwMapping) other).m_accessedDataPrototype =
								referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 172);
					// Loaded children may change short-name lookups, so the cache is cleared.
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveAccessedDataPrototype(int ref) throws TresosDBException {
		if (!dbIsPersistent()) return;
		if (m_accessedDataPrototype != null) {
			// Saves the data prototype child and writes its back reference when one is held.
			dbSetAccessedDataPrototype(m_accessedDataPrototype, ref);
		}
	}

   // ---------------------------------------------------------------------
    // association: diagnosticParameter
    // ---------------------------------------------------------------------

	protected void setDiagnosticParameter_(IDiagnosticParameterIdent diagnosticParameter) {
		setDiagnosticParameter(diagnosticParameter);
	}

	protected DiagnosticParameterIdent getDiagnosticParameter_() {
		dbLoadDiagnosticParameter(false);
		checkDiagnosticParameter();
		// Same lazy load and stale check as the public getter, returning the implementation class.
		return (DiagnosticParameterIdent) m_diagnosticParameter;
	}


	@Override
	public void setDiagnosticParameter(IDiagnosticParameterIdent diagnosticParameter) throws TresosDBException {
		dbLoadDiagnosticParameter(false);
		// Returns early on no change, so no database write happens.
		if (m_diagnosticParameter == diagnosticParameter) return;
		checkSetDiagnosticParameter(diagnosticParameter);
		if (m_diagnosticParameter != null) {
			// Clears the old parameter's column first, which resets the flag the writer checks.
			dbUnsetDiagnosticParameter(m_diagnosticParameter);
		}
		m_diagnosticParameter = diagnosticParameter;
		if (m_diagnosticParameter != null) {
			dbSetDiagnosticParameter(m_diagnosticParameter);
		}
	}

	private void checkSetDiagnosticParameter(IDiagnosticParameterIdent diagnosticParameter)
		throws TresosDBException {
		// Null passes; a parameter belonging to another database is refused.
		if (diagnosticParameter == null) return;
		if (dbGetTresosDB() != null) {
			if ((diagnosticParameter.dbGetTresosDB() != null)
						 && dbGetTresosDB() != diagnosticParameter.dbGetTresosDB()) {
					throw new TresosDBException(
								TresosDBException.CODE_INVALID_PARAMETER,
								"Cannot add reference to entity in another TresosDB");
			}
		}
	}

	protected void unsetAllDiagnosticParameter()	throws TresosDBException {
		setDiagnosticParameter(null);
	}

	@Override
	public IDiagnosticParameterIdent getDiagnosticParameter() throws TresosDBException {
        dbLoadDiagnosticParameter(false);
		checkDiagnosticParameter();
		// Returns the diagnostic parameter after dropping one whose row is gone.
		return m_diagnosticParameter;
	}

	@Override
	public IDiagnosticParameterIdent getValidDiagnosticParameter() throws TresosDBException {
		if (!isDiagnosticParameterValid()) {
			throw newInvalidQueryException("DiagnosticParameter");
		}
		return getDiagnosticParameter();
	}

	@Override
	public boolean isDiagnosticParameterValid() throws TresosDBException {
		dbLoadDiagnosticParameter(false);
		checkDiagnosticParameter();
		return m_diagnosticParameter != null;
	}

	@Override
	public boolean isDiagnosticParameterOptional() {
		return true;
	}

	private void checkDiagnosticParameter() throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_diagnosticParameter != null && !m_diagnosticParameter.dbIsPersistent()) {
				// A parameter no longer persistent is cleared, writing NULL to the column.
				setDiagnosticParameter(null);
			}
		}
	}

	private void dbSetDiagnosticParameter(IDiagnosticParameterIdent diagnosticParameter) throws TresosDBException {
		dbSetDiagnosticParameter(diagnosticParameter, DB_SAVE_BOTH);
	}

	/**
	 * True while this mapping's diagnostic parameter column holds an id.
	 */
	private boolean m_dbIsSetDiagnosticParameter = false;

	private void dbSetDiagnosticParameter(IDiagnosticParameterIdent diagnosticParameter, int ref)
		throws TresosDBException
	{
		      if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A parameter without a row cannot be referenced, because its id is what gets
				// stored.
				if (!diagnosticParameter.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticServiceSwMapping", "diagnosticParameter", getNearestIdentifiableAsPath(), "IDiagnosticParameterIdent"));
				}
				if (!m_dbIsSetDiagnosticParameter) {
					long otherId = diagnosticParameter.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticServiceSwMapping_dbSetDiagnosticParameter");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticServiceSwMapping_dbSetDiagnosticParameter",
								accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticServiceSwMapping_DiagnosticParameter_ID" }));
						}
						// Parameter 1 is the diagnostic parameter's id and parameter 2 selects
						// this mapping's row.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetDiagnosticParameter = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetDiagnosticParameter(IDiagnosticParameterIdent diagnosticParameter) {
		      if (dbIsPersistent() && m_dbIsSetDiagnosticParameter) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticServiceSwMapping_dbSetDiagnosticParameter");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticServiceSwMapping_dbSetDiagnosticParameter",
							accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticServiceSwMapping_DiagnosticParameter_ID" }));
					}
					// NULL in the parameter column removes the stored reference.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetDiagnosticParameter = false;
	}

	protected void dbLoadDiagnosticParameter(boolean recurse) {
		      if(dbIsPersistent()){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Key 173 guards the bulk load of diagnostic parameter references.
				if (!recurse && cache.isLoaded(dbGetType(), 173)) return;
				List<String> dbLoadAttributesDiagnosticParameter = Arrays.asList(new String[] { "category", "uuid", "shortName" });
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticServiceSwMapping_dbLoadDiagnosticParameter");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("DiagnosticServiceSwMapping_dbLoadDiagnosticParameter",
								accessor.createSelectIdsFromJoin("DIA2_DiagnosticParameterIdent", "ID", null, "DIA2_DiagnosticCommonElement", "ID", "DiagnosticServiceSwMapping_DiagnosticParameter_ID",
										dbLoadAttributesDiagnosticParameter.toArray(new String[dbLoadAttributesDiagnosticParameter.size()])));
					}
					List<Pair<Long, IDiagnosticParameterIdent>> referencedIds = new ArrayList<Pair<Long, IDiagnosticParameterIdent>>();
					DiagnosticParameterIdent.dbClassLoadDiagnosticParameterIdent(m_tresosDB, query, dbLoadAttributesDiagnosticParameter, recurse, referencedIds);
					m_diagnosticParameter = null;
					boolean isDbClassLoadDiagnosticServiceSwMapping = false;
					for (Pair<Long, IDiagnosticParameterIdent> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDiagnosticServiceSwMapping other = (IDiagnosticServiceSwMapping) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadDiagnosticServiceSwMapping ) {
							dbClassLoadDiagnosticServiceSwMapping(m_tresosDB, false);
							isDbClassLoadDiagnosticServiceSwMapping = true;
							other = (IDiagnosticServiceSwMapping) cache.getEntity(dbGetType(), id);
						}
						// Each owning mapping gets its parameter and the written flag from the
						// joined rows.
						if (other instanceof DiagnosticServiceSwMapping) {
							((DiagnosticServiceSwMapping) other).m_diagnosticParameter =
								referencedId.getLast();
							((DiagnosticServiceSwMapping) other).m_dbIsSetDiagnosticParameter = true;
						}
					}
					cache.setLoaded(dbGetType(), 173);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveDiagnosticParameter(int ref) throws TresosDBException {
		if (!dbIsPersistent()) return;
		if (m_diagnosticParameter != null) {
			// Rewrites the diagnostic parameter column unless it is already marked written.
			dbSetDiagnosticParameter(m_diagnosticParameter, ref);
		}
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the two types accepted as parents of this class, for callers building or checking
		// a model tree.
		return Arrays.asList(
			IARPackage.class, IAUTOSAR.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = null;
		// The parent is taken from the ARPackage association alone; with none set, the mapping
		// reports no parent.
		if ((parent = (IClassEntity) getARPackage()) != null) return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// A fresh detached instance with its own random UUID and no short name, for generic
		// copying or creation by the model layer.
		return new DiagnosticServiceSwMapping();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Compares by identity against each child role in turn and returns the first role holding
		// this exact object; an entity that is not one of the children gives null.
		if (entity instanceof ISwcServiceDependencyInSystemInstanceRef && 
			getMappedSwcServiceDependencyInSystem() == entity) return "mappedSwcServiceDependencyInSystem";
		if (entity instanceof ISwcServiceDependencyInCompositionInstanceRef && 
			getMappedSwcServiceDependency() == entity) return "mappedSwcServiceDependency";
		if (entity instanceof IDiagnosticParameterElementAccess && 
			getParameterElementAccess() == entity) return "parameterElementAccess";
		if (entity instanceof IDataPrototypeInClientServerInterfaceInstanceRef && 
			getAccessedDataPrototype() == entity) return "accessedDataPrototype";
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		// Built on first use and cached as an unmodifiable list. Concurrent first calls may each
		// build it, but the contents are the same.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(
				"mappedSwcServiceDependencyInSystem", 
				"mappedSwcServiceDependency", 
				"parameterElementAccess", 
				"accessedDataPrototype");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// Children come in the fixed role order with absent ones skipped, so the list holds
		// between zero and four entries.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity mappedSwcServiceDependencyInSystem = (IClassEntity) getMappedSwcServiceDependencyInSystem();
		if (mappedSwcServiceDependencyInSystem != null) {
			results.add(mappedSwcServiceDependencyInSystem);
		}
		IClassEntity mappedSwcServiceDependency = (IClassEntity) getMappedSwcServiceDependency();
		if (mappedSwcServiceDependency != null) {
			results.add(mappedSwcServiceDependency);
		}
		IClassEntity parameterElementAccess = (IClassEntity) getParameterElementAccess();
		if (parameterElementAccess != null) {
			results.add(parameterElementAccess);
		}
		IClassEntity accessedDataPrototype = (IClassEntity) getAccessedDataPrototype();
		if (accessedDataPrototype != null) {
			results.add(accessedDataPrototype);
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A switch on a null String throws NullPointerException, and any name outside the four
		// roles raises an invalid-type error.
		switch (name) {
			case "mappedSwcServiceDependencyInSystem":
				IClassEntity mappedSwcServiceDependencyInSystem = (IClassEntity) getMappedSwcServiceDependencyInSystem();
				if (mappedSwcServiceDependencyInSystem != null) {
					results.add(mappedSwcServiceDependencyInSystem);
				}
				break;
			case "mappedSwcServiceDependency":
				IClassEntity mappedSwcServiceDependency = (IClassEntity) getMappedSwcServiceDependency();
				if (mappedSwcServiceDependency != null) {
					results.add(mappedSwcServiceDependency);
				}
				break;
			case "parameterElementAccess":
				IClassEntity parameterElementAccess = (IClassEntity) getParameterElementAccess();
				if (parameterElementAccess != null) {
					results.add(parameterElementAccess);
				}
				break;
			case "accessedDataPrototype":
				IClassEntity accessedDataPrototype = (IClassEntity) getAccessedDataPrototype();
				if (accessedDataPrototype != null) {
					results.add(accessedDataPrototype);
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			case "mappedSwcServiceDependencyInSystem":
				// Rejects a child of the wrong type before the setter runs, so the current child
				// stays in place.
				if (!(child instanceof ISwcServiceDependencyInSystemInstanceRef)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + ISwcServiceDependencyInSystemInstanceRef.class.getSimpleName());
				}
				setMappedSwcServiceDependencyInSystem((ISwcServiceDependencyInSystemInstanceRef) child);
				break;
			case "mappedSwcServiceDependency":
				if (!(child instanceof ISwcServiceDependencyInCompositionInstanceRef)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + ISwcServiceDependencyInCompositionInstanceRef.class.getSimpleName());
				}
				setMappedSwcServiceDependency((ISwcServiceDependencyInCompositionInstanceRef) child);
				break;
			case "parameterElementAccess":
				if (!(child instanceof IDiagnosticParameterElementAccess)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IDiagnosticParameterElementAccess.class.getSimpleName());
				}
				setParameterElementAccess((IDiagnosticParameterElementAccess) child);
				break;
			case "accessedDataPrototype":
				if (!(child instanceof IDataPrototypeInClientServerInterfaceInstanceRef)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IDataPrototypeInClientServerInterfaceInstanceRef.class.getSimpleName());
				}
				setAccessedDataPrototype((IDataPrototypeInClientServerInterfaceInstanceRef) child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			case "mappedSwcServiceDependencyInSystem":
				if (!(child instanceof ISwcServiceDependencyInSystemInstanceRef)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + ISwcServiceDependencyInSystemInstanceRef.class.getSimpleName());
				}
				// Clears the role whatever object was passed, once its type matches; it is not
				// compared with the current child.
				setMappedSwcServiceDependencyInSystem(null);
				break;
			case "mappedSwcServiceDependency":
				if (!(child instanceof ISwcServiceDependencyInCompositionInstanceRef)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + ISwcServiceDependencyInCompositionInstanceRef.class.getSimpleName());
				}
				setMappedSwcServiceDependency(null);
				break;
			case "parameterElementAccess":
				if (!(child instanceof IDiagnosticParameterElementAccess)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IDiagnosticParameterElementAccess.class.getSimpleName());
				}
				setParameterElementAccess(null);
				break;
			case "accessedDataPrototype":
				if (!(child instanceof IDataPrototypeInClientServerInterfaceInstanceRef)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IDataPrototypeInClientServerInterfaceInstanceRef.class.getSimpleName());
				}
				setAccessedDataPrototype(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			case "mappedSwcServiceDependencyInSystem":
				// Every child role holds at most one child.
				return true;
			case "mappedSwcServiceDependency":
				return true;
			case "parameterElementAccess":
				return true;
			case "accessedDataPrototype":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			case "mappedSwcServiceDependencyInSystem":
				// No child role of this class can be split.
				return false;
			case "mappedSwcServiceDependency":
				return false;
			case "parameterElementAccess":
				return false;
			case "accessedDataPrototype":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "mappedSwcServiceDependencyInSystem":
				// Child roles are unordered, as each holds a single value.
				return false;
			case "mappedSwcServiceDependency":
				return false;
			case "parameterElementAccess":
				return false;
			case "accessedDataPrototype":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Lazily built list of reference role names, used by modelGetReferenceNames.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch (name) {
			case "mappedSwcServiceDependencyInSystem":
				// Returns the interface type a child role accepts, matching the checks in
				// modelAddChild.
				return ISwcServiceDependencyInSystemInstanceRef.class;
			case "mappedSwcServiceDependency":
				return ISwcServiceDependencyInCompositionInstanceRef.class;
			case "parameterElementAccess":
				return IDiagnosticParameterElementAccess.class;
			case "accessedDataPrototype":
				return IDataPrototypeInClientServerInterfaceInstanceRef.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			// Seven reference roles, including the inherited provider and requester software
			// clusters, in the order modelGetReferences uses.
			List<String> modelReferenceNames = Arrays.asList(
				"providerSoftwareCluster", 
				"requesterSoftwareCluster", 
				"mappedFlatSwcServiceDependency", 
				"serviceInstance", 
				"mappedBswServiceDependency", 
				"diagnosticDataElement", 
				"diagnosticParameter");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Each getter runs twice, once to test and once to add; after the first call the lazy load
		// returns at once, so only the stale check repeats.
		if (getProviderSoftwareCluster() != null) {
			results.add((IClassEntity) getProviderSoftwareCluster());
		}
		if (getRequesterSoftwareCluster() != null) {
			results.add((IClassEntity) getRequesterSoftwareCluster());
		}
		if (getMappedFlatSwcServiceDependency() != null) {
			results.add((IClassEntity) getMappedFlatSwcServiceDependency());
		}
		if (getServiceInstance() != null) {
			results.add((IClassEntity) getServiceInstance());
		}
		if (getMappedBswServiceDependency() != null) {
			results.add((IClassEntity) getMappedBswServiceDependency());
		}
		if (getDiagnosticDataElement() != null) {
			results.add((IClassEntity) getDiagnosticDataElement());
		}
		if (getDiagnosticParameter() != null) {
			results.add((IClassEntity) getDiagnosticParameter());
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A null name throws NullPointerException from the String switch, and an unknown name
		// raises an invalid-type error.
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
			case "mappedFlatSwcServiceDependency":
				if (getMappedFlatSwcServiceDependency() != null) {
					results.add((IClassEntity) getMappedFlatSwcServiceDependency());
				}
				break;
			case "serviceInstance":
				if (getServiceInstance() != null) {
					results.add((IClassEntity) getServiceInstance());
				}
				break;
			case "mappedBswServiceDependency":
				if (getMappedBswServiceDependency() != null) {
					results.add((IClassEntity) getMappedBswServiceDependency());
				}
				break;
			case "diagnosticDataElement":
				if (getDiagnosticDataElement() != null) {
					results.add((IClassEntity) getDiagnosticDataElement());
				}
				break;
			case "diagnosticParameter":
				if (getDiagnosticParameter() != null) {
					results.add((IClassEntity) getDiagnosticParameter());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// No reference role of this class can be split.
		switch (name) {
			case "providerSoftwareCluster":
				return false;
			case "requesterSoftwareCluster":
				return false;
			case "mappedFlatSwcServiceDependency":
				return false;
			case "serviceInstance":
				return false;
			case "mappedBswServiceDependency":
				return false;
			case "diagnosticDataElement":
				return false;
			case "diagnosticParameter":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		// Every reference role answers true.
		switch (name) {
			case "providerSoftwareCluster":
				return true;
			case "requesterSoftwareCluster":
				return true;
			case "mappedFlatSwcServiceDependency":
				return true;
			case "serviceInstance":
				return true;
			case "mappedBswServiceDependency":
				return true;
			case "diagnosticDataElement":
				return true;
			case "diagnosticParameter":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		// References are unordered, as each role holds one value.
		switch (name) {
			case "providerSoftwareCluster":
				return false;
			case "requesterSoftwareCluster":
				return false;
			case "mappedFlatSwcServiceDependency":
				return false;
			case "serviceInstance":
				return false;
			case "mappedBswServiceDependency":
				return false;
			case "diagnosticDataElement":
				return false;
			case "diagnosticParameter":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			case "providerSoftwareCluster":
				// Type-checks the referenced entity before calling the setter, so a wrong type
				// leaves the old reference untouched.
				if (!(ref instanceof ICpSoftwareCluster)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
				}
				setProviderSoftwareCluster((ICpSoftwareCluster) ref);
				break;
			case "requesterSoftwareCluster":
				if (!(ref instanceof ICpSoftwareCluster)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
				}
				setRequesterSoftwareCluster((ICpSoftwareCluster) ref);
				break;
			case "mappedFlatSwcServiceDependency":
				if (!(ref instanceof ISwcServiceDependency)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ISwcServiceDependency.class.getSimpleName());
				}
				setMappedFlatSwcServiceDependency((ISwcServiceDependency) ref);
				break;
			case "serviceInstance":
				if (!(ref instanceof IDiagnosticServiceInstance)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IDiagnosticServiceInstance.class.getSimpleName());
				}
				setServiceInstance((IDiagnosticServiceInstance) ref);
				break;
			case "mappedBswServiceDependency":
				if (!(ref instanceof IBswServiceDependencyIdent)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IBswServiceDependencyIdent.class.getSimpleName());
				}
				setMappedBswServiceDependency((IBswServiceDependencyIdent) ref);
				break;
			case "diagnosticDataElement":
				if (!(ref instanceof IDiagnosticDataElement)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IDiagnosticDataElement.class.getSimpleName());
				}
				setDiagnosticDataElement((IDiagnosticDataElement) ref);
				break;
			case "diagnosticParameter":
				if (!(ref instanceof IDiagnosticParameterIdent)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IDiagnosticParameterIdent.class.getSimpleName());
				}
				setDiagnosticParameter((IDiagnosticParameterIdent) ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			case "providerSoftwareCluster":
				if (!(ref instanceof ICpSoftwareCluster)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
				}
				// Clears the role whatever entity was passed, provided its type matches.
				setProviderSoftwareCluster(null);
				break;
			case "requesterSoftwareCluster":
				if (!(ref instanceof ICpSoftwareCluster)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
				}
				setRequesterSoftwareCluster(null);
				break;
			case "mappedFlatSwcServiceDependency":
				if (!(ref instanceof ISwcServiceDependency)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ISwcServiceDependency.class.getSimpleName());
				}
				setMappedFlatSwcServiceDependency(null);
				break;
			case "serviceInstance":
				if (!(ref instanceof IDiagnosticServiceInstance)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IDiagnosticServiceInstance.class.getSimpleName());
				}
				setServiceInstance(null);
				break;
			case "mappedBswServiceDependency":
				if (!(ref instanceof IBswServiceDependencyIdent)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IBswServiceDependencyIdent.class.getSimpleName());
				}
				setMappedBswServiceDependency(null);
				break;
			case "diagnosticDataElement":
				if (!(ref instanceof IDiagnosticDataElement)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IDiagnosticDataElement.class.getSimpleName());
				}
				setDiagnosticDataElement(null);
				break;
			case "diagnosticParameter":
				if (!(ref instanceof IDiagnosticParameterIdent)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IDiagnosticParameterIdent.class.getSimpleName());
				}
				setDiagnosticParameter(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		// Every reference role holds at most one target.
		switch (name) {
			case "providerSoftwareCluster":
				return true;
			case "requesterSoftwareCluster":
				return true;
			case "mappedFlatSwcServiceDependency":
				return true;
			case "serviceInstance":
				return true;
			case "mappedBswServiceDependency":
				return true;
			case "diagnosticDataElement":
				return true;
			case "diagnosticParameter":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Lazily built list of attribute names, used by modelGetAttributeNames.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "providerSoftwareCluster":
				// Returns the interface a reference role accepts, matching the checks in
				// modelAddReference.
				return ICpSoftwareCluster.class;
			case "requesterSoftwareCluster":
				return ICpSoftwareCluster.class;
			case "mappedFlatSwcServiceDependency":
				return ISwcServiceDependency.class;
			case "serviceInstance":
				return IDiagnosticServiceInstance.class;
			case "mappedBswServiceDependency":
				return IBswServiceDependencyIdent.class;
			case "diagnosticDataElement":
				return IDiagnosticDataElement.class;
			case "diagnosticParameter":
				return IDiagnosticParameterIdent.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			// The three attributes stored in the row, in the same order as the insert and update
			// parameters.
			List<String> modelAttributeNames = Arrays.asList(
				"category", 
				"uuid", 
				"shortName");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// Holds at most one value; an invalid attribute gives an empty list instead of null.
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

	public List<Object> modelGetAttributes() {
		// Values are appended in the order category, uuid, shortName, skipping invalid ones, so
		// positions shift: with category invalid the list is [uuid, shortName].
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

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "category":
				// The value is cast to String, so a value of any other type throws
				// ClassCastException.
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

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
			case "category":
				// Marks the attribute invalid; the passed value is ignored.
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

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "category":
				// Each attribute holds a single value.
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "category":
				// Every attribute of this class is a String.
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this class. It runs the inherited checks, then the
		// mapping-specific check, then, if recursive, each of the four owned children with
		// recursion on.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyDiagnosticServiceSwMapping((IDiagnosticServiceSwMapping) this, status);
			if (recursive) {
				if (getMappedSwcServiceDependencyInSystem() != null) {
					getMappedSwcServiceDependencyInSystem().verify(verifier, true, status);
				}
				if (getMappedSwcServiceDependency() != null) {
					getMappedSwcServiceDependency().verify(verifier, true, status);
				}
				if (getParameterElementAccess() != null) {
					getParameterElementAccess().verify(verifier, true, status);
				}
				if (getAccessedDataPrototype() != null) {
					getAccessedDataPrototype().verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			// With a null status there is nowhere to report, so a missing or unsuitable verifier
			// passes silently.
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(DiagnosticServiceSwMapping.class.getName()));
		} else {
			// Any other verifier type is reported as incompatible, and no checks run.
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
					verifier.getClass().getName(), DiagnosticServiceSwMapping.class.getName()));
		}
	}

	// ---------------------------------------------------------------------
	// Custom attributes
	// ---------------------------------------------------------------------

	@Override
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Looks definitions up by the factory's model type and the fixed entity name
		// DiagnosticServiceSwMapping, so a subclass that does not override this gets the same
		// definitions.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
			"DiagnosticServiceSwMapping");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Looks up one custom attribute definition under the same model type and entity name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
				"DiagnosticServiceSwMapping", attributeName);
	}
}
