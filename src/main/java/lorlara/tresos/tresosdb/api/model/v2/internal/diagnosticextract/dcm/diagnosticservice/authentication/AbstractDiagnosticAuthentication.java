/*
 * Maps diagnostic authentication entities onto rows of the DIA2_DiagnosticCommonElement table. The
 * static loaders run a query, turn each row's discriminator into a factory class, and reuse the
 * instance already in the persistent entity cache or build one by reflection and cache it. Each
 * instance keeps an optional timeout, whose validity is one bit of a mask, and a lazily loaded
 * reference to an authentication class that is stored as a foreign-key column of its own row.
 * Every database step locks on the shared DatabaseAccessor. Readers of the reference always call
 * dbLoadAuthenticationClass first, so the field is filled before it is used.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.authentication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticAuthentication;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticAuthenticationClass;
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
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractDiagnosticAuthentication extends AbstractDiagnosticServiceInstance implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticAuthentication, IConstants, IModelElementNames
{
/**
 * Bit mask of which optional attributes currently hold a value; here only bit value 1 is used, and
 * it marks the authentication timeout.
 */
private long m_validMask=0L;
/**
 * Raw timeout value; getAuthenticationTimeout returns it even when bit 1 of m_validMask is clear,
 * so callers that need a set value must check validity first.
 */
protected double m_authenticationTimeout;
public void dbSetTresosDB(TresosDB tresosDB)
{
  // Attaching to the same TresosDB again is a no-op, so the inherited attach logic runs only on a
  // real change.
  if(m_tresosDB==tresosDB)return;
  super.dbSetTresosDB(tresosDB);
}
/**
 * Loads every authentication row. The select statement is built once and then fetched by name from
 * the accessor on later calls. Rows whose discriminator maps to a non-authentication class are
 * dropped by the row factory, so the set holds only IDiagnosticAuthentication instances.
 */
public static LinkedHashSet<IDiagnosticAuthentication> dbClassLoadAbstractDiagnosticAuthentication(TresosDB tresosDB, boolean recurse) throws TresosDBException {
	DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
	PreparedStatement selectIds=accessor.getPreparedStatement("AbstractDiagnosticAuthentication_selectIds");
	if(selectIds==null)
		selectIds = accessor.createPreparedStatement("AbstractDiagnosticAuthentication_selectIds", 
			accessor.createSelectIds("DIA2_DiagnosticCommonElement","ID","DiagnosticCommonElement_Type",null)
		);
	return dbClassLoadAbstractDiagnosticAuthentication(tresosDB, selectIds, null, recurse);
}
/**
 * Unlike the bulk loader, this asks the accessor to create the by-id statement on every call. If
 * binding the id fails, the error is queued and null is returned.
 */
public static IDiagnosticAuthentication dbClassLoadAbstractDiagnosticAuthentication(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
	DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
	PreparedStatement selectClassById=accessor.createPreparedStatement(
		"AbstractDiagnosticAuthentication_selectClassById", 
		accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null)
	);
	try{
		selectClassById.setLong(1, id);
	}catch(SQLException e) {tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return null;}
	LinkedHashSet<IDiagnosticAuthentication> loadedClasses=dbClassLoadAbstractDiagnosticAuthentication(tresosDB, selectClassById, null, recurse);
	// The set is empty when no row matches or the row's type is not an authentication; both cases
	// give null.
	return loadedClasses!=null && loadedClasses.size()>0? loadedClasses.iterator().next() : null;
}
public static LinkedHashSet<IDiagnosticAuthentication> dbClassLoadAbstractDiagnosticAuthentication(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
	return dbClassLoadAbstractDiagnosticAuthentication(tresosDB,statement,attributes,recurse,null);
}
/**
 * Core loader. The query and the row reads run while holding the accessor lock, and the recursive
 * reference loading runs after the lock is released. When referingIds is non-null, the last column
 * of each row is taken as the referencing object's id and paired with the built entity; the column
 * count is read once from the metadata. An SQLException queues an error and returns whatever was
 * gathered so far.
 */
