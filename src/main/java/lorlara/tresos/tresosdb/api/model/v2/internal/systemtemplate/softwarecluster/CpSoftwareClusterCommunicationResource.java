/*
 * Persists one kind of software-cluster resource entity in a relational store and exposes it to a
 * generic model walker. Its scalar attributes live in one row of SYS2_CpSoftwareClusterResource,
 * typed by a discriminator column. The two single-valued children, comProps and
 * communicationResourceProps, are linked by owner columns on rows of
 * SYS2_CpSoftwareClusterCommunicationResourceProps. Static loaders turn query rows into cached
 * instances, dbLoad fills the attributes, and the per-child dbLoad methods fill links for every
 * cached instance at once. dbSave and dbDelete write inside a transaction they open only when none
 * is active, and the model methods map role and attribute names onto these accessors.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterCommunicationResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterCommunicationResourceProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourcePool;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.IDataComProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.IRoleBasedResourceDependency;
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
 * An object counts as unsaved while m_dbId is below zero, which is how dbSave decides between
 * insert and update and how dbDelete leaves it. The object gets a random UUID on construction, and
 * the database id is assigned only by the first insert.
 */
public class CpSoftwareClusterCommunicationResource extends AbstractCpSoftwareClusterResource implements IPersistentEntity, IIdentifiableClassEntity, ICpSoftwareClusterCommunicationResource, IConstants, IModelElementNames {

	/*______________________________________________________________________________*/

	/**
	 * Only used internally for cloning classes
	 */
	protected CpSoftwareClusterCommunicationResource() {
		// Gives each clone a fresh UUID rather than sharing the source's. No short name is set
		// here.
		setUuid(UUID.randomUUID().toString());
	}

	/*______________________________________________________________________________*/

	/**
	 * non-persistent object constructor
	 * 
	 * @param shortName
	 *            short name of the new object
	 */
	public CpSoftwareClusterCommunicationResource(String shortName) {
		// Check parameters
		Assert.assertNotEmpty("shortName", shortName);
		// Initialize member variables
		setShortName(shortName);
		// The short name is asserted non-empty before any field is set, so a null or empty name
		// fails without creating a half-initialized object. The object stays non-persistent until
		// a dbSave with a database inserts its row.
		setUuid(UUID.randomUUID().toString());
	}

