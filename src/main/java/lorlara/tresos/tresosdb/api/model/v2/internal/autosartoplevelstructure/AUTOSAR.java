/*
 * Represents the root AUTOSAR element of the model database. Each instance maps to one row of
 * table CMN2_AUTOSAR and owns ARPackage children keyed by short name, which are linked through the
 * AUTOSAR_ArPackage_ID column of CMN2_ARPackage. The static loaders run a query and take instances
 * from the accessor's PersistentEntityCache, or create and cache new ones, so each id yields one
 * object per accessor. Children load lazily through dbLoadArPackage, which fills the maps of every
 * cached AUTOSAR in one pass and then marks the type as loaded. dbSave inserts the row before
 * linking children, and dbDelete detaches children before removing the row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.autosartoplevelstructure;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class AUTOSAR extends AbstractARObject implements IPersistentEntity, IAUTOSAR, IConstants, IModelElementNames
{
	/** Constructor */
	public AUTOSAR() {
	}
	
	@Override
	public Class<? extends IEntity> getClassType() {
		return IAUTOSAR.class;
	}
	
	@Override
	public Class<?> dbGetType() {
		// Implementation class, used as the type key for cache lookups and for the loaded flag in
		// dbLoadArPackage. dbClassLoadCreateClassAUTOSAR looks up AUTOSAR.class directly, so the
		// two must stay equal.
		return AUTOSAR.class;
	}
	
	
	/* Constructor for existing DB objects */
	
	/** @deprecated not for public use */
	@Deprecated
	public AUTOSAR(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// dbLoad runs at once, so construction throws TresosDBException when id is negative or
		// tresosDB is null.
		dbLoad();
	}
	
	/** @deprecated not for public use */
	@Deprecated
	public AUTOSAR(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// The row and attribute list are passed on, but dbLoad does not read them, because this
		// entity has no single attributes.
		dbLoad(result, attributes);
	}
	
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early when the database is unchanged stops repeated calls from walking the
		// children again.
		if (m_tresosDB == tresosDB) return;
		
		super.dbSetTresosDB(tresosDB);
		
		// call dbSetTresosDB(tresosDB) of all children
		
		if (m_arPackages != null) {
			// Only children already in the in-memory map are updated. The map is not loaded here,
			// so a null map propagates nothing.
			for (IARPackage child : m_arPackages.values()) ((AbstractARObject) child).dbSetTresosDB(tresosDB);
		}
	}
	
	
	public static LinkedHashSet<IAUTOSAR> dbClassLoadAUTOSAR(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor =  tresosDB.getDatabaseAccessor();
		// Selects every ID in CMN2_AUTOSAR. The statement is kept on the accessor under
		// AUTOSAR_selectIds, so it is built once and then reused.
		PreparedStatement selectIds = accessor.getPreparedStatement("AUTOSAR_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("AUTOSAR_selectIds", 
				accessor.createSelectIds("CMN2_AUTOSAR", "ID", null, null));
		}
		// No attribute list is given, so each newly created entity goes through the id-only
		// constructor.
		return dbClassLoadAUTOSAR(tresosDB, selectIds, null, recurse);
	}
	
	
	public static IAUTOSAR dbClassLoadAUTOSAR(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor =  tresosDB.getDatabaseAccessor();
		// Unlike the select-all loader, this statement is created on every call instead of being
		// looked up by name first.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"AUTOSAR_selectClassById", 
				accessor.createSelectRowById("CMN2_AUTOSAR", "ID", null, null)
		);
		
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// A binding failure is queued on the database instead of being thrown, and the caller
			// gets null.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<IAUTOSAR> loadedClasses = dbClassLoadAUTOSAR(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded entity, or null when no row has this id or the query failed.
		return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
	}
	
	
	public static LinkedHashSet<IAUTOSAR> dbClassLoadAUTOSAR(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadAUTOSAR(tresosDB, statement, attributes, recurse, null);
	}
	
	public static LinkedHashSet<IAUTOSAR> dbClassLoadAUTOSAR(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IAUTOSAR>> referingIds)
	{
		// Creating new Set
		LinkedHashSet<IAUTOSAR> classes = new LinkedHashSet<IAUTOSAR>();
		
		// Errors are queued on tresosDB, not thrown. A query failure yields an empty set, and an
		// SQLException while reading rows yields the entities gathered so far.
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The row scan runs inside the accessor lock, in series with every other block in this
			// class that locks the same accessor.
			synchronized( accessor ) {
				
				// execute query
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if ( result == null ) return classes;
				
				// When referring ids are requested, the last column of each row is read as the
				// owning id and paired with the entity. The value -1 means no such column is read.
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while ( result.next() ) {
					
					// create new object
					IAUTOSAR o = dbClassLoadCreateClassAUTOSAR(tresosDB, result, attributes);
					// Rows whose entity could not be built are skipped. The LinkedHashSet keeps
					// row order and merges rows that resolve to the same cached instance.
					if (o == null) continue;
					classes.add(o);
					
					if (referingIds != null) referingIds.add(new Pair<Long, IAUTOSAR>(new Long(result.getLong(columns)),o));
				}
				result.close();
			}
			
			// Children are loaded only after the lock is released and the result set is closed,
			// with one dbLoadReferenced call per entity.
			if (recurse) {
				for (IAUTOSAR o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}
	
	
	private static IAUTOSAR dbClassLoadCreateClassAUTOSAR(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try {
			// Column 1 must hold the row ID.
			long id = result.getLong(1);
			
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Reusing the cached instance keeps one object per id for this accessor. A newly built
			// instance is cached, so later lookups, including those in dbLoadArPackage, find it.
			IAUTOSAR o = (IAUTOSAR) accessor.getPersistentEntityCache().getEntity(AUTOSAR.class, id);
			if (o == null) {
				if (attributes == null)
					o = new AUTOSAR(tresosDB, id);
				else
					o = new AUTOSAR(tresosDB, id, result, attributes);
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	
	/* Load single Attributes */
	
	
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Both checks run before the lock is taken, so an entity without an id or without a
		// database fails with CODE_INVALID_PARAMETER.
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized( accessor ) {
			// This entity has no single attributes to read, so loading only resets
			// m_customAttributes to null.
			m_customAttributes = null;
			
		}
		
		return true;
	}
	
	
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Loads the ARPackage children without recursing into them.
		dbLoadArPackage(false);
	}
	
	
	/* Save */
	
	
	@Override
	public void dbSave() throws TresosDBException
	{
		// A transient or detached entity is left alone. For a persistent entity, the call reaches
		// dbSave(null, DB_SAVE_BOTH), finds the row already present and writes nothing.
		if (m_tresosDB == null || m_dbId < 0) return;
		
		dbSave(null, DB_SAVE_BOTH);
	}
	
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// check for circular reference
		if (m_dbLoop) return;
		
		// check for correct TresosDB
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			// This throws only when the entity already has an id in a different database. A
			// transient entity may move to a new database.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		
		// check parameter
		if ((refs & DB_SAVE_BOTH) == 0) {
			// refs must contain at least one of the DB_SAVE_BOTH bits. Zero is rejected.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		// check if already saved
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
		
		// get database
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		
		// check parent
		IEntity parent = (IEntity) modelGetParent();
		// modelGetParent always returns null for AUTOSAR, so this parent check never throws here.
		if (parent != null && parent.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is active. A save nested in an outer transaction
		// joins it and leaves the commit to the outer caller.
		boolean newTransactionStarted = !accessor.hasTransaction();
		try{
			if (newTransactionStarted) accessor.beginTransaction();
			
			// save references
			if ( refs == DB_SAVE_ASSOCIATIONS ) {
				// An association-only save requires that the row already exists.
				if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				
				// Each child receives DB_SAVE_ASSOCIATIONS, which saves the child's own
				// associations and makes sure its link column points here.
				dbSaveArPackage(refs);
			}
			
			// save single attributes if not already done
			else {
				
				// An entity that already has a row skips this whole branch, so its row is never
				// rewritten here.
				if (m_dbId < 0) {
					
					// insert row with singleAttributes
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("AUTOSAR_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							// The insert names no columns because the entity has no single
							// attributes. The database assigns the ID, which is then read back
							// through queryId.
							insertSingleAttributes = accessor.createPreparedStatement("AUTOSAR_insertSingleAttributes", 
									accessor.createInsertRow("CMN2_AUTOSAR", null, new String[] {
									}));
						}
						
						// execute query
						int n = accessor.executeUpdate(insertSingleAttributes);
						// Any count other than one inserted row is queued as an error. The early
						// return skips the commit, so the finally block rolls back a transaction
						// begun here.
						if (n != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
							return;
						}
						// store ID of new instance
						m_dbId = accessor.queryId();
						
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				
					// save custom attributes
					dbSaveCustomAttributes();
					
					// add object to DB
					accessor.getPersistentEntityCache().addEntity(this);
					
					// save references
					dbSaveArPackage(DB_SAVE_ENTITY);
					
					// Children are linked only after the row id and the cache entry exist, because
					// dbSetArPackage does nothing while this entity is transient. The children are
					// first saved as entities, and then their associations are saved if refs
					// includes DB_SAVE_ASSOCIATIONS.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
						dbSaveArPackage(DB_SAVE_ASSOCIATIONS);
				}
			}
			
			if (newTransactionStarted) accessor.commitTransaction();

		} finally {
			// The transaction is still open here only if the commit was not reached, through an
			// exception or an early return, so the work of this call is undone.
			if (newTransactionStarted && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}
	
	
	/* Delete */
	
	
	@Override
	public void dbDelete() throws TresosDBException
	{
		// A transient entity has nothing to delete.
		if(!dbIsPersistent()) return;
		
		// detach all child packages
		unsetAllArPackage();
		
		// remove custom attributes
		dbDeleteCustomAttributes();
		
		// Children were already detached: their link columns are set to NULL and they leave the
		// map. This method deletes no ARPackage rows itself.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean newTransactionStarted = !accessor.hasTransaction();
		try{
			if (newTransactionStarted) accessor.beginTransaction();
			
			// delete row
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AUTOSAR_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("AUTOSAR_removeSingleAttributes", 
							accessor.deleteRowById("CMN2_AUTOSAR", "ID"));
				}
				// An SQLException from binding skips the delete and is queued by the outer catch.
				removeSingleAttributes.setLong(1, m_dbId);
				
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (newTransactionStarted) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (newTransactionStarted && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
		
		// This cleanup also runs after a queued delete error, leaving the entity out of the cache,
		// without a database and with id -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	
	/* get Factory  */
	
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		// The factory's model type selects the custom attribute definitions used below.
		return TresosDBFactory.getInstance();
	}
	
	
	/* Child arPackage */
	
	
	/** <b>arPackage</b> hash containing all child attributes <b>shortName</b>*/
	private LinkedHashMap<String, IARPackage> m_arPackages  = null;
	
	
	/**
	 * Set all child attributes <b>arPackage</b>.
	 * This method will remove all previously added child attributes!
	 * 
	 * @param arPackages list of <b>arPackage</b> attributes
	 */
	protected void setArPackages_(Map<String, IARPackage> arPackages)
	{
		// remove existing children
		Map<String, ? extends IARPackage> entities = getArPackages();
		// The values are copied first, because removeArPackage changes the map that sits behind
		// the unmodifiable view being iterated.
		if (entities != null) {
			for (IARPackage entity : new ArrayList<IARPackage>(entities.values()))
				removeArPackage(entity);
		}
		
		// The keys of the given map are ignored, and each child is added under its own short name.
		// A duplicate or a child from another database throws part way through, after the old
		// children are already removed.
		if (arPackages != null) {
			for (IARPackage entity : arPackages.values())
				addArPackage(entity);
		}
	}
	
	
	/**
	 * Returns map containing all child attributes <b>arPackage</b>.
	 * 
	 * @return Map of <b>arPackage</b> attributes
	 */
	protected LinkedHashMap<String, ARPackage> getArPackages_()
	{
		// Loads the children first. The returned map is the live field, not a copy, and its values
		// are cast to ARPackage without a check.
		dbLoadArPackage(false);
		Object result = m_arPackages;
		return (LinkedHashMap<String, ARPackage>) result;
	}
	
	
	/**
	 * Add a child attribute <b>arPackage</b>.
	 * 
	 * @param arPackage child attribute
	 */
	@Override
	public void addArPackage(IARPackage arPackage) throws TresosDBException
	{
		// Null children and empty short names are rejected before any loading, because the short
		// name is the map key.
		Assert.assertNotNull("arPackage", arPackage);
		Assert.assertNotEmpty("arPackage.getShortName()", arPackage.getShortName());
		
		dbLoadArPackage(false);
		// Adding the same object again does nothing. A different child under that short name is a
		// CODE_DUPLICATE_ENTRY error that names the existing child's path.
		if (m_arPackages.containsKey( arPackage.getShortName())) {
			if (m_arPackages.get( arPackage.getShortName()) == arPackage) return;
			IIdentifiableClassEntity o = (IIdentifiableClassEntity) m_arPackages.get(arPackage.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
					"A child with the short name "+arPackage.getShortName()+" already exists in "+o.modelGetAsPath());
		}
		
		// After these checks, the child is given this entity as owner through
		// nonRecursiveSetAUTOSAR. This method does not write the map or the database itself, and
		// the cast requires an ARPackage.
		checkAddArPackage(arPackage);
		
		((ARPackage) arPackage).nonRecursiveSetAUTOSAR(this);
	}
	
	public void nonRecursiveAddArPackage(IARPackage arPackage) throws TresosDBException
	{
		// There are no duplicate, parent or database checks here. put replaces any child already
		// stored under this short name, and dbSetArPackage then writes the link, which does
		// nothing while this entity is transient.
		dbLoadArPackage(false);
		m_arPackages.put( arPackage.getShortName(), arPackage);
		dbSetArPackage(arPackage);
	}
	
	
	private void checkAddArPackage(IARPackage arPackage) throws TresosDBException
	{
		// A null child passes silently; addArPackage has already asserted non-null.
		if (arPackage == null) return;
		
		IClassEntity parent = ((IClassEntity) arPackage).modelGetParent();
		
		// A child that is persisted but has no parent is a root, and a root cannot be nested.
		if (arPackage.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// A transient entity on either side is accepted. Only two different non-null databases are
		// rejected.
		if (dbGetTresosDB() != null
				&& arPackage.dbGetTresosDB() != null
				&& dbGetTresosDB() != arPackage.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}
	
	
	/**
	 * Remove a child attribute <b>arPackage</b>.
	 * 
	 * @param arPackage child attribute
	 */
	@Override
	public void removeArPackage(IARPackage arPackage) throws TresosDBException
	{
		Assert.assertNotNull("arPackage", arPackage);
		Assert.assertNotEmpty("arPackage.getShortName()", arPackage.getShortName());
		
		dbLoadArPackage(false);
		// The match is by short name alone, and a name not in the map does nothing. The child's
		// owner is cleared before its link column is set to NULL.
		if (m_arPackages.containsKey(arPackage.getShortName())) {
			m_arPackages.remove( arPackage.getShortName());
			arPackage.setAUTOSAR(null);
			dbUnsetArPackage(arPackage);
		}
	}
	
	
	public void nonRecursiveRemoveArPackage(IARPackage arPackage) throws TresosDBException
	{
		Assert.assertNotNull("arPackage", arPackage);
		Assert.assertNotEmpty("arPackage.getShortName()", arPackage.getShortName());
		
		dbLoadArPackage(false);
		// Works like removeArPackage but leaves the child's own owner untouched. Only the map
		// entry and the link column are cleared.
		if (m_arPackages.containsKey(arPackage.getShortName())) {
			m_arPackages.remove( arPackage.getShortName() );
			dbUnsetArPackage(arPackage);
		}
	}
	
	
	/**
	 * Rename a child attribute <b>arPackage</b> by re-keying it under the new shortName.
	 * Fails if the child is unknown or the new shortName is already used.
	 * 
	 * @param arPackage child attribute
	 * @param newShortName new shortName of the child
	 */
	@Internal
	@Deprecated
	public void renameArPackage(IARPackage arPackage, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("arPackage", arPackage);
		Assert.assertNotEmpty("newShortName", newShortName);
		
		dbLoadArPackage(false);
		
		// Identity check: the child must be the very object stored under its current short name.
		if (m_arPackages.get(arPackage.getShortName()) != arPackage) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		
		// Renaming a child to its current name also fails here, because that key is present.
		if (m_arPackages.containsKey( newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
					"A child with this short name already exists");
		}
		
		// Rebuilding keeps insertion order and changes only the key: with keys A, B, C and B
		// renamed to X, the order becomes A, X, C. The child's own short name is not set here, and
		// views returned earlier by getArPackages keep showing the old map.
		LinkedHashMap<String, IARPackage> newArPackages = new LinkedHashMap<String, IARPackage>(m_arPackages.size());
		for (IARPackage child : m_arPackages.values()) {
			String shortname = (child == arPackage ? newShortName : child.getShortName());
			newArPackages.put(shortname, child);
		}
		m_arPackages = newArPackages;
	}

	
	protected void unsetAllArPackage() throws TresosDBException
	{
		dbLoadArPackage(false);
		if (m_arPackages == null) return;
		
		// The loop walks a copy so the map can change while it runs. Each child's owner is cleared
		// and its link column set to NULL before the map is emptied.
		for (IARPackage arPackage : new ArrayList<IARPackage>(m_arPackages.values())) {
			arPackage.setAUTOSAR(null);
			dbUnsetArPackage(arPackage);
		}
		m_arPackages.clear();
	}
	
	/**
	 * Get map containing all child attributes <b>arPackage</b>.
	 * This will be the unmodifiable version of the map
	 * @return Map of <b>arPackage</b> attributes
	 */
	@Override
	public Map<String, ? extends IARPackage> getArPackages() throws TresosDBException
	{
		dbLoadArPackage(false);
		// Returns an unmodifiable view of the live map, not a copy. Later adds and removes show
		// through, but a rename replaces the map, so earlier views keep the old one.
		return Collections.unmodifiableMap(m_arPackages);
	}

	@Override
	public boolean isArPackageOptional() {
		// Having zero children is allowed.
		return true;
	}
	
	
	/* Model Accessor arPackage */
	
	
	private void dbSetArPackage(IARPackage arPackage) throws TresosDBException
	{
		// Saves both the child entity and its associations before linking it.
		dbSetArPackage(arPackage, DB_SAVE_BOTH);
	}
	
	/**
	 * Holds the children whose CMN2_ARPackage row is known to point at this entity. It prevents
	 * repeated link updates and tells dbUnsetArPackage which links to clear. Membership uses the
	 * children's equals and hashCode.
	 */
	private HashSet<IARPackage> m_dbIsSetArPackages = new HashSet<IARPackage>(4);
	
	private void dbSetArPackage(IARPackage arPackage, int ref) throws TresosDBException
	{
		// Before this entity has a row there is no id to link to, so dbSaveArPackage links the
		// children later, during dbSave.
		if (!dbIsPersistent()) return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized( accessor ) {
			
			// A transient child is first saved into this entity's database so that it gets an id.
			// An existing child is saved again only during an association-only pass.
			if (!arPackage.dbIsPersistent()) {
				((IPersistentEntity) arPackage).dbSave(m_tresosDB, ref);
			}
			// or if only references are to be saved
			else if (ref == DB_SAVE_ASSOCIATIONS) {
				((IPersistentEntity) arPackage).dbSave(m_tresosDB, ref);
			}
			
			// add reference if not already done
			if (!m_dbIsSetArPackages.contains(arPackage)) {
				
				long otherId = arPackage.dbGetId();
				
				PreparedStatement query = accessor.getPreparedStatement("AUTOSAR_dbSetArPackage");
				try{
					if(query == null) {
						query = accessor.createPreparedStatement("AUTOSAR_dbSetArPackage", accessor.createUpdateRow(
								"CMN2_ARPackage", "ID", null, new String[]{"AUTOSAR_ArPackage_ID"}));
					}
					// Parameter 1 is the new AUTOSAR_ArPackage_ID value and parameter 2 is the
					// child's ID. The statement is shared with dbUnsetArPackage under the same
					// name.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					
					// The child is recorded only after the update succeeds. A failure is queued
					// and leaves the child unrecorded, so a later call tries the update again.
					m_dbIsSetArPackages.add( arPackage );
					
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	
	private void dbUnsetArPackage(IARPackage arPackage) {
		
		// The link is cleared in the database only when both sides are persistent and the link was
		// recorded. The child is removed from the set in every case.
		if (dbIsPersistent() && arPackage.dbIsPersistent()) {
			
			if ( m_dbIsSetArPackages.contains( arPackage ) ) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized( accessor ) {
					
					long otherId = arPackage.dbGetId();
					
					PreparedStatement query = accessor.getPreparedStatement("AUTOSAR_dbSetArPackage");
					try{
						if(query == null) {
							query = accessor.createPreparedStatement("AUTOSAR_dbSetArPackage", accessor.createUpdateRow(
									"CMN2_ARPackage", "ID", null, new String[]{"AUTOSAR_ArPackage_ID"}));
						}
						// Writing NULL into the link column detaches the child row from any
						// AUTOSAR.
						query.setNull(1, Types.INTEGER );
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
		
		m_dbIsSetArPackages.remove( arPackage );
	}
	
	
	protected void dbLoadArPackage(boolean recurse)
	{
		// A transient entity skips the database and only gets an empty map at the end.
		if (this.dbIsPersistent()) {
			
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized( accessor ) {
				
				// already loaded: reuse the loaded children unless a recursive reload is requested
				if (cache.isLoaded(dbGetType(), 0)) {
					// The loaded flag is kept per type under key 0, not per instance, so one load
					// fills the maps of all cached owners. An entity that got no children from
					// that load just receives an empty map.
					if (!recurse) {
						if(m_arPackages == null) m_arPackages = new LinkedHashMap<String, IARPackage>();
						return;
					}
					// A recursive reload discards only this entity's map. The other owners get
					// their entries put again.
					m_arPackages = null;
				}
				
				// load arPackages
				List<String> dbLoadAttributesArPackage = Arrays.asList( new String[]{"category","uuid","shortName"});
				PreparedStatement query = accessor.getPreparedStatement("AUTOSAR_dbLoadArPackage");
				try{
					if(query == null) {
						query = accessor.createPreparedStatement("AUTOSAR_dbLoadArPackage", accessor.createSelectRow(
								"CMN2_ARPackage", "ID", null, "AUTOSAR_ArPackage_ID", dbLoadAttributesArPackage.toArray( new String[dbLoadAttributesArPackage.size()] )));
					}
					
					List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
					// Fills referencedIds with pairs of owner id and package, as the loop below
					// reads them.
					ARPackage.dbClassLoadIdentifiableARPackage(m_tresosDB, query, dbLoadAttributesArPackage, recurse, referencedIds);
					boolean classesLoaded = false;
					
					for (Pair<Long, IARPackage> entry : referencedIds) {
						long id = entry.getFirst();
						// Example: with this id 5 and pairs (5,P1), (7,P2), (5,P3), P1 and P3 go
						// into this map, and P2 goes to owner 7 through the cache.
						if (id == this.m_dbId) {
							if(this.m_arPackages == null) {
								this.m_arPackages = new LinkedHashMap<String, IARPackage>();
							}
							this.m_arPackages.put(entry.getLast().getShortName(), entry.getLast());
							this.m_dbIsSetArPackages.add(entry.getLast());
						}
						else {
							// try to get the owning AUTOSAR entity
							IAUTOSAR other = (IAUTOSAR) cache.getEntity(this.dbGetType(), id);
							// A missing owner triggers a single load of all AUTOSAR rows per call,
							// guarded by classesLoaded, followed by one retry. If the owner is
							// still missing, its package stays unassigned.
							if(other == null){
								// if the owner was not found (because it was not yet loaded) load all AUTOSAR entities
								// to ensure that it is now in cache
								if(!classesLoaded) {
									dbClassLoadAUTOSAR(m_tresosDB, false);
									classesLoaded = true;
									// try to get the owner again now
									other = (IAUTOSAR) cache.getEntity(this.dbGetType(), id);
								}
							}
							// The other owner's map is filled directly, which lets one query serve
							// every AUTOSAR entity.
							if (other instanceof AUTOSAR) {
								if(((AUTOSAR)other).m_arPackages == null) {
									((AUTOSAR)other).m_arPackages = new LinkedHashMap<String, IARPackage>();
								}
								((AUTOSAR)other).m_arPackages.put(entry.getLast().getShortName(), entry.getLast());
								((AUTOSAR)other).m_dbIsSetArPackages.add(entry.getLast());
							}
						}
					}
					
					// The flag is set only when the whole pass completed. A TresosDBException
					// leaves it clear, so the next call queries again.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		synchronized( this ) {
			// Guarantees a non-null map for callers such as addArPackage, even for a transient
			// entity or after a failed load.
			if(m_arPackages == null) m_arPackages = new LinkedHashMap<String, IARPackage>();
		}
	}
	
	
	protected void dbSaveArPackage(int ref) throws TresosDBException
	{
		// A transient entity writes nothing. Its children stay in memory until dbSave gives it an
		// id.
		if (dbIsPersistent()) {
			
			if (m_arPackages != null) {
				for (IARPackage o : m_arPackages.values() ) {
					dbSetArPackage(o, ref);
				}
			}
			else {
				// Without loaded children there is nothing to link, so an empty map is created.
				m_arPackages = new LinkedHashMap<String, IARPackage>();
			}
		}
	}
	
	
	
	/* Model API
	 * Implementation of IClassEntity
	 */
	
	
	public static List<Class<? extends IEntity>> getParentTypes() {
		// There are no parent types, which matches modelGetParent returning null.
		return Arrays.asList();
	}
	
	@Override
	public IClassEntity modelGetParent()
	{
		return null;
	}
	
	public boolean modelHasParent() {
		// Always false, because modelGetParent returns null.
		return (modelGetParent() != null);
	}
		
	
	@Override
	@SuppressWarnings("deprecation")
	public IClassEntity newInstance() {
		// Returns a new transient instance, not a copy of this one.
		return new AUTOSAR();
	}
	
	
	@Override
	public String modelGetName( IClassEntity entity )
	{
		// Names only an ARPackage whose parent is this entity. Anything else yields null.
		if ( entity instanceof IARPackage && entity.modelGetParent() == this ) return "arPackage";
		
		return null;
	}
	
	
	public boolean modelAcceptsChilds() {
		return true;
	}
		
	
	/**
	 * Built on the first call and then shared by every instance.
	 */
	private static List<String> s_modelChildNames = null;
	
	@Override
	public List<String> modelGetChildNames() {
		
		if (s_modelChildNames == null) {
			
			List<String> modelChildNames = null;
			modelChildNames = Arrays.asList(new String[]{
				"arPackage",
			});
			
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		
		return s_modelChildNames;
	}
	
	
	@Override
	public List<IClassEntity> modelGetChilds() {
		
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// The children are copied into a new list, so callers can change the result without
		// touching the child map. This call also loads the children.
		results.addAll( getArPackages_().values() );
		
		return results;
	}
	
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// A null name throws NullPointerException at the switch. Any name other than arPackage
		// throws CODE_INVALID_TYPE, and the same holds for the other child methods below.
		switch ( name ) {
			case "arPackage":
				results.addAll( getArPackages_().values() );
				break;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
		
		return results;
	}
	
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		
		switch ( name ) {
			case "arPackage":
				// The type is checked before delegating, so a wrong child type fails with
				// CODE_INVALID_TYPE instead of a ClassCastException.
				if ( ! (child instanceof IARPackage)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IARPackage.class.getSimpleName() );
				this.addArPackage( (IARPackage) child);
				break;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		
		switch ( name ) {
			case "arPackage":
				if ( ! (child instanceof IARPackage)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IARPackage.class.getSimpleName() );
				this.removeArPackage( (IARPackage) child);
				break;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		
		switch ( name ) {
			case "arPackage":
				// arPackage can hold many children.
				return false;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		
		switch ( name ) {
			case "arPackage":
				return true;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		
		switch ( name ) {
			case "arPackage":
				// Reported as unordered even though the map keeps insertion order.
				return false;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	
	public Class<?> modelGetChildType(String name) {
		
		switch ( name ) {
			case "arPackage":
			return IARPackage.class;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	
	@Override
	public List<String> modelGetReferenceNames() {
		
		// This entity has no references, so the list is empty and every reference query by name
		// below throws.
		return Collections.emptyList();
	}
	
	
	
	public List<IClassEntity> modelGetReferences() {
		// Returns a new empty list on each call.
		return new LinkedList<IClassEntity>();
	}
	
	
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference" );
	}
	
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		
		// The switch has only a default branch, so every name throws.
		switch ( name ) {
				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}
	
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		
		switch ( name ) {
				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		
		switch ( name ) {
				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}
	
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		
		switch ( name ) {
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}
	
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		
		switch ( name ) {
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}
	
	
	@Override
	public boolean modelIsSingleValueReference(String name) {
		
		switch ( name ) {
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}
	
	
	public Class<?> modelGetReferenceType(String name) {
		
		switch ( name ) {
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}
	
	
	@Override
	public List<String> modelGetAttributeNames() {
		
		// This entity has no attributes, so every attribute name below is rejected.
		return Collections.emptyList();
	}
	
	
	@Override
	public List<Object> modelGetAttribute(String name) {
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute" );
	}
	
	
	public List<Object> modelGetAttributes() {
		return new LinkedList<Object>();
	}
	
	
	@Override
	public void modelAddAttribute(String name, Object value) {
		
		switch ( name ) {
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}
	
	
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		
		switch ( name ) {
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}
	
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		
		switch ( name ) {
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}
	
	
	public Class<?> modelGetAttributeType(String name) {
		
		switch ( name ) {
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}
	
	
	/* Verifier
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status )
	{
		// Only an AbstractVerifier subclass can check this entity. Children are verified after the
		// entity itself, and only when recursive is true, which also loads them.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyAUTOSAR(this, status);
			
			if (recursive) {
				for (IARPackage child : getArPackages_().values()) {
					child.verify(verifier, true, status);
				}
			}
		}
		else {
			// With an unusable verifier nothing is checked and nothing is thrown. The problem is
			// reported in status, or dropped when status is null.
			if (verifier == null) {
				if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(AUTOSAR.class.getCanonicalName()));
			}
			else {
				if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), AUTOSAR.class.getCanonicalName()));
			}
		}
	}
	
	/* Custom Attributes
	 */
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the fixed entity name AUTOSAR.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "AUTOSAR");
	}
	
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "AUTOSAR", attributeName);
	}
}