public static LinkedHashSet<IDiagnosticAuthentication> dbClassLoadAbstractDiagnosticAuthentication(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticAuthentication>> referingIds) {
	LinkedHashSet<IDiagnosticAuthentication> classes=new LinkedHashSet<IDiagnosticAuthentication>();
	try {
		DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			// Input from database.
			ResultSet result=null;
			try{result=accessor.executeQuery(statement);}
			catch(TresosDBException e){tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return classes;}
			if(result==null)return classes;
			// Read all IDiagnosticAuthentication entries.
			int columns=-1;
			if(referingIds!=null)
				columns=result.getMetaData().getColumnCount();
			while(result.next()){
				// The factory returns null for a foreign discriminator or a failed read, and such
				// rows are skipped.
				IDiagnosticAuthentication o=dbClassLoadCreateClassAbstractDiagnosticAuthentication(tresosDB, result, attributes);
				if(o==null)continue;
				classes.add(o);
				if(referingIds!=null){
					// Store the ids of the referencing container object.
					referingIds.add(new Pair<Long, IDiagnosticAuthentication>(new Long(result.getLong(columns)), o));
				}
			}
			result.close();
		} // synchronized(accessor){...
		// Load all referenced objects.
		if(recurse){
			// Each entity loads its parent package, access permission and authentication class,
			// none of them recursively.
			for(IDiagnosticAuthentication o:classes)
				((IPersistentEntity)o).dbLoadReferenced();
		}
	} // try {...
	catch(SQLException e){tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return classes;}
	return classes;
}
public static LinkedHashMap<String, IDiagnosticAuthentication> dbClassLoadIdentifiableAbstractDiagnosticAuthentication(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
	return dbClassLoadIdentifiableAbstractDiagnosticAuthentication(tresosDB,statement,attributes,recurse,null);
}
/**
 * Same flow as the set loader, but entries are keyed by short name. When two rows share a short
 * name, the later entity replaces the earlier one while keeping the key's first insertion
 * position, yet both entities are still added to referingIds.
 */
public static LinkedHashMap<String, IDiagnosticAuthentication> dbClassLoadIdentifiableAbstractDiagnosticAuthentication(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticAuthentication>> referingIds) {
	LinkedHashMap<String, IDiagnosticAuthentication> classes=new LinkedHashMap<String, IDiagnosticAuthentication>();
	try {
		DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			// Input from database.
			ResultSet result=null;
			try{result=accessor.executeQuery(statement);}
			catch(TresosDBException e){tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return classes;}
			if(result==null)return classes;
			// Read all IDiagnosticAuthentication entries.
			int columns=-1;
			if(referingIds!=null)
				columns=result.getMetaData().getColumnCount();
			while(result.next()){
				IDiagnosticAuthentication o=dbClassLoadCreateClassAbstractDiagnosticAuthentication(tresosDB, result, attributes);
				if(o==null)continue;
				classes.put(o.getShortName(),o);
				if(referingIds!=null){
					// Store the ids of the referencing container object.
					referingIds.add(new Pair<Long, IDiagnosticAuthentication>(new Long(result.getLong(columns)), o));
				}
			}
			result.close();
		} // synchronized(accessor){...
		// Load all referenced objects.
		if(recurse){
			for(IDiagnosticAuthentication o:classes.values())
				((IPersistentEntity)o).dbLoadReferenced();
		}
	} // try {...
	catch(SQLException e){tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); return classes;}
	return classes;
}
/**
 * Reads the id from column 1 and the discriminator from column 2. The cache is queried under
 * AbstractDiagnosticCommonElement.class, so an entity created by any loader of this table is
 * reused and the row's attributes are not applied to it. A null attribute list selects the
 * (TresosDB, long) constructor; otherwise the four-argument constructor reads the listed
 * attributes from the current row.
 */
