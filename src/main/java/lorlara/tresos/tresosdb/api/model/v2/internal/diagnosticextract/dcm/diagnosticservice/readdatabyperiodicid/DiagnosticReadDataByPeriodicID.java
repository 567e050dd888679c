/*
 * Persists and exposes one diagnostic read-data-by-periodic-ID service entity, stored as a row of
 * DIA2_DiagnosticCommonElement tagged with DB_DISCRIMINATOR_VALUE in the
 * DiagnosticCommonElement_Type column. The static dbClassLoad methods run a query, turn each
 * result row into an instance through a reflective constructor, and keep one instance per row id
 * in the accessor's PersistentEntityCache. dbLoad copies category, uuid and shortName from the
 * row, while dbSave and dbDelete insert, update or remove it inside a transaction they open only
 * when none is active. The readDataClass and dataIdentifier references are held as id columns on
 * the same row: their getters bulk-load the link for every entity of this type once per cache, and
 * their setters clear the old column value before writing the new one. The model* methods give a
 * generic, name-based view of the same three attributes and three references, with no child roles.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticAbstractDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.IDiagnosticReadDataByPeriodicID;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.IDiagnosticReadDataByPeriodicIDClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticAbstractDataIdentifier;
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
 * Implementation of interface IDiagnosticReadDataByPeriodicID
 */
public class DiagnosticReadDataByPeriodicID
	extends AbstractDiagnosticServiceInstance
	implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticReadDataByPeriodicID, IConstants, IModelElementNames
{

/**************************************************************************
 * CONSTRUCTION
 */
	
