/*
 * Stores, loads and deletes read-memory-by-address diagnostic entities as rows of the shared
 * DIA2_DiagnosticCommonElement table, where a type column tells this entity apart from the other
 * kinds kept there. It also exposes the entity to generic model walkers by reference and attribute
 * name. The static class-load methods run a select, turn each matching row into a cached or
 * reflectively built instance, and can then load each instance's associations. dbSave inserts or
 * updates the category, uuid and shortName columns inside a transaction that it opens only when
 * none is active. The readClass reference lives in m_readClass and is copied to a foreign-key
 * column, and m_dbIsSetReadClass records whether that column has been written.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticMemoryIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticReadMemoryByAddress;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticReadMemoryByAddressClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Holds three single-valued attributes (category, uuid, shortName) and one single-valued readClass
 * reference. The aRPackage, accessPermission and memoryRange associations are reached through
 * inherited methods, and dbLoadReferenced, dbSave and dbDelete call them in the same pattern as
 * readClass.
 */
public class DiagnosticReadMemoryByAddress extends AbstractDiagnosticMemoryAddressableRangeAccess implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticReadMemoryByAddress, IConstants, IModelElementNames { //ARRoot



	//SINGLE_ATTRIBUTES:category,uuid,shortName

	protected DiagnosticReadMemoryByAddress() {
		super();
		// A fresh random UUID is assigned at construction, so each new in-memory instance has a
		// uuid before it gets a database id; the short name is left unset, and newInstance relies
		// on this constructor.
		setUuid(UUID.randomUUID().toString());
	}

	public DiagnosticReadMemoryByAddress(String shortName) {
		super();
		// The name is checked by assertNotEmpty before it is stored, so a named instance never
		// starts with a missing short name.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Returns the interface rather than this implementation class, so type lookups made
		// through getClassType work on the public model type.
		return IDiagnosticReadMemoryByAddress.class;
	}