private static IDiagnosticAuthentication dbClassLoadCreateClassAbstractDiagnosticAuthentication(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
	try {
		long id=result.getLong(1);
		DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
		String discriminator=result.getString(2);
		Class<?> type=tresosDB.getFactory().getClass(discriminator);
		if(type==null|| !IDiagnosticAuthentication.class.isAssignableFrom(type))return null; // Discriminator does not correspond to a IDiagnosticAuthentication.
		IDiagnosticAuthentication o=(IDiagnosticAuthentication)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class,id);
		if(o==null){
			try{
				if(attributes==null){
					Constructor<?> c=type.getConstructor(new Class<?>[]{TresosDB.class, long.class});
					o=(IDiagnosticAuthentication)c.newInstance(new Object[]{tresosDB, id});
				}else{
					Constructor<?> c=type.getConstructor(new Class<?>[]{TresosDB.class, long.class, ResultSet.class, List.class});
					o=(IDiagnosticAuthentication)c.newInstance(new Object[]{tresosDB, id, result, attributes});
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}catch(Exception e){
				// Reflection failures surface as an unchecked exception instead of a queued error,
				// which stops the caller's whole load.
				throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
			}
		}
		return o;
	}catch(SQLException e){tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));return null;}
}

	/**
	 * Loads the three references without recursion; each load returns at once if its cache marker
	 * is already set.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadARPackage(false);
		dbLoadAccessPermission(false);
		dbLoadAuthenticationClass(false);
	}
	/**
	 * References are cleared before the row is deleted, so no foreign keys point from this row
	 * into other entities. The persistence check is repeated because clearing the parent package
	 * may already have deleted this entity.
	 */
	public void dbDelete() throws TresosDBException {
		// Avoid (endless) recursion.
		if(!dbIsPersistent())return;
		// Delete referenced objects.
		unsetAllAccessPermission();
		unsetAllAuthenticationClass();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent())return;
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
		// A transaction is opened only if none is active, so a delete inside a caller's
		// transaction commits or rolls back with that transaction.
		boolean hasTransaction=accessor.hasTransaction();
		// Remove the single attributes via query.
		try{
			if(!hasTransaction)accessor.beginTransaction();
			try{
				PreparedStatement removeSingleAttributes=accessor.getPreparedStatement("AbstractDiagnosticAuthentication_removeSingleAttributes");
				if(removeSingleAttributes==null)
					removeSingleAttributes=accessor.createPreparedStatement("AbstractDiagnosticAuthentication_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} // try {...
			catch(TresosDBException e){m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));}
			if(!hasTransaction)accessor.commitTransaction();
		} // try {...
		catch(SQLException e){m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));}
		finally{if(!hasTransaction && accessor.hasTransaction())accessor.rollbackTransaction();};
		// Remove the object from the persistent entity cache.
		accessor.getPersistentEntityCache().removeEntity(this);
		// Detach from TresosDB.
		m_tresosDB=null;
		m_dbId=-1;
	}

public ITresosDBFactory dbGetFactory() {
	return TresosDBFactory.getInstance();
}





/**
 * Null means either that no class is referenced or that it has not been loaded yet; the getters
 * load it before reading.
 */
private IDiagnosticAuthenticationClass m_authenticationClass=null;



	/**
	 * Sets the value, marks it valid with bit 1, and writes the entity at once through dbSave, so
	 * every call causes a save.
	 */
	public synchronized void setAuthenticationTimeout(double authenticationTimeout) throws TresosDBException {
		m_authenticationTimeout=authenticationTimeout;
		m_validMask|=1;
		dbSave();
	}
	public synchronized double getAuthenticationTimeout() {
		return m_authenticationTimeout;
	}
	/**
	 * Throws once the timeout has been marked invalid, even though the old number is still stored
	 * in the field.
	 */
	public synchronized double getValidAuthenticationTimeout() throws TresosDBException {
		if(!isAuthenticationTimeoutValid())throw newInvalidQueryException("AuthenticationTimeout");
		return getAuthenticationTimeout();
	}
	public synchronized boolean isAuthenticationTimeoutValid() {
		return (m_validMask&1)==1;
	}
	public synchronized boolean isAuthenticationTimeoutOptional() {
		return true;
	}
	/**
	 * Clears only the validity bit. The stored number stays but is no longer reported as valid.
	 */
	public synchronized void setAuthenticationTimeoutInvalid() throws TresosDBException {
		m_validMask&=~1;
		dbSave();
	}

protected void setAuthenticationClass_(IDiagnosticAuthenticationClass authenticationClass) {
	setAuthenticationClass(authenticationClass);
}

/**
 * The result is cast to the concrete DiagnosticAuthenticationClass, so this accessor expects the
 * referenced entity to be of that class.
 */
protected DiagnosticAuthenticationClass getAuthenticationClass_() {
dbLoadAuthenticationClass(false);
checkAuthenticationClass();
	return (DiagnosticAuthenticationClass)m_authenticationClass;
}

/**
 * The reference is loaded first, so the identity check compares against the stored value. The old
 * foreign key is cleared before the new one is written. Passing null clears the reference and
 * leaves the column NULL.
 */
