/*
 * Stores and exposes one kind of mapping entity. Its row lives in DIA2_DiagnosticCommonElement,
 * tagged with a type discriminator, and the entity holds four single-valued references (provider
 * and requester software cluster, data element, security event) under an ARPackage parent. The
 * static dbClassLoad methods run a select and turn each row into an instance, either from the
 * entity cache or through a reflective constructor call, and can then pull in referenced entities.
 * dbLoad, dbSave and dbDelete move the three string attributes and the association columns between
 * object and row, inside a transaction they open only when none is already running. The data
 * element and security event links are loaded lazily, for every referring mapping in one join, and
 * per-instance flags track whether each link column has been written. The model* methods give
 * name-based access to references and attributes.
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticSecurityEventReportingModeMapping;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.AbstractDiagnosticMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventContextProps;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextProps;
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

/**
 * Adds the data element and security event references to the mapping base class, and implements
 * the persistence, identifiable and constant interfaces that the database layer works through.
 */
@SuppressWarnings("all")
public class DiagnosticSecurityEventReportingModeMapping extends AbstractDiagnosticMapping
implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticSecurityEventReportingModeMapping, IConstants, IModelElementNames
{

	/**
	 * Used by newInstance. It sets no shortName, so the new instance carries only a fresh random
	 * UUID until attributes are assigned.
	 */
	protected DiagnosticSecurityEventReportingModeMapping()
	{
		setUuid(UUID.randomUUID().toString()); // generate a UUID by default
	}

	/**
	 * Rejects an empty shortName through Assert before storing it, then gives the instance its own
	 * random UUID.
	 */
	public DiagnosticSecurityEventReportingModeMapping(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);	 // Do not accept empty shortName
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Returns the public interface type, not the implementation class.
	 */
	@Override
	public Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType()
	{
		return IDiagnosticSecurityEventReportingModeMapping.class;
	}

	/**
	 * Type tag that dbSave writes into DiagnosticCommonElement_Type and that dbLoad compares
	 * against. It is computed once, during class initialization, from the factory singleton, so
	 * the factory must be able to map this class at that moment.
	 */
	@SuppressWarnings("hiding")
	public final static String DB_DISCRIMINATOR_VALUE = lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance().getType(DiagnosticSecurityEventReportingModeMapping.class);