	/**
	 * Constructor.
	 */
	protected DiagnosticReadDataByPeriodicID()
	{
		// Used by newInstance; only a fresh random UUID is set here, so the short name and all
		// references stay unset until assigned.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * factory used constructor.
	 * 
	 * @param shortName the short name, must not be empty
	 */
	public DiagnosticReadDataByPeriodicID(String shortName)
	{
		// An empty short name is rejected before any field is set; the UUID is random per
		// instance, so two entities built with the same short name still differ in uuid.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface type, not this implementation class, as the entity's class
	 * type.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IDiagnosticReadDataByPeriodicID.class;
	}
	
	
/**************************************************************************
 * PERSISTANCE
 */

	/**
	 * Discriminator used to indicate the specific type of the record.
	 */
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticReadDataByPeriodicID.class);

	
	/**
	 * Constructor using the TresosDB and id (Do not use this directly).
	 * Account for the constructor of inherited types
	 * 
	 * @param tresosDB database connection
	 * @param id the unique database id
	 */
	@Deprecated
	public DiagnosticReadDataByPeriodicID(TresosDB tresosDB, long id)
	{
		// The fields must be set before dbLoad, because dbLoad throws a TresosDBException when the
		// id is negative or the TresosDB is null; this form then runs its own select for the id.
		// The entity loader picks this constructor reflectively when it is given no attribute
		// list.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Constructor using the TresosDB and loaded parameters (Do not use this directly).
	 * Account for the constructor of inherited types
	 * 
	 * @param tresosDB the database connection
	 * @param id the unique database id
	 * @param result the result set to read parameters from
	 * @param attributes the list of names of additional attributes
	 */
	@Deprecated
	public DiagnosticReadDataByPeriodicID(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// Reads the row the caller's ResultSet is already positioned on, mapping each name in
		// attributes to its list position plus 3, so no new query is issued; the entity loader
		// picks this constructor reflectively when it has an attribute list.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	 * Set the TresosDB reference unless it is unchanged.
	 * 
	 * @param tresosDB
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Skipping the super call when the same instance is passed means reassigning the current
		// database leaves the inherited handling untouched.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}
	
	
	/**
	 * Load all classes of type DiagnosticReadDataByPeriodicID.
	 * 
	 * @param tresosDB the tresosDB to load from
	 * @param recurse true to recursively load contained elements and references; false
	 *        to load only the elements.
	 * @return the set of loaded classes
	 */
	public static LinkedHashSet<IDiagnosticReadDataByPeriodicID> dbClassLoadDiagnosticReadDataByPeriodicID(
		TresosDB tresosDB,
		boolean recurse)
	throws
		TresosDBException
	{
		// Builds an id-only select (no attribute columns) on the shared table and its type column,
		// reusing the statement cached under this name when the accessor already has one.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticReadDataByPeriodicID_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("DiagnosticReadDataByPeriodicID_selectIds",
				accessor.createSelectIds(
					"DIA2_DiagnosticCommonElement", "ID",
					"DiagnosticCommonElement_Type", null
				)
			);
		}
		// attributes is passed as null, so each row found is built with the (TresosDB, long)
		// constructor, and each of those runs its own per-row query in dbLoad.
		return dbClassLoadDiagnosticReadDataByPeriodicID(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Load the class of type DiagnosticReadDataByPeriodicID with the given id.
	 * 
	 * @param tresosDB the tresosDB to load from
	 * @param id the instance id
	 * @param recurse true to recursively load contained or referenced entities,
	 *        false to load the single entity.
	 * @return the loaded class
	 */
	public static IDiagnosticReadDataByPeriodicID dbClassLoadDiagnosticReadDataByPeriodicID(
		final TresosDB tresosDB,
		final long id,
		final boolean recurse)
	throws
		TresosDBException
	{
		// Unlike the other loaders, this one builds the statement on every call instead of first
		// asking the accessor for a cached one.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticReadDataByPeriodicID_selectClassById",
			accessor.createSelectRowById(
				"DIA2_DiagnosticCommonElement", "ID",
				"DiagnosticCommonElement_Type", null
			)
		);
		try {
			// The single placeholder is the row id; a failure here is queued as a select error and
			// the method returns null instead of throwing.
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticReadDataByPeriodicID> loadedClasses = dbClassLoadDiagnosticReadDataByPeriodicID(tresosDB, selectClassById, null, recurse);
		// The set holds at most the instance for this id; null comes back when no row matched, the
		// row's discriminator maps to a class outside this interface, or the query failed.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Load classes of type DiagnosticReadDataByPeriodicID using overridable SQL results.
	 * 
	 * @param tresosDB the tresosDB to load from
	 * @param statement the loaded prepared statement.
	 * @param attributes an array of additional attribute names that must exactly match the attributes
	 *        that are selected by the prepared statement.
	 * @param recurse true to recursively load contained or referenced entities,
	 *        false to load only the single entity.
	 * @return the set of loaded classes
	 */
	public static LinkedHashSet<IDiagnosticReadDataByPeriodicID> dbClassLoadDiagnosticReadDataByPeriodicID(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse)
	{
		// Convenience form that collects no referring ids.
		return dbClassLoadDiagnosticReadDataByPeriodicID(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Load classes of type DiagnosticReadDataByPeriodicID using overridable SQL results.
	 * 
	 * @param tresosDB the tresosDB to load from
	 * @param statement the loaded prepared statement
	 * @param attributes an array of additional attribute names that must exactly match the attributes
	 *        that are selected by the prepared statement. This List reference will be included in the
	 *        entities and must not be modified after passing to this method.
	 * @param recurse true to recursively load contained or referenced entities,
	 *        false to load the single entity.
	 * @param referingIds collects the entity ids and loaded entities for the caller
	 * @return the set of loaded classes of type DiagnosticReadDataByPeriodicID
	 */
	public static LinkedHashSet<IDiagnosticReadDataByPeriodicID> dbClassLoadDiagnosticReadDataByPeriodicID(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse,
		List<Pair<Long, IDiagnosticReadDataByPeriodicID>> referingIds)
	{
		// A LinkedHashSet keeps the result-row order, and because cached instances are reused, a
		// row id that appears twice adds the same instance only once.
		LinkedHashSet<IDiagnosticReadDataByPeriodicID> classes = new LinkedHashSet<IDiagnosticReadDataByPeriodicID>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Querying, iterating and instance creation all happen while holding the accessor's
			// lock, the same lock the other database methods in this class take, so they cannot
			// interleave statements with this loop.
			synchronized (accessor)
			{
				// query the classes
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) 
				{
					// A failed query is queued as an error and yields an empty set rather than an
					// exception.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// A null ResultSet is treated like a query with no rows.
				if (result == null)
					return classes;
				
				// -1 if no refering ids are collected
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
	
				// construct instances
				while (result.next())
				{
					// note columns 1 and 2 are id and discriminator
					IDiagnosticReadDataByPeriodicID o =
						dbClassLoadCreateClassDiagnosticReadDataByPeriodicID(tresosDB, result, attributes);
					// Rows whose discriminator maps to no class, or to a class outside this
					// interface, come back as null and are skipped; they are also left out of
					// referingIds.
					if (o == null)
						continue;
					
					// With referingIds, the last column holds the id of the entity that points at
					// this row, and its index is the column count read before the loop (for
					// example, column 9 of a nine-column row); it is paired with the instance so
					// the caller can link them.
					classes.add(o);
					
					// optional the id of the refering entity in the last column
					if (referingIds != null)
						referingIds.add(new Pair<Long, IDiagnosticReadDataByPeriodicID>(new Long(result.getLong(columns)), o));
				}
				// Closed while the lock is still held, before any referenced loads start.
				result.close();
			}				
			
			// load referenced
			if (recurse)
			{
				// Referenced loads run after the lock block, so each dbLoadReferenced call takes
				// the accessor lock on its own.
				for (IDiagnosticReadDataByPeriodicID o: classes)
					((IPersistentEntity) o).dbLoadReferenced();
			}
			return classes;

		} catch (SQLException e) 
		{
			// An SQL failure while reading rows queues the error and returns the instances built
			// so far.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Loads classes of type DiagnosticReadDataByPeriodicID using overridable SQL results.
	 * 
	 * @param tresosDB the tresosDB to load from
	 * @param statement the preparedStatement to load
	 * @param attributes an array of additional attribute names that must exactly match the attributes
	 *        that are selected by the prepared statement.
	 * @param recurse true to recursively load contained or referenced entities,
	 *        false to load the single entity.
	 * @return the set of loaded classes of type DiagnosticReadDataByPeriodicID for this
	 */
	public static LinkedHashMap<String, IDiagnosticReadDataByPeriodicID> dbClassLoadIdentifiableDiagnosticReadDataByPeriodicID(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse)
	{
		// Same as the set form, but the result is keyed by short name.
		return dbClassLoadIdentifiableDiagnosticReadDataByPeriodicID(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Loads classes of type DiagnosticReadDataByPeriodicID using overridable SQL results.
	 * 
	 * @param tresosDB the tresosDB to load from
	 * @param statement the preparedStatement to load
	 * @param attributes an array of additional attribute names that must exactly match the attributes
	 *        that are selected by the prepared statement. This List reference will be included in the
	 *        entities and must not be modified after passing to this method.
	 * @param recurse true to recursively load contained or referenced entities,
	 *        false to load the single entity.
	 * @param referingIds collects the entity ids and loaded entities for the caller
	 * @return the set of loaded classes of type DiagnosticReadDataByPeriodicID for this
	 */
	public static LinkedHashMap<String, IDiagnosticReadDataByPeriodicID> dbClassLoadIdentifiableDiagnosticReadDataByPeriodicID(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse,
		List<Pair<Long, IDiagnosticReadDataByPeriodicID>> referingIds)
	{
		// Keys are short names, so a later row whose short name is already present replaces the
		// earlier instance; the key keeps its first position, because LinkedHashMap does not
		// reorder on a repeated put.
		LinkedHashMap<String, IDiagnosticReadDataByPeriodicID> classes = new LinkedHashMap<String, IDiagnosticReadDataByPeriodicID>();
		
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// query the classes
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) 
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				
				// -1 if no refering ids are collected
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
	
				// construct instances
				while (result.next())
				{
					// note columns 1 and 2 are id and discriminator
					IDiagnosticReadDataByPeriodicID o =
						dbClassLoadCreateClassDiagnosticReadDataByPeriodicID(tresosDB, result, attributes);
					if (o == null)
						continue;
					
					// The short name is read after construction, so the key is whatever dbLoad or
					// the ResultSet constructor copied in, or what the cached instance already
					// held.
					classes.put(o.getShortName(), o);
					
					// optional the id of the refering entity in the last column
					if (referingIds != null)
						referingIds.add(new Pair<Long, IDiagnosticReadDataByPeriodicID>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}				
			
			// load referenced
			if (recurse)
			{
				for (IDiagnosticReadDataByPeriodicID o: classes.values())
					((IPersistentEntity) o).dbLoadReferenced();
			}
			return classes;

		} catch (SQLException e) 
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	
	/**
	 * Construct the correct class.
	 */
	@SuppressWarnings("unchecked")
	private static IDiagnosticReadDataByPeriodicID dbClassLoadCreateClassDiagnosticReadDataByPeriodicID(
		TresosDB tresosDB,
		ResultSet result,
		List<String> attributes)
	throws
		TresosDBException
	{
		// Column 1 holds the row id and column 2 the discriminator string, which the factory maps
		// to a concrete class.
		try {
			// construct instances
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			
			// get the correct class
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// A null return tells both loader loops to skip the row, so rows of sibling types in
			// the shared table are passed over rather than causing a failure.
			if (type == null || !IDiagnosticReadDataByPeriodicID.class.isAssignableFrom(type))
				return null;
			
			// persistent entity cache
			IDiagnosticReadDataByPeriodicID o = (IDiagnosticReadDataByPeriodicID) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
			// The cache is keyed by the common-element base class and the id, so a row that was
			// already materialised returns the existing instance, and its fields are not refreshed
			// from this row.
			if (o == null)
			{
				// PLEASE NOTE: there are two constructors with different interfaces.
				//              They will NOT fallback to the next available Constructor
				//              if a method with the requested arguments is not available.
				try {
					// Without an attribute list, the (TresosDB, long) constructor loads its own
					// row; with one, the four-argument constructor reads the current ResultSet
					// row. getConstructor finds only public constructors with exactly these
					// parameter types, so a class lacking the matching one fails here.
					if (attributes == null)
					{
						// instantiate a class using the constructor with the id parameter
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
						o = (IDiagnosticReadDataByPeriodicID)c.newInstance(tresosDB, id);
					}
					else
					{
						// instantiate a class with table attributes using the constructor with loaded result
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						o = (IDiagnosticReadDataByPeriodicID)c.newInstance(tresosDB, id, result, attributes);
					}
					// The instance is registered only after construction succeeds, so later
					// lookups for this id return it instead of building another.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e)
				{
					// Any reflective failure, including an exception thrown inside the constructor
					// or a failed cast, becomes an unchecked IllegalStateException rather than a
					// queued error.
					throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
				}
			}
			return o;
			
		} catch(SQLException e)
		{
			// An SQL error while reading the id or discriminator is queued, and the caller skips
			// the row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	

	/**
	 * Load this type
	 * @return true if the class is available in the database, false if not
	 */
	@Override
	public boolean dbLoad()
	throws
		TresosDBException
	{
		// Passing nulls makes the two-argument form run its own select for m_dbId.
		return dbLoad(null, null);
	}
	
	/**
	 * Load this type
	 * @return true if the class is available in the database, false if not
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
	throws
		TresosDBException
	{
		// A negative id means the entity has no row yet, and without a TresosDB there is nothing
		// to query; both cases throw rather than queue an error.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			// The own query runs when either argument is null, and then both are replaced, so the
			// column mapping below always matches the statement built here.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt;
				stmnt = accessor.getPreparedStatement("DiagnosticReadDataByPeriodicID_selectClassSingleAttributes");
				String[] attrs = new String[] {
					"category",
					"uuid",
					"shortName"
				};
				try {
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("DiagnosticReadDataByPeriodicID_selectClassSingleAttributes",
							accessor.createSelectRowById(
								"DIA2_DiagnosticCommonElement", "ID",
								"DiagnosticCommonElement_Type", attrs
							)
						);
					}
					// attributes must list the names in the same order as attrs, because the
					// position-plus-3 mapping below depends on each name's index.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// result.next() moves onto the only expected row; false means no row has this
					// id, and the load reports false.
					if (result == null || result.next() == false)
						return false;
				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			// check the type
			try {
				// The type column must equal DB_DISCRIMINATOR_VALUE exactly; a row of another type
				// is reported with INVALID_TYPE, and nothing is copied into the fields.
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
						this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}			
			
			// load the db entries into the class
			try {
				// While m_dbLoop is true, dbSave returns at once, so the setters below do not
				// write the values back to the row; the finally block clears the flag even on
				// error.
				m_dbLoop = true;
				int idx;
				// Columns 1 and 2 are the id and discriminator, and JDBC counts from 1, so a name
				// at list position p sits in column p + 3: with the own query, category is column
				// 3, uuid column 4 and shortName column 5. Each of the three names must be present
				// in attributes for the index to point at the right column.
				idx = attributes.indexOf("category") + 3;
				// When the column's metadata type is Types.NULL, the attribute is marked invalid
				// instead of being set.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
				
				// Only a ResultSet this method opened is closed; a caller-supplied one stays open
				// for the caller's row loop.
				if (ownQuery)
					result.close();
			} catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally
			{
				m_dbLoop = false;
			}
			// Reset on each successful load; every failing path returns before reaching this line.
			m_customAttributes = null;
			return true;	
		}
	}

	/**
	 * Load referenced elements.
	 */
	@Override
	public void dbLoadReferenced()
	throws
		TresosDBException
	{
		/**************************************************************************
		 * referenced load
		 */
		dbLoadARPackage(false);
		dbLoadAccessPermission(false);
		// Both loads pass false, so only the links themselves are fetched, not the references of
		// the linked entities.
		dbLoadReadDataClass(false);
		dbLoadDataIdentifier(false);
	}

	
	/**
	 * Save this type to the database referenced by this instance with the default
	 * depth.
	 */
	@Override
	public void dbSave()
	throws
		TresosDBException
	{
		// Does nothing for an entity that has never been saved. Otherwise null selects the
		// entity's own database, and because tresosDB is null, the already-saved shortcut in
		// dbSave(TresosDB, int) does not apply, so the row is updated.
		if (m_tresosDB == null || m_dbId < 0)
			return;
		dbSave(null, DB_SAVE_BOTH);
	}	
	
	@Override
	public void dbSave(TresosDB tresosDB)
	throws
		TresosDBException
	{
		// With an explicit database, an entity already saved is caught by the already-saved
		// shortcut of the three-argument form and nothing is written; an unsaved entity is
		// inserted.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}	

	/**
	 * refs is tested as a bit set. DB_SAVE_ASSOCIATIONS alone rewrites only the reference columns
	 * of a saved entity. Any other non-empty value either inserts an unsaved entity (also writing
	 * the reference columns when the associations bit is set) or updates the attribute columns of
	 * a saved one.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs)
	throws
		TresosDBException
	{
		// ignore changes triggered while loading
		if (m_dbLoop)
			return;
		// An entity with a row in one TresosDB cannot be saved into another, since its id belongs
		// to the first. refs sharing no bit with DB_SAVE_BOTH is rejected. An explicit database
		// with an already saved entity returns early unless exactly DB_SAVE_ASSOCIATIONS was asked
		// for.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Object is already saved to another TresosDB");
		}
		else if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"refs is not set");
		}
		else if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			// not dirty
			return;
		}
		
		// resolve the target database
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		// From here on, tresosDB is the target and m_tresosDB matches it. The parent, taken from
		// the ARPackage reference, must already belong to that same database, so an entity cannot
		// be stored before its package.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
				"Parent element is not part of the database");
		}					
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun only when the caller has none, and only that one is committed
		// here. The finally block rolls it back whenever the commit was not reached, which covers
		// every early return after a queued error, so that work is not committed.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// The reference columns live on the entity's own row, so that row must already
				// exist.
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE,
						"Entity is not persistent");
				
				/**************************************************************************
				 * referenced save
				 */
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
				dbSaveReadDataClass(DB_SAVE_ASSOCIATIONS);
				dbSaveDataIdentifier(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
				// create new
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticReadDataByPeriodicID_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement("DiagnosticReadDataByPeriodicID_insertSingleAttributes",
							accessor.createInsertRow(
								"DIA2_DiagnosticCommonElement",
								"DiagnosticCommonElement_Type",
								new String[] {
									"category",
									"uuid",
									"shortName"
								}
							)
						);
					}
					
					// Parameter 1 is the type column, set to DB_DISCRIMINATOR_VALUE so the loaders
					// recognise the row. Parameters 2 to 4 follow the attribute array order, with
					// SQL NULL for any attribute that is not valid.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid())
						insertSingleAttributes.setString(2, getCategory());
					else
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					if (isUuidValid())
						insertSingleAttributes.setString(3, getUuid());
					else
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					if (isShortNameValid())
						insertSingleAttributes.setString(4, getShortName());
					else
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					// Anything other than exactly one inserted row is queued as a failure and
					// returns, leaving m_dbId negative so the entity still counts as unsaved.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
							"Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// The id the accessor reports for the insert becomes this entity's identity;
					// from here on m_dbId is non-negative.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes and the cache entry are added only after the id exists, since
				// cache lookups go by id.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				// Only when the associations bit is set are the reference columns written, on the
				// freshly inserted row.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					/**************************************************************************
					 * referenced save
					 */
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
					dbSaveReadDataClass(DB_SAVE_ASSOCIATIONS);
					dbSaveDataIdentifier(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				// update existing
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticReadDataByPeriodicID_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null)
					{
						updateSingleAttributes = accessor.createPreparedStatement("DiagnosticReadDataByPeriodicID_updateSingleAttributes",
							accessor.createUpdateRow(
								"DIA2_DiagnosticCommonElement", "ID",
								"DiagnosticCommonElement_Type",
								new String[] {
									"category",
									"uuid",
									"shortName"
								}
							)
						);
					}
					
					// Same parameter layout as the insert, plus parameter 5, the row id, which
					// selects the row to overwrite; the discriminator is written again as well.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid())
						updateSingleAttributes.setString(2, getCategory());
					else
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					if (isUuidValid())
						updateSingleAttributes.setString(3, getUuid());
					else
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					if (isShortNameValid())
						updateSingleAttributes.setString(4, getShortName());
					else
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					updateSingleAttributes.setLong(5, m_dbId);
					
					// A count other than one, such as zero when no row has this id, is queued as a
					// failure, and the transaction begun here is then rolled back.
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
							"Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
						return;
					}
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e)
		{
			// SQL errors from parameter binding are queued, and the finally block then rolls back
			// a transaction begun here.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally
		{
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}
	
	
	@Override
	public void dbDelete()
	throws
		TresosDBException
	{
		// Deleting an entity that was never saved does nothing.
		if (!dbIsPersistent())
			return;
		
		/**************************************************************************
		 * remove references first
		 */
		unsetAllAccessPermission();
		unsetAllReadDataClass();
		unsetAllDataIdentifier();
		
		// remove from parent
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		
		// Custom attributes are removed before the row itself, while m_dbId still identifies the
		// entity.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticReadDataByPeriodicID_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticReadDataByPeriodicID_removeSingleAttributes",
						accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID")
					);
				}
				// The single parameter is the row id. A failure is queued rather than thrown, so
				// the cache removal and reset below still run.
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally
		{
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// After the cache removal and the reset to no database and id -1, dbSave sees m_dbId < 0,
		// so a later dbSave(TresosDB) would insert the entity as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Always the shared factory instance, whichever TresosDB holds the entity.
		return TresosDBFactory.getInstance();
	}

	
	/**************************************************************************
	 * readDataClass
	 */
	private IDiagnosticReadDataByPeriodicIDClass m_readDataClass = null;

	/**
	 * Protected pass-through to setReadDataClass.
	 */
	protected void setReadDataClass_(IDiagnosticReadDataByPeriodicIDClass readDataClass)
	{
		setReadDataClass(readDataClass);
	}
	
	protected DiagnosticReadDataByPeriodicIDClass getReadDataClass_()
	{
		// Same lazy load and persistence check as getReadDataClass, but returns the concrete
		// class; the cast fails if another implementation of the interface was set.
		dbLoadReadDataClass(false);
		checkReadDataClass();
		return (DiagnosticReadDataByPeriodicIDClass) m_readDataClass;
	}

	@Override
	public void setReadDataClass(IDiagnosticReadDataByPeriodicIDClass readDataClass)
	throws
		TresosDBException
	{
		// The load runs first, so the comparison and the unset below see the value stored in the
		// database rather than a field that was never loaded.
		dbLoadReadDataClass(false);
		
		// Setting the current value again writes nothing.
		if (m_readDataClass == readDataClass)
			return;
		
		// Order matters here: clearing the old column value also resets the written flag, and
		// without that reset dbSetReadDataClass would skip writing the new value.
		checkSetReadDataClass(readDataClass);
		if (m_readDataClass != null)
			dbUnsetReadDataClass(m_readDataClass);
		m_readDataClass = readDataClass;
		if (m_readDataClass != null)
			dbSetReadDataClass(m_readDataClass);
	}
	
	private void checkSetReadDataClass(IDiagnosticReadDataByPeriodicIDClass readDataClass)
	throws
		TresosDBException
	{
		// Null, and entities without a database, pass this check; only two different databases are
		// rejected.
		if (readDataClass == null)
			return;
		if (dbGetTresosDB() != null && readDataClass.dbGetTresosDB() != null && dbGetTresosDB() != readDataClass.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	
	protected void unsetAllReadDataClass()
	throws
		TresosDBException
	{
		// Used by dbDelete to clear the reference column before the row is removed.
		setReadDataClass(null);
	}
	
	@Override
	public IDiagnosticReadDataByPeriodicIDClass getReadDataClass()
	throws
		TresosDBException
	{
		// Because this getter runs the bulk load and may clear a link to an entity that is no
		// longer saved, a plain read can write to the database.
		dbLoadReadDataClass(false);
		checkReadDataClass();
		return m_readDataClass;		
	}

	@Override
	public IDiagnosticReadDataByPeriodicIDClass getValidReadDataClass()
	throws
		TresosDBException
	{
		// Throws instead of returning null, for callers that need the reference to be present.
		if (!isReadDataClassValid())
			throw newInvalidQueryException("ReadDataClass");
		return getReadDataClass();
	}

	@Override
	public boolean isReadDataClassValid()
	throws
		TresosDBException
	{
		dbLoadReadDataClass(false);
		checkReadDataClass();
		return (m_readDataClass != null);
	}

	@Override
	public boolean isReadDataClassOptional()
	{
		// readDataClass is optional here, unlike dataIdentifier, which reports false.
		return true;
	}

	private void checkReadDataClass()
	throws
		TresosDBException
	{
		// A referenced entity deleted after being linked no longer counts as saved; the link is
		// then cleared, both in memory and in this entity's row.
		if (dbIsPersistent() && m_readDataClass != null && !m_readDataClass.dbIsPersistent())
			setReadDataClass(null);
	}

	private void dbSetReadDataClass(IDiagnosticReadDataByPeriodicIDClass readDataClass)
	throws
		TresosDBException
	{
		dbSetReadDataClass(readDataClass, DB_SAVE_BOTH);
	}

	/**
	 * True once the reference column on this row is known to hold m_readDataClass's id, whether
	 * from a write here or from the bulk load. It stops repeat writes and tells
	 * dbUnsetReadDataClass whether there is anything to clear.
	 */
	private boolean m_dbIsSetReadDataClass = false;
	private void dbSetReadDataClass(IDiagnosticReadDataByPeriodicIDClass readDataClass, int ref)
	throws
		TresosDBException
	{
		// Before the entity has a row, nothing is written and the flag stays false, so
		// dbSaveReadDataClass writes the link after the insert.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// Linking to an unsaved target is an error, since the column stores the target's
				// row id.
				if (!readDataClass.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
						"DiagnosticReadDataByPeriodicID", "readDataClass", getNearestIdentifiableAsPath(), "IDiagnosticReadDataByPeriodicIDClass"));
				
				// Skipped when the flag is set, so repeated saves cost nothing; a failed write is
				// queued and leaves the flag false, so the next save tries again.
				if (!m_dbIsSetReadDataClass)
				{		
					// write reference to the record
					long otherId = readDataClass.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticReadDataByPeriodicID_dbSetReadDataClass");
					try {
						if (query == null)
						{
							query = accessor.createPreparedStatement("DiagnosticReadDataByPeriodicID_dbSetReadDataClass",
								accessor.createUpdateRow(
									"DIA2_DiagnosticCommonElement", "ID", null,
									new String[] { "DiagnosticReadDataByPeriodicID_ReadDataClass_ID" }
								)
							);
						}
						// This update statement has no type column, so parameter 1 is the new
						// column value and parameter 2 the row id.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetReadDataClass = true;
					} catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetReadDataClass(IDiagnosticReadDataByPeriodicIDClass readDataClass)
	{
		// The SQL runs only when this row is saved and the column was written; the flag is reset
		// in every case.
		if (dbIsPersistent() && m_dbIsSetReadDataClass)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// clear the reference in the record
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticReadDataByPeriodicID_dbSetReadDataClass");
				try {
					if (query == null)
					{
						query = accessor.createPreparedStatement("DiagnosticReadDataByPeriodicID_dbSetReadDataClass",
							accessor.createUpdateRow(
								"DIA2_DiagnosticCommonElement", "ID", null,
								new String[] { "DiagnosticReadDataByPeriodicID_ReadDataClass_ID" }
							)
						);
					}
					// Writes SQL NULL, typed INTEGER, into the reference column.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetReadDataClass = false;
	}
	
	protected void dbLoadReadDataClass(boolean recurse)
	{
		// A lazy, type-wide load: a single join fetches the read-data class referenced by every
		// entity of this type and fills in each cached referrer's field, so the first call costs
		// one query and later calls return at once.
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			// load from database
			final int feature = 77;
			// The feature number is only a key for the cache's loaded marker for this type;
			// recurse forces a reload even when the marker is set.
			if (recurse || !cache.isLoaded(dbGetType(), feature))
			{
				// These names must match the columns the join selects, in the same order, because
				// the target loader reads them by position.
				List<String> dbLoadAttributesReadDataClass = Arrays.asList(new String[] {
					"accessPermissionValidity",
					"category",
					"uuid",
					"shortName",
					"maxPeriodicDidToRead",
					"schedulerMaxNumber"
				});
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticReadDataByPeriodicID_dbLoadReadDataClass");
				try {
					if (query == null)
					{
						query = accessor.createPreparedStatement("DiagnosticReadDataByPeriodicID_dbLoadReadDataClass",
							accessor.createSelectIdsFromJoin(
								"DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticReadDataByPeriodicID_ReadDataClass_ID",
								dbLoadAttributesReadDataClass.toArray(new String[dbLoadAttributesReadDataClass.size()])
							)
						);
					}
					// load all IDiagnosticReadDataByPeriodicIDClass for all IDiagnosticReadDataByPeriodicID
					List<Pair<Long, IDiagnosticReadDataByPeriodicIDClass>> referencedIds = new ArrayList<Pair<Long, IDiagnosticReadDataByPeriodicIDClass>>();
					// referencedIds receives one (referring entity id, loaded target) pair per
					// joined row; recurse is passed on, so the targets load their own references
					// too when it is true.
					DiagnosticReadDataByPeriodicIDClass.dbClassLoadDiagnosticReadDataByPeriodicIDClass(m_tresosDB, query, dbLoadAttributesReadDataClass, recurse, referencedIds);
					// Cleared first, so this entity ends up with null when no joined row refers to
					// it.
					m_readDataClass = null;
					
					// update related classes
					boolean isDbClassLoadDiagnosticReadDataByPeriodicID = false;
					for(Pair<Long, IDiagnosticReadDataByPeriodicIDClass> referencedId: referencedIds)
					{
						// update the reference of the refering entity
						long id = referencedId.getFirst();
						IDiagnosticReadDataByPeriodicID other = (IDiagnosticReadDataByPeriodicID) cache.getEntity(dbGetType(), id);
						// A referrer missing from the cache triggers one full, non-recursive load
						// of all entities of this type, and the lookup is then retried; the
						// boolean prevents a second full load for later misses.
						if (other == null && isDbClassLoadDiagnosticReadDataByPeriodicID == false)
						{
							// load the class and retry
							dbClassLoadDiagnosticReadDataByPeriodicID(m_tresosDB, false);
							isDbClassLoadDiagnosticReadDataByPeriodicID = true;
							other = (IDiagnosticReadDataByPeriodicID) cache.getEntity(dbGetType(), id);
						}
						// The fields are set directly, bypassing setReadDataClass, and the flag is
						// set because the column already holds this value.
						if (other instanceof DiagnosticReadDataByPeriodicID)
						{
							((DiagnosticReadDataByPeriodicID)other).m_readDataClass = referencedId.getLast();
							((DiagnosticReadDataByPeriodicID)other).m_dbIsSetReadDataClass = true;
						}
					}
					// The entity is marked loaded only after success; a queued error leaves the
					// marker clear, so the next access retries the query.
					cache.setLoaded(dbGetType(), feature);
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return;
				}
			}
		}
	}

	protected void dbSaveReadDataClass(int ref)
	throws
		TresosDBException
	{
		// Writes the link once the row exists; does nothing if the flag shows it was already
		// written.
		if (dbIsPersistent() && m_readDataClass != null)
			dbSetReadDataClass(m_readDataClass, ref);
	}

	
	/**************************************************************************
	 * dataIdentifier
	 */
	private IDiagnosticAbstractDataIdentifier m_dataIdentifier = null;

	protected void setDataIdentifier_(IDiagnosticAbstractDataIdentifier dataIdentifier)
	{
		setDataIdentifier(dataIdentifier);
	}
	
	protected AbstractDiagnosticAbstractDataIdentifier getDataIdentifier_()
	{
		// The cast assumes the stored identifier is an AbstractDiagnosticAbstractDataIdentifier.
		dbLoadDataIdentifier(false);
		checkDataIdentifier();
		return (AbstractDiagnosticAbstractDataIdentifier) m_dataIdentifier;
	}

	@Override
	public void setDataIdentifier(IDiagnosticAbstractDataIdentifier dataIdentifier)
	throws
		TresosDBException
	{
		// Load first, then clear the old column and write the new one, in the same order and for
		// the same reasons as setReadDataClass.
		dbLoadDataIdentifier(false);
		
		if (m_dataIdentifier == dataIdentifier)
			return;
		
		checkSetDataIdentifier(dataIdentifier);
		if (m_dataIdentifier != null)
			dbUnsetDataIdentifier(m_dataIdentifier);
		m_dataIdentifier = dataIdentifier;
		if (m_dataIdentifier != null)
			dbSetDataIdentifier(m_dataIdentifier);
	}
	
	private void checkSetDataIdentifier(IDiagnosticAbstractDataIdentifier dataIdentifier)
	throws
		TresosDBException
	{
		if (dataIdentifier == null)
			return;
		// Only two different databases are rejected; null and unsaved identifiers pass.
		if (dbGetTresosDB() != null && dataIdentifier.dbGetTresosDB() != null && dbGetTresosDB() != dataIdentifier.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	
	protected void unsetAllDataIdentifier()
	throws
		TresosDBException
	{
		// Called from dbDelete to clear the column before the row is removed.
		setDataIdentifier(null);
	}
	
	@Override
	public IDiagnosticAbstractDataIdentifier getDataIdentifier()
	throws
		TresosDBException
	{
		dbLoadDataIdentifier(false);
		checkDataIdentifier();
		return m_dataIdentifier;		
	}

	@Override
	public IDiagnosticAbstractDataIdentifier getValidDataIdentifier()
	throws
		TresosDBException
	{
		// The reference is mandatory (isDataIdentifierOptional returns false), so callers that
		// rely on it use this method and get an exception when it is absent.
		if (!isDataIdentifierValid())
			throw newInvalidQueryException("DataIdentifier");
		return getDataIdentifier();
	}

	@Override
	public boolean isDataIdentifierValid()
	throws
		TresosDBException
	{
		dbLoadDataIdentifier(false);
		checkDataIdentifier();
		return (m_dataIdentifier != null);
	}

	@Override
	public boolean isDataIdentifierOptional()
	{
		// Mandatory, unlike readDataClass; this only reports the rule, and setDataIdentifier(null)
		// is still accepted.
		return false;
	}

	private void checkDataIdentifier()
	throws
		TresosDBException
	{
		// Drops a link whose target has lost its row, clearing the column too.
		if (dbIsPersistent() && m_dataIdentifier != null && !m_dataIdentifier.dbIsPersistent())
			setDataIdentifier(null);
	}

	private void dbSetDataIdentifier(IDiagnosticAbstractDataIdentifier dataIdentifier)
	throws
		TresosDBException
	{
		dbSetDataIdentifier(dataIdentifier, DB_SAVE_BOTH);
	}

	/**
	 * Whether DiagnosticReadDataByPeriodicID_DataIdentifier_ID on this row is known to hold
	 * m_dataIdentifier's id; it guards repeat writes and tells the unset whether there is anything
	 * to clear.
	 */
	private boolean m_dbIsSetDataIdentifier = false;
	private void dbSetDataIdentifier(IDiagnosticAbstractDataIdentifier dataIdentifier, int ref)
	throws
		TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if (!dataIdentifier.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
						"DiagnosticReadDataByPeriodicID", "dataIdentifier", getNearestIdentifiableAsPath(), "IDiagnosticAbstractDataIdentifier"));
				
				// Written once per assigned value; a failed write is queued and leaves the flag
				// false, so it is retried on the next save.
				if (!m_dbIsSetDataIdentifier)
				{		
					// write reference to the record
					long otherId = dataIdentifier.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticReadDataByPeriodicID_dbSetDataIdentifier");
					try {
						if (query == null)
						{
							query = accessor.createPreparedStatement("DiagnosticReadDataByPeriodicID_dbSetDataIdentifier",
								accessor.createUpdateRow(
									"DIA2_DiagnosticCommonElement", "ID", null,
									new String[] { "DiagnosticReadDataByPeriodicID_DataIdentifier_ID" }
								)
							);
						}
						// Parameter 1 is the target's id, parameter 2 this row's id.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetDataIdentifier = true;
					} catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetDataIdentifier(IDiagnosticAbstractDataIdentifier dataIdentifier)
	{
		// The column is cleared only if it was written; the flag is reset in every case.
		if (dbIsPersistent() && m_dbIsSetDataIdentifier)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// clear the reference in the record
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticReadDataByPeriodicID_dbSetDataIdentifier");
				try {
					if (query == null)
					{
						query = accessor.createPreparedStatement("DiagnosticReadDataByPeriodicID_dbSetDataIdentifier",
							accessor.createUpdateRow(
								"DIA2_DiagnosticCommonElement", "ID", null,
								new String[] { "DiagnosticReadDataByPeriodicID_DataIdentifier_ID" }
							)
						);
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetDataIdentifier = false;
	}
	
	protected void dbLoadDataIdentifier(boolean recurse)
	{
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			// load from database
			final int feature = 78;
			// Uses its own loaded-marker key, separate from the readDataClass one, so each
			// reference is bulk-loaded independently.
			if (recurse || !cache.isLoaded(dbGetType(), feature))
			{
				// Attribute names for the identifier loader, in the order the join selects them.
				List<String> dbLoadAttributesDataIdentifier = Arrays.asList(new String[] {
					"category",
					"uuid",
					"shortName",
					"id_",
					"representsVin",
					"didSize"
				});
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticReadDataByPeriodicID_dbLoadDataIdentifier");
				try {
					if (query == null)
					{
						query = accessor.createPreparedStatement("DiagnosticReadDataByPeriodicID_dbLoadDataIdentifier",
							accessor.createSelectIdsFromJoin(
								"DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticReadDataByPeriodicID_DataIdentifier_ID",
								dbLoadAttributesDataIdentifier.toArray(new String[dbLoadAttributesDataIdentifier.size()])
							)
						);
					}
					// load all IDiagnosticAbstractDataIdentifier for all IDiagnosticReadDataByPeriodicID
					List<Pair<Long, IDiagnosticAbstractDataIdentifier>> referencedIds = new ArrayList<Pair<Long, IDiagnosticAbstractDataIdentifier>>();
					// Fills referencedIds with one (referring entity id, identifier) pair per
					// joined row.
					AbstractDiagnosticAbstractDataIdentifier.dbClassLoadAbstractDiagnosticAbstractDataIdentifier(m_tresosDB, query, dbLoadAttributesDataIdentifier, recurse, referencedIds);
					// Cleared first, so this entity ends up with null when no joined row refers to
					// it.
					m_dataIdentifier = null;
					
					// update related classes
					boolean isDbClassLoadDiagnosticReadDataByPeriodicID = false;
					for(Pair<Long, IDiagnosticAbstractDataIdentifier> referencedId: referencedIds)
					{
						// update the reference of the refering entity
						long id = referencedId.getFirst();
						IDiagnosticReadDataByPeriodicID other = (IDiagnosticReadDataByPeriodicID) cache.getEntity(dbGetType(), id);
						// At most one full load of this type per call, after which the cache
						// lookup is retried.
						if (other == null && isDbClassLoadDiagnosticReadDataByPeriodicID == false)
						{
							// load the class and retry
							dbClassLoadDiagnosticReadDataByPeriodicID(m_tresosDB, false);
							isDbClassLoadDiagnosticReadDataByPeriodicID = true;
							other = (IDiagnosticReadDataByPeriodicID) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof DiagnosticReadDataByPeriodicID)
						{
							((DiagnosticReadDataByPeriodicID)other).m_dataIdentifier = referencedId.getLast();
							((DiagnosticReadDataByPeriodicID)other).m_dbIsSetDataIdentifier = true;
						}
					}
					// Marked loaded only after success, so an error causes a retry on the next
					// access.
					cache.setLoaded(dbGetType(), feature);
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return;
				}
			}
		}
	}

	protected void dbSaveDataIdentifier(int ref)
	throws
		TresosDBException
	{
		// Writes the column after the row exists, unless the flag shows it is already written.
		if (dbIsPersistent() && m_dataIdentifier != null)
			dbSetDataIdentifier(m_dataIdentifier, ref);
	}

	
	
	/**************************************************************************
	 * AUTOSARS TRANSFORMER
	 */
	
	/**
	 * Types of parent object.
	 */
	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Both package and AUTOSAR types are listed as acceptable parents; a new list is built on
		// each call.
		return Arrays.asList(new Class[]
		{
			IARPackage.class,
			IAUTOSAR.class
		});
	}

	
	@Override
	public IClassEntity modelGetParent()
	{
		{
			// The parent is the ARPackage reference; fetching it may load it from the database.
			IClassEntity parent = (IClassEntity)getARPackage();
			if (parent != null)
				return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		// Goes through modelGetParent, so it can load the package reference.
		return (modelGetParent() != null);
	}

	@Override
	public IClassEntity newInstance()
	{
		// A fresh, unsaved instance with only a random UUID; no attributes or references are
		// copied from this one.
		return new DiagnosticReadDataByPeriodicID();
	}


	@Override
	public String modelGetName(IClassEntity entity)
	{
		// no single child
		return null;
	}
	
	/**
	 * No child roles exist, so every child-related query below either returns an empty result or
	 * throws.
	 */
	public boolean modelAcceptsChilds()
	{
		return false;
	}

	@SuppressWarnings("all")
	@Override
	public List<String> modelGetChildNames()
	{
		// no child at all
		return Collections.emptyList();
	}

	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetChilds()
	{
		// A new list on each call, so callers may modify it freely.
		return new LinkedList<IClassEntity>();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
			// With no case labels, every name throws CODE_INVALID_TYPE, and a null name throws
			// NullPointerException from the String switch.
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	// used to cache the name list
	private static List<String> s_modelReferenceNames = null;
	
	@SuppressWarnings("rawtypes")
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
			// The child type lookup fails for every name, in the same way as the other child
			// queries.
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		// Built once and shared by all instances; Collections.unmodifiableList makes add or remove
		// throw UnsupportedOperationException.
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList(new String[]
			{
				"accessPermission",
				"readDataClass",
				"dataIdentifier"
			});

			// make sure the list is unmodifiable
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<IClassEntity> modelGetReferences()
	{
		// Fixed order of accessPermission, readDataClass, dataIdentifier, skipping unset ones;
		// each getter may run a bulk load, so this can query the database.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getAccessPermission() != null)
			results.add((IClassEntity) getAccessPermission());
		if (getReadDataClass() != null)
			results.add((IClassEntity) getReadDataClass());
		if (getDataIdentifier() != null)
			results.add((IClassEntity) getDataIdentifier());
		return results;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// An unknown name throws CODE_INVALID_TYPE; a null name throws NullPointerException from
		// the String switch.
		switch (name)
		{
			case "accessPermission":
				if (getAccessPermission() != null)
					results.add((IClassEntity) getAccessPermission());
				break;
			case "readDataClass":
				if (getReadDataClass() != null)
					results.add((IClassEntity) getReadDataClass());
				break;
			case "dataIdentifier":
				if (getDataIdentifier() != null)
					results.add((IClassEntity) getDataIdentifier());
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		// None of the three references is splittable; any other name throws.
		switch (name)
		{
			case "accessPermission":
				return false;
			case "readDataClass":
				return false;
			case "dataIdentifier":
				return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		// All three references count as AUTOSAR-original; any other name throws.
		switch (name)
		{
			case "accessPermission":
				return true;
			case "readDataClass":
				return true;
			case "dataIdentifier":
				return true;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		// None of the three references is ordered.
		switch (name)
		{
			case "accessPermission":
				return false;
			case "readDataClass":
				return false;
			case "dataIdentifier":
				return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		// Each reference is single-valued, so adding one replaces the current link through its
		// setter; a wrong type is rejected before anything changes.
		switch (name)
		{
			case "accessPermission":
				if (ref instanceof IDiagnosticAccessPermission == false)
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDiagnosticAccessPermission.class.getSimpleName());
				setAccessPermission((IDiagnosticAccessPermission) ref);
				break;
			case "readDataClass":
				if (ref instanceof IDiagnosticReadDataByPeriodicIDClass == false)
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDiagnosticReadDataByPeriodicIDClass.class.getSimpleName());
				setReadDataClass((IDiagnosticReadDataByPeriodicIDClass) ref);
				break;
			case "dataIdentifier":
				if (ref instanceof IDiagnosticAbstractDataIdentifier == false)
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDiagnosticAbstractDataIdentifier.class.getSimpleName());
				setDataIdentifier((IDiagnosticAbstractDataIdentifier) ref);
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		// ref is only type-checked: the current link is cleared even when ref is a different
		// entity of the right type.
		switch (name)
		{
			case "accessPermission":
				if (ref instanceof IDiagnosticAccessPermission == false)
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDiagnosticAccessPermission.class.getSimpleName());
				setAccessPermission(null);
				break;
			case "readDataClass":
				if (ref instanceof IDiagnosticReadDataByPeriodicIDClass == false)
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDiagnosticReadDataByPeriodicIDClass.class.getSimpleName());
				setReadDataClass(null);
				break;
			case "dataIdentifier":
				if (ref instanceof IDiagnosticAbstractDataIdentifier == false)
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDiagnosticAbstractDataIdentifier.class.getSimpleName());
				setDataIdentifier(null);
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		// Every reference holds at most one entity, matching the single fields behind them.
		switch (name)
		{
			case "accessPermission":
				return true;
			case "readDataClass":
				return true;
			case "dataIdentifier":
				return true;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	// used to cache the name list
	private static List<String> s_modelAttributeNames = null;
	
	@SuppressWarnings("rawtypes")
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			case "accessPermission":
				return IDiagnosticAccessPermission.class;
			case "readDataClass":
				return IDiagnosticReadDataByPeriodicIDClass.class;
			case "dataIdentifier":
				return IDiagnosticAbstractDataIdentifier.class;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		// Built once and shared, like the reference name list, and unmodifiable.
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[]
			{
				"category",
				"uuid",
				"shortName"
			});

			// make sure the list is unmodifiable
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// Returns an empty list for an attribute that is not valid and a one-element list
		// otherwise.
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
			case "category":
				if (isCategoryValid())
					results.add(getCategory());
				break;
			case "uuid":
				if (isUuidValid())
					results.add(getUuid());
				break;
			case "shortName":
				if (isShortNameValid())
					results.add(getShortName());
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
		return results;
	}

	@SuppressWarnings("unchecked")
	public List<Object> modelGetAttributes()
	{
		// Only valid values are added, so positions are not fixed: with category invalid, the
		// result is [uuid, shortName].
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isShortNameValid())
			results.add(getShortName());
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		// value must be a String or null; any other type throws ClassCastException at the cast,
		// and the setter then replaces the current value.
		switch (name)
		{
			case "category":
				setCategory((String)value);
				break;
			case "uuid":
				setUuid((String)value);
				break;
			case "shortName":
				setShortName((String)value);
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		// value is not compared; the named attribute is marked invalid whatever was passed.
		switch (name)
		{
			case "category":
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		// All three attributes are strings.
		switch (name)
		{
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	
	/**************************************************************************
	 * BEGIN CUSTOM CODE VERIFIER
	 */

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only AbstractVerifier subclasses run checks, the inherited ones first and then the
		// type-specific one. A null or foreign verifier adds a status entry instead, and nothing
		// happens at all when status is null.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyDiagnosticReadDataByPeriodicID(this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(DiagnosticReadDataByPeriodicID.class.getName()));
		}
		else
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), DiagnosticReadDataByPeriodicID.class.getName()));
		}
	}

	/* END CUSTOM CODE VERIFIER */

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and this entity's name, so all
		// instances share them.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticReadDataByPeriodicID");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Single-definition lookup by the same model type and entity name, plus the attribute
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticReadDataByPeriodicID", attributeName);
	}

}