public void setAuthenticationClass(IDiagnosticAuthenticationClass authenticationClass) throws TresosDBException{
	dbLoadAuthenticationClass(false);
	if(m_authenticationClass==authenticationClass)return;
	checkSetAuthenticationClass(authenticationClass);
	if(m_authenticationClass!=null)
		dbUnsetAuthenticationClass(m_authenticationClass);
	m_authenticationClass=authenticationClass;
	if(m_authenticationClass!=null)
		dbSetAuthenticationClass(m_authenticationClass);
}
private void checkSetAuthenticationClass(IDiagnosticAuthenticationClass authenticationClass) throws TresosDBException{
	// A reference is rejected only when both entities are attached to different TresosDB
	// instances; if either side is detached, the check passes.
	if(authenticationClass==null)return;
	if(dbGetTresosDB()!=null && authenticationClass.dbGetTresosDB()!=null && dbGetTresosDB()!=authenticationClass.dbGetTresosDB())
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
}
protected void unsetAllAuthenticationClass() throws TresosDBException {
	setAuthenticationClass(null);
}
public IDiagnosticAuthenticationClass getAuthenticationClass() throws TresosDBException {
dbLoadAuthenticationClass(false);
checkAuthenticationClass();
	return m_authenticationClass;
}
public IDiagnosticAuthenticationClass getValidAuthenticationClass() throws TresosDBException {
	if(!isAuthenticationClassValid())throw newInvalidQueryException("AuthenticationClass");
	return getAuthenticationClass();
}
public boolean isAuthenticationClassValid() throws TresosDBException {
dbLoadAuthenticationClass(false);
checkAuthenticationClass();
	return m_authenticationClass!=null;
}
public boolean isAuthenticationClassOptional() {
	return true;
}
private void checkAuthenticationClass() throws TresosDBException {
	// A referenced class that is no longer persistent, for example after it was deleted, is
	// dropped, which also nulls the column.
	if(dbIsPersistent() && m_authenticationClass!=null && !m_authenticationClass.dbIsPersistent())
		setAuthenticationClass((IDiagnosticAuthenticationClass)null);
}
private void dbSetAuthenticationClass(IDiagnosticAuthenticationClass authenticationClass) throws TresosDBException {
	dbSetAuthenticationClass(authenticationClass, DB_SAVE_BOTH);
}
/**
 * True while this row's foreign-key column holds the reference. It lets repeated writes be
 * skipped, and the bulk loader sets it on every entity it fills.
 */
private boolean m_dbIsSetAuthenticationClass=false;
/**
 * Writes only while this entity is persistent; otherwise the reference lives in memory until
 * dbSaveAuthenticationClass writes it. The target must already be persistent. The update binds the
 * target id first and then this row's id.
 */
private void dbSetAuthenticationClass(IDiagnosticAuthenticationClass authenticationClass, int ref) throws TresosDBException {
	if(dbIsPersistent()){
	DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
	synchronized(accessor){
			if(!authenticationClass.dbIsPersistent())
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractDiagnosticAuthentication", "authenticationClass", getNearestIdentifiableAsPath(), "IDiagnosticAuthenticationClass"));
			if(!m_dbIsSetAuthenticationClass){
				long otherId=authenticationClass.dbGetId();
				PreparedStatement query=accessor.getPreparedStatement("AbstractDiagnosticAuthentication_dbSetAuthenticationClass");
				try{
					if(query==null)
						query = accessor.createPreparedStatement("AbstractDiagnosticAuthentication_dbSetAuthenticationClass", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{"DiagnosticAuthentication_AuthenticationClass_ID"}));
					query.setLong(1,otherId); query.setLong(2,m_dbId); dbExecuteUpdate(query);
					m_dbIsSetAuthenticationClass=true;
				}catch(SQLException e){m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));}
				catch(TresosDBException e){m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));}
		}
		}}
}
/**
 * The column is set to SQL NULL with the same update statement, and the flag is reset even when
 * nothing was written or the update failed.
 */
private void dbUnsetAuthenticationClass(IDiagnosticAuthenticationClass authenticationClass) {
	if(dbIsPersistent()&& m_dbIsSetAuthenticationClass){
	DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
	synchronized(accessor){
			PreparedStatement query=accessor.getPreparedStatement("AbstractDiagnosticAuthentication_dbSetAuthenticationClass");
			try{
				if(query==null)
					query = accessor.createPreparedStatement("AbstractDiagnosticAuthentication_dbSetAuthenticationClass", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{"DiagnosticAuthentication_AuthenticationClass_ID"}));
				query.setNull(1, Types.INTEGER); query.setLong(2,m_dbId); dbExecuteUpdate(query);
			}catch(SQLException e){m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));}
			catch(TresosDBException e){m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));}
		}}
	m_dbIsSetAuthenticationClass=false;
}
/**
 * One join query fetches the authentication classes referenced by all authentication rows and
 * assigns each one to its owner in the cache, not only to this entity. The cache marker for
 * dbGetType() and 94 makes later non-recursive calls return at once.
 */
