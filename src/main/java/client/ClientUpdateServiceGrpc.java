/*
 * Describes the server-streaming GetLiveUpdates call of client.ClientUpdateService and builds the
 * client stubs and server binding around it. The method descriptor and the service descriptor are
 * each created lazily on first use with double-checked locking and cached in volatile static
 * fields, so all stubs and bindings share one instance of each. Clients pick a stub style through
 * a factory method taking a Channel, and the stubs that make calls take the descriptor from
 * getGetLiveUpdatesMethod(). On the server side, bindService wraps an AsyncService in
 * MethodHandlers, which dispatches by integer method id back to getLiveUpdates. Schema lookups go
 * through the descriptor suppliers to ClientUpdateServiceProto.
 */
package client;

@io.grpc.stub.annotations.GrpcGenerated
public final class ClientUpdateServiceGrpc {

  private ClientUpdateServiceGrpc() {}

  /**
   * The full method name built below is this prefix plus a slash and the method, giving
   * client.ClientUpdateService/GetLiveUpdates as the path sent on the wire.
   */
  public static final java.lang.String SERVICE_NAME = "client.ClientUpdateService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<LiveUpdateRequest,
      LiveUpdateResponse> getGetLiveUpdatesMethod;

  /**
   * Returns one shared descriptor for GetLiveUpdates. The volatile field is copied into a local,
   * checked, and checked again inside the class lock, so racing first callers build it only once;
   * the local spares a second volatile read once the field is set. The marshallers encode requests
   * and decode responses through the protobuf default instances.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetLiveUpdates",
      requestType = LiveUpdateRequest.class,
      responseType = LiveUpdateResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
  public static io.grpc.MethodDescriptor<LiveUpdateRequest,
      LiveUpdateResponse> getGetLiveUpdatesMethod() {
    io.grpc.MethodDescriptor<LiveUpdateRequest, LiveUpdateResponse> getGetLiveUpdatesMethod;
    if ((getGetLiveUpdatesMethod = ClientUpdateServiceGrpc.getGetLiveUpdatesMethod) == null) {
      synchronized (ClientUpdateServiceGrpc.class) {
        // Second check under the lock, because another thread may have published the descriptor
        // while this one waited.
        if ((getGetLiveUpdatesMethod = ClientUpdateServiceGrpc.getGetLiveUpdatesMethod) == null) {
          // Assigning field and local in one statement makes the value returned the same object
          // that was published.
          ClientUpdateServiceGrpc.getGetLiveUpdatesMethod = getGetLiveUpdatesMethod =
              io.grpc.MethodDescriptor.<LiveUpdateRequest, LiveUpdateResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetLiveUpdates"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  LiveUpdateRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  LiveUpdateResponse.getDefaultInstance()))
              .setSchemaDescriptor(new ClientUpdateServiceMethodDescriptorSupplier("GetLiveUpdates"))
              .build();
        }
      }
    }
    return getGetLiveUpdatesMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ClientUpdateServiceStub newStub(io.grpc.Channel channel) {
    // The stub constructors are private, so each factory method wraps one in a StubFactory;
    // AbstractStub.newStub then creates the stub on the channel with default CallOptions.
    io.grpc.stub.AbstractStub.StubFactory<ClientUpdateServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ClientUpdateServiceStub>() {
        @java.lang.Override
        public ClientUpdateServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new ClientUpdateServiceStub(channel, options);
        }
      };
    return ClientUpdateServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ClientUpdateServiceBlockingV2Stub newBlockingV2Stub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<ClientUpdateServiceBlockingV2Stub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ClientUpdateServiceBlockingV2Stub>() {
        @java.lang.Override
        public ClientUpdateServiceBlockingV2Stub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new ClientUpdateServiceBlockingV2Stub(channel, options);
        }
      };
    return ClientUpdateServiceBlockingV2Stub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ClientUpdateServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<ClientUpdateServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ClientUpdateServiceBlockingStub>() {
        @java.lang.Override
        public ClientUpdateServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new ClientUpdateServiceBlockingStub(channel, options);
        }
      };
    return ClientUpdateServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static ClientUpdateServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<ClientUpdateServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ClientUpdateServiceFutureStub>() {
        @java.lang.Override
        public ClientUpdateServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions options) {
          return new ClientUpdateServiceFutureStub(channel, options);
        }
      };
    return ClientUpdateServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server contract for the service; the default getLiveUpdates answers with an UNIMPLEMENTED
   * status, so an implementation that does not override it still binds but rejects every call.
   */
  public interface AsyncService {