	/*______________________________________________________________________________*/

	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface rather than this implementation class, so type comparisons
		// done through getClassType see ICpSoftwareClusterCommunicationResource.
		return ICpSoftwareClusterCommunicationResource.class;
	}

	/*______________________________________________________________________________*/

	/**
	 * database persistence storage type
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CpSoftwareClusterCommunicationResource.class);

	/**
	 * The static row factory calls this constructor reflectively when no attribute list is
	 * preloaded. dbLoad runs at once with its own query. An id below zero or a null database
	 * throws, and a missing row or a row of another discriminator makes dbLoad return false,
	 * leaving the attributes unset.
	 */
	@Deprecated
	/**
	 * persistent object constructor
	 * 
	 * @param tresosDB
	 * @param id
	 */
	public CpSoftwareClusterCommunicationResource(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/*_______________________________Database handling_______________________________*/

	@Deprecated
	/**
	 * persistent object constructor with set of attributes preloaded
	 * 
	 * @param tresosDB
	 * @param id
	 * @param result
	 * @param attributes
	 */
	public CpSoftwareClusterCommunicationResource(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// The reflective constructor for queries that already selected attribute columns. The
		// cursor in result must sit on this entity's row, with column 1 as id, column 2 as
		// discriminator, and the named attributes following in list order.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/*______________________________________________________________________________*/

	@Override
	/**
	 * change TresosDB
	 * 
	 * @param tresosDB
	 *            TresosDB to set
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early on the same database avoids propagating to the children again. Otherwise
		// the base class switches this object first, and then each child already held in a field
		// is moved too. Children whose link was never loaded are not touched, because no load is
		// triggered here.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		// Update class attributes
		if (m_comProps != null) {
			((AbstractARObject) m_comProps).dbSetTresosDB(tresosDB);
		}
		if (m_communicationResourceProps != null) {
			((AbstractARObject) m_communicationResourceProps).dbSetTresosDB(tresosDB);
		}

	}

	/*______________________________________________________________________________*/

	/**
	 * load all instances of this class from database
	 * 
	 * @param tresosDB
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<ICpSoftwareClusterCommunicationResource> dbClassLoadCpSoftwareClusterCommunicationResource(TresosDB tresosDB,
			boolean recurse) throws TresosDBException {
		// The statement is cached in the accessor under this name and built only on first use. The
		// row factory later reads column 1 as id and column 2 as discriminator, and skips rows
		// whose type is neither this one nor a subtype.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("CpSoftwareClusterCommunicationResource_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("CpSoftwareClusterCommunicationResource_selectIds", accessor.createSelectIds("SYS2_CpSoftwareClusterResource",
					"ID", "CpSoftwareClusterResource_Type", null));
		}
		return dbClassLoadCpSoftwareClusterCommunicationResource(tresosDB, selectIds, null, recurse);
	}

	/*______________________________________________________________________________*/

	/**
	 * load single instance of this class from database
	 * 
	 * @param tresosDB
	 * @param id
	 * @throws TresosDBException
	 */
	public static ICpSoftwareClusterCommunicationResource dbClassLoadCpSoftwareClusterCommunicationResource(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the loader above, this builds the id-filtered statement through
		// createPreparedStatement on every call. A failure to bind the id is queued as a select
		// error and yields null.
		PreparedStatement selectClassById = accessor.createPreparedStatement("CpSoftwareClusterCommunicationResource_selectClassById", accessor.createSelectRowById("SYS2_CpSoftwareClusterResource", "ID",
				"CpSoftwareClusterResource_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ICpSoftwareClusterCommunicationResource> loadedClasses = dbClassLoadCpSoftwareClusterCommunicationResource(tresosDB, selectClassById, null,
				recurse);
		// Yields the first loaded instance, or null when nothing was loaded: no matching row, a
		// row of an unrelated type, or a queued query error.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/*______________________________________________________________________________*/

	/**
	 * load multiple instances of this class from database. The query may contain some class attributes.
	 * 
	 * @param tresosDB
	 * @param statement
	 * @param attributes
	 * @param recurse
	 */
	public static LinkedHashSet<ICpSoftwareClusterCommunicationResource> dbClassLoadCpSoftwareClusterCommunicationResource(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadCpSoftwareClusterCommunicationResource(tresosDB, statement, attributes, recurse, null);
	}

	/*______________________________________________________________________________*/

	/**
	 * load multiple instances of this class from database. The first element in the result must be the class id. The query may contain some class attributes.
	 * If referingIds is given, the last column of each row is collected together with the loaded object.
	 * 
	 * @param tresosDB
	 * @param statement
	 * @param attributes
	 * @param recurse
	 * @param referingIds
	 */
	public static LinkedHashSet<ICpSoftwareClusterCommunicationResource> dbClassLoadCpSoftwareClusterCommunicationResource(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICpSoftwareClusterCommunicationResource>> referingIds) {
		// Each row becomes an instance through the row factory. The LinkedHashSet keeps query
		// order and holds a cached instance only once, even when several rows resolve to the same
		// object.
		LinkedHashSet<ICpSoftwareClusterCommunicationResource> classes = new LinkedHashSet<ICpSoftwareClusterCommunicationResource>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The other database sections in this class synchronize on the same accessor. So
			// executing the query, iterating the rows and inserting into the cache do not
			// interleave with those sections.
			synchronized (accessor) {
				// Execute statement and return on error
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					// A failed query is queued on the database rather than thrown. The caller gets
					// an empty set and must check the queued errors to tell a failure apart from
					// no rows.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// No results to process -> return
				if (result == null) {
					return classes;
				}
				// When referring ids are requested, the last column of every row is read as the
				// referring entity's id. For example, with five columns each pair gets getLong(5).
				// The count is read once, since all rows share the same metadata.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ICpSoftwareClusterCommunicationResource o = dbClassLoadCreateClassCpSoftwareClusterCommunicationResource(tresosDB, result, attributes);
					if (o == null) {
						// Rows the factory rejects, such as other discriminator types or failed
						// reads, are skipped without adding a pair.
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ICpSoftwareClusterCommunicationResource>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// References are loaded only after the lock is released and the result set closed, so
			// each instance's dbLoadReferenced runs its own queries afterwards.
			if (recurse) {
				for (ICpSoftwareClusterCommunicationResource o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			// A JDBC failure during iteration ends loading. Instances loaded before the failure
			// stay in the returned set.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/*______________________________________________________________________________*/

	public static LinkedHashMap<String, ICpSoftwareClusterCommunicationResource> dbClassLoadIdentifiableCpSoftwareClusterCommunicationResource(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableCpSoftwareClusterCommunicationResource(tresosDB, statement, attributes, recurse, null);
	}

	/*______________________________________________________________________________*/

	public static LinkedHashMap<String, ICpSoftwareClusterCommunicationResource> dbClassLoadIdentifiableCpSoftwareClusterCommunicationResource(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICpSoftwareClusterCommunicationResource>> referingIds) {
		// Same flow as the set loader, but keyed by short name in query order. If two rows share a
		// short name, put replaces the earlier instance while the key keeps its first position,
		// and both rows still add a referring-id pair.
		LinkedHashMap<String, ICpSoftwareClusterCommunicationResource> classes = new LinkedHashMap<String, ICpSoftwareClusterCommunicationResource>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Execute statement and return on error
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// No results to process -> return
				if (result == null) {
					return classes;
				}
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ICpSoftwareClusterCommunicationResource o = dbClassLoadCreateClassCpSoftwareClusterCommunicationResource(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ICpSoftwareClusterCommunicationResource>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (ICpSoftwareClusterCommunicationResource o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/*______________________________________________________________________________*/

	/**
	 * create class of type CpSoftwareClusterCommunicationResource for entries in result set
	 */
	private static ICpSoftwareClusterCommunicationResource dbClassLoadCreateClassCpSoftwareClusterCommunicationResource(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException {
		// Column 1 must hold the row id and column 2 the discriminator string. The factory maps
		// the discriminator to a class, and a class that is not this interface or a subtype makes
		// the row yield null.
		try {
			// Extract persistent id
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Resolve the class from the stored discriminator
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !ICpSoftwareClusterCommunicationResource.class.isAssignableFrom(type)) {
				// ignore rows of other types
				return null;
			}
			// Try to get class from reference cache
			ICpSoftwareClusterCommunicationResource o = (ICpSoftwareClusterCommunicationResource) accessor.getPersistentEntityCache().getEntity(
					AbstractCpSoftwareClusterResource.class, id);
			// A cached entity is returned as it is, without applying this row's values, so
			// repeated loads of one id give back the same object. Only a cache miss constructs a
			// new instance.
			if (o == null) {
				try {
					// With no attribute list, the two-argument constructor queries its own
					// attributes. With a list, the four-argument constructor reads them from the
					// current row. The concrete class is chosen from the discriminator, so each
					// subtype needs public constructors with exactly these signatures.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (ICpSoftwareClusterCommunicationResource) c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (ICpSoftwareClusterCommunicationResource) c.newInstance(tresosDB, id, result, attributes);
					}
					// The instance is cached only after construction succeeds. This lets the
					// association loaders later find it by id.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Reflection failures, including exceptions thrown inside the constructor,
					// become an unchecked IllegalStateException rather than a queued error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/*______________________________________________________________________________*/

	@Override
	/**
	 * reload all attributes of this object from database
	 */
	public boolean dbLoad() throws TresosDBException {
		// Passing null for both arguments makes dbLoad run its own query.
		return dbLoad(null, null);
	}

	/*______________________________________________________________________________*/

	/**
	 * Reload all attributes of the object. If result or attributes is null, the attributes are queried from the database.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Check parameters
		if (m_dbId < 0) {
			// An id below zero means the object was never saved or has been deleted, so there is
			// no row to read.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// Query the class attributes
			boolean ownQuery = false;
			// If either argument is missing, both are replaced. The statement selects the five
			// scalar attributes in the fixed order of attrs, and attributes is rebound to that
			// same order so the column arithmetic below matches the query.
			if (result == null || attributes == null) {
				// Load required attributes from instance here
				// Create prepared statement
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("CpSoftwareClusterCommunicationResource_selectClassSingleAttributes");
				String[] attrs = {"globalResourceId", "isMandatory", "category", "uuid",
						"shortName"};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("CpSoftwareClusterCommunicationResource_selectClassSingleAttributes", accessor.createSelectRowById(
								"SYS2_CpSoftwareClusterResource", "ID", "CpSoftwareClusterResource_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves the cursor onto the row. No row means no entity with this id,
					// which is reported as false without queuing an error.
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
			// Check if database type matches class
			try {
				// The stored type must equal this class's discriminator exactly. A row written for
				// any other type, including a subtype, is refused with INVALID_TYPE.
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// m_dbLoop stays true while the setters below run, so any dbSave reached through
				// them returns at once instead of writing the values just read back to the row.
				// The finally clears it even when a read fails.
				m_dbLoop = true;
				// Columns 1 and 2 are the id and the discriminator, so list position p maps to
				// column p + 3. With the default order, globalResourceId at position 0 is column 3
				// and shortName at position 4 is column 7.
				int idx = attributes.indexOf("globalResourceId") + 3;
				// A column whose metadata type is Types.NULL marks the attribute invalid instead
				// of setting a value. The same rule is applied to each of the five attributes
				// below.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setGlobalResourceId(result.getLong(idx));
				} else {
					setGlobalResourceIdInvalid();
				}
				idx = attributes.indexOf("isMandatory") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setIsMandatory(result.getBoolean(idx));
				} else {
					setIsMandatoryInvalid();
				}
				idx = attributes.indexOf("category") + 3;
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
				// Only a result set opened by this method is closed. A caller-supplied one stays
				// open for the caller's row loop.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Unset custom attributes
			m_customAttributes = null;
			return true;
		}
	}

	/*______________________________________________________________________________*/

	@Override
	/**
	 * Load references no matter which setup
	 * 
	 * @throws TresosDBException
	 */
	public void dbLoadReferenced() throws TresosDBException {
		// Loads the dependent resources, the owning pool and both props links. Passing false lets
		// the two props loaders skip their query when the cache already marks their slot loaded.
		dbLoadDependentResource(false);
		dbLoadCpSoftwareClusterResourcePool(false);
		dbLoadComProps(false);
		dbLoadCommunicationResourceProps(false);

	}

	/*______________________________________________________________________________*/

	@Override
	/**
	 * save all not transient attributes of this object to database
	 */
	public void dbSave() throws TresosDBException {
		// An object with no database or no id is skipped. A persistent one reaches the
		// null-database branch below and has its existing row updated.
		if ((m_tresosDB == null) || (m_dbId < 0)) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	/*______________________________________________________________________________*/

	@Override
	/**
	 * save all not transient attributes of this object and all contained objects to database for the specified TresosDB
	 * 
	 * @param tresosDB
	 *            - may be null
	 * @throws TresosDBException
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// For an object that is already persistent in the given database, DB_SAVE_BOTH matches no
		// branch below, so nothing is written. Passing null instead updates the existing row.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/*______________________________________________________________________________*/

	@Override
	/**
	 * save all not transient attributes of this object and all contained objects addressed by reference mask to database for the specified TresosDB
	 * 
	 * @param tresosDB
	 *            - may be null
	 * @param refs
	 *            objects to be recursively saved
	 * @throws TresosDBException
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// if saving is already in progress -> return
		if (m_dbLoop) {
			// m_dbLoop is set in this class only while dbLoad applies values, so saves triggered
			// during a load return silently.
			return;
		}
		// An object that already has a row in one database cannot be saved into another. The check
		// applies only once an id exists.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0L)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH. Zero or unrelated flags are
		// rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Work happens only for an implicit save (null database), a first save (no id yet), or a
		// pass with refs equal to DB_SAVE_ASSOCIATIONS. That last case keeps the current row and
		// saves only the references.
		if ((tresosDB == null) || (m_dbId < 0) || (refs == DB_SAVE_ASSOCIATIONS)) {
			// Update m_tresosDB
			if (tresosDB == null) {
				tresosDB = m_tresosDB;
			} else {
				m_tresosDB = tresosDB;
			}
			// Find parent and check if parent has been saved
			IEntity parentEntity = (IEntity) modelGetParent();
			// The parent, the resource pool link, must already belong to the same database, so
			// this entity cannot be saved ahead of its owner. An object with no parent skips this
			// check.
			if ((parentEntity != null) && parentEntity.dbGetTresosDB() != tresosDB) {
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// A transaction is begun and committed only if none is open, leaving an enclosing
			// caller's transaction for that caller to commit. The finally rolls back only a
			// transaction begun here that is still open, which covers the early returns after
			// queued insert or update errors.
			boolean hasTransaction = accessor.hasTransaction();
			try {
				if (!hasTransaction) {
					accessor.beginTransaction();
				}
				if (refs == DB_SAVE_ASSOCIATIONS) {
					// Save all entities referenced by this entity
					if (m_dbId < 0) {
						throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
					}
					// Save DependentResource
					dbSaveDependentResource(DB_SAVE_ASSOCIATIONS);
					// Save CpSoftwareClusterResourcePool
					dbSaveCpSoftwareClusterResourcePool(DB_SAVE_ASSOCIATIONS);
					// Save ComProps
					dbSaveComProps(DB_SAVE_ASSOCIATIONS);
					// Save CommunicationResourceProps
					dbSaveCommunicationResourceProps(DB_SAVE_ASSOCIATIONS);
				} else {
					// First save: parameter 1 binds the discriminator and parameters 2 to 6 bind
					// the five attributes. Each attribute that is not valid is written as SQL
					// NULL.
					if (m_dbId < 0) {
						// Insert new row for this entity
						PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CpSoftwareClusterCommunicationResource_insertSingleAttributes");
						try {
							if (insertSingleAttributes == null) {
								insertSingleAttributes = accessor.createPreparedStatement("CpSoftwareClusterCommunicationResource_insertSingleAttributes", accessor.createInsertRow(
										"SYS2_CpSoftwareClusterResource", "CpSoftwareClusterResource_Type", new String[] {"globalResourceId",
												"isMandatory", "category", "uuid", "shortName"}));
							}
							insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
							if (isGlobalResourceIdValid()) {
								insertSingleAttributes.setLong(2, getGlobalResourceId());
							} else {
								insertSingleAttributes.setNull(2, Types.INTEGER);
							}
							if (isIsMandatoryValid()) {
								insertSingleAttributes.setBoolean(3, getIsMandatory());
							} else {
								insertSingleAttributes.setNull(3, Types.BOOLEAN);
							}
							if (isCategoryValid()) {
								insertSingleAttributes.setString(4, getCategory());
							} else {
								insertSingleAttributes.setNull(4, Types.VARCHAR);
							}
							if (isUuidValid()) {
								insertSingleAttributes.setString(5, getUuid());
							} else {
								insertSingleAttributes.setNull(5, Types.VARCHAR);
							}
							if (isShortNameValid()) {
								insertSingleAttributes.setString(6, getShortName());
							} else {
								insertSingleAttributes.setNull(6, Types.VARCHAR);
							}
							// Exactly one inserted row is required. Any other count queues an
							// error and returns, and the finally then rolls back a transaction
							// begun here.
							if (accessor.executeUpdate(insertSingleAttributes) != 1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
								return;
							}
							// The new id is read right after the insert, because the association
							// saves below write m_dbId into the child rows.
							m_dbId = accessor.queryId();
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}
						// Save custom attributes
						dbSaveCustomAttributes();
						// Caching the new entity lets the association loaders and the row factory
						// resolve this id to this same object.
						accessor.getPersistentEntityCache().addEntity(this);
						// Save our role based contained objects
						dbSaveDependentResource(DB_SAVE_ENTITY);
						// The children are saved only after the id exists, because dbSetComProps
						// and dbSetCommunicationResourceProps write m_dbId into the child rows'
						// owner columns. The owning pool is not saved in this entity pass, only in
						// the associations pass.
						dbSaveComProps(DB_SAVE_ENTITY);
						dbSaveCommunicationResourceProps(DB_SAVE_ENTITY);
						// With DB_SAVE_BOTH this second pass also runs. It saves the pool link and
						// saves each child again with the associations flag.
						if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
							// Save DependentResource
							dbSaveDependentResource(DB_SAVE_ASSOCIATIONS);
							// Save CpSoftwareClusterResourcePool
							dbSaveCpSoftwareClusterResourcePool(DB_SAVE_ASSOCIATIONS);
							// Save ComProps
							dbSaveComProps(DB_SAVE_ASSOCIATIONS);
							// Save CommunicationResourceProps
							dbSaveCommunicationResourceProps(DB_SAVE_ASSOCIATIONS);
						}
					} else {
						// Updating an existing row binds parameters 1 to 6 as the insert does, and
						// parameter 7 is the row id matched against the ID column.
						PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CpSoftwareClusterCommunicationResource_updateSingleAttributes");
						try {
							if (updateSingleAttributes == null) {
								updateSingleAttributes = accessor.createPreparedStatement("CpSoftwareClusterCommunicationResource_updateSingleAttributes", accessor.createUpdateRow(
										"SYS2_CpSoftwareClusterResource", "ID", "CpSoftwareClusterResource_Type", new String[] {
												"globalResourceId", "isMandatory", "category",
												"uuid", "shortName"}));
							}
							updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
							if (isGlobalResourceIdValid()) {
								updateSingleAttributes.setLong(2, getGlobalResourceId());
							} else {
								updateSingleAttributes.setNull(2, Types.INTEGER);
							}
							if (isIsMandatoryValid()) {
								updateSingleAttributes.setBoolean(3, getIsMandatory());
							} else {
								updateSingleAttributes.setNull(3, Types.BOOLEAN);
							}
							if (isCategoryValid()) {
								updateSingleAttributes.setString(4, getCategory());
							} else {
								updateSingleAttributes.setNull(4, Types.VARCHAR);
							}
							if (isUuidValid()) {
								updateSingleAttributes.setString(5, getUuid());
							} else {
								updateSingleAttributes.setNull(5, Types.VARCHAR);
							}
							if (isShortNameValid()) {
								updateSingleAttributes.setString(6, getShortName());
							} else {
								updateSingleAttributes.setNull(6, Types.VARCHAR);
							}
							updateSingleAttributes.setLong(7, m_dbId);
							// Anything other than one updated row, such as zero when the row no
							// longer exists, is queued as a failed update.
							if (accessor.executeUpdate(updateSingleAttributes) != 1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_CpSoftwareClusterResource"));
								return;
							}
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}
					}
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
		}
	}

	/*______________________________________________________________________________*/

	@Override
	/**
	 * delete this object from database
	 */
	public void dbDelete() throws TresosDBException {
		// Without a row there is nothing to delete, so the call does nothing.
		if (!dbIsPersistent()) {
			return;
		}
		// Unset all role based objects
		unsetAllDependentResource();
		// The contained children and dependent resources are released first and the pool link
		// last. Each unset goes through the normal setters, so it can write to the database.
		unsetAllComProps();
		unsetAllCommunicationResourceProps();
		unsetAllCpSoftwareClusterResourcePool();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Delete custom object attributes
		dbDeleteCustomAttributes();
		// Delete object
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Uses the same transaction rule as dbSave: begin and commit only when no outer
		// transaction exists.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CpSoftwareClusterCommunicationResource_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("CpSoftwareClusterCommunicationResource_removeSingleAttributes", accessor.deleteRowById(
							"SYS2_CpSoftwareClusterResource", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The row count returned here is ignored. The object is detached below whether or
				// not a row was removed.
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
		// The entity leaves the cache and becomes non-persistent even when the delete queued an
		// error. A later dbSave given a database would insert it as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1L;
	}

	/*______________________________________________________________________________*/

	@Override
	/**
	 * @return the factory
	 */
	public ITresosDBFactory dbGetFactory() {
		// Returns the process-wide factory singleton, whichever database holds this object.
		return TresosDBFactory.getInstance();
	}

	/*_____________________________Association handling______________________________*/

	/**
	 * ComProps
	 */
	private IDataComProps m_comProps = null;

	protected void setComProps_(IDataComProps comProps) {
		setComProps(comProps);
	}

	/**
	 * The link is loaded first so the result reflects the stored child. The cast requires the held
	 * value to be a DataComProps instance.
	 */
	protected DataComProps getComProps_() {
		dbLoadComProps(false);
		return (DataComProps) m_comProps;
	}

	/**
	 * setComProps never writes m_comProps itself. It loads the current link, checks the new value,
	 * and asks the props object to record its owner through its non-recursive setter, passing null
	 * to the current child when clearing. m_comProps changes only through nonRecursiveSetComProps
	 * or the bulk load in dbLoadComProps.
	 */
	@Override
	/**
	 * Set the com props of this communication resource
	 * 
	 * @param comProps
	 *            comProps to set
	 * @throws TresosDBException
	 */
	public void setComProps(IDataComProps comProps) throws TresosDBException {
		// load referenced object if not already loaded
		dbLoadComProps(false);
		// Loading before the comparison keeps a not-yet-loaded link from being mistaken for null.
		// Setting the same child again, or null when none is set, does nothing.
		if (m_comProps == comProps) {
			return;
		}
		// Sanity checks
		checkSetComProps(comProps);
		// Update references
		if (comProps == null) {
			((DataComProps) m_comProps).nonRecursiveSetCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(null);
		} else {
			((DataComProps) comProps).nonRecursiveSetCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(this);
		}
	}

	/**
	 * non-recursive internal API handler. Updated the internal set and do not make back-reference. Is called via setComProps or by referenced object
	 * 
	 * @param comProps
	 * @throws TresosDBException
	 */
	public void nonRecursiveSetComProps(IDataComProps comProps) throws TresosDBException {
		// load referenced object if not already loaded
		dbLoadComProps(false);
		if (m_comProps == comProps) {
			return;
		}
		// The field is assigned first. When this object is persistent, the new owner key is
		// written into the props row, and clearing to null writes nothing here.
		m_comProps = comProps;
		if (m_comProps != null) {
			dbSetComProps(m_comProps);
		}

		// Reset after every change of this child, so cached short-name data does not keep the old
		// child.
		clearShortNameCache();
	}

	/*______________________________________________________________________________*/

	private void checkSetComProps(IDataComProps comProps) throws TresosDBException {
		// Null needs no checks, because clearing is always allowed to pass here.
		if (comProps == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) comProps).modelGetParent();
		// A props object that is stored in a database yet has no parent is treated as a root
		// entity and refused as a child.
		if (comProps.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// Both sides must share a database when both are attached. A side with no database passes
		// this check.
		if ((dbGetTresosDB() != null) && (comProps.dbGetTresosDB() != null) && (dbGetTresosDB() != comProps.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (comProps instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) comProps);
		}
	}

	/*______________________________________________________________________________*/

	protected void unsetAllComProps() throws TresosDBException {
		setComProps(null);
	}

	/*______________________________________________________________________________*/

	@Override
	public IDataComProps getComProps() throws TresosDBException {
		// load referenced object if not already loaded
		dbLoadComProps(false);
		return m_comProps;
	}

	/*______________________________________________________________________________*/

	@Override
	public IDataComProps getValidComProps() throws TresosDBException {
		// Throws the base class's invalid-query exception when no child is linked, so callers that
		// need the child do not have to check for null.
		if (!isComPropsValid()) {
			throw newInvalidQueryException("ComProps");
		}
		return getComProps();
	}

	/*______________________________________________________________________________*/

	@Override
	public boolean isComPropsValid() throws TresosDBException {
		// load referenced object if not already loaded
		dbLoadComProps(false);
		return (m_comProps != null);
	}

	/*______________________________________________________________________________*/

	@Override
	public boolean isComPropsOptional() {
		// comProps may be absent, which is why getComProps can return null.
		return true;
	}

	/*______________________________________________________________________________*/

	/**
	 * store association in database
	 * 
	 * @param comProps
	 */
	private void dbSetComProps(IDataComProps comProps) throws TresosDBException {

		// The default flag DB_SAVE_BOTH makes a props object that is not yet saved get saved
		// together with its own associations.
		dbSetComProps(comProps, DB_SAVE_BOTH);
	}

	/*______________________________________________________________________________*/

	/**
	 * store association in database
	 * 
	 * @param comProps
	 * @param ref
	 *            reference flag as defined in dbSave method
	 */
	private void dbSetComProps(IDataComProps comProps, int ref) throws TresosDBException {
		// Nothing is written while this owner is unsaved. dbSave writes the link later through
		// dbSaveComProps once m_dbId exists.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A child that is not yet saved is saved first so it has an id. An already saved
				// child is saved again only on an associations pass; otherwise only the owner
				// column is written.
				if (!comProps.dbIsPersistent()) {
					((IPersistentEntity) comProps).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) comProps).dbSave(m_tresosDB, ref);
				}
				long otherId = comProps.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterCommunicationResource_dbSetComProps");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("CpSoftwareClusterCommunicationResource_dbSetComProps", accessor.createUpdateRow("SYS2_CpSoftwareClusterCommunicationResourceProps",
								"ID", null, new String[] {"DataComProps_CpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource_ID"}));
					}
					// Parameter 1 is the new owner value, this object's m_dbId, and parameter 2 is
					// the props row id. This follows the update in dbSave, where the row id comes
					// last.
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

	/*______________________________________________________________________________*/

	/**
	 * load association from database
	 * 
	 * @param recurse
	 */
	protected void dbLoadComProps(boolean recurse) {
		// An unsaved object keeps whatever link was set in memory, because there is nothing to
		// load.
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// The load runs once per entity type. Slot 0 of the cache's loaded flags is set after
			// the first run, so later calls with recurse false skip the query, while recurse true
			// forces a reload.
			if (recurse || !cache.isLoaded(dbGetType(), 0)) {
				// No parameter is bound, so the query covers every props row, not only this
				// object's. The loader pairs each props object with the value in the last column
				// of its row, which is taken as the owner id.
				List<String> dbLoadAttributesComProps = Arrays.asList(new String[] {"sendIndication", "dataConsistencyPolicy"});
				PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterCommunicationResource_dbLoadComProps");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("CpSoftwareClusterCommunicationResource_dbLoadComProps", accessor.createSelectRow("SYS2_CpSoftwareClusterCommunicationResourceProps",
								"ID", "CpSoftwareClusterCommunicationResourceProps_Type", "DataComProps_CpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource_ID",
								dbLoadAttributesComProps.toArray(new String[dbLoadAttributesComProps.size()])));
					}
					List<Pair<Long, IDataComProps>> referencedIds = new ArrayList<Pair<Long, IDataComProps>>();
					DataComProps.dbClassLoadDataComProps(m_tresosDB, query, dbLoadAttributesComProps, recurse, referencedIds);
					// Reset before assigning the loaded references
					m_comProps = null;
					boolean isDbClassLoadCpSoftwareClusterCommunicationResource = false;
					for (Pair<Long, IDataComProps> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ICpSoftwareClusterCommunicationResource other = (ICpSoftwareClusterCommunicationResource) cache.getEntity(dbGetType(), id);
						// On the first owner id missing from the cache, all instances of this type
						// are loaded once without recursion and the lookup is retried. Later
						// misses are not retried, and owners that are still missing are skipped.
						if (other == null && !isDbClassLoadCpSoftwareClusterCommunicationResource) {
							dbClassLoadCpSoftwareClusterCommunicationResource(m_tresosDB, false);
							isDbClassLoadCpSoftwareClusterCommunicationResource = true;
							other = (ICpSoftwareClusterCommunicationResource) cache.getEntity(dbGetType(), id);
						}
						// The field is assigned directly on every matched owner, this one
						// included. One query thus fills the links of all cached instances without
						// any database writes or back-reference calls.
						if (other instanceof CpSoftwareClusterCommunicationResource) {
							// Set inverse reference
							((CpSoftwareClusterCommunicationResource) other).m_comProps = referencedId.getLast();
						}
					}
					// The slot is marked even when some owners were missing, so those owners are
					// not revisited until a recursive load.
					cache.setLoaded(dbGetType(), 0);

					clearShortNameCache();

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/*______________________________________________________________________________*/

	protected void dbSaveComProps(int ref) throws TresosDBException {
		// Writes the link only when this object is saved and a child is held. The link is not
		// loaded first, so a child that was never loaded is not written.
		if (dbIsPersistent()) {
			if (m_comProps != null) {
				dbSetComProps(m_comProps, ref);
			}
		}
	}

	/*______________________________________________________________________________*/

	/**
	 * CommunicationResourceProps
	 */
	private ICpSoftwareClusterCommunicationResourceProps m_communicationResourceProps = null;

	protected void setCommunicationResourceProps_(ICpSoftwareClusterCommunicationResourceProps communicationResourceProps) {
		setCommunicationResourceProps(communicationResourceProps);
	}

	protected AbstractCpSoftwareClusterCommunicationResourceProps getCommunicationResourceProps_() {
		dbLoadCommunicationResourceProps(false);
		// The cast requires the held value to derive from
		// AbstractCpSoftwareClusterCommunicationResourceProps.
		return (AbstractCpSoftwareClusterCommunicationResourceProps) m_communicationResourceProps;
	}

	@Override
	/**
	 * Set the communication resource props of this communication resource
	 * 
	 * @param communicationResourceProps
	 *            communicationResourceProps to set
	 * @throws TresosDBException
	 */
	public void setCommunicationResourceProps(ICpSoftwareClusterCommunicationResourceProps communicationResourceProps) throws TresosDBException {
		// load referenced object if not already loaded
		dbLoadCommunicationResourceProps(false);
		// Follows the same flow as setComProps for the communicationResourceProps child. The field
		// is changed only by the non-recursive setter or the bulk load.
		if (m_communicationResourceProps == communicationResourceProps) {
			return;
		}
		// Sanity checks
		checkSetCommunicationResourceProps(communicationResourceProps);
		// Update references
		if (communicationResourceProps == null) {
			((AbstractCpSoftwareClusterCommunicationResourceProps) m_communicationResourceProps)
					.nonRecursiveSetCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(null);
		} else {
			((AbstractCpSoftwareClusterCommunicationResourceProps) communicationResourceProps)
					.nonRecursiveSetCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(this);
		}
	}

	/**
	 * non-recursive internal API handler. Updated the internal set and do not make back-reference. Is called via setCommunicationResourceProps or by referenced
	 * object
	 * 
	 * @param communicationResourceProps
	 * @throws TresosDBException
	 */
	public void nonRecursiveSetCommunicationResourceProps(ICpSoftwareClusterCommunicationResourceProps communicationResourceProps) throws TresosDBException {
		// load referenced object if not already loaded
		dbLoadCommunicationResourceProps(false);
		if (m_communicationResourceProps == communicationResourceProps) {
			return;
		}
		// Assigns the field and, when this object is persistent, writes its id into the props
		// row's owner column. Clearing to null writes nothing here.
		m_communicationResourceProps = communicationResourceProps;
		if (m_communicationResourceProps != null) {
			dbSetCommunicationResourceProps(m_communicationResourceProps);
		}

		clearShortNameCache();
	}

	/*______________________________________________________________________________*/

	private void checkSetCommunicationResourceProps(ICpSoftwareClusterCommunicationResourceProps communicationResourceProps) throws TresosDBException {
		if (communicationResourceProps == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) communicationResourceProps).modelGetParent();
		// A stored props object with no parent is refused as a child, just as for comProps.
		if (communicationResourceProps.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if ((dbGetTresosDB() != null) && (communicationResourceProps.dbGetTresosDB() != null) && (dbGetTresosDB() != communicationResourceProps.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (communicationResourceProps instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) communicationResourceProps);
		}
	}

	/*______________________________________________________________________________*/

	protected void unsetAllCommunicationResourceProps() throws TresosDBException {
		setCommunicationResourceProps(null);
	}

	/*______________________________________________________________________________*/

	@Override
	public ICpSoftwareClusterCommunicationResourceProps getCommunicationResourceProps() throws TresosDBException {
		// load referenced object if not already loaded
		dbLoadCommunicationResourceProps(false);
		return m_communicationResourceProps;
	}

	/*______________________________________________________________________________*/

	@Override
	public ICpSoftwareClusterCommunicationResourceProps getValidCommunicationResourceProps() throws TresosDBException {
		if (!isCommunicationResourcePropsValid()) {
			throw newInvalidQueryException("CommunicationResourceProps");
		}
		return getCommunicationResourceProps();
	}

	/*______________________________________________________________________________*/

	@Override
	public boolean isCommunicationResourcePropsValid() throws TresosDBException {
		// load referenced object if not already loaded
		dbLoadCommunicationResourceProps(false);
		return (m_communicationResourceProps != null);
	}

	/*______________________________________________________________________________*/

	@Override
	public boolean isCommunicationResourcePropsOptional() {
		return true;
	}

	/*______________________________________________________________________________*/

	/**
	 * store association in database
	 * 
	 * @param communicationResourceProps
	 */
	private void dbSetCommunicationResourceProps(ICpSoftwareClusterCommunicationResourceProps communicationResourceProps) throws TresosDBException {

		// Uses the same default flag and save order as the comProps link.
		dbSetCommunicationResourceProps(communicationResourceProps, DB_SAVE_BOTH);
	}

	/*______________________________________________________________________________*/

	/**
	 * store association in database
	 * 
	 * @param communicationResourceProps
	 * @param ref
	 *            reference flag as defined in dbSave method
	 */
	private void dbSetCommunicationResourceProps(ICpSoftwareClusterCommunicationResourceProps communicationResourceProps, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// An unsaved child is saved first so the owner column can be set on its row. An
				// already saved child is saved again only for an associations pass.
				if (!communicationResourceProps.dbIsPersistent()) {
					((IPersistentEntity) communicationResourceProps).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) communicationResourceProps).dbSave(m_tresosDB, ref);
				}
				long otherId = communicationResourceProps.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterCommunicationResource_dbSetCommunicationResourceProps");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("CpSoftwareClusterCommunicationResource_dbSetCommunicationResourceProps", accessor.createUpdateRow(
								"SYS2_CpSoftwareClusterCommunicationResourceProps", "ID", null,
								new String[] {"CpSoftwareClusterCommunicationResourceProps_CpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource_ID"}));
					}
					// Parameter 1 is this object's id, written as owner, and parameter 2 is the
					// props row id.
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

	/*______________________________________________________________________________*/

	/**
	 * load association from database
	 * 
	 * @param recurse
	 */
	protected void dbLoadCommunicationResourceProps(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Uses cache slot 1, so this link and comProps are loaded and marked independently of
			// each other.
			if (recurse || !cache.isLoaded(dbGetType(), 1)) {
				List<String> dbLoadAttributesCommunicationResourceProps = Arrays.asList(new String[] {"sendIndication",
						"dataConsistencyPolicy", "queueLength"});
				PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterCommunicationResource_dbLoadCommunicationResourceProps");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("CpSoftwareClusterCommunicationResource_dbLoadCommunicationResourceProps",
								accessor.createSelectRow("SYS2_CpSoftwareClusterCommunicationResourceProps", "ID", "CpSoftwareClusterCommunicationResourceProps_Type",
										"CpSoftwareClusterCommunicationResourceProps_CpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource_ID",
										dbLoadAttributesCommunicationResourceProps.toArray(new String[dbLoadAttributesCommunicationResourceProps.size()])));
					}
					List<Pair<Long, ICpSoftwareClusterCommunicationResourceProps>> referencedIds = new ArrayList<Pair<Long, ICpSoftwareClusterCommunicationResourceProps>>();
					AbstractCpSoftwareClusterCommunicationResourceProps.dbClassLoadAbstractCpSoftwareClusterCommunicationResourceProps(m_tresosDB, query,
							dbLoadAttributesCommunicationResourceProps, recurse, referencedIds);
					// Reset before assigning the loaded references
					m_communicationResourceProps = null;
					boolean isDbClassLoadCpSoftwareClusterCommunicationResource = false;
					for (Pair<Long, ICpSoftwareClusterCommunicationResourceProps> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ICpSoftwareClusterCommunicationResource other = (ICpSoftwareClusterCommunicationResource) cache.getEntity(dbGetType(), id);
						// Loads all instances of this type at most once per call when an owner is
						// not cached. Owners still missing after that are skipped.
						if (other == null && !isDbClassLoadCpSoftwareClusterCommunicationResource) {
							dbClassLoadCpSoftwareClusterCommunicationResource(m_tresosDB, false);
							isDbClassLoadCpSoftwareClusterCommunicationResource = true;
							other = (ICpSoftwareClusterCommunicationResource) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof CpSoftwareClusterCommunicationResource) {
							// Set inverse reference
							((CpSoftwareClusterCommunicationResource) other).m_communicationResourceProps = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 1);

					clearShortNameCache();

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/*______________________________________________________________________________*/

	protected void dbSaveCommunicationResourceProps(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_communicationResourceProps != null) {
				dbSetCommunicationResourceProps(m_communicationResourceProps, ref);
			}
		}
	}

	/*_____________________________Introspection support_____________________________*/

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists three container types, whereas modelGetParent consults only the resource pool
		// link.
		return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class, ICpSoftwareClusterResourcePool.class});
	}

	/*______________________________________________________________________________*/

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// The resource pool link is the only parent source. An object with no pool link reports
		// null here, which also makes dbSave skip its parent check.
		parent = (IClassEntity) getCpSoftwareClusterResourcePool();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	/*______________________________________________________________________________*/

	@Override
	public boolean modelHasParent() {
		return (modelGetParent() != null);
	}

	/*______________________________________________________________________________*/

	@Override
	public IClassEntity newInstance() {
		// Returns an empty instance with a fresh UUID and no database, used for cloning.
		return new CpSoftwareClusterCommunicationResource();
	}

	/*______________________________________________________________________________*/

	@Override
	public String modelGetName(IClassEntity entity) {
		// Dependent resources are matched by their parent being this object, and the two props
		// children by identity with the loaded links. An entity in none of these roles gets null.
		if ((entity instanceof IRoleBasedResourceDependency) && (entity.modelGetParent() == this)) {
			return "dependentResource";
		}
		if ((entity instanceof IDataComProps) && (getComProps() == entity)) {
			return "comProps";
		}
		if ((entity instanceof ICpSoftwareClusterCommunicationResourceProps) && (getCommunicationResourceProps() == entity)) {
			return "communicationResourceProps";
		}
		return null;
	}

	/*______________________________________________________________________________*/

	public boolean modelAcceptsChilds() {
		return true;
	}

	/*______________________________________________________________________________*/

	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		// Built lazily on the first call and shared as an unmodifiable list. The names are the
		// same role keys the child switch methods accept.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] {"dependentResource", "comProps", "communicationResourceProps"});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/*______________________________________________________________________________*/

	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// The order is dependent resources, then comProps, then communicationResourceProps. Absent
		// single children are left out rather than added as null.
		results.addAll(getDependentResources_());
		IClassEntity comProps = (IClassEntity) getComProps();
		if (comProps != null) {
			results.add(comProps);
		}
		IClassEntity communicationResourceProps = (IClassEntity) getCommunicationResourceProps();
		if (communicationResourceProps != null) {
			results.add(communicationResourceProps);
		}

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A switch on a null String throws NullPointerException, and an unknown name throws
		// TresosDBException with CODE_INVALID_TYPE.
		switch (name) {
		case "dependentResource":
			results.addAll(getDependentResources_());
			break;
		case "comProps":
			IClassEntity comProps = (IClassEntity) getComProps();
			if (comProps != null) {
				results.add(comProps);
			}
			break;
		case "communicationResourceProps":
			IClassEntity communicationResourceProps = (IClassEntity) getCommunicationResourceProps();
			if (communicationResourceProps != null) {
				results.add(communicationResourceProps);
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// The type is checked before delegating, so a wrong child class fails with
		// CODE_INVALID_TYPE instead of a ClassCastException. The single-valued roles replace any
		// current child through their setters.
		switch (name) {
		case "dependentResource":
			if (!(child instanceof IRoleBasedResourceDependency)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedResourceDependency.class.getSimpleName());
			}
			addDependentResource((IRoleBasedResourceDependency) child);
			break;
		case "comProps":
			if (!(child instanceof IDataComProps)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataComProps.class.getSimpleName());
			}
			setComProps((IDataComProps) child);
			break;
		case "communicationResourceProps":
			if (!(child instanceof ICpSoftwareClusterCommunicationResourceProps)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICpSoftwareClusterCommunicationResourceProps.class.getSimpleName());
			}
			setCommunicationResourceProps((ICpSoftwareClusterCommunicationResourceProps) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/*______________________________________________________________________________*/

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		// For the single-valued roles the child is only type-checked, not compared with the
		// current one. The role is cleared whichever instance is passed.
		switch (name) {
		case "dependentResource":
			if (!(child instanceof IRoleBasedResourceDependency)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedResourceDependency.class.getSimpleName());
			}
			removeDependentResource((IRoleBasedResourceDependency) child);
			break;
		case "comProps":
			if (!(child instanceof IDataComProps)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataComProps.class.getSimpleName());
			}
			setComProps(null);
			break;
		case "communicationResourceProps":
			if (!(child instanceof ICpSoftwareClusterCommunicationResourceProps)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICpSoftwareClusterCommunicationResourceProps.class.getSimpleName());
			}
			setCommunicationResourceProps(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/*______________________________________________________________________________*/

	@Override
	public boolean modelIsSingleValueChild(String name) {
		// dependentResource is the only multi-valued role.
		switch (name) {
		case "dependentResource":
			return false;
		case "comProps":
			return true;
		case "communicationResourceProps":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/*______________________________________________________________________________*/

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "dependentResource":
			return false;
		case "comProps":
			return false;
		case "communicationResourceProps":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/*______________________________________________________________________________*/

	@Override
	public boolean modelIsChildOrdered(String name) {
		// None of the three roles keeps an order.
		switch (name) {
		case "dependentResource":
			return false;
		case "comProps":
			return false;
		case "communicationResourceProps":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/*______________________________________________________________________________*/

	public Class<?> modelGetChildType(String name) {
		// Returns interface types, the same types modelAddChild checks against.
		switch (name) {
		case "dependentResource":
			return IRoleBasedResourceDependency.class;
		case "comProps":
			return IDataComProps.class;
		case "communicationResourceProps":
			return ICpSoftwareClusterCommunicationResourceProps.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/*______________________________________________________________________________*/

	@Override
	public List<String> modelGetReferenceNames() {
		// This entity has no association references. Every name-taking reference method below
		// throws for any name, while the no-argument modelGetReferences returns an empty list.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	/*______________________________________________________________________________*/

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/*______________________________________________________________________________*/

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/*______________________________________________________________________________*/

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/*______________________________________________________________________________*/

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/*______________________________________________________________________________*/

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/*______________________________________________________________________________*/

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/*______________________________________________________________________________*/

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// Built lazily like the child names. The order matches the columns dbLoad reads and dbSave
		// binds.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {"globalResourceId", "isMandatory", "category",
					"uuid", "shortName"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/*______________________________________________________________________________*/

	@Override
	public List<Object> modelGetAttribute(String name) {
		// Returns an empty list for an attribute that is not valid, and one boxed element
		// otherwise.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "globalResourceId":
			if (isGlobalResourceIdValid()) {
				results.add(Long.valueOf(getGlobalResourceId()));
			}
			break;
		case "isMandatory":
			if (isIsMandatoryValid()) {
				results.add(Boolean.valueOf(getIsMandatory()));
			}
			break;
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

	/*______________________________________________________________________________*/

	public List<Object> modelGetAttributes() {
		// Values follow attribute-name order, but invalid ones are left out. So list positions
		// stop matching names as soon as any attribute is unset.
		List<Object> results = new LinkedList<Object>();
		if (isGlobalResourceIdValid()) {
			results.add(Long.valueOf(getGlobalResourceId()));
		}
		if (isIsMandatoryValid()) {
			results.add(Boolean.valueOf(getIsMandatory()));
		}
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

	/*______________________________________________________________________________*/

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "globalResourceId":
			// The value must already be the exact boxed type. An Integer passed for
			// globalResourceId throws ClassCastException, and null for a primitive attribute
			// throws NullPointerException on unboxing.
			setGlobalResourceId(((Long) value).longValue());
			break;
		case "isMandatory":
			setIsMandatory(((Boolean) value).booleanValue());
			break;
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

	/*______________________________________________________________________________*/

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored, and the named attribute is marked invalid whatever is
		// passed.
		switch (name) {
		case "globalResourceId":
			setGlobalResourceIdInvalid();
			break;
		case "isMandatory":
			setIsMandatoryInvalid();
			break;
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

	/*______________________________________________________________________________*/

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "globalResourceId":
			return true;
		case "isMandatory":
			return true;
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

	/*______________________________________________________________________________*/

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "globalResourceId":
			// Primitive class objects are returned for the numeric and flag attributes, while
			// modelGetAttribute yields boxed values.
			return long.class;
		case "isMandatory":
			return boolean.class;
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

	/*_______________________________________Verifier_______________________________*/

	@Override
	/**
	 * verify this object mandatory attributes including inherited attributes.
	 * 
	 * @param verifier
	 * @param recursive
	 * @param status
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Check if verifier is instance of AbstractVerifier
		// Verify all attributes
		if (verifier instanceof AbstractVerifier) {
			// Runs the base class checks first, then the type-specific verifier check. Recursion
			// here reaches the two props children, which are always verified recursively. A null
			// or foreign verifier adds a status entry instead of throwing, and nothing is recorded
			// when status is null.
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyCpSoftwareClusterCommunicationResource(this, status);
			// Verify contained objects
			if (recursive) {
				if (getComProps() != null) {
					getComProps().verify(verifier, true, status);
				}
				if (getCommunicationResourceProps() != null) {
					getCommunicationResourceProps().verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(CpSoftwareClusterCommunicationResource.class.getName()));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), CpSoftwareClusterCommunicationResource.class.getName()));
			}
		}
	}

	/*__________________________________Custom attributes___________________________*/

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up under the factory's model type and a literal entity name, so
		// the key does not change with the runtime class.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CpSoftwareClusterCommunicationResource");
	}

	/*______________________________________________________________________________*/

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CpSoftwareClusterCommunicationResource", attributeName);
	}

}