protected void dbLoadAuthenticationClass(boolean recurse) {
	if(dbIsPersistent()){
		DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache=accessor.getPersistentEntityCache();
		synchronized(accessor){
			if(!recurse && cache.isLoaded(dbGetType(), 94))return;
			// The same attribute list builds the select columns and is passed to the class loader,
			// which constructs instances from those columns.
			List<String> dbLoadAttributesAuthenticationClass=Arrays.asList("accessPermissionValidity","category","uuid","shortName");
			PreparedStatement query=accessor.getPreparedStatement("AbstractDiagnosticAuthentication_dbLoadAuthenticationClass");
			try{
				if(query==null)
					query = accessor.createPreparedStatement("AbstractDiagnosticAuthentication_dbLoadAuthenticationClass", accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement","ID","DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticAuthentication_AuthenticationClass_ID", dbLoadAttributesAuthenticationClass.toArray(new String[dbLoadAttributesAuthenticationClass.size()])));
				List<Pair<Long, IDiagnosticAuthenticationClass>> referencedIds=new ArrayList<Pair<Long, IDiagnosticAuthenticationClass>>();
				DiagnosticAuthenticationClass.dbClassLoadDiagnosticAuthenticationClass(m_tresosDB, query, dbLoadAttributesAuthenticationClass, recurse, referencedIds);
				// Cleared first so this entity ends with null when no row refers to it.
				m_authenticationClass=null;
				boolean abstractAuthenticationLoaded=false;
				for (Pair<Long, IDiagnosticAuthenticationClass> referencedId: referencedIds){
					long id=referencedId.getFirst();
					IDiagnosticAuthentication other=(IDiagnosticAuthentication)cache.getEntity(dbGetType(), id);
					// An owner missing from the cache triggers one full load of all
					// authentications; the flag stops this from repeating for each further missing
					// id.
					if(other==null && !abstractAuthenticationLoaded){
						dbClassLoadAbstractDiagnosticAuthentication(m_tresosDB, false);
						abstractAuthenticationLoaded=true;
						other=(IDiagnosticAuthentication)cache.getEntity(dbGetType(), id);
					}
					// An owner that is still not found, or that is not this class, is skipped, and
					// its reference stays unassigned.
					if(other instanceof AbstractDiagnosticAuthentication){
						((AbstractDiagnosticAuthentication)other).m_authenticationClass=(IDiagnosticAuthenticationClass)referencedId.getLast();
						((AbstractDiagnosticAuthentication)other).m_dbIsSetAuthenticationClass=true;
					}
				}
				// The marker is set only after the loop succeeds; after a queued TresosDBException
				// it stays unset, so the next call queries again.
				cache.setLoaded(dbGetType(), 94);
			}catch(TresosDBException e){m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));}
}}}
/**
 * Rewrites the stored reference, passing ref on to the write. It does nothing while the reference
 * is null or the entity is not persistent.
 */
protected void dbSaveAuthenticationClass(int ref) throws TresosDBException{
	if(dbIsPersistent() && m_authenticationClass!=null)
		dbSetAuthenticationClass(m_authenticationClass, ref);
}
	/**
	 * Allowed parent types for this element: a package or the top-level AUTOSAR root.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() { return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, }); }	
public IClassEntity modelGetParent() {
// The parent is taken only from the package reference; without a package the result is null.
final IClassEntity parent=(IClassEntity)getARPackage();
	if(parent!=null)return parent;
	return null;
}

public boolean modelHasParent() {
	return modelGetParent()!=null;
}
/**
 * An AbstractVerifier runs the inherited checks and then the authentication-specific ones. A null
 * verifier or one of another type only adds a status entry, and only when status is non-null; no
 * checks run in those cases.
 */
public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
{
	if(verifier instanceof AbstractVerifier){
		super.verify(verifier, recursive, status);
		((AbstractVerifier)verifier).verifyDiagnosticAuthentication(this, status);
	}else if(verifier==null){
		if(status!=null)
			status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.authentication.AbstractDiagnosticAuthentication"));
	}else if(status!=null)
		status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.authentication.AbstractDiagnosticAuthentication"));
}

}