    default void getLiveUpdates(LiveUpdateRequest request,
        io.grpc.stub.StreamObserver<LiveUpdateResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetLiveUpdatesMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service ClientUpdateService.
   */
  public static abstract class ClientUpdateServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final so subclasses only supply getLiveUpdates, and registration always goes through the
     * static bindService with this instance.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return ClientUpdateServiceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service ClientUpdateService.
   */
  public static final class ClientUpdateServiceStub
      extends io.grpc.stub.AbstractAsyncStub<ClientUpdateServiceStub> {
    private ClientUpdateServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build to make the copies returned by methods such as withDeadline,
     * keeping the channel with the changed options.
     */
    @java.lang.Override
    protected ClientUpdateServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ClientUpdateServiceStub(channel, callOptions);
    }

    /**
     * Returns at once; responses, completion and errors arrive on responseObserver, and every call
     * opens a new ClientCall from the channel with this stub's options.
     */
    public void getLiveUpdates(LiveUpdateRequest request,
        io.grpc.stub.StreamObserver<LiveUpdateResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getGetLiveUpdatesMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service ClientUpdateService.
   */
  public static final class ClientUpdateServiceBlockingV2Stub
      extends io.grpc.stub.AbstractBlockingStub<ClientUpdateServiceBlockingV2Stub> {
    private ClientUpdateServiceBlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ClientUpdateServiceBlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ClientUpdateServiceBlockingV2Stub(channel, callOptions);
    }

    /**
     * Returns a call handle whose reads block for the next LiveUpdateResponse, instead of the
     * Iterator the older blocking stub gives.
     */
    @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/10918")
    public io.grpc.stub.BlockingClientCall<?, LiveUpdateResponse>
        getLiveUpdates(LiveUpdateRequest request) {
      return io.grpc.stub.ClientCalls.blockingV2ServerStreamingCall(
          getChannel(), getGetLiveUpdatesMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service ClientUpdateService.
   */
  public static final class ClientUpdateServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<ClientUpdateServiceBlockingStub> {
    private ClientUpdateServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ClientUpdateServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ClientUpdateServiceBlockingStub(channel, callOptions);
    }

    /**
     * The Iterator blocks in hasNext and next until the server sends the next message or ends the
     * stream; a failed call surfaces as a StatusRuntimeException thrown from the iterator.
     */
    public java.util.Iterator<LiveUpdateResponse> getLiveUpdates(
        LiveUpdateRequest request) {
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getGetLiveUpdatesMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service ClientUpdateService.
   */
  public static final class ClientUpdateServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<ClientUpdateServiceFutureStub> {
    /**
     * Declares no call method: GetLiveUpdates streams its responses, and this stub style is
     * described as serving unary calls.
     */
    private ClientUpdateServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ClientUpdateServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ClientUpdateServiceFutureStub(channel, callOptions);
    }
  }

  /**
   * Key for the switch in MethodHandlers; bindService passes it so the handler knows which service
   * method to invoke.
   */
  private static final int METHODID_GET_LIVE_UPDATES = 0;

  /**
   * One adapter for every call shape: the framework uses the request-taking invoke for unary and
   * server-streaming calls and the observer-returning invoke for client and bidirectional
   * streaming, while methodId selects the target.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final AsyncService serviceImpl;
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold because bindService pairs this id only with LiveUpdateRequest and
      // LiveUpdateResponse; any other id is a wiring error and throws AssertionError.
      switch (methodId) {
        case METHODID_GET_LIVE_UPDATES:
          serviceImpl.getLiveUpdates((LiveUpdateRequest) request,
              (io.grpc.stub.StreamObserver<LiveUpdateResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The service declares no client-streaming or bidirectional method, so reaching this invoke
      // always throws AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * asyncServerStreamingCall makes the framework deliver one request and let the implementation
   * write any number of responses to the observer. Any AsyncService works here, not only
   * ClientUpdateServiceImplBase subclasses.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getGetLiveUpdatesMethod(),
          io.grpc.stub.ServerCalls.asyncServerStreamingCall(
            new MethodHandlers<
              LiveUpdateRequest,
              LiveUpdateResponse>(
                service, METHODID_GET_LIVE_UPDATES)))
        .build();
  }

  /**
   * Resolves the schema from ClientUpdateServiceProto's file descriptor; the service is looked up
   * by its simple name, and findServiceByName returns null when no service has that name.
   */
  private static abstract class ClientUpdateServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    ClientUpdateServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return ClientUpdateServiceProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("ClientUpdateService");
    }
  }

  private static final class ClientUpdateServiceFileDescriptorSupplier
      extends ClientUpdateServiceBaseDescriptorSupplier {
    ClientUpdateServiceFileDescriptorSupplier() {}
  }

  private static final class ClientUpdateServiceMethodDescriptorSupplier
      extends ClientUpdateServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final java.lang.String methodName;

    ClientUpdateServiceMethodDescriptorSupplier(java.lang.String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Looks up the method by the name given at construction, such as GetLiveUpdates from
      // getGetLiveUpdatesMethod.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Same double-checked caching as the method descriptor. Building calls
   * getGetLiveUpdatesMethod(), which may take the same class lock while this thread already holds
   * it; that works because Java monitors are reentrant.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (ClientUpdateServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new ClientUpdateServiceFileDescriptorSupplier())
              .addMethod(getGetLiveUpdatesMethod())
              .build();
        }
      }
    }
    return result;
  }
}
