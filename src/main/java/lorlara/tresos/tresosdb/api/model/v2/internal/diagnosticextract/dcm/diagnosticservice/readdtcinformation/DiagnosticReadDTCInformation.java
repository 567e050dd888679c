/*
 * Stores a diagnostic read-DTC-information service entity as a row of the
 * DIA2_DiagnosticCommonElement table, marked by a type discriminator column. Static loaders run a
 * prepared statement and turn each row into an entity. They go through the factory and the shared
 * persistent entity cache, create missing entities by reflection, and can optionally load their
 * references. Instance methods read the three scalar attributes (category, uuid, shortName),
 * insert or update them inside a transaction, and delete the row after dropping its references.
 * The single reference to the read-DTC-information class is held in a cached field plus a flag
 * that says whether its foreign key column is written, and a single join query loads it lazily for
 * every entity of the type. Model-reflection methods expose the attributes and two references by
 * name and throw for any other name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.readdtcinformation;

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
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdtcinformation.IDiagnosticReadDTCInformation;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdtcinformation.IDiagnosticReadDTCInformationClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceInstance;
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
 * DiagnosticReadDTCInformation Internal implementation of IDiagnosticReadDTCInformation.
 * 
 * 
 */
public class DiagnosticReadDTCInformation extends AbstractDiagnosticServiceInstance implements IPersistentEntity,
		IIdentifiableClassEntity, IDiagnosticReadDTCInformation, IConstants, IModelElementNames {

	/**
	 * Constructs a new DiagnosticReadDTCInformation instance
	 */
	protected DiagnosticReadDTCInformation() {
		// Used by newInstance; the short name stays unset, and only the uuid gets a fresh random
		// value.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Constructs a new DiagnosticReadDTCInformation with the given short name.
	 * 
	 * @param shortName
	 */
	public DiagnosticReadDTCInformation(String shortName) {
		// The short name is checked before anything is stored, so a rejected call leaves no
		// half-built state behind.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		// Every new instance gets its own random uuid, so two instances built with the same short
		// name still differ in uuid.
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface rather than this implementation class, so code that
		// compares types works with the interface.
		return IDiagnosticReadDTCInformation.class;
	}

	/**
	 * the DB_DISCRIMINATOR_VALUE for a DiagnosticReadDTCInformation
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticReadDTCInformation.class);

	/**
	 * Constructs a new instance of DiagnosticReadDTCInformation and initializes it with the data for the given entity id.
	 * 
	 * @param tresosDB
	 *            valid TresosDB instance
	 * @param id
	 *              the entity id
	 */
	@Deprecated
	public DiagnosticReadDTCInformation(TresosDB tresosDB, long id) {
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		// m_tresosDB and m_dbId must be assigned first, because dbLoad throws when the id is
		// negative or the database is null; a failed load reports through the database error queue
		// rather than through this constructor.
		dbLoad();
	}

	/**
	 * Constructs a new instance of DiagnosticReadDTCInformation and initializes it with the data for the given entity id.
	 * 
	 * @param tresosDB
	 *            valid TresosDB instance
	 * @param id
	 *              the entity id
	 * @param result
	 *            select result
	 * @param attributes
	 *            select attributes
	 */
	@Deprecated
	public DiagnosticReadDTCInformation(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		// The result set must already be positioned on this entity's row, since dbLoad reads the
		// current row and does not call next when both result and attributes are given.
		dbLoad(result, attributes);
	}

	/**
	 * Sets the TresosDB for the entity
	 * 
	 * @param tresosDB
	 *            the TresosDB instance
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Skips the superclass call when the same database instance is passed again.
		if (this.m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads all DiagnosticReadDTCInformation entities from tresosDB
	 * 
	 * @param tresosDB
	 *            TresosDB instance
	 * @param recurse
	 *            recursively load referenced entities if true
	 * @return a LinkedHashSet with all entities
	 * @throws TresosDBException
	 *             on error
	 */
	public static LinkedHashSet<IDiagnosticReadDTCInformation> dbClassLoadDiagnosticReadDTCInformation(TresosDB tresosDB, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are cached in the accessor under a name, so this one is built on
		// first use and reused afterwards.
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticReadDTCInformation_selectIds");
		if (selectIds == null) {
			// The generated select returns the id in column 1 and the discriminator in column 2,
			// which is the layout dbClassLoadCreateClassDiagnosticReadDTCInformation reads.
			selectIds = accessor.createPreparedStatement("DiagnosticReadDTCInformation_selectIds", accessor.createSelectIds(
					"DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		}
		// Null attributes make every entity not found in the cache use the (TresosDB, long)
		// constructor, which runs its own single-row query.
		return dbClassLoadDiagnosticReadDTCInformation(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Creates a DiagnosticReadDTCInformation instance for the given TresosDB
	 * 
	 * @param tresosDB
	 *            the TresosDB
	 * @param id
	 *            the DB id of the DiagnosticReadDTCInformation
	 * @param recurse
	 *            recursively load referenced entities if true
	 * @return DiagnosticReadDTCInformation instance or null
	 */
	public static IDiagnosticReadDTCInformation dbClassLoadDiagnosticReadDTCInformation(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This by-id statement is built on every call, and its only parameter is the entity id
		// bound below.
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticReadDTCInformation_selectClassById", accessor
				.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// A binding failure is reported through the error queue and returns null instead of
			// throwing.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticReadDTCInformation> loadedClasses = dbClassLoadDiagnosticReadDTCInformation(tresosDB, selectClassById,
				null, recurse);
		// Returns the first loaded entity, or null when no row matched or the row's type is not
		// assignable to this interface.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Loads DiagnosticReadDTCInformation entities using the given prepared statement. The statement does not have to have any
	 * parameters. The ResultSet format is not needed.
	 * 
	 * @param tresosDB
	 *            TresosDB instance
	 * @param statement
	 *            prepared statement
	 * @param attributes
	 *            may be null, attributes in result set or null for all attributes
	 * @param recurse
	 *            recursively load referenced entities if true
	 * @return a LinkedHashSet with all entities or 0 size LinkedHashSet on error
	 */
	public static LinkedHashSet<IDiagnosticReadDTCInformation> dbClassLoadDiagnosticReadDTCInformation(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Same as the five-argument form without collecting referring ids.
		return dbClassLoadDiagnosticReadDTCInformation(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads DiagnosticReadDTCInformation entities using the given prepared statement. The statement does not have to have any
	 * parameters. The ResultSet format is not needed.
	 * 
	 * @param tresosDB
	 *            TresosDB instance
	 * @param statement
	 *            prepared statement
	 * @param attributes
	 *            may be null, attributes in result set or null for all attributes
	 * @param recurse
	 *            recursively load referenced entities if true
	 * @param referingIds
	 *            list of Pair<Long, IDiagnosticReadDTCInformation> referring the DB ids for each DiagnosticReadDTCInformation
	 * @return a LinkedHashSet with all entities or 0 size LinkedHashSet on error
	 */
	public static LinkedHashSet<IDiagnosticReadDTCInformation> dbClassLoadDiagnosticReadDTCInformation(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticReadDTCInformation>> referingIds) {
		// Insertion order follows the row order of the result; a repeated row that resolves to the
		// same cached instance is kept once.
		LinkedHashSet<IDiagnosticReadDTCInformation> classes = new LinkedHashSet<IDiagnosticReadDTCInformation>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the row iteration run under the accessor's lock, which the other
			// loaders and dbLoad also take.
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
				// The column count is needed only to read the last column for referingIds;
				// otherwise -1 is stored and never used.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticReadDTCInformation o = dbClassLoadCreateClassDiagnosticReadDTCInformation(tresosDB, result, attributes);
					// Rows of another type, or rows whose columns could not be read, give null and
					// are skipped.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						// The last column of the row is read as a long and paired with the entity,
						// so a caller with a join query can map the referring row's id to the
						// loaded entity.
						referingIds.add(new Pair<Long, IDiagnosticReadDTCInformation>(new Long(result.getLong(columns)), o));
					}
				}
				// The result set is closed inside the lock, before any referenced entities are
				// loaded.
				result.close();
			}
			// References are loaded outside the lock, after all rows are read, and
			// dbLoadReferenced loads the package, the access permission and the class reference
			// without recursing further.
			if (recurse) {
				for (IDiagnosticReadDTCInformation o : classes) {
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
	 * Loads Identifiable DiagnosticReadDTCInformation entities using the given prepared statement. The statement does not have to
	 * have any parameters. The ResultSet format is not needed.
	 * 
	 * @param tresosDB
	 *            TresosDB instance
	 * @param statement
	 *            prepared statement
	 * @param attributes
	 *            may be null, attributes in result set or null for all attributes
	 * @param recurse
	 *            recursively load referenced entities if true
	 * @return a LinkedHashMap<String, IDiagnosticReadDTCInformation> with the names of the entities as the keys
	 */
	public static LinkedHashMap<String, IDiagnosticReadDTCInformation> dbClassLoadIdentifiableDiagnosticReadDTCInformation(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {

		// Same as the five-argument form without collecting referring ids.
		return dbClassLoadIdentifiableDiagnosticReadDTCInformation(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads Identifiable DiagnosticReadDTCInformation entities using the given prepared statement. The statement does not have to
	 * have any parameters. The ResultSet format is not needed.
	 * 
	 * @param tresosDB
	 *            TresosDB instance
	 * @param statement
	 *            prepared statement
	 * @param attributes
	 *            may be null, attributes in result set or null for all attributes
	 * @param recurse
	 *            recursively load referenced entities if true
	 * @param referingIds
	 *            list of Pair<Long,IDiagnosticReadDTCInformation> referring the DB ids for each DiagnosticReadDTCInformation
	 * @return a LinkedHashMap<String, IDiagnosticReadDTCInformation> with the names of the entities as the keys
	 */
	public static LinkedHashMap<String, IDiagnosticReadDTCInformation> dbClassLoadIdentifiableDiagnosticReadDTCInformation(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IDiagnosticReadDTCInformation>> referingIds) {
		// The map is keyed by short name, unlike the set returned by
		// dbClassLoadDiagnosticReadDTCInformation.
		LinkedHashMap<String, IDiagnosticReadDTCInformation> classes = new LinkedHashMap<String, IDiagnosticReadDTCInformation>();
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
				// Computed only when referring ids are collected, for the same last-column lookup
				// as in the set-based loader.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticReadDTCInformation o = dbClassLoadCreateClassDiagnosticReadDTCInformation(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// When two rows give the same short name, the later entity replaces the
					// earlier value, but the key keeps its first position; referingIds still
					// receives a pair for both rows.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticReadDTCInformation>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IDiagnosticReadDTCInformation o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			// Returned even when some rows were skipped, so its size can be smaller than the
			// number of rows.
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Creates a IDiagnosticReadDTCInformation instance from the given tresosDB
	 * 
	 * @param tresosDB
	 *            the tresosDB
	 * @param result
	 *            the result handle
	 * @param attributes
	 *            the select attribute names
	 * @return the created IDiagnosticReadDTCInformation instance
	 * @throws TresosDBException
	 *             on error
	 */
	private static IDiagnosticReadDTCInformation dbClassLoadCreateClassDiagnosticReadDTCInformation(TresosDB tresosDB,
			ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 is the row id and column 2 the discriminator, in both the select-ids and
			// the join statements.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory maps the discriminator string to an implementation class and gives null
			// for an unknown value.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Subtypes of the interface are accepted here, whereas dbLoad itself requires an exact
			// discriminator match.
			if (type == null || !IDiagnosticReadDTCInformation.class.isAssignableFrom(type)) {
				return null;
			}

			//try to get the entity from the cache (search up to the root class!)
			IDiagnosticReadDTCInformation o = (IDiagnosticReadDTCInformation) accessor.getPersistentEntityCache().getEntity(
					AbstractDiagnosticCommonElement.class, id);
			// On a cache hit the cached instance is returned as it is, and the row's column values
			// are not applied to it again.
			if (o == null) {
				//entity doesn't exist, so create it via reflection

				try {
					// Without attributes the (TresosDB, long) constructor runs its own query; with
					// attributes the four-argument constructor reads the current row, so the
					// concrete class must declare the matching public constructor.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
						o = (IDiagnosticReadDTCInformation) c.newInstance(new Object[] { tresosDB, id });
					} else {
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (IDiagnosticReadDTCInformation) c.newInstance(new Object[] { tresosDB, id, result, attributes });
					}
					// Caching the new instance makes later rows and loads with the same id reuse
					// it instead of building another.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Any reflection failure becomes an unchecked IllegalStateException and is not
					// put in the error queue.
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
		// Passing nulls makes dbLoad run its own single-row query with the fixed attribute list.
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// An id of -1 marks a non-persistent entity, which is the value dbDelete leaves behind.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		} else if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either argument is null, both are replaced by this method's own query and
			// attribute list.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticReadDTCInformation_selectClassSingleAttributes");
				// The order of this array fixes the column positions used below: category, uuid
				// and shortName become columns 3, 4 and 5.
				String attrs[] = { "category", "uuid", "shortName" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("DiagnosticReadDTCInformation_selectClassSingleAttributes", accessor
								.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false without queueing an error.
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

			// check type discriminator
			try {
				// The discriminator must equal this class's value exactly, so a row of a subtype
				// is reported as INVALID_TYPE here.
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			// read attributes from result set by using getxxx() method calls
			try {
				// While this flag is set, dbSave returns at once, so the setters below cannot
				// trigger a write of the row being loaded.
				m_dbLoop = true;
				// Column index is the position in attributes plus 3, because columns 1 and 2 hold
				// the id and discriminator and JDBC counts from 1. With the list from
				// dbLoadReadDTCInformationClass, category sits at index 1 and is read from column
				// 4. A name missing from the list gives -1 + 3 = 2.
				int idx = attributes.indexOf("category") + 3;
				// Validity comes from the column type in the result metadata: Types.NULL marks the
				// attribute invalid, and any other type passes the string, which may be null, to
				// the setter.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				// Same column rule as category: the position in attributes plus 3.
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				// Same column rule as category: the position in attributes plus 3.
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				// Only a result set opened here is closed; a caller's result set stays open so the
				// caller can keep advancing it.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// The flag is cleared even when reading fails, so later saves are not blocked.
				m_dbLoop = false;
			}
			// Reached only when every attribute was read; only then is the inherited custom
			// attribute field cleared.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Loads all referenced entities.
	 * 
	 * @throws TresosDBException
	 *             on error
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each association loads its own reference column without recursing into the referenced
		// entities.
		dbLoadARPackage(false);
		dbLoadAccessPermission(false);
		dbLoadReadDTCInformationClass(false);
	}

	/**
	 * Saves this DiagnosticReadDTCInformation instance to the underlying TresosDB
	 * 
	 * @throws TresosDBException
	 *             on error
	 * @see #dbSave(TresosDB)
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// Does nothing unless the entity is attached and already has an id; the null argument
		// makes dbSave reuse m_tresosDB, which also lets it pass the early return for persistent
		// entities.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * Saves this DiagnosticReadDTCInformation instance with all referenced known entities to the given TresosDB
	 * 
	 * @param tresosDB
	 *            the TresosDB instance
	 * @throws TresosDBException
	 *             on error
	 * @see #dbSave(TresosDB,int)
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Saves both the row and its associations.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves this DiagnosticReadDTCInformation instance to the given TresosDB. The refs argument specifies how to handle references
	 * to other entities; with 2 only the references of an already persistent entity are saved.
	 * 
	 * @param tresosDB
	 *            the TresosDB instance
	 * @param refs
	 *            DB_REFS
	 * @throws TresosDBException
	 *             on error
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Set by dbLoad while it runs setters, which keeps a load from writing back the values it
		// is reading.
		if (m_dbLoop) {
			return;
		}
		// An entity with an id belongs to one database; saving it to a different instance is
		// refused.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one bit of DB_SAVE_BOTH; for example, 0 is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// A persistent entity given an explicit database only continues for an associations-only
		// save. For example, dbSave(db) on a saved entity passes DB_SAVE_BOTH and returns without
		// writing, while dbSave() passes null and reaches the update.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}

		// Null means the database the entity is already attached to; otherwise the given database
		// is adopted before anything is written.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// The parent package, when there is one, must already live in the same database; an entity
		// without a parent passes.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// If the caller already holds a transaction, the work joins it, and only a transaction
		// begun here is committed or rolled back here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// Only the exact value DB_SAVE_ASSOCIATIONS takes this branch; DB_SAVE_BOTH goes on to
			// write the row.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// only save all existing references, this entity must be persistent
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
				dbSaveReadDTCInformationClass(DB_SAVE_ASSOCIATIONS);
			} else {
				// not just saving references, so save the entity first

				if (m_dbId < 0) {
					// new DiagnosticReadDTCInformation
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticReadDTCInformation_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor
									.createPreparedStatement(
											"DiagnosticReadDTCInformation_insertSingleAttributes",
											accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type",
													new String[] { "category", "uuid", "shortName", }));
						}
						// Parameter 1 is the discriminator, and parameters 2 to 4 follow the
						// column order category, uuid, shortName.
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
						// Exactly one inserted row is expected; otherwise the error is queued, and
						// the early return lets the finally block roll back a transaction begun
						// here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName()
									+ " to database"));
							return;
						}
						// From here m_dbId is the new row's id and the entity counts as
						// persistent, which the custom attribute and reference writes below need.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes and the cache entry come after the id is known, because
					// both are keyed by it.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);

					// The references are written only now because the reference update needs this
					// row's id in its WHERE clause.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
						dbSaveReadDTCInformationClass(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					//update DiagnosticReadDTCInformation
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticReadDTCInformation_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor
									.createPreparedStatement(
											"DiagnosticReadDTCInformation_updateSingleAttributes",
											accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID",
													"DiagnosticCommonElement_Type", new String[] { "category", "uuid",
															"shortName", }));
						}
						// Same parameter order as the insert, plus the row id as parameter 5 for
						// the WHERE clause.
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
						// Any count other than one, for example when the row is gone, is queued as
						// an error and the transaction is rolled back.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of "
									+ "DIA2_DiagnosticCommonElement"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}

			// Commits only a transaction begun here; the caller commits its own.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// After a successful commit no transaction is open, so this rollback runs only after
			// an early return or an exception in a transaction begun here.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Deletes this DiagnosticReadDTCInformation instance including all associations.
	 * 
	 * @throws TresosDBException
	 *             on error
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// A non-persistent entity has no row to delete, so this call does nothing.
		if (!dbIsPersistent()) {
			return;
		}
		// drop all references first
		unsetAllAccessPermission();
		// Each unset goes through the setter, which writes NULL into the reference column when
		// that column is currently set.
		unsetAllReadDTCInformationClass();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the class row.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				//delete class row
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticReadDTCInformation_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticReadDTCInformation_removeSingleAttributes",
							accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked; a TresosDBException is only queued, and
				// the transaction still commits.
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
		// The cache entry is dropped and the entity detached whether or not the delete succeeded,
		// so errors show up only in the queue.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		// -1 makes dbIsPersistent-based checks, dbLoad and dbSave treat the instance as unsaved.
		m_dbId = -1;
	}

	/**
	 * Gets the ITresosDBFactory which has created this entity instance
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every instance reports the shared factory singleton.
		return TresosDBFactory.getInstance();
	}

	// association readDTCInformationClass

	private IDiagnosticReadDTCInformationClass m_readDTCInformationClass = null;//cached

	/**
	 * Protected alias that runs the full public setter, with its database checks and writes.
	 */
	protected void setReadDTCInformationClass_(IDiagnosticReadDTCInformationClass readDTCInformationClass) {
		setReadDTCInformationClass(readDTCInformationClass);
	}

	/**
	 * Casts to the implementation class, so a reference set with another implementation of the
	 * interface fails here with a ClassCastException.
	 */
	protected DiagnosticReadDTCInformationClass getReadDTCInformationClass_() {
		dbLoadReadDTCInformationClass(false);
		checkReadDTCInformationClass();
		return (DiagnosticReadDTCInformationClass) m_readDTCInformationClass;
	}

	/**
	 * The Definition of a Diagnostic Read DTC Information Service.
	 * 
	 * @throws TresosDBException
	 *             on error
	 * @see IDiagnosticReadDTCInformationClass
	 */
	@Override
	public void setReadDTCInformationClass(IDiagnosticReadDTCInformationClass readDTCInformationClass) throws TresosDBException {
		// Loads first, so the comparison is made against the reference as stored in the database;
		// setting the same object again writes nothing.
		dbLoadReadDTCInformationClass(false);
		if (m_readDTCInformationClass == readDTCInformationClass) {
			return;
		}
		// The check runs before the old reference is cleared, so a rejected value leaves the
		// current reference in place.
		checkSetReadDTCInformationClass(readDTCInformationClass);
		if (m_readDTCInformationClass != null) {
			// Clearing the column also resets the written flag, which dbSetReadDTCInformationClass
			// needs in order to write the new id.
			dbUnsetReadDTCInformationClass(m_readDTCInformationClass);
		}
		m_readDTCInformationClass = readDTCInformationClass;
		if (m_readDTCInformationClass != null) {
			dbSetReadDTCInformationClass(m_readDTCInformationClass);
		}
	}

	/**
	 * Null is always allowed, and an entity not yet attached to a database passes; only two
	 * different database instances are rejected.
	 */
	private void checkSetReadDTCInformationClass(IDiagnosticReadDTCInformationClass readDTCInformationClass) throws TresosDBException {
		if (readDTCInformationClass == null) {
			return;
		}
		if (dbGetTresosDB() != null && readDTCInformationClass.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != readDTCInformationClass.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	/**
	 * Used by dbDelete to clear the reference column before the row is removed.
	 */
	protected void unsetAllReadDTCInformationClass() throws TresosDBException {
		setReadDTCInformationClass(null);
	}

	/**
	 * The Definition of a Diagnostic Read DTC Information Service.
	 * 
	 * @return the IDiagnosticReadDTCInformationClass or null
	 * @throws TresosDBException
	 *             on error
	 */
	@Override
	public IDiagnosticReadDTCInformationClass getReadDTCInformationClass() throws TresosDBException {
		// After the load, a reference to an entity that is no longer persistent is dropped before
		// it is returned.
		dbLoadReadDTCInformationClass(false);
		checkReadDTCInformationClass();
		return m_readDTCInformationClass;
	}

	/**
	 * The Definition of a Diagnostic Read DTC Information Service.
	 * 
	 * @return valid IDiagnosticReadDTCInformationClass
	 * @throws TresosDBException
	 *             on error
	 */
	@Override
	public IDiagnosticReadDTCInformationClass getValidReadDTCInformationClass() throws TresosDBException {
		// Throws instead of returning null when no reference is set.
		if (!isReadDTCInformationClassValid()) {
			throw newInvalidQueryException("ReadDTCInformationClass");
		}
		return getReadDTCInformationClass();
	}

	/**
	 * Checks validity of attribute readDTCInformationClass
	 * 
	 * @return true if the attribute readDTCInformationClass is valid
	 */
	@Override
	public boolean isReadDTCInformationClassValid() throws TresosDBException {
		dbLoadReadDTCInformationClass(false);
		checkReadDTCInformationClass();
		return m_readDTCInformationClass != null;
	}

	/**
	 * Returns true if readDTCInformationClass is optional
	 * 
	 * @return true if readDTCInformationClass is optional.
	 */
	@Override
	public boolean isReadDTCInformationClassOptional() {
		return true;
	}

	/**
	 * Applies only when this entity is persistent and holds a reference; a referenced entity that
	 * is no longer persistent is dropped through the setter, which also nulls the column.
	 */
	private void checkReadDTCInformationClass() throws TresosDBException {
		if (!(dbIsPersistent() && m_readDTCInformationClass != null)) {
			return;
		}
		if (!m_readDTCInformationClass.dbIsPersistent()) {
			setReadDTCInformationClass(null);
		}
	}

	/**
	 * Writes with DB_SAVE_BOTH as the mode.
	 */
	private void dbSetReadDTCInformationClass(IDiagnosticReadDTCInformationClass readDTCInformationClass) throws TresosDBException {
		dbSetReadDTCInformationClass(readDTCInformationClass, DB_SAVE_BOTH);
	}

	/**
	 * True while the database column holds the current reference's id; it is set after a
	 * successful write or by the bulk load and cleared by dbUnsetReadDTCInformationClass.
	 */
	private boolean m_dbIsSetReadDTCInformationClass = false;

	private void dbSetReadDTCInformationClass(IDiagnosticReadDTCInformationClass readDTCInformationClass, int ref)
			throws TresosDBException {
		// For an entity without a row nothing is written; the reference stays in memory until
		// dbSave writes it through dbSaveReadDTCInformationClass.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The referenced entity's id goes into the column, so it must already be saved.
				if (!readDTCInformationClass.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"DiagnosticReadDTCInformation", "readDTCInformationClass", getNearestIdentifiableAsPath(),
							"IDiagnosticReadDTCInformationClass"));
				}

				// Skips the update when the column is already marked as written.
				if (!m_dbIsSetReadDTCInformationClass) {
					long otherId = readDTCInformationClass.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("DiagnosticReadDTCInformation_dbSetReadDTCInformationClass");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticReadDTCInformation_dbSetReadDTCInformationClass",
									accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
											new String[] { "DiagnosticReadDTCInformation_ReadDTCInformationClass_ID" }));
						}
						// Parameter 1 is the new foreign key value, and parameter 2 selects this
						// entity's row.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// The flag is set only after the update succeeded; a queued error leaves
						// it false, so the next save retries.
						m_dbIsSetReadDTCInformationClass = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetReadDTCInformationClass(IDiagnosticReadDTCInformationClass readDTCInformationClass) {
		if (dbIsPersistent() && m_dbIsSetReadDTCInformationClass) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("DiagnosticReadDTCInformation_dbSetReadDTCInformationClass");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticReadDTCInformation_dbSetReadDTCInformationClass",
								accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
										new String[] { "DiagnosticReadDTCInformation_ReadDTCInformationClass_ID" }));
					}
					// Writes NULL into the same column through the shared update statement.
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
		// The flag is cleared even for a non-persistent entity or a failed update, so the next set
		// always tries to write.
		m_dbIsSetReadDTCInformationClass = false;
	}

	/**
	 * Lazily fills the reference field of every cached entity of this type with one join query.
	 */
	protected void dbLoadReadDTCInformationClass(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// The cache keeps a per-type loaded marker for this association under the same key
			// that setLoaded uses below, so the join runs once per type unless recurse is true.
			if (recurse || !cache.isLoaded(dbGetType(), 80)) {
				// The same list builds the join's column list and tells the class loader where
				// each attribute sits, so both must stay in the same order.
				List<String> dbLoadAttributesReadDTCInformationClass = Arrays.asList(new String[] { "accessPermissionValidity",
						"category", "uuid", "shortName", });
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticReadDTCInformation_dbLoadReadDTCInformationClass");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"DiagnosticReadDTCInformation_dbLoadReadDTCInformationClass",
										accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID",
												"DiagnosticCommonElement_Type",
												"DIA2_DiagnosticCommonElement",
												"ID",
												"DiagnosticReadDTCInformation_ReadDTCInformationClass_ID",
												dbLoadAttributesReadDTCInformationClass.toArray(new String[dbLoadAttributesReadDTCInformationClass
														.size()])));
					}
					// Collects pairs of the referring entity's id, read from the last column, and
					// the referenced class entity.
					List<Pair<Long, IDiagnosticReadDTCInformationClass>> referencedIds = new ArrayList<Pair<Long, IDiagnosticReadDTCInformationClass>>();
					DiagnosticReadDTCInformationClass.dbClassLoadDiagnosticReadDTCInformationClass(m_tresosDB, query,
							dbLoadAttributesReadDTCInformationClass, recurse, referencedIds);
					// Reset first, so this instance ends with null when no row references it.
					m_readDTCInformationClass = null;
					boolean isDbClassLoadDiagnosticReadDTCInformation = false;
					for (Pair<Long, IDiagnosticReadDTCInformationClass> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IDiagnosticReadDTCInformation other = (IDiagnosticReadDTCInformation) cache.getEntity(dbGetType(),
								id);
						// On a cache miss, every entity of this type is loaded once per call and
						// the lookup retried; later misses in the same loop just skip that pair.
						if (other == null && !isDbClassLoadDiagnosticReadDTCInformation) {
							// unable to find referenced entity in cache -> reload all entities of this type once
							dbClassLoadDiagnosticReadDTCInformation(m_tresosDB, false);
							isDbClassLoadDiagnosticReadDTCInformation = true;
							other = (IDiagnosticReadDTCInformation) cache.getEntity(dbGetType(), id);
						}
						// Sets the field and flag directly on each referring instance, bypassing
						// the setter, so the load causes no database write.
						if (other instanceof DiagnosticReadDTCInformation) {
							((DiagnosticReadDTCInformation) other).m_readDTCInformationClass = referencedId
									.getLast();
							((DiagnosticReadDTCInformation) other).m_dbIsSetReadDTCInformationClass = true;
						}
					}
					// The marker is set only when the load ran without an exception; after a
					// TresosDBException the next call retries.
					cache.setLoaded(dbGetType(), 80);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Called from dbSave once the row exists; there is nothing to write when no reference is held.
	 */
	protected void dbSaveReadDTCInformationClass(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_readDTCInformationClass != null) {
			dbSetReadDTCInformationClass(m_readDTCInformationClass, ref);
		}
	}

	/**
	 * Lists both types that may own this entity; modelGetParent below resolves only the package.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		// The parent is the AR package reference, and null when none is set.
		IClassEntity parent = (IClassEntity) getARPackage();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// The new instance gets a random uuid but no short name and no database.
		return new DiagnosticReadDTCInformation();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Returns null for any entity passed in.
		return null;
	}

	public boolean modelAcceptsChilds() {
		return false;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<String> modelGetChildNames() {
		// Returns the shared raw empty list, which cannot be modified.
		return Collections.EMPTY_LIST;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// A new empty mutable list on each call, since this entity has no children.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// No child names exist, so every name throws; a null name throws NullPointerException from
		// the string switch.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built on the first call to modelGetReferenceNames and shared by all instances; concurrent
	 * first calls may each build an equal list.
	 */
	private static List<String> s_modelReferenceNames = null;

	/**
	 * Throws for every name, like the other child lookups.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			// The order here fixes the order used by modelGetReferences.
			List<String> modelReferenceNames = Arrays.asList(new String[] { "accessPermission", "readDTCInformationClass", });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * The access permission comes first, then the class reference; each getter runs twice and may
	 * load from the database.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getAccessPermission() != null) {
			results.add((IClassEntity) getAccessPermission());
		}
		if (getReadDTCInformationClass() != null) {
			results.add((IClassEntity) getReadDTCInformationClass());
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "accessPermission":
			if (getAccessPermission() != null) {
				results.add((IClassEntity) getAccessPermission());
			}
			break;
		case "readDTCInformationClass":
			// The getter may load from the database and may drop a reference to an entity that is
			// no longer persistent.
			if (getReadDTCInformationClass() != null) {
				results.add((IClassEntity) getReadDTCInformationClass());
			}
			break;
		default:
			// Any name other than the two listed references is rejected.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "accessPermission":
			return false;
		case "readDTCInformationClass":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "accessPermission":
			return true;
		case "readDTCInformationClass":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "accessPermission":
			return false;
		case "readDTCInformationClass":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * A null ref fails the instanceof check and throws, so clearing a reference must go through
	 * modelRemoveReference.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "accessPermission":
			if (!(ref instanceof IDiagnosticAccessPermission)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
						+ IDiagnosticAccessPermission.class.getSimpleName());
			}
			setAccessPermission((IDiagnosticAccessPermission) ref);
			break;
		case "readDTCInformationClass":
			if (!(ref instanceof IDiagnosticReadDTCInformationClass)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
						+ IDiagnosticReadDTCInformationClass.class.getSimpleName());
			}
			setReadDTCInformationClass((IDiagnosticReadDTCInformationClass) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * ref is only type-checked: any instance of the right type clears the current reference, even
	 * one that is not currently set.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "accessPermission":
			if (!(ref instanceof IDiagnosticAccessPermission)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
						+ IDiagnosticAccessPermission.class.getSimpleName());
			}
			setAccessPermission(null);
			break;
		case "readDTCInformationClass":
			if (!(ref instanceof IDiagnosticReadDTCInformationClass)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
						+ IDiagnosticReadDTCInformationClass.class.getSimpleName());
			}
			setReadDTCInformationClass(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "accessPermission":
			return true;
		case "readDTCInformationClass":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built once on the first call to modelGetAttributeNames and shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	/**
	 * Both reference types are single-valued interfaces.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "accessPermission":
			return IDiagnosticAccessPermission.class;
		case "readDTCInformationClass":
			return IDiagnosticReadDTCInformationClass.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			// The order matches the column order used in dbLoad and dbSave.
			List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName", });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// An invalid attribute gives an empty list, and a valid one a list of one value.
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
		// Values are added without names, so an invalid attribute shifts the rest; for example,
		// with category invalid the result is [uuid, shortName].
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
			// value is cast to String, so any other type throws ClassCastException.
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
		switch (name) {
		case "category":
			// value is ignored; the attribute is marked invalid whatever is passed.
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
		// A compatible verifier runs the superclass checks first and then the checks for this
		// type.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyDiagnosticReadDTCInformation(this, status);
		} else if (verifier == null) {
			// A missing verifier is recorded only when a status object is given.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
						"lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.readdtcinformation.DiagnosticReadDTCInformation"));
			}
		} else if (status != null) {
			// Any verifier that is not an AbstractVerifier is reported as incompatible, again only
			// when status is not null.
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
					"lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.readdtcinformation.DiagnosticReadDTCInformation"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and this entity's type name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
				"DiagnosticReadDTCInformation");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Same lookup as getCustomAttributeDefinitions, narrowed to one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
				"DiagnosticReadDTCInformation", attributeName);
	}

}