	// ------ Constructors ------
	@Deprecated
	public DiagnosticSecurityEventReportingModeMapping(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id) {
		// Called reflectively by dbClassLoadCreateClassDiagnosticSecurityEventReportingModeMapping
		// through getConstructor(TresosDB, long) when no attribute list is given, so this public
		// signature must stay. It binds the instance to the database and row ID, then reads the
		// row with dbLoad's own query.
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reflective target for getConstructor(TresosDB, long, ResultSet, List). The result set must
	 * already be positioned on this entity's row, laid out as ID, discriminator, then the listed
	 * attributes from column 3.
	 */
	@Deprecated
	public DiagnosticSecurityEventReportingModeMapping(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB)
	{
		// Returns early when the instance already points at this database; any other value goes to
		// the base class.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	// ------ Database Load/Save ------
	public static LinkedHashSet<IDiagnosticSecurityEventReportingModeMapping> dbClassLoadDiagnosticSecurityEventReportingModeMapping(TresosDB tresosDB, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		// Loads every row of the common table that carries this class's discriminator. The select
		// is prepared once and afterwards reused by name from the accessor. No attribute list is
		// passed, so each newly built instance runs its own attribute query.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticSecurityEventReportingModeMapping_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("DiagnosticSecurityEventReportingModeMapping_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		}

		return dbClassLoadDiagnosticSecurityEventReportingModeMapping(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Builds a fresh single-row statement on each call and binds the ID as parameter 1. Returns
	 * the first loaded entity, or null when the bind fails, no row matches, or the row's type is
	 * neither this mapping nor a subtype.
	 */
	public static IDiagnosticSecurityEventReportingModeMapping dbClassLoadDiagnosticSecurityEventReportingModeMapping(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticSecurityEventReportingModeMapping_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticSecurityEventReportingModeMapping> loadedClasses = dbClassLoadDiagnosticSecurityEventReportingModeMapping(tresosDB,  selectClassById, null, recurse);
		return (loadedClasses!=null && loadedClasses.size()>0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience overload that collects no referring-ID pairs.
	 */
	public static LinkedHashSet<IDiagnosticSecurityEventReportingModeMapping> dbClassLoadDiagnosticSecurityEventReportingModeMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadDiagnosticSecurityEventReportingModeMapping(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement while holding the accessor's lock and maps each row to an entity,
	 * returning them in row order. When referingIds is given, the last column of each row is read
	 * as the ID of the referring entity and paired with the loaded entity; the association loaders
	 * use these pairs to attach references. Query failures are queued on the database and produce
	 * an empty or partial set rather than an exception.
	 */
	public static LinkedHashSet<IDiagnosticSecurityEventReportingModeMapping> dbClassLoadDiagnosticSecurityEventReportingModeMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticSecurityEventReportingModeMapping>> referingIds)
	{
		LinkedHashSet<IDiagnosticSecurityEventReportingModeMapping> classes = new LinkedHashSet<IDiagnosticSecurityEventReportingModeMapping>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) 
					return classes;

				// The referring ID sits in the final column, so its index equals the column count;
				// -1 means no pairs are wanted.
				int columns = (referingIds!=null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticSecurityEventReportingModeMapping o = dbClassLoadCreateClassDiagnosticSecurityEventReportingModeMapping(tresosDB, result, attributes);
					// A row whose type is neither this mapping nor a subtype comes back as null
					// and is skipped.
					if (o==null) 
						continue;
					classes.add(o);
					if (referingIds!=null) {
						referingIds.add( new Pair<Long, IDiagnosticSecurityEventReportingModeMapping>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// Referenced entities are loaded after the lock block has ended, one instance at a
			// time. In the data element and security event loaders, the cache's loaded mark means
			// only the first call actually queries.
			if (recurse) {
				for (IDiagnosticSecurityEventReportingModeMapping o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Same as the set loader, but results are keyed by shortName; this overload collects no
	 * referring IDs.
	 */
	public static LinkedHashMap<String, IDiagnosticSecurityEventReportingModeMapping> dbClassLoadIdentifiableDiagnosticSecurityEventReportingModeMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableDiagnosticSecurityEventReportingModeMapping(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IDiagnosticSecurityEventReportingModeMapping> dbClassLoadIdentifiableDiagnosticSecurityEventReportingModeMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticSecurityEventReportingModeMapping>> referingIds)
	{
		// The map keeps shortNames in the order they were first seen.
		LinkedHashMap<String, IDiagnosticSecurityEventReportingModeMapping> classes = new LinkedHashMap<String, IDiagnosticSecurityEventReportingModeMapping>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) 
					return classes;

				int columns = (referingIds!=null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticSecurityEventReportingModeMapping o = dbClassLoadCreateClassDiagnosticSecurityEventReportingModeMapping(tresosDB, result, attributes);
					if (o==null) 
						continue;
					// When a later row repeats a shortName, its entity replaces the earlier one in
					// the map but keeps the original position; referingIds still receives both
					// pairs.
					classes.put(o.getShortName(), o);
					if (referingIds!=null) {
						referingIds.add( new Pair<Long, IDiagnosticSecurityEventReportingModeMapping>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			if (recurse) {
				for (IDiagnosticSecurityEventReportingModeMapping o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	/**
	 * Turns the current row into an entity: column 1 is the ID and column 2 the discriminator,
	 * which the factory maps to a class. The cache is keyed by the common base class, so one ID
	 * lookup covers every type stored in this table, and a cached instance is returned without
	 * reading the row again. Otherwise the matching public constructor is called reflectively and
	 * the new instance is cached. Any reflective failure is rethrown as IllegalStateException
	 * instead of being queued.
	 */
	private static IDiagnosticSecurityEventReportingModeMapping dbClassLoadCreateClassDiagnosticSecurityEventReportingModeMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try {
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// An unknown discriminator, or one naming an unrelated type, is not treated as an
			// error here; the caller just skips the null.
			if (type==null || !IDiagnosticSecurityEventReportingModeMapping.class.isAssignableFrom(type))
				return null;
	
			IDiagnosticSecurityEventReportingModeMapping o = (IDiagnosticSecurityEventReportingModeMapping) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
			if (o == null) {
				try {	
					if (attributes == null) {
						// Without an attribute list, the instance has to load itself by ID, which
						// costs one extra query per row.
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IDiagnosticSecurityEventReportingModeMapping) c.newInstance(tresosDB, id);
					}
					else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IDiagnosticSecurityEventReportingModeMapping) c.newInstance(tresosDB, id, result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	// ------ Database load ------
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Passes nulls for both arguments, so dbLoad runs its own single-row query by ID.
		return dbLoad(null, null);
	}

	/**
	 * Copies category, uuid and shortName from a row into this instance, and throws if the ID or
	 * the database is not set. A result set supplied by the caller must already be on the row and
	 * is left open so the caller can keep iterating. Otherwise this method prepares and runs its
	 * own select and closes it afterwards. On a missing row, an SQL failure or a discriminator
	 * that differs from this class's, it returns false; in the last two cases the error is queued.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId<0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB==null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;

			// Create my own query to load values if needed 
			if (result==null || attributes==null) { 
				// The attribute list is replaced by the fixed order used in the select, so the
				// column arithmetic below lines up with it.
				ownQuery = true;
				
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticSecurityEventReportingModeMapping_selectClassSingleAttributes");
				String[] attrs = new String[] { "category", "uuid", "shortName" };
				try {
					if (stmnt == null) stmnt = accessor.createPreparedStatement("DiagnosticSecurityEventReportingModeMapping_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
					attributes=Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// If no row exists for this ID, the method returns false without queueing an
					// error.
					if (result==null || !result.next()) 
						return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				// Check type of object
				String discriminator = result.getString(2);
				// Requires an exact match with this class's tag; a row tagged for any other type
				// is refused with INVALID_TYPE.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
	
			// m_dbLoop stays true while the setters run and is cleared in finally. Any dbSave
			// reached during loading therefore returns at once instead of writing the values back.
			try {
				// Set attributes based on query result
				m_dbLoop = true;
		
				// Columns 1 and 2 hold ID and discriminator, so attribute i of the list is JDBC
				// column i + 3. With the own list, category is index 0 and column 3, and shortName
				// is index 2 and column 5.
				int idx = attributes.indexOf("category") + 3;
				// If the column's metadata type is NULL, the attribute is marked invalid instead
				// of being given a value.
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
		
	
				// Closes only a result set opened here; a caller's set is still being iterated.
				if (ownQuery)
					result.close(); 
				
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// reset custom attributes to re-load from DB
			m_customAttributes = null;
	
			return true;
		}
	}

	/**
	 * Fetches all five associations without recursion. The two loaders defined in this class
	 * return at once after their association has been marked loaded in the cache.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadARPackage(false);
		dbLoadProviderSoftwareCluster(false);
		dbLoadRequesterSoftwareCluster(false);
		dbLoadDataElement(false);
		dbLoadSecurityEvent(false);
	}

	// ------ Database save ------
	@Override
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB==null) return; // If there is no TresosDB for the object there is nothing to do.
		if (m_dbId<0) return; // Only objects already stored in the DB are saved here.
		
		// Hands the bound database and DB_SAVE_BOTH to the full save.
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Save all data to a TresosDB. If the given TresosDB is not null the object will be added to the given TresosDB.
	 * If there's already a link between a DB and the object the method assumes that the TresosDB is the one that was set before.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Save all data to a TresosDB. If the given TresosDB is not null the object will be added to the given TresosDB.
	 * If there's already a link between a DB and the object the method assumes that the TresosDB is the one that was set before.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Guards, in order: a save reached during dbLoad is ignored; an entity already persisted
		// in one database cannot move to another; and refs must share at least one bit with
		// DB_SAVE_BOTH, or it is rejected.
		if (m_dbLoop) return;
		if (tresosDB!=null && m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId>=0) 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		if ((refs&DB_SAVE_BOTH)==0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// If a TresosDB is given and the object is already persistent, only refs == DB_SAVE_ASSOCIATIONS (re-save
		// associations) goes on. Any other value returns without writing.
		if (tresosDB != null && m_dbId>=0 && refs!=DB_SAVE_ASSOCIATIONS) return;

		// From here on, tresosDB is the database the entity is bound to. Passing a database binds
		// an unsaved entity to it, and this happens before the parent check below, so a throw
		// there leaves the binding in place.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// A parent, when present, must already belong to the same database, so parents have to be
		// saved before their children.
		IEntity parentEntity = (IEntity) modelGetParent();
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened and committed here only when none is running; otherwise the
		// caller's transaction owns the commit.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) 
				accessor.beginTransaction();

			// Association-only pass. The row must already exist, and each of the five associations
			// writes its own link.
			if (refs==DB_SAVE_ASSOCIATIONS) {
				if (m_dbId<0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
				dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
				dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
				dbSaveSecurityEvent(DB_SAVE_ASSOCIATIONS);
			} else {
				// New row: the insert parameters are discriminator, category, uuid and shortName,
				// matching the attribute array passed to createInsertRow. Invalid attributes are
				// written as SQL NULL.
				if (m_dbId<0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticSecurityEventReportingModeMapping_insertSingleAttributes");
					try {	
						if (insertSingleAttributes==null) insertSingleAttributes = accessor.createPreparedStatement("DiagnosticSecurityEventReportingModeMapping_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] { "category", "uuid", "shortName" }));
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
						// Any update count other than exactly one queues an error and returns. The
						// finally block then rolls back a transaction opened here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated key becomes this entity's ID. Custom attributes and the
						// cache entry are handled only after this ID is known.
						m_dbId = accessor.queryId();
					} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
	
					// Associations are written only when refs includes the DB_SAVE_ASSOCIATIONS
					// bit.
					if ((refs&DB_SAVE_ASSOCIATIONS)!=0) {
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
						dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
						dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
						dbSaveSecurityEvent(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// Existing row: the same four parameters as the insert, plus the row ID as
					// parameter 5.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticSecurityEventReportingModeMapping_updateSingleAttributes");
					try {	
						if (updateSingleAttributes==null) updateSingleAttributes = accessor.createPreparedStatement("DiagnosticSecurityEventReportingModeMapping_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] { "category", "uuid", "shortName" }));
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
						// An update count other than one, for instance zero when no row has this
						// ID, is reported as a failure.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
							return;
						}
					} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
	
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// Rolls back only a transaction opened here that was never committed, which covers
			// both the early returns and the exceptions above.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/**
	 * Remove all data from the database. This removes all associations to parent and children and references.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// Clears every association first, with the data element and security event links nulled in
		// the row. It then deletes the row, drops the entity from the cache and unbinds it by
		// setting the ID to -1.
		if (!dbIsPersistent()) 
			return;
		
		unsetAllProviderSoftwareCluster();
		unsetAllRequesterSoftwareCluster();
		unsetAllDataElement();
		unsetAllSecurityEvent();
		unsetAllARPackage();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();
		
		// Remove object from database and persistency layer
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) 
				accessor.beginTransaction();
	
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticSecurityEventReportingModeMapping_removeSingleAttributes");
				if (removeSingleAttributes==null) removeSingleAttributes = accessor.createPreparedStatement("DiagnosticSecurityEventReportingModeMapping_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				// The update count is not checked. A failure here is only queued, and the cache
				// removal and unbinding below still happen.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
	
			if (!hasTransaction) 
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Returns the shared factory singleton, whichever database the entity is bound to.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	// ------ Class specific properties ------
	protected void setDataElement_(IDiagnosticDataElement dataElement) { setDataElement(dataElement); }
	/**
	 * Loads the association, clears it if its target is no longer persistent, and returns it cast
	 * to the concrete DiagnosticDataElement class.
	 */
	protected lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticDataElement getDataElement_() { dbLoadDataElement(false); checkDataElement(); return (DiagnosticDataElement)m_dataElement; }
	/**
	 * Current data element reference; null means unset. dbLoadDataElement fills it lazily, and it
	 * may be filled while another mapping's load is running.
	 */
	private IDiagnosticDataElement m_dataElement = null;

	/**
	 * Delegates to the public setter, so the row's DataElement column is updated when this entity
	 * is persistent.
	 */
	protected void setSecurityEvent_(ISecurityEventContextProps securityEvent) { setSecurityEvent(securityEvent); }
	/**
	 * Loads, checks and returns the security event, cast to the concrete SecurityEventContextProps
	 * class.
	 */
	protected lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventContextProps getSecurityEvent_() { dbLoadSecurityEvent(false); checkSecurityEvent(); return (SecurityEventContextProps)m_securityEvent; }
	/**
	 * Current security event reference; null means unset. It is filled lazily by
	 * dbLoadSecurityEvent.
	 */
	private ISecurityEventContextProps m_securityEvent = null;

	// ------ DataElement association ------  
	@Override
	public void setDataElement(IDiagnosticDataElement dataElement) throws lorlara.tresos.tresosdb.api.log.TresosDBException 
	{
		// Loads the stored value first, so the comparison below sees the database state and not an
		// unloaded null.
		dbLoadDataElement(false);

		// Setting the same instance again writes nothing.
		if (m_dataElement == dataElement) return;
		checkSetDataElement(dataElement);
		
		// The old link is nulled in the row before the field changes, then the new ID is written.
		// With a null argument, only the unset takes place.
		if (m_dataElement != null)
			dbUnsetDataElement(m_dataElement);
		m_dataElement = dataElement;

		if (m_dataElement != null)
		{
			dbSetDataElement(m_dataElement);
		}
	}

	/**
	 * A null target is always allowed. Otherwise, when both sides are bound, they must be bound to
	 * the same database.
	 */
	private void checkSetDataElement(IDiagnosticDataElement dataElement) throws lorlara.tresos.tresosdb.api.log.TresosDBException 
	{
		if (dataElement==null) return;
		if (dbGetTresosDB()!=null && dataElement.dbGetTresosDB()!=null && dbGetTresosDB()!=dataElement.dbGetTresosDB())
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Used by dbDelete to clear the row's DataElement column before the row itself is removed.
	 */
	protected void unsetAllDataElement() throws lorlara.tresos.tresosdb.api.log.TresosDBException 
	{
		setDataElement(null);
	}

	/**
	 * Get the current reference
	 */
	@Override
	public IDiagnosticDataElement getDataElement() throws lorlara.tresos.tresosdb.api.log.TresosDBException 
	{
		// May write to the database: a target that is no longer persistent is removed through
		// checkDataElement before the value is returned, which may be null.
		dbLoadDataElement(false);
		
		checkDataElement();

		return m_dataElement;
	}

	/**
	 * Get the current reference
	 */
	@Override
	public IDiagnosticDataElement getValidDataElement() throws TresosDBException
	{
		// Throws the invalid-query exception instead of returning null when no data element is
		// set.
		if (!isDataElementValid())
		{
			throw newInvalidQueryException("DataElement");
		}
		return getDataElement();
	}

	/**
	 * Determine if the reference is set
	 */
	@Override
	public boolean isDataElementValid() throws lorlara.tresos.tresosdb.api.log.TresosDBException 
	{
		dbLoadDataElement(false);

		checkDataElement();

		return (m_dataElement != null);		
	}

	/**
	 * Determine if the dataElement is optional
	 */
	@Override
	public boolean isDataElementOptional()
	{
		// Reports the reference as optional; the setter accepts null.
		return true;
	}

	/**
	 * If this entity is persistent but its target is not, the stale reference is cleared through
	 * the setter, which also nulls the column.
	 */
	private void checkDataElement() throws lorlara.tresos.tresosdb.api.log.TresosDBException 
	{
		if (dbIsPersistent() && m_dataElement != null && !m_dataElement.dbIsPersistent())
		{
			setDataElement(null);
		}
	}

	private void dbSetDataElement(IDiagnosticDataElement dataElement) throws lorlara.tresos.tresosdb.api.log.TresosDBException 
	{
		dbSetDataElement(dataElement, DB_SAVE_BOTH);
	}

	/**
	 * True while the row's column is known to hold the current target's ID. It stops
	 * dbSetDataElement from writing the same value again and lets dbUnsetDataElement skip a write
	 * for a column it never set.
	 */
	private boolean m_dbIsSetDataElement = false;

	/**
	 * Writes the target's ID into this row's DataElement column, but only when this entity is
	 * persistent. An unsaved entity keeps the reference in memory, and dbSaveDataElement writes it
	 * after the insert. The target must already be persistent, or a state exception is thrown.
	 */
	private void dbSetDataElement(IDiagnosticDataElement dataElement, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException 
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if (!dataElement.dbIsPersistent()) throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticSecurityEventReportingModeMapping", ("dataElement"), getNearestIdentifiableAsPath(), "IDiagnosticDataElement"));

				if (!m_dbIsSetDataElement) {
					long otherId = dataElement.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticSecurityEventReportingModeMapping_dbSetDataElement");
					try {
						if (query==null) 
							query = accessor.createPreparedStatement("DiagnosticSecurityEventReportingModeMapping_dbSetDataElement", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticSecurityEventReportingModeMapping_DataElement_ID" }));
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// Raised only after a successful write. On failure the error is queued and
						// the flag stays false, so a later dbSaveDataElement tries the write
						// again.
						m_dbIsSetDataElement = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Nulls the column only if it was written by this entity. The flag is cleared in every case,
	 * including when this entity is not persistent.
	 */
	private void dbUnsetDataElement(IDiagnosticDataElement dataElement) 
	{
		if (dbIsPersistent() && m_dbIsSetDataElement)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticSecurityEventReportingModeMapping_dbSetDataElement");
				try {
					if (query==null) 
						query = accessor.createPreparedStatement("DiagnosticSecurityEventReportingModeMapping_dbSetDataElement", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticSecurityEventReportingModeMapping_DataElement_ID" }));
					// Binds SQL NULL of type INTEGER to clear the ID column.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetDataElement = false;
	}

	/**
	 * Loads the data element association for all mappings in one join query, not only for this
	 * one. Each result row yields a loaded data element and, in its last column, the ID of the
	 * mapping that refers to it. That mapping is looked up in the cache, loading all mappings once
	 * if needed, and gets its field and flag set. The cache's loaded mark then makes later
	 * non-recursive calls return at once, while recurse true forces a reload.
	 */
	protected void dbLoadDataElement(boolean recurse) 
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// isLoaded and setLoaded must use the same key; otherwise the association would be
				// queried again on every access.
				if (!recurse && cache.isLoaded(dbGetType(), 159))
					return;
							
				// Attribute list passed to the data element loader for the joined rows.
				List<String> dbLoadAttributesDataElement = Arrays.asList(new String[] { "category", "uuid", "shortName", "arraySizeSemantics", "maxNumberOfElements", "scalingInfoSize" });
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticSecurityEventReportingModeMapping_dbLoadDataElement");
				try {
					if (query==null) 
						query = accessor.createPreparedStatement("DiagnosticSecurityEventReportingModeMapping_dbLoadDataElement", accessor.createSelectIdsFromJoin("DIA2_DiagnosticDataElement", "ID", null, "DIA2_DiagnosticCommonElement", "ID", "DiagnosticSecurityEventReportingModeMapping_DataElement_ID", dbLoadAttributesDataElement.toArray(new String[dbLoadAttributesDataElement.size()])));
					List<Pair<Long, IDiagnosticDataElement>> referencedIds = new ArrayList<Pair<Long,IDiagnosticDataElement>>();
					DiagnosticDataElement.dbClassLoadDiagnosticDataElement(m_tresosDB, query, dbLoadAttributesDataElement, recurse, referencedIds);

					// Cleared first, so that if no row refers from this mapping, its reference
					// ends up null. Other mappings are updated only when a row names them.
					m_dataElement = null;
					boolean isDbClassLoadDiagnosticSecurityEventReportingModeMapping = false;
					for (Pair<Long, IDiagnosticDataElement> referencedId : referencedIds) {
						long id = (Long) referencedId.getFirst();
						IDiagnosticSecurityEventReportingModeMapping other = (IDiagnosticSecurityEventReportingModeMapping) cache.getEntity(dbGetType(), id);
						
						// A cache miss triggers one load of all mappings of this type; the flag
						// limits it to once per call. If the ID is still missing afterwards, the
						// row is ignored.
						if (other == null && !isDbClassLoadDiagnosticSecurityEventReportingModeMapping ) {
							// load all mappings once so that the referring entity is in the cache
							dbClassLoadDiagnosticSecurityEventReportingModeMapping(m_tresosDB, false);
							isDbClassLoadDiagnosticSecurityEventReportingModeMapping = true;

							other = (IDiagnosticSecurityEventReportingModeMapping) cache.getEntity(dbGetType(), id);
						}
						
						// instanceof is false for null, so rows whose referring mapping was not
						// found are skipped.
						if (other instanceof DiagnosticSecurityEventReportingModeMapping) {
							((DiagnosticSecurityEventReportingModeMapping)other).m_dataElement = (IDiagnosticDataElement) referencedId.getLast();
							((DiagnosticSecurityEventReportingModeMapping)other).m_dbIsSetDataElement = true;
						}
					}

					// Marked loaded only after every row has been applied. A queued failure leaves
					// the mark unset, so the next access tries again.
					cache.setLoaded(dbGetType(), 159);
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Used by dbSave to write a reference assigned while the entity was not yet persistent; does
	 * nothing for a null reference.
	 */
	protected void dbSaveDataElement(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if (dbIsPersistent() && m_dataElement!=null) {
			dbSetDataElement(m_dataElement, ref);
		}
	}

	// ------ SecurityEvent association ------  
	@Override
	public void setSecurityEvent(ISecurityEventContextProps securityEvent) throws lorlara.tresos.tresosdb.api.log.TresosDBException 
	{
		// Same flow as setDataElement: load, compare, check the database, null the old column,
		// store the new target, write its ID.
		dbLoadSecurityEvent(false);

		if (m_securityEvent == securityEvent) return;
		checkSetSecurityEvent(securityEvent);
		
		if (m_securityEvent != null)
			dbUnsetSecurityEvent(m_securityEvent);
		m_securityEvent = securityEvent;

		if (m_securityEvent != null)
		{
			dbSetSecurityEvent(m_securityEvent);
		}
	}

	/**
	 * Null is allowed; a bound target must share this entity's database.
	 */
	private void checkSetSecurityEvent(ISecurityEventContextProps securityEvent) throws lorlara.tresos.tresosdb.api.log.TresosDBException 
	{
		if (securityEvent==null) return;
		if (dbGetTresosDB()!=null && securityEvent.dbGetTresosDB()!=null && dbGetTresosDB()!=securityEvent.dbGetTresosDB())
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Clears the SecurityEvent column as part of dbDelete.
	 */
	protected void unsetAllSecurityEvent() throws lorlara.tresos.tresosdb.api.log.TresosDBException 
	{
		setSecurityEvent(null);
	}

	/**
	 * Get the current reference
	 */
	@Override
	public ISecurityEventContextProps getSecurityEvent() throws lorlara.tresos.tresosdb.api.log.TresosDBException 
	{
		// May first clear, and null in the row, a reference whose target is no longer persistent;
		// the returned value can be null.
		dbLoadSecurityEvent(false);
		
		checkSecurityEvent();

		return m_securityEvent;
	}

	/**
	 * Get the current reference
	 */
	@Override
	public ISecurityEventContextProps getValidSecurityEvent() throws TresosDBException
	{
		// Throws the invalid-query exception instead of returning null when unset.
		if (!isSecurityEventValid())
		{
			throw newInvalidQueryException("SecurityEvent");
		}
		return getSecurityEvent();
	}

	/**
	 * Determine if the reference is set
	 */
	@Override
	public boolean isSecurityEventValid() throws lorlara.tresos.tresosdb.api.log.TresosDBException 
	{
		dbLoadSecurityEvent(false);

		checkSecurityEvent();

		return (m_securityEvent != null);		
	}

	/**
	 * Determine if the securityEvent is optional
	 */
	@Override
	public boolean isSecurityEventOptional()
	{
		// Reports the reference as optional; the setter accepts null.
		return true;
	}

	/**
	 * Clears the reference through the setter when this entity is persistent and the target is
	 * not.
	 */
	private void checkSecurityEvent() throws lorlara.tresos.tresosdb.api.log.TresosDBException 
	{
		if (dbIsPersistent() && m_securityEvent != null && !m_securityEvent.dbIsPersistent())
		{
			setSecurityEvent(null);
		}
	}

	private void dbSetSecurityEvent(ISecurityEventContextProps securityEvent) throws lorlara.tresos.tresosdb.api.log.TresosDBException 
	{
		dbSetSecurityEvent(securityEvent, DB_SAVE_BOTH);
	}

	/**
	 * Tracks whether the SecurityEvent column holds the current target's ID; it prevents repeated
	 * writes and needless unsets.
	 */
	private boolean m_dbIsSetSecurityEvent = false;

	/**
	 * Writes the target's ID into the SecurityEvent column, only for a persistent entity, and
	 * throws if the target is not persistent. The flag is raised only after the write succeeds, so
	 * a failed write is tried again on the next save.
	 */
	private void dbSetSecurityEvent(ISecurityEventContextProps securityEvent, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException 
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if (!securityEvent.dbIsPersistent()) throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticSecurityEventReportingModeMapping", ("securityEvent"), getNearestIdentifiableAsPath(), "ISecurityEventContextProps"));

				if (!m_dbIsSetSecurityEvent) {
					long otherId = securityEvent.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticSecurityEventReportingModeMapping_dbSetSecurityEvent");
					try {
						if (query==null) 
							query = accessor.createPreparedStatement("DiagnosticSecurityEventReportingModeMapping_dbSetSecurityEvent", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticSecurityEventReportingModeMapping_SecurityEvent_ID" }));
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetSecurityEvent = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Nulls the column only if it was written, and always clears the flag.
	 */
	private void dbUnsetSecurityEvent(ISecurityEventContextProps securityEvent) 
	{
		if (dbIsPersistent() && m_dbIsSetSecurityEvent)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticSecurityEventReportingModeMapping_dbSetSecurityEvent");
				try {
					if (query==null) 
						query = accessor.createPreparedStatement("DiagnosticSecurityEventReportingModeMapping_dbSetSecurityEvent", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticSecurityEventReportingModeMapping_SecurityEvent_ID" }));
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetSecurityEvent = false;
	}

	/**
	 * Joins security event rows to this table through the SecurityEvent column and sets the field
	 * and flag of every referring mapping found, loading all mappings once on a cache miss. The
	 * cache's loaded mark prevents repeated queries unless recurse is true.
	 */
	protected void dbLoadSecurityEvent(boolean recurse) 
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 160))
					return;
							
				// Attribute list passed to the security event loader for the joined rows.
				List<String> dbLoadAttributesSecurityEvent = Arrays.asList(new String[] { "category", "uuid", "shortName", "severity", "defaultReportingMode", "persistentStorage", "sensorInstanceId" });
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticSecurityEventReportingModeMapping_dbLoadSecurityEvent");
				try {
					if (query==null) 
						query = accessor.createPreparedStatement("DiagnosticSecurityEventReportingModeMapping_dbLoadSecurityEvent", accessor.createSelectIdsFromJoin("SecurityEventContextProps", "ID", null, "DIA2_DiagnosticCommonElement", "ID", "DiagnosticSecurityEventReportingModeMapping_SecurityEvent_ID", dbLoadAttributesSecurityEvent.toArray(new String[dbLoadAttributesSecurityEvent.size()])));
					List<Pair<Long, ISecurityEventContextProps>> referencedIds = new ArrayList<Pair<Long,ISecurityEventContextProps>>();
					SecurityEventContextProps.dbClassLoadSecurityEventContextProps(m_tresosDB, query, dbLoadAttributesSecurityEvent, recurse, referencedIds);

					// Reset first, so this mapping ends up with null when no row refers from it.
					m_securityEvent = null;
					boolean isDbClassLoadDiagnosticSecurityEventReportingModeMapping = false;
					for (Pair<Long, ISecurityEventContextProps> referencedId : referencedIds) {
						long id = (Long) referencedId.getFirst();
						IDiagnosticSecurityEventReportingModeMapping other = (IDiagnosticSecurityEventReportingModeMapping) cache.getEntity(dbGetType(), id);
						
						if (other == null && !isDbClassLoadDiagnosticSecurityEventReportingModeMapping ) {
							// load all mappings once so that the referring entity is in the cache
							dbClassLoadDiagnosticSecurityEventReportingModeMapping(m_tresosDB, false);
							isDbClassLoadDiagnosticSecurityEventReportingModeMapping = true;

							other = (IDiagnosticSecurityEventReportingModeMapping) cache.getEntity(dbGetType(), id);
						}
						
						if (other instanceof DiagnosticSecurityEventReportingModeMapping) {
							((DiagnosticSecurityEventReportingModeMapping)other).m_securityEvent = (ISecurityEventContextProps) referencedId.getLast();
							((DiagnosticSecurityEventReportingModeMapping)other).m_dbIsSetSecurityEvent = true;
						}
					}

					// Marked loaded only after all rows have been applied; after a queued failure
					// the next access queries again.
					cache.setLoaded(dbGetType(), 160);
				} catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes a reference that was assigned before the entity became persistent; a null reference
	 * does nothing.
	 */
	protected void dbSaveSecurityEvent(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if (dbIsPersistent() && m_securityEvent!=null) {
			dbSetSecurityEvent(m_securityEvent, ref);
		}
	}

	/**
	 * Types that may contain this entity; modelGetParent itself resolves only the ARPackage link.
	 */
	public static List<Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes() {
		return Arrays.asList((Class<? extends IEntity>)IARPackage.class, (Class<? extends IEntity>)IAUTOSAR.class);
	}

	/**
	 * The parent is the ARPackage, or null when none is set.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = null;
		parent = (IClassEntity) getARPackage(); // parent may be null
		if (parent != null)
			return parent;
		else
			return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Creates an empty instance through the protected constructor, with a random UUID but no
	 * shortName.
	 */
	@Override
	public IClassEntity newInstance() {
		return new DiagnosticSecurityEventReportingModeMapping();
	}

	/**
	 * Returns null for any argument.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	/**
	 * This entity has no containment children: the child queries below return empty lists, and
	 * every named child operation throws.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	public List<String> modelGetChildNames() { 
		return Collections.emptyList(); 
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// Returns a new, mutable, empty list on each call.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	/**
	 * Every name, known or not, is rejected, because this entity has no child roles.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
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
	 * Built lazily on first use, shared by all instances, and unmodifiable once set.
	 */
	private static List<String> s_modelReferenceNames = null;  

	public Class<?> modelGetChildType(String name) {	
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override	
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			// Same order as modelGetReferences.
			List<String> modelReferenceNames = Arrays.asList("providerSoftwareCluster", "requesterSoftwareCluster", "dataElement", "securityEvent");  
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Collects the set references in the order of modelGetReferenceNames. Each getter is called
	 * twice per reference, and the data element and security event getters may trigger a lazy load
	 * or a stale-reference cleanup.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		if (getProviderSoftwareCluster() != null) 
			results.add((IClassEntity) getProviderSoftwareCluster());

		if (getRequesterSoftwareCluster() != null) 
			results.add((IClassEntity) getRequesterSoftwareCluster());

		if (getDataElement() != null) 
			results.add((IClassEntity) getDataElement());

		if (getSecurityEvent() != null) 
			results.add((IClassEntity) getSecurityEvent());
		return results;
	}

	/**
	 * Returns zero or one element for a known name; an unknown name throws.
	 */
	@Override	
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
		case "dataElement":
			if (getDataElement() != null) {
				results.add((IClassEntity) getDataElement());
			}
			break;
		case "securityEvent":
			if (getSecurityEvent() != null) {
				results.add((IClassEntity) getSecurityEvent());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	/**
	 * None of the four references is splittable; unknown names throw.
	 */
	@Override	
	public boolean modelIsReferenceAtpSplitable(String name) {	
		switch (name) {
		case "providerSoftwareCluster":
			return false;
		case "requesterSoftwareCluster":
			return false;
		case "dataElement":
			return false;
		case "securityEvent":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * All four references report true.
	 */
	@Override	
	public boolean modelIsReferenceAutosarOrig(String name) {	
		switch (name) {
		case "providerSoftwareCluster":
			return true;
		case "requesterSoftwareCluster":
			return true;
		case "dataElement":
			return true;
		case "securityEvent":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * None of the four references is ordered.
	 */
	@Override	
	public boolean modelIsReferenceOrdered(String name) {	
		switch (name) {
		case "providerSoftwareCluster":
			return false;
		case "requesterSoftwareCluster":
			return false;
		case "dataElement":
			return false;
		case "securityEvent":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Checks the runtime type before calling the setter, which replaces any current target because
	 * every reference here is single-valued. A null ref fails the instanceof test and throws, so
	 * unsetting has to go through modelRemoveReference.
	 */
	@Override	
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name) {
		case "providerSoftwareCluster":
			if (!(ref instanceof ICpSoftwareCluster)) 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
			setProviderSoftwareCluster((ICpSoftwareCluster)ref);
			break;
		case "requesterSoftwareCluster":
			if (!(ref instanceof ICpSoftwareCluster)) 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
			setRequesterSoftwareCluster((ICpSoftwareCluster)ref);
			break;
		case "dataElement":
			if (!(ref instanceof IDiagnosticDataElement)) 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticDataElement.class.getSimpleName());
			setDataElement((IDiagnosticDataElement)ref);
			break;
		case "securityEvent":
			if (!(ref instanceof ISecurityEventContextProps)) 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISecurityEventContextProps.class.getSimpleName());
			setSecurityEvent((ISecurityEventContextProps)ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	/**
	 * The given ref is only type-checked; the reference is cleared whatever it currently points
	 * to, and a null ref throws.
	 */
	@Override	
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name) {
		case "providerSoftwareCluster":

			if (!(ref instanceof ICpSoftwareCluster)) 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
			setProviderSoftwareCluster(null);
			break;
		case "requesterSoftwareCluster":

			if (!(ref instanceof ICpSoftwareCluster)) 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
			setRequesterSoftwareCluster(null);
			break;
		case "dataElement":

			if (!(ref instanceof IDiagnosticDataElement)) 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticDataElement.class.getSimpleName());
			setDataElement(null);
			break;
		case "securityEvent":

			if (!(ref instanceof ISecurityEventContextProps)) 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISecurityEventContextProps.class.getSimpleName());
			setSecurityEvent(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	/**
	 * Every listed reference holds at most one target.
	 */
	@Override	
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name) {
		case "providerSoftwareCluster":
			return true;
		case "requesterSoftwareCluster":
			return true;
		case "dataElement":
			return true;
		case "securityEvent":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}

	}

	/**
	 * Lazily built list of attribute names, shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	/**
	 * Declared element type for each reference name; both software cluster references share one
	 * type.
	 */
	public Class<?> modelGetReferenceType(String name) {	
		switch (name) {
		case "providerSoftwareCluster":
			return ICpSoftwareCluster.class;
		case "requesterSoftwareCluster":
			return ICpSoftwareCluster.class;
		case "dataElement":
			return IDiagnosticDataElement.class;
		case "securityEvent":
			return ISecurityEventContextProps.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	@Override	
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			// Same order as modelGetAttributes and as the attribute arrays in the select, insert
			// and update statements.
			List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");   
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * An invalid attribute gives an empty list, a valid one a single value.
	 */
	@Override	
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
	 * Holds the values of valid attributes only, in name order. When some are invalid, the list
	 * alone does not show which attribute a value belongs to.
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
	 * Casts the value to String, so any other type throws ClassCastException before the setter
	 * stores it.
	 */
	@Override	
	public void modelAddAttribute(String name, Object value){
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
	 * The value argument plays no part; the named attribute is marked invalid.
	 */
	@Override	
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

	/**
	 * All three attributes are single-valued.
	 */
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

	/**
	 * All three attributes are strings.
	 */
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
	 * Only an AbstractVerifier runs checks: the inherited ones first, then the checks for this
	 * type. A null verifier, or any other kind, only adds a status entry, and only when a status
	 * object is given.
	 */
	@Override 
	public void  verify(IVerifier verifier, boolean recursive,
			APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyDiagnosticSecurityEventReportingModeMapping(this,status);
		}
		else if (verifier==null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.DiagnosticSecurityEventReportingModeMapping"));
		}
		else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.DiagnosticSecurityEventReportingModeMapping"));
		}
	} 

	// ------ Custom Attributes ------
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and this type's name, not by the
		// instance.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticSecurityEventReportingModeMapping");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Same lookup, narrowed to one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticSecurityEventReportingModeMapping", attributeName);
	}

}