	// ---- Optimized reflection ----

	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticReadMemoryByAddress.class);

	// ---- Constructor for creation in dbLoad methods ----

	@Deprecated
	public DiagnosticReadMemoryByAddress(TresosDB tresosDB, long id) {
		// The database and id must be assigned before dbLoad, which throws unless both are set.
		// dbClassLoadCreateClassDiagnosticReadMemoryByAddress calls this constructor reflectively
		// when no attribute list is given, and the instance then runs its own select.
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	/**
	 * Chosen reflectively when an attribute list is given. The caller's result set is already
	 * positioned on this entity's row, so dbLoad reads its columns without issuing a query and
	 * leaves the result open for the caller.
	 */
	@Deprecated
	public DiagnosticReadMemoryByAddress(TresosDB tresosDB, long id, ResultSet result,List<String> attributes) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result,attributes);
	}
	// ---- Static load methods ----

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Skips the superclass work when the entity is already bound to this database, so
		// rebinding to the same instance has no effect.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}
	/**
	 * Selects every row of the shared table with no attribute columns, so each matching row is
	 * built by the two-argument constructor and loads its own attributes. Rows of other entity
	 * kinds are filtered out by their discriminator later. The statement is kept under a fixed
	 * name and built only on first use.
	 */
	public static LinkedHashSet<IDiagnosticReadMemoryByAddress> dbClassLoadDiagnosticReadMemoryByAddress(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticReadMemoryByAddress_selectIds");
		if(selectIds == null){
			selectIds = accessor.createPreparedStatement("DiagnosticReadMemoryByAddress_selectIds",accessor.createSelectIds("DIA2_DiagnosticCommonElement","ID","DiagnosticCommonElement_Type",null));
		}
		return DiagnosticReadMemoryByAddress.dbClassLoadDiagnosticReadMemoryByAddress( tresosDB, selectIds, null, recurse );
	}
	/**
	 * Loads a single entity by database id. It returns null if the id parameter cannot be set, if
	 * no row exists, or if the row's type is not this interface. Unlike the bulk variant, it calls
	 * createPreparedStatement without first asking getPreparedStatement.
	 */
	public static IDiagnosticReadMemoryByAddress dbClassLoadDiagnosticReadMemoryByAddress(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticReadMemoryByAddress_selectClassById",accessor.createSelectRowById("DIA2_DiagnosticCommonElement","ID","DiagnosticCommonElement_Type",null));

		try {
			selectClassById.setLong(1,id);
		} catch (SQLException e) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
			return null;
		}

		LinkedHashSet<IDiagnosticReadMemoryByAddress> loadedClasses = dbClassLoadDiagnosticReadMemoryByAddress( tresosDB, selectClassById, null, recurse );
		// The by-id query can return at most the one requested row, so the first element of the
		// set is the result.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	/**
	 * Same as the five-argument form, but it does not collect referring ids.
	 */
	public static LinkedHashSet<IDiagnosticReadMemoryByAddress> dbClassLoadDiagnosticReadMemoryByAddress(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse ) {
		return dbClassLoadDiagnosticReadMemoryByAddress( tresosDB, statement, attributes, recurse, null );
	}
	/**
	 * Runs the given statement and returns entities in row order; a LinkedHashSet keeps that order
	 * and drops an instance that appears twice. The accessor lock is held while the shared
	 * statement and result are in use. It is released before the recursive dbLoadReferenced calls,
	 * which run only after the result is closed. Failures are queued on the database rather than
	 * thrown, and the caller gets whatever was collected so far.
	 */
	public static LinkedHashSet<IDiagnosticReadMemoryByAddress> dbClassLoadDiagnosticReadMemoryByAddress(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticReadMemoryByAddress>> referingIds) {
		LinkedHashSet<IDiagnosticReadMemoryByAddress> classes = new LinkedHashSet<IDiagnosticReadMemoryByAddress>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized( accessor ) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}catch( TresosDBException e) {
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
					return classes;
				}

				if( result == null )
					return classes;

				// Join queries put the referring owner's id in the last column. For example, a
				// six-column row pairs getLong(6) with the built entity. The column count is read
				// only when pairs are wanted, and -1 is otherwise never used.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while( result.next() ){
					IDiagnosticReadMemoryByAddress entity = DiagnosticReadMemoryByAddress.dbClassLoadCreateClassDiagnosticReadMemoryByAddress(tresosDB,result,attributes);
					// A null entity means the row's discriminator names another type, so the row
					// is skipped rather than ending the load.
					if( entity == null )
						continue;
					classes.add( entity );
					if( referingIds != null ) {
						referingIds.add(new Pair<Long, IDiagnosticReadMemoryByAddress>(new Long(result.getLong(columns)), entity));
					}
				}
				result.close();
			}
			// recurse
			if( recurse ) {
				for( IDiagnosticReadMemoryByAddress entity : classes ) {
					((IPersistentEntity)entity).dbLoadReferenced();
				}
			}

		} catch (SQLException e) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
		}
		return classes;
	}
	/**
	 * Variant that keys results by short name, so callers can look entities up by name; it does
	 * not collect referring ids.
	 */
	public static LinkedHashMap<String,IDiagnosticReadMemoryByAddress> dbClassLoadIdentifiableDiagnosticReadMemoryByAddress(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableDiagnosticReadMemoryByAddress( tresosDB, statement, attributes, recurse, null );
	}
	/**
	 * Works like the set-returning loader but puts each entity under getShortName(). If two rows
	 * share a short name, the later one replaces the earlier in the map, while referingIds still
	 * keeps both pairs. Recursion then runs only over the entities left in the map.
	 */
	public static LinkedHashMap<String,IDiagnosticReadMemoryByAddress> dbClassLoadIdentifiableDiagnosticReadMemoryByAddress(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticReadMemoryByAddress>> referingIds) {
		LinkedHashMap<String,IDiagnosticReadMemoryByAddress> classes = new LinkedHashMap<String,IDiagnosticReadMemoryByAddress>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized( accessor ) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}catch( TresosDBException e) {
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
					return classes;
				}

				if( result == null )
					return classes;

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while( result.next() ){
					IDiagnosticReadMemoryByAddress entity = DiagnosticReadMemoryByAddress.dbClassLoadCreateClassDiagnosticReadMemoryByAddress(tresosDB,result,attributes);
					if( entity == null )
						continue;
					classes.put(entity.getShortName(),entity);
					if( referingIds != null ) {
						referingIds.add(new Pair<Long, IDiagnosticReadMemoryByAddress>(new Long(result.getLong(columns)), entity));
					}
				}
				result.close();
			}
			// recurse
			if( recurse ) {
				for( IDiagnosticReadMemoryByAddress entity : classes.values() ) {
					((IPersistentEntity)entity).dbLoadReferenced();
				}
			}

		} catch (SQLException e) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
		}
		return classes;
	}
	/**
	 * Column 1 holds the id and column 2 the discriminator, which the factory maps to a class.
	 * Types that are not assignable to this interface give null, so callers skip that row. The
	 * cache is consulted under AbstractDiagnosticCommonElement.class, so a row already loaded
	 * returns the same instance and object identity is kept. Reflection failures become an
	 * unchecked IllegalStateException, while SQL errors are queued and give null.
	 */
	private static IDiagnosticReadMemoryByAddress dbClassLoadCreateClassDiagnosticReadMemoryByAddress(TresosDB tresosDB,ResultSet result,List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong( 1 );
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);

			if( type == null || !IDiagnosticReadMemoryByAddress.class.isAssignableFrom(type))
				return null;

			IDiagnosticReadMemoryByAddress entity = (IDiagnosticReadMemoryByAddress) accessor.getPersistentEntityCache().getEntity( AbstractDiagnosticCommonElement.class, id );
			if( entity == null ) {
				try{
					if(attributes == null) {
						// With no attribute list, the instance must query its own columns, so the
						// two-argument constructor is used; otherwise the row-reading constructor
						// receives the open result set.
						Constructor<?> constructor = type.getConstructor(new Class[]{TresosDB.class, long.class});
						entity = (IDiagnosticReadMemoryByAddress) constructor.newInstance(new Object[]{tresosDB, id});
					} else {
						Constructor<?> constructor = type.getConstructor(new Class[]{TresosDB.class, long.class, ResultSet.class, List.class});
						entity = (IDiagnosticReadMemoryByAddress) constructor.newInstance(new Object[]{tresosDB, id,result,attributes});
					}
					// A new instance is registered in the cache at once, so later rows or lookups
					// with the same id reuse it instead of building a second copy.
					accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) entity );
				}catch (Exception e) {
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}

			return entity;
		} catch (SQLException e) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
		}
		return null;
	}


	// ---- Loading and saving ----

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing null for both arguments forces dbLoad to issue its own select for this id.
		return dbLoad(null,null);
	}
	/**
	 * Fills category, uuid and shortName from a row. Both id and database must be set, or it
	 * throws. When the caller gives no result set or no attribute list, it queries the row itself
	 * with the fixed list [category, uuid, shortName] and returns false if no row comes back.
	 * Errors are queued and reported as false, and true means all three fields were applied.
	 */
	public boolean dbLoad(ResultSet result,List<String> attributes) throws TresosDBException {
		if( m_dbId < 0 )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
		if( m_tresosDB == null )
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized( accessor ) {

			boolean ownQuery = false;

			if( result == null || attributes == null ) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticReadMemoryByAddress_selectClassSingleAttributes");

				String[] attrs = new String[]{"category","uuid","shortName"};
				try {
					if( stmnt == null ){
						stmnt = accessor.createPreparedStatement("DiagnosticReadMemoryByAddress_selectClassSingleAttributes",accessor.createSelectRowById("DIA2_DiagnosticCommonElement","ID","DiagnosticCommonElement_Type",attrs));
					}
					attributes = Arrays.asList(attrs);

					stmnt.setLong( 1, m_dbId );
					result = accessor.executeQuery(stmnt);
					if (result == null || !result.next() ) {
						return false;
					}
				} catch( SQLException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
					return false;
				} catch( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
					return false;
				}
			}

			try {
				String discriminator = result.getString(2);
				// The row must carry exactly this class's discriminator. Otherwise an INVALID_TYPE
				// error is queued and nothing is copied into the fields.
				if( !DB_DISCRIMINATOR_VALUE.equals(discriminator) ) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.INVALID_TYPE(this.getClass().getSimpleName(),Long.toString(m_dbId)));
					return false;
				}
			} catch( SQLException e ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
				return false;
			}

			try {
				// While m_dbLoop is set, any dbSave reached during these setter calls returns at
				// once, so values being loaded are not written back. The finally block clears it
				// even when a read fails.
				m_dbLoop = true;
				//SINGLE_ATTRIBUTES:category,uuid,shortName
				int idx = attributes.indexOf("category")+3;
				// A column whose metadata type is NULL marks the attribute invalid instead of
				// storing a null string.
				if( result.getMetaData().getColumnType(idx) != Types.NULL ) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid")+3;
				if( result.getMetaData().getColumnType(idx) != Types.NULL ) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName")+3;
				if( result.getMetaData().getColumnType(idx) != Types.NULL ) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				// Only a result this method opened is closed here; a caller's result is left open
				// so the caller can go on iterating.
				if( ownQuery ) {
					result.close();
				}

			} catch(SQLException e){
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
				return false;
			} finally {
				m_dbLoop = false;
			}

			m_customAttributes = null; // loaded on demand
			return true;
		}
	}
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		//SINGLE_ASSOCIATIONS:aRPackage-ONE,accessPermission-ONE,memoryRange-ZERO_MANY,readClass-ONE

		this.dbLoadARPackage(false); //ARRoot
		// Each association is loaded without recursion, so loading this entity's references does
		// not cascade into the references' own associations.
		this.dbLoadAccessPermission(false);
		this.dbLoadMemoryRange(false);
		this.dbLoadReadClass(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// An entity that was never saved is left alone, and a persistent one is saved back into
		// its current database with both flags.
		if( m_tresosDB == null || m_dbId < 0 )
			return;

		dbSave(null,DB_SAVE_BOTH);
	}
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave( tresosDB, DB_SAVE_BOTH );
	}

	/**
	 * refs is a bit mask. It must contain at least one bit of DB_SAVE_BOTH, and
	 * DB_SAVE_ASSOCIATIONS alone rewrites only the foreign keys of an entity that is already
	 * stored. An entity already stored in one database cannot be saved into another. A null
	 * tresosDB means the current one, and a non-null one becomes the entity's database.
	 */
	@Override
	public void dbSave(TresosDB tresosDB,int refs) throws TresosDBException {

		if( m_dbLoop )
			return;

		//if tresosDB is null, save in existing tresosDB
		if( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
		}

		if( (refs & DB_SAVE_BOTH) == 0 ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
		}
		// For an entity that already has an id, a non-null database with any refs other than
		// associations-only ends the call here without writing.
		if( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS ) {
			return; //only update references when already saved
		}

		if( tresosDB == null ) {
			tresosDB = m_tresosDB;
		} else {
			this.m_tresosDB = tresosDB;
		}

		//ARRoot:
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent package must already be in the target database, or the row would point to an
		// owner that is not stored there.
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed only when none is active. An outer caller's
		// transaction is therefore reused, and its commit stays with that caller.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if( !hasTransaction ) {
				accessor.beginTransaction();
			}
			//save ref objects
			if( refs == DB_SAVE_ASSOCIATIONS ) {

				// Foreign keys can only be written against an existing row, so associations-only
				// saves need an id.
				if( m_dbId < 0 ) {
					throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
				}

				//SINGLE_ASSOCIATIONS:aRPackage-ONE,accessPermission-ONE,memoryRange-ZERO_MANY,readClass-ONE

				//save all references
				this.dbSaveARPackage(DB_SAVE_ASSOCIATIONS); //ARRoot
				this.dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
				this.dbSaveMemoryRange(DB_SAVE_ASSOCIATIONS);
				this.dbSaveReadClass(DB_SAVE_ASSOCIATIONS);

			} else {
				//SINGLE_ATTRIBUTES
				if( m_dbId < 0 ) {
					//create entry in DB

					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticReadMemoryByAddress_insertSingleAttributes");

					try {
						if(insertSingleAttributes == null) {

							insertSingleAttributes = accessor.createPreparedStatement("DiagnosticReadMemoryByAddress_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[]{"category","uuid","shortName"}));
						}
						// Parameter 1 is the discriminator, so later loads recognise the row's
						// type. Parameters 2 to 4 carry the attributes, and each invalid attribute
						// is written as a VARCHAR NULL.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE );

						//IIdentifiable:category,uuid,shortName
						if( isCategoryValid() )
							insertSingleAttributes.setString( 2, getCategory() );
						else
							insertSingleAttributes.setNull(2, Types.VARCHAR );
						if( isUuidValid() )
							insertSingleAttributes.setString( 3, getUuid() );
						else
							insertSingleAttributes.setNull(3, Types.VARCHAR );
						if( isShortNameValid() )
							insertSingleAttributes.setString( 4, getShortName() );
						else
							insertSingleAttributes.setNull(4, Types.VARCHAR );

						// Exactly one inserted row counts as success. Any other count queues an
						// error and returns, and the finally block then rolls back the transaction
						// this call opened.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus
									.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() +
											       " to database"));
							return;
						}
						// The id is known only after the insert, and the cache entry and
						// association writes that follow depend on it.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
						return;
					}

					dbSaveCustomAttributes();

					accessor.getPersistentEntityCache().addEntity(this);

					// Associations are written only after the row and its id exist, and only when
					// the refs mask asks for them.
					if( (refs & DB_SAVE_ASSOCIATIONS) != 0 ) {

						//SINGLE_ASSOCIATIONS:aRPackage-ONE,accessPermission-ONE,memoryRange-ZERO_MANY,readClass-ONE

						//save all associations
						this.dbSaveARPackage(DB_SAVE_ASSOCIATIONS); //ARRoot
						this.dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
						this.dbSaveMemoryRange(DB_SAVE_ASSOCIATIONS);
						this.dbSaveReadClass(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					//update existing entry in DB
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticReadMemoryByAddress_updateSingleAttributes");
					try {
						if(updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("DiagnosticReadMemoryByAddress_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[]{"category","uuid","shortName"}));
						}
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE );

						//IIdentifiable:category,uuid,shortName
						if( isCategoryValid() )
							updateSingleAttributes.setString( 2, getCategory() );
						else
							updateSingleAttributes.setNull(2, Types.VARCHAR );
						if( isUuidValid() )
							updateSingleAttributes.setString( 3, getUuid() );
						else
							updateSingleAttributes.setNull(3, Types.VARCHAR );
						if( isShortNameValid() )
							updateSingleAttributes.setString( 4, getShortName() );
						else
							updateSingleAttributes.setNull(4, Types.VARCHAR );


						// Parameter 5 selects the row by id after the four value parameters, which
						// follow the same order as the insert.
						updateSingleAttributes.setLong(5, m_dbId);

						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus
									.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
						return;
					}
				}
			}
			if( !hasTransaction ) {
				accessor.commitTransaction();
			}
		} catch(SQLException e) {
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
		} finally {
			// A transaction this call opened and still sees active at this point was not
			// committed. That happens after an early return or an SQLException, and it is rolled
			// back here.
			if( !hasTransaction && accessor.hasTransaction() ) {
				accessor.rollbackTransaction();
			}
		}
	}
	/**
	 * Does nothing for an entity that is not persistent. Associations are cleared first, which
	 * resets their foreign-key columns, and custom attributes are removed before the row. The
	 * cache entry, database and id are cleared after the transaction block, even when a delete
	 * error was only queued.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if( !dbIsPersistent() )
			return;

		//DELETE_ALL
		unsetAllAccessPermission();
		unsetAllMemoryRange();
		unsetAllReadClass();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if( !dbIsPersistent() )
			return;
		dbDeleteCustomAttributes();

		//delete entity
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if( !hasTransaction ) {
				accessor.beginTransaction();
			}

			//SINGLE_ATTRIBUTES
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticReadMemoryByAddress_removeSingleAttributes");
				if(removeSingleAttributes == null){
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticReadMemoryByAddress_removeSingleAttributes",accessor.deleteRowById("DIA2_DiagnosticCommonElement","ID"));
				}
				removeSingleAttributes.setLong( 1, m_dbId );
				// The affected-row count is not checked, so deleting a row that is already gone
				// raises no error here.
				accessor.executeUpdate(removeSingleAttributes);
			} catch( TresosDBException e ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
			}

			if( !hasTransaction ) {
				accessor.commitTransaction();
			}

		} catch( SQLException e ) {
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
		} finally {
			if( !hasTransaction && accessor.hasTransaction() ) {
				accessor.rollbackTransaction();
			}
		}
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every instance reports the same singleton factory.
		return TresosDBFactory.getInstance();
	}
	// ---- interface IDiagnosticReadMemoryByAddress - methods (generated) ----

	// ReadClass - ONE (SINGLE)
	private IDiagnosticReadMemoryByAddressClass m_readClass = null;

	protected void setReadClass_( IDiagnosticReadMemoryByAddressClass readClass ) {
		setReadClass( readClass );
	}

	/**
	 * Loads the reference lazily and casts it to the concrete class, so it assumes the referenced
	 * object is a DiagnosticReadMemoryByAddressClass.
	 */
	protected DiagnosticReadMemoryByAddressClass getReadClass_() {
		dbLoadReadClass( false );
		checkReadClass();
		return (DiagnosticReadMemoryByAddressClass)m_readClass;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticReadMemoryByAddress#setReadClass(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticReadMemoryByAddressClass)
	 */
	@Override
	public void setReadClass( IDiagnosticReadMemoryByAddressClass readClass ) throws TresosDBException {
		// Loading first makes the identity check below compare against the stored value, not a
		// stale or empty field.
		dbLoadReadClass( false );
		if( m_readClass == readClass ) {
			return;
		}
		// The cross-database check runs before the old reference is unset, so a rejected call
		// leaves the current reference and its column unchanged.
		checkSetReadClass( readClass );
		if( m_readClass != null ) {
			// The old foreign key is cleared before the new one is written, because dbSetReadClass
			// writes nothing while m_dbIsSetReadClass is still true.
			dbUnsetReadClass( m_readClass );
		}
		m_readClass = (readClass == null) ? null : readClass;
		if( m_readClass != null ) {
			dbSetReadClass( m_readClass );
		}
	}
	/**
	 * Rejects only when both sides are bound to databases and those differ. A side without a
	 * database passes, as does null, which means clear.
	 */
	private void checkSetReadClass( IDiagnosticReadMemoryByAddressClass readClass ) throws TresosDBException {
		if( readClass == null )
			return;
		if( this.dbGetTresosDB() != null && readClass.dbGetTresosDB() != null ) {
			if( this.dbGetTresosDB() != readClass.dbGetTresosDB() ) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}
	/**
	 * Clearing goes through setReadClass, so the foreign-key column is nulled as well as the
	 * field.
	 */
	protected void unsetAllReadClass() throws TresosDBException {
		setReadClass( null );
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticReadMemoryByAddress#getReadClass()
	 */
	@Override
	public IDiagnosticReadMemoryByAddressClass getReadClass() throws TresosDBException {
		// Loads lazily, then drops a target that is no longer persistent, so callers never get a
		// reference to a deleted entity.
		dbLoadReadClass( false );
		checkReadClass();
		return m_readClass;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticReadMemoryByAddress#getValidReadClass()
	 */
	@Override
	public IDiagnosticReadMemoryByAddressClass getValidReadClass() throws TresosDBException {
		// Throws when no target is set, instead of returning null as getReadClass does.
		if (!isReadClassValid()) {
			throw newInvalidQueryException( "ReadClass" );
		}
		return getReadClass();
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticReadMemoryByAddress#isReadClassValid()
	 */
	@Override
	public boolean isReadClassValid() throws TresosDBException {
		dbLoadReadClass( false );
		checkReadClass();
		return m_readClass != null;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticReadMemoryByAddress#isReadClassOptional()
	 */
	@Override
	public boolean isReadClassOptional() {
		return true;
	}
	/**
	 * Only a persistent owner clears a target that has stopped being persistent. Clearing through
	 * setReadClass also nulls the stored foreign key.
	 */
	private void checkReadClass() throws TresosDBException {
		if( dbIsPersistent() && m_readClass != null && !m_readClass.dbIsPersistent() ) {
			setReadClass( null );
		}
	}
	private void dbSetReadClass( IDiagnosticReadMemoryByAddressClass readClass ) throws TresosDBException {
		dbSetReadClass( readClass, DB_SAVE_BOTH );
	}
	/**
	 * Tracks whether the foreign-key column currently holds the reference, so repeated saves do
	 * not rewrite it and unsetting knows whether there is anything to clear.
	 */
	private boolean m_dbIsSetReadClass = false; //true if DB reference is created
	/**
	 * Writes nothing for an entity that is not persistent; the field alone holds the link until
	 * the entity is saved. The target must itself be persistent, or it throws. The flag is set
	 * only after the update runs without error, and failures are queued.
	 */
	private void dbSetReadClass( IDiagnosticReadMemoryByAddressClass readClass, int ref ) throws TresosDBException {
		if( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor ) {
				if( !readClass.dbIsPersistent() )
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticReadMemoryByAddress", "readClass",
									getNearestIdentifiableAsPath(), "IDiagnosticReadMemoryByAddressClass"));
				if( !m_dbIsSetReadClass ) {
					long otherId = readClass.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticReadMemoryByAddress_dbSetReadClass");
					try {
						if(query == null){
							query = accessor.createPreparedStatement("DiagnosticReadMemoryByAddress_dbSetReadClass",accessor.createUpdateRow("DIA2_DiagnosticCommonElement","ID",null,new String[]{"DiagnosticReadMemoryByAddress_ReadClass_ID"}));
						}
						// Parameter 1 is the target's id, written into the
						// DiagnosticReadMemoryByAddress_ReadClass_ID column; parameter 2 selects
						// this entity's row.
						query.setLong(1,otherId);
						query.setLong(2,m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetReadClass = true;
					} catch(SQLException e){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch( TresosDBException e ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
					}
				}
			}
		}
	}
	/**
	 * Reuses the same named update statement as dbSetReadClass but writes NULL into the column.
	 * The flag is cleared in every case, including an owner that is not persistent, an update that
	 * failed, or a column that was never set.
	 */
	private void dbUnsetReadClass( IDiagnosticReadMemoryByAddressClass readClass ) {
		if( dbIsPersistent() && m_dbIsSetReadClass ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor ) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticReadMemoryByAddress_dbSetReadClass");
				try {
					if(query == null){
						query = accessor.createPreparedStatement("DiagnosticReadMemoryByAddress_dbSetReadClass",accessor.createUpdateRow("DIA2_DiagnosticCommonElement","ID",null,new String[]{"DiagnosticReadMemoryByAddress_ReadClass_ID"}));
					}
					query.setNull( 1 , Types.INTEGER);
					query.setLong( 2 , m_dbId);
					dbExecuteUpdate( query );
				} catch( SQLException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				} catch( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				}
			}
		}
		m_dbIsSetReadClass = false;
	}
	/**
	 * One join query fetches the readClass targets of every row of this type at once and hands
	 * each one to its owning instance. The cache's loaded mark for this type stops the query from
	 * repeating unless recurse is true. A queued error leaves the mark unset, so the next call
	 * tries again.
	 */
	protected void dbLoadReadClass( boolean recurse )  {
		if( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized( accessor ) {
				// 72 marks the readClass association in the entity cache
				if( recurse || !cache.isLoaded(dbGetType(), 72)) {

					// accessPermissionValidity comes first, so the common attributes fall at
					// columns 4 to 6 of each joined row.
					List<String> dbLoadAttributesReadClass = Arrays.asList(new String[]{"accessPermissionValidity","category","uuid","shortName"});

					PreparedStatement query = accessor.getPreparedStatement("DiagnosticReadMemoryByAddress_dbLoadReadClass");

					try {
						if(query == null){
							query = accessor.createPreparedStatement("DiagnosticReadMemoryByAddress_dbLoadReadClass",accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement","ID","DiagnosticCommonElement_Type","DIA2_DiagnosticCommonElement","ID","DiagnosticReadMemoryByAddress_ReadClass_ID",dbLoadAttributesReadClass.toArray(new String[dbLoadAttributesReadClass.size()])));
						}
						List<Pair<Long,IDiagnosticReadMemoryByAddressClass>> referencedIds = new ArrayList<Pair<Long,IDiagnosticReadMemoryByAddressClass>>();
						DiagnosticReadMemoryByAddressClass.dbClassLoadDiagnosticReadMemoryByAddressClass( m_tresosDB, query, dbLoadAttributesReadClass, recurse, referencedIds );

						// Cleared before the results are handed out, so an owner with no row in
						// the join ends with no target rather than a stale one.
						m_readClass = null;

						//if not found, load generic list, then again recurse to find the target
						boolean isDbClassLoadDiagnosticReadMemoryByAddress = false;

						// Each pair holds the owning row's id first and the loaded target last.
						// The target is written straight into the owner's fields, and the flag is
						// set because the column already holds the value.
						for( Pair<Long,IDiagnosticReadMemoryByAddressClass> referencedId :referencedIds ) {

							long id = referencedId.getFirst();
							IDiagnosticReadMemoryByAddress other = (IDiagnosticReadMemoryByAddress) cache.getEntity( dbGetType(), id );

							// An owner that is not cached triggers one load of all instances of
							// this class, at most once per call, and is then looked up again.
							if( other == null && !isDbClassLoadDiagnosticReadMemoryByAddress ) {

								DiagnosticReadMemoryByAddress.dbClassLoadDiagnosticReadMemoryByAddress( m_tresosDB, false );
								isDbClassLoadDiagnosticReadMemoryByAddress = true;

								other = (IDiagnosticReadMemoryByAddress) cache.getEntity( dbGetType(), id );
							}


							if( other instanceof DiagnosticReadMemoryByAddress ) {
								((DiagnosticReadMemoryByAddress)other).m_readClass = (IDiagnosticReadMemoryByAddressClass) referencedId.getLast();
								((DiagnosticReadMemoryByAddress)other).m_dbIsSetReadClass = true;
							}
						}

						// The mark is set even when no pairs came back, so an owner type with no
						// targets is not queried again.
						cache.setLoaded(dbGetType(), 72);
					}catch( TresosDBException e) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
					}

				}
			}
		}
	}
	protected void dbSaveReadClass( int ref ) throws TresosDBException {
		// Writes the foreign key only when one is set and the entity is persistent. The flag
		// inside dbSetReadClass means an already-written column is left unchanged.
		if( dbIsPersistent() && m_readClass != null ) {
			dbSetReadClass( m_readClass, ref );
		}
	}//ReadClass

	// ---- interface IModelWalker - methods (generated) ----
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists both package and top-level types as possible parents, while modelGetParent below
		// asks only for the package.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class } );
	}
	@Override
	public IClassEntity modelGetParent() {
		// The owning package is the only parent this entity reports, so an entity with no package
		// is treated as having no parent.
		IClassEntity parent = (IClassEntity) getARPackage();
		if( parent != null ) {
			return parent;
		}
		return null;
	}
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}


	// ---- interface IModelRootType - methods (generated) ----

	@Override
	public IClassEntity newInstance() {
		// Returns a new unsaved instance with a random uuid and no short name, through the
		// protected constructor.
		return new DiagnosticReadMemoryByAddress();
	}


	// ---- interface IClassEntity - methods (generated) ----

	@Override
	public String modelGetName(IClassEntity entity) {
		// No name is derived for any entity, so null is always returned.
		return null;
	}


	// ---- interface IModelChildContainer - methods (generated) ----

	public boolean modelAcceptsChilds() {
		// This entity takes no children. The child methods below return empty lists or throw for
		// every name.
		return false;
	}
	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}
	@Override
	public List<IClassEntity> modelGetChilds() {
		// Each call returns a new empty mutable list, so callers may add to it without affecting
		// this entity.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// With only a default branch, any name is rejected, including names valid on other entity
		// types.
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

	// ---- interface IModelChildContainer/IModelChildCollection - methods (generated) ----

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
	 * Built on first call to modelGetReferenceNames and then shared by all instances as an
	 * unmodifiable list.
	 */
	private static List<String> s_modelReferenceNames = null;
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	// ---- interface IModelReferenceContainer - methods (generated) ----
	@Override
	public List<String> modelGetReferenceNames() {
		if ( s_modelReferenceNames == null ) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {
					"accessPermission",
					"memoryRange",
					"readClass"
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Order is access permission, then memory ranges, then read class. Each single getter is
	 * called twice, and getReadClass reruns its load and persistence check on each call, although
	 * the cache mark keeps the query from repeating.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if( getAccessPermission() != null ) {
			results.add((IClassEntity) getAccessPermission());
		}
		// The memory-range collection is cast to model entities as a whole, so its elements are
		// assumed to be IClassEntity instances.
		results.addAll((Collection<? extends IClassEntity>) getMemoryRanges());

		if( getReadClass() != null ) {
			results.add((IClassEntity) getReadClass());
		}
		return results;
	}
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "accessPermission":
				if( getAccessPermission() != null ) {
					results.add((IClassEntity) getAccessPermission());
				}
				break;
			case "memoryRange":
				results.addAll((Collection<? extends IClassEntity>) getMemoryRanges());
				break;
			case "readClass":
				if( getReadClass() != null ) {
					results.add((IClassEntity) getReadClass());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
	/**
	 * No reference of this entity is splitable.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			case "accessPermission":
				return false;
			case "memoryRange":
				return false;
			case "readClass":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	/**
	 * All three references report true here.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "accessPermission":
				return true;
			case "memoryRange":
				return true;
			case "readClass":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	/**
	 * None of the three references is ordered, so callers need not preserve the order of ranges.
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "accessPermission":
				return false;
			case "memoryRange":
				return false;
			case "readClass":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			case "accessPermission":
				if( !(ref instanceof IDiagnosticAccessPermission) ) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName() );
				}
				setAccessPermission( (IDiagnosticAccessPermission) ref );
				break;
			case "memoryRange":
				if( !(ref instanceof IDiagnosticMemoryIdentifier) ) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticMemoryIdentifier.class.getSimpleName() );
				}
				addMemoryRange( (IDiagnosticMemoryIdentifier) ref );
				break;
			case "readClass":
				if( !(ref instanceof IDiagnosticReadMemoryByAddressClass) ) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticReadMemoryByAddressClass.class.getSimpleName() );
				}
				setReadClass( (IDiagnosticReadMemoryByAddressClass) ref );
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			case "accessPermission":
				if( !(ref instanceof IDiagnosticAccessPermission) ) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName() );
				}
				setAccessPermission( null );
				break;
			case "memoryRange":
				if( !(ref instanceof IDiagnosticMemoryIdentifier) ) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticMemoryIdentifier.class.getSimpleName() );
				}
				removeMemoryRange( (IDiagnosticMemoryIdentifier) ref );
				break;
			case "readClass":
				if( !(ref instanceof IDiagnosticReadMemoryByAddressClass) ) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticReadMemoryByAddressClass.class.getSimpleName() );
				}
				setReadClass( null );
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		// memoryRange is the only reference here that takes several values.
		switch (name) {
			case "accessPermission":
				return true;
			case "memoryRange":
				return false;
			case "readClass":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	/**
	 * Built on first call to modelGetAttributeNames and then shared by all instances as an
	 * unmodifiable list.
	 */
	private static List<String> s_modelAttributeNames = null;
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "accessPermission":
				return IDiagnosticAccessPermission.class;
			case "memoryRange":
				return IDiagnosticMemoryIdentifier.class;
			case "readClass":
				return IDiagnosticReadMemoryByAddressClass.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	// ---- interface IModelAttributeContainer - methods (generated) ----
	@Override
	public List<String> modelGetAttributeNames() {
		if ( s_modelAttributeNames == null ) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
					"category",
					"uuid",
					"shortName"
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// The list holds at most one value and is empty when the named attribute is invalid, so an
		// unset attribute is told apart from a stored value.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "category":
				if( isCategoryValid() ) {
					results.add(getCategory());
				}
				break;
			case "uuid":
				if( isUuidValid() ) {
					results.add(getUuid());
				}
				break;
			case "shortName":
				if( isShortNameValid() ) {
					results.add(getShortName());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Values come in the fixed order category, uuid, shortName, with invalid ones left out. For
	 * example, an invalid category gives [uuid, shortName], so a position alone does not identify
	 * an attribute.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if( isCategoryValid() ) {
			results.add(getCategory());
		}
		if( isUuidValid() ) {
			results.add(getUuid());
		}
		if( isShortNameValid() ) {
			results.add(getShortName());
		}
		return results;
	}
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "category":
				setCategory( (String) value );
				break;
			case "uuid":
				setUuid( (String) value );
				break;
			case "shortName":
				setShortName( (String) value );
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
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
				return java.lang.String.class;
			case "uuid":
				return java.lang.String.class;
			case "shortName":
				return java.lang.String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	// ---- VERIFIER ----
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier checks this entity. It runs the inherited checks first and then
		// the checks specific to this class. A null or foreign verifier adds a status entry only
		// when status is non-null, and otherwise nothing is recorded.
		if( verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyDiagnosticReadMemoryByAddress(this, status);
		}
		else if( verifier == null ) {
			if( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress.DiagnosticReadMemoryByAddress"));
			}
		}
		else {
			if( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress.DiagnosticReadMemoryByAddress"));
			}
		}

	}

	@Override
	public Map<String, AbstractAttributeDefinition>  getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type and this entity's
		// model name, so every instance of the same model shares one set.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticReadMemoryByAddress");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticReadMemoryByAddress", attributeName);
	}
}
